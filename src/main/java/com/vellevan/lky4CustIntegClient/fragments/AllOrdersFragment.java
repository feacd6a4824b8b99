/*
 * Displays orders fetched for AppModel.userid in a pull-to-refresh list whose adapter is bound to
 * the shared AppModel.MyTransOrder list. RefreshDataTask loads the first page, replaces that list,
 * sets the page counter to 1 and derives maxpage from the server's total order count. MoreDataTask
 * asks for the page after the last loaded order id and appends it. Load-more starts from the list
 * footer through onLoadMore, or from ScrollListener through handler when the last rows scroll into
 * view. The flags loadfinish and booleanloadmore, together with the page counter and maxpage, keep
 * the scroll path from starting overlapping or needless loads, and MoreDataTask needs an earlier
 * refresh to have filled the list.
 */
package com.vellevan.lky4CustIntegClient.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pulltorefresh.RefreshTime;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterOrderFragment;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMainFragment;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.view.MyDialog;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.model.ObjectTransOrder;
import com.vellevan.model.ObjectTransOrderList;
import com.vellevan.model.ObjectTransOrderNew;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.RetrofitController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as both the pull and load-more listener and the item-click listener, and keeps a single
 * inflated view so that returning to the fragment does not reload the list.
 */
public class AllOrdersFragment extends BaseMainFragment implements PullToRefreshSwipeMenuListView.IXListViewListener, AdapterView.OnItemClickListener {
    /**
     * Application context set on first view creation; the adapter and the toasts in the tasks use
     * it.
     */
    private Context context;
    /**
     * Built once by createLoadingDialog; NotifyDataChanged dismisses it without a null check, so
     * onCreateView must have run first.
     */
    public Dialog loadingDialog;
    private MyDialog myDialog;
    private AdapterOrderFragment mAdapter;
    private PullToRefreshSwipeMenuListView mListView;
    private String userid;
    private View view;
    private ArrayList<ObjectTransOrder> data_list = new ArrayList<ObjectTransOrder>();
    /**
     * Handler on the fragment's creating thread; onRefresh posts its delayed reload through it,
     * and it is passed to each network check.
     */
    private Handler myHandler = new Handler();
    private PlanetFragment planetFragment;
    /**
     * Page count derived in RefreshDataTask; it stays 0 until a successful refresh reports orders,
     * and while it is 0 the scroll trigger cannot fire because the next page is always at least 2.
     */
    private int maxpage = 0;
    /**
     * Cleared while a page load is pending so the scroll listener does not start a second one;
     * MoreDataTask sets it back, but sets it false again once every order is loaded, and
     * RefreshDataTask leaves it untouched.
     */
    private boolean loadfinish = true;
    private ObjectCompInfo objectCompInfo;
    /**
     * Empty-state panel, shown instead of the list when no orders are held.
     */
    private RelativeLayout relative_bottom_message;

    /**
     * The context argument is not read; the dialog is inflated from the fragment's activity, and a
     * second call does nothing once loadingDialog exists.
     */
    public void createLoadingDialog(Context context) {
        if (loadingDialog == null) {
            View layout = LayoutInflater.from(this.getActivity()).inflate(R.layout.loading_dialog, null);
            LinearLayout linearLayout = (LinearLayout) layout.findViewById(R.id.dialog_view);
            loadingDialog = new Dialog(this.getActivity(), R.style.loading_dialog);
            loadingDialog.setCancelable(true);

            loadingDialog.setContentView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            Window window = loadingDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // A dim amount of zero keeps the screen behind the spinner undimmed.
            lp.dimAmount = 0f;
            window.setAttributes(lp);
        }
    }

