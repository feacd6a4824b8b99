/*
 * Gets the dx, dy offset of each step of a move animation.
 */
package com.vellevan.laikeyi.view.polites;

public interface MoveAnimationListener {
    public void onMove(float dx, float dy);
}
