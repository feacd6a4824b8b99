/*
 * Loads custom page data for a CombinationView and reports the results back to it. loadDetail
 * fetches a page's detail and keeps it for getCombination. loadContent fetches one page of items,
 * flattens the server's grouped rows into grid cells and advances its page counter after each
 * delivered page. receiveCoupon claims a coupon and reloads the detail when the claim succeeds.
 * The first two requests use the view's bindToLife transformer, and each of their callbacks ends
 * in loadComplete.
 */
package com.vellevan.lky4CustIntegClient.ui.combination;

import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class CombinationPresenter implements IBasePresenter {
    /**
     * The next content page to request, starting at 1. It goes up after each delivered page and
     * resetPage sets it back to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private @Nullable
    Combination mCombination;
    private CombinationView mView;
    /**
     * Set by loadDetail so that receiveCoupon can reload the same page; empty until then.
     */
    private String customPageId = "";

    protected CombinationPresenter(CombinationView view) {
        mView = view;
    }

    public void loadDetail(String cid) {
        this.customPageId = cid;
        JSONObject params = new JSONObject();
        params.put("customPageId", customPageId);
        params.put("categoryId", customPageId);
        DataManager.getData("customPage/loadCustomPageDetail.do", params.toJSONString())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData != null) {
                            // Error code "0" means success; any other code only shows the server
                            // message as a toast.
                            if ("0".equals(appResultData.getErrorCode())) {
                                Combination combination = FastJsonUtil.fromJson(appResultData, Combination.class);
                                mCombination = combination;
                                mView.detailLoaded(combination);
                            } else {
                                Toasts.showShort(appResultData.getErrorMessage());
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                    }
                });
    }

    public void loadContent(int customPageId, int categoryId) {
        JSONObject params = new JSONObject();
        params.put("categoryId", categoryId);
        // Sends the page before this response raises it: 1 on the first call, 2 after one page has
        // arrived.
        params.put("page", page);
        params.put("pageSize", pageSize);
        DataManager.getData("customPage/loadCustomPageContent.do", params.toJSONString())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData != null) {
                            if ("0".equals(appResultData.getErrorCode())) {
                                Combination.ItemWrapper combination = FastJsonUtil.fromJson(appResultData, Combination.ItemWrapper.class);
                                if (combination != null) {
                                    // contentLoaded runs before page++, so the view's isFirst
                                    // check still sees the page that was just loaded.
                                    mView.contentLoaded(transformContentData(combination.detail));
                                    page++;
                                }
                            } else if (DataManager.NO_DATA.equals(appResultData.getErrorCode())) {
                                mView.contentLoaded(null);
                            } else {
                                Toasts.showShort(appResultData.getErrorMessage());
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {
                        mView.loadComplete();
                    }

                    @Override
                    public void loadError(String msg) {
                        // Shows the error and still closes the pending load through loadComplete.
                        Toasts.showShort(msg);
                        mView.loadComplete();
                    }
                });
    }

    public void resetPage() {
        // After this, the next loadContent fetches page 1 again and isFirst returns true.
        page = 1;
    }

    public boolean isFirst() {
        return page == 1;
    }

    private List<Combination.Item> transformContentData(List<List<Combination.Item>> detail) {
        // Stays null when detail is null or empty, which the view treats as no data.
        List<Combination.Item> contentList = null;
        if (!CollectionsUtil.isEmpty(detail)) {
            contentList = new ArrayList<>();
            for (List<Combination.Item> items : detail) {
                if (!CollectionsUtil.isEmpty(items)) {
                    // A group led by a banner item collapses into its first item. Each item's
                    // content, the first one's included, is appended to that item's contents,
                    // which must already be a list. Items A, B, C become A with contents
                    // [A.content, B.content, C.content].
                    if (items.get(0).layoutType == Combination.Item.LAYOUT_TYPE_BANNER) {
                        Combination.Item item = items.get(0);
                        for (Combination.Item i : items) {
                            item.contents.add(i.content);
                        }
                        contentList.add(item);
                    } else {
                        for (Combination.Item item : items) {
                            // In other groups each item stays its own cell. Groups of 3 or 4 are
                            // retagged so each cell spans 4 or 3 of the 12 columns; other sizes
                            // keep the server's type.
                            if (items.size() == 3) {
                                item.layoutType = Combination.Item.LAYOUT_TYPE_THREE;
                            } else if (items.size() == 4) {
                                item.layoutType = Combination.Item.LAYOUT_TYPE_FOUR;
                            }
                            contentList.add(item);
                        }
                    }
                }
            }
        }
        return contentList;
    }

    @Nullable
    public Combination getCombination() {
        return mCombination;
    }

    /**
     * 领取优惠券
     *
     * @param couponInfo
     */
    public void receiveCoupon(CouponInfo couponInfo) {
        RequestParameter parameter = new RequestParameter();
        parameter.couponId = couponInfo.getId() + "";
        DataManager.getZuulData("order/CouponService/receiveCoupon.do"
                , JSON.toJSONString(parameter))
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode().equals("0")) {
                            // Starts a reload of the stored page's detail, then tells the view
                            // which coupon was claimed.
                            loadDetail(customPageId);
                            mView.getCouponSuccess(couponInfo);
                        } else {
                            Toasts.showShort(appResultData.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadComplete() {
                    }

                    @Override
                    public void loadError(String msg) {
                        Toasts.showShort(msg);
                    }
                });
    }


    @Override
    public void getData() {
    }

    @Override
    public void networkConnected() {
    }
}
