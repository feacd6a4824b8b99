/*
 * Holds a list of ObjectAllCompanyOrder entries under objaddress plus totalNum; the total is set
 * separately, so it can differ from the list's size, and the list may be null.
 */
package com.vellevan.model;

import java.util.ArrayList;

/**
 * A page of purchase lists by company and their total.
 */
public class ObjectAllCompanyOrderList extends ObjectBase {

    private ArrayList<ObjectAllCompanyOrder> objaddress;
    private int totalNum;

    public ArrayList<ObjectAllCompanyOrder> getObjaddress() {
        return objaddress;
    }

    public void setObjaddress(ArrayList<ObjectAllCompanyOrder> objaddress) {
        this.objaddress = objaddress;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
