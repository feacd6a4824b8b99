package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: asks the company chat list to bind newly arrived messages.
 */
public class BindNewMessageDataEvent {
    private boolean isbind;

    public BindNewMessageDataEvent(boolean isbind) {
        this.isbind = isbind;
    }

    public boolean getIsbind() {
        return isbind;
    }
}
