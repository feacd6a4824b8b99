package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: shows or hides the community back-to-top button.
 */
public class CommunityTopButtonEvent {
    private boolean show;

    public CommunityTopButtonEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
