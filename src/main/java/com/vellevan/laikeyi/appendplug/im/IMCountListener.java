package com.vellevan.laikeyi.appendplug.im;

/**
 * Told when the number of unread chat messages changes.
 */
public interface IMCountListener {
	public void onCountChange(int count);
}
