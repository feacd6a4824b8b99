/*
 * Sends each video-screen request (detail, comment pages, related videos, posting a comment,
 * comment count, praise, favourite and unfavourite) to the server as a JSON-serialised
 * RequestParameter, decodes the reply with FastJsonUtil and passes the result to the MVPVideoView.
 * Every request goes through the view's bindToLife transformer, and every observer calls
 * mView.loadComplete when the stream completes, whatever the outcome. Comment paging is the only
 * state kept between calls: commentBeans and currentPage grow with each successful page until
 * reset is called.
 */
package com.vellevan.lky4CustIntegClient.ui.video.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.model.CommentBean;
import com.vellevan.lky4CustIntegClient.model.CommentNum;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.VideoBean;
import com.vellevan.lky4CustIntegClient.ui.video.view.MVPVideoView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.List;

public class VideoPresenter implements IBasePresenter
{

    /**
     * Receives every callback from this presenter; it is set once in the constructor and never
     * replaced.
     */
    private MVPVideoView mView;

    public VideoPresenter(MVPVideoView mView)
    {
        this.mView = mView;
    }

    @Override
    public void getData()
    {

    }

    @Override
    public void networkConnected()
    {
        // A restored connection asks the view to reload the whole page; the log line only records
        // the login state at that moment.
        mView.refreshPage();
        Log.i("UserLoginTest","networtConnected: "+UserManager.checkUserLogin());
    }

    /**
     * industryId is sent only when it is non-empty and isUpdate only when it is non-null, so the
     * server sees those fields unset otherwise.
     */
    public void loadVideoDetail(int videoId, String isUpdate, String industryId)
    {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.videoId = videoId;
        if (!TextUtils.isEmpty(industryId)) {
            requestParameter.setIndustryId(industryId);
        }
        if (isUpdate != null){
            requestParameter.isUpdate = isUpdate;
        }
        // Errors are ignored here, so a failed detail load leaves the title unchanged and only
        // loadComplete reaches the view.
        DataManager.getData("videoService/loadVideoDetail.do", JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver()
                {

                    @Override
                    public void loadSuccess(AppResultData appResultData)
                    {
                        // A null result also skips initTitle, so the view is never handed a null
                        // VideoBean from this path.
                        if (appResultData.getResult() != null) {
                            VideoBean videoBean = FastJsonUtil.fromJson(appResultData, VideoBean.class);
                            mView.initTitle(videoBean);
                        }
                    }

                    @Override
                    public void loadError(String errorMessage)
                    {
                    }

                    @Override
                    public void loadComplete()
                    {
                        mView.loadComplete();
                    }
                });
    }


    /**
     * Comments gathered over all pages loaded since the last reset; null until the first page with
     * a result arrives.
     */
    private List<CommentBean> commentBeans;
    /**
     * The next page number to request, 1-based; it advances only after a page with a result
     * arrives.
     */
    private int currentPage = 1;

    /**
     * Suppose PageSize is 10: from reset, a page of 10 gives a list of 10 and currentPage 2 with
     * no end signal; a next page of 4 gives 14 comments, currentPage 3, and noMoreData.
     */
    public void loadVideoCommentList(int videoId,final boolean moveToFirst)
    {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.videoId = videoId;
        requestParameter.setCurrentPage(currentPage);
        requestParameter.setPageSize(AppModel.PageSize);
        DataManager.getData("videoService/loadVideoCommentList.do", JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver()
                {
                    @Override
                    public void loadSuccess(AppResultData appResultData)
                    {
                        if (appResultData.getResult() != null) {
                            List<CommentBean> comments = FastJsonUtil.fromJsonToList(appResultData, CommentBean.class);
                            // Later pages are appended in place to the list first stored here,
                            // which is the same list already handed to the view.
                            if (commentBeans != null){
                                commentBeans.addAll(comments);
                            }else {
                                commentBeans = comments;
                            }
                            // The test is on the accumulated list, not on this page, so an empty
                            // page after earlier ones still moves currentPage forward.
                            if (commentBeans.size() > 0){
                                currentPage++;
                            }
                            // A page shorter than PageSize is taken as the last one; the view
                            // still gets changeComments afterwards.
                            if (comments.size() < AppModel.PageSize.intValue()){
                                mView.noMoreData();
                            }
                            // The view always receives the whole accumulated list, never just the
                            // new page.
                            mView.changeComments(commentBeans,moveToFirst);
                        }else {
                            // With no result, only error code 100006 signals the end of the
                            // comments; any other code leaves the view unchanged.
                            if (appResultData.getErrorCode().equals("100006")){
                                mView.noMoreData();
                            }
                        }


                    }

                    @Override
                    public void loadError(String errorMessage)
                    {

                    }

                    @Override
                    public void loadComplete()
                    {
                        mView.loadComplete();
                    }
                });
    }

    /** 相关视频 */
    public void loadVideoRelatedList(int videoId)
    {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.videoId = videoId;
        // The industry comes from IndustryCache, not from a caller argument, and only page 1 is
        // ever requested.
        requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        requestParameter.setCurrentPage(1);
        requestParameter.setPageSize(AppModel.PageSize);
        DataManager.getData("videoService/loadVideoRelatedVideos.do", JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver()
                {
                    @Override
                    public void loadSuccess(AppResultData appResultData)
                    {
                        if (appResultData.getResult() != null) {
                            List<VideoBean> videoBeanList = FastJsonUtil.fromJsonToList(appResultData, VideoBean.class);
                            mView.changeVideoRelated(videoBeanList);
                        }else {
                            // For code 100006 the view gets null rather than an empty list, so
                            // changeVideoRelated must handle null; other codes send nothing.
                            if (appResultData.getErrorCode().equals("100006")){
                                mView.changeVideoRelated(null);
                            }
                        }
                    }

                    @Override
                    public void loadError(String errorMessage)
                    {

                    }

                    @Override
                    public void loadComplete()
                    {
                        mView.loadComplete();
                    }
                });
    }

