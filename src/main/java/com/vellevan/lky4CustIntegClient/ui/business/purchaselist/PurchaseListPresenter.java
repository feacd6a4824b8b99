/*
 * Presenter for a purchase list screen: it pages grouped product entries from the server into
 * mData, keeps per-group and per-product check states, and pushes selection totals, cost and
 * coupon figures to a PurchaseListView. The static selectMap is shared by all instances and keyed
 * by the string form of both company ids and product model ids. Each page load reapplies those
 * keys to the freshly parsed beans, so checks survive refreshes and paging. Selection changes flow
 * through itemStatusChange or renewAll, and selectAll recomputes the header state. Delete,
 * quantity update and cost requests read the selection from mData's beans rather than from
 * selectMap.
 */
package com.vellevan.lky4CustIntegClient.ui.business.purchaselist;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.OrderProduct;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.business.bean.RequestOrderCost;
import com.vellevan.lky4CustIntegClient.ui.business.makeorder.bean.MakeOrderBean;
import com.vellevan.lky4CustIntegClient.ui.business.purchaselist.bean.PurchaseBean;
import com.vellevan.lky4CustIntegClient.ui.business.purchaselist.bean.PurchaseProductBean;
import com.vellevan.lky4CustIntegClient.ui.business.purchaselist.bean.RequestPurchaseDelete;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every server call is composed with mView.bindToLife(), so a response is delivered only while the
 * view's lifecycle allows it.
 */
public class PurchaseListPresenter implements IBasePresenter {
    /**
     * Maps String.valueOf(id) to a checked flag for both companies and product models; it is
     * static, so it persists across presenter instances and reloads.
     */
    public static Map<String, Boolean> selectMap = new HashMap<>();
    private PurchaseListView mView;
    /**
     * One-based page index; refresh resets it to 1 and loadMore advances it before the request is
     * sent.
     */
    private int currentPage = 1;
    /**
     * Accumulated groups across pages; page 1 replaces the contents and later pages append to
     * them.
     */
    private List<PurchaseBean.PurchaseListBean> mData = new ArrayList<>();

    public List<PurchaseBean.PurchaseListBean> getmData() {
        return mData;
    }

    public PurchaseListPresenter(PurchaseListView mView) {
        this.mView = mView;
    }

    @Override
    public void getData() {
        refresh();
    }

    /**
     * Entry point for getData, networkConnected and a successful quantity update; it restarts
     * paging from page 1.
     */
    public void refresh() {
        currentPage = 1;
        loadPurchaseList();
    }

    public void loadMore() {
        currentPage++;
        loadPurchaseList();
    }

    /**
     * 采购清单
     */
    private void loadPurchaseList() {
        // Asks the main activity to refresh its purchase product count on each page load, whether
        // or not the load succeeds.
        if (AppManager.getInstance().mainActivity != null){
            AppManager.getInstance().mainActivity.getPurchaseProductCount();
        }
        RequestParameter parameter = new RequestParameter();
        parameter.setCurrentPage(currentPage);
        // Pages hold up to 50 groups; the industry id is added only when ChannelUtil requires it.
        parameter.setPageSize(50);
        if (ChannelUtil.checkParamterAddIndustyId()) {
            parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }

        DataManager.getData("purchase/loadPurchaseListByUserId.do", JSON.toJSONString(parameter))
                .compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                // Error code 100006 ends loading: on page 1 the view shows the empty state, and on
                // a later page it only marks paging finished.
                if (appResultData.getErrorCode().equals("100006")) {
                    if (currentPage == 1) {
                        mView.noPurchase();
                    } else {
                        mView.loadPurchaseComplete();
                    }
                } else {
                    PurchaseBean purchaseBean = FastJsonUtil.fromJson(appResultData, PurchaseBean.class);
                    if (purchaseBean != null && purchaseBean.getPurchaseList() != null && purchaseBean.getPurchaseList().size() > 0) {
                        // Restores saved checks onto the new beans. For example, a group of 3
                        // products where 2 model ids map to true gets selectCount 2, and its
                        // company key is set to false. A group with no products has count 0 equal
                        // to size 0, so it is marked selected.
                        if (selectMap.size() > 0) {
                            for (PurchaseBean.PurchaseListBean purchaseListBean : purchaseBean.getPurchaseList()) {
                                int selectCount = 0;
                                for (PurchaseProductBean productBean : purchaseListBean.getProducts()) {
                                    if (selectMap.containsKey("" + productBean.getProductModelId())) {
                                        productBean.setSelect(selectMap.get("" + productBean.getProductModelId()));
                                        if (productBean.isSelect()) {
                                            selectCount += 1;
                                        }
                                    }
                                }
                                purchaseListBean.setSelectCount(selectCount);
                                if (selectCount == purchaseListBean.getProducts().size()) {
                                    selectMap.put("" + purchaseListBean.getCompanyId(), true);
                                    purchaseListBean.setSelect(true);
                                }else {
                                    selectMap.put("" + purchaseListBean.getCompanyId(), false);
                                }
                            }

                        }
                        // An empty or unparsable page leaves mData and the view untouched, apart
                        // from the loadComplete callback.
                        if (currentPage == 1) {
                            mData.clear();
                        }
                        mData.addAll(purchaseBean.getPurchaseList());
                        if (mData.size() > 0) {
                            mView.loadPurchaseSuccess();
                        }
                        // Paging is reported finished when the accumulated list holds fewer than
                        // 10 groups.
                        if (10 > mData.size()) {
                            mView.loadPurchaseComplete();
                        }
                        // Recomputes the check-all state and total after the merge, so restored
                        // checks show up in the header.
                        selectAll();
                    }
                }

            }

