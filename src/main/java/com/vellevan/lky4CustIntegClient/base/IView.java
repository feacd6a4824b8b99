package com.vellevan.lky4CustIntegClient.base;

/**
 * 代表View层，主要是定义Presenter将数据加载进来时View层的一些操作
 */

public interface IView {
}
