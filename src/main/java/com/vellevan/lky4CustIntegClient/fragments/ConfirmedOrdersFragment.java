/*
 * Shows the user's orders in a pull-to-refresh list that loads more pages as the user scrolls near
 * the bottom. RefreshDataTask fetches the first page with no cursor, replaces the shared
 * AppModel.MyTransOrder3 list, resets the page counter and computes maxpage. MoreDataTask fetches
 * each later page using the last loaded order's id as the cursor and appends to the same list. The
 * adapter is bound to that shared list, so both tasks change it on the UI thread in onPostExecute
 * and then call notifyDataSetChanged. The loadfinish and booleanloadmore flags, with maxpage, stop
 * the scroll listener from starting a page load while one is running or after every order has
 * arrived.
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
 * Implements the list's refresh and load-more callbacks. onItemClick and RefrestData have empty
 * bodies, so row taps and RefrestData calls do nothing here.
 */
public class ConfirmedOrdersFragment extends BaseMainFragment implements PullToRefreshSwipeMenuListView.IXListViewListener, AdapterView.OnItemClickListener {
    private View view;
    private AdapterOrderFragment mAdapter;
    private Context context;
    private String userid;
    private ArrayList<ObjectTransOrder> data_list = new ArrayList<ObjectTransOrder>();
    private PullToRefreshSwipeMenuListView mListView;
    private Handler myHandler = new Handler();
    /**
     * Built once by createLoadingDialog; CheckNetWorkTools and NotifyDataChanged dismiss it when
     * it is showing.
     */
    public Dialog loadingDialog;
    private MyDialog myDialog;
    private PlanetFragment planetFragment;
    private RelativeLayout relative_bottom_message;
    /**
     * Page count that RefreshDataTask computes from the server's order count. It stays 0 until the
     * first successful refresh, so until then the scroll listener never finds a next page within
     * range.
     */
    private int maxpage = 0;
    /**
     * False while a load-more request is pending. The scroll listener starts a page only while
     * this is true, which keeps two MoreDataTasks from running at once.
     */
    private boolean loadfinish = true;

