/*
 * Declares the view callbacks for an order detail screen on top of the shared base view: order
 * information from an entity, the product list, and notes shown or hidden by a flag.
 */
package com.vellevan.lky4CustIntegClient.ui.business.orderdetail;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.entity.OrderDetailEntity;

public interface OrderDetailView extends IBaseView {

    //订单信息
    void getOrderInfo(OrderDetailEntity entity);
    //商品列表
    void getProducts();
    //留言
    void getNotes(boolean showNotes);

}
