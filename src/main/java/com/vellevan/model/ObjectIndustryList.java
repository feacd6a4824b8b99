/*
 * Holds ObjectIndustry entries in one public, mutable list. The accessors and size() all act on
 * whatever list objectOrders currently references.
 */
package com.vellevan.model;

import java.util.ArrayList;

public class ObjectIndustryList extends ObjectBase {

    public ArrayList<ObjectIndustry> objectOrders = new ArrayList<ObjectIndustry>();

    public ArrayList<ObjectIndustry> getObjectOrders() {
        return objectOrders;
    }

    public void setObjectOrders(ArrayList<ObjectIndustry> objectOrders) {
        this.objectOrders = objectOrders;
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 to size()-1.
     */
    public ObjectIndustry getObjectOrderList(int position) {
        return objectOrders.get(position);
    }

    public int size() {
        return objectOrders.size();
    }
}
