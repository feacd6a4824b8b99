/*
 * Callbacks reporting an image view's position, its scale and touch points.
 */
package com.vellevan.laikeyi.view.polites;

public interface GestureImageViewListener {
    public void onPosition(float x, float y);

    public void onScale(float scale);

    public void onTouch(float x, float y);
}
