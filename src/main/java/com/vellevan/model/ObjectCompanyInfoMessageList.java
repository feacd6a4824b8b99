/*
 * Wraps a list of ObjectCompanyInfoMessage that starts empty, not null, and stays non-null unless
 * setObjectOrders is given null.
 */
package com.vellevan.model;

import java.util.ArrayList;

public class ObjectCompanyInfoMessageList extends ObjectBase {
    public ArrayList<ObjectCompanyInfoMessage> objectOrders = new ArrayList<>();

    public ArrayList<ObjectCompanyInfoMessage> getObjectOrders() {
        return objectOrders;
    }

    public void setObjectOrders(ArrayList<ObjectCompanyInfoMessage> objectOrders) {
        this.objectOrders = objectOrders;
    }

    /**
     * Plain index lookup that throws IndexOutOfBoundsException for a position outside 0 to size
     * minus 1, for example position 3 on a three-item list.
     */
    public ObjectCompanyInfoMessage getObjectOrderList(int position) {
        return objectOrders.get(position);
    }
}
