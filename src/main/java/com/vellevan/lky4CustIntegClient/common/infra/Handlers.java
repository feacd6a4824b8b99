package com.vellevan.lky4CustIntegClient.common.infra;

import android.content.Context;
import android.os.Handler;

/**
 * One Handler of the main thread, shared by the app.
 */
public final class Handlers {
    private static Handler sharedHandler;

    private Handlers() {
    }

    public static synchronized Handler sharedHandler(Context context) {
        if (sharedHandler == null) {
            sharedHandler = new Handler(context.getMainLooper());
        }
        return sharedHandler;
    }
}
