package com.vellevan.lky4CustIntegClient.ui.home.mine.model;

import java.io.Serializable;

/**
 * One tool entry of the mine page. id picks the action on a tap (0 industry, 1 addresses,
 * 2 evaluations, 3 interaction, 4 hotline, 5 inquiries, 6 farm). count is a number as text and
 * starts at "0".
 */
public class MeToolBean implements Serializable {

    private int id;
    private int res;
    private String name;
    private String count = "0";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
