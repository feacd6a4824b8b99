/*
 * Wraps a list of ObjectTransOrder records with a separately stored count: size() reports the
 * list's length, while orderCount is only what a caller last set.
 */
package com.vellevan.model;

import java.util.ArrayList;

public class ObjectTransOrderList extends ObjectBase {
    public ArrayList<ObjectTransOrder> objaddress = new ArrayList<ObjectTransOrder>();
    private int orderCount;


    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public ArrayList<ObjectTransOrder> getObjaddress() {
        return objaddress;
    }

    public void setObjaddress(ArrayList<ObjectTransOrder> objaddress) {
        this.objaddress = objaddress;
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= position < size().
     */
    public ObjectTransOrder getObjProvinceList(int position) {
        return objaddress.get(position);
    }

    public int size() {
        return objaddress.size();
    }

}
