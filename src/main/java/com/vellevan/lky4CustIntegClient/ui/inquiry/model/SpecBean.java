/*
 * Wraps the list of ProductSpecBean entries, storing and returning it as given, and null until
 * set.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.model;

import java.util.List;

public class SpecBean {
    private List<ProductSpecBean> datas;

    public List<ProductSpecBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ProductSpecBean> datas) {
        this.datas = datas;
    }
}
