/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): another device logged in to the same account.
 */
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class OnlineClient implements Serializable {
    private final int clientType;

    public OnlineClient(int clientType) {
        this.clientType = clientType;
    }

    public int getClientType() {
        return clientType;
    }
}
