/*
 * Declares the callbacks the live presenter calls after appending a page, at the end of paging,
 * and when the first page is empty.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import com.vellevan.commonlib.base.IBaseView;

public interface SearchLiveView extends IBaseView {

    void loadLiveSuccess();

    void loadAllComplete();

    void noData();
}
