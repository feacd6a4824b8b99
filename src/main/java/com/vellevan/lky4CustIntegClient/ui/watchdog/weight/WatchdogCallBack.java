/*
 * Listener that WatchdogPlayer notifies once live play succeeds.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog.weight;

public interface WatchdogCallBack {

    void onPlaySuccess();
}
