/*
 * Holds one province of an area list: a numeric id, a name and a lang string, each stored and
 * returned as given.
 */
package com.vellevan.model;

import java.io.Serializable;

/**
 * A province of the area list.
 */
public class ObjectProvince implements Serializable {

    private int id;
    private String name;
    private String lang;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
