/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served by a registry): the player's debug log.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfLog(String log) {
        Log.d("GSYVideoPlayer", log);
    }
}
