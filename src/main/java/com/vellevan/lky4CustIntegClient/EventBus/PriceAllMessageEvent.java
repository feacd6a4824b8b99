package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: height in pixels of the pig price ranking list.
 */
public class PriceAllMessageEvent {
    private int height;

    public PriceAllMessageEvent(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
