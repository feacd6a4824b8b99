package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: asks the company chat list to reload its unread counts.
 */
public class BindUnReadMessageDataEvent {
    private boolean isbind;

    public BindUnReadMessageDataEvent(boolean isbind) {
        this.isbind = isbind;
    }

    public boolean getIsbind() {
        return isbind;
    }
}
