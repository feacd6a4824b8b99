/*
 * Callbacks for a notice list: load results, the empty and complete states, and the read outcome
 * for a notice.
 */
package com.vellevan.lky4CustIntegClient.ui.community.contract;

import com.vellevan.commonlib.base.IBaseView;

public interface CommunityNoticeView extends IBaseView {


    void loadInfo();

    void noData();

    /**
     * The notice id and its row position let the list mark that single entry as read.
     */
    void readSuccess(String id, int position);

    void readFail(String id);

    void loadAllComplete();
}
