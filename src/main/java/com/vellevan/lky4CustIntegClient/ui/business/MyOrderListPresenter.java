/*
 * Holds the order list and page counter shared with MyOrderListFragment and fetches pages from the
 * order service. initData resets to page 1 and loadMore advances the page; both then call
 * loadOrderList, which builds the JSON request from status, keyword, agent and industry settings.
 * The callback clears the list on page 1, appends the parsed orders and signals the end when a
 * page comes back short. A failed later page is rolled back so the same page is asked for again.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.MyOrderEntity;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListPresenter extends BasePresenter<BusinessContract.MyOrderListView> implements BusinessContract.MyOrderListP {
    /**
     * The fragment's adapter holds this same list; only the request callback changes it.
     */
    public List<MyOrderEntity> mData = new ArrayList<>();
    private String mStatus;

    public int mOrderStatusPostion = 0;

    /**
     * One-based page number, sent as currentPage and read by the fragment to decide whether to
     * scroll to the top.
     */
    private int currentPage = 1;
    /**
     * Set by the fragment's searchOrder; an empty value leaves searchName out of the request.
     */
    public String keyWord = "";

    /**
     * Set by the fragment for the ORDER type; both fields are sent only while agentFlag is true.
     */
    public boolean agentFlag = false;
    public String bindUserId = "";

    public MyOrderListPresenter(BusinessContract.MyOrderListView mView) {
        attachView(mView);

    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void initData() {
        // Resetting to page 1 makes the callback clear mData before adding the new rows.
        currentPage = 1;
        loadOrderList();
    }

    public void loadMore() {
        // The page is advanced before the request, and the callback steps it back if the request
        // fails.
        currentPage++;
        loadOrderList();
    }

    public void loadOrderList() {
        JSONObject parameter = new JSONObject();
        parameter.put("pageSize", AppModel.PageSize);
        parameter.put("currentPage", currentPage);
        parameter.put("status", mStatus);
        if (!TextUtils.isEmpty(keyWord)) {
            parameter.put("searchName", keyWord);
        }
        if (agentFlag) {
            parameter.put("agentFlag", agentFlag);
            parameter.put("bindUserId", bindUserId);
        }

        // industryId is included only when ChannelUtil asks for it, taking its value from
        // IndustryCache.
        if (ChannelUtil.checkParamterAddIndustyId()) {
            parameter.put("industryId", IndustryCache.getInstance().getIndustryId());
        }

        DataManager.getInstance().getDataWithMessage("TransOrderService/loadOrderListByCondition.do", JSON.toJSONString(parameter),
                new RequestCallback() {
                    @Override
                    public void onResult(AppResultData result, int code, String msg) {
                        // Responses that arrive after the view is gone are ignored, including the
                        // page rollback.
                        if (null != mView) {
                            // Called before the outcome is checked, so the dialog and refresh
                            // header close on failure too.
                            mView.loadComplete();
                            if (code == DataManager.RESULT_OK && result != null) {
                                if (currentPage == 1) {
                                    mData.clear();
                                    mView.scrollToTop();
                                }
                                // Error code "100006" on page 1 shows the empty view; on later
                                // pages the same code goes through the parse path.
                                if (currentPage == 1 && result.getErrorCode().equals("100006")) {
                                    mView.noData();
                                } else {
                                    List<MyOrderEntity> list = FastJsonUtil.fromJsonToList(result, MyOrderEntity.class);
                                    mData.addAll(list);
                                    mView.loadOrderList();
                                    // A page shorter than AppModel.PageSize is taken as the last.
                                    // For example, with a page size of 10, 7 rows end loading.
                                    if (list.size() < AppModel.PageSize) {
                                        mView.loadAllComplete();
                                    }
                                }
                            } else if (currentPage > 1) {
                                // A failed load-more steps the page back so the next attempt requests it again.
                                currentPage--;
                            }
                        }

                    }
                });
    }

    @Override
    protected void networtConnected() {
        // Reloads from page 1 when the base presenter reports a network connection.
        initData();
    }
}
