/*
 * Runs a search screen where the user picks a search type (product, company, brand or business
 * scope) from a popup, types a keyword, and pages through results in one of two pull-to-refresh
 * lists, with past keywords shown as tappable chips. A search can start from the keyboard action,
 * the search/cancel button or a history chip. Each one saves the keyword to preferences, resets
 * pageNumber to 1 and calls requestProdList or requestCompanyList, which store the keyword and
 * type so refresh and load-more can repeat the query. Replies pass through pageHandler into
 * mHandler, which fills objCompList or prodlist and sets which list, empty message and
 * end-of-results footer is shown. Picking a company finishes the activity with result code 2 and
 * the company id, and from then on no further requests are sent.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterAllCompany;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterProductFAV;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.model.SearchKeyWords;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.InputUtils;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
import com.vellevan.lky4CustIntegClient.widgets.CompanyInfoPopupWindow;
import com.vellevan.model.ObjectCompanyList;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索企业/产品，并显示搜索历史
 */

public class ActivityCompSearch extends BaseAppCompatActivity implements View.OnClickListener, PullToRefreshSwipeMenuListView.IXListViewListener, AbsListView.OnScrollListener, AdapterAllCompany.onCompanyItemClickListener,OnCompanyChange{

    /**
     * Company results are shown in mListView and product results in mListViewProd; the reply
     * handlers show one list and hide the other.
     */
    private PullToRefreshSwipeMenuListView mListView;
    private PullToRefreshSwipeMenuListView mListViewProd;
    private TextView textsearchcompany;
    private ClearEditText editsearch;
    private LinearLayout linearsearchview;
    private RelativeLayout relative_noshow;
    private RelativeLayout realayout_foot;
    /**
     * Filled once in initChildViews with one chip per stored history entry, and emptied when the
     * history is cleared.
     */
    private XCFlowLayout mFlowLayout;
    private ImageView imageselecttype;
    private TextView textview_search;
    private TextView tv_search_history;
    private ImageView iv_clear;

    private View view_info;
    private View view_foot;
    private View view_share;
    private AdapterAllCompany mAdapter;
    private AdapterProductFAV mAdapterProd;
    /**
     * Backs mAdapter. It is cleared when a page-1 reply arrives and appended to on later pages, so
     * its size is the number of companies loaded so far.
     */
    private List<ObjectCompanyList.RsListBean> objCompList = new ArrayList<>();
    /**
     * 1-based page index shared by both lists. Every new search or refresh sets it to 1, and
     * load-more increments it before requesting.
     */
    private int pageNumber = 1;
    private String keyword;
    /**
     * Search type of the last request, stored by requestCompanyList/requestProdList so refresh and
     * load-more reuse it.
     */
    private int seachKeyTy;
    /**
     * Server-reported total from the last company reply; onLoadMore only asks for another page
     * while fewer than this many companies are loaded.
     */
    private int totalSize = 0;
    /**
     * Set once a company row is clicked and never reset here. After that, both request methods and
     * product load-more skip the network call while the activity is finishing.
     */
    private boolean isClickItem = false;

