/*
 * Callbacks that MallRecommendPresenter drives: changeList gets the whole accumulated list, and
 * noMoreData ends paging.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.model.ObjectProduct;

import java.util.List;

public interface MallRecommendView extends IBaseView {
    void changeList(List<ObjectProduct> products);
    void noMoreData();
}
