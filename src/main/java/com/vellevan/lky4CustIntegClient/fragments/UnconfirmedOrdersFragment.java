/*
 * Shows the current user's transport orders in a list that supports pull-to-refresh and paging,
 * backed by the shared AppModel.MyTransOrder2 list that the adapter renders. A full refresh
 * (RefreshDataTask) requests the first page with no cursor. On success it replaces the shared
 * list, resets AppModel.myTransOrder_current_page2 to 1 and recomputes maxpage from the server's
 * total order count. Loading more (MoreDataTask) requests the page after the last loaded order's
 * id and appends only entries not already present. Both tasks map the decoded response to
 * ObjectTransOrder objects in the background and update the list and footer in onPostExecute. The
 * loadfinish and booleanloadmore flags are shared between the list callbacks and the tasks, and
 * the root view is inflated once and reused.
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
 * Acts as the list's refresh and load-more listener through IXListViewListener; onRefresh and
 * onLoadMore are the entry points that start the two tasks.
 */
public class UnconfirmedOrdersFragment extends BaseMainFragment implements PullToRefreshSwipeMenuListView.IXListViewListener, AdapterView.OnItemClickListener {
    /**
     * Found in initView from R.id.listView; it must be set before onCreateView gives it the
     * adapter and listeners.
     */
    private PullToRefreshSwipeMenuListView mListView;

    private PlanetFragment planetFragment;
    private AdapterOrderFragment mAdapter;

    private MyDialog myDialog;

    private View view;

    private Context context;

    private String userid;

    /**
     * Built once by createLoadingDialog. NotifyDataChanged dismisses it without a null check, so
     * onCreateView must have run first.
     */
    public Dialog loadingDialog;

    /**
     * Each task declares its own data_list, which hides this field inside the task.
     */
    private ArrayList<ObjectTransOrder> data_list = new ArrayList<ObjectTransOrder>();

    private Handler myHandler = new Handler();  //消息处理器，实现程序按照一定时间运行

    /**
     * Number of pages, computed by RefreshDataTask from the total order count; it stays 0 until a
     * refresh reports a positive count.
     */
    private int maxpage = 0;//最大页码
    /**
     * Set false when a load-more starts and true again when MoreDataTask finishes; it is also set
     * false once every order has been loaded.
     */
    private boolean loadfinish = true;//上次加载是否完成

    /**
     * Shown in place of the list when there are no orders or the server answers with code
     * "100006".
     */
    private RelativeLayout relative_bottom_message;

