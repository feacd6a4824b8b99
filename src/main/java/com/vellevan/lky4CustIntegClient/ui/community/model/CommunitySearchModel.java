/*
 * Holds the two result lists of a community search, posts as CommunityItemBean and users as
 * CommunityUserBean, each null when its key is missing from the response.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

import java.util.List;

public class CommunitySearchModel {

    private List<CommunityItemBean> postRs;
    private List<CommunityUserBean> userRs;

    public List<CommunityItemBean> getPostRs() {
        return postRs;
    }

    public void setPostRs(List<CommunityItemBean> postRs) {
        this.postRs = postRs;
    }

    public List<CommunityUserBean> getUserRs() {
        return userRs;
    }

    public void setUserRs(List<CommunityUserBean> userRs) {
        this.userRs = userRs;
    }
}
