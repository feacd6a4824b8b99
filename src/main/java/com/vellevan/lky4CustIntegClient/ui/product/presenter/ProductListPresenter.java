/*
 * Loads product search results page by page and keeps them in one list that the view reads through
 * getList. The filter fields (sort type, price direction, address code, category, mall flag), the
 * cached industry id and the short city name are copied into a RequestParameter. That parameter is
 * posted as JSON to SearchService/loadProdList.do. refresh restarts at page 1, loadMore advances
 * the page, and a failed request rolls the page back. loadAddress separately fills
 * WxtCache.allAdress with every region's areas under abbreviated names.
 */
package com.vellevan.lky4CustIntegClient.ui.product.presenter;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.cache.WxtCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.ui.product.bean.ProductBean;
import com.vellevan.lky4CustIntegClient.ui.product.iview.IProductView;
import com.vellevan.lky4CustIntegClient.ui.wxt.bean.AddressBean;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class ProductListPresenter implements IBasePresenter {
    private IProductView mView;
    /**
     * Returned directly by getList, so the view sees every later clear and append made by the
     * callbacks.
     */
    private List<ObjectProduct> mList = new ArrayList<>();
    /**
     * Only stored and returned here; it never affects the request.
     */
    private int mLayoutType = ProductBean.PRODUCT_TWO_LINE;
    /**
     * One-based page number, and the state that refresh, loadMore and loadError change.
     */
    private int currentPage = 1;
    /**
     * Defaults to SORT_TYPE_ALL.
     */
    private int mSortTy = 1;
    /**
     * Sent only when the sort type is SORT_TYPE_PRICE.
     */
    private int mSubTy;
    /**
     * Zero means no address filter, so nothing is assigned to the request.
     */
    private int mAddrCd;
    private int mCategoryId;
    private boolean fromMall = false;

    /**
     * Codes sent as sortTy.
     */
    public static final int SORT_TYPE_ALL = 1;
    public static final int SORT_TYPE_PROMOTION = 2;
    public static final int SORT_TYPE_HOT = 3;
    public static final int SORT_TYPE_SALES = 4;
    public static final int SORT_TYPE_PRICE = 5;

    /**
     * Price direction codes sent as subTy together with SORT_TYPE_PRICE.
     */
    public static final int SUB_SORT_TYPE_DOWN = 1;
    public static final int SUB_SORT_TYPE_UP = 2;

    public ProductListPresenter(IProductView view) {
        mView = view;
    }

    @Override
    public void getData() {
        // Requests the current page without resetting it, unlike refresh.
        getProductList();
    }

    private void getProductList() {
        RequestParameter parameter = new RequestParameter();
        parameter.setPageSize(AppModel.PageSize);
        parameter.setCurrentPage(currentPage);
        parameter.favIndustIds = CommonUtils.parseInt(IndustryCache.getInstance().getIndustryId());
        if (mSortTy != 0) {
            parameter.sortTy = mSortTy;
        }
        if (mAddrCd != 0) {
            parameter.addrCd = mAddrCd;
        }
        // subTy is attached only for price sorting. For example, sort 5 with mSubTy 2 sends both
        // values, while sort 3 sends no subTy.
        if (mSortTy != 0) {
            parameter.sortTy = mSortTy;
            if (mSortTy == SORT_TYPE_PRICE) {
                parameter.subTy = mSubTy;
            }
        }
        if (mCategoryId != 0) {
            parameter.categoryId = mCategoryId;
        }
        // isTMail is set only for mall listings; otherwise it is left unassigned.
        if (fromMall) {
            parameter.isTMail = "1";
        }

        parameter.searchAddr = LocationManager.getShortCity();

        DataManager.getData("SearchService/loadProdList.do", JSON.toJSONString(parameter))
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver("loadProdList") {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // The list is cleared on success rather than at refresh time, so old rows
                        // stay visible until the first page arrives.
                        if (currentPage == 1) {
                            mList.clear();
                        }
                        mView.loadComplete();
                        List<ObjectProduct> list = FastJsonUtil.fromJsonToList(appResultData, ObjectProduct.class);
                        // A non-empty result is appended. An empty one means no data on page 1,
                        // but the end of the list on any later page.
                        if (list.size() > 0) {
                            mList.addAll(list);
                            mView.loadDataSuccess();
                        } else {
                            if (currentPage == 1) {
                                mView.noData();
                            } else {
                                mView.loadAllData();
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String errorMessage) {
                        // Undoes the increment from loadMore so the next loadMore asks for the
                        // same page again. For example, a failed page 3 drops back to 2, and the
                        // next call retries 3.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        mView.loadComplete();
                    }
                });
    }

    /**
     * 一次加载全部的地址信息
     */
    public void loadAddress() {
        // Fetches only when the cache is null or empty. A failed request or an errorCode other
        // than "0" leaves it empty, so a later call tries again.
        if (WxtCache.allAdress == null || WxtCache.allAdress.size() == 0) {
            DataManager.getData("address/loadAllRegion.do", "{}").compose(mView.bindToLife()).subscribe(new BaseObserver("address/loadAllRegion.do") {
                @Override
                public void loadSuccess(AppResultData appResultData) {
                    if (appResultData.getErrorCode().equals("0")) {
                        List<AddressBean> list = FastJsonUtil.fromJsonToList(appResultData, AddressBean.class);
                        List<AddressBean.AreaListBean> areaListBeans = new ArrayList<>();
                        // Flattens every region's area list into one list. The cache is assigned
                        // only after the loop finishes, so it is never seen half built.
                        for (AddressBean addressBean : list) {
                            List<AddressBean.AreaListBean> areaList = addressBean.getAreaList();
                            for (AddressBean.AreaListBean area : areaList) {
                                area.setName(LocationManager.getAbbreviation(area.getName()));
                                areaListBeans.add(area);
                            }
                        }
                        WxtCache.allAdress = areaListBeans;
                    }
                }

                @Override
                public void loadComplete() {

                }

                @Override
                public void loadError(String errorMessage) {

                }
            });
        }
    }


    public void refresh() {
        currentPage = 1;
        getProductList();
    }

    public void loadMore() {
        // Incremented before the request. loadError rolls it back if the request fails.
        currentPage++;
        getProductList();
    }

    @Override
    public void networkConnected() {

    }

    public List<ObjectProduct> getList() {
        return mList;
    }

    public void updateList(int type) {

    }

    public int getLayoutType() {
        return mLayoutType;
    }

    public void setLayoutType(int layoutType) {
        mLayoutType = layoutType;
    }

    public int getSortTy() {
        return mSortTy;
    }

    /**
     * The filter setters only store values; they take effect on the next getData, refresh or
     * loadMore.
     */
    public void setSortTy(int sortTy) {
        mSortTy = sortTy;
    }

    public int getSubTy() {
        return mSubTy;
    }

    public void setSubTy(int subTy) {
        mSubTy = subTy;
    }

    public int getAddrCd() {
        return mAddrCd;
    }

    public void setAddrCd(int addrCd) {
        mAddrCd = addrCd;
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(int categoryId) {
        mCategoryId = categoryId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isFromMall() {
        return fromMall;
    }

    public void setFromMall(boolean fromMall) {
        this.fromMall = fromMall;
    }
}
