/*
 * Loads, pages and refreshes questions filtered by category, industry and isMine, keeping the
 * accumulated ObjectHuDong rows in mData for the view. loadData resets to the first page and sends
 * the request, while calling loadQuestionListByCatId on its own fetches the next page from cursor
 * mQId, the questionId of the last row of the previous full page. Stale replies are recognised by
 * the counter mLoadSeq: each reset bumps it, and a callback acts only while its captured value
 * still matches. A successful delete or a network reconnect reloads from the first page with the
 * last category.
 */
package com.vellevan.lky4CustIntegClient.ui.question.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.EventBus.QuestionMessageEvent;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;
import com.vellevan.lky4CustIntegClient.ui.question.QuestionContract;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuestionListPresenter extends BasePresenter<QuestionContract.QuestionListView> implements QuestionContract.QuestionListP {

    /**
     * Passed as the last argument of every list request; it starts as "N" and, being public, can
     * be changed before a load.
     */
    public String isMine = "N";
    public List<ObjectHuDong> mData = new ArrayList<>();
    /**
     * Cursor: 0 requests the first page and makes the callback clear mData; otherwise it holds the
     * questionId of the last row of the previous full page.
     */
    private int mQId;
    private String cateId;
    /**
     * Generation counter bumped only by loadData and clearData; next-page loads reuse the current
     * value, so their replies are kept unless a reset happens while they are in flight.
     */
    private int mLoadSeq;

    public QuestionListPresenter(QuestionContract.QuestionListView view) {
        attachView(view);
    }

    public void loadData(String cateId) {
        mQId = 0;
        // Bumping before the request gives every earlier pending reply an older number, so those
        // replies are ignored.
        mLoadSeq++;
        this.cateId = cateId;
        loadQuestionListByCatId(cateId);
    }

    public void loadQuestionListByCatId(String catId) {
        // Captured at send time; e.g. a reply sent at generation 3 is dropped once loadData has
        // moved the counter to 4, even when both requests used cursor 0.
        final int seq = mLoadSeq;
        // Sends page size, cursor, the industry id read from IndustryCache at call time, the
        // category and isMine, so an industry change takes effect only on the next request.
        DataManager.getInstance().getDataFromServer("userQuestionService/loadQuestionList.do", RequestParams.loadQuestionListByCatId(AppModel.PageSize, mQId, IndustryCache.getInstance().getIndustryId(), catId, isMine), new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int code, String msg) {

                if (code == DataManager.RESULT_OK && mView != null && seq == mLoadSeq) {
                    mView.loadComplete();
                    if (result != null) {
                        List<ObjectHuDong> list = FastJsonUtil.fromJsonToList(result, ObjectHuDong.class);
                        if (mQId == 0) {
                            mData.clear();
                            mView.scrollToTop();
                        }
                        // Only an empty first page calls noQuestion; an empty later page adds
                        // nothing and ends in loadAllComplete.
                        if (list.size() == 0 && mQId == 0) {
                            mView.noQuestion();
                        } else {
                            mData.addAll(list);
                            mView.getQuestionSuccess();
                            //如果加载完毕，小于每页size,则表示加载全部完毕
                            if (list.size() != 0 && list.size() >= AppModel.PageSize) {
                                // Only a full page moves the cursor; with a page size of 10, a
                                // page ending at questionId 120 makes the next request start from
                                // 120, while a shorter page calls loadAllComplete.
                                mQId = (list.get(list.size() - 1)).getQuestionId();
                            } else {
                                mView.loadAllComplete();
                            }
                        }
                    }
                }
            }
        });
    }

    public void deleteQuestion(int questionId) {
        RequestParameter paramter = new RequestParameter();
        paramter.setQuestionId(questionId);
        paramter.setIsDel(1);
        DataManager.getInstance().getDataFromServer("userQuestionService/updateQuestion.do",
                JSON.toJSONString(paramter), new RequestCallback() {
                    @Override
                    public void onResult(AppResultData result, int code, String msg) {
                        if (code == DataManager.RESULT_OK) {
                            if (result != null) {
                                // Success needs both the OK transport code and a server error code
                                // of "0".
                                if (result.getErrorCode().equals("0")) {
                                    EventBus.getDefault().post(new QuestionMessageEvent(QuestionMessageEvent.MsgType.DeleteQuestion));
                                    CustomToast.showToast("删除成功");
                                    // The reload uses the stored category and bumps the
                                    // generation, so any page request still in flight is
                                    // discarded.
                                    loadData(cateId);
                                } else {
                                    CustomToast.showToast("删除失败，请稍后重试");
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void networtConnected() {
        loadData(cateId);
    }

    public void clearData() {
        mQId = 0;
        // Bumping here also voids pending replies, so a list cleared by the caller is not refilled
        // by a late answer.
        mLoadSeq++;
        mData.clear();
    }
}
