/*
 * Holds a list of ObjectFavCompany entries in objaddress, set and read only through its setter and
 * getter.
 */
package com.vellevan.model;

import java.util.ArrayList;

/**
 * The user's favourite companies.
 */
public class ObjectFavCompanyList extends ObjectBase {

    private ArrayList<ObjectFavCompany> objaddress;

    public ArrayList<ObjectFavCompany> getObjaddress() {
        return objaddress;
    }

    /**
     * Keeps the given list object itself, so later changes by the caller show through the getter.
     */
    public void setObjaddress(ArrayList<ObjectFavCompany> objaddress) {
        this.objaddress = objaddress;
    }
}
