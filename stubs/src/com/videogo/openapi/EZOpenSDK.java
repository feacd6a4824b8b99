/*
 * Stand-in for the EZVIZ open SDK (com.videogo; not served by a registry): the entry point: players and camera control. No
 * camera is reached: control commands are taken and answered true.
 */
package com.videogo.openapi;

public class EZOpenSDK {

    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    /** A player for the stream the URL names. */
    public EZPlayer createPlayerWithUrl(String url) {
        return new EZPlayer(url);
    }

    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) {
        return true;
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) {
        return true;
    }
}
