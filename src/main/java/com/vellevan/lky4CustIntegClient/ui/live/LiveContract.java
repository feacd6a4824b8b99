/*
 * Declares the presenter and view interfaces for the live listing screen. LiveP holds the category
 * id and names and loads the live list, categories, tabs and video detail. LiveView receives the
 * main and sub category tab lists, plus completion and no-data signals.
 */
package com.vellevan.lky4CustIntegClient.ui.live;

import android.content.Context;

import com.vellevan.lky4CustIntegClient.base.IPresenter;
import com.vellevan.lky4CustIntegClient.base.IView;
import com.vellevan.lky4CustIntegClient.entity.InformationTab;

import java.util.List;

public interface LiveContract {
    /**
     * Typed with LiveView through IPresenter, so an implementation is tied to this view interface.
     */
    interface LiveP extends IPresenter<LiveView> {
        void setCategoryId(String categoryId);

        String getCategoryId();

        void setCategoryName(String categoryName);

        String getCategoryName();

        void setMainCategoryName(String mainCategoryName);

        void init(Context context);

        void refresh();

        void loadLiveList();

        void loadCategory();

        void loadCategory(String cid);

        void loadSubCategory(String parentCategoryId);

        void loadTabByCid(String cid);

        void getLiveVideoDetail(int videoId);
    }

    interface LiveView extends IView {

        void getMainCategory(List<InformationTab> informationTabs);

        void getSubCategory(List<InformationTab> informationTabs);

        void loadComplete();

        void noData();

        void getParentCategoryId(String categoryName, String categoryId);
    }
}
