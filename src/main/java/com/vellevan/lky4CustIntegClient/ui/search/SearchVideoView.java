/*
 * Callbacks the presenter uses to report loaded pages, the end of results and no matches.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import com.vellevan.commonlib.base.IBaseView;

public interface SearchVideoView extends IBaseView {


    void loadVideoSuccess();

    void loadAllComplete();

    void noData();
}
