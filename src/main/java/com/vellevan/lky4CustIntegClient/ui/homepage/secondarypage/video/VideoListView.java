/*
 * Callbacks through which VideoListPresenter reports category results (main list, sub-category
 * tabs, failure) and video page results (new data, empty first page, end of data, scroll reset).
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.video;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.entity.InformationTab;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.bean.VideoCategoryBean;

import java.util.List;

public interface VideoListView extends IBaseView {

    void loadCategoryFailed();
    void loadCategorySuccess(List<InformationTab> tabList);
    void loadMainCategoryList(List<VideoCategoryBean> list);

    void loadVideoListSuccess();
    void loadVideoFailed();
    void loadVideoComplete();
    void scrollToTop();
}
