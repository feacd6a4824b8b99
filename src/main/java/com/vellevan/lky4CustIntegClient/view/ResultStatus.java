package com.vellevan.lky4CustIntegClient.view;

/**
 * 状态判断枚举
 * 
 */
public enum ResultStatus {
	/** 上方出现,中间出现,下方出现 */
	UP, DOWN, CENTER
}
