package com.vellevan.lky4CustIntegClient.view.wheelView;

/**
 * Supplies wheel items by index; indexOf maps an item back to its index.
 */
public interface WheelAdapter<T> {
    /**
     * 加载即总数
     *
     * @return
     */
    int getItemsCount();

    /**
     * 获取值
     *
     * @param index
     * @return
     */
    T getItem(int index);

    /**
     * 获取下标
     *
     * @param item
     * @return
     */
    int indexOf(T item);
}
