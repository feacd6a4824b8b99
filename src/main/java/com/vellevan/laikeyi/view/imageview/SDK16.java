/*
 * Forwards to View.postOnAnimation, which needs API 16, to run the command on the next animation
 * frame.
 */
package com.vellevan.laikeyi.view.imageview;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class SDK16 {

    public static void postOnAnimation(View view, Runnable command) {
        view.postOnAnimation(command);
    }

}
