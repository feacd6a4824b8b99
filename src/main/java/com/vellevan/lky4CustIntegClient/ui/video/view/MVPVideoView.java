/*
 * Callbacks that VideoPresenter makes on the video screen after its requests; loadComplete and the
 * bindToLife transformer it also relies on come from IBaseView.
 */
package com.vellevan.lky4CustIntegClient.ui.video.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.model.CommentBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.VideoBean;
import com.vellevan.retrofit.AppResultData;

import java.util.List;

/**
 * changeComments gets the full accumulated comment list, while commentFailure and
 * changeVideoRelated can both receive null.
 */
public interface MVPVideoView extends IBaseView
{
    /** 视频标题 */
    void initTitle(VideoBean videoBean);

    /** 评论刷新 */
    void changeComments(List<CommentBean> commentBean,boolean moveToFirst);

    /** 加载更多相关视频 */
    void changeVideoRelated(List<VideoBean> videoBeanList);

    /** 评论成功 */
    void commentSuccess();

    /** 评论失败 */
    void commentFailure(AppResultData appResultData);

    /** 收藏成功 */
    void collectSuccess();

    /** 收藏失败 */
    void collectFailure();

    /** 取消收藏成功 */
    void unCollectSuccess();

    /** 取消收藏失败 */
    void unCollectFailure();

    /** 更新评论数量 */
    void updateCommentNum(int commentNum);

    /** 没有数据了 */
    void noMoreData();

    /** 刷新页面 */
    void refreshPage();
}
