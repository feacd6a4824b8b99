/*
 * Plain data holder of five string fields, each with a getter and a setter. Nothing validates or
 * converts them, so a field stays null until its setter runs and returns exactly what was stored.
 */
package com.vellevan.lky4CustIntegClient.entity;

public class ExpressInfo {
    private String expressNo;
    private String orderLabel;
    private String orderStatus;
    private String experssName;
    /**
     * The time is kept as a string, and no parsing or format is enforced here.
     */
    private String expressTime;
    public String getExpressTime() {
        return expressTime;
    }

    public void setExpressTime(String expressTime) {
        this.expressTime = expressTime;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getOrderLabel() {
        return orderLabel;
    }

    public void setOrderLabel(String orderLabel) {
        this.orderLabel = orderLabel;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getExperssName() {
        return experssName;
    }

    public void setExperssName(String experssName) {
        this.experssName = experssName;
    }
}
