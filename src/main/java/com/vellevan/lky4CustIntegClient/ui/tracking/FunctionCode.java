/*
 * Function codes for tracking, with one constant, INDEX, whose getName returns "index".
 */
package com.vellevan.lky4CustIntegClient.ui.tracking;

import android.support.annotation.NonNull;

public enum FunctionCode {
    INDEX("index");

    private String name;
    FunctionCode(@NonNull String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
}
