/*
 * Loads the products of one mall column by offset and keeps every batch received in one list,
 * which is passed whole to the view. The caller sets infoId first. setLoadMore must run before
 * getData to request the next batch, because getData sends the stored offset unchanged.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.MallProdView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.List;

public class MallProdPresenter implements IBasePresenter {
    private MallProdView mView;
    private int infoId;
    /**
     * Index of the first product to request. It stays 0 until setLoadMore copies in the number of
     * products held.
     */
    private int offset;

    /**
     * Null until the first non-empty batch, which becomes this list itself; later batches are
     * appended into it.
     */
    private List<ObjectProduct> products;

    public MallProdPresenter(MallProdView view) {
        mView = view;
    }

    @Override
    public void getData() {
        RequestParameter parameter = new RequestParameter();
        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        // from is the start index. For example, holding 20 products and calling setLoadMore gives
        // from = 20.
        parameter.from = offset;
        parameter.setPageSize(AppModel.PageSize);
        parameter.infoId = infoId;
        DataManager.getData("WxtMallService/loadMallCFProdList.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getResult() != null) {
                            List<ObjectProduct> objectProducts = FastJsonUtil.fromJsonToList(appResultData, ObjectProduct.class);
                            // An empty batch means there are no more products, and the list is
                            // left as it is.
                            if (objectProducts == null || objectProducts.size() == 0) {
                                mView.noMoreData();
                            } else {
                                if (products != null && products.size() > 0) {
                                    products.addAll(objectProducts);
                                } else {
                                    products = objectProducts;
                                }
                                mView.initProds(products);
                            }
                        } else if (appResultData.getErrorCode().equalsIgnoreCase("100006")) {
                            mView.noMoreData();
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String msg) {

                    }
                });
    }

    @Override
    public void networkConnected() {
        // Reconnecting requests from the number of products already held and appends whatever comes back.
        setLoadMore();
        getData();
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public int getInfoId() {
        return infoId;
    }

    public void setLoadMore() {
        // With no products yet, offset keeps its earlier value, normally 0.
        if (products != null && products.size() > 0) {
            offset = products.size();
        }
    }

}
