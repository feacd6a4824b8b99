/*
 * Loads recommended mall products for an infoId and an optional category in offset-based pages and
 * passes the accumulated list to MallRecommendView. setParams must run before getData, which calls
 * category.getCategoryId(). The caller drives paging: setLoadMore advances the offset by one page
 * before the next getData, resetOffset returns to zero and drops the list, and setProdList can
 * seed the list that later pages extend.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.RecommendBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.MallRecommendView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class MallRecommendPresenter implements IBasePresenter {
    private MallRecommendView mView;
    /**
     * Sent as from; only setLoadMore and resetOffset change it, so it is always a multiple of
     * AppModel.PageSize, e.g. 0, 10, 20 with a page size of 10.
     */
    private int offset;
    private int infoId;

    public MallRecommendPresenter(MallRecommendView mView) {
        this.mView = mView;
    }

    /**
     * Null after resetOffset until a non-null result arrives; it may also be the list supplied
     * through setProdList.
     */
    private List<ObjectProduct> products;
    private RecommendBean.CategroyMapBean category;

    @Override
    public void getData() {
            RequestParameter requestParameter=new RequestParameter();
            requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
            requestParameter.from=offset;
            requestParameter.setPageSize(AppModel.PageSize);
            requestParameter.infoId=infoId;
            // A category id of 0 leaves categoryId at its RequestParameter default.
            if (category.getCategoryId()!=0){
                 requestParameter.categoryId=category.getCategoryId();
            }
            DataManager.getData("WxtMallService/loadMallRecommendProdListByCategory.do",JSON.toJSONString(requestParameter))
                    .compose(mView.<AppResultData>bindToLife())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void loadSuccess(AppResultData appResultData) {
                            // Success is judged by a non-null result, not by error code 0; 100006
                            // is checked only when the result is null.
                            if (appResultData.getResult() != null) {
                              List<ObjectProduct> result = FastJsonUtil.fromJsonToList(appResultData,ObjectProduct.class);
                              //根据pagesize判断是否没有更多的
                                if (result==null||result.size()<AppModel.PageSize){
                                    mView.noMoreData();
                                }

                                // A non-empty list is extended in place; an empty or null one is
                                // replaced by the result, so an empty list seeded through
                                // setProdList is dropped.
                                if(products!=null&&products.size()>0){
                                    if (result != null) {
                                        products.addAll(result);
                                    }
                                }else {
                                    if (result!=null){
                                        products = result;
                                    }
                                }
                                mView.changeList(products);
                            }else if (appResultData.getErrorCode().equalsIgnoreCase("100006")){
                                mView.noMoreData();
                            }
                        }

                        @Override
                        public void loadComplete() {
                            mView.loadComplete();
                        }

                        @Override
                        public void loadError(String msg) {
                            // The offset is left unchanged, so the next getData asks for the same
                            // offset unless setLoadMore runs again.
                            mView.loadComplete();
                        }
                    });

    }

    /**
     * Nothing is reloaded when the network comes back.
     */
    @Override
    public void networkConnected() {

    }
    public void setParams(int infoId,RecommendBean.CategroyMapBean c){
        this.infoId = infoId;
        category = c;
    }

    /**
     * With a page size of 10, the next request after one call from 0 uses from 10.
     */
    public void setLoadMore() {
        offset+= AppModel.PageSize;
    }

    public void resetOffset(){
        offset = 0;
        this.products =null;
    }

    /**
     * When non-empty, this list is the one later pages are added to in place.
     */
    public void setProdList(ArrayList<ObjectProduct> initProdMap) {
        products = initProdMap;
    }
}
