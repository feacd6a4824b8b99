/*
 * Loads the paged list of official messages from the notification service, keeps them in one list
 * shared with the screen's adapter, and reports outcomes through IOfficialView callbacks. getData
 * restarts from page 1 and loadMore advances a page. Both go through getOfficialMsgList, which
 * replaces the list on page 1 and appends on later pages. clearAll deletes messages on the server
 * and setReadMessage marks them read. All three requests are tied to the view's lifecycle through
 * bindToLife, and the list and clear requests add the cached industry id when the channel requires
 * it.
 */
package com.vellevan.lky4CustIntegClient.ui.notification.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.notification.contract.IOfficialView;
import com.vellevan.lky4CustIntegClient.ui.notification.model.OfficialMsgBean;
import com.vellevan.lky4CustIntegClient.ui.notification.model.OfficialMsgListBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class OfficialMsgPresenter implements IBasePresenter {


    /**
     * Handed by reference to the adapter via getList, so it is changed in place with clear and
     * addAll and never reassigned.
     */
    private List<OfficialMsgBean> mList = new ArrayList<>();
    public IOfficialView mView;
    /**
     * One-based page index sent as currentPage.
     */
    private int mCurrrentPage = 1;

    public OfficialMsgPresenter(IOfficialView view) {
        this.mView = view;
    }

    @Override
    public void getData() {
        mCurrrentPage = 1;
        getOfficialMsgList();
    }

    public void loadMore() {
        mCurrrentPage++;
        getOfficialMsgList();
    }


    //获取官方消息列表
    public void getOfficialMsgList() {
        RequestParameter parameter = new RequestParameter();
        parameter.setCurrentPage(mCurrrentPage);
        parameter.setPageSize(AppModel.PageSize);
        if (ChannelUtil.checkParamterAddIndustyId()) {
            parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }
        DataManager.getZuulData("notification/UserMessageService/getSystemMessageList.do", JSON.toJSONString(parameter)).compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadError(String msg) {
                mView.loadComplete();
                // Undoes loadMore's increment. If page 3 fails, the counter drops back to 2 and
                // the next scroll asks for page 3 again. Page 1 is never decremented.
                if (mCurrrentPage > 1) {
                    mCurrrentPage--;
                }
            }

            @Override
            public void loadSuccess(AppResultData appResultData) {
                // Stops the refresh and load-more indicators whatever the error code. A code other
                // than 0 or NO_DATA changes nothing else.
                mView.loadComplete();
                if ("0".equals(appResultData.getErrorCode())) {
                    OfficialMsgListBean officialMsgListBean = FastJsonUtil.fromJson(appResultData, OfficialMsgListBean.class);
                    List<OfficialMsgBean> officialMsgBeanList=officialMsgListBean.getMessageList();
                    if (officialMsgBeanList != null && officialMsgBeanList.size()!=0) {
                        // A fresh first page replaces the old rows, which keeps pull-to-refresh
                        // from duplicating them.
                        if (mCurrrentPage == 1) {
                            mList.clear();
                        }
                        mList.addAll(officialMsgBeanList);
                        mView.loadOfficeMessageSuccess();
                        // A short page means nothing is left. With a page size of 10, a page of 7
                        // items is shown and load-more ends. A full page of 10 leaves it open for
                        // one more request, which may come back empty.
                        if (officialMsgBeanList.size() < AppModel.PageSize) {
                            mView.loadAllComplete();
                        }
                    } else {
                        // An empty first page clears the list and shows the empty view, while an
                        // empty later page only ends paging.
                        if (mCurrrentPage == 1) {
                            mList.clear();
                            mView.noData();
                        } else {
                            mView.loadAllComplete();
                        }
                    }
                } else if (DataManager.NO_DATA.equals(appResultData.getErrorCode())) {//无数据
                    // Handled like an empty page.
                    if (mCurrrentPage == 1) {
                        mList.clear();
                        mView.noData();
                    } else {
                        mView.loadAllComplete();
                    }
                }
            }

            @Override
            public void loadComplete() {

            }
        });
    }

    //清空官方消息
    public void clearAll() {
        // Sent as an empty JSON object unless the channel requires an industry id.
        JSONObject param = new JSONObject();
        if (ChannelUtil.checkParamterAddIndustyId()) {
            param.put("industryId", IndustryCache.getInstance().getIndustryId());
        }
        DataManager.getZuulData("notification/UserMessageService/deleteSystemMessage.do", param.toJSONString()).compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadError(String msg) {

            }

            @Override
            public void loadSuccess(AppResultData appResultData) {
                // Runs before the code check, so the clear button is hidden and the dialog closed
                // even when the server reports failure. Only code 0 makes the view reload.
                mView.clearLoadComplete();
                if ("0".equals(appResultData.getErrorCode())) {
                    mView.clearAllSuccess();
                }
            }

            @Override
            public void loadComplete() {

            }
        });
    }

    //设置系统消息已读
    public void setReadMessage() {
        // Sends an empty JSON body. On success the response only stops the loading indicators.
        DataManager.getZuulData("notification/UserMessageService/setSystemMessageRaadStatus.do", "{}").compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadError(String msg) {

            }

            @Override
            public void loadSuccess(AppResultData appResultData) {
                mView.loadComplete();
                if ("0".equals(appResultData.getErrorCode())) {

                }
            }

            @Override
            public void loadComplete() {

            }
        });
    }

    public List<OfficialMsgBean> getList() {
        return mList;
    }

    /**
     * On reconnect, reloads from the first page.
     */
    @Override
    public void networkConnected() {
        mCurrrentPage = 1;
        getData();
    }

}
