/*
 * Holds one list row with a product of type ObjectOrderAbout.products, an ObjectNotes, a types
 * string and a position. Nothing is checked, so which fields are filled is left to the code that
 * builds the row.
 */
package com.vellevan.model;

import java.io.Serializable;

/**
 * One row of the order detail list: a product of the order or a note on it.
 */
public class ObjectAbout implements Serializable {

    private ObjectOrderAbout.products products;
    private ObjectNotes objnotes;
    /**
     * Kept as a plain string; no value of it is interpreted here.
     */
    private String types;
    private int position;

    public ObjectOrderAbout.products getProducts() {
        return products;
    }

    public void setProducts(ObjectOrderAbout.products products) {
        this.products = products;
    }

    public ObjectNotes getObjnotes() {
        return objnotes;
    }

    public void setObjnotes(ObjectNotes objnotes) {
        this.objnotes = objnotes;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
