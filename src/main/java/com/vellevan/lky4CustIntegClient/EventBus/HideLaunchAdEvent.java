package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: the launch ad is over and may be hidden.
 */
public class HideLaunchAdEvent {
}
