/*
 * Wraps ObjectNotes entries in a public, mutable list. Indexed lookup and size() read the list
 * that objectOrders points to at call time.
 */
package com.vellevan.model;

import java.util.ArrayList;

public class ObjectNotesList extends ObjectBase {

    public ArrayList<ObjectNotes> objectOrders = new ArrayList<ObjectNotes>();

    public ArrayList<ObjectNotes> getObjectOrders() {
        return objectOrders;
    }

    public void setObjectOrders(ArrayList<ObjectNotes> objectOrders) {
        this.objectOrders = objectOrders;
    }

    /**
     * Out-of-range positions throw IndexOutOfBoundsException.
     */
    public ObjectNotes getObjectOrderList(int position) {
        return objectOrders.get(position);
    }

    public int size() {
        return objectOrders.size();
    }
}
