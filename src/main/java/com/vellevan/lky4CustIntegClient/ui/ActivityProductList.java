/*
 * Shows a paged product list: the whole list for an entry with the parent extra set, or the
 * results for a typed keyword. New searches, refresh, load-more and the 530 message all reset or
 * bump pageNumber and then call requestProduct. Its reply is routed to mHandler, which fills
 * prodAllList, the list bound to the adapter, and switches between the list and the empty view.
 * The tvBack label doubles as state: the text watcher sets it to search or cancel, and onClick
 * reads it back to decide between searching and closing.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pulltorefresh.RefreshTime;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterProduct;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.util.InputUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.activity.home.ProductWebViewActivity;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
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

/**
 * note: 产品列表展示、分类产品列表展示以及搜索展示
 */
public class ActivityProductList extends BaseAppCompatActivity implements SpringView.OnFreshListener,View.OnClickListener{

    @BindView(R.id.iv_back)
    TextView tvBack;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.layout_empty_view)
    RelativeLayout layoutEmptyView;
    /**
     * Keyword sent with every page request; null means no keyword, as on a category entry before
     * any search, and it is cleared again after an empty first page.
     */
    private String searchvalue;
    private ArrayList<ObjectProduct> data_list = new ArrayList<>();
    private Handler myHandler;
    /**
     * Both the page size asked for and the end-of-data test: a page shorter than this stops
     * load-more.
     */
    private int pageSize = 50;
    private int startPage = 1;
    private int endPage = 50;
    /**
     * 1-based page of the latest request; new searches, refresh and message 530 reset it to 1, and
     * load-more increments it.
     */
    private int pageNumber = 1;
    private AdapterProduct mAdapter;
    private ClearEditText clearEditText;
    private ClearEditText clearedittext;
    /**
     * Set only when a search passes the network check; onRefresh treats a non-null value as proof
     * that a search was submitted.
     */
    private String searchval;
    private String userid;
    private ObjectCompInfo objectCompInfo;
    private EditText edit_search;
    private ImageView imageviewsearch;
    private ArrayList<String> checkProdList;
    private ArrayList<String> checkBrandList;
    /**
     * Intent extra; any non-null value starts the first load, but refresh reloads only when it
     * equals "CategoryActivity".
     */
    private String parent;
    /**
     * Handed to the adapter and only cleared and refilled in place, never reassigned, so
     * notifyDataSetChanged shows the changes.
     */
    public List<ObjectProduct> prodAllList = new ArrayList<>();
    /**
     * note: 异步通信信息传输专用Handler
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 530 restarts the list from page 1 with the current keyword.
            if (msg.what == 530) {
                pageNumber = 1;
                requestProduct();
            } else if (msg.what == GlobalConstant.LOAD_PROD_LIST_BY_PAGE) {
                // Spinners, dialog and keyboard are closed for every reply, including empty ones,
                // before the result is parsed.
                loadComplete();
                hideProgressDialog();
                //搜索产品
                hideKeyBoard(clearEditText);
                AppResultData appResultData = (AppResultData) msg.obj;
                List<ObjectProduct> prodList = RetrofitController.fromJsonToList(appResultData, ObjectProduct.class);
                // Only an empty first page shows the empty view; an empty later page goes to the
                // else branch, where 0 < 50 ends load-more.
                if (pageNumber == 1 && prodList.size() == 0) {
                    tvEmpty.setText("没有找到关键字为“" + (searchvalue == null ? "" : searchvalue) + "”的产品");
                    layoutEmptyView.setVisibility(View.VISIBLE);
                    mSpringView.setVisibility(View.GONE);
                    // With the keyword cleared, a later refresh or load-more request goes out
                    // without it.
                    searchvalue = null;
                    searchvalue = null;
                } else {
                    // A first page replaces earlier rows and later pages append; pages of 50 and
                    // then 30 give 80 rows, and load-more ends after the second because 30 < 50.
                    if(pageNumber==1) prodAllList.clear();
                    if (prodList.size() < pageSize) {
                        loadAllComplete();
                    }
                    layoutEmptyView.setVisibility(View.GONE);
                    mSpringView.setVisibility(View.VISIBLE);
                    prodAllList.addAll(prodList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        AppManager.getInstance().addBaseStck(this);
        tvBack.setOnClickListener(this);
        getIntent();
        parent = getIntent().getStringExtra("parent");
        ivEmpty.setImageResource(R.drawable.search_empty);
        myHandler = new Handler();
        userid = PreferenceUtils.getPrefString(this, "userid", null);
        objectCompInfo = AppModel.objectCompInfo;
        clearEditText = (ClearEditText) findViewById(R.id.user_name);
        clearEditText.setHint("请输入关键字");
        clearEditText.requestFocus();
        //调用系统输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInputFromInputMethod(clearEditText.getWindowToken(), 0);
        initListerner();
    }

    private void initListerner() {
        mSpringView.setListener(this);
        //屏蔽搜索框的长按选择菜单
        clearEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });
        /**
         * note: 设置单行输入
         */
        clearEditText.setSingleLine(true);
        clearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        clearEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        clearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text, even spaces only, switches the label to search; both search
                // paths trim and reject an empty keyword afterwards.
                String s = "" + clearEditText.getText();
                Log.d("DDD", s);
                if (s != null && s.length() > 0) {
                    tvBack.setText("搜索");
                } else {
                    tvBack.setText("取消");
                }
            }
        });
        //软键盘搜索键触发搜索
        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // For this listener the second argument is the IME action id, so this matches the
                // keyboard's search key.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    InputUtils.hideSoftInput(ActivityProductList.this, clearEditText);
                    String edithvalue = clearEditText.getText().toString().trim();
                    if (edithvalue.length() < 1) {
                        Toast.makeText(ActivityProductList.this, "搜索关键字不能为空", Toast.LENGTH_LONG).show();
                    } else {
                        // searchvalue changes even if the network check below fails, so a later
                        // load-more or retry uses the new keyword.
                        searchvalue = edithvalue;
                        if (CheckNetWorkTools(mHandler)) {
                            searchval = edithvalue;//需要提交的参数
                            showProgressDialog(ActivityProductList.this);
                            pageNumber = 1;
                            requestProduct();
                        }
                        // The action counts as handled whenever the keyword is non-empty, even
                        // when no request was sent; an empty keyword returns false.
                        handled = true;
                    }
                }
                return handled;
            }
        });

        AppModel.MyObjectSearchProduct.clear();
        mAdapter = new AdapterProduct(prodAllList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView(this));
        // Only a category entry loads at once; a keyword entry waits for the user to search.
        if (CheckNetWorkTools(mHandler)) {
            if (parent != null) {
                showProgressDialog(this);
                requestProduct();
            }
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击商品进入H5
                Intent intent = new Intent(ActivityProductList.this, ProductWebViewActivity.class);
                // The detail URL is built from the clicked row's product id and name plus the
                // global company id.
                intent.putExtra("webUrl", UrlUtil.getProductUrl(prodAllList.get(position).getProductId() + "",prodAllList.get(position).getProductName(),AppModel.companyId));
                ActivityProductList.this.startActivity(intent);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (CheckNetWorkTools(mHandler)) {
                    // pageNumber is incremented inside the delayed runnable, so the request 500 ms
                    // later asks for the next page.
                    myHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pageNumber++;
                            requestProduct();
                        }
                    }, 500);
                } else {
                    // Without network the load-more footer shows a failed state instead of
                    // waiting.
                    mAdapter.loadMoreFail();
                }
            }
        }, mRecycleView);
        showKeyBoard();
    }
    /**
     * 请求产品
     *
     */
    public void requestProduct() {
        // Sends the current pageNumber and searchvalue, not searchval. The reply goes on to
        // mHandler, whose 2149 branch parses the product result; a reply for a page past the
        // current one (sent before a refresh) does not reach mHandler.
        final int requestPage = pageNumber;
        AppController.SearchProductList(pageNumber,pageSize,searchvalue,checkBrandList,checkProdList, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Example: load-more sent page 3, then refresh set pageNumber to 1; 3 <= 1 is
                // false, so that late page is dropped, while replies for page 1 pass.
                if (requestPage <= pageNumber) mHandler.handleMessage(msg);
            }
        });
    }

    public void showKeyBoard() {
        InputUtils.showKeyBoard(MyApplication.mContext, clearEditText);
        int index = clearEditText.getSelectionStart();
        Editable editable = clearEditText.getText();
        editable.insert(index, "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Compares against the exact label the text watcher sets, so both strings must
                // change together.
                if ("搜索".equals(tvBack.getText().toString())) {
                    InputUtils.hideSoftInput(this, clearEditText);
                    String edithvalue = clearEditText.getText().toString().trim();
                    if (edithvalue.length() < 1) {
                        Toast.makeText(ActivityProductList.this, "搜索关键字不能为空", Toast.LENGTH_LONG).show();
                    } else {
                        searchvalue = edithvalue;
                        if (CheckNetWorkTools(mHandler)) {
                            searchval = edithvalue;//需要提交的参数
                            showProgressDialog(ActivityProductList.this);
                            pageNumber = 1;
                            requestProduct();
                        }
                    }
                } else {
                    if (clearEditText.getVisibility() == View.VISIBLE) {
                        hideKeyBoard(clearEditText);
                        ((InputMethodManager) clearEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).
                                hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(clearEditText.getWindowToken(), 0);//强制隐藏键盘
                    }
                    // Closes the screen through AppManager rather than finish.
                    AppManager.getInstance().killBaseActivity(this);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event acts, so holding the key does not repeat it. Back is always
        // consumed, and other keys reach default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (clearEditText.getVisibility() == View.VISIBLE) {
                hideKeyBoard(clearEditText);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(clearEditText.getWindowToken(), 0);//强制隐藏键盘
            }
            if (AppManager.getInstance().planetFragment != null) {
                Message sendMessage = new Message();
                // Message 50 goes to the planet fragment's handler, when one is registered, before
                // this screen finishes.
                sendMessage.what = 50;
                AppManager.getInstance().planetFragment.mHandler.sendMessage(sendMessage);
            }
            finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * note: 关闭请求数据的刷新和加载
     */
    private void loadComplete() {
        mSpringView.onFinishFreshAndLoad();
        mAdapter.loadMoreComplete();
    }
    /**
     * note: 数据加载完成
     */
    public void loadAllComplete() {
        // Marks the adapter as having no further pages, so scrolling to the end no longer requests
        // more.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void onRefresh() {
        if (CheckNetWorkTools(mHandler)) {
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNumber = 1;
                    // Refresh reloads only for a category entry or after a submitted search;
                    // otherwise no request is sent.
                    if (parent != null && parent.equals("CategoryActivity")){
                        requestProduct();
                    }else if (searchval != null) {
                        requestProduct();
                    }
                    // The refresh time is stored as month-day hour:minute in the default locale.
                    SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()); // 设置日期格式
                    RefreshTime.setRefreshTime(getApplicationContext(), df.format(new Date()));// 更新时间
                }
            }, 1000);
        } else {
            // Without network the pull-to-refresh spinner is closed at once.
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**渠道统计**/
        MobclickAgent.onResume(this);
        //友盟Activity页面统计
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_company_search));
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**渠道统计**/
        MobclickAgent.onPause(this);
        //友盟Activity页面统计
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_company_search));
    }
}
