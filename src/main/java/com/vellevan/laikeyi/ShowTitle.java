/*
 * Abstract base whose subclasses supply the title text to display.
 */
package com.vellevan.laikeyi;

public abstract class ShowTitle {

	
	/**
	 * 返回要显示的标题
	 * @return
	 */
	public abstract String getShowTitle();
}
