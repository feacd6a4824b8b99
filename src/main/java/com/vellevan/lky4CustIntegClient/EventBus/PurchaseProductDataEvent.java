package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: the purchase list (shopping cart) changed and must reload.
 */
public class PurchaseProductDataEvent {
}
