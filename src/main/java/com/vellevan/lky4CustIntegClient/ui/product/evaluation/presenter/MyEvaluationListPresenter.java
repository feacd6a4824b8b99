/*
 * Pages through a list of product evaluations (CommentProduct) filtered by the cached industry id.
 * getData requests AppModel.PageSize items. When the loadMore flag is set, it also sends the last
 * held productCommentId as a cursor. Each page is merged into localComments, and the whole list
 * goes to changeList. networkConnected clears the list and reloads the first page, while loadMore
 * continues after the last item held.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.EvaluationListView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.List;

public class MyEvaluationListPresenter implements IBasePresenter {
    private EvaluationListView mView;
    /**
     * This list object is returned by getLocalComments and handed to changeList, so clearing or
     * appending it here also changes what the view holds.
     */
    private List<CommentProduct> localComments;
    private int lastCommentId;
    public MyEvaluationListPresenter(EvaluationListView evaluationListView){
        mView = evaluationListView;
    }

    public List<CommentProduct> getLocalComments(){
        return localComments;
    }
    /**
     * Set by loadMore() and cleared by the next getData, so only that one request carries the
     * cursor.
     */
    private boolean loadMore;

    @Override
    public void getData() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        requestParameter.setPageSize(AppModel.PageSize);
        if(loadMore){
            requestParameter.productCommentId = lastCommentId;
            loadMore = false;
        }
        if(ChannelUtil.checkParamterAddIndustyId()){
            requestParameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }
        DataManager.getData("productCommentService/loadProductCommentListByUserId.do", JSON.toJSONString(requestParameter)).compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                List<CommentProduct> list = null;
                if(appResultData.getResult()!=null){
                    list = FastJsonUtil.fromJsonToList(appResultData,CommentProduct.class);

                    // A first page, or one after clearing, replaces the list reference. Later
                    // pages are appended to it.
                    if(localComments!=null && localComments.size()>0){
                        localComments.addAll(list);
                    }else{
                        localComments = list;
                    }

                    mView.changeList(localComments);

                    // The end of the list is inferred from a size that is not a multiple of
                    // PageSize. With PageSize 10, 25 items means a short last page. An exact
                    // multiple such as 20 keeps paging until a later response takes the 100006
                    // branch.
                    if(localComments!=null && localComments.size()%AppModel.PageSize!=0){
                        mView.noMoreData();
                    }

                }else if(appResultData.getErrorCode().equalsIgnoreCase("100006")){
                    // No new items arrived, so the current list is sent again together with the
                    // end signal.
                    mView.changeList(localComments);
                    mView.noMoreData();

                }

            }

            @Override
            public void loadComplete() {
                mView.loadComplete();
            }

            @Override
            public void loadError(String errorMsg) {

            }
        });
    }

    @Override
    public void networkConnected() {
        cleanLocalComments();
        getData();
    }

    /**
     * The cursor comes from the last held item's productCommentId. With no items held, no request
     * is made.
     */
    public void loadMore(){
        loadMore = true;
        if(localComments!=null && localComments.size()>0){
            CommentProduct product = localComments.get(localComments.size()-1);
            lastCommentId = product.getProductCommentId();

            getData();
        }
    }

    /**
     * Empties the list in place, keeping the same object the view may hold. Its size is then 0, so
     * the next page replaces it in getData.
     */
    public void cleanLocalComments(){
        if(localComments !=null){
            localComments.clear();
        }
    }
}