    /**
     * The body is empty, so item clicks cause no action in this fragment.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * The view is inflated once and cached; on later calls it is only detached from its old
     * parent, since a view can have just one parent, and no data is reloaded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every call but only builds the dialog the first time.
        createLoadingDialog(getActivity());
        objectCompInfo = AppModel.objectCompInfo;
        if (this.view != null) {
            ViewGroup parent = (ViewGroup) this.view.getParent();
            if (parent != null) {
                parent.removeView(this.view);
            }
        } else {
            this.view = inflater.inflate(R.layout.activity_order_homefragment_0, null);
            relative_bottom_message = (RelativeLayout) view.findViewById(R.id.relative_bottom_message);
            context = getActivity().getApplicationContext();
            userid = AppModel.userid;
            initView();
            // The adapter below is given this shared list, so orders from an earlier session are
            // cleared before the first page arrives.
            AppModel.MyTransOrder.clear();
            mAdapter = new AdapterOrderFragment(context, AppModel.MyTransOrder, userid);
            mListView.setAdapter(mAdapter);
            mListView.setPullRefreshEnable(true);
            // 设置可以加载更多
            mListView.setPullLoadEnable(true);
            mListView.setFooterDividersEnabled(false);
            mListView.setHeaderDividersEnabled(false);
            mListView.setXListViewListener(this);
            // Scrolling near the bottom starts automatic page loads through ScrollListener.
            mListView.setOnScrollListener(new ScrollListener());

            // Without a connection no request is made and the list stays empty until the user
            // pulls to refresh.
            if (CheckNetWorkTools(myHandler, view)) {
                showProgressDialog(getActivity());
                RefreshDataTask rt = new RefreshDataTask();
                rt.execute();
            }

        }

        return this.view;
    }

    private void initView() {
        mListView = (PullToRefreshSwipeMenuListView) view.findViewById(R.id.listView);

    }

    /**
     * Reloads the first page from outside the fragment; it dismisses the loading dialog rather
     * than showing it, so the reload runs without the spinner.
     */
    public void NotifyDataChanged() {
        if (CheckNetWorkTools(myHandler, view)) {
            loadingDialog.dismiss();
            RefreshDataTask rt = new RefreshDataTask();
            rt.execute();
        }
    }

