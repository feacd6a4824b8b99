package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: the information list scrolled by scrollY pixels; marginTop is how much of the
 * tab bar is still shown.
 */
public class InformationScrollEvent {
    private int scrollY;
    private int marginTop;

    public InformationScrollEvent(int scrollY) {
        this.scrollY = scrollY;
    }

    public int getScrollY() {
        return scrollY;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }
}