    /**
     * Call before reloading comments from the start, or the next load appends to earlier pages.
     * The list is dropped, not cleared in place: the comment adapter shows it until the first page
     * comes back, and emptying it under the adapter's feet (no notify) put RecyclerView out of step.
     */
    public void reset(){
        // The next loadVideoCommentList starts again at page 1 with a new list.
        currentPage = 1;
        if (commentBeans != null){
            commentBeans = null;
        }
    }

    /** 视频评论 */
    public void commentVideo(int videoId,int replyToUserId, int flag, String content)
    {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.videoId = videoId;
        requestParameter.sType = 2;//1为graph，2位video
        requestParameter.flag = flag;//0:评论视频，1 回复别人的评论，2 回复别人的回复
        // The reply target is set only for a positive id, so a top-level comment can pass 0.
        if (replyToUserId > 0)
        {
            requestParameter.replyToUserId = replyToUserId;
        }
        requestParameter.setContent(content);
        DataManager.getData("videoService/saveVideoComment.do", JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver()
                {
                    @Override
                    public void loadSuccess(AppResultData appResultData)
                    {
                        // Only error code "0" counts as success; any other code gives the response
                        // to commentFailure, while a transport error passes null.
                        if (appResultData.getErrorCode().equals("0")) {
                            mView.commentSuccess();
                        } else {
                            mView.commentFailure(appResultData);
                        }
                    }

                    @Override
                    public void loadError(String errorMessage)
                    {
                        mView.commentFailure(null);
                    }

                    @Override
                    public void loadComplete()
                    {
                        mView.loadComplete();
                    }
                });
    }

    public void refreshCommentNum(int videoId,String infoType){
        RequestParameter requestParameter = new RequestParameter();
        // This endpoint takes the video id as infoId together with the caller's infoType, not as
        // videoId.
        requestParameter.infoId = videoId;
        requestParameter.infoType = infoType;
        DataManager.getData("videoService/loadCommentNumById.do",
                JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver()
                {
                    @Override
                    public void loadSuccess(AppResultData appResultData)
                    {
                        // The reply is decoded only on code "0"; on other codes the displayed
                        // count stays unchanged.
                        if (appResultData.getErrorCode().equals("0")) {
                            CommentNum commentNum = FastJsonUtil.fromJson(appResultData, CommentNum.class);
                            mView.updateCommentNum(commentNum.getCommentNum());
                        }
                    }

                    @Override
                    public void loadError(String errorMessage)
                    {

                    }

                    @Override
                    public void loadComplete()
                    {
                        mView.loadComplete();
                    }
                });
    }

    /**
     * 点赞或取消
     *
     * @param praiseId 点赞或取消 的id
     */
    public void commentThumbUp(int praiseId)
    {
        // The outcome is never reported, so the view must update the praise state itself; only
        // loadComplete comes back.
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.praiseId = praiseId;
        requestParameter.praiseType = 3;
        DataManager.getData("videoService/saveVideoPraise.do", JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver()
                {
                    @Override
                    public void loadSuccess(AppResultData appResultData)
                    {

                    }

                    @Override
                    public void loadError(String errorMessage)
                    {

                    }

                    @Override
                    public void loadComplete()
                    {
                        mView.loadComplete();
                    }
                });
    }

    /**
     * 收藏
     * @param videoId 视频id
     */
    public void commentCollection(int videoId)
    {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.videoId = videoId;
        // The type field is fixed at 2 for every favourite sent from this screen.
        requestParameter.type = 2;
        DataManager.getData("videoService/saveVideoCollection.do", JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver()
                {
                    @Override
                    public void loadSuccess(AppResultData appResultData)
                    {
                        // Code "0" means success and code 100006 is ignored without any callback;
                        // every other code and every transport error calls collectFailure.
                        if (appResultData.getErrorCode().equals("0")){
                            mView.collectSuccess();
                        }else {
                            if (!appResultData.getErrorCode().equals("100006")){
                                mView.collectFailure();
                            }
                        }
                    }

                    @Override
                    public void loadError(String errorMessage)
                    {
                        mView.collectFailure();
                    }

                    @Override
                    public void loadComplete()
                    {
                        mView.loadComplete();
                    }
                });
    }

    /** 取消收藏 */
    public void undoCommentCollection(int videoId)
    {
        RequestParameter requestParameter = new RequestParameter();
        // Unlike commentCollection, this uses infoId and infoType on the stat endpoint and treats
        // every non-"0" code, 100006 included, as a failure.
        requestParameter.infoId = videoId;
        requestParameter.infoType = "2";
        DataManager.getData("stat/removeFavById.do", JSON.toJSONString(requestParameter))
                .compose(mView.<AppResultData>bindToLife())
                .subscribe(new BaseObserver()
                {
                    @Override
                    public void loadSuccess(AppResultData appResultData)
                    {
                        if (appResultData.getErrorCode().equals("0")) {
                            mView.unCollectSuccess();
                        }else {
                            mView.unCollectFailure();
                        }
                    }

                    @Override
                    public void loadError(String errorMessage)
                    {
                        mView.unCollectFailure();
                    }

                    @Override
                    public void loadComplete()
                    {
                        mView.loadComplete();
                    }
                });
    }
}
