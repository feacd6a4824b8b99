/*
 * Gets each fling step's offset through onMove and a single onComplete when it ends.
 */
package com.vellevan.laikeyi.view.polites;

public interface FlingAnimationListener {
    public void onMove(float dx, float dy);

    public void onComplete();
}
