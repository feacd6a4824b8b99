/*
 * Wraps the Java-WebSocket client so that one ConnectListener receives its open, message, close
 * and error callbacks, and lets text go out only on an open connection.
 */
package com.vellevan.lky4CustIntegClient.websocket;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * WebSocket client that hands its events to one ConnectListener. Text is sent only while the
 * connection is open; otherwise it is dropped (and logged).
 */
public class CommonWebSocketClient extends WebSocketClient {
    private static final String TAG = "CommonWebSocketClient";
    /**
     * May be set at any time; callbacks that arrive while it is null are dropped, so set it before
     * connecting to see the open event.
     */
    private ConnectListener connectListener;

    public CommonWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    public void setConnectListener(ConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    @Override
    public void send(String text) {
        // Text sent before the socket opens or after it closes is lost, not queued, so callers
        // must resend it after a reconnect.
        if (isOpen()) {
            super.send(text);
        } else {
            Log.w(TAG, "not connected, message dropped");
        }
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        if (connectListener != null) {
            connectListener.onOpen(handshakedata);
        }
    }

    @Override
    public void onMessage(String message) {
        if (connectListener != null) {
            connectListener.onMessage(message);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (connectListener != null) {
            connectListener.onClose(code, reason, remote);
        }
    }

    @Override
    public void onError(Exception ex) {
        if (connectListener != null) {
            connectListener.onError(ex);
        }
    }
}
