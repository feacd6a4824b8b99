/*
 * Wraps a server reply whose result arrives as a plain string, together with the status code and
 * token. RESULT_OK is the success status and the no-arg default. resultObj has no @Expose and
 * holds whatever object the caller builds from result.
 */
package com.vellevan.imrecords.bean;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class NetResultStrBean<T> extends ConvertBeanAndMap<NetResultStrBean> {
    public static final String RESULT_OK = "100000";
    @Expose
    private String result;

    private T resultObj;
    @Expose
    private String token;

    @Expose
    private String status;
    /**
     * 100000：成功
     */
    public NetResultStrBean() {
        // A new bean counts as successful until parsing or setStatus changes the status.
        status = RESULT_OK;
    }

    public NetResultStrBean(String resultCode) {
        status = resultCode;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isResultOK() {
        // Calls equals on the constant, so a missing (null) status gives false.
        return RESULT_OK.equals(status);
    }

    public T getResultObj() {
        return resultObj;
    }

    public void setResultObj(T resultObj) {
        this.resultObj = resultObj;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
