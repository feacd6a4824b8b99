/*
 * Holds one brand as a mutable int id and a name; an unset id reads as 0 and an unset name as
 * null.
 */
package com.vellevan.lky4CustIntegClient.entity;

/**
 * A brand of the product category filter.
 */
public class ObjectBrand {
    private int id;
    private String name;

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
}
