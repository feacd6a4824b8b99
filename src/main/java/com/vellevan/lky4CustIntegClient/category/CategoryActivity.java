/*
 * Shows a filter screen where the user checks brands and product categories, then opens
 * ActivityProductSearch with the checked IDs. onCreate binds the views, initView sets up the list,
 * adapter and buttons, and requestCategoryList sends the brand and product requests in parallel on
 * one Handler. Once both replies have arrived, initData flattens them into title rows
 * (CategoryShowParentBean) and two-cell rows (CategoryShowChildBean). Each cell is a
 * CategoryOriginBean with a type code, and the rows go to CategoryAdapter. The adapter holds the
 * check state that the confirm and reset buttons read and clear.
 */
package com.vellevan.lky4CustIntegClient.category;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevan.Controller.AppController;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.lky4CustIntegClient.ActivityProductSearch;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.category.bean.CategoryBrandBean;
import com.vellevan.lky4CustIntegClient.category.bean.CategoryOriginBean;
import com.vellevan.lky4CustIntegClient.category.bean.CategoryProdFirstBean;
import com.vellevan.lky4CustIntegClient.category.bean.CategoryProdSecondBean;
import com.vellevan.lky4CustIntegClient.category.bean.CategoryShowChildBean;
import com.vellevan.lky4CustIntegClient.category.bean.CategoryShowParentBean;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CategoryActivity extends BaseAppCompatActivity {
    public static final int    LOADER_CATEGORY		  = 0x001;
    /**
     * Bundle keys under which the checked product and brand IDs are passed to
     * ActivityProductSearch.
     */
    public static final String PRODUCT_LIST		  = "product_list";
    public static final String BRAND_LIST		  = "brand_list";
    private TextView titleView;
    private Toolbar toolbar;
    private ImageView actionbar_black_back;
    private RecyclerView recycleList;
    private CategoryAdapter adapter;
    /**
     * Flat row list handed to the adapter. initData only appends to it, so each call adds another
     * full set of rows.
     */
    List<CategoryShowParentBean> data = new ArrayList<>();
    /**
     * Both lists stay null until their reply is parsed; a non-null value is what tells the handler
     * that side has arrived.
     */
    List<CategoryBrandBean> brand  = null;
    List<CategoryProdFirstBean> firstCateList = null;

    private String compid;
    private String tempid;
    private Button category_confirm_btn;
    private Button category_reset_btn;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_category);
        compid =getIntent().getStringExtra("comID");
        tempid =getIntent().getStringExtra("tempID");
        CheckNetWorkTools(mHandler);
        // The recycler and both buttons must be found before initView, which uses them.
        recycleList = (RecyclerView) findViewById(R.id.category_recycler_view);
        category_confirm_btn = (Button) findViewById(R.id.category_confirm_btn);
        category_reset_btn = (Button) findViewById(R.id.category_reset_btn);
        initView();
        requestCategoryList();
    }

    public void requestCategoryList() {
        // Created in onCreate on the main thread, so both replies are handled on that thread's
        // looper one after the other, and the null checks below need no locking.
        Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 2116: 品牌分类数据，2117: 产品分类数据
                if (msg.what == GlobalConstant.LOAD_BRAND_BY_ID) {
                    AppResultData appResult = (AppResultData) msg.obj;
                     brand =
                             RetrofitController.fromJsonToList(appResult, CategoryBrandBean.class);
                    // Whichever reply arrives second triggers initData. If a list parses to null,
                    // initData never runs and the progress dialog stays open.
                    if (firstCateList != null) {
                        initData();
                    }
                } else if (msg.what == GlobalConstant.LOAD_CATEGORY_BY_ID) {
                    AppResultData result = (AppResultData) msg.obj;
                    firstCateList =
                            RetrofitController.fromJsonToList(result, CategoryProdFirstBean.class);
                    if (brand != null) {
                        initData();
                    }
                }
            };
        };

        // Both requests go out together, and the order in which they come back does not matter.
        AppController.GetBrandCatagoryData(handler);
        AppController.GetProductCatagoryData(handler);

    }

       public Handler mHandler = new Handler() {
           public void handleMessage(Message msg) {
               super.handleMessage(msg);
               switch (msg.what) {
                   // With no network, initView runs again: it shows the progress dialog and
                   // installs a fresh, empty adapter.
                   case NO_NETWORK:
                       initView() ;
                       break;
               }
           };
       };





    public void initData() {

        // Closes the dialog opened by initView.
        hideProgressDialog();
        CategoryShowParentBean brandCateTitle = new CategoryShowParentBean();
        // Brand title row; besides its text, its cell carries the whole brand list.
        CategoryOriginBean brandTitleOriginBean = new CategoryOriginBean(3);
        brandTitleOriginBean.setShowText("品牌分类");
        brandTitleOriginBean.setOriginBean(brand);
        brandCateTitle.setLeftBean(brandTitleOriginBean);
        data.add(brandCateTitle);
        if (brand != null){
            List<CategoryBrandBean> brandChildList = brand;
            if(!CheckLogicUtil.isEmpty(brandChildList)){
                // The +1 reserves a slot for the trailing "全部" cell, and cells fill rows two at a
                // time. With 3 brands the count is 4: at i=0 brands 0 and 1 share a row, then at
                // i=1 the test 2*1+1==3 puts brand 2 on the left and "全部" on the right. With 2
                // brands the count is 3: row 0 pairs brands 0 and 1, then at i=1 the test 2*1==2
                // adds a row with "全部" alone on the left.
                int brandCount = brandChildList.size()+1;
                for(int i=0;i<brandCount/2+1;i++){
                    // The slot count left over is even, so the "全部" cell starts a row by itself.
                    if (i * 2 == brandCount - 1) {
                        CategoryShowChildBean brandAllChild = getBrandLeftAll(brand);
                        data.add(brandAllChild);
                        break;
                    }
                    //右边“全部”
                    if(i*2+1 == brandCount-1) {
                        CategoryShowChildBean brandAllChild = new CategoryShowChildBean();
                        CategoryBrandBean dataItem = brandChildList.get(i * 2);
                        CategoryOriginBean lastLeftChild = getBrandChildOriginBean(dataItem);
                        brandAllChild.setLeftBean(lastLeftChild);
                        // Uses the same type 5 as the lone "全部" cell from getBrandLeftAll and,
                        // like it, carries the whole brand list.
                        CategoryOriginBean brandAllBean = getAllCate(5);
                        brandAllBean.setOriginBean(brand);
                        brandAllChild.setRightBean(brandAllBean);
                        data.add(brandAllChild);
                        break;
                    }
                    CategoryBrandBean leftItem = brandChildList.get(i * 2);
                    CategoryBrandBean rightItem = brandChildList.get(i * 2+1);
                    CategoryShowChildBean childShowBean = new CategoryShowChildBean();
                    CategoryOriginBean leftOriginChild = getBrandChildOriginBean(leftItem);
                    CategoryOriginBean rightOriginChild = getBrandChildOriginBean(rightItem);
                    childShowBean.setLeftBean(leftOriginChild);
                    childShowBean.setRightBean(rightOriginChild);
                    data.add(childShowBean);

                }
            }else{
                // An empty brand list still gets its title and a lone "全部" row.
                CategoryShowChildBean brandAllChild = getBrandLeftAll(brand);
                data.add(brandAllChild);
            }
        }else {
            // With no brand list, the title row added above is taken back out.
            data.remove(brandCateTitle);
        }

        // The type-6 gap row separates the brand block from the product blocks. It is added only
        // when there is at least one product category.
        if(firstCateList != null && firstCateList.size() > 0){
            data.add(getGapBean());
        }

        // firstCateList must be non-null here; the handler calls initData only once both lists are
        // set.
        for (CategoryProdFirstBean item : firstCateList) {
            CategoryShowParentBean prodTitleBean = new CategoryShowParentBean();
            prodTitleBean.setLeftBean(getProdFirOrigin(item));
            data.add(prodTitleBean);
            List<CategoryProdSecondBean> prodChildList = item.getChildren();

            // A category without children gets only its "全部" row, which carries the parent item.
            if(CheckLogicUtil.isEmpty(prodChildList)){
                CategoryShowChildBean prodAllChild = getProdLeftAll(item);
                data.add(prodAllChild);
                continue;
            }

            // Same pairing as the brand rows, but here the "全部" cell uses type 2 and carries the
            // first-level item rather than a list.
            int prodCount = prodChildList.size()+1;
            for(int i=0;i<prodCount/2+1;i++){
                if (i * 2 == prodCount - 1) {
                    CategoryShowChildBean brandAllChild = getProdLeftAll(item);
                    data.add(brandAllChild);
                    break;
                }
                //右边“全部”
                if(i*2 + 1 == prodCount-1) {
                    CategoryShowChildBean prodAllChild = new CategoryShowChildBean();
                    CategoryProdSecondBean dataItem = prodChildList.get(i * 2);
                    CategoryOriginBean lastLeftChild = getProdChildOriginBean(dataItem);
                    prodAllChild.setLeftBean(lastLeftChild);
                    CategoryOriginBean prodAllBean = getAllCate(2);
                    prodAllBean.setOriginBean(item);
                    prodAllChild.setRightBean(prodAllBean);
                    data.add(prodAllChild);
                    break;
                }
                CategoryProdSecondBean leftItem = prodChildList.get(i * 2);
                CategoryProdSecondBean rightItem = prodChildList.get(i * 2+1);
                CategoryShowChildBean childShowBean = new CategoryShowChildBean();
                CategoryOriginBean leftOriginChild = getProdChildOriginBean(leftItem);
                CategoryOriginBean rightOriginChild = getProdChildOriginBean(rightItem);
                childShowBean.setLeftBean(leftOriginChild);
                childShowBean.setRightBean(rightOriginChild);
                data.add(childShowBean);

            }

        }
        // The adapter receives the full row list at once and is refreshed in one pass.
        adapter.setDataList(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Title cell of a first-level product category, type 0, keeping the item itself as payload.
     */
    @NonNull
    private CategoryOriginBean getProdFirOrigin(CategoryProdFirstBean item) {
        CategoryOriginBean prodTitleOriginBean = new CategoryOriginBean(0);
        prodTitleOriginBean.setShowText(item.getTitle());
        prodTitleOriginBean.setOriginBean(item);
        return prodTitleOriginBean;
    }

    /**
     * Brand cell, type 4, showing the brand name and keeping the brand bean as payload.
     */
    @NonNull
    private CategoryOriginBean getBrandChildOriginBean(CategoryBrandBean dataItem) {
        CategoryOriginBean childOrigin = new CategoryOriginBean(4);
        childOrigin.setShowText(dataItem.getName());
        childOrigin.setOriginBean(dataItem);
        return childOrigin;
    }
    /**
     * A row whose only cell is an empty type-6 cell with no text, used as a spacer.
     */
    private CategoryShowParentBean getGapBean(){
        CategoryShowParentBean gapBean = new CategoryShowParentBean();
        CategoryOriginBean gapOriginBean = new CategoryOriginBean(6);
        gapBean.setLeftBean(gapOriginBean);
        return gapBean;
    }

    /**
     * Second-level product cell, type 1, showing its title and keeping the bean.
     */
    private CategoryOriginBean getProdChildOriginBean(CategoryProdSecondBean dataItem) {
        CategoryOriginBean childOrigin = new CategoryOriginBean(1);
        childOrigin.setShowText(dataItem.getTitle());
        childOrigin.setOriginBean(dataItem);
        return childOrigin;
    }

    @NonNull
    private CategoryShowChildBean getBrandLeftAll(List<CategoryBrandBean> brand) {
        CategoryShowChildBean brandAllChild = new CategoryShowChildBean();
        CategoryOriginBean brandAllBean = getAllCate(5);
        brandAllBean.setOriginBean(brand);
        brandAllChild.setLeftBean(brandAllBean);
        return brandAllChild;
    }

    private CategoryShowChildBean getProdLeftAll(CategoryProdFirstBean prodStuct){
        CategoryShowChildBean prodAllChild = new CategoryShowChildBean();
        CategoryOriginBean prodAllBean = getAllCate(2);
        prodAllBean.setOriginBean(prodStuct);
        prodAllChild.setLeftBean(prodAllBean);
        return prodAllChild;
    }

    /**
     * Builds a cell labelled "全部" with the given type; each caller sets the payload.
     */
    private CategoryOriginBean getAllCate(int type){
        CategoryOriginBean allBean = new CategoryOriginBean(type);
        allBean.setShowText("全部");
        return allBean;
    }

    /**
     * Reports whether the recycler is mid-layout, a time when RecyclerView does not allow adapter
     * change notifications.
     */
    public boolean isComputingLayout() {
        return recycleList.isComputingLayout();
    }

    private void initView() {
        // The progress dialog stays up until initData runs.
        showProgressDialog(this);
        titleView = (TextView) findViewById(R.id.actionbar_black_title);
        toolbar = (Toolbar) findViewById(R.id.title);
        actionbar_black_back = (ImageView) findViewById(R.id.actionbar_black_back);
        titleView.setText("分类");
        setSupportActionBar(toolbar);
        // Runs before the adapter is set, so a scroll position already on screen is kept when
        // initView runs again.
        initRecycleView(recycleList);
        adapter = new CategoryAdapter(this);
        recycleList.addItemDecoration(new CategoryDecoration(getResources().getDrawable(R.drawable.category_division)));

        category_confirm_btn.setOnClickListener(v -> {
            // Nothing happens on tap unless the network check passes.
            if (CheckNetWorkTools(mHandler)) {
                // 跳转到产品搜索页面 ActivityProductSearch
                Intent intent = new Intent(this, ActivityProductSearch.class);
                if (adapter != null) {
                    Set<String> checkBrandIDs = adapter.getBrandCheckIDList();
                    Set<String> checkProdIDs = adapter.getProdCheckIDList();
                    // The adapter's sets are copied into ArrayLists because Bundle takes string
                    // lists only as ArrayList; element order is whatever the sets yield.
                    ArrayList<String> checkBrandList = new ArrayList<>(checkBrandIDs);
                    ArrayList<String> checkProdList = new ArrayList<>(checkProdIDs);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList(PRODUCT_LIST, checkProdList);
                    bundle.putStringArrayList(BRAND_LIST, checkBrandList);
                    intent.putExtras(bundle);
                    // Tells the search screen which activity opened it.
                    intent.putExtra("parent", "CategoryActivity");
                    startActivity(intent);
                }
            }

        });

        category_reset_btn.setOnClickListener(v -> {
            if(adapter != null){
                // Resetting is left entirely to the adapter; the row list here is not touched.
                adapter.resetCheckStatus();
            }
        });


        actionbar_black_back.setOnClickListener(v -> finish());
        recycleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every new scroll state, idle or not, is stored in the AppManager singleton.
                if(newState == 0){
                    AppManager.getInstance().recyclerViewState = newState;
                }else{
                    AppManager.getInstance().recyclerViewState = newState;
                }
            }
        });


        recycleList.setAdapter(adapter);
    }

    /**
     * 说明:初始化RecyclerView，保留当前第一个完整可见项的位置
     * @param mRecyclerView
     */
    public void initRecycleView(RecyclerView mRecyclerView) {
        int scrollPosition = 0;
        if (mRecyclerView.getLayoutManager() != null) {
            // Stays 0 unless a layout manager is already set. The cast assumes any existing
            // manager is a LinearLayoutManager.
            scrollPosition =
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                            .findFirstCompletelyVisibleItemPosition();
        }
        // A new LinearLayoutManager replaces any old one, and the saved position is restored right
        // after.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);
    }

}
