/*
 * Adds a single blackStatus string, with a getter and setter, to the shared ObjectBase fields.
 */
package com.vellevan.model;

public class ObjectBlackStatus extends ObjectBase {
    private String blackStatus;

    public String getBlackStatus() {
        return blackStatus;
    }

    public void setBlackStatus(String blackStatus) {
        this.blackStatus = blackStatus;
    }
}
