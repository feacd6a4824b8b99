package com.vellevan.lky4CustIntegClient.ui.home.mine.model;

import java.io.Serializable;

/**
 * One order-status entry of the mine page: icon and name set locally, status and count from the
 * server's userOrdersStatusListMap. count is a number as text and starts at "0".
 */
public class MeOrderBean implements Serializable {

    private int res;
    private String name;
    private String status;
    private String count = "0";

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
