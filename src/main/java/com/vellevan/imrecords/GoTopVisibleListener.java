/*
 * Callback telling a listener whether to show a go-to-top button, passed as an int.
 */
package com.vellevan.imrecords;

public interface GoTopVisibleListener {
    /**
     * 滑动到某个位置选择是否展示goTop按钮
     */
    void changeGoTopVisible(int isShow);
}
