/*
 * Receives VISIBLE or INVISIBLE from the auto-load lists for a go-top control.
 */
package com.vellevan.laikeyi.view;

public interface GoTopVisibleListener {

	public void changeGoTopVisible(int visible);
}
