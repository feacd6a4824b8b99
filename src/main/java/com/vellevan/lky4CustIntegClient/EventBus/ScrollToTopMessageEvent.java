package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: scroll a list back to the top. scrollType names the page that must react
 * (101 order list, 102 secondary pages, 103 home page, 104 mine, 105 purchase list, 106 chat list,
 * 107 community); 0 when posted without one.
 */
public class ScrollToTopMessageEvent {
    private int scrollType;

    public ScrollToTopMessageEvent() {
    }

    public ScrollToTopMessageEvent(int scrollType) {
        this.scrollType = scrollType;
    }

    public int getScrollType() {
        return scrollType;
    }
}
