/*
 * Presenter for the "mine" screen. It requests profile statistics, credit info, favourite counts,
 * recommended products and a member-center ad, and hands each result to the MeView given to its
 * constructor. getData starts the statistics request and also fires getCreditInfo and
 * getFavNumber, and getFavNumber chains into getFavCommunityNumber so the view receives one summed
 * favourite count. Every Observable-based request is bound to the view's lifecycle through
 * bindToLife. The only state held here is mProfileBean, which collects recommended-product pages
 * across loadRecommendProd calls until reset clears it.
 */
package com.vellevan.lky4CustIntegClient.ui.home.mine.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.CreditInfo;
import com.vellevan.lky4CustIntegClient.ui.home.mine.model.MeProfileBean;
import com.vellevan.lky4CustIntegClient.ui.home.mine.view.MeView;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectUserInfo;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MeFragmentPresenter implements IBasePresenter {

    private MeView mView;
    /**
     * Accumulated recommended-product data: null means no page has been stored yet, and the size
     * of its product list is used as the offset for the next page.
     */
    private MeProfileBean mProfileBean;

    public MeFragmentPresenter(MeView view) {
        this.mView = view;
    }

    @Override
    public void getData() {
        JSONObject parameter = new JSONObject();
        parameter.put("industryId", IndustryCache.getInstance().getIndustryId());
        parameter.put("pageSize", AppModel.PageSize);
        // needFilter is sent only when the channel check passes; otherwise the key is left out of
        // the request entirely.
        if (ChannelUtil.checkParamterAddIndustyId()) {
            parameter.put("needFilter", 1);
        }
        DataManager.getData("stat/getUserInfoStat.do", JSON.toJSONString(parameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // The null check comes before the comparison, and only error code "0" (any
                        // case) updates the view; any other code leaves the profile untouched
                        // here.
                        if (appResultData.getErrorCode() != null
                                && appResultData.getErrorCode().equalsIgnoreCase("0")) {
                            MeProfileBean profileBean = FastJsonUtil.fromJson(appResultData, MeProfileBean.class);
                            mView.initData(profileBean);
                        }
                    }

                    @Override
                    public void loadError(String msg) {

                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }
                });
        // These two requests start right after the statistics request is subscribed, not after it
        // answers, so all three run independently and may finish in any order.
        getCreditInfo();
        getFavNumber();

    }

    @Override
    public void networkConnected() {

    }

    public void loadUserInfo() {
        // Loading is delegated to UserManager, and the consumer only forwards the resulting user
        // info to the view.
        UserManager.getInstance().loadUserInfo(new Consumer<ObjectUserInfo>() {
            @Override
            public void accept(ObjectUserInfo objectUserInfo) throws Exception {
                mView.getUserInfo(objectUserInfo);
            }
        });
    }

    public void loadRecommendProd() {
        RequestParameter ps = new RequestParameter();
        ps.setIndustryId(IndustryCache.getInstance().getIndustryId());
        ps.setPageSize(AppModel.PageSize);
        // Offset for paging: with 20 products already held, the request asks from position 20;
        // when nothing is held yet, from keeps its default value.
        if (mProfileBean != null && mProfileBean.getRecommandProdListMap() != null) {
            ps.from = mProfileBean.getRecommandProdListMap().size();
        }

        DataManager.getData("stat/getUserProfProdRecommand.do", JSON.toJSONString(ps))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // A non-null result is treated as a page of data, a null result with code
                        // "100006" as the end of the list, and anything else as a failure.
                        if (appResultData.getResult() != null) {
                            MeProfileBean profileBean = FastJsonUtil.fromJson(appResultData, MeProfileBean.class);
                            // An empty page signals noMoreData, but execution still goes on to
                            // merge and to call initData with the existing state.
                            if (profileBean == null || profileBean.getRecommandProdListMap() == null) {
                                mView.noMoreData();
                            }
                            // The first page replaces the state, even when that page is null;
                            // later non-empty pages are appended to the existing list.
                            if (mProfileBean == null || mProfileBean.getRecommandProdListMap() == null) {
                                mProfileBean = profileBean;
                            } else {
                                if (profileBean != null && profileBean.getRecommandProdListMap() != null) {
                                    mProfileBean.getRecommandProdListMap().addAll(profileBean.getRecommandProdListMap());
                                }
                            }
                            // The view always receives the whole accumulated bean, not just the
                            // newly loaded page.
                            mView.initData(mProfileBean);
                        } else if (appResultData.getErrorCode().equalsIgnoreCase("100006")) {
                            mView.noMoreData();
                        } else {
                            mView.loadFailure();
                        }
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadFailure();
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }
                });
    }

    public void getFavNumber() {
        JSONObject param = new JSONObject();
        if (ChannelUtil.checkParamterAddIndustyId()) {
            param.put("industryId", IndustryCache.getInstance().getIndustryId());
        }
        DataManager.getData("stat/getStatFavNum.do", param.toJSONString())
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // Only code "0" leads to the community request, so on any other code or on
                        // error the view receives no favourite count from this chain.
                        if (appResultData.getErrorCode().equals("0")) {
                            //服务平台收藏数量
                            int favNumber = FastJsonUtil.GetJsonInt(appResultData, "FavNum");
                            //收藏帖子的数量
                            getFavCommunityNumber(favNumber);
                        }
                    }

                    @Override
                    public void loadError(String msg) {

                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    /**
     * 获取会员等信息
     */
    public void getCreditInfo() {
        // This uses the callback API instead of an Observable, so it is not bound to the view's
        // lifecycle, which is why mView is checked before use.
        DataManager.getInstance().getDataWithMessage("UserCreditService/info.do", "{}", new RequestCallback() {
            @Override
            public void onResult(AppResultData appResultData, int status, String msg) {
                if (appResultData != null && mView != null) {
                    // Code "100006" hands the view a null CreditInfo; any other non-zero code is
                    // ignored.
                    if (appResultData.getErrorCode().equals("0")) {
                        CreditInfo creditInfo = FastJsonUtil.fromJson(appResultData, CreditInfo.class);
                        mView.getCreditInfo(creditInfo);
                    } else if ( "100006".equals(appResultData.getErrorCode())){
                        mView.getCreditInfo(null);
                    }
                }
            }
        });
    }

    /**
     * 获取帖子收藏数量
     */
    public void getFavCommunityNumber(final int favNumber) {
        JSONObject param = new JSONObject();
        if (ChannelUtil.checkParamterAddIndustyId()) {
            param.put("industryId", IndustryCache.getInstance().getIndustryId());
        }
        DataManager.getZuulData("community/fav/getFavPostCount.do", param.toJSONString())
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode().equals("0")) {
                            // The platform count and the post count are added: with favNumber 3
                            // and a result of 5, the view receives 8. The result is cast directly
                            // to Integer.
                            mView.getFavNumber(favNumber+(Integer) appResultData.getResult());
                            return;
                        }
                        // A non-zero code, like loadError below, falls back to the platform count
                        // alone, so the view still gets a number.
                        mView.getFavNumber(favNumber);
                        return;
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.getFavNumber(favNumber);
                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    public void getMemberCenter() {
        RequestParameter ps = new RequestParameter();
        // The column id and industry "1" are fixed here and do not follow the cached industry used
        // by the other requests.
        ps.columnId = "103001007";
        ps.setIndustryId("1");
        DataManager.getData("mainpage/loadPopUpAdByColumnId.do", JSON.toJSONString(ps))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode().equals("0")){
                            List<AdBean> adBeans = FastJsonUtil.fromJsonToList(appResultData, AdBean.class);
                            // Only the first ad is shown; an empty list leaves the view unchanged.
                            if(adBeans.size() > 0){
                                AdBean adBean = adBeans.get(0);
                                mView.getMemberAd(adBean);
                            }
                        }
                    }

                    @Override
                    public void loadError(String msg) {

                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    /**
     * After reset, the next loadRecommendProd sends the default offset and replaces the state
     * instead of appending to it.
     */
    public void reset(){
        mProfileBean = null;
    }
}
