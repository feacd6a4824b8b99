package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: show or hide the progress dialog of the page named by tag.
 */
public class ShowProgressMessageEvent {
    private boolean showProgress;
    private String tag;

    public ShowProgressMessageEvent(boolean showProgress, String tag) {
        this.showProgress = showProgress;
        this.tag = tag;
    }

    public boolean isShowProgress() {
        return showProgress;
    }
}