    /**
     * With a connection the reload waits one second; without one the header animation is stopped
     * at once so it does not keep spinning.
     */
    @Override
    public void onRefresh() {
        if (CheckNetWorkTools(myHandler, view)) {
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The pattern records month, day, hours and minutes, which the list header
                    // then shows as the last refresh time.
                    SimpleDateFormat df = new SimpleDateFormat(
                            "MM-dd HH:mm", Locale.getDefault());
                    RefreshTime.setRefreshTime(getActivity(),
                            df.format(new Date()));
                    mListView
                            .setRefreshTime(RefreshTime.getRefreshTime(getActivity()));
                    // The stored refresh time is saved before the request starts, so it changes
                    // even if the request fails.
                    RefreshDataTask refreshSearchDataTask = new RefreshDataTask();
                    refreshSearchDataTask.execute();

                    // Sends what=1, obj=0 to the handler of the planet fragment held by
                    // AppManager; what that handler does with it is set there.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = 0;
                    AppManager.getInstance().planetFragment.mHandler.sendMessage(msg);
                }
            }, 1000);
        } else {
            mListView.stopRefresh();
        }

    }

    /**
     * Footer-triggered load; unlike the scroll path it checks neither the network nor
     * booleanloadmore, and it clears loadfinish so the scroll listener will not start a parallel
     * load.
     */
    @Override
    public void onLoadMore() {
        loadfinish = false;
        MoreDataTask moreDataTask = new MoreDataTask();
        moreDataTask.execute();
    }

    /**
     * Fetches the next page after the last held order and appends it to AppModel.MyTransOrder on
     * the main thread.
     */
    private class MoreDataTask extends AsyncTask<Void, Void, String[]> {
        AppResultData appResultData;
        /**
         * Task-local list; it hides the fragment field of the same name.
         */
        ArrayList<ObjectTransOrder> data_list = new ArrayList<ObjectTransOrder>();
        /**
         * Holds the mapped orders and the server's total order count for onPostExecute.
         */
        ObjectTransOrderList shop_list = new ObjectTransOrderList();

        @Override
        protected String[] doInBackground(Void... params) {
            try {
                Log.d("CCC", "执行加载新的一页:" + AppModel.myTransOrder_current_page);
                // The last loaded order's id is the paging cursor, so this needs a non-empty
                // MyTransOrder. On an empty list get(-1) throws, the catch below swallows it,
                // appResultData stays null, and onPostExecute only resets loadfinish and the footer.
                Object response = AppController.GetTransOrderListById(AppModel.PageSize, userid, AppModel.MyTransOrder.get(AppModel.MyTransOrder.size() - 1).getOrderId() + "", null, objectCompInfo);
                // The controller returns a plain Object; a response of another type throws here
                // and is swallowed by the catch, leaving appResultData null.
                appResultData = (AppResultData) response;
                // When this yields null no orders are mapped and the order count is not set on
                // shop_list.
                ObjectTransOrderNew objectTransOrderNew = RetrofitController.fromJson(appResultData, ObjectTransOrderNew.class);
                ArrayList<ObjectTransOrder> objectTransOrderList = new ArrayList<ObjectTransOrder>();

                if (objectTransOrderNew != null) {
                    // Each server order is copied field by field into an ObjectTransOrder; numeric
                    // ids are turned into strings by concatenation.
                    for (int i = 0; i < objectTransOrderNew.getOrderList().size(); i++) {
                        ObjectTransOrder objectTransOrder = new ObjectTransOrder();
                        objectTransOrder.setProvider_company_id(objectTransOrderNew.getOrderList().get(i).getProviderCompanyId() + "");
                        objectTransOrder.setAdjustment_price(objectTransOrderNew.getOrderList().get(i).getAdjustmentPrice());
                        objectTransOrder.setQueryId(objectTransOrderNew.getOrderList().get(i).getQueryId());
                        objectTransOrder.setProviderCompanyName(objectTransOrderNew.getOrderList().get(i).getProviderCompanyName());
                        objectTransOrder.setOrderId(objectTransOrderNew.getOrderList().get(i).getOrderId());
                        objectTransOrder.setTotalPrice(objectTransOrderNew.getOrderList().get(i).getTotalPrice());
                        // prodList is an inner class and needs an owning order; it is attached
                        // only when the server order carries product data.
                        ObjectTransOrder.prodList prodLists = objectTransOrder.new prodList();
                        objectTransOrder.setSTATUS(objectTransOrderNew.getOrderList().get(i).getStatus());

                        // Model name, brand, subtotal and unit price are copied only when
                        // non-null, so prodList keeps its own values for the missing ones.
                        if (objectTransOrderNew.getOrderList().get(i).getProdList() != null) {
                            if (objectTransOrderNew.getOrderList().get(i).getProdList().getProductModelName() != null) {
                                prodLists.setProduct_model_name(objectTransOrderNew.getOrderList().get(i).getProdList().getProductModelName());
                            }
                            if (objectTransOrderNew.getOrderList().get(i).getProdList().getProductBrandName() != null) {
                                prodLists.setProduct_brand_name(objectTransOrderNew.getOrderList().get(i).getProdList().getProductBrandName());
                            }
                            if (objectTransOrderNew.getOrderList().get(i).getProdList().getSubtotal() != null) {
                                prodLists.setSubPrice(objectTransOrderNew.getOrderList().get(i).getProdList().getSubtotal());
                            }
                            if (objectTransOrderNew.getOrderList().get(i).getProdList().getProductUnitPrice() != null) {
                                prodLists.setProduct_unit_price(objectTransOrderNew.getOrderList().get(i).getProdList().getProductUnitPrice());
                            }
                            prodLists.setProduct_quantity(objectTransOrderNew.getOrderList().get(i).getProdList().getProductQuantity() + "");
                            prodLists.setProduct_model_id(objectTransOrderNew.getOrderList().get(i).getProdList().getProductModelId() + "");
                            prodLists.setProduct_name(objectTransOrderNew.getOrderList().get(i).getProdList().getProductName());
                            prodLists.setProduct_image_url(objectTransOrderNew.getOrderList().get(i).getProdList().getProductImageUrl());
                            prodLists.setProduct_id(objectTransOrderNew.getOrderList().get(i).getProdList().getProductId() + "");
                            objectTransOrder.setProdList(prodLists);
                        }
                        objectTransOrderList.add(objectTransOrder);
                    }
                    // This total is compared with the held list size in onPostExecute to decide
                    // whether more pages exist.
                    shop_list.setOrderCount(objectTransOrderNew.getOrderCount());
                }
                shop_list.setObjaddress(objectTransOrderList);
                // This task's own data_list is filled only on error code "0". On any other code it
                // stays empty, and onPostExecute does not read it.
                if (appResultData != null && appResultData.getErrorCode().equals("0")) {

                    data_list.clear();
                    for (int i = 0; i < shop_list.size(); i++) {
                        data_list.add(shop_list.getObjProvinceList(i));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The result is unused; onPostExecute reads the task fields set here, which AsyncTask
            // makes visible on the main thread.
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            // Reset before checking the outcome so a failed load does not block later
            // scroll-triggered loads.
            loadfinish = true;
            mListView.stopLoadMore();
            // Error code 100010 only shows a toast; the held list and page counter stay as they
            // were.
            if (appResultData != null && appResultData.getErrorCode().equals("100010")) {
                Toast.makeText(context, "加载订单失败，请稍候重试", Toast.LENGTH_LONG).show();
            } else {
                if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                    Log.d("CCC", "加了新的一页了");
                    // The counter advances only on code 0; ScrollListener compares the next page
                    // number with maxpage.
                    AppModel.myTransOrder_current_page++;

                    for (int i = 0; i < data_list.size(); i++) {
                        // Duplicates are filtered with contains, which relies on
                        // ObjectTransOrder.equals.
                        if (!AppModel.MyTransOrder.contains(data_list.get(i))) {
                            AppModel.MyTransOrder.add(data_list.get(i));
                        }
                    }

                    mAdapter.notifyDataSetChanged();

                    if (data_list.size() > 0) {
                        mListView.setVisibility(View.VISIBLE);
                    }
                    Log.d("EEE", "AppModel.MyTransOrder.size():" + AppModel.MyTransOrder.size() + "shop_list.getOrderCount():" + shop_list.getOrderCount());
                    // Example: with 23 orders and pages of 10, sizes go 10, 20, 23, and at 23 both
                    // flags are cleared and the end message replaces the more link.
                    if (AppModel.MyTransOrder.size() >= shop_list.getOrderCount()) {
                        // Stops the scroll trigger until a successful RefreshDataTask sets this
                        // back to true.
                        booleanloadmore = false;
                        loadfinish = false;
                        mListView.stopLoadMore();
                        mListView.SetSeeMoreVisible(false);
                        mListView.SetMoreMessVisible(true, "没有更多订单了");
                    } else {
                        mListView.SetSeeMoreVisible(true);
                        mListView.SetMoreMessVisible(false, "没有更多订单了");
                    }
                }
                // Code 100006 is handled as no more data; the page counter is not advanced.
                if (appResultData != null && appResultData.getErrorCode().equals("100006")) {
                    mListView.stopLoadMore();
                    mListView.SetSeeMoreVisible(false);
                    mListView.SetMoreMessVisible(true, "没有更多订单了");
                }
            }
        }
    }

    /**
     * Any message starts a MoreDataTask after a network check; ScrollListener posts here so the
     * task starts from the message loop rather than inside onScroll.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (CheckNetWorkTools(myHandler, view)) {
                MoreDataTask moreDataTask = new MoreDataTask();
                moreDataTask.execute();
            }
        }

    };
    /**
     * Cleared once every order is held and set again by a successful refresh; ScrollListener
     * starts no load while it is false.
     */
    private Boolean booleanloadmore = true;

    /**
     * Tracks drag movement and asks for the next page when the last rows come into view.
     */
    private final class ScrollListener implements AbsListView.OnScrollListener {

        private int lastVisibleItemPosition;// 标记上次滑动位置
        private boolean scrollFlag = false;// 标记是否滑动

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            // Only finger dragging sets the flag; flinging and idle both clear it.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                // 正在滚动
                scrollFlag = true;

            } else {
                // 滚动停止
                scrollFlag = false;
            }
        }

        /**
         * While dragging, an unchanged first visible row returns early and skips the load check;
         * the direction branches have no action.
         */
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            Log.d("dc", "firstVisibleItem\uFF1A\uFF1A" + firstVisibleItem
                    + ":visibleItemCount:" + visibleItemCount + ":totalItemCount:"
                    + totalItemCount);
            if (scrollFlag) {
                if (firstVisibleItem > lastVisibleItemPosition
                        && firstVisibleItem != 1) {
                    // 上滑
                }
                if (firstVisibleItem < lastVisibleItemPosition) {
                    // 下滑
                }
                if (firstVisibleItem == lastVisibleItemPosition) {
                    // 未滑动
                    return;
                }
                lastVisibleItemPosition = firstVisibleItem;

            }
            int lastItemid = mListView.getLastVisiblePosition();
            // Example: with 12 items and last visible position 10 the sum 10 + 2 equals 12, so the
            // load check runs.
            if (lastItemid + 2 == totalItemCount
                    || lastItemid == totalItemCount) {
                Log.d("CCC:totalItemCount  ", totalItemCount+"");
                Log.d("CCC:lastItemid   ", lastItemid+"");
                if (totalItemCount > 0) {

                    int currentpage = AppModel.myTransOrder_current_page;
                    int nextpage = currentpage + 1;
                    // Example: with maxpage 3, page 2 allows loading page 3 and page 3 blocks page
                    // 4; loadfinish is cleared first so repeated onScroll calls do not queue more
                    // loads.
                    if (nextpage <= maxpage && loadfinish && booleanloadmore) {
                        loadfinish = false;
                        handler.sendEmptyMessage(0);
                    }

                }
            }


        }
    }

    /**
     * Loads the first page with no cursor, replaces the shared list and resets paging state.
     */
    private class RefreshDataTask extends AsyncTask<Void, Void, String[]> {
        AppResultData appResultData;
        ArrayList<ObjectTransOrder> data_list = new ArrayList<ObjectTransOrder>();
        ObjectTransOrderList shop_list = new ObjectTransOrderList();

        @Override
        protected String[] doInBackground(Void... params) {
            try {
                // A null cursor asks for the first page, unlike MoreDataTask which passes the last
                // order id.
                Object response = AppController.GetTransOrderListById(AppModel.PageSize, userid, null, null, objectCompInfo);
                appResultData = (AppResultData) response;
                ObjectTransOrderNew objectTransOrderNew = RetrofitController.fromJson(appResultData, ObjectTransOrderNew.class);
                ArrayList<ObjectTransOrder> objectTransOrderList = new ArrayList<ObjectTransOrder>();

                if (objectTransOrderNew != null) {
                    for (int i = 0; i < objectTransOrderNew.getOrderList().size(); i++) {
                        ObjectTransOrder objectTransOrder = new ObjectTransOrder();
                        objectTransOrder.setProvider_company_id(objectTransOrderNew.getOrderList().get(i).getProviderCompanyId() + "");
                        objectTransOrder.setAdjustment_price(objectTransOrderNew.getOrderList().get(i).getAdjustmentPrice());
                        objectTransOrder.setQueryId(objectTransOrderNew.getOrderList().get(i).getQueryId());
                        objectTransOrder.setProviderCompanyName(objectTransOrderNew.getOrderList().get(i).getProviderCompanyName());
                        objectTransOrder.setOrderId(objectTransOrderNew.getOrderList().get(i).getOrderId());
                        objectTransOrder.setTotalPrice(objectTransOrderNew.getOrderList().get(i).getTotalPrice());
                        objectTransOrder.setSTATUS(objectTransOrderNew.getOrderList().get(i).getStatus());
                        ObjectTransOrder.prodList prodLists = objectTransOrder.new prodList();
                        if (objectTransOrderNew.getOrderList().get(i).getProdList() != null) {
                            if (objectTransOrderNew.getOrderList().get(i).getProdList().getProductModelName() != null) {
                                prodLists.setProduct_model_name(objectTransOrderNew.getOrderList().get(i).getProdList().getProductModelName());
                            }
                            if (objectTransOrderNew.getOrderList().get(i).getProdList().getProductBrandName() != null) {
                                prodLists.setProduct_brand_name(objectTransOrderNew.getOrderList().get(i).getProdList().getProductBrandName());
                            }
                            if (objectTransOrderNew.getOrderList().get(i).getProdList().getSubtotal() != null) {
                                prodLists.setSubPrice(objectTransOrderNew.getOrderList().get(i).getProdList().getSubtotal());
                            }

                            if (objectTransOrderNew.getOrderList().get(i).getProdList().getProductUnitPrice() != null) {
                                prodLists.setProduct_unit_price(objectTransOrderNew.getOrderList().get(i).getProdList().getProductUnitPrice());
                            }
                            prodLists.setProduct_quantity(objectTransOrderNew.getOrderList().get(i).getProdList().getProductQuantity() + "");
                            prodLists.setProduct_model_id(objectTransOrderNew.getOrderList().get(i).getProdList().getProductModelId() + "");
                            prodLists.setProduct_name(objectTransOrderNew.getOrderList().get(i).getProdList().getProductName());
                            prodLists.setProduct_image_url(objectTransOrderNew.getOrderList().get(i).getProdList().getProductImageUrl());
                            prodLists.setProduct_id(objectTransOrderNew.getOrderList().get(i).getProdList().getProductId() + "");
                            objectTransOrder.setProdList(prodLists);
                        }
                        objectTransOrderList.add(objectTransOrder);
                    }
                    shop_list.setOrderCount(objectTransOrderNew.getOrderCount());
                }
                shop_list.setObjaddress(objectTransOrderList);

                if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                    data_list.clear();
                    for (int i = 0; i < shop_list.size(); i++) {
                        data_list.add(shop_list.getObjProvinceList(i));
                    }
                }
                // maxpage is updated only on success with a positive total, so a total of 0 leaves
                // the old value.
                if (appResultData != null && appResultData.getErrorCode().equals("0") && shop_list.getOrderCount() > 0) {
                    int allcount = shop_list.getOrderCount();
                    // Ceiling division: 23 orders with PageSize 10 give 2, and the remainder 3
                    // adds one page, making 3.
                    int page = allcount / AppModel.PageSize;
                    if (allcount % AppModel.PageSize > 0) {
                        page = page + 1;
                    }
                    maxpage = page;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            // Progress and the refresh header stop on every outcome, including a swallowed
            // exception.
            hideProgressDialog();
            mListView.stopRefresh();
            if (appResultData != null && appResultData.getErrorCode().equals("100010")) {
                Toast.makeText(context, "加载全部订单列表失败，请稍候重试", Toast.LENGTH_LONG).show();
            } else {
                if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                    // A successful refresh re-enables the scroll trigger and restarts counting at
                    // page 1.
                    booleanloadmore = true;
                    AppModel.myTransOrder_current_page = 1;

                    // The list is changed in place because the adapter was built with this same
                    // list object.
                    AppModel.MyTransOrder.clear();
                    AppModel.MyTransOrder.addAll(data_list);
                    mAdapter.notifyDataSetChanged();

                    mListView.stopRefresh();
                    if (data_list.size() > 0) {
                        mListView.setVisibility(View.VISIBLE);
                        relative_bottom_message.setVisibility(View.GONE);
                        if (maxpage < 0) {
                            mListView.GoneFooter();
                        }
                    } else {
                        mListView.setVisibility(View.GONE);
                    }
                    // Exact equality: 7 orders with PageSize 10 give 7 == 7 and the end message;
                    // 23 orders give 10 != 23 and the more link.
                    if (AppModel.MyTransOrder.size() == shop_list.getOrderCount()) {
                        mListView.stopLoadMore();
                        mListView.SetSeeMoreVisible(false);
                        mListView.SetMoreMessVisible(true, "没有更多订单了");
                    } else {
                        mListView.SetSeeMoreVisible(true);
                        mListView.SetMoreMessVisible(false, "没有更多订单了");
                    }
                }
                // Code 100006 on the first page shows the empty-state panel instead of the list.
                if (appResultData != null && appResultData.getErrorCode().equals("100006")) {
                    mListView.setVisibility(View.GONE);
                    relative_bottom_message.setVisibility(View.VISIBLE);
                }
                // Covers every outcome except 100010 that leaves no orders held, including a null
                // response, and shows the empty-state panel.
                if (AppModel.MyTransOrder.size() == 0) {
                    mListView.setVisibility(View.GONE);
                    relative_bottom_message.setVisibility(View.VISIBLE);

                }
            }
        }
    }

    /**
     * Required by BaseMainFragment; the body is empty, so the flag has no effect here.
     */
    @Override
    public void RefrestData(Boolean isupdate) {

    }

    /**
     * Returns false only when checkNetConn reports no connection, after closing the loading dialog
     * and showing a toast; a null application context or any exception, such as a detached
     * fragment, yields true.
     */
    @Override
    public Boolean CheckNetWorkTools() {
        try {
            if (getActivity().getApplicationContext() == null) {
                return true;
            } else {
                NetWorkUtil networkTools = new NetWorkUtil(getActivity().getApplicationContext());

                if (networkTools.checkNetConn() == false) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    Toast.makeText(getActivity(), "网络不给力，请检查网络后重试", Toast.LENGTH_LONG).show();
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception ee) {
            return true;
        }
    }
}
