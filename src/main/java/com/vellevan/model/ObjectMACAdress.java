/*
 * Serializable holder for one string, decode, which is read and set only through its accessors.
 */
package com.vellevan.model;

import java.io.Serializable;

public class ObjectMACAdress extends ObjectBase implements Serializable {
    private String decode;

    public String getDecode() {
        return decode;
    }

    public void setDecode(String decode) {
        this.decode = decode;
    }
}
