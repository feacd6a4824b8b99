/*
 * Loads the inquiry history, either as a paged list or as one inquiry's detail, depending on the
 * mode passed to the constructor. List pages collect in mDatas, which the view reads through
 * getList after loadInquiryInfo. Page 1 replaces the list, and later pages, requested by
 * loadInfoMore, are appended to it. Both requests post JSON built from a RequestParameter through
 * DataManager.getZuulData and are bound to the view's lifecycle with bindToLife. networkConnected
 * re-runs the request for the current mode: page 1 of the list, or the detail for the last
 * inquiryId.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.inquiry.contract.InquiryHistoryView;
import com.vellevan.lky4CustIntegClient.ui.inquiry.model.InquiryBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class InquiryHistoryPresenter implements IBasePresenter {

    /**
     * Holds the page of the next or latest list request; it starts at 1, and page 1 is what tells
     * the code to clear the list and to report noData.
     */
    private int mCurrrentPage = 1;
    private InquiryHistoryView mView;
    /**
     * This is sent unchanged as sourceFlag on every list request, and nothing in the class changes
     * it.
     */
    private String sourceFlag = "1";
    /**
     * This is public and shared with the view through getList, so the view sees the same list
     * object that each page clears or extends.
     */
    public List<InquiryBean> mDatas = new ArrayList<>();
    private int from = 0; //0:列表；1：详情；
    /**
     * Remembered so that networkConnected can reload the same detail. It stays null until
     * loadInquiryDetail runs.
     */
    public String inquiryId;


    public InquiryHistoryPresenter(InquiryHistoryView view, int from) {
        mView = view;
        this.from = from;
    }

    @Override
    public void getData() {

    }

    /**
     * In list mode the page is reset before reloading, so a reconnect after paging fetches only
     * page 1 and replaces the earlier rows.
     */
    @Override
    public void networkConnected() {
        if(from == 0) {
            mCurrrentPage = 1;
            loadInfo();
        } else {
            loadInquiryDetail(inquiryId);
        }
    }

    public List<InquiryBean> getList() {
        return mDatas;
    }


    public void loadInfo() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setCurrentPage(mCurrrentPage);
        requestParameter.setPageSize(AppModel.PageSize);
        requestParameter.sourceFlag = sourceFlag;

        // The industry id is added only when ChannelUtil asks for it; otherwise the request
        // carries none.
        if(ChannelUtil.checkParamterAddIndustyId()) {
            requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }

        String str = JSON.toJSONString(requestParameter);
        DataManager.getZuulData("product/ProductInquiryService/getProductInquiryList.do", str)
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    // Errors end the loading state and step a later page back so it is requested
                    // again.
                    @Override
                    public void loadError(String msg) {
                        if (mCurrrentPage > 1) {
                            mCurrrentPage--;
                        }
                        mView.loadComplete();
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // Loading ends before the error code is read, so the view leaves its
                        // loading state on every response, including codes other than 0 and
                        // NO_DATA, which get no other callback.
                        mView.loadComplete();
                        if ("0".equals(appResultData.getErrorCode())) {
                            List<InquiryBean> list = FastJsonUtil.fromJsonToList(appResultData, InquiryBean.class);

                            // An empty page means no data at all only on page 1. On a later page
                            // it means the list is complete, and the rows already shown are kept.
                            if (null == list || list.size() == 0) {
                                if (mCurrrentPage == 1) {
                                    mView.noData();
                                } else {
                                    mView.loadAllComplete();
                                }
                            } else {
                                // Clearing only on page 1 lets a refresh replace the list while
                                // loadInfoMore appends to it.
                                if (mCurrrentPage == 1) {
                                    mDatas.clear();
                                }
                                mDatas.addAll(list);
                                mView.loadInquiryInfo();
                                // A short page ends paging. For example, with a page size of 10, a
                                // page of 7 rows is shown and loadAllComplete follows straight
                                // after loadInquiryInfo.
                                if(list.size() < AppModel.PageSize){
                                    mView.loadAllComplete();
                                }
                            }
                        } else if (DataManager.NO_DATA.equals(appResultData.getErrorCode())) {
                            if (mCurrrentPage == 1) {
                                mView.noData();
                            } else {
                                mView.loadAllComplete();
                            }
                        }

                    }
                });
    }

    /**
     * The page number rises before the request, and the loadError path steps it back. If page 3
     * fails, the counter returns to 2, and the next call asks for page 3 again.
     */
    public void loadInfoMore() {
        mCurrrentPage++;
        loadInfo();
    }

    /**
     * The id is stored before the request so that a later networkConnected in detail mode can
     * repeat it.
     */
    public void loadInquiryDetail(String inquiryId) {
        this.inquiryId = inquiryId;
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.inquiryId = inquiryId;

        String str = JSON.toJSONString(requestParameter);
        DataManager.getZuulData("product/ProductInquiryService/getProductInquirDetail.do", str)
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadError(String msg) {
                        // Only the loading state ends here; the error message is not shown.
                        mView.loadComplete();
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        mView.loadComplete();
                        // A non-zero error code leaves the view with loadComplete only, and
                        // loadInquiryDetail is not called.
                        if ("0".equals(appResultData.getErrorCode())) {

                            InquiryBean inquiryBean = FastJsonUtil.fromJson(appResultData, InquiryBean.class);
                            mView.loadInquiryDetail(inquiryBean);
                        }

                    }
                });
    }
}
