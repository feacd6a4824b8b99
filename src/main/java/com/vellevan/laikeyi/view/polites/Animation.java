/*
 * One animation step: update advances by the elapsed time and returns whether more steps follow.
 */
package com.vellevan.laikeyi.view.polites;

public interface Animation {
    public boolean update(final GestureImageView imageView, final long duration);
}
