package com.vellevan.backend;

import com.vellevan.retrofit.okhttp.OkHttpImpl;

import okhttp3.OkHttpClient;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * All test classes run in one JVM and share the app's HTTP client, so a request that a finished
 * test left on its way could post its reply while the next test's application is being set up, or
 * hold the single background queue (AsyncTask) that the next test's screen needs. Before each
 * test's set-up this waits until the client has had no call running for a moment.
 */
public class LeftoverCalls implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        OkHttpClient client = OkHttpImpl.get().getClient();
        long end = System.currentTimeMillis() + 25000;
        for (int quiet = 0; client != null && quiet < 3 && System.currentTimeMillis() < end; ) {
            quiet = client.dispatcher().runningCallsCount() == 0 ? quiet + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
