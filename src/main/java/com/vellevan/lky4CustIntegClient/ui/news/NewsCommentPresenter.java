/*
 * Drives a news detail screen with comments. Each public method builds a RequestParameter, posts
 * it as JSON to one service path through DataManager, and turns the AppResultData reply into calls
 * on the NewsCommentView. Every request is composed with the view's bindToLife before subscribing,
 * and every observer forwards loadComplete to the view. The only shared state is the comment
 * paging pair, currentPage and commentBeans. loadCommentList advances that pair and reset rewinds
 * it, so starting a fresh list needs reset before loadCommentList.
 */
package com.vellevan.lky4CustIntegClient.ui.news;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.model.CommentBean;
import com.vellevan.lky4CustIntegClient.model.CommentNum;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.NewsBean;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.List;

public class NewsCommentPresenter implements IBasePresenter {

  /**
   * Set once in the constructor; every callback below calls it directly.
   */
  private NewsCommentView mView;

  /**
   * One-based page number sent with the next loadCommentList request; advanced after a successful
   * page and set back to 1 by reset.
   */
  private int currentPage = 1;

  /**
   * Comments gathered across pages in load order; null before the first page arrives and after
   * reset, and the same list object is handed to the view on each changeComments call.
   */
  private List<CommentBean> commentBeans;

  public NewsCommentPresenter(NewsCommentView view) {
    mView = view;
  }

  /**
   * No-op; requests are issued only through the named methods of this class.
   */
  @Override
  public void getData() {

  }

  @Override
  public void networkConnected() {
    // On reconnection the view decides what to reload; the presenter keeps no record of which
    // requests failed.
    mView.refreshPage();
  }

  /**
   * Fetches one item's detail for the current industry. newsId is parsed from text with
   * CommonUtils.parseInt, and sType is sent as its decimal string, e.g. 3 becomes "3". isUpdate is
   * copied only when non-null; otherwise the parameter keeps whatever RequestParameter holds by
   * default.
   */
  public void loadNewsDetail(String newsId, int sType, String isUpdate) {
    RequestParameter requestParameter = new RequestParameter();
    requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
    requestParameter.infoId = CommonUtils.parseInt(newsId);
    requestParameter.infoType = "" + sType;
    if (isUpdate != null) {
      requestParameter.isUpdate = isUpdate;
    }
    DataManager.getData("ShejisService/loadShejisInfoDetail.do", JSON.toJSONString(requestParameter))
        .compose(mView.bindToLife())
        .subscribe(new BaseObserver() {

          @Override
          public void loadSuccess(AppResultData appResultData) {
            // Only error code "0" shows the detail; other codes and transport errors leave the
            // view untouched apart from loadComplete.
            if (appResultData.getErrorCode().equals("0")) {
              NewsBean newsBean = FastJsonUtil.fromJson(appResultData, NewsBean.class);
              mView.initDetail(newsBean);
            }
          }

          @Override
          public void loadError(String errorMsg) {

          }

          @Override
          public void loadComplete() {
            mView.loadComplete();
          }
        });
  }

  /**
   * Adds the item to favourites; the id travels as collectionId and the kind as type, not as
   * infoId/infoType as in undoCommentCollection.
   */
  public void commentCollection(int newsId, int commentType) {
    RequestParameter requestParameter = new RequestParameter();
    requestParameter.collectionId = newsId;
    requestParameter.type = commentType;
    DataManager.getData("ShejisService/saveNewsAndActivityCollection.do", JSON.toJSONString(requestParameter))
        .compose(mView.bindToLife())
        .subscribe(new BaseObserver() {

          @Override
          public void loadSuccess(AppResultData appResultData) {
            if (appResultData.getErrorCode().equals("0")) {
              mView.collectSuccess();
            } else if (!appResultData.getErrorCode().equals("100006")) {
              mView.collectFailure();
            }
          }

          @Override
          public void loadError(String errorMsg) {
            mView.collectFailure();
          }

          @Override
          public void loadComplete() {
            mView.loadComplete();
          }
        });
  }

  /**
   * Removes a favourite through a different service path than the one that adds it; any code other
   * than "0", or a transport error, reports unCollectFailure.
   */
  public void undoCommentCollection(int newsId, int sType) {
    RequestParameter requestParameter = new RequestParameter();
    requestParameter.infoId = newsId;
    requestParameter.infoType = "" + sType;
    DataManager.getData("stat/removeFavById.do", JSON.toJSONString(requestParameter))
        .compose(mView.bindToLife())
        .subscribe(new BaseObserver() {
          @Override
          public void loadSuccess(AppResultData appResultData) {
            if (appResultData.getErrorCode().equals("0")) {
              mView.unCollectSuccess();
            } else {
              mView.unCollectFailure();
            }
          }

          @Override
          public void loadError(String errorMsg) {
            mView.unCollectFailure();
          }

          @Override
          public void loadComplete() {
            mView.loadComplete();
          }
        });
  }

