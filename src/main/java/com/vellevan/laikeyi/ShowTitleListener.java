/*
 * Contract for items that supply a display title, which ListNavAdapter renders.
 */
package com.vellevan.laikeyi;

public interface ShowTitleListener {
	
	
	public String getShowTitle();
}
