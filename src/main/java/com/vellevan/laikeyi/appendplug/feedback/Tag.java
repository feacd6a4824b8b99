/*
 * Serializable data for one feedback tag: id, title, checked flag, drawable and background
 * resource ids, and a separate or flag.
 */
package com.vellevan.laikeyi.appendplug.feedback;

import java.io.Serializable;

public class Tag implements Serializable {
	
	private static final long	serialVersionUID	= 2684657309332033242L;

	private int id;
	private String title;
	/**
	 * Set true for every tag the activity builds, independently of or, which tracks the user's
	 * choice.
	 */
	private boolean isChecked;
	private int leftDrawableResId;
	private int rightDrawableResId;
	private int backgroundResId;
	/**
	 * Selection flag flipped by tag clicks in the activity; its submit collects the ids of tags
	 * where this is true.
	 */
	boolean or;

	public boolean getOr() {
		return or;
	}
	public void setOr(boolean or) {
		this.or = or;
	}
	/**
	 * @param id
	 *            标签ID
	 * @param title
	 *            标签标题.
	 */
	public Tag(int id, String title) {
		this.id		= id;
		this.title	= title;
	}
	
	/**
	 * Leaves id 0 and title null until the setters run, as the activity does.
	 */
	public Tag(){
	}

	public int getBackgroundResId() {
		return backgroundResId;
	}

	public int getId() {
		return id;
	}

	public int getLeftDrawableResId() {
		return leftDrawableResId;
	}

	public int getRightDrawableResId() {
		return rightDrawableResId;
	}

	public String getTitle() {
		return title;
	}
	
	public boolean isChecked() {
		return isChecked;
	}

	public void setBackgroundResId(int backgroundResId) {
		this.backgroundResId = backgroundResId;
	}

	public void setChecked(boolean checked) {
		this.isChecked = checked;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLeftDrawableResId(int leftDrawableResId) {
		this.leftDrawableResId = leftDrawableResId;
	}

	public void setRightDrawableResId(int rightDrawableResId) {
		this.rightDrawableResId = rightDrawableResId;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
