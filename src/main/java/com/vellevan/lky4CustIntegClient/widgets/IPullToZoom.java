package com.vellevan.lky4CustIntegClient.widgets;

import android.content.res.TypedArray;
import android.view.View;

/**
 * Interface to the PullToZoom classes
 * 
 *
 * @param <T> The type of view which will be extended, for example ListView, ScrollView, etc...
 */
public interface IPullToZoom<T extends View> {

    /**
     * 获取PullRootView
     */
    public T getPullRootView();

    /**
     * 获取HeaderView
     * 
     * @return Header View
     */
    public View getHeaderView();

    /**
     * 获取ZoomView
     * 
     * @return Zoom View
     */
    public View getZoomView();

    /**
     * 是否可以使用
     * 
     * @return 返回true为可用, false为不可用
     */
    public boolean isPullToZoomEnabled();

    /**
     * 是否在跑回弹动画
     * 
     * @return 返回true为跑, false为没有
     */
    public boolean isZooming();

    /**
     * 是否使用视差滚动Header
     * 
     * @return 返回true为开启视差, false为不开启
     */
    public boolean isParallax();

    /**
     * 是否隐藏Header
     * 
     * @return 返回true为隐藏, false为不隐藏
     */
    public boolean isHideHeader();

    /**
     * 处理自定义属性
     * 
     * @param a the attributes of the XML tag that is inflating the view.
     */
    public void handleStyledAttributes(TypedArray a);

}
