package com.vellevan.lky4CustIntegClient.widget.pulltorefresh;

/**
 * 可以下拉和上拉的view
 */
public interface Pullable {

	/**
	 * 判断是否可以下啦，如果不需要就返回false
	 */
	boolean canPullDown();

	/**
	 * 判断是否可以上啦，如果不需要就返回false
	 */
	boolean canPullUp();
}
