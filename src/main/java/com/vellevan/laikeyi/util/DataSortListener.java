package com.vellevan.laikeyi.util;

/**
 * 实体类实现此接口以提供排序所用的字符值
 **/
public interface DataSortListener {
	
	/**
	 * 对象排序的置顶字符值
	 * 
	 * @return 排序用的字符值
	 */
	String getSortValue();
}
