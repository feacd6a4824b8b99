package com.vellevan.laikeyi.util;

/**
 * Constants shared by the screens.
 */
public class Constances {

    /** Request code of a photo taken with the camera (onActivityResult reads the picture). */
    public static final int RESULT_FROM_CAMERA = 53;
}
