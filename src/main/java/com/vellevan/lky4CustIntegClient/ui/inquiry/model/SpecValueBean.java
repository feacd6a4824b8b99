/*
 * Pairs a single String value, named datas, with a checked flag, using plain accessors that make
 * no checks.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.model;

public class SpecValueBean {
    private String datas;
    private boolean isChecked;

    public String getDatas() {
        return datas;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }



}
