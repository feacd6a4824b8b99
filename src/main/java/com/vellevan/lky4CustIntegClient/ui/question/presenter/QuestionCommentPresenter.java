/*
 * Loads, pages and refreshes a user's question replies for a list view, keeping the accumulated
 * rows in mData for the view to render. loadData starts over from the first page, and calling
 * loadQuestionListByCatId on its own fetches the next page; both share one request whose callback
 * either clears or appends rows and then reports to the view. The cursor mQId ties the calls
 * together: zero means first page, otherwise it holds the replyId of the last row of the previous
 * full page. A successful delete and a network reconnect both end in loadData, so the list is
 * rebuilt from the top.
 */
package com.vellevan.lky4CustIntegClient.ui.question.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.EventBus.QuestionMessageEvent;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.question.QuestionContract;
import com.vellevan.lky4CustIntegClient.ui.question.model.CommentReplyBean;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuestionCommentPresenter extends BasePresenter<QuestionContract.QuestionListView> implements QuestionContract.QuestionListP {

    public String isMine = "N";
    /**
     * This class only clears and appends to this one list and never reassigns it, so a reference
     * the view holds stays current.
     */
    public List<CommentReplyBean> mData = new ArrayList<>();
    /**
     * Paging cursor: 0 asks for the first page; any other value is the replyId of the last row of
     * the previous full page.
     */
    private int mQId;
    /**
     * Category remembered by loadData so deleteQuestion and networtConnected can reload the same
     * view; it is null until loadData first runs.
     */
    private String cateId;

    public QuestionCommentPresenter(QuestionContract.QuestionListView view) {
        attachView(view);
    }

    public void loadData(String cateId) {
        // Resetting the cursor first makes the callback clear mData and scroll to the top instead
        // of appending.
        mQId = 0;
        this.cateId = cateId;
        loadQuestionListByCatId(cateId);
    }

    public void loadQuestionListByCatId(String catId) {
        // Snapshot of the cursor at send time. The callback drops the reply if a reload or
        // clearData has moved the cursor since, e.g. a page requested at cursor 57 is discarded
        // once loadData sets it back to 0.
        final int requestQId = mQId;
        DataManager.getInstance().getDataFromServer("userQuestionService/loadQuestionRplyListByUserId.do",
                RequestParams.loadQuestionCommentByUserId(mQId > 0 ? mQId + "" : null), new RequestCallback() {
                    @Override
                    public void onResult(AppResultData result, int code, String msg) {

                        // A failed code or a detached view returns without calling loadComplete.
                        if (code == DataManager.RESULT_OK && mView != null && requestQId == mQId) {
                            mView.loadComplete();
                            if (result != null) {
                                List<CommentReplyBean> list = FastJsonUtil.fromJsonToList(result, CommentReplyBean.class);
                                // The guard above matched the request's cursor, so 0 here marks a
                                // first-page reply.
                                if (mQId == 0) {
                                    mData.clear();
                                    mView.scrollToTop();
                                }
                                // Only an empty first page is reported as noQuestion; an empty
                                // later page falls through, adds nothing and ends with
                                // loadAllComplete.
                                if (list.size() == 0 && mQId == 0) {
                                    mView.noQuestion();
                                } else {
                                    mData.addAll(list);
                                    mView.getQuestionSuccess();
                                    //如果加载完毕，小于每页size,则表示加载全部完毕
                                    if (list.size() != 0 && list.size() >= AppModel.PageSize) {
                                        mQId = (list.get(list.size() - 1)).getReplyId();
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
                                // An OK transport code alone is not success; the server's error
                                // code must also be "0".
                                if (result.getErrorCode().equals("0")) {
                                    // Other screens learn of the delete from this event, after
                                    // which this list reloads from its first page with the saved
                                    // category.
                                    EventBus.getDefault().post(new QuestionMessageEvent(QuestionMessageEvent.MsgType.DeleteQuestion));
                                    CustomToast.showToast("删除成功");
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
        // Resets state without calling the view; a reply still pending at a nonzero cursor is then
        // dropped by the guard, but one sent at cursor 0 still arrives and refills the list.
        mQId = 0;
        mData.clear();
    }
}
