/*
 * Pairs one community category with the list of posts under it. The getters and setters store and
 * return both references exactly as given, with no null checks or copying.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

import java.util.List;

public class CommunityCategoryModel {
    private CommunityCategoryBean category;
    private List<CommunityItemBean> postList;

    public CommunityCategoryBean getCategory() {
        return category;
    }

    public void setCategory(CommunityCategoryBean category) {
        this.category = category;
    }

    public List<CommunityItemBean> getPostList() {
        return postList;
    }

    public void setPostList(List<CommunityItemBean> postList) {
        this.postList = postList;
    }
}
