/*
 * Holds a list of ObjectAllCompany entries in a field named objaddress, together with totalNum,
 * which is set on its own and never checked against the list's size.
 */
package com.vellevan.model;

import java.util.ArrayList;

/**
 * A page of companies and their total.
 */
public class ObjectAllCompanyList extends ObjectBase {

    private ArrayList<ObjectAllCompany> objaddress;
    private int totalNum;

    public ArrayList<ObjectAllCompany> getObjaddress() {
        return objaddress;
    }

    public void setObjaddress(ArrayList<ObjectAllCompany> objaddress) {
        this.objaddress = objaddress;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
