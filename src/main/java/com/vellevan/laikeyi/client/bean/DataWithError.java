package com.vellevan.laikeyi.client.bean;

import java.util.List;

/**
 * The rows of a native service reply together with its status (status 0 is success).
 */
public class DataWithError<T> {

    private JniResultStatusBean jniResultStatus;
    private List<T> dataList;

    public JniResultStatusBean getJniResultStatus() {
        return jniResultStatus;
    }

    public void setJniResultStatus(JniResultStatusBean jniResultStatus) {
        this.jniResultStatus = jniResultStatus;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }
}
