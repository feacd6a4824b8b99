/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served by a registry): told of the player's events, each with the video's
 * URL and, in objects, its title.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onClickStartIcon(String url, Object... objects);

    void onClickStartError(String url, Object... objects);

    void onClickStop(String url, Object... objects);

    void onClickResume(String url, Object... objects);

    void onClickSeekbar(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onClickBlank(String url, Object... objects);
}
