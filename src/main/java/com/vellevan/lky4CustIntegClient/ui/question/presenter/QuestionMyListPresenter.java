/*
 * Loads and pages the questions returned by the user-specific list request, which takes the same
 * category, industry and isMine parameters as the general list, and keeps the rows in mData.
 * loadData resets cursor mQId to 0 and loads, while calling loadQuestionListByCatId on its own
 * continues after the last questionId of the previous full page. Each reply is matched to the
 * state that sent it by comparing the cursor captured at send time with the current one.
 * deleteQuestion does not reload; it posts an event carrying the row's position and leaves
 * removing that row to whoever handles the event.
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

public class QuestionMyListPresenter extends BasePresenter<QuestionContract.QuestionListView> implements QuestionContract.QuestionListP {

    /**
     * Passed as the last argument of every list request; it starts as "N" and can be changed
     * before a load.
     */
    public String isMine = "N";
    public List<ObjectHuDong> mData = new ArrayList<>();
    /**
     * Cursor: 0 means first page; otherwise it is the questionId of the last row of the previous
     * full page.
     */
    private int mQId;
    /**
     * Stored by loadData so that networtConnected can reload the same category; null until the
     * first load.
     */
    private String cateId;

    public QuestionMyListPresenter(QuestionContract.QuestionListView view) {
        attachView(view);
    }

    public void loadData(String cateId) {
        // Resetting the cursor makes the callback clear mData and scroll to the top instead of
        // appending.
        mQId = 0;
        this.cateId = cateId;
        loadQuestionListByCatId(cateId);
    }

    public void loadQuestionListByCatId(String catId) {
        // A reply for a cursor that a reload has reset since is ignored.
        final int requestQId = mQId;
        DataManager.getInstance().getDataFromServer("userQuestionService/loadQuestionListByUserId.do",
                RequestParams.loadQuestionListByCatId(AppModel.PageSize, mQId, IndustryCache.getInstance().getIndustryId(), catId, isMine), new RequestCallback() {
                    @Override
                    public void onResult(AppResultData result, int code, String msg) {

                        // A failed code or a detached view also returns silently, without calling
                        // loadComplete.
                        if (code == DataManager.RESULT_OK && mView != null && requestQId == mQId) {
                            mView.loadComplete();
                            if (result != null) {
                                List<ObjectHuDong> list = FastJsonUtil.fromJsonToList(result, ObjectHuDong.class);
                                // Cursor 0 here marks a first-page reply, so the old rows are
                                // dropped before the new ones are added.
                                if (mQId == 0) {
                                    mData.clear();
                                    mView.scrollToTop();
                                }
                                // Only an empty first page reports noQuestion; an empty later page
                                // adds nothing and ends with loadAllComplete.
                                if (list.size() == 0 && mQId == 0) {
                                    mView.noQuestion();
                                } else {
                                    mData.addAll(list);
                                    mView.getQuestionSuccess();
                                    //如果加载完毕，小于每页size,则表示加载全部完毕
                                    if (list.size() != 0 && list.size() >= AppModel.PageSize) {
                                        // With a page size of 10, ten rows move the cursor to the
                                        // tenth row's questionId; nine or fewer rows leave it and
                                        // call loadAllComplete.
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

    /**
     * 删除问题
     *
     * @param questionId
     * @param position
     */
    public void deleteQuestion(int questionId, final int position) {
        // The position plays no part in the request; it only travels on the success event so that
        // subscribers can identify the row.
        RequestParameter paramter = new RequestParameter();
        paramter.setQuestionId(questionId);
        paramter.setIsDel(1);
        DataManager.getInstance().getDataFromServer("userQuestionService/updateQuestion.do",
                JSON.toJSONString(paramter), new RequestCallback() {
                    @Override
                    public void onResult(AppResultData result, int code, String msg) {
                        if (code == DataManager.RESULT_OK) {
                            if (result != null) {
                                // Success needs a server error code of "0" on top of the OK
                                // transport code.
                                if (result.getErrorCode().equals("0")) {
                                    // mData and mQId are left unchanged, so the deleted row stays
                                    // in this presenter's list until an event handler or a later
                                    // loadData removes it.
                                    EventBus.getDefault().post(new QuestionMessageEvent(QuestionMessageEvent.MsgType.DeleteQuestion, position));
                                    CustomToast.showToast("删除成功");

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
        // After a reconnect the list is rebuilt from the first page rather than resumed at the old
        // cursor.
        loadData(cateId);
    }

    public void clearData() {
        // Resets state without calling the view; a pending reply at a nonzero cursor is then
        // dropped, while one sent at cursor 0 is still applied.
        mQId = 0;
        mData.clear();
    }
}
