/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served by a registry): the player that plays now, for the screen's
 * lifecycle calls.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private static StandardGSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Called by a player that starts playing or goes full screen. */
    public static void setCurrent(StandardGSYVideoPlayer player) {
        current = player;
    }

    public void releaseMediaPlayer() {
        if (current != null) {
            current.release();
        }
    }

    public static void onPause() {
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume() {
        if (current != null) {
            current.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    /** Leaves full screen when the current player is in it: true when it was. */
    public static boolean backFromWindowFull(Context context) {
        if (current != null && current.isIfCurrentIsFullscreen()) {
            current.quitWindowFullscreen();
            return true;
        }
        return false;
    }
}
