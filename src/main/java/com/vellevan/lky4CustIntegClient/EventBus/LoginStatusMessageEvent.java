package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: the user logged in (true) or out (false).
 */
public class LoginStatusMessageEvent {
    private boolean logined;

    public LoginStatusMessageEvent(boolean logined) {
        this.logined = logined;
    }

    public boolean isLogined() {
        return logined;
    }
}
