/*
 * Section codes for tracking; IN, OUT and CLICK return "in", "out" and "click" from getName.
 */
package com.vellevan.lky4CustIntegClient.ui.tracking;

import android.support.annotation.NonNull;

public enum SectionCode {
    IN("in"),
    OUT("out"),
    CLICK("click");

    private String name;
    SectionCode(@NonNull String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
}
