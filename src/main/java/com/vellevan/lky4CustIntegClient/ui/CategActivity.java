/*
 * Shows a two-column, selectable grid of brands and product categories, then opens product search
 * with the chosen ids. onCreate binds views, builds the adapter and calls requestCategoryList,
 * which fetches brands through the handler. The brand reply triggers the category request and
 * appends a brand section. The category reply appends one section per category and hands the list
 * to the adapter. Every step, including click toggling, confirm and reset, reads and changes the
 * single categorySections list, which the adapter also displays.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppController;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.lky4CustIntegClient.ActivityProductSearch;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterCategroy;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.entity.CategoryList;
import com.vellevan.lky4CustIntegClient.entity.CategorySection;
import com.vellevan.lky4CustIntegClient.entity.ObjectBrand;
import com.vellevan.lky4CustIntegClient.entity.ObjectCategory;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.List;

public class CategActivity extends BaseAppCompatActivity implements View.OnClickListener{
    private ImageView actionbar_black_back;
    private TextView titleView;
    private Toolbar toolbar;

    private AdapterCategroy adapter;

    @BindView(R.id.category_recycler_view)
    RecyclerView category_recycler_view;
    @BindView(R.id.category_confirm_btn)
    Button category_confirm_btn;
    @BindView(R.id.category_reset_btn)
    Button category_reset_btn;

    /**
     * Flat list shared with the adapter: each header entry is followed by its own items up to the
     * next header, so position i here is the clicked adapter position.
     */
    private List<CategorySection> categorySections = new ArrayList<>();

    /**
     * Runs on the main thread. Each message is handled fully before the next, so brand entries are
     * appended before the category reply can be processed.
     */
    Handler handler = new Handler(){
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==GlobalConstant.LOAD_BRAND_BY_ID){
                // Starts the category request with this handler before parsing brands, so the
                // progress dialog stays up until the category reply arrives.
                AppController.GetProductCatagoryData(this);
                AppResultData appResult = (AppResultData)msg.obj;
                List<ObjectBrand> brands=RetrofitController.fromJsonToList(appResult, ObjectBrand.class);

                // Brand header is appended first and gets no level id, so when brands load it sits
                // at index 0, which the confirm loop skips.
                CategorySection section = new CategorySection(true,"品牌分类");
                section.setTitle("品牌分类");
                section.setSelect(false);
                categorySections.add(section);
                for (ObjectBrand brand : brands){
                    ObjectCategory ob = new ObjectCategory();
                    ob.setTitle(brand.getName());
                    ob.setLevelId(brand.getId());
                    ob.setSelect(false);
                    // The brand flag is how confirm sorts a selected item into the brand list
                    // rather than the product list.
                    ob.setBrand(true);
                    categorySections.add(new CategorySection(ob));
                }

            }else if(msg.what==GlobalConstant.LOAD_CATEGORY_BY_ID){
                // The category reply is the last step of the load chain, so only it hides the
                // dialog and refreshes the adapter.
                hideProgressDialog();
                AppResultData result = (AppResultData)msg.obj;
                List<CategoryList> categorys=RetrofitController.fromJsonToList(result,CategoryList.class);

                for (CategoryList category : categorys){
                    CategorySection section = new CategorySection(true,category.getTitle());
                    section.setTitle(category.getTitle());
                    section.setLevelId(category.getLevelId());
                    section.setSelect(false);
                    categorySections.add(section);
                    section.setChildren(category.getChildren());
                    for (ObjectCategory ob : category.getChildren()){
                        ob.setSelect(false);
                        // Each child becomes its own entry right after its header, which keeps the
                        // header-then-items layout the click and confirm loops rely on.
                        categorySections.add(new CategorySection(ob));
                    }
                }
                // Passes the same list the adapter was built with, so brand entries added earlier
                // are shown too.
                adapter.setNewData(categorySections);

            }else if(msg.what==530){
                requestCategoryList();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // Must run before initView, which uses the bound buttons and recycler view; without it
        // they would still be null.
        ButterKnife.bind(this);
        initView();
        // Runs after initView because the handler later calls adapter.setNewData, which needs the
        // adapter to exist.
        requestCategoryList();

        AppManager.getInstance().addBaseStck(this);

    }


    private void initView() {
        titleView = (TextView) findViewById(R.id.actionbar_black_title);
        toolbar = (Toolbar) findViewById(R.id.title);
        actionbar_black_back = (ImageView) findViewById(R.id.actionbar_black_back);
        findViewById(R.id.line).setVisibility(View.GONE);
        actionbar_black_back.setOnClickListener(this);

        titleView.setText("分类");
        setSupportActionBar(toolbar);


        adapter = new AdapterCategroy(categorySections);
        category_confirm_btn.setOnClickListener(this);
        category_reset_btn.setOnClickListener(this);

        category_recycler_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        category_recycler_view.setAdapter(adapter);
        category_recycler_view.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // select is the state before the click; the entry is flipped at once, and the rest
                // of the branch works from the old value.
                boolean select = categorySections.get(i).isSelect();
                categorySections.get(i).setSelect(!select);
                // Clicking a header gives it and every item up to the next header the header's new
                // state, e.g. a cleared header with three items selects all four.
                if (categorySections.get(i).isHeader) {
                    for (int j = i + 1; j < categorySections.size(); j++) {
                        if (categorySections.get(j).isHeader) {
                            break;
                        }
                        categorySections.get(j).setSelect(!select);
                    }
                }else{
                    // Only deselecting an item affects the group: the walk back finds the nearest
                    // header and clears it, since select is true here. Selecting an item leaves
                    // the header unchanged.
                    if(select){
                        for (int j = i; j >= 0; j--) {
                            if (categorySections.get(j).isHeader) {
                                categorySections.get(j).setSelect(select?false:true);
                                break;
                            }
                        }
                    }

                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void requestCategoryList() {
        // The network check gets the handler. With no network, no request is made and no dialog is
        // shown.
        if(CheckNetWorkTools(handler)) {

            showProgressDialog(this);

            AppController.GetBrandCatagoryData(handler);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pairs with addBaseStck in onCreate, removing this activity from the AppManager stack.
        AppManager.getInstance().killBaseActivity(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.actionbar_black_back:
                onBackPressed();
                break;
            case R.id.category_confirm_btn:
                ArrayList<String> checkBrandList = new ArrayList<>();
                ArrayList<String> checkProdList = new ArrayList<>();
                // Starts at 1, so the entry at index 0 is never collected, whether it is the brand
                // header or the first category header.
                for(int i = 1; i<categorySections.size(); i++){
                    // Headers, and entries with no item object, add their own level id to the
                    // product list when selected. They never reach the brand check.
                    if (categorySections.get(i).isHeader || categorySections.get(i).t ==null) {
                        if(categorySections.get(i).isSelect()){
                            checkProdList.add(""+categorySections.get(i).getLevelId());
                        }
                        continue;
                    }
                    ObjectCategory ob = categorySections.get(i).t;
                    if(categorySections.get(i).isSelect()){
                        if(ob.isBrand()){
                            checkBrandList.add(""+ob.getLevelId());
                        }else{
                            checkProdList.add(""+ob.getLevelId());
                        }
                    }
                }
                Intent intent = new Intent(this, ActivityProductSearch.class);
                Bundle bundle = new Bundle();
                // The two lists hold ids as strings, collected in list order. Either may be empty
                // if nothing of that kind was selected.
                bundle.putStringArrayList("product_list",checkProdList);
                bundle.putStringArrayList("brand_list",checkBrandList);
                intent.putExtras(bundle);
                intent.putExtra("parent","CategoryActivity");
                startActivity(intent);
                break;
            case R.id.category_reset_btn:
                // Clears every entry, headers included, so a later confirm sends two empty lists.
                for(int i = 0; i<categorySections.size(); i++) {
                    categorySections.get(i).setSelect(false);
                    adapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end use the same string resource, keeping each resume and pause pair
        // matched for analytics.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_company_category));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_company_category));
    }
}
