package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: order lists of this status ("10", "15", "30", "50", "all") must reload.
 */
public class OrderRefreshMessageEvent {
    private String orderStaus;

    public OrderRefreshMessageEvent(String orderStaus) {
        this.orderStaus = orderStaus;
    }

    public String getOrderStaus() {
        return orderStaus;
    }
}
