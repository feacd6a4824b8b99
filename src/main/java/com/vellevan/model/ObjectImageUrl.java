/*
 * Describes one picture by a name, a path and a description text, all plain strings that stay null
 * until set, on top of whatever ObjectBase holds.
 */
package com.vellevan.model;

import java.io.Serializable;

/**
 * A picture with its name and description.
 */
public class ObjectImageUrl extends ObjectBase implements Serializable {

    private String name;
    private String path;
    private String descs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDescs() {
        return descs;
    }

    public void setDescs(String descs) {
        this.descs = descs;
    }
}
