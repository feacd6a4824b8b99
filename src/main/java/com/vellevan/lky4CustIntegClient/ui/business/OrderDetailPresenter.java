/*
 * Loads one order's details by id, copies its products and notes into lists the view reads, and
 * pushes the results to the view. initData stores the id and starts a load. refreshNote starts a
 * load whose result asks the view to treat the notes as newly added. networkConnected repeats
 * initData with the stored id.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.entity.OrderDetailEntity;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.business.orderdetail.OrderDetailView;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter implements IBasePresenter {
    public OrderDetailView mView;
    public OrderDetailEntity mOrderDetail;
    public String mOrderId;
    private boolean addNote = false;
    public List<OrderDetailEntity.ProductsBean> mProductData = new ArrayList<>();
    public List<OrderDetailEntity.OrderNotesBean> mNoteData = new ArrayList<>();

    public OrderDetailPresenter(OrderDetailView view) {
        mView = view;
    }

    public void initData(String orderID) {
        mOrderId = orderID;
        loadOrderDetail();
        // The flag is assigned after the request starts; loadSuccess reads whatever value it holds
        // when the response arrives.
        addNote = false;
    }

    public void refreshNote() {
        loadOrderDetail();
        addNote = true;
    }

    public void loadOrderDetail() {
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.setOrderId(mOrderId);
        String url = "TransOrderService/loadOrderDetaisByOrderId.do";
        String parameter = JSON.toJSONString(requestParameter);
        // The request is composed with the view's bindToLife transformer before subscribing.
        DataManager.getData(url, parameter)
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // Both lists are emptied before refilling, so repeated loads replace
                        // entries rather than append to them.
                        mNoteData.clear();
                        mProductData.clear();
                        // If parsing yields null, the lists stay empty and the view receives no
                        // products, notes or order info.
                        mOrderDetail = FastJsonUtil.fromJson(appResultData, OrderDetailEntity.class);
                        if (mOrderDetail != null) {
                            if (mOrderDetail.getProducts() != null)
                                mProductData.addAll(mOrderDetail.getProducts());
                            if(mProductData!=null)
                                mView.getProducts();
                            // Notes are merged in a fixed order: entries from getNotesList first,
                            // then entries from getOrderNotes.
                            if (mOrderDetail.getNotesList() != null)
                                mNoteData.addAll(mOrderDetail.getNotesList());
                            if (mOrderDetail.getOrderNotes() != null)
                                mNoteData.addAll(mOrderDetail.getOrderNotes());
                            if(mNoteData!=null) {
                                mView.getNotes(addNote);
                                // The flag is consumed by one delivery and reset, so a later load
                                // reports notes as not added unless refreshNote sets it again.
                                addNote=false;
                            }
                            mView.getOrderInfo(mOrderDetail);
                        }
                    }

                    @Override
                    public void loadError(String errMsg) {

                    }

                    @Override
                    public void loadComplete() {
                        // Runs after the load finishes so the view can end its loading state.
                        mView.loadComplete();
                    }
                });
    }

    @Override
    public void getData() {

    }

    @Override
    public void networkConnected() {
        initData(mOrderId);
    }
}
