/*
 * Serializable holder of a name and a tel string with pass-through accessors; nothing is checked
 * or formatted.
 */
package com.vellevan.model;

import java.io.Serializable;

/**
 * The "about us" data of the platform.
 */
public class ObjectAboutUs implements Serializable {

    private String name;
    private String tel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
