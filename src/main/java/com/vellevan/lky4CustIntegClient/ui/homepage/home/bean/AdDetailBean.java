package com.vellevan.lky4CustIntegClient.ui.homepage.home.bean;

import java.util.List;

/**
 * Result of main/loadAdvertDetailByInfoId.do: the title of an ad's target page and its rows.
 * dType says what resultList holds (1 companies, 2 products, 6 a live show, 7 a company, 8 a
 * product); the rows stay raw JSON objects until the caller parses them.
 */
public class AdDetailBean {

    private int dType;
    private String title;
    private List<Object> resultList;

    public int getDType() {
        return dType;
    }

    public void setDType(int dType) {
        this.dType = dType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Object> getResultList() {
        return resultList;
    }

    public void setResultList(List<Object> resultList) {
        this.resultList = resultList;
    }
}
