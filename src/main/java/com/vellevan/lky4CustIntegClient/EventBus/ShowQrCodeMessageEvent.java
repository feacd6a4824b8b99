package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: show the user's QR code over the main screen.
 */
public class ShowQrCodeMessageEvent {
}
