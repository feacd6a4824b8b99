package com.vellevan.model;

import java.io.Serializable;

/**
 * The token of the chat service.
 */
public class ObjectIMToken implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