            @Override
            public void loadComplete() {
                mView.loadComplete();
            }

            @Override
            public void loadError(String msg) {
                // Steps the page back after a failed load, so the next loadMore requests the same
                // page again (page 3 fails, so currentPage returns to 2, and the next loadMore
                // asks for 3).
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        });

    }


    /**
     * Toggles a whole group: the group flag, every product flag and the matching selectMap keys
     * all flip together. selectCount becomes 0 or the product count, and the header is recomputed
     * afterwards.
     */
    public void itemStatusChange(int position) {
        // Ignores positions at or past the end of the list.
        if (mData == null || position >= mData.size()) {
            return;
        }
        boolean isSelectBefore = mData.get(position).isSelect();
        mData.get(position).setSelect(!isSelectBefore);

        selectMap.put("" + mData.get(position).getCompanyId(), !isSelectBefore);
        for (PurchaseProductBean productsBean : mData.get(position).getProducts()) {
            productsBean.setSelect(!isSelectBefore);
            selectMap.put("" + productsBean.getProductModelId(), !isSelectBefore);
        }
        mView.updateItem(position);
        if (isSelectBefore) {
            mData.get(position).setSelectCount(0);
        } else {
            mData.get(position).setSelectCount(mData.get(position).getProducts().size());
        }
        selectAll();
    }

    /**
     * 判断是否为全选
     */
    public void selectAll() {

        // Counts checked groups and sums per-group selectCount. Check-all is true only when every
        // group in mData is checked, and the shown number is the product total.
        int selectItemCount = 0;
        int selectNumber = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelect()) {
                selectItemCount++;
            }
            selectNumber += mData.get(i).getSelectCount();
        }
        if (selectItemCount == mData.size()) {
            mView.selectAll(true);
        } else {
            mView.selectAll(false);
        }

        mView.showSelectNumber(selectNumber);
    }

    /**
     * Returns the number of checked products, as the sum of each group's selectCount.
     */
    public int getSelectCount() {
        int selectCount = 0;
        for (int i = 0; i < mData.size(); i++) {
            selectCount += mData.get(i).getSelectCount();
        }
        return selectCount;
    }

    /**
     * Applies the check-all box to every group and product and to their selectMap keys. The total
     * shown is every product in mData when checking, and 0 when clearing.
     */
    public void renewAll(boolean status) {
        int selectNumber = 0;
        for (PurchaseBean.PurchaseListBean purchaseListBean : mData) {
            purchaseListBean.setSelect(status);
            PurchaseListPresenter.selectMap.put("" + purchaseListBean.getCompanyId(), status);
            for (PurchaseProductBean purchaseProductBean : purchaseListBean.getProducts()) {
                purchaseProductBean.setSelect(status);
                PurchaseListPresenter.selectMap.put("" + purchaseProductBean.getProductModelId(), status);
            }
            if (status) {
                purchaseListBean.setSelectCount(purchaseListBean.getProducts().size());
            } else {
                purchaseListBean.setSelectCount(0);
            }
            selectNumber += purchaseListBean.getProducts().size();
        }
        mView.showSelectNumber(status ? selectNumber : 0);
    }

    /**
     * 采购清单删除
     */
    public void deleteOneProduct(int productId, long productModelId) {
        RequestPurchaseDelete requestPurchaseDelete = new RequestPurchaseDelete();
        List<RequestPurchaseDelete.ProductsBean> requestProducts = new ArrayList<>();
        RequestPurchaseDelete.ProductsBean productsBean = new RequestPurchaseDelete.ProductsBean();
        productsBean.setProductId("" + productId);
        productsBean.setProductModelId(productModelId);
        requestProducts.add(productsBean);
        requestPurchaseDelete.setProducts(requestProducts);
        deleteProductFromServer(requestPurchaseDelete);
    }

    /**
     * Gathers each checked product into one removal request and clears its selectMap key before
     * sending. Nothing is sent when no product is checked.
     */
    public void deleteSelectProduct() {
        RequestPurchaseDelete requestPurchaseDelete = new RequestPurchaseDelete();
        List<RequestPurchaseDelete.ProductsBean> requestProducts = new ArrayList<>();
        for (PurchaseBean.PurchaseListBean listBean : mData) {
            for (PurchaseProductBean productsBean : listBean.getProducts()) {
                if (productsBean.isSelect()) {
                    RequestPurchaseDelete.ProductsBean requestBean = new RequestPurchaseDelete.ProductsBean();
                    requestBean.setProductId("" + productsBean.getProductId());
                    requestBean.setProductModelId(productsBean.getProductModelId());
                    requestProducts.add(requestBean);
                    deleteSelectMap("" + productsBean.getProductModelId());
                }
            }
        }
        if (requestProducts.size() > 0) {
            requestPurchaseDelete.setProducts(requestProducts);
            deleteProductFromServer(requestPurchaseDelete);
        }

    }

    /**
     * Only overwrites an existing key with false and never adds a new one.
     */
    public static void deleteSelectMap(String productId) {
        if (PurchaseListPresenter.selectMap.containsKey(productId)) {
            PurchaseListPresenter.selectMap.put(productId, false);
        }
    }

    private void deleteProductFromServer(RequestPurchaseDelete requestPurchaseDelete) {
        DataManager.getData("purchase/removeProdcutsFromPurchaseList.do", JSON.toJSONString(requestPurchaseDelete)).compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                // Only error code "0" shows the toast and triggers deleteSuccess; other codes
                // produce no feedback.
                if (appResultData.getErrorCode().equals("0")) {
                    CustomToast.showToast("删除成功");
                    mView.deleteSuccess();

                }
            }

            @Override
            public void loadComplete() {
                mView.loadComplete();
            }

            @Override
            public void loadError(String msg) {

            }
        });
    }

    /**
     * Reads the "hasMall" string from the result object and hands it to the view as the mall type.
     */
    public void checkIfMallOpen() {
        RequestParameter parameter = new RequestParameter();
        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        DataManager.getData("main/checkIfHasMall.do", JSON.toJSONString(parameter)).compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                if (appResultData.getErrorCode().equals("0")) {
                    JSONObject mObject = (JSONObject) appResultData.getResult();
                    String hasMall = mObject.getString("hasMall");
                    mView.showMall(hasMall);
                }
            }

            @Override
            public void loadComplete() {
                mView.loadComplete();
            }

            @Override
            public void loadError(String msg) {

            }
        });
    }

    /**
     * Builds one order per company that has checked products, with each checked product's id,
     * count and model. Companies with nothing checked are left out.
     */
    public void loadOrderCost(boolean isCommit) {
        RequestOrderCost request = new RequestOrderCost();
        List<RequestOrderCost.OrdersBean> orders = new ArrayList<>();
        for (PurchaseBean.PurchaseListBean orderbean : mData) {
            List<RequestOrderCost.OrdersBean.ProductsBean> products = new ArrayList<>();
            for (PurchaseProductBean productsBean : orderbean.getProducts()) {
                if (productsBean.isSelect()) {
                    RequestOrderCost.OrdersBean.ProductsBean requestProduct = new RequestOrderCost.OrdersBean.ProductsBean();
                    requestProduct.setProductId("" + productsBean.getProductId());
                    requestProduct.setCounts(productsBean.getCountNo());
                    requestProduct.setProductModelId(productsBean.getProductModelId());
                    requestProduct.setProductModelName(productsBean.getProductModelName());
                    products.add(requestProduct);
                }

            }
            if (products.size() > 0) {
                RequestOrderCost.OrdersBean ordersBean = new RequestOrderCost.OrdersBean();
                ordersBean.setCompanyId("" + orderbean.getCompanyId());
                ordersBean.setProducts(products);
                orders.add(ordersBean);
            }
        }
        // A preview (isCommit false) flags the request with fromPurchase "1" and expects cost and
        // coupon totals back. A commit passes the built request itself to loadCostSuccess.
        if (!isCommit) {
            request.setFromPurchase("1");
        }
        request.setOrders(orders);
        DataManager.getData("ProductCost/loadOrderListCost.do", JSON.toJSONString(request)).compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                mView.loadComplete();
                if (appResultData.getErrorCode().equals("0")) {
                    if (isCommit) {
                        mView.loadCostSuccess(request);
                    } else {
                        MakeOrderBean makeOrderBean = FastJsonUtil.fromJson(appResultData, MakeOrderBean.class);
                        if (makeOrderBean.getOrders() != null && makeOrderBean.getOrders().size() > 0) {
                            // Sums the non-empty coupon strings across the returned orders and
                            // formats the sums with two decimals. For example, platform values
                            // "1.5" and "" give 1.5, shown as "1.50", and 0 is shown as "0.00".
                            double platformCouponPrice = 0.0;
                            double companyCouponPrice = 0.0;
                            DecimalFormat df = new DecimalFormat("#0.00");
                            for (OrderProduct orderProduct : makeOrderBean.getOrders()) {
                                if (!TextUtils.isEmpty(orderProduct.getPlatformCouponPrice())) {
                                    platformCouponPrice += Double.parseDouble(orderProduct.getPlatformCouponPrice());
                                }
                                if (!TextUtils.isEmpty(orderProduct.getCompanyCouponPrice())) {
                                    companyCouponPrice += Double.parseDouble(orderProduct.getCompanyCouponPrice());
                                }
                            }
                            mView.loadCostAndCoupon(makeOrderBean.getPayable(), df.format(companyCouponPrice), df.format(platformCouponPrice));
                        } else {
                            // With no returned orders, the payable amount and both coupon totals
                            // are all shown as zero.
                            mView.loadCostAndCoupon("0.00", "0.00", "0.00");
                        }
                    }


                } else {
                    if (!isCommit) {

                    }
                }
            }

            @Override
            public void loadComplete() {
                mView.loadComplete();
            }

            @Override
            public void loadError(String msg) {

            }
        });
    }


    /**
     * Updates one product's quantity on the server. On success it reloads the list from page 1, so
     * the counts and checks are rebuilt from selectMap, and it refreshes the main activity's
     * product count.
     */
    public void updateSingleProdCountOfPurchase(int productId, int counts, long productModelId) {
        RequestParameter parameter = new RequestParameter();
        parameter.productId = "" + productId;
        parameter.countNo = counts;
        parameter.productModelId = productModelId;
        DataManager.getData("purchase/updateSingleProdCountOfPurchaseList.do", JSON.toJSONString(parameter))
                .compose(mView.<AppResultData>bindToLife()).subscribe(new BaseObserver("updateSingleProdCountOfPurchaseList") {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                mView.loadComplete();
                refresh();
                if (AppManager.getInstance().mainActivity != null) {
                    AppManager.getInstance().mainActivity.getPurchaseProductCount();
                }
            }

            @Override
            public void loadComplete() {
            }

            @Override
            public void loadError(String msg) {

            }
        });
    }

    @Override
    public void networkConnected() {
        getData();
    }


}
