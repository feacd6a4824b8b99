/*
 * Screen contract for company lists: changeData gets the rows to show, and noMoreData ends paging.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.model.ObjectCompanyList;

import java.util.List;

public interface MallCompanyView extends IBaseView {
    void changeData(List<ObjectCompanyList.RsListBean> value);

    void noMoreData();
}
