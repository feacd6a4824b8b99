/*
 * Aggregates the lists returned for the community main page into one bean that fastjson fills by
 * property name. It holds categories, user cards, recommended posts reusing CommunityItemBean, and
 * ads reusing the home page AdBean. Any list whose key is absent stays null, so callers must
 * null-check each one before use.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;

import java.util.List;

public class CommunityModel {


    private List<CommunityCategoryBean> postCategoryList;
    private List<CommunityUserBean> userList;
    private List<CommunityItemBean> recommandPostList;
    private List<AdBean> mainPageAd;
    /**
     * The wildcard element type gives callers no typed items, so each element's runtime type must
     * be checked before use.
     */
    private List<?> postList;

    public List<CommunityCategoryBean> getPostCategoryList() {
        return postCategoryList;
    }

    public void setPostCategoryList(List<CommunityCategoryBean> postCategoryList) {
        this.postCategoryList = postCategoryList;
    }

    public List<CommunityUserBean> getUserList() {
        return userList;
    }

    public void setUserList(List<CommunityUserBean> userList) {
        this.userList = userList;
    }

    public List<CommunityItemBean> getRecommandPostList() {
        return recommandPostList;
    }

    public void setRecommandPostList(List<CommunityItemBean> recommandPostList) {
        this.recommandPostList = recommandPostList;
    }

    public List<AdBean> getMainPageAd() {
        return mainPageAd;
    }

    public void setMainPageAd(List<AdBean> mainPageAd) {
        this.mainPageAd = mainPageAd;
    }

    public List<?> getPostList() {
        return postList;
    }

    public void setPostList(List<?> postList) {
        this.postList = postList;
    }
}
