package com.vellevan.laikeyi;

import android.app.ActionBar;

import java.util.List;

/**
 * Implemented by screens that can switch their action bar between a drop-down list and a custom
 * title view.
 */
public interface ActionbarListNavListener {
	
	
	/**
	 * 添加下拉Action Bar
	 * 
	 * @param data
	 *            数据
	 * @param listener
	 *            列表选择监听
	 * @return true：注册成功
	 */
	boolean regActionBarListNav(List<? extends ShowTitleListener> data,
			ActionBar.OnNavigationListener listener);
	/**
	 * 移除下拉Action Bar
	 */
	void removeActionBarListNav();
	
	/**
	 * 设置Action Bar 的标题
	 */
	void setActionBarTitle(String title);
}