    /**
     * 创建并设置等待框
     */
    public void createLoadingDialog(Context mcontext) {
        // Builds the dialog only on the first call and keeps that instance afterwards, so
        // onCreateView can call this every time the view is created.
        if (loadingDialog == null) {
            LinearLayout v = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.loading_dialog, null);// 得到加载view
            LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 得到加载界面布局
            loadingDialog = new Dialog(getActivity(), R.style.loading_dialog);// 创建自定义样式dialog
            loadingDialog.setCancelable(true);// 是否可以按“返回键”消失
            // 设置布局
            loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
            // 窗口设置
            Window window = loadingDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            lp.dimAmount = 0.0f;
            window.setAttributes(lp);
        }
    }

    @Override
    public Boolean CheckNetWorkTools() {
        // Returns false only when the application context exists and the connectivity check fails.
        // Any exception is swallowed and the method falls through to true, so an error counts as a
        // working network.
        try {
            if (getActivity().getApplicationContext() != null) {
                NetWorkUtil networkTools = new NetWorkUtil(getActivity().getApplicationContext());
                boolean isnet = networkTools.checkNetConn();
                if (isnet == false) {
                    // A showing loading dialog is dismissed before the toast, so it does not keep
                    // spinning after the request is abandoned.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    Toast.makeText(getActivity(), "网络不给力，请检查网络后重试", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        } catch (Exception e) {
        }
        return true;
    }


    @Override
    public void RefrestData(Boolean isupdate) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        createLoadingDialog(getActivity());
        objectCompInfo= AppModel.objectCompInfo;
        // When the fragment's view is created again, the view inflated earlier is reused. It must
        // first be detached from its old parent, because Android does not allow a view to have two
        // parents.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Only the first creation reaches this branch: it inflates the layout, binds the
            // adapter and starts the first load.
            view = inflater.inflate(R.layout.activity_order_homefragment_2, null);
            context = getActivity().getApplicationContext();
            relative_bottom_message = (RelativeLayout) view.findViewById(R.id.relative_bottom_message);
            userid = AppModel.userid;
            initView();
            // The shared list is cleared before binding, so the adapter starts empty and shows
            // only what this fragment's tasks load.
            AppModel.MyTransOrder3.clear();
            mAdapter = new AdapterOrderFragment(context, AppModel.MyTransOrder3,userid);
            mListView.setAdapter(mAdapter);
            mListView.setPullRefreshEnable(true);
            mListView.setPullLoadEnable(true);
            // 设置监听器
            mListView.setXListViewListener(this);
            mListView.setOnScrollListener(new ScrollListener());

            // The first page is requested only on first creation. A reused view keeps its current
            // list and sends no new request.
            if (CheckNetWorkTools(myHandler, view) == true) {
                showProgressDialog(getContext());
                RefreshDataTask rt = new RefreshDataTask();
                rt.execute();
            }

        }
        return view;
    }

    /**
     * Company info sent with every order request; it is re-read from AppModel on each
     * onCreateView.
     */
    private ObjectCompInfo objectCompInfo;
    private void initView() {
        mListView = (PullToRefreshSwipeMenuListView) view.findViewById(R.id.listView);
    }

    public void NotifyDataChanged(){

        // Unlike the first load in onCreateView, this path dismisses the loading dialog rather
        // than showing the progress dialog before it reloads the first page.
        if (CheckNetWorkTools(myHandler, view) == true) {
            loadingDialog.dismiss();
            RefreshDataTask rt = new RefreshDataTask();
            rt.execute();
        }
    }
    @Override
    public void onRefresh() {
        if (CheckNetWorkTools(myHandler, view) == true) {
            // 延迟一秒后加载数据
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 刷新时间
                    SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                    // Stores the current time as month-day hour:minute and shows the stored value
                    // in the list header, then starts the first-page reload.
                    RefreshTime.setRefreshTime(getActivity(), df.format(new Date()));
                    mListView.setRefreshTime(RefreshTime.getRefreshTime(getActivity()));
                    RefreshDataTask refreshSearchDataTask = new RefreshDataTask();
                    refreshSearchDataTask.execute();

                    // After the reload starts, sends what=1 with obj=2 to the handler of the
                    // planetFragment held by AppManager.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = 2;
                    AppManager.getInstance().planetFragment.mHandler.sendMessage(msg);

                }
            }, 1000);
        } else {
            // With no network, the pull gesture ends at once so the header does not stay in its
            // refreshing state.
            mListView.stopRefresh();
        }
    }

    /**
     * Receives the empty message sent by the scroll listener and, after a network check, starts
     * the next page on the UI thread. When there is no network it only ends the footer's loading
     * state.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (CheckNetWorkTools(myHandler, view) == true) {
                MoreDataTask moreDataTask = new MoreDataTask();
                moreDataTask.execute();
            } else {
                mListView.stopLoadMore();
            }
        }
    };

    @Override
    public void onLoadMore() {
        // Unlike the scroll path, this footer callback skips the network check. Clearing
        // loadfinish stops the scroll listener from starting a second load until onPostExecute
        // sets the flag again.
        loadfinish = false;
        MoreDataTask moreDataTask = new MoreDataTask();
        moreDataTask.execute();

    }

    /**
     * Fetches the page that follows the last order already in the list and appends it. Its fields
     * are filled on the background thread and read afterwards in onPostExecute.
     */
    private class MoreDataTask extends AsyncTask<Void, Void, String[]> {

        AppResultData appResultData;
        private ObjectTransOrderList shop_list = new ObjectTransOrderList();
        private ArrayList<ObjectTransOrder> data_list = new ArrayList<ObjectTransOrder>();
        @Override
        protected String[] doInBackground(Void... voids) {
            try {
                Log.d("CCC", "执行加载新的一页:" + AppModel.myTransOrder_current_page3);
                // The last loaded order's id is the cursor for the next page. On an empty list,
                // get(size() - 1) throws; the catch below swallows it, appResultData stays null,
                // and onPostExecute then only resets loadfinish and the footer.
                Object object = AppController.GetTransOrderListById(AppModel.PageSize, userid, String.valueOf(AppModel.MyTransOrder3.get(AppModel.MyTransOrder3.size() - 1).getOrderId()), "4",objectCompInfo);
                appResultData = (AppResultData) object;

                // Parses the reply body into ObjectTransOrderNew. When that gives null, the copy
                // loop and the order count are skipped and the page stays empty.
                ObjectTransOrderNew objectTransOrderNew = RetrofitController.fromJson(appResultData, ObjectTransOrderNew.class);
                ArrayList<ObjectTransOrder> objectTransOrderList = new ArrayList<ObjectTransOrder>();
                if (objectTransOrderNew != null) {
                    // Copies each server order into the ObjectTransOrder shape the adapter uses.
                    // Numeric ids become strings by appending an empty string.
                    for (int i = 0; i < objectTransOrderNew.getOrderList().size(); i++) {
                        ObjectTransOrder objectTransOrder = new ObjectTransOrder();
                        objectTransOrder.setProvider_company_id(objectTransOrderNew.getOrderList().get(i).getProviderCompanyId() + "");
                        objectTransOrder.setAdjustment_price(objectTransOrderNew.getOrderList().get(i).getAdjustmentPrice());
                        objectTransOrder.setQueryId(objectTransOrderNew.getOrderList().get(i).getQueryId());
                        objectTransOrder.setProviderCompanyName(objectTransOrderNew.getOrderList().get(i).getProviderCompanyName());
                        objectTransOrder.setOrderId(objectTransOrderNew.getOrderList().get(i).getOrderId());
                        objectTransOrder.setTotalPrice(objectTransOrderNew.getOrderList().get(i).getTotalPrice());
                        ObjectTransOrder.prodList prodLists = objectTransOrder.new prodList();
                        objectTransOrder.setSTATUS(objectTransOrderNew.getOrderList().get(i).getStatus());

                        // An order without a product gets no prodList. The optional name and price
                        // fields are copied only when non-null, so their setters are not called
                        // with null.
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

                // Only error code "0" fills this task's page; any other code leaves data_list
                // empty.
                if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                    // data_list is this task's own field. It holds only this task's successful
                    // page, and onPostExecute reads it afterwards.
                    data_list.clear();
                    for (int i = 0; i < shop_list.size(); i++)
                        data_list.add(shop_list.getObjProvinceList(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns null; the results reach onPostExecute through the task's fields.
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            // loadfinish is reset before the reply is checked, so a failed or empty load still
            // lets the scroll listener try again, unless the end-of-list branch below clears it.
            loadfinish = true;
            mListView.stopLoadMore();
            // Error code "100010" only shows a failure toast; the list and the page counter are
            // left unchanged.
            if (appResultData != null && appResultData.getErrorCode().equals("100010")) {
                Toast.makeText(context, "加载订单失败，请稍候重试", Toast.LENGTH_LONG).show();
            } else {
                if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                    Log.d("CCC", "加了新的一页了");
                    // The page counter advances only on a successful reply, and the scroll
                    // listener compares it with maxpage.
                    AppModel.myTransOrder_current_page3++;
                    for (int i = 0; i < data_list.size(); i++) {
                        // Orders the list already holds, as judged by contains, are skipped, so a
                        // repeated page does not add the same entries twice.
                        if (!AppModel.MyTransOrder3.contains(data_list.get(i)))
                            AppModel.MyTransOrder3.add(data_list.get(i));
                    }

                    mAdapter.notifyDataSetChanged();
                    if (data_list.size() > 0) {
                        mListView.setVisibility(View.VISIBLE);
                    }
                    // Once the list holds at least the server's order count, for example 23 of 23,
                    // automatic loading stops. booleanloadmore and loadfinish are both cleared,
                    // and the footer replaces its see-more control with the end message.
                    if (AppModel.MyTransOrder3.size()>= shop_list.getOrderCount()) {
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

                // Error code "100006" shows the end message in the footer and leaves the list
                // unchanged.
                if (appResultData != null && appResultData.getErrorCode().equals("100006")) {
                    mListView.stopLoadMore();
                    mListView.SetSeeMoreVisible(false);
                    mListView.SetMoreMessVisible(true, "没有更多订单了");
                }
            }
        }
    }

    /**
     * Cleared when MoreDataTask finds every order loaded and set again by a successful refresh.
     * The scroll listener loads more only while it is true.
     */
    private Boolean booleanloadmore = true;

    private final class ScrollListener implements AbsListView.OnScrollListener {
        private int lastVisibleItemPosition;// 标记上次滚动位置
        private boolean scrollFlag = false;// 标记是否滚动

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // scrollFlag is true only while a finger drags the list; flings and the idle state set
            // it to false.
            scrollFlag = scrollState == SCROLL_STATE_TOUCH_SCROLL;// 是否是触屏滚动
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            Log.d("dc", "firstVisibleItem：：" + firstVisibleItem + ":visibleItemCount:" + visibleItemCount + ":totalItemCount:" + totalItemCount);
            // 滚动时一直回调，直到停止滚动时才停止回调。单击时回调一次。
            if (scrollFlag) {// 正在滚动
                if (firstVisibleItem > lastVisibleItemPosition
                        && firstVisibleItem != 1
                        ) {// 正向滚动
                }
                if (firstVisibleItem < lastVisibleItemPosition) {// 回滚

                }
                // During a drag, a callback whose first visible position has not changed returns
                // early, so the near-end check runs once per position change. Outside a drag it
                // runs on every callback.
                if (firstVisibleItem == lastVisibleItemPosition)// 没滚动
                    return;
                lastVisibleItemPosition = firstVisibleItem;
            }
            int lastItemid = mListView.getLastVisiblePosition();
            // Fires when the last visible position is two short of the total or equal to it. For
            // example, with 12 items and last visible position 10, it fires. It clears loadfinish
            // and loads the next page, only while nextpage is within maxpage and no load is pending.
            if (lastItemid + 2 == totalItemCount || lastItemid == totalItemCount) {
                Log.d("CCC:totalItemCount  ", totalItemCount + "");
                Log.d("CCC:lastItemid   ", lastItemid + "");
                // An empty list never triggers a page load.
                if (totalItemCount > 0) {
                    int currentpage = AppModel.myTransOrder_current_page3;
                    int nextpage = currentpage + 1;
                    // With maxpage 3 and the counter at 2, nextpage 3 passes; with the counter at
                    // 3, nextpage 4 is refused.
                    if (nextpage <= maxpage) {
                        if (loadfinish && booleanloadmore) {
                            loadfinish = false;
                            // The load is started through handler rather than here; this line only
                            // marks it pending.
                            handler.sendEmptyMessage(0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the first page with a null cursor and replaces the whole list with it. Server orders
     * are copied into ObjectTransOrder the same way MoreDataTask does it.
     */
    private class RefreshDataTask extends AsyncTask<Void, Void, String[]> {
        AppResultData appResultData;
        private ObjectTransOrderList shop_list = new ObjectTransOrderList();
        private ArrayList<ObjectTransOrder> data_list = new ArrayList<ObjectTransOrder>();
        @Override
        protected String[] doInBackground(Void... voids) {
            try {
                Object object = AppController.GetTransOrderListById(AppModel.PageSize, userid, null, "4",objectCompInfo);
                appResultData = (AppResultData) object;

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
                        ObjectTransOrder.prodList prodLists = objectTransOrder.new prodList();
                        objectTransOrder.setSTATUS(objectTransOrderNew.getOrderList().get(i).getStatus());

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
                    for (int i = 0; i < shop_list.size(); i++)
                        data_list.add(shop_list.getObjProvinceList(i));
                }

                // maxpage is the order count divided by PageSize, rounded up. For example, 23
                // orders with PageSize 10 give 2 full pages plus 1 for the remainder, so 3, while
                // 20 orders give exactly 2. A zero count or a failed reply leaves maxpage as it
                // was.
                if (appResultData != null && appResultData.getErrorCode().equals("0") && shop_list.getOrderCount() > 0) {
                    int allcount = shop_list.getOrderCount();
                    int page = (int) (allcount / AppModel.PageSize);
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
            // The progress dialog and the pull header are closed first, whatever the reply turns
            // out to be.
            hideProgressDialog();
            mListView.stopRefresh();
            if (appResultData != null && appResultData.getErrorCode().equals("100010")) {
                Toast.makeText(context, "加载全部订单列表失败，请稍候重试", Toast.LENGTH_LONG).show();
            } else {
                // A successful reply sets the page counter back to 1 and turns load-more on again
                // before the new first page is put in.
                if (appResultData != null && appResultData.getErrorCode().equals("0")) {
                    booleanloadmore = true;
                    AppModel.myTransOrder_current_page3 = 1;
                    // The same list instance is cleared and refilled rather than replaced, so the
                    // adapter stays bound to it.
                    AppModel.MyTransOrder3.clear();
                    AppModel.MyTransOrder3.addAll(data_list);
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

                    // Here the end message appears only when the list size equals the order count
                    // exactly, for example a count of 8 with PageSize 10, which fits on this one
                    // page.
                    if (AppModel.MyTransOrder3.size() == shop_list.getOrderCount()) {
                        mListView.stopLoadMore();
                        mListView.SetSeeMoreVisible(false);
                        mListView.SetMoreMessVisible(true, "没有更多订单了");
                    } else {
                        mListView.SetSeeMoreVisible(true);
                        mListView.SetMoreMessVisible(false, "没有更多订单了");
                    }
                }

                // Error code "100006" hides the list and shows the bottom message in its place.
                if (appResultData != null && appResultData.getErrorCode().equals("100006")) {
                    mListView.setVisibility(View.GONE);
                    relative_bottom_message.setVisibility(View.VISIBLE);
                }
                // Runs for every reply except "100010". An empty list, whether from a successful
                // empty reply or from another error code before any data arrived, hides the list
                // and shows the bottom message.
                if (AppModel.MyTransOrder3.size() == 0) {
                    mListView.setVisibility(View.GONE);
                    relative_bottom_message.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
