/*
 * Callbacks NewsCommentPresenter uses to push news detail, comment pages, comment counts and the
 * outcomes of commenting, favouriting and unfavouriting to the screen.
 */
package com.vellevan.lky4CustIntegClient.ui.news;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.model.CommentBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.NewsBean;
import com.vellevan.retrofit.AppResultData;

import java.util.List;

public interface NewsCommentView extends IBaseView {

  void refreshPage();

  /**
   * Receives null when the request failed in transport rather than being rejected by the server.
   */
  void commentFailure(AppResultData appResultData);

  void commentSuccess();

  void collectFailure();

  void unCollectSuccess();

  void unCollectFailure();

  /**
   * list is the presenter's accumulated comment list itself; moveToFirst carries loadCommentList's
   * afterComment flag.
   */
  void changeComments(List<CommentBean> list, boolean moveToFirst);

  void collectSuccess();

  void initDetail(NewsBean newsBean);

  void updateCommentNum(int commentNum);

  void noMoreData();
}
