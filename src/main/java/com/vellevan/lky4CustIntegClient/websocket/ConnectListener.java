/*
 * Callbacks for websocket events: opened handshake, incoming text message, close with code, reason
 * and remote flag, and error.
 */
package com.vellevan.lky4CustIntegClient.websocket;

import org.java_websocket.handshake.ServerHandshake;

/**
 * 描述:连接信息监听
 */

public interface ConnectListener {

    void onOpen(ServerHandshake handshakedata);

    void onMessage(String message);

    void onClose(int code, String reason, boolean remote);

    void onError(Exception ex);
}
