package com.vellevan.lky4CustIntegClient.ui.live;

import com.vellevan.lky4CustIntegClient.base.IPresenter;
import com.vellevan.lky4CustIntegClient.base.IView;
import com.vellevan.lky4CustIntegClient.entity.InformationTab;

import java.util.List;

/**
 * Pairs the live screen's presenter with the callbacks its view must implement.
 */
public interface LiveContract {
    interface LiveP extends IPresenter<LiveView> {

    }

    interface LiveView extends IView {

        void getMainCategory(List<InformationTab> informationTabs);

        void getSubCategory(List<InformationTab> informationTabs);

        void loadComplete();

        void noData();

        void getParentCategoryId(String categoryName, String categoryId);
    }
}
