package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: switch the main screen to this tab position.
 */
public class ShowHomeItemMessageEvent {
    private int item;

    public ShowHomeItemMessageEvent(int item) {
        this.item = item;
    }

    public int getItem() {
        return item;
    }
}
