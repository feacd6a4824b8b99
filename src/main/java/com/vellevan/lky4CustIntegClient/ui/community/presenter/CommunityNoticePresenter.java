package com.vellevan.lky4CustIntegClient.ui.community.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityNoticeView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityNoticeCommentBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityNoticeCommentListBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityNoticeFansBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityNoticeFansListBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class CommunityNoticePresenter implements IBasePresenter {

    private CommunityNoticeView mView;
    /**
     * Page counter for the comment list. It is reset by getData, raised by loadMoreData and
     * lowered on a network error, but never below 1.
     */
    private int mCurrrentPage = 1;
    /**
     * Page counter for the fan-message list, with the same rules as mCurrrentPage, driven by
     * loadMoreFansData.
     */
    private int mCurrentFansPage = 1;

    /**
     * Only 1 and 2 do anything in getData; any other value, including the default 0, makes it a
     * no-op.
     */
    public int type;
    /**
     * Comment rows gathered across pages. It is cleared only by a page-1 response that carries
     * rows or code 100006.
     */
    public List<CommunityNoticeCommentBean> mDatas = new ArrayList<>();
    /**
     * Fan-message rows, with the same clearing rule as mDatas.
     */
    public List<CommunityNoticeFansBean> mFansDatas = new ArrayList<>();

    public CommunityNoticePresenter(CommunityNoticeView view) {
        mView = view;
    }

    @Override
    public void getData() {
        if (type == 1) {
            mCurrrentPage = 1;
            loadData();
        } else if (type == 2) {
            mCurrentFansPage = 1;
            loadFansData();
        }

    }

    @Override
    public void networkConnected() {
        getData();
    }


	/* **************************
	*    评论列表
    * **************************/

    public void loadData() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setCurrentPage(mCurrrentPage);
        requestParameter.setPageSize(AppModel.PageSize);
        // The industry id is added only when the channel check passes; otherwise the request
        // carries just the page fields.
        if (ChannelUtil.checkParamterAddIndustyId()) {
            requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }
        DataManager.getZuulData("community/CommunityMessageService/getCommentMessageList.do", JSON.toJSONString(requestParameter)).
                compose(mView.bindToLife()).
                subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData body) {
                        mView.loadComplete();
                        if ("0".equals(body.getErrorCode())) {
                            // The body is parsed into a wrapper and the rows are taken from its
                            // message list. A null or empty list goes down the empty-page branch.
                            CommunityNoticeCommentListBean bean = FastJsonUtil.fromJson(body, CommunityNoticeCommentListBean.class);
                            List<CommunityNoticeCommentBean> notices = bean.getMessageList();
                            if (notices == null
                                    || notices.size() == 0) {
                                // Empty page 1 means noData. Empty later pages end paging without
                                // touching mDatas.
                                if (mCurrrentPage == 1) {
                                    mView.noData();
                                } else {
                                    mView.loadAllComplete();
                                }
                            } else {
                                // Page 1 replaces the list once new rows exist; later pages are
                                // appended.
                                if (mCurrrentPage == 1) {
                                    mDatas.clear();
                                }
                                mDatas.addAll(notices);
                                mView.loadInfo();
                                // A page shorter than PageSize ends paging. For example, 4 rows
                                // against 10 are shown, then loadAllComplete is sent.
                                if (notices.size() < AppModel.PageSize) { //没有数据了
                                    mView.loadAllComplete();
                                }
                            }
                        } else if ("100006".equals(body.getErrorCode())) {    //没更多了
                            // Code 100006 is handled like an empty page, except that page 1 also
                            // clears mDatas.
                            if (mCurrrentPage == 1) {
                                mDatas.clear();
                                mView.noData();
                            } else {
                                mView.loadAllComplete();
                            }
                        } else if (body.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), body.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                        // loadMoreData raised the counter before the request, so it is lowered
                        // back. For example, a failed page 2 returns the counter to 1.
                        if (mCurrrentPage > 1) {
                            mCurrrentPage--;
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    /**
     * Raises the counter first and then loads; loadData's error path undoes the increment.
     */
    public void loadMoreData() {
        mCurrrentPage++;
        loadData();
    }

	/*
	 * **************************
	 *  我的粉丝
     * **************************
	 */

    public void loadFansData() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setCurrentPage(mCurrentFansPage);
        requestParameter.setPageSize(AppModel.PageSize);
        // Same flow as loadData, using the fan-message endpoint, mCurrentFansPage and mFansDatas.
        // This request never adds the industry id.
        DataManager.getZuulData("community/CommunityMessageService/getFansMessageList.do", JSON.toJSONString(requestParameter)).
                compose(mView.bindToLife()).
                subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData body) {
                        mView.loadComplete();
                        if ("0".equals(body.getErrorCode())) {
                            CommunityNoticeFansListBean fansListBean = FastJsonUtil.fromJson(body, CommunityNoticeFansListBean.class);
                            List<CommunityNoticeFansBean> notices = fansListBean.getMessageList();
                            if (notices == null
                                    || notices.size() == 0) {
                                if (mCurrentFansPage == 1) {
                                    mView.noData();
                                } else {
                                    mView.loadAllComplete();
                                }
                            } else {
                                // On page 1, mFansDatas is replaced instead of extended.
                                if (mCurrentFansPage == 1) {
                                    mFansDatas.clear();
                                }
                                mFansDatas.addAll(notices);
                                mView.loadInfo();
                                if (notices.size() < AppModel.PageSize) { //没有数据了
                                    mView.loadAllComplete();
                                }
                            }
                        } else if ("100006".equals(body.getErrorCode())) {
                            // Code 100006 clears mFansDatas on page 1; on later pages it only ends
                            // paging.
                            if (mCurrentFansPage == 1) {
                                mFansDatas.clear();
                                mView.noData();
                            } else {
                                mView.loadAllComplete();
                            }
                        } else if (body.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), body.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadError(String msg) {
                        mView.loadComplete();
                        if (mCurrentFansPage > 1) {
                            // Undoes the increment from loadMoreFansData so the same page is
                            // retried.
                            mCurrentFansPage--;
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    /**
     * Raises the fan-message counter and loads; a failure rolls it back.
     */
    public void loadMoreFansData() {
        mCurrentFansPage++;
        loadFansData();
    }

    /**
     * Sends only messageId. uid and pos are not sent and are passed back to the view unchanged so
     * it can find the row. Code 0 calls readSuccess, code 130003 only shows a toast, and every
     * other code calls readFail.
     */
    public void msgRead(String messageId, final String uid, final int pos) {
        RequestParameter parameter = new RequestParameter();
        parameter.messageId = messageId;
        DataManager.getZuulData("community/CommunityMessageService/updateCommunityMsgReadStatus.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData body) {
                        if ("0".equals(body.getErrorCode())) {
                            mView.readSuccess(uid, pos);
                        } else if (body.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), body.getErrorMessage());
                        } else {
                            mView.readFail(uid);
                        }
                    }

                    // Network errors are ignored, so the view gets neither readSuccess nor
                    // readFail in that case.
                    @Override
                    public void loadError(String msg) {
                    }

                    @Override
                    public void loadComplete() {
                    }
                });
    }

}
