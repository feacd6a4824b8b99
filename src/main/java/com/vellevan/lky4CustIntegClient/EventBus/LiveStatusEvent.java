package com.vellevan.lky4CustIntegClient.EventBus;

import com.vellevan.lky4CustIntegClient.websocket.SocketData;

/**
 * EventBus event: a live show changed status (2 started, 0 ended, 5 notice changed, -1 a chat
 * message with its socket data).
 */
public class LiveStatusEvent {
    private int status;
    private SocketData socketData;

    public LiveStatusEvent(int status) {
        this.status = status;
    }

    public LiveStatusEvent(int status, SocketData socketData) {
        this.status = status;
        this.socketData = socketData;
    }

    public int getStatus() {
        return status;
    }
}
