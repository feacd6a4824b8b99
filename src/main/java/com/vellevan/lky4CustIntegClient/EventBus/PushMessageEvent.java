package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: the unread counts changed. totalUnread is the launcher badge number,
 * totalImAndPush decides the dot on the message tab.
 */
public class PushMessageEvent {
    private int totalUnread;
    private int totalImAndPush;

    public PushMessageEvent(int totalUnread, int totalImAndPush) {
        this.totalUnread = totalUnread;
        this.totalImAndPush = totalImAndPush;
    }

    public int getTotalUnread() {
        return totalUnread;
    }

    public int getTotalImAndPush() {
        return totalImAndPush;
    }
}
