/*
 * Shows the user's favourite products as a paged pull-to-refresh list. pageNumber is shared state:
 * a refresh sets it to 1 after a one-second delay, and load-more increments it after half a
 * second. loadFavProductList then requests that page from AppController.GetProductFAVList and
 * handles the reply on its own handler. Page 1 replaces the list, later pages append, and an empty
 * first page swaps in the empty-state layout. The list also reloads from page 1 on a NO_NETWORK
 * message and on one activity result, and page start and end go to Umeng analytics on resume and
 * pause.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pulltorefresh.RefreshTime;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterProductFAV;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 收藏的产品
 */
public class ActivityProductFAV extends BaseAppCompatActivity implements PullToRefreshSwipeMenuListView.IXListViewListener, View.OnClickListener {


    private PullToRefreshSwipeMenuListView mListView;
    private AdapterProductFAV mAdapter;
    /**
     * Backing list shared with AdapterProductFAV; it is changed in place, so notifyDataSetChanged
     * is enough to show new rows.
     */
    private List<ObjectProduct> data_list = new ArrayList<ObjectProduct>();
    /**
     * Empty-state layout, shown only when page 1 returns no products.
     */
    private RelativeLayout relative_collect;
    /**
     * Page to request next, counted from 1.
     */
    private int pageNumber = 1;
    /**
     * Plain handler used only to delay refresh and load-more.
     */
    private Handler myHandler;
    private String searchval, userid;
    private String searchvalue;


    /**
     * On NO_NETWORK the list is hidden; once the network check passes, page 1 is reloaded behind
     * the progress dialog.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case NO_NETWORK:
                    mListView.setVisibility(View.GONE);
                    if (CheckNetWorkTools(mHandler)) {
                        mListView.setVisibility(View.VISIBLE);
                        showProgressDialog(ActivityProductFAV.this);
                        pageNumber = 1;

                        loadFavProductList();
                    }
                    break;
                default:
                    break;
            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addBaseStck(this);
        setContentView(R.layout.activity_product_fav);
        findViewById(R.id.iv_back).setOnClickListener(this);

        getIntent();

        myHandler = new Handler();

        userid = PreferenceUtils.getPrefString(ActivityProductFAV.this, "userid", null);

        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("我收藏的产品");

        findViewById(R.id.title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListView.smoothScrollToPosition(0);

            }
        });

        findViewById(R.id.iv_back).setOnClickListener(this);
        relative_collect = (RelativeLayout) findViewById(R.id.relative_collect);
        mListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.listView);
        // The list stays hidden until the first non-empty page arrives.
        mListView.setVisibility(View.GONE);

        mAdapter = new AdapterProductFAV(ActivityProductFAV.this, data_list);
        mListView.setAdapter(mAdapter);

        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(ActivityProductFAV.this);

        mListView.setFooterDividersEnabled(false);
        mListView.setHeaderDividersEnabled(false);


        if (CheckNetWorkTools(mHandler)) {
            showProgressDialog(ActivityProductFAV.this);
            loadFavProductList();
        }
    }


    public void loadFavProductList() {
        // requestPage captures the page at call time, so the reply can be compared with pageNumber
        // as it stands when the reply arrives.
        final int requestPage = pageNumber;
        android.os.Handler handler = new android.os.Handler() {
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                // Only message 2119 is handled, and its payload is converted into the product
                // list. A reply for a page past the current one (sent before a refresh) is dropped.
                if (msg.what == GlobalConstant.LOAD_PROD_FAV && requestPage <= pageNumber) {
                    AppResultData mResultObject = (AppResultData) msg.obj;
                    //mResultObject.getData()转化为productList
                    List<ObjectProduct> productList = RetrofitController.fromJsonToList(mResultObject,ObjectProduct.class);

                    // For a non-empty reply, page 1 clears the old rows first, so a refresh
                    // replaces the list instead of duplicating it.
                    if (productList != null && productList.size() > 0) {
                        if (data_list != null && pageNumber == 1) {
                            data_list.clear();
                        }

                        data_list.addAll(productList);
                        mAdapter.notifyDataSetChanged();
                        mListView.setVisibility(View.VISIBLE);
                        relative_collect.setVisibility(View.GONE);
                        mListView.stopRefresh();
                        if (pageNumber == 1) {
                            mListView.setSelection(0);
                        }

                        mListView.stopLoadMore();
                        // A page whose size differs from AppModel.PageSize is taken as the last
                        // one: the see-more footer hides and the no-more message shows. Example: a
                        // first page with fewer rows than PageSize ends paging at once.
                        if (productList.size() != AppModel.PageSize) {
                            mListView.SetSeeMoreVisible(false);
                            mListView.SetMoreMessVisible(true, "没有更多产品了");
                        }

                    } else {
                        // An empty page 1 means there are no favourites, so the empty-state layout
                        // replaces the list; an empty later page only ends paging.
                        if (pageNumber == 1) {
                            relative_collect.setVisibility(View.VISIBLE);
                            mListView.setVisibility(View.GONE);
                        } else {

                            mListView.stopLoadMore();
                            mListView.SetSeeMoreVisible(false);
                            mListView.SetMoreMessVisible(true, "没有更多产品了");
                        }

                    }

                    // The progress dialog is hidden only for a reply that passes the check above.
                    hideProgressDialog();
                }


            }
        };
        AppController.GetProductFAVList(handler, AppModel.PageSize, pageNumber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 15 with result 101 triggers a reload. The footer is reset because an
        // earlier load may have shown the no-more message.
        if (requestCode == 15) {
            if (resultCode == 101) {
                if (CheckNetWorkTools(mHandler)) {
                    pageNumber = 1;
                    showProgressDialog(ActivityProductFAV.this);
                    loadFavProductList();
                    mListView.SetSeeMoreVisible(true);
                    mListView.SetMoreMessVisible(false, "没有更多产品了");
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppManager.getInstance().killBaseActivity(ActivityProductFAV.this);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            AppManager.getInstance().killBaseActivity(ActivityProductFAV.this);
            return true;
        }


        // Only back is consumed here; other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }


    /**
     * A refresh waits one second, then resets to page 1, re-enables see-more, loads, and stores
     * the refresh time as month-day hour:minute. Without network the pull indicator is stopped at
     * once, so it does not keep spinning.
     */
    @Override
    public void onRefresh() {

        if (CheckNetWorkTools(mHandler)) {
            myHandler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    pageNumber = 1;
                    mListView.SetSeeMoreVisible(true);
                    mListView.SetMoreMessVisible(false, "没有更多产品了");
                    loadFavProductList();
                    SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                    RefreshTime.setRefreshTime(ActivityProductFAV.this.getApplicationContext(), df.format(new Date()));
                }
            }, 1000);
        } else {
            mListView.stopRefresh();
        }
    }

    /**
     * Load-more advances pageNumber inside the delayed task rather than before it, so the page
     * moves only when the request is actually sent.
     */
    @Override
    public void onLoadMore() {

        if (CheckNetWorkTools(mHandler)) {
            myHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    pageNumber++;

                    loadFavProductList();

                }

            }, 500);
        } else {
            mListView.stopLoadMore();
        }
    }


    /**
     * Page start and page end use the same string resource, so the analytics page views pair up.
     */
    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_mine_fav_product));
    }


    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_mine_fav_product));
    }

}
