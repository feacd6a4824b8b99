/*
 * Wraps one list of DynamicBean entries under postList, kept by reference and null until set.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

import java.util.List;

public class CommunityFavBean {
    private List<DynamicBean> postList;

    public List<DynamicBean> getPostList() {
        return postList;
    }

    public void setPostList(List<DynamicBean> postList) {
        this.postList = postList;
    }
}
