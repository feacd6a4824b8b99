/*
 * Wraps ObjectOrderAbout entries in a public, mutable list. Lookup and size() use the list that
 * objectOrders references when called.
 */
package com.vellevan.model;

import java.util.ArrayList;

public class ObjectOrderAboutList extends ObjectBase {

    public ArrayList<ObjectOrderAbout> objectOrders = new ArrayList<ObjectOrderAbout>();
    public ArrayList<ObjectOrderAbout> getObjectOrders() {
        return objectOrders;
    }

    public void setObjectOrders(ArrayList<ObjectOrderAbout> objectOrders) {
        this.objectOrders = objectOrders;
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside 0 to size()-1.
     */
    public ObjectOrderAbout getObjectOrderList(int position) {
        return objectOrders.get(position);
    }

    public int size() {
        return objectOrders.size();
    }
}