    /**
     * Passed to CheckNetWorkTools(handler, view); a NO_NETWORK message arriving here retries by
     * starting a fresh RefreshDataTask.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {


                case NO_NETWORK:

                    RefreshDataTask rt = new RefreshDataTask();
                    rt.execute();


                    break;


            }
        }
    };


    /**
     * Does nothing after the first call, so calling it on every onCreateView is harmless. It uses
     * the inner dialog_view as full-screen content, and a dim amount of zero keeps the screen
     * behind the dialog at full brightness.
     */
    public void createLoadingDialog(Context context) {
        if (loadingDialog == null) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.loading_dialog, null);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);
            loadingDialog = new Dialog(getActivity(), R.style.loading_dialog);
            // 创建自定义样式dialog
            loadingDialog.setCancelable(true); // 可以用“返回键”取消
            loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
            // 获取当前Activity所在的窗体
            Window dialogWindow = loadingDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.dimAmount = 0.0f;//设置黑暗度
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Returns false only when the application context is available and checkNetConn fails; in that
     * case it also closes any showing loading dialog and toasts. A null context or any exception,
     * such as getActivity() being null after detach, yields true.
     */
    @Override
    public Boolean CheckNetWorkTools() {
        try {
            if (getActivity().getApplicationContext() != null) {
                NetWorkUtil networkTools = new NetWorkUtil(
                        getActivity().getApplicationContext());

                if (!networkTools.checkNetConn()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();

                    }
                    Toast.makeText(getActivity(),
                            "网络不给力，请检查网络后重试", Toast.LENGTH_LONG)
                            .show();
                    return false;
                } else {


                    return true;
                }
            }
        } catch (Exception e) {
            return true;
        }


        return true;
    }

    /**
     * Required by the base fragment and does nothing here; reloads go through NotifyDataChanged,
     * onRefresh or the NO_NETWORK message.
     */
    @Override
    public void RefrestData(Boolean isupdate) {

    }

    /**
     * Taken from AppModel on every onCreateView and sent with every list request of both tasks.
     */
    private ObjectCompInfo objectCompInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Comes before the view check, so the dialog exists even when a cached view is returned.
        createLoadingDialog(getActivity());
        objectCompInfo = AppModel.objectCompInfo;
        // The root view is inflated once. On later calls it is detached from its old parent,
        // because a view with a parent cannot be added to the new container without an
        // IllegalStateException.
        if (view == null) {
            view = inflater.inflate(
                    R.layout.activity_order_homefragment_1, null);
            relative_bottom_message = (RelativeLayout) view.findViewById(R.id.relative_bottom_message);
            context = getActivity().getApplicationContext();
            userid = AppModel.userid;
            initView();
            // The shared list is cleared before it is handed to the adapter, so the screen starts
            // empty until the first refresh fills it.
            AppModel.MyTransOrder2.clear();
            mAdapter = new AdapterOrderFragment(context, AppModel.MyTransOrder2,userid);

            mListView.setAdapter(mAdapter);

            mListView.setPullRefreshEnable(true);
            mListView.setPullLoadEnable(true);
            mListView.setXListViewListener(this);
            mListView.setOnScrollListener(new ScrollListener()); //滚动监听

            // The first load runs only if the network check passes. The progress dialog shown here
            // is hidden in RefreshDataTask.onPostExecute.
            if (CheckNetWorkTools(handler, view)) {
                showProgressDialog(getActivity());
                RefreshDataTask rt = new RefreshDataTask();
                rt.execute();
            }

        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        return view;
    }

    private void initView() {
        mListView = (PullToRefreshSwipeMenuListView) view.findViewById(R.id.listView);


    }

    /**
     * Public way to reload from outside; it skips the progress dialog and starts a refresh right
     * away.
     */
    public void NotifyDataChanged() {
        if (CheckNetWorkTools(handler, view)) {

            loadingDialog.dismiss();

            RefreshDataTask rt = new RefreshDataTask();
            rt.execute();
        }
    }

    /**
     * Pull-to-refresh callback. After a 1000 ms delay it records the refresh time, reloads the
     * first page and notifies planetFragment; without network it only stops the header.
     */
    @Override
    public void onRefresh() {
        if (CheckNetWorkTools(handler, view)) {

            myHandler.postDelayed(new Runnable() {
                public void run() {
                    SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                    // The time is stored through RefreshTime and read back from it, so the header
                    // shows the stored value.
                    RefreshTime.setRefreshTime(getActivity(), df.format(new Date()));
                    mListView.setRefreshTime(RefreshTime.getRefreshTime(getActivity()));

                    RefreshDataTask refreshSearchDataTask = new RefreshDataTask();
                    refreshSearchDataTask.execute();

                    // Every delayed refresh also sends a message with what and obj both 1 to the
                    // handler of AppManager's planetFragment.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = 1;
                    AppManager.getInstance().planetFragment.mHandler.sendMessage(msg);

                }
            }, 1000);


        } else {
            // Without this the pull header would keep spinning, since no task will call
            // stopRefresh.
            mListView.stopRefresh();
        }


    }

    /**
     * Unlike onRefresh there is no network check here; a failed request still reaches
     * MoreDataTask.onPostExecute, which resets loadfinish.
     */
    @Override
    public void onLoadMore() {


        //发送请求加载更多订单
        loadfinish = false;
        UnconfirmedOrdersFragment.MoreDataTask moreDataTask = new UnconfirmedOrdersFragment.MoreDataTask();
        moreDataTask.execute();

    }

    /**
     * True only while the user drags the list with a finger; both idle and fling set it false.
     */
    private boolean scrollFlag = false;
    private int lastVisibleItemPosition;// 标记上次滑动位置

    /**
     * 滚动监听
     */
    private final class ScrollListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView absListView,
                                         int scrollState) {
            scrollFlag = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            Log.d("dc", "firstVisibleItem：：" + firstVisibleItem + ":visibleItemCount:" + visibleItemCount + ":totalItemCount:" + totalItemCount);
            // While dragging, the method returns early when the first visible position has not
            // changed, so the bottom check below runs only on a position change. When not
            // dragging, it runs on every scroll callback.
            if (scrollFlag) {

                if (firstVisibleItem > lastVisibleItemPosition && firstVisibleItem != 1) {
                    // 上滑

                }

                if (firstVisibleItem < lastVisibleItemPosition) {
                    // 下滑
                }

                if (firstVisibleItem == lastVisibleItemPosition) {
                    return;
                }
                lastVisibleItemPosition = firstVisibleItem;
            }

            int lastItemid = mListView.getLastVisiblePosition();
            // With totalItemCount 12, the first test matches when the last visible position is 10.
            if ((lastItemid + 2) == totalItemCount || lastItemid == totalItemCount) {

                Log.d("CCC:totalItemCount  ", totalItemCount + "");
                Log.d("CCC:lastItemid   ", lastItemid + "");

                if (totalItemCount > 0) {
                    // The next page is compared with maxpage: with maxpage 3 and current page 2,
                    // next page 3 passes. Before any refresh maxpage is 0, so page 1 already
                    // exceeds it. The branch only flips loadfinish; loading is started by
                    // onLoadMore.
                    int currentpage = AppModel.myTransOrder_current_page2;
                    int nextpage = currentpage + 1;
                    if (nextpage > maxpage) {


                    } else {
                        if (loadfinish && booleanloadmore) {
                            loadfinish = false;
                        }
                    }
                }
            }

        }
    }


    /**
     * Loads the first page and replaces the whole shared list. Its own data_list and shop_list
     * carry results from doInBackground to onPostExecute.
     */
    private class RefreshDataTask extends AsyncTask<Void, Void, String[]> {
        AppResultData appResultData;
        ArrayList<ObjectTransOrder> data_list = new ArrayList<ObjectTransOrder>();
        ObjectTransOrderList shop_list = new ObjectTransOrderList();

        @Override
        protected String[] doInBackground(Void... params) {
            try {


                // A null cursor asks for the first page, and page size, user and company info are
                // the same as in MoreDataTask.
                Object response = AppController.GetTransOrderListById(
                        AppModel.PageSize, userid, null, "1",objectCompInfo);

                appResultData = (AppResultData) response;
                // Decodes the raw result into ObjectTransOrderNew; the mapping below runs only
                // when both this and the result are present and the code is "0".
                ObjectTransOrderNew objectTransOrderNew= RetrofitController.fromJson(appResultData,ObjectTransOrderNew.class);
                ArrayList<ObjectTransOrder> objectTransOrderList = new ArrayList<>();

                if (appResultData != null && appResultData.getErrorCode().equals("0") && objectTransOrderNew != null) {
                    for (int j = 0; j < objectTransOrderNew.getOrderList().size(); j++) {

                        ObjectTransOrder objectTransOrder = new ObjectTransOrder();
                        // The + "" turns the id into its string form, because the target setter
                        // takes a string; the quantity, model id and product id below are
                        // converted the same way.
                        objectTransOrder.setProvider_company_id(objectTransOrderNew.getOrderList().get(j).getProviderCompanyId()+"");
                        objectTransOrder.setAdjustment_price(objectTransOrderNew.getOrderList().get(j).getAdjustmentPrice());
                        objectTransOrder.setQueryId(objectTransOrderNew.getOrderList().get(j).getQueryId());
                        objectTransOrder.setProviderCompanyName(objectTransOrderNew.getOrderList().get(j).getProviderCompanyName());
                        objectTransOrder.setOrderId(objectTransOrderNew.getOrderList().get(j).getOrderId());
                        objectTransOrder.setTotalPrice(objectTransOrderNew.getOrderList().get(j).getTotalPrice());
                        // prodList is an inner class, so it has to be created through the order
                        // instance it belongs to.
                        ObjectTransOrder.prodList prodLists=objectTransOrder.new prodList();
                        objectTransOrder.setSTATUS(objectTransOrderNew.getOrderList().get(j).getStatus());
                         // An order without product data is still added, with no prodList set. The
                         // four optional text fields are copied only when non-null, and the
                         // remaining fields are always copied.
                         if(objectTransOrderNew.getOrderList().get(j).getProdList()!=null){
                             if(objectTransOrderNew.getOrderList().get(j).getProdList().getProductModelName()!=null){
                                 prodLists.setProduct_model_name(objectTransOrderNew.getOrderList().get(j).getProdList().getProductModelName());
                             }
                             if(objectTransOrderNew.getOrderList().get(j).getProdList().getProductBrandName()!=null){
                                 prodLists.setProduct_brand_name(objectTransOrderNew.getOrderList().get(j).getProdList().getProductBrandName());
                             }
                             if(objectTransOrderNew.getOrderList().get(j).getProdList().getSubtotal()!=null){
                                 prodLists.setSubPrice(objectTransOrderNew.getOrderList().get(j).getProdList().getSubtotal());
                             }
                             if(objectTransOrderNew.getOrderList().get(j).getProdList().getProductUnitPrice()!=null){
                                 prodLists.setProduct_unit_price(objectTransOrderNew.getOrderList().get(j).getProdList().getProductUnitPrice());
                             }
                           prodLists.setProduct_quantity(objectTransOrderNew.getOrderList().get(j).getProdList().getProductQuantity()+"");
                           prodLists.setProduct_model_id(objectTransOrderNew.getOrderList().get(j).getProdList().getProductModelId()+"");
                           prodLists.setProduct_name(objectTransOrderNew.getOrderList().get(j).getProdList().getProductName());
                           prodLists.setProduct_image_url(objectTransOrderNew.getOrderList().get(j).getProdList().getProductImageUrl());
                           prodLists.setProduct_id(objectTransOrderNew.getOrderList().get(j).getProdList().getProductId()+"");
                           objectTransOrder.setProdList(prodLists);

                         }

                        objectTransOrderList.add(objectTransOrder);
                    }


                    // This is the server's total count across all pages, not the size of this
                    // page; maxpage and the "no more orders" check both depend on it.
                    shop_list.setOrderCount(objectTransOrderNew.getOrderCount());

                }
                // Assigned even when nothing was mapped, so shop_list.size() is 0 after a failed
                // or empty response.
                shop_list.setObjaddress(objectTransOrderList);


                if (appResultData != null
                        && appResultData.getErrorCode().equals("0")) {
                    // This task's own data_list is filled only on error code "0"; on any other
                    // code it stays empty.
                    data_list.clear();
                    for (int j = 0; j < shop_list.size(); j++) {
                        data_list.add(shop_list.getObjProvinceList(j));
                    }

                }
                //获取最大页码
                if (appResultData != null
                        && appResultData.getErrorCode().equals("0")) {

                    // Rounds the page count up: 25 orders with PageSize 10 gives 2 full pages plus
                    // a remainder of 5, so maxpage becomes 3. A count of 0 leaves maxpage
                    // unchanged.
                    if (shop_list.getOrderCount()>0) {
                        int allcount = shop_list.getOrderCount();
                        int page = allcount / AppModel.PageSize;
                        if (allcount % AppModel.PageSize > 0) {
                            page++;
                        }
                        maxpage = page;

                    }


                }


            } catch (Exception e) {
                // Failures are only printed; onPostExecute still runs and decides from whatever
                // appResultData holds, possibly null.
                e.printStackTrace();
            }
            return null;
        }



        /**
         * Runs on the UI thread. Code "100010" only toasts and leaves the list as it was; "0"
         * replaces the list; "100006", or an empty list, shows the bottom message.
         */
        @Override
        protected void onPostExecute(String[] result) {
            hideProgressDialog();
            mListView.stopRefresh();

            if (appResultData != null
                    && appResultData.getErrorCode().equals("100010")) {
                Toast.makeText(
                        context,
                        "加载全部订单列表失败，请稍候重试",
                        Toast.LENGTH_LONG).show();
            }else{

                if (appResultData != null
                        && appResultData.getErrorCode().equals("0")) {

                    // A successful refresh re-enables paging that an earlier MoreDataTask may have
                    // switched off after reaching the end.
                    booleanloadmore = true;
                    AppModel.myTransOrder_current_page2 = 1;//重置订单当前页码
                    // The list is replaced as a whole, so orders loaded by earlier load-more pages
                    // are dropped along with the page counter.
                    AppModel.MyTransOrder2.clear();
                    AppModel.MyTransOrder2.addAll(data_list);

                    mAdapter.notifyDataSetChanged();
                    mListView.stopRefresh();

                    if (data_list.size()> 0) {

                        mListView.setVisibility(View.VISIBLE);
                        relative_bottom_message.setVisibility(View.GONE);
                        if (maxpage < 0) {

                            mListView.GoneFooter();
                        }
                    } else {
                        mListView.setVisibility(View.GONE);
                    }


                    // Equality with the server total decides the footer. With 8 orders and
                    // PageSize 10, 8 equals 8 and the "no more" text shows; with a total of 25, 10
                    // is not 25 and the see-more control shows.
                    if (AppModel.MyTransOrder2.size() == shop_list.getOrderCount()) {

                        mListView.stopLoadMore();
                        mListView.SetSeeMoreVisible(false);
                        mListView.SetMoreMessVisible(true, "没有更多订单了");
                    } else {
                        mListView.SetSeeMoreVisible(true);
                        mListView.SetMoreMessVisible(false, "没有更多订单了");

                    }
                }

                if (appResultData != null
                        && appResultData.getErrorCode().equals("100006")) {
                    mListView.setVisibility(View.GONE);
                    relative_bottom_message.setVisibility(View.VISIBLE);

                }
                // This check runs for any code except "100010", including a failed request. If the
                // shared list is still empty, the bottom message replaces the list.
                if (AppModel.MyTransOrder2.size() == 0) {
                    mListView.setVisibility(View.GONE);
                    relative_bottom_message.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Cleared by MoreDataTask once every order has been loaded and set again by each successful
     * refresh; ScrollListener reads it.
     */
    private Boolean booleanloadmore = true;

    /**
     * Fetches the next page after the last loaded order and appends it to the shared list.
     */
    private class MoreDataTask extends AsyncTask<Void, Void, String[]> {
        AppResultData appResultData;
        ArrayList<ObjectTransOrder> data_list = new ArrayList<ObjectTransOrder>();
        ObjectTransOrderList shop_list = new ObjectTransOrderList();

        @Override
        protected String[] doInBackground(Void... params) {

            try {

                Log.d("CCC", "执行加载新的一页:" + AppModel.myTransOrder_current_page2);
                // The cursor is the order id of the last loaded order, so the next page starts
                // after it. An empty MyTransOrder2 throws here; the catch leaves appResultData
                // null, and onPostExecute then only resets loadfinish and the footer.
                Object response = AppController.GetTransOrderListById(
                        AppModel.PageSize,  userid, "" + AppModel.MyTransOrder2.get(AppModel.MyTransOrder2.size() - 1).getOrderId(), "1",objectCompInfo);

                appResultData = (AppResultData) response;
                ObjectTransOrderNew objectTransOrderNew= RetrofitController.fromJson(appResultData,ObjectTransOrderNew.class);
                ArrayList<ObjectTransOrder> objectTransOrderList = new ArrayList<>();

                // Unlike the refresh, entries are mapped whenever decoding succeeded, whatever the
                // code; only the "0" check below lets them into data_list.
                if (objectTransOrderNew != null) {
                    for (int i = 0; i < objectTransOrderNew.getOrderList().size(); i++) {
                        ObjectTransOrder objectTransOrder = new ObjectTransOrder();
                        objectTransOrder.setProvider_company_id(objectTransOrderNew.getOrderList().get(i).getProviderCompanyId()+"");
                        objectTransOrder.setAdjustment_price(objectTransOrderNew.getOrderList().get(i).getAdjustmentPrice());
                        objectTransOrder.setQueryId(objectTransOrderNew.getOrderList().get(i).getQueryId());
                        objectTransOrder.setProviderCompanyName(objectTransOrderNew.getOrderList().get(i).getProviderCompanyName());
                        objectTransOrder.setOrderId(objectTransOrderNew.getOrderList().get(i).getOrderId());
                        objectTransOrder.setTotalPrice(objectTransOrderNew.getOrderList().get(i).getTotalPrice());
                        ObjectTransOrder.prodList prodLists=objectTransOrder.new prodList();
                        objectTransOrder.setSTATUS(objectTransOrderNew.getOrderList().get(i).getStatus());
                        if(objectTransOrderNew.getOrderList().get(i).getProdList()!=null){
                            if(objectTransOrderNew.getOrderList().get(i).getProdList().getProductModelName()!=null){
                                prodLists.setProduct_model_name(objectTransOrderNew.getOrderList().get(i).getProdList().getProductModelName());
                            }
                            if(objectTransOrderNew.getOrderList().get(i).getProdList().getProductBrandName()!=null){
                                prodLists.setProduct_brand_name(objectTransOrderNew.getOrderList().get(i).getProdList().getProductBrandName());
                            }
                            if(objectTransOrderNew.getOrderList().get(i).getProdList().getSubtotal()!=null){
                                prodLists.setSubPrice(objectTransOrderNew.getOrderList().get(i).getProdList().getSubtotal());
                            }
                            if(objectTransOrderNew.getOrderList().get(i).getProdList().getProductUnitPrice()!=null){
                                prodLists.setProduct_unit_price(objectTransOrderNew.getOrderList().get(i).getProdList().getProductUnitPrice());
                            }
                            prodLists.setProduct_quantity(objectTransOrderNew.getOrderList().get(i).getProdList().getProductQuantity()+"");
                            prodLists.setProduct_model_id(objectTransOrderNew.getOrderList().get(i).getProdList().getProductModelId()+"");
                            prodLists.setProduct_name(objectTransOrderNew.getOrderList().get(i).getProdList().getProductName());
                            prodLists.setProduct_image_url(objectTransOrderNew.getOrderList().get(i).getProdList().getProductImageUrl());
                            prodLists.setProduct_id(objectTransOrderNew.getOrderList().get(i).getProdList().getProductId()+"");
                            objectTransOrder.setProdList(prodLists);

                        }

                        objectTransOrderList.add(objectTransOrder);
                    }


                    shop_list.setOrderCount(objectTransOrderNew.getOrderCount());

                }
                shop_list.setObjaddress(objectTransOrderList);

                if (appResultData != null
                        && appResultData.getErrorCode().equals("0")) {

                    data_list.clear();
                    for (int j = 0; j < shop_list.size(); j++) {
                        data_list.add(shop_list.getObjProvinceList(j));
                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            // Reset first, so a failed request does not block the next load-more. The end-of-list
            // branch below sets it false again.
            loadfinish = true;
            mListView.stopLoadMore();
            if (appResultData != null
                    && appResultData.getErrorCode().equals("100010")) {
                Toast.makeText(
                        context,
                        "加载订单失败，请稍候重试",
                        Toast.LENGTH_LONG).show();
            } else {


                if (appResultData != null
                        && appResultData.getErrorCode().equals("0")) {

                    Log.d("CCC", "加了新的一页了");
                    // The page counter goes up on every successful response, even when it added no
                    // new orders.
                    AppModel.myTransOrder_current_page2++;//页码加1
                    for (int i = 0; i < data_list.size(); i++) {
                        // Duplicates are skipped through contains, which relies on
                        // ObjectTransOrder's equals.
                        if (!AppModel.MyTransOrder2.contains(data_list.get(i))) {
                            AppModel.MyTransOrder2.add(data_list.get(i));

                        }
                    }
                    mAdapter.notifyDataSetChanged();

                    if (data_list.size() > 0) {

                        mListView.setVisibility(View.VISIBLE);
                    }

                    Log.d("EEE", "AppModel.MyTransOrder.size():" + AppModel.MyTransOrder2.size() + "shop_list.getOrderCount():" + shop_list.getOrderCount());
                    // Uses >= against the total: with 25 orders and pages of 10, after the second
                    // load 20 < 25 so more remain, and after the third 25 >= 25 stops paging.
                    // Clearing both flags keeps ScrollListener from marking another load.
                    if (AppModel.MyTransOrder2.size() >= shop_list.getOrderCount()) {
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
                // Code "100006" is treated as the end of the list: the footer switches to the "no
                // more orders" text.
                if (appResultData != null
                        && appResultData.getErrorCode().equals("100006")) {
                    mListView.stopLoadMore();
                    mListView.SetSeeMoreVisible(false);
                    mListView.SetMoreMessVisible(true, "没有更多订单了");
                }
            }
        }
    }


    /**
     * Item taps are ignored here.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {


    }


}
