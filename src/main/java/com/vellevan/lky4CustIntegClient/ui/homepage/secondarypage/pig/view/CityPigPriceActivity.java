/*
 * Shows one district's pig price ranking as a row of tabs, one per display category. initViews
 * sets the title from the "districtName" extra and asks the server for a ranking for the
 * "districtCode" extra, with no category chosen. If the reply carries a category list,
 * getPriceRanking builds one CityPriceRankingFragment per category, each with its own displayId
 * and the same districtCode. It then wires those fragments into the view pager and the sliding tab
 * layout. The "displayId" extra picks which tab opens first, and the request is composed with
 * bindToLife from the base activity.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.Adapter.ViewPagerAdapter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.listener.OnTabSelectListener;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.PriceRankingBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widgets.NoScrollViewPager;
import com.vellevan.lky4CustIntegClient.widgets.SlidingTabLayout;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class CityPigPriceActivity extends BaseActivity {
    @BindView(R.id.tablayout_price)
    SlidingTabLayout mTabLayoutPrice;
    @BindView(R.id.vp_price)
    NoScrollViewPager mViewPagerPrice;
    @BindView(R.id.tv_title)
    TextView mTitle;

    @Override
    public void loadComplete() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_city_pig_price;
    }

    @Override
    protected void initViews() {
        // The title is the district name passed in by the caller, followed by a fixed suffix.
        mTitle.setText(getIntent().getStringExtra("districtName")+"猪价");
        // Passing 0 as displayId leaves the category unset, so the server picks its default; this
        // reply is used only for its category list.
        getPriceRankingFromNet(0, getIntent().getIntExtra("districtCode", 0));
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * A zero displayId or districtCode is left out of the request, so the server uses its own
     * default for that field.
     */
    public void getPriceRankingFromNet(int displayId, int districtCode) {
        RequestParameter requestParameter = new RequestParameter();
        if (displayId != 0) {
            //如果=0表示用户不选择显示哪个种类，用服务器默认选择的价格类型
            requestParameter.displayId = displayId;
        }
        if (districtCode != 0) {
            //如果=0表示用户不选择显示哪个省份，用服务器默认选择的省份
            requestParameter.parentDistrictCode = districtCode;
        }
        // The request body is the parameter object serialized to JSON, so fields left unset are
        // not sent as chosen values.
        DataManager.getData("pigprice/getPriceRanking.do", JSON.toJSONString(requestParameter)).compose(this.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData data) {
                // Only error code "0" builds tabs; any other code, and the empty loadError and
                // loadComplete handlers, leave the pager without an adapter.
                if (data.getErrorCode().equals("0")) {
                    PriceRankingBean result = FastJsonUtil.fromJson(data, PriceRankingBean.class);
                    // A null category list also leaves the screen without tabs.
                    if (result.getDisplayCategoryList2() != null) {
                        List<PriceRankingBean.DisplayCategoryList2Bean> categoryList2 = result.getDisplayCategoryList2();
                        getPriceRanking(categoryList2);
                    }
                }
            }

            @Override
            public void loadComplete() {

            }

            @Override
            public void loadError(String err) {

            }
        });
    }

    /**
     * Builds one page and one tab title per category, in list order, so tab i always shows page i.
     */
    public void getPriceRanking(List<PriceRankingBean.DisplayCategoryList2Bean> list) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPagerPrice.setAdapter(adapter);
        // Lets the pager keep up to five pages on each side of the current one alive instead of
        // rebuilding them when the user switches tabs.
        mViewPagerPrice.setOffscreenPageLimit(5);
        List<String> categoryNameList = new ArrayList<>();
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Example: categories with displayIds 3, 7 and 9 and a "displayId" extra of 7 give
        // position 1; with no match it stays 0, the first tab.
        int realPagePosition = 0;
        for (int i = 0; i < list.size(); i++) {
            categoryNameList.add(list.get(i).getDisplayName());
            // Each fragment gets its category's displayId plus the district code from this
            // activity's intent, and loads its own ranking.
            CityPriceRankingFragment priceRankingFragment = CityPriceRankingFragment.getInstance(list.get(i).getDisplayId(),getIntent().getIntExtra("districtCode", 0));
            mFragments.add(priceRankingFragment);
            int displayId = list.get(i).getDisplayId();
            // If several categories share the requested displayId, the last one wins.
            if (getIntent().getIntExtra("displayId", 0) == displayId) {
                //初始化的时候默认选中
                realPagePosition = i;
            }
        }
        // Names and fragments must be passed in the same order so titles line up with pages.
        adapter.setItems(mFragments, categoryNameList);
        mTabLayoutPrice.setViewPager(mViewPagerPrice, categoryNameList.toArray(new String[categoryNameList.size()]), this, mFragments);
        // The tab layout first marks page 0 as selected, then the pager and the tab strip both
        // move to the chosen start position.
        mTabLayoutPrice.onPageSelected(0);
        mViewPagerPrice.setCurrentItem(realPagePosition);
        mTabLayoutPrice.setCurrentTab(realPagePosition);
        // Tapping a tab moves the pager to the same page; tapping the current tab again does
        // nothing.
        mTabLayoutPrice.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPagerPrice.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
