/*
 * Callbacks for a post detail screen. They deliver the post, pages of comments, comment deletion
 * results, follow and unfollow outcomes, the collect status, a deleted-post state and a
 * forbidden-action message.
 */
package com.vellevan.lky4CustIntegClient.ui.community.contract;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCommentBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityDetailBean;

import java.util.List;

public interface CommunityDetailView extends IBaseView {
    void initView(CommunityDetailBean model);

    void noMoreData();

    void updateComment(List<CommunityCommentBean> data);

    /**
     * The position identifies which comment row to remove from the list.
     */
    void deleteCommentSuccess(int position);

    void deleteCommentFailure();

    void addFollowSuccess();

    void addFavFailure();

    void unfollowSuccess();

    void unfollowFailure();

    /**
     * true means the post is currently collected and false means it is not.
     */
    void collectStatus(boolean status);

    void showDeletedView();

    void showForbidenDialog(String msg);
}
