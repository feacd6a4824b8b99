/*
 * Shows a paged product search list, filtered by the brand and product lists passed in the intent
 * extras. onCreate reads the extras and binds the adapter to prodAllList. It loads the first page
 * only when the network check passes and a "parent" extra is present. requestProduct sends
 * pageNumber to AppController, and mHandler either replaces the list (page 1) or appends to it.
 * Pull-to-refresh resets pageNumber to 1, and load-more increments it. Both the back icon and the
 * back key notify planetFragment and then close the activity through AppManager.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pulltorefresh.RefreshTime;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterProduct;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.activity.home.ProductWebViewActivity;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityProductSearch extends BaseAppCompatActivity implements SpringView.OnFreshListener, View.OnClickListener {


    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.layout_empty_view)
    RelativeLayout layoutEmptyView;

    private ObjectCompInfo objectCompInfo;
    private String parent;
    private ArrayList<ObjectProduct> data_list = new ArrayList<>();
    private String userid;
    private Handler myHandler;
    private  int pageSize = AppModel.PageSize;
    private String searchval;
    private String searchvalue;
    private int startPage = 1;
    private int endPage = 50;
    /**
     * 1-based page of the latest request. The load-more and refresh runnables write it,
     * requestProduct reads it, and mHandler reads it when deciding whether to clear or append.
     */
    private int pageNumber = 1;
    private ArrayList<String> checkBrandList;
    private ArrayList<String> checkProdList;
    /**
     * Backing list handed to the adapter. Item clicks index into it by adapter position, so it
     * must change only together with notifyDataSetChanged.
     */
    public List<ObjectProduct> prodAllList = new ArrayList<>();
    private AdapterProduct mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), this.getWindow());
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addBaseStck(this);
        setContentView(R.layout.activity_product_search);
        ButterKnife.bind(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

        Intent intent = getIntent();

        // Extras can be null when the intent carries none. The two filter lists then stay null and
        // are passed to the search as null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            checkBrandList = bundle.getStringArrayList("brand_list");
            checkProdList =  bundle.getStringArrayList("product_list");
        }
        parent = getIntent().getStringExtra("parent");
        myHandler = new Handler();
        userid = PreferenceUtils.getPrefString(ActivityProductSearch.this, "userid", null);

        objectCompInfo = (ObjectCompInfo) intent.getSerializableExtra("objectCompInfo");
        //清空搜索记录数据
        AppModel.MyObjectSearchProduct.clear();

        // adapter初始化
        mAdapter = new AdapterProduct(prodAllList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView(this));
        ivEmpty.setImageResource(R.drawable.search_empty);

        // If either condition fails, the list stays empty until the user pulls to refresh.
        if (CheckNetWorkTools(mHandler) && (parent != null)) {
            showProgressDialog(this);
            requestProduct();
        }

        initListener();
    }

    private void initListener() {
        // 下拉刷新监听
        mSpringView.setListener(this);
        // 产品点击监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ActivityProductSearch.this, ProductWebViewActivity.class);
                // The click position indexes prodAllList directly. The numeric id is turned into a
                // string by concatenation with an empty string.
                intent.putExtra("webUrl", UrlUtil.getProductUrl(prodAllList.get(position).getProductId() + "", prodAllList.get(position).getProductName(),AppModel.companyId));
                startActivity(intent);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Without network the footer is set to its failed state at once. Otherwise
                // pageNumber is bumped only after a 500 ms delay, just before the request.
                if (CheckNetWorkTools(mHandler)) {
                    myHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pageNumber++;
                            requestProduct();
                        }
                    }, 500L);
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        }, mRecycleView);

        showKeyBoard();
    }

    /**
     * Sends the current pageNumber, pageSize and filters. Callers set pageNumber first: 1 to
     * restart, or the previous page plus one to append. A reply for a page past the current one
     * (sent before a refresh) does not reach mHandler.
     */
    public void requestProduct() {
        // Worked case: load-more sends page 3, then a refresh sets pageNumber to 1. When the page
        // 3 reply arrives, 3 > 1, so it is dropped and cannot append to the fresh page 1.
        final int requestPage = pageNumber;
        AppController.SearchProductList(pageNumber,pageSize, searchvalue,checkBrandList,checkProdList,new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (requestPage <= pageNumber) mHandler.handleMessage(msg);
            }
        });
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 产品分页刷新
            if (msg.what == NO_NETWORK) {
                pageNumber = 1;
                requestProduct();
            } else if (msg.what == GlobalConstant.LOAD_PROD_LIST_BY_PAGE) {
                // Both spinners stop before any branch, so they also stop on the empty-result
                // return below.
                loadComplete();
                hideProgressDialog();

                AppResultData ard = (AppResultData) msg.obj;
                List<ObjectProduct> prodList = RetrofitController.fromJsonToList(ard, ObjectProduct.class);
                // 数据为空，加载空白页并提示内容
                if (pageNumber == 1 && prodList.size() == 0) {
                    if (searchvalue != null && !searchvalue.equals("")) {
                        tvEmpty.setText("没有找到关键字为“" + searchvalue + "”的产品");
                    } else {
                        tvEmpty.setText("暂无结果");
                    }
                    layoutEmptyView.setVisibility(View.VISIBLE);
                    mSpringView.setVisibility(View.GONE);
                    searchvalue = null;
                    searchvalue = null;
                    return;
                } else {
                    // Example with pageSize 20: if page 1 returns 12 rows, the old rows are
                    // cleared and loadMoreEnd stops further paging. A full 20 leaves load-more on,
                    // so the next page is requested.
                    if (pageNumber == 1) prodAllList.clear();
                    // 全部加载完毕，底部不显示加载更多
                    if (prodList.size() < pageSize)
                        loadAllComplete();
                }
                // 有值，显示数据
                layoutEmptyView.setVisibility(View.GONE);
                mSpringView.setVisibility(View.VISIBLE);

                // Rows are appended after any page-1 clear, and the whole adapter is then redrawn.
                prodAllList.addAll(prodList);
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    public void showKeyBoard() {
    }

    @Override
    public void onClick(View v) {
        // The back icon runs the same sequence as the back key. It sends message 50 to
        // planetFragment's handler if that fragment exists, then removes this activity through
        // AppManager.
        switch (v.getId()) {
            case R.id.iv_back:
                if (AppManager.getInstance().planetFragment != null) {
                    Message msg = new Message();
                    msg.what = 50;
                    AppManager.getInstance().planetFragment.mHandler.sendMessage(msg);
                }
                AppManager.getInstance().killBaseActivity(ActivityProductSearch.this);
                break;
            default:
                break;
        }
    }


    // 拦截按键事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first back event, so holding the key does not close twice. Back keys
        // are consumed; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (AppManager.getInstance().planetFragment != null) {
                Message msg = new Message();
                msg.what = 50;
                AppManager.getInstance().planetFragment.mHandler.sendMessage(msg);
            }
            AppManager.getInstance().killBaseActivity(this);
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Ends both the pull-to-refresh state of the SpringView and the adapter's load-more footer.
     */
    private void loadComplete() {
        mSpringView.onFinishFreshAndLoad();
        mAdapter.loadMoreComplete();
    }

    /**
     * Marks the list as fully loaded, so the adapter stops asking for more pages.
     */
    public void loadAllComplete() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void onRefresh() {
        // The request runs after a one second delay. Both branches of the parent check call the
        // same requestProduct with pageNumber reset to 1. The refresh time is then saved in a
        // month-day hour:minute pattern for the default locale.
        if (CheckNetWorkTools(mHandler)) {
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNumber = 1;
                    // 从分类页进入时刷新
                    if (parent != null && parent.equals("CategoryActivity")) {
                        requestProduct();
                    } else {
                        requestProduct();
                    }

                    // 记录刷新时间
                    SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                    RefreshTime.setRefreshTime(getApplicationContext(), df.format(new Date()));
                }
            }, 1000);
        } else {
            // Without network, the refresh spinner is closed right away and no request is sent.
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics page start here and the page end in onPause use the same string resource,
        // so the two calls pair up.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_company_category_result));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_company_category_result));
    }

}
