package com.vellevan.model;

import java.io.Serializable;

/**
 * A note on an order. type is "B" for the buyer, "S" for the seller; createtime is the time in milliseconds as text.
 */
public class ObjectNotes implements Serializable {

    private String name;
    private String type;
    private String contes;
    private String createtime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContes() {
        return contes;
    }

    public void setContes(String contes) {
        this.contes = contes;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
