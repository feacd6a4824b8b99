/*
 * Wraps a server reply whose result is kept as a raw Gson JsonElement, for results that are
 * objects or arrays. It holds the status code and token. resultObj has no @Expose and is filled by
 * the caller after parsing. The no-arg constructor sets the success code, so a bean built without
 * input reports OK.
 */
package com.vellevan.imrecords.bean;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class NetResultObjBean<T> extends ConvertBeanAndMap<NetResultObjBean> {
    @Expose
    private JsonElement result;
    private T resultObj;
    @Expose
    private String token;

    @Expose
    private String status;
    /**
     * 100000：成功
     */
    public NetResultObjBean() {
        // A bean created this way reports isResultOK true until a parsed status replaces this
        // value.
        status = "100000";
    }

    public NetResultObjBean(String resultCode) {
        status = resultCode;
    }

    public JsonElement getResult() {
        return result;
    }

    public void setResult(JsonElement result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Calls equals on the literal, so a null status gives false instead of throwing.
     */
    public boolean isResultOK() {
        return "100000".equals(status);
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
