/*
 * Drives a question detail screen: it fetches one question by id, pages through its replies, and
 * sends requests to add or delete a reply, mark the question solved, collect or uncollect it, and
 * give a thumbs-up. Shared state is mQId, the replyId paging cursor and the mData list that pages
 * are appended to. loadData and loadDataThenScroll reset the cursor and fetch the detail, and only
 * a parsed detail starts the reply fetch. Successful add, delete and solve calls reload everything
 * through loadData, which restarts paging from the first page.
 */
package com.vellevan.lky4CustIntegClient.ui.question.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.EventBus.QuestionMessageEvent;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;
import com.vellevan.lky4CustIntegClient.model.ObjectReply;
import com.vellevan.lky4CustIntegClient.ui.question.QuestionContract;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuestionPresenter extends BasePresenter<QuestionContract.QuestionView> implements QuestionContract.QuestionP {

    /**
     * Question id used by every request; set only by loadData and loadDataThenScroll.
     */
    public int mQId;
    private ObjectHuDong mQuestion;
    /**
     * Paging cursor: 0 means the next fetch is the first page, otherwise the id of the last reply
     * received.
     */
    private int replyId = 0;
    /**
     * Every reply page received is appended here; a first-page result clears it.
     */
    public List<ObjectReply> mData = new ArrayList<ObjectReply>();

    public QuestionPresenter(QuestionContract.QuestionView view) {
        attachView(view);
    }

    public void loadData(int _questionId) {
        mQId = _questionId;
        replyId = 0;
        loadQuestionDetail(false);
    }

    /**
     * isReplySuccess is not used here; it is passed on to loadReplyList and from there to the
     * view's getReplyList.
     */
    public void loadQuestionDetail(boolean isReplySuccess) {
        RequestParameter paramter = new RequestParameter();
        paramter.setQuestionId(mQId);
        DataManager.getInstance().getDataFromServer("userQuestionService/loadQuestionDetail.do", JSON.toJSONString(paramter), new RequestCallback() {
            @Override
            public void onResult(AppResultData data, int code, String msg) {
                if (code != DataManager.RESULT_OK) {
                    return;
                }
                if (mView != null) {
                    if (data != null) {
                        // Error code 100006 shows the no-question state and does not start the
                        // reply fetch.
                        if (data.getErrorCode().equals("100006")){//没有该条互动存在
                            mView.noQuestion();
                        } else {
                            mQuestion = FastJsonUtil.fromJson(data, ObjectHuDong.class);
                            if (mQuestion != null) {
                                // The reply request is sent before the view gets the detail, but
                                // its result arrives later in its own callback.
                                loadReplyList(isReplySuccess);
                                mView.getQuestionDetail(mQuestion);
                            } else {
                                mView.noQuestion();
                            }
                        }
                    }
                }
            }
        });
    }

    public void loadReplyList(boolean isReplySuccess) {
        RequestParameter paramter = new RequestParameter();
        paramter.setQuestionId(mQId);
        paramter.setPageSize(AppModel.PageSize);
        // On the first page no reply id is sent; later pages send the last reply id received as
        // the cursor.
        if (replyId != 0) {
            paramter.setReplyId(replyId);
        }
        DataManager.getInstance().getDataFromServer("userQuestionService/loadQuestionReplyList.do", JSON.toJSONString(paramter), new RequestCallback() {
            @Override
            public void onResult(AppResultData data, int code, String msg) {
                if (code != DataManager.RESULT_OK) {
                    return;
                }
                if (mView != null) {
                    // loadComplete is called on every OK response with a view, before the
                    // empty-page check can return early.
                    mView.loadComplete();
                    if (data != null) {
                        List<ObjectReply> temp = FastJsonUtil.fromJsonToList(data, ObjectReply.class);
                        // With PageSize 10: the first call has replyId 0, so mData is cleared and
                        // a full page of 10 sets the cursor to the tenth reply's id. A next page
                        // of 4 is appended and, since 4 < 10, loadAllComplete is called and the
                        // cursor stays put. An empty first page shows noReply and returns before
                        // getReplyList.
                        if (replyId == 0) {
                            mData.clear();
                            if (temp.size() == 0) {
                                mView.noReply();
                                return;
                            }
                        }
                        mData.addAll(temp);
                        mView.getReplyList(isReplySuccess);
                        // A page shorter than PageSize, including an empty page after a full one,
                        // ends paging; only a full page moves the cursor.
                        if (temp.size() == 0 || temp.size() < AppModel.PageSize) {
                            mView.loadAllComplete();
                        } else {
                            replyId = temp.get(temp.size() - 1).getReplyId();
                        }
                    }
                }
            }
        });
    }


    public void deleteReply(int _replyId) {
        RequestParameter paramter = new RequestParameter();
        paramter.setReplyId(_replyId);
        // isDel 1 is sent through the update endpoint with only the reply id, not the question id.
        paramter.setIsDel(1);
        DataManager.getInstance().getDataFromServer("userQuestionService/updateQuestionReply.do", JSON.toJSONString(paramter), new RequestCallback() {
            @Override
            public void onResult(AppResultData data, int code, String msg) {
                if (code != DataManager.RESULT_OK) {
                    return;
                }
                if (data != null) {
                    if (data.getErrorCode().equals("0")) {
                        CustomToast.showToast("删除成功");
                        // Reloading resets the cursor, so the list is rebuilt from the first page
                        // without the deleted reply.
                        loadData(mQId);
                    } else {
                        CustomToast.showToast("删除失败，请稍后重试");
                    }
                }

            }
        });
    }

    public void addReply(String _replyConent) {
        RequestParameter paramter = new RequestParameter();
        paramter.setQuestionId(mQId);
        paramter.setContent(_replyConent);
        DataManager.getInstance().getDataFromServer("userQuestionService/addQuestionReply.do", JSON.toJSONString(paramter), new RequestCallback() {
            @Override
            public void onResult(AppResultData data, int code, String msg) {
                if (code != DataManager.RESULT_OK) {
                    return;
                }
                // replyComplete is called for every OK response, before the error code is checked,
                // so the view sees it on both success and failure.
                mView.replyComplete();
                if (data != null) {
                    if (data.getErrorCode().equals("0")) {
                        CustomToast.showToast("评论成功");
                        loadData(mQId);
                        mView.replySuccess();
                    } else if (data.getErrorCode().equals("100073")) {
                        CustomToast.showToast(data.getErrorMessage());
                    } else if (data.getErrorCode().equals("100072")) {
                        CustomToast.showToast(data.getErrorMessage());
                    } else {
                        CustomToast.showToast("发表评论失败，请稍后重试");
                    }
                }

            }
        });
    }

    public void solveQuestion() {
        RequestParameter paramter = new RequestParameter();
        paramter.setQuestionId(mQId);
        paramter.setIsSolve(1);
        DataManager.getInstance().getDataFromServer("userQuestionService/updateQuestion.do", JSON.toJSONString(paramter), new RequestCallback() {
            @Override
            public void onResult(AppResultData data, int code, String msg) {
                if (code != DataManager.RESULT_OK) {
                    return;
                }
                if (data != null) {
                    if (mView != null) {
                        if (data.getErrorCode().equals("0")) {
                            CustomToast.showToast("已解决");
                            loadData(mQId);
                            mView.solveSuccess();
                            // Other subscribers are told through EventBus that a question was
                            // solved, after the local reload has been started.
                            EventBus.getDefault().post(new QuestionMessageEvent(QuestionMessageEvent.MsgType.SolveQuestion));
                        } else {
                            CustomToast.showToast("处理失败，请稍后重试");
                        }
                    }
                }

            }
        });
    }


    public ObjectHuDong getmQuestion() {
        return mQuestion;
    }

    public void setmQuestion(ObjectHuDong mQuestion) {
        this.mQuestion = mQuestion;
    }

    @Override
    protected void networtConnected() {
        loadData(mQId);
    }


    public void commentCollection(int newsId, int type) {
        RequestParameter parameter = new RequestParameter();
        parameter.collectionId = newsId;
        parameter.type = type;
        // This call and the two below use the observable getData path, where success, completion
        // and error come through separate BaseObserver callbacks.
        DataManager.getData("ShejisService/saveNewsAndActivityCollection.do", JSON.toJSONString(parameter)).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData data) {
                String errorCode = data.getErrorCode();
                if (errorCode.equals("0")) {
                    mView.collectSuccess();
                } else if (!errorCode.equals("100006")) {
                    mView.collectFailure();
                }
            }

            @Override
            public void loadComplete() {
                mView.loadComplete();
            }

            @Override
            public void loadError(String message) {
                mView.collectFailure();
            }
        });
    }

    public void undoCommentCollection(int newsId, int type) {
        RequestParameter parameter = new RequestParameter();
        // Removal sends infoId and infoType, with the type as a string, and not the collectionId
        // and type fields used to collect.
        parameter.infoId = newsId;
        parameter.infoType = type + "";
        DataManager.getData("stat/removeFavById.do", JSON.toJSONString(parameter)).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData data) {
                String errorCode = data.getErrorCode();
                if (errorCode.equals("0")) {
                    mView.unCollectSuccess();
                } else {
                    mView.unCollectFailure();
                }
            }

            @Override
            public void loadComplete() {
                mView.loadComplete();
            }

            @Override
            public void loadError(String message) {
                mView.unCollectFailure();
            }
        });
    }

    public void thumbUp(int praiseId, int praiseType) {
        RequestParameter parameter = new RequestParameter();
        parameter.praiseId = praiseId;
        parameter.praiseType = praiseType;
        // Only completion reaches the view; the success and error callbacks are empty.
        DataManager.getData("ShejisService/saveNewsAndActivityPraise.do", JSON.toJSONString(parameter)).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData data) {

            }

            @Override
            public void loadComplete() {
                if (mView != null) {
                    mView.loadComplete();
                }
            }

            @Override
            public void loadError(String message) {

            }
        });
    }

    /**
     * Same reset as loadData, but true travels through the detail and reply callbacks to
     * getReplyList.
     */
    public void loadDataThenScroll(int _questionId) {
        mQId = _questionId;
        replyId = 0;
        loadQuestionDetail(true);
    }
}
