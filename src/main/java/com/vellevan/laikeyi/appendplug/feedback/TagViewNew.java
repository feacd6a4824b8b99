/*
 * ToggleButton used as a tag that starts with empty text and the tag_bgnew background, and whose
 * checked state can be locked off.
 */
package com.vellevan.laikeyi.appendplug.feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import com.vellevan.lky4CustIntegClient.R;

/**
 * 评价印象标签控件
 * 
 *
 */
public class TagViewNew extends ToggleButton {
	private boolean mCheckEnable = true;

	/**
	 * Stays false while ToggleButton's own constructor runs, because field values are assigned
	 * only after super returns.
	 */
	private boolean mInitDone;

	public TagViewNew(final Context context) {
		super(context);
		init();
	}

	public TagViewNew(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TagViewNew(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() {
		mInitDone = true;
		// Null on and off labels keep the toggle state from replacing the tag text.
		setTextOn(null);
		setTextOff(null);
		setText("");
		// 设置默认的标签背景
		setBackgroundResource(R.drawable.tag_bgnew);
	}
	
	public void setCheckEnable(boolean checkEnable) {
		mCheckEnable = checkEnable;
		// Disabling also unchecks through super, bypassing the guard below.
		if(!mCheckEnable) {
			super.setChecked(false);
		}
	}
	
	@Override
	public void setChecked(final boolean checked) {
		// During the superclass constructor mCheckEnable still reads false, so mInitDone being
		// false lets those setChecked calls through.
		if(mCheckEnable || !mInitDone) {
			super.setChecked(checked);
		}
	}
}
