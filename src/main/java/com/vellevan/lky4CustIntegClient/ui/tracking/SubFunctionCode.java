/*
 * Sub-function codes for tracking; POPUP, BANNER and CONTENT return "popup", "banner" and
 * "content" from getName.
 */
package com.vellevan.lky4CustIntegClient.ui.tracking;

import android.support.annotation.NonNull;

public enum SubFunctionCode {
    POPUP("popup"),
    BANNER("banner"),
    CONTENT("content");

    private String name;
    SubFunctionCode(@NonNull String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
}
