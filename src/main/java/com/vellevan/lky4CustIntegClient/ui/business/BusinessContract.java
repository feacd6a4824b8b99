/*
 * Groups the view and presenter interfaces for the order screens: order list, order detail and
 * order writing. Every view extends OrderView, which adds loading-state callbacks to IView. Each
 * presenter is an IPresenter typed to its matching view. Only the write-order presenter declares
 * its own methods, for initial data, address, product cost and committing the order.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import com.vellevan.lky4CustIntegClient.base.IPresenter;
import com.vellevan.lky4CustIntegClient.base.IView;
import com.vellevan.lky4CustIntegClient.entity.OrderCommitParameter;
import com.vellevan.lky4CustIntegClient.entity.OrderDetailEntity;
import com.vellevan.lky4CustIntegClient.entity.OrderProduct;
import com.vellevan.model.ObjectAddressNew;
import com.vellevan.model.ObjectOrderSuccess;

public interface BusinessContract {

    interface MyOrderListView extends OrderView {
        void scrollToTop();

        void loadOrderList();

    }

    interface OrderDetailView extends OrderView {
        void getNotes(boolean isEdit);

        void getProducts();

        void getOrderInfo(OrderDetailEntity entity);
    }

    interface OrderView extends IView {
        void loadComplete();

        void loadAllComplete();

        void noData();
    }

    interface WriteOrderView extends OrderView {
        void loadProductCost(OrderProduct orderProduct);

        void loadAddress(ObjectAddressNew address);

        void noAddress();

        void addOrder(ObjectOrderSuccess orderSuccess);

    }

    interface MyOrderListP extends IPresenter<MyOrderListView> {
    }

    interface OrderDetailP extends IPresenter<OrderDetailView> {
    }

    interface WriteOrderP extends IPresenter<WriteOrderView> {
        void initData(String param);

        void loadAddress();

        void loadProductCost(String param);

        void commitOrder(OrderCommitParameter paramter);
    }
}
