/*
 * Module codes for tracking; getName returns each constant's string, for example "customPage" for
 * CUSTOM_PAGE.
 */
package com.vellevan.lky4CustIntegClient.ui.tracking;

import android.support.annotation.NonNull;

public enum ModuleCode {
    LIVE("live"),
    CUSTOM_PAGE("customPage");

    private String name;
    ModuleCode(@NonNull String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
}
