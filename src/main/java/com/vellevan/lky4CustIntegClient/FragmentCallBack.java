package com.vellevan.lky4CustIntegClient;

/**
 * 界面fragment 之间的回调
 */

public interface FragmentCallBack {
}
