/*
 * Drives the mall promotion screen: it requests a paged advert product list for the current
 * infoId, plus the title columns and the banner ads, and passes each decoded result to
 * MallPromotionView. getData resets the page to 1 and loadMore advances it, and both then call the
 * shared paged request, whose success handler clears the kept list on page 1 and otherwise appends
 * to it. Call setInfoId first, because both methods read the field rather than taking an argument.
 * Each of the three requests is bound to the view's lifecycle through bindToLife and calls the
 * view's loadComplete when it finishes.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdDetailBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.bean.BannerBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.mall.view.MallPromotionView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.List;

public class MallPromotionPresenter implements IBasePresenter {
    /**
     * Page number sent with the next advert request, starting at 1; a rejected or failed later
     * page lowers it again so the next loadMore asks for the same page.
     */
    private Integer currentPage=1;
    private MallPromotionView mView;

    public MallPromotionPresenter(MallPromotionView mView) {
        this.mView = mView;
    }

    /**
     * Advert products gathered across pages; null until the first successful load, after which the
     * same list object is cleared and refilled, so the view keeps one reference.
     */
    private List<ObjectProduct> products;
    private int infoId;

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    /**
     * Posts infoId, page size, current page and sType 2 to the advert-detail endpoint.
     */
    private void loadADByInfoId(int infoId)
    {
        this. infoId = infoId;
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.infoId = infoId;
        requestParameter.setPageSize(AppModel.PageSize);
        requestParameter.setCurrentPage(currentPage);
        requestParameter.sType=2;
        DataManager.getData("main/loadAdvertDetailByInfoId.do", JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                            AdDetailBean adDetailBean= FastJsonUtil.fromJson(appResultData, AdDetailBean.class);
                            // Converts resultList to ObjectProduct items by serializing it back to
                            // JSON and parsing that as an array.
                            List<ObjectProduct> pageProducts= JSON.parseArray(JSON.toJSONString(adDetailBean.getResultList()), ObjectProduct.class);

                            //如果是第一页，清空已有数据
                            if(currentPage==1) {
                                // On page 1 the old items are dropped but the list object is kept,
                                // so a refresh goes to the append branch below, and an empty first
                                // page then signals noMoreData.
                                if (products != null) {
                                    products.clear();
                                }
                            }

                                // The first successful load adopts the response list itself; if
                                // pageProducts is null, products stays null for initAdapter.
                                if(products==null) {
                                    products=pageProducts;
                                }else{
                                    if(pageProducts!=null&&pageProducts.size()!=0){
                                        products.addAll(pageProducts);
                                    }else {
                                        mView.noMoreData();
                                    }
                                }
                            // The view gets the whole accumulated list, not only the new page.
                            mView.initAdapter(products);
                        }else if (appResultData.getErrorCode().equals("100006")){
                            mView.noMoreData();
                        }else if (currentPage>1){
                            currentPage--;
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String msg) {
                        // Page 1 is never stepped below 1.
                        if (currentPage>1){
                            currentPage--;
                        }
                    }
                });
    }

    /**
     * 获取标题数据
     */
    public void loadMallCFInfo(int columnId) {
        // Sends the column id as a string with the cached industry id; failures are ignored, so
        // only loadComplete reaches the view.
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.columnId=""+columnId;
        requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        DataManager.getData("WxtMallService/loadMallCFInfo.do", JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                            List<BannerBean> bannerBeans = FastJsonUtil.fromJsonToList(appResultData, BannerBean.class);
                            mView.initTitle(bannerBeans);
                        }else if (appResultData!=null&&appResultData.getErrorCode().equals("100006")){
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

    /**
     * 获取轮播广告数据
     */
    public void loadAds() {
        // Same endpoint as loadMallCFInfo but with a fixed column id and flag true, and the result
        // goes to initBanner instead of initTitle.
        BannerParameter bannerParameter = new BannerParameter();
        bannerParameter.columnId="2000001001";
        bannerParameter.flag= true;
        bannerParameter.industryId= IndustryCache.getInstance().getIndustryId();
        DataManager.getData("WxtMallService/loadMallCFInfo.do", JSON.toJSONString(bannerParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                            List<BannerBean> bannerBeans = FastJsonUtil.fromJsonToList(appResultData, BannerBean.class);
                            mView.initBanner(bannerBeans);
                        }else if (appResultData!=null&&appResultData.getErrorCode().equals("100006")){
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
    public void getData() {
        // Resetting to 1 makes the success handler clear the kept list before adding the fresh
        // page.
        currentPage=1;
        loadADByInfoId(infoId);
    }

    public void loadMore(){
        // The page is incremented before the request. An empty page leaves it advanced, and a
        // failed request steps it back.
        currentPage++;
        loadADByInfoId(infoId);
    }

    @Override
    public void networkConnected() {
        // Only the advert list is reloaded; banners and titles are not requested again.
        getData();
    }

    /**
     * Request body for loadAds, serialized by fastjson into the JSON sent to the endpoint.
     */
    class BannerParameter{
        public String columnId;
        public Boolean flag;
        public String industryId;
    }

}
