/*
 * Base ConnectListener whose four callbacks only write an info log line, so subclasses such as the
 * anonymous one in SocketManager override just the events they need.
 */
package com.vellevan.lky4CustIntegClient.websocket;

import android.util.Log;

import org.java_websocket.handshake.ServerHandshake;

public abstract class SimpleConnectWrapper implements ConnectListener {
    private final static String TAG = "SimpleConnectWrapper";
    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.i(TAG, "onOpen: ");
    }

    @Override
    public void onMessage(String message) {
        Log.i(TAG, "onMessage: ");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i(TAG, "onClose: ");
    }

    @Override
    public void onError(Exception ex) {
        Log.i(TAG, "onError: ");
    }
}