    private View view_parent;
    private View mScanView;
    /**
     * Backs mAdapterProd; cleared on a page-1 reply and appended to otherwise.
     */
    private List<ObjectProduct> prodlist =new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comp_search);
        // Must follow inItView, because initChildViews sets the visibility of iv_clear, which
        // inItView looks up.
        inItView();
        initChildViews();
    }

    private void inItView() {
        mListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.listView);
        mListViewProd = (PullToRefreshSwipeMenuListView) findViewById(R.id.list_prod);
        findViewById(R.id.textsearchchange).setOnClickListener(this);
        linearsearchview = (LinearLayout) findViewById(R.id.linearsearchview);
        relative_noshow = (RelativeLayout) findViewById(R.id.relative_noshow);
        realayout_foot = (RelativeLayout) findViewById(R.id.realayout_foot);
        imageselecttype = (ImageView) findViewById(R.id.imageselecttype);
        textsearchcompany = (TextView) findViewById(R.id.textsearchcompany);
        tv_search_history= (TextView) findViewById(R.id.tv_search_history);
        textsearchcompany.setOnClickListener(this);
        editsearch = (ClearEditText) findViewById(R.id.editsearch);
        textview_search = (TextView) findViewById(R.id.textview_search);
        // Opens the keyboard when the screen appears and resizes the layout so the input stays
        // visible above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        editsearch.setSingleLine(true);
        editsearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editsearch.setInputType(EditorInfo.TYPE_CLASS_TEXT);

        // Keeps the right-hand button label in step with the input. "搜索" (search) shows when there
        // is text and "取消" (cancel) when empty, and onClick reads this label to decide whether to
        // search or to close the screen.
        editsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String ss = editsearch.getText()+"";
                Log.d("DDD",ss);
                if (ss!=null &&ss.length()>0){
                    ((TextView)findViewById(R.id.textsearchchange)).setText("搜索");
                }else{
                    ((TextView)findViewById(R.id.textsearchchange)).setText("取消");
                }
            }
        });
        editsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false for anything else
                // leaves other editor actions to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    iv_clear.setVisibility(View.VISIBLE);
                    // Removing spaces here only decides whether the input is blank. The keyword
                    // actually sent is only trimmed, so "a b" is searched as "a b".
                    String edithvalue = editsearch.getText().toString().trim().replace(" ", "");
                    if (edithvalue.length() < 1) {
                        Toast.makeText(ActivityCompSearch.this, "搜索关键字不能为空", Toast.LENGTH_LONG).show();
                    } else {
                        InputUtils.hideSoftInput(ActivityCompSearch.this, editsearch);
                        linearsearchview.setVisibility(View.GONE);
                        realayout_foot.setVisibility(View.VISIBLE);
                        Message message = new Message();
                        message.what = 2196;
                        // The type follows the current label text. If no label matches, arg1 keeps
                        // Message's default of 0.
                        if (textsearchcompany.getText().equals("产品")) {
                            message.arg1 = SearchKeyWords.SEARCHTYPE_PROD;
                        }
                        if (textsearchcompany.getText().equals("企业")) {
                            message.arg1 = SearchKeyWords.SEARCHTYPE_COMP;
                        }
                        if (textsearchcompany.getText().equals("品牌")) {
                            message.arg1 = SearchKeyWords.SEARCHTYPE_BRAND;
                        }
                        if (textsearchcompany.getText().equals("经营范围")) {
                            message.arg1 = SearchKeyWords.SEARCHTYPE_FEILD;
                        }
                        message.obj = editsearch.getText().toString().trim();
                        keyword = editsearch.getText().toString().trim();
                        // A new search always starts from the first page, so the reply handler
                        // will clear the old results.
                        pageNumber = 1;
                        // History is saved before the request, so the keyword is stored even if
                        // the network check later skips the call.
                        saveKeyWords(keyword, message.arg1);
                        showProgressDialog(ActivityCompSearch.this);

                        // Product searches go to the product endpoint, which does not take the
                        // type. The other three types all use the company endpoint with the type
                        // passed along.
                        if (message.arg1 == SearchKeyWords.SEARCHTYPE_PROD) {
                            requestProdList(pageNumber, message.arg1, keyword);
                        } else {
                            requestCompanyList(pageNumber, message.arg1, keyword);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        // The activity is passed as the item listener, so picture taps on a row reach onPicClick.
        mAdapter = new AdapterAllCompany(this, objCompList, this,false);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);
        mListView.setOnScrollListener(this);

        mScanView = findViewById(R.id.framelayout_top);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!CommonUtils.isFastDoubleClick()) {
                    isClickItem = true;
                    // The click position is shifted down by one before indexing objCompList, so
                    // position 1 opens the first company in the list.
                    changeToCompany("" + objCompList.get(position - 1).getCompId());
                }
            }
        });
        mAdapterProd = new AdapterProductFAV(this,prodlist);
        mListViewProd.setAdapter(mAdapterProd);
        mListViewProd.setPullRefreshEnable(true);
        mListViewProd.setPullLoadEnable(true);
        mListViewProd.setXListViewListener(this);
        // The product list's paging is driven by this listener, which calls requestProdList with
        // the stored type and keyword rather than the activity's company paging.
        mListViewProd.setXListViewListener(new PullToRefreshSwipeMenuListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                if (CheckNetWorkTools(mHandler)) {
                    pageNumber = 1;
                    requestProdList(pageNumber,seachKeyTy,keyword);
                    showProgressDialog(ActivityCompSearch.this);
                } else {
                    mListViewProd.stopRefresh();
                }
            }

            @Override
            public void onLoadMore() {
                // Unlike the company list, there is no total to compare against. More pages are
                // requested until the reply handler hides the footer after a short page.
                if (CheckNetWorkTools(mHandler) && !isClickItem) {
                    pageNumber++;
                    requestProdList(pageNumber,seachKeyTy,keyword);
                } else {
                    mListViewProd.stopLoadMore();
                }
            }
        });
        iv_clear= (ImageView) findViewById(R.id.iv_clear);
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogs.getInstance().showConfirmDialog(ActivityCompSearch.this, "确认清除搜索历史？", "", "取消", "确认", new AlertDialogs.ConfirmClickListener() {
                    @Override
                    public void doConfirm() {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                        PreferenceUtils.saveObject(ActivityCompSearch.this,"searchKeyWords",null);
                        mFlowLayout.removeAllViews();
                        iv_clear.setVisibility(View.GONE);
                        tv_search_history.setVisibility(View.GONE);
                    }
                }, new AlertDialogs.ConcelClickListener() {
                    @Override
                    public void doCancel() {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                });
            }
        });
    }

    /**
     * Stores the history as a list with the newest entry first, no two entries sharing a name, and
     * at most 50 entries. Names are saved trimmed, as searched. For example, history [b, a, c]
     * plus a search for "a" is saved as [a, b, c].
     */
    private void saveKeyWords(String edithvalue, int arg) {
        // Returns null when no history has been saved yet. In that case the saved list holds only
        // the new entry.
        ArrayList<SearchKeyWords> searchKeyWordseslist = (ArrayList<SearchKeyWords>) PreferenceUtils.readObject(this, "searchKeyWords");
        ArrayList<SearchKeyWords> newsearchKeyWordseslist = new ArrayList<>();

        SearchKeyWords searchKeyWords = new SearchKeyWords();
        searchKeyWords.setName(edithvalue.trim());
        searchKeyWords.setNameType(arg);
        // The new entry goes in first, and the old entries that don't match are appended behind
        // it, which puts the newest search at the front.
        newsearchKeyWordseslist.add(searchKeyWords);

        if (edithvalue.trim().replace(" ", "").length() > 0) {
            if (searchKeyWordseslist != null) {
                // With 50 stored entries, the oldest (last) one is dropped before the new one is
                // added, so the result stays at 50.
                if (searchKeyWordseslist.size() >= 50) {
                    searchKeyWordseslist.remove(searchKeyWordseslist.size() - 1);
                }
            }
            if (searchKeyWordseslist != null && searchKeyWordseslist.size() < 50) {
                searchKeyWordseslist.add(searchKeyWords);//添加所有数据 然后循环筛选移除
                // After a removal, c is decremented so the element that moved into slot c is not
                // skipped. The loop also removes the just-appended copy when it reaches the end.
                for (int c = 0; c < searchKeyWordseslist.size(); c++) {

                    String objkeyword = searchKeyWordseslist.get(c).getName();
                    if (objkeyword.equals(searchKeyWords.getName())) {
                        searchKeyWordseslist.remove(c);
                        c--;
                    } else {
                        newsearchKeyWordseslist.add(searchKeyWordseslist.get(c));
                    }
                }
            }
        }

        // Always true, because the new entry was added to this list first.
        if (newsearchKeyWordseslist != null && newsearchKeyWordseslist.size() > 0) {
            PreferenceUtils.saveObject(this, "searchKeyWords", newsearchKeyWordseslist);
        }
    }

    /***
     * ListView item--->详情
     *
     * @param companyId 企业ID
     */
    @Override
    public void changeToCompany(String companyId) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        intent.putExtras(bundle);
        // Result code 2 with the "companyId" extra tells the calling screen which company was
        // chosen, and finishing returns it there.
        this.setResult(2, intent);
        this.finish();
    }

    @Override
    public void changeToList() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textsearchchange:
                // The label set by the text watcher is the mode switch: "搜索" runs the same search
                // steps as the keyboard action, and anything else hides the keyboard and closes
                // the screen.
                if (((TextView)findViewById(R.id.textsearchchange)).getText().equals("搜索")){
                    String edithvalue = editsearch.getText().toString().trim().replace(" ", "");
                    if (edithvalue.length() < 1) {
                        Toast.makeText(ActivityCompSearch.this, "搜索关键字不能为空", Toast.LENGTH_LONG).show();
                    } else {
                        InputUtils.hideSoftInput(ActivityCompSearch.this, editsearch);
                        linearsearchview.setVisibility(View.GONE);
                        realayout_foot.setVisibility(View.VISIBLE);
                        Message message = new Message();
                        message.what = 2196;
                        if (textsearchcompany.getText().equals("产品")) {
                            message.arg1 = SearchKeyWords.SEARCHTYPE_PROD;
                        }
                        if (textsearchcompany.getText().equals("企业")) {
                            message.arg1 = SearchKeyWords.SEARCHTYPE_COMP;
                        }
                        if (textsearchcompany.getText().equals("品牌")) {
                            message.arg1 = SearchKeyWords.SEARCHTYPE_BRAND;
                        }
                        if (textsearchcompany.getText().equals("经营范围")) {
                            message.arg1 = SearchKeyWords.SEARCHTYPE_FEILD;
                        }
                        message.obj = editsearch.getText().toString().trim();
                        keyword = editsearch.getText().toString().trim();
                        pageNumber = 1;
                        saveKeyWords(keyword, message.arg1);
                        showProgressDialog(ActivityCompSearch.this);

                        if (message.arg1 == SearchKeyWords.SEARCHTYPE_PROD) {
                            requestProdList(pageNumber, message.arg1, keyword);
                        } else {
                            requestCompanyList(pageNumber, message.arg1, keyword);
                        }
                    }
                }else {
                    InputUtils.hideSoftInput(this, editsearch);
                    finish();
                }

                break;
            case R.id.textsearchcompany:
                // The popup is handed mHandler, so a type chosen in it can arrive as one of the
                // label-setting message codes 0 to 3.
                SearchCompanyPopWindow addPopWindow = new SearchCompanyPopWindow(this, mHandler);
                addPopWindow.showPopupWindow(relative_noshow);
                // Returning false lets the popup still process the touch. The arrow is just
                // flipped back down when the popup is touched.
                addPopWindow.setTouchInterceptor(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        imageselecttype.setImageResource(R.drawable.trangle_down);
                        return false;
                    }
                });
                imageselecttype.setImageResource(R.drawable.trangle_up);
                break;
        }
    }

    /**
     * Central dispatcher for this screen. It receives the type-label codes, the re-run code, and
     * server replies forwarded by pageHandler, and it runs on the thread that created it.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Repeats the current search from page 1, choosing the endpoint from the label
                // shown now while reusing the stored type and keyword.
                case 530:
                    // 重新执行当前搜索
                    if (CheckNetWorkTools(mHandler)) {
                        showProgressDialog(ActivityCompSearch.this);
                        pageNumber = 1;
                        if (textsearchcompany.getText().equals("产品")) {
                            requestProdList(pageNumber, seachKeyTy,keyword);
                        } else {
                            requestCompanyList(pageNumber, seachKeyTy, keyword);
                        }
                    }
                    break;
                // Codes 0 to 3 set the type label and reset the arrow. History chips send their
                // stored type as the code, so a chip can switch the label this way.
                case 0:
                    textsearchcompany.setText("产品");
                    imageselecttype.setImageResource(R.drawable.trangle_down);
                    break;
                case 1:
                    textsearchcompany.setText("企业");
                    imageselecttype.setImageResource(R.drawable.trangle_down);
                    break;
                case 2:
                    textsearchcompany.setText("品牌");
                    imageselecttype.setImageResource(R.drawable.trangle_down);
                    break;
                case 3:
                    textsearchcompany.setText("经营范围");
                    imageselecttype.setImageResource(R.drawable.trangle_down);
                    break;
                // Company reply. A null parse result is treated as no data: on page 1 it shows the
                // "not found" text, and on a later page it shows the no-more footer, then returns
                // early.
                case GlobalConstant.LOAD_COMP_INFO_BY_COMP_NUM:
                    hideProgressDialog();
                    mListView.setVisibility(View.VISIBLE);
                    mListViewProd.setVisibility(View.GONE);
                    AppResultData appResult = (AppResultData) msg.obj;
                    ObjectCompanyList objectCompanyList = RetrofitController.fromJson(appResult, ObjectCompanyList.class);
                    // Updated only when the reply parsed, so onLoadMore keeps the previous total
                    // after a failed parse.
                    if (objectCompanyList != null)
                        totalSize = objectCompanyList.getTotalNum();
                    if (objectCompanyList == null) {
                        if (pageNumber == 1) {
                            textview_search.setText("没有找到关键字为“" + keyword + "”的企业");
                            textview_search.setVisibility(View.VISIBLE);
                            mListView.setVisibility(View.GONE);
                        } else {
                            textview_search.setVisibility(View.GONE);
                            mListView.setVisibility(View.VISIBLE);
                            mListView.stopLoadMore();
                            mListView.SetSeeMoreVisible(false);
                            mListView.SetMoreCompanyMessVisible(true, "没有更多企业了");
                        }
                        mListView.stopRefresh();
                        return;
                    } else {
                        // A total of 0 empties the list even on later pages and shows the "not
                        // found" text in place of the list.
                        if (pageNumber == 1) {
                            objCompList.clear();
                        }
                        if (objectCompanyList.getTotalNum() == 0) {
                            objCompList.clear();
                            textview_search.setText("没有找到关键字为“" + keyword + "”的企业");
                            textview_search.setVisibility(View.VISIBLE);
                            mListView.setVisibility(View.GONE);
                        } else {
                            if (objectCompanyList.getRsList() != null) {
                                objCompList.addAll(objectCompanyList.getRsList());
                                textview_search.setVisibility(View.GONE);
                                mListView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    if (pageNumber == 1) {
                        mListView.setSelection(0);
                    }


                    // The list is complete once loaded rows reach the reported total. For example,
                    // with a total of 25 and 10 per page, after page 3 the list holds 25, so the
                    // "no more companies" footer shows.
                    if (objectCompanyList.getTotalNum() <= objCompList.size()) {
                        mListView.stopLoadMore();
                        mListView.SetSeeMoreVisible(false);
                        mListView.SetMoreCompanyMessVisible(true, "没有更多企业了");
                    } else {
                        mListView.SetSeeMoreVisible(true);
                        mListView.SetMoreCompanyMessVisible(false, "没有更多企业了");


                    }
                    mListView.stopRefresh();
                    mListView.stopLoadMore();
                    break;
                case GlobalConstant.SEARCHPRODINFOBYPRODNAME:
                    AppResultData appResultData = (AppResultData) msg.obj;
                    List<ObjectProduct> products = RetrofitController.fromJsonToList(appResultData,ObjectProduct.class);
                    // An empty or unparsed product reply only changes the view on page 1. On later
                    // pages it just stops the refresh and load-more indicators.
                    if (products!=null && products.size()>0){
                        textview_search.setVisibility(View.GONE);
                        if (prodlist!=null){
                            if (pageNumber==1){
                                prodlist.clear();
                            }
                        }
                        if (pageNumber == 1) {
                            mListViewProd.setSelection(0);
                        }
                        prodlist.addAll(products);
                        mAdapterProd.notifyDataSetChanged();
                        mListViewProd.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                        mListViewProd.stopRefresh();
                        mListViewProd.stopLoadMore();
                        // A page shorter than the page size is taken as the last one. For example,
                        // with a page size of 10, a reply of 7 products hides "see more" and shows
                        // "no more products".
                        if (products.size()!= AppModel.PageSize) {
                            mListViewProd.stopLoadMore();
                            mListViewProd.SetSeeMoreVisible(false);
                            mListViewProd.SetMoreMessVisible(true,"没有更多产品了");
                        }
                    }else{
                        mListViewProd.stopRefresh();
                        mListViewProd.stopLoadMore();
                        if (pageNumber == 1) {
                            mListViewProd.setVisibility(View.GONE);
                            mListView.setVisibility(View.GONE);
                            textview_search.setText("没有找到关键字为“" + keyword + "”的产品");
                            textview_search.setVisibility(View.VISIBLE);
                        }
                    }
                    hideProgressDialog();
                    break;
                case 2108:
                    AppResultData appResultData1 = (AppResultData) msg.obj;
                    // Only an error code of "0" loads the image. The qrCodeUrl path is prefixed
                    // with app_url_profix to form the full address.
                    if (appResultData1.getErrorCode().equals("0")) {
                        String url = RetrofitController.GetJsonString(appResultData1, "qrCodeUrl");
                        Glide.with(MyApplication.getContext()).load(AppModel.app_url_profix + url).into(View_imageview_scanimage);
                    }

                    break;

            }
        }
    };

    private ImageView View_imageview_scanimage;

    /**
     * 显示搜索历史关键字
     */
    private void initChildViews() {
        mFlowLayout = (XCFlowLayout) findViewById(R.id.flowlayout);
        // The same 10-pixel margins on every side are shared by all chips added below.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 10;
        lp.rightMargin = 10;
        lp.topMargin = 10;
        lp.bottomMargin = 10;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Read once when the screen opens. Searches made later in this session save history but do
        // not rebuild these chips.
        ArrayList<SearchKeyWords> searchKeyWordseslist = (ArrayList<SearchKeyWords>) PreferenceUtils.readObject(this, "searchKeyWords");
        if (searchKeyWordseslist != null && searchKeyWordseslist.size() > 0) {
            for (int i = 0; i < searchKeyWordseslist.size(); i++) {
                TextView view = new TextView(this);
                view.setText(searchKeyWordseslist.get(i).getName());
                view.setTextColor(Color.BLACK);
                view.setSingleLine(true);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                // Caps a chip at half the screen less 40 pixels, then ellipsizes. For example, a
                // 1080-pixel-wide screen gives chips at most 500 pixels wide.
                view.setMaxWidth(screenWidth / 2 - 40);
                view.setEllipsize(TextUtils.TruncateAt.END);
                // 用下标作为 id，点击时据此取出对应的历史记录
                view.setId(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("DDD", "点击内容是：" + v.getId());
                        // The list is read again at click time and indexed by the view id, so the
                        // chip picks whatever entry now sits at that index in storage.
                        ArrayList<SearchKeyWords> keyWordsList = (ArrayList<SearchKeyWords>) PreferenceUtils.readObject(ActivityCompSearch.this, "searchKeyWords");
                        if (keyWordsList != null && keyWordsList.size() > 0) {
                            InputUtils.hideSoftInput(ActivityCompSearch.this, editsearch);
                            editsearch.setText(keyWordsList.get(v.getId()).getName());
                            // Sends the stored type as a message code so mHandler can update the
                            // type label before the request is made.
                            mHandler.sendEmptyMessage(keyWordsList.get(v.getId()).getNameType());
                            linearsearchview.setVisibility(View.GONE);
                            realayout_foot.setVisibility(View.VISIBLE);
                            showProgressDialog(ActivityCompSearch.this);
                            pageNumber = 1;
                            if (keyWordsList.get(v.getId()).getNameType() == SearchKeyWords.SEARCHTYPE_PROD) {
                                // Uses the text just put into the input, so the search runs on the
                                // history entry's name.
                                requestProdList(pageNumber, keyWordsList.get(v.getId()).getNameType(), editsearch.getText().toString().trim());
                            } else {
                                requestCompanyList(pageNumber, keyWordsList.get(v.getId()).getNameType(), editsearch.getText().toString().trim());
                            }
                        }
                    }
                });
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_backgroud));
                mFlowLayout.addView(view, lp);
            }
            iv_clear.setVisibility(View.VISIBLE);
            tv_search_history.setVisibility(View.VISIBLE);
        } else {
            iv_clear.setVisibility(View.GONE);
            tv_search_history.setVisibility(View.GONE);
        }
    }

    /**
     * Records the keyword and type first, so a later refresh or load-more repeats this query even
     * if the network check skips the call now.
     */
    private void requestCompanyList(int number, int seachKeyTy1, String seachKeyNm) {
        keyword = seachKeyNm;
        seachKeyTy = seachKeyTy1;
        // The page number is bound into the reply handler, letting replies for stale pages be
        // dropped.
        if (CheckNetWorkTools(mHandler) && !isClickItem) {
            AppController.GetCompanyList(pageHandler(number), number, AppModel.PageSize, "" + seachKeyTy1, seachKeyNm);
        }
    }

    private void requestProdList(int number, int seachKeyTy1, String seachKeyNm) {
        keyword = seachKeyNm;
        seachKeyTy = seachKeyTy1;
        if (CheckNetWorkTools(mHandler) && !isClickItem) {
            // The type is stored but not sent here. The request is filtered by the saved
            // "industry_id" preference instead, with an empty string when none is saved.
            AppController.GetProductList(pageHandler(number), number, AppModel.PageSize, seachKeyNm,
                    PreferenceUtils.getPrefString(MyApplication.getContext(), "industry_id", ""));
        }
    }

    /**
     * Forwards a reply to mHandler, unless it is for a page past the current one (sent before a
     * refresh).
     */
    private Handler pageHandler(final int number) {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The current pageNumber is checked when the reply arrives. For example, if page 3
                // is in flight and a refresh resets pageNumber to 1, the page-3 reply is dropped
                // because 3 > 1, while the page-1 reply passes.
                if (number <= pageNumber) mHandler.handleMessage(msg);
            }
        };
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1 with the stored type and keyword. When the network
        // check fails, it only stops the refresh indicator.
        if (CheckNetWorkTools(mHandler)) {
            pageNumber = 1;
            requestCompanyList(pageNumber, seachKeyTy, keyword);
            showProgressDialog(this);
        } else {
            mListView.stopRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // Load-more only runs while fewer companies are loaded than the server total, and only
        // before any item is clicked; otherwise it just stops the load-more indicator.
        if (objCompList.size() < totalSize && CheckNetWorkTools(mHandler) && !isClickItem) {
            pageNumber++;
            requestCompanyList(pageNumber, seachKeyTy, keyword);
        } else {
            mListView.stopLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onMoreClick(View view, ObjectCompanyList.RsListBean data) {

    }

    @Override
    public void onPicClick(ObjectCompanyList.RsListBean data) {
        // The popup is anchored to the top frame view and given this activity as its
        // OnCompanyChange, so choosing a company there also ends the screen through
        // changeToCompany.
        CompanyInfoPopupWindow companyInfoPopupWindow = new CompanyInfoPopupWindow(this, mScanView, this);
        companyInfoPopupWindow.showCompanyWindow(data);
    }
}
