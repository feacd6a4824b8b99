/*
 * Callbacks for a user's activity list: load states, paging end, and deletion of a post or of a
 * comment.
 */
package com.vellevan.lky4CustIntegClient.ui.community.contract;

import com.vellevan.commonlib.base.IBaseView;

public interface DynamicView extends IBaseView {

    void noData();

    void loadDynamicInfo();

    void noMoreData();

    void deletePostSuccess();

    void deletePostCommentSuccess();
}