  /**
   * Sends a like and ignores both the reply and errors, so the view must update its own like
   * state; only loadComplete reaches it.
   */
  public void thumbUp(int newsId, int praiseType) {
    RequestParameter requestParameter = new RequestParameter();
    requestParameter.praiseId = newsId;
    requestParameter.praiseType = praiseType;
    DataManager.getData("ShejisService/saveNewsAndActivityPraise.do", JSON.toJSONString(requestParameter))
        .compose(mView.bindToLife())
        .subscribe(new BaseObserver() {
          @Override
          public void loadSuccess(AppResultData appResultData) {

          }

          @Override
          public void loadError(String errorMsg) {

          }

          @Override
          public void loadComplete() {
            mView.loadComplete();
          }
        });
  }

  /**
   * Posts a comment; replyToUserId and flag are passed through unchanged, and the item kind goes
   * in sType here instead of infoType.
   */
  public void comment(int newsId, int sType, int replyToUserId, int flag, String content) {
    RequestParameter requestParameter = new RequestParameter();
    requestParameter.informationId = newsId;
    requestParameter.replyToUserId = replyToUserId;
    requestParameter.flag = flag;
    requestParameter.sType = sType;
    requestParameter.setContent(content);
    DataManager.getData("ShejisService/saveNewsAndActivityComment.do", JSON.toJSONString(requestParameter))
        .compose(mView.bindToLife())
        .subscribe(new BaseObserver() {

          @Override
          public void loadSuccess(AppResultData appResultData) {
            if (appResultData.getErrorCode().equals("0")) {
              mView.commentSuccess();
            } else {
              mView.commentFailure(appResultData);
            }
          }

          @Override
          public void loadError(String errorMsg) {
            // A transport error passes null, whereas a server rejection passes the reply, so
            // commentFailure must accept null.
            mView.commentFailure(null);
          }

          @Override
          public void loadComplete() {
            mView.loadComplete();
          }
        });
  }

  /**
   * Requests page currentPage of size AppModel.PageSize and appends it to commentBeans. With a
   * page size of 10, a first reply of 10 items makes commentBeans 10 long, moves currentPage to 2
   * and does not call noMoreData. A following reply of 4 makes it 14, moves currentPage to 3 and
   * calls noMoreData before changeComments. afterComment is forwarded as moveToFirst.
   */
  public void loadCommentList(int newsId, int sType, boolean afterComment) {
    RequestParameter requestParameter = new RequestParameter();
    requestParameter.infoId = newsId;
    requestParameter.infoType = "" + sType;
    requestParameter.setCurrentPage(currentPage);
    requestParameter.setPageSize(AppModel.PageSize);
    DataManager.getData("ShejisService/loadShejisInfoCommentList.do", JSON.toJSONString(requestParameter))
        .compose(mView.bindToLife())
        .subscribe(new BaseObserver() {
          @Override
          public void loadSuccess(AppResultData appResultData) {

            if (appResultData.getResult() != null) {
              List<CommentBean> list = FastJsonUtil.fromJsonToList(appResultData, CommentBean.class);
              // The first page's parsed list becomes commentBeans itself, so later pages are
              // appended into that same object.
              if (commentBeans != null) {
                commentBeans.addAll(list);
              } else {
                commentBeans = list;
              }

              // Tests the accumulated size, not this page's, so once anything is loaded an empty
              // page still moves currentPage forward.
              if (commentBeans.size() > 0) {
                currentPage++;
              }

              if (list.size() < AppModel.PageSize) {
                mView.noMoreData();
              }

              mView.changeComments(commentBeans, afterComment);
            }else if(appResultData.getErrorCode().equals("100006")){
              mView.noMoreData();
            }
          }

          @Override
          public void loadError(String errorMsg) {

          }

          @Override
          public void loadComplete() {
            mView.loadComplete();
          }
        });
  }

  /**
   * Call before reloading from the first page; otherwise the next loadCommentList appends to the
   * pages already held.
   */
  public void reset() {
    currentPage = 1;
    if (commentBeans != null) {
      // Replaced, not cleared in place: the adapter shows this list until the first page comes
      // back, and emptying it under the adapter's feet made the next layout pass crash.
      commentBeans = null;
    }
  }

  /**
   * Unlike the other methods, the item kind arrives already as a string and is sent unchanged.
   * Only code "0" updates the count shown in the view.
   */
  public void refreshCommentNum(int newsId, String sType) {
    RequestParameter requestParameter = new RequestParameter();
    requestParameter.infoId = newsId;
    requestParameter.infoType = sType;
    DataManager.getData("videoService/loadCommentNumById.do", JSON.toJSONString(requestParameter))
        .compose(mView.bindToLife())
        .subscribe(new BaseObserver() {
          @Override
          public void loadSuccess(AppResultData appResultData) {
            if (appResultData.getErrorCode().equals("0")) {
              CommentNum commentNum = FastJsonUtil.fromJson(appResultData, CommentNum.class);
              mView.updateCommentNum(commentNum.getCommentNum());
            }
          }

          @Override
          public void loadError(String errorMsg) {

          }

          @Override
          public void loadComplete() {
            mView.loadComplete();
          }
        });
  }
}
