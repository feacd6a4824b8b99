/*
 * Screen contract for product lists: initProds gets the products, and noMoreData ends paging.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.model.ObjectProduct;

import java.util.List;

public interface MallProdView extends IBaseView {
    void initProds(List<ObjectProduct> result);

    void noMoreData();
}
