/*
 * Serializable holder of ObjectMACAdress items in one public list that callers may read, replace
 * or mutate directly.
 */
package com.vellevan.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ObjectMACAdressList extends ObjectBase implements Serializable {

    /**
     * Starts empty, so size() is 0 until items are added or a list is set.
     */
    public ArrayList<ObjectMACAdress> objectOrders = new ArrayList<ObjectMACAdress>();

    public ArrayList<ObjectMACAdress> getObjectOrders() {
        return objectOrders;
    }

    public void setObjectOrders(ArrayList<ObjectMACAdress> objectOrders) {
        this.objectOrders = objectOrders;
    }

    public ObjectMACAdress getObjectOrderList(int position) {
        return objectOrders.get(position);
    }

    public int size() {
        return objectOrders.size();
    }
}
