/*
 * Fetches one page at a time from the fixed interaction-search endpoint and appends the rows to
 * mData, which the fragment's adapter shows. `from` holds the next offset. loadData resets it to
 * 0, loadMoreData keeps it, and each non-empty page sets it to the list size. Compared with the
 * news search, a non-OK code only ends the load-more spinner. Error code "100006" and a missing
 * result body are both reported as the end of the results, with the empty view shown on a first
 * page.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.entity.SearchQuestionEntity;
import com.vellevan.lky4CustIntegClient.ui.question.QuestionContract;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索互动
 */

public class SearchQuestionPresenter extends BasePresenter<QuestionContract.QuestionListView> implements QuestionContract
        .QuestionListP {

    private String searchValue;
    /**
     * An offset of 0 marks a new search, and the callback then clears mData first.
     */
    public int from = 0;
    /**
     * Public because the fragment's adapter and handlers index this same list.
     */
    public List<SearchQuestionEntity.RsBean.RsListBean> mData = new ArrayList<>();

    public SearchQuestionPresenter(QuestionContract.QuestionListView mView) {
        attachView(mView);
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public void loadData() {
        // Starts a new search at offset 0.
        from = 0;
        searchQuestion();
    }

    public void loadMoreData() {
        // Fetches the page after the rows already loaded.
        searchQuestion();
    }

    public void searchQuestion() {
        RequestParameter parameter = new RequestParameter();
        parameter.searchValue = searchValue;
        parameter.size = AppModel.PageSize;
        // Each request asks for AppModel.PageSize rows from `from`, within the industry held by
        // IndustryCache.
        parameter.from = (from);
        parameter.highlight = "1";
        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());

        DataManager.getInstance().getDataWithMessage("SearchService/loadInteractionInfo.do", JSON.toJSONString(parameter), new
                RequestCallback() {
                    @Override
                    public void onResult(AppResultData mResultData, int rsCode, String rsDesc) {
                        if (mView != null) {
                            mView.loadComplete();
                            // For a non-OK code only loadComplete has run. The list and the offset
                            // stay as they were and no failure state is shown.
                            if (rsCode != DataManager.RESULT_OK) {
                                return;
                            }
                            if (mResultData != null) {
                                // 新的搜索从头开始,清除上一次的结果
                                if (from == 0) {
                                    mData.clear();
                                }
                                // getErrorCode() must be non-null here. This code ends loading,
                                // and on a first page it also shows the empty view.
                                if (mResultData.getErrorCode().equals("100006")) {
                                    if (from == 0) {
                                        mView.noQuestion();
                                    }
                                    mView.loadAllComplete();
                                } else {
                                    SearchQuestionEntity mInteractionEntity = FastJsonUtil.fromJson(mResultData,
                                            SearchQuestionEntity.class);
                                    if (mInteractionEntity != null && mInteractionEntity.getRs() != null) {
                                        if (mInteractionEntity.getRs().getRsList() != null) {
                                            List<SearchQuestionEntity.RsBean.RsListBean> listBeen = mInteractionEntity.getRs
                                                    ().getRsList();
                                            mData.addAll(listBeen);

                                            //如果小于间隔次数,加载完成
                                            if (listBeen.size() < AppModel.PageSize) {
                                                mView.loadAllComplete();
                                            } else {
                                                mView.getQuestionSuccess();
                                            }
                                            // After pages of 10 and 4 rows the next offset is 14.
                                            from = mData.size();
                                        } else {
                                            mView.loadAllComplete();
                                        }
                                    } else {
                                        // A missing entity or rs is handled like an empty result.
                                        if (from == 0) {
                                            mView.noQuestion();
                                        }
                                        mView.loadAllComplete();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void networtConnected() {
        // The base hook runs first, then the search restarts from offset 0.
        super.networtConnected();
        loadData();
    }

}
