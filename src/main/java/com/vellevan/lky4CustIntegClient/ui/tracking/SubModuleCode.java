/*
 * Sub-module codes for tracking. BANNER's string equals SubFunctionCode.BANNER's, so the string
 * alone does not tell which enum it came from.
 */
package com.vellevan.lky4CustIntegClient.ui.tracking;

import android.support.annotation.NonNull;

public enum SubModuleCode {
    ROOM("room"),
    BANNER("banner");

    private String name;
    SubModuleCode(@NonNull String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
}
