package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: ask for the permission to install packages (Android 8+).
 */
public class InstallPermissionEvent {
}
