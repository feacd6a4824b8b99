/*
 * Callbacks for a comment detail screen: the comment data, a deleted state, paging end, reply
 * results and a forbidden-action message.
 */
package com.vellevan.lky4CustIntegClient.ui.community.contract;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCommentBean;

public interface CommunityCommentDetailView extends IBaseView {
    void initData(CommunityCommentBean model);

    void deletedView();

    void noMoreData();

    void replySuccess();

    /**
     * The position points to the reply row that was removed.
     */
    void deleteReplySuccess(int position);

    void deleteReplyFailure();

    void showForbidenDialog(String msg);
}
