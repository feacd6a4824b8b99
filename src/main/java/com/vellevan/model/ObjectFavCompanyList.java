package com.vellevan.model;

import java.util.ArrayList;

/**
 * The user's favourite companies.
 */
public class ObjectFavCompanyList extends ObjectBase {

    private ArrayList<ObjectCompanyFav_2> objaddress;

    public ArrayList<ObjectCompanyFav_2> getObjaddress() {
        return objaddress;
    }

    public void setObjaddress(ArrayList<ObjectCompanyFav_2> objaddress) {
        this.objaddress = objaddress;
    }
}
