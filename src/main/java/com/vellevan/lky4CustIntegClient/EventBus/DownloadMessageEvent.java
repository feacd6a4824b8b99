package com.vellevan.lky4CustIntegClient.EventBus;

/**
 * EventBus event: the download service finished the APK download.
 */
public class DownloadMessageEvent {
}
