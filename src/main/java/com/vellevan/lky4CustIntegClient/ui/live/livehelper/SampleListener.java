/*
 * Implements every callback of the player's VideoAllCallBack with a body that does nothing. An
 * instance used as it is ignores every player event, and a subclass reacts only to the events it
 * overrides.
 */
package com.vellevan.lky4CustIntegClient.ui.live.livehelper;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * The player's callbacks with empty bodies, so the live and video screens override only the
 * events they handle (prepared, quitting fullscreen, ...).
 */
public class SampleListener implements VideoAllCallBack {

    /**
     * Each callback receives the url being played plus any extra objects the player passes, and
     * none of them is read here.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    /**
     * Entering and leaving fullscreen change nothing here; a subclass that must restore its own
     * views has to override these.
     */
    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    /**
     * Playback errors are dropped silently unless a subclass overrides this.
     */
    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }
}
