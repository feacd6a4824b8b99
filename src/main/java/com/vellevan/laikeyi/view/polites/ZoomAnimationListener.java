/*
 * Gets zoom steps as a scale around pivot px, py, then completion.
 */
package com.vellevan.laikeyi.view.polites;

public interface ZoomAnimationListener {
    public void onZoom(float scale, float px, float py);

    public void onComplete();
}
