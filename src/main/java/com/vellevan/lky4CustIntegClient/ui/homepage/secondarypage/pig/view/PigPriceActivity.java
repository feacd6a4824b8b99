/*
 * Shows a price screen for one district: a line chart of prices by display category and duration,
 * today's local and national prices with their change, a ranking pager, an ad banner and an
 * embedded price-info page. All loading goes through PigPricePresenter, which reports back through
 * the IPigPriceView callbacks (showLineData, loadPlotInfoSuccess, getTodayPrice, getPriceRanking,
 * getPriceBanner, loadComplete). The presenter holds the shared selection state (district name,
 * display id, duration id), and the click handlers and onActivityResult change it before asking
 * for a new plot. initViews registers with EventBus and starts the first load, and onDestroy
 * unregisters. The last district shown is saved in preferences and checked against the located
 * province on the next open.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.Adapter.ViewPagerAdapter;
import com.vellevan.lky4CustIntegClient.EventBus.PriceAllMessageEvent;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.PigPriceBanner;
import com.vellevan.lky4CustIntegClient.banner.widget.Banner.base.BaseBanner;
import com.vellevan.lky4CustIntegClient.listener.OnTabSelectListener;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.IPigPriceView;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.PigPricePresenter;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.adapter.AdapterDisplayCategory;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.adapter.AdapterDisplayDuration;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.PricePlotBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.PriceRankingBean;
import com.vellevan.lky4CustIntegClient.widgets.NoScrollViewPager;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.lky4CustIntegClient.widgets.SlidingTabLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PigPriceActivity extends BaseActivity<PigPricePresenter> implements IPigPriceView {
    /**
     * Request code for DistrictSelectActivity; onActivityResult acts only when this matches and
     * the result is RESULT_CODE.
     */
    private static final int REQUEST_CODE = 100;
    private static final int REQUEST_GPS_CODE = 101;

    /**
     * Preferences key for the last district shown; loadPlotInfoSuccess writes it and
     * compareDistrict reads it.
     */
    private static final String DISTRICT_NAME = "district_name";
    /**
     * The result code a district picker must return for onActivityResult to accept the chosen
     * district.
     */
    public static final int RESULT_CODE = 200;
    @BindView(R.id.tv_title)
    TextView textTitle;
    @BindView(R.id.tv_address)
    TextView mTextAddress;

    @BindView(R.id.chart)
    LineChart mLineChart;

    @BindView(R.id.rv_display_category)
    RecyclerView mRecyclerViewDispaly;
    @BindView(R.id.rv_display_duration)
    RecyclerView mRecyclerViewDuration;

    @BindView(R.id.tablayout_price)
    SlidingTabLayout mTabLayoutPrice;
    @BindView(R.id.vp_price)
    NoScrollViewPager mViewPagerPrice;

    @BindView(R.id.tv_local_price)
    TextView mTextLocalPrice;
    @BindView(R.id.tv_local_change_ratio)
    TextView mTextLocalChange;
    @BindView(R.id.tv_nation_price)
    TextView mTextNationPrice;
    @BindView(R.id.tv_nation_change_ratio)
    TextView mTextNationChange;

    @BindView(R.id.tv_label_local)
    TextView mTextLabelLocol;
    @BindView(R.id.tv_label_nation)
    TextView mTextLabelNation;

    /**
     * Both adapters are kept as fields because the click handlers and loadPlotInfoSuccess update
     * their selected ids and refresh them.
     */
    private AdapterDisplayCategory mAdapterDisplay;
    private AdapterDisplayDuration mAdapterDuration;

    @BindColor(R.color.color_ff4200)
    int mColorRed;
    @BindColor(R.color.color_24c172)
    int mColorGreen;
    @BindColor(R.color.color_text_666666)
    int mColorGray;
    @BindDrawable(R.drawable.icon_price_up)
    Drawable mDrawableUp;
    @BindDrawable(R.drawable.icon_price_down)
    Drawable mDrawableDown;

    private com.amap.api.location.AMapLocationClient mLocationClient;
    @BindView(R.id.ppb_banner)
    com.vellevan.lky4CustIntegClient.banner.PigPriceBanner ppb_banner;

    @BindView(R.id.sv_pig_price)
    ScrollView mScrollView;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_pig_price;
    }

    @Override
    protected void initViews() {
        // The title extra replaces the layout's title only when it is present and non-empty.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("title")))
              textTitle.setText(getIntent().getStringExtra("title"));
        // Registered before any loading so showAllPrice can receive height events; onDestroy pairs
        // this with unregister.
        EventBus.getDefault().register(this);
        // Requests start only when the network check passes, but the chart, lists and price-info
        // page are set up either way, so an offline screen still has its layout.
        if (CheckNetWork()) {
            // The dialog shown here is hidden in loadComplete, once the presenter reports that a
            // load has finished.
            showProgressDialog();
            mPresenter.getData();
            compareDistrict();
        }
        initChart();
        initCategory();
        initDuration();
        initPriceInfo();

    }


    //初始化展示类别
    private void initCategory() {
        mRecyclerViewDispaly.setLayoutManager(new GridLayoutManager(this, 5));
        // The adapter shows the presenter's category list, so a click position indexes that same
        // list.
        mAdapterDisplay = new AdapterDisplayCategory(mPresenter.getmCategoryList());
        mRecyclerViewDispaly.setAdapter(mAdapterDisplay);
        mAdapterDisplay.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The network is checked first so an offline click changes neither the selection
                // nor the highlight. The new display id is stored in the presenter, mirrored into
                // the adapter, and the plot is reloaded for the current district and duration.
                if (CheckNetWorkTools()) {
                    mPresenter.setmDisplayId(mPresenter.getmCategoryList().get(position).getDisplayId());
                    mAdapterDisplay.setDisplayId(mPresenter.getmDisplayId());
                    mAdapterDisplay.notifyDataSetChanged();
                    showProgressDialog();
                    mPresenter.getPricePlotInfo(mPresenter.getDistrictName(), mPresenter.getmDurationId(), mPresenter.getmDisplayId());
                }
            }
        });


    }

    //初始化行情期限展示类别
    private void initDuration() {
        mAdapterDuration = new AdapterDisplayDuration(mPresenter.getmDurationList());
        mRecyclerViewDuration.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerViewDuration.setAdapter(mAdapterDuration);
        mAdapterDuration.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same flow as a category click, but it replaces the duration id and keeps the
                // current district and display id.
                if (CheckNetWorkTools()) {
                    showProgressDialog();
                    mPresenter.setmDurationId(mPresenter.getmDurationList().get(position).getDurationId());
                    mAdapterDuration.setDurationId(mPresenter.getmDurationId());
                    mAdapterDuration.notifyDataSetChanged();
                    mPresenter.getPricePlotInfo(mPresenter.getDistrictName(), mPresenter.getmDurationId(), mPresenter.getmDisplayId());
                }
            }
        });
    }


    private void initChart() {
        // Auto-scaling is off so the Y range comes only from the explicit minimum and maximum set
        // in showLineData.
        mLineChart.setAutoScaleMinMaxEnabled(false);
        //设置X轴
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        xAxis.setTextSize(9);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.WHITE);

        //设置Y轴
        YAxis yAxis = mLineChart.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.setGridColor(getResources().getColor(R.color.color_f4f4f4));
        yAxis.enableGridDashedLine(10, 10, 0);
        yAxis.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        yAxis.setTextSize(9);
        // Forces six evenly spaced labels from axis minimum to maximum; for a range of 10 to 20
        // they fall at 10, 12, 14, 16, 18 and 20.
        yAxis.setLabelCount(6, true);
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Two decimals plus four trailing spaces, which push the labels away from the plot
                // area; 12.5 becomes "12.50    ".
                DecimalFormat decimalFormat = new DecimalFormat("0.00    ");
                return decimalFormat.format(value);
            }
        };
        yAxis.setValueFormatter(formatter);

        // Only the left axis is drawn; the right axis is disabled.
        mLineChart.getAxisRight().setEnabled(false);
        //右侧边缘留空
        mLineChart.setExtraRightOffset(10f);
        mLineChart.setExtraTopOffset(0);
        mLineChart.setExtraLeftOffset(20f);

        //设置边线
        mLineChart.setDrawBorders(false);
        //设置无数据暂无数据显示
        mLineChart.setNoDataText(null);
        //设置右下角描述
        mLineChart.setDescription(null);
        //不显示网格
        mLineChart.setDrawGridBackground(false);
        // Touch stays on so tapping a point highlights it and shows the marker set in
        // showLineData; scaling and pinch zoom are off, so the chart stays at its initial zoom.
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(false);
        Legend mLegend = mLineChart.getLegend();
        mLegend.setEnabled(false);

    }

    //添加价格资讯页
    private void initPriceInfo() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Uses replace, not add, so refreshData can call this again and swap in a fresh fragment
        // instead of stacking a second one.
        transaction.replace(R.id.layout_price_container, PriceInfoFragment.getInstance(PriceInfoFragment.FRAGMENT_HOME));
        transaction.commit();
    }


    //重新打开app读取上次的数据,如果和定位不符合，选取定位
    private void compareDistrict() {
        // Returns an empty string when no district has been saved yet.
        String district = PreferenceUtils.getPrefString(DISTRICT_NAME, "");
        if (!TextUtils.isEmpty(district)) {
            // The saved district is requested with ids 0 and 0; loadPlotInfoSuccess treats 0 as no
            // selection and picks the first category and duration.
            mPresenter.getPricePlotInfo(district, 0, 0);
        }
        final String province = LocationManager.getProvince();
        // Fallback when either value is missing: with neither, a fixed default city is requested;
        // with only the province, the province is requested; with only the saved district, the
        // request above is the only one.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(district)) {
            if (TextUtils.isEmpty(district) && TextUtils.isEmpty(province)) {
                mPresenter.getPricePlotInfo("北京", 0, 0);
                return;
            }
            if (!TextUtils.isEmpty(province)) {
                mPresenter.getPricePlotInfo(province, 0, 0);
            }
            return;
        }
        // With both known, a prompt appears only when the province text does not contain the saved
        // district. A province "Hebei Province" with a saved "Hebei" gives no prompt; a saved
        // "Shanxi" does.
        if (!province.contains(district)) {
            AlertDialogs.getInstance().showConfirmDialog(this,
                    "定位您在" + province + "，是否切换?", "",
                    "取消", "确定", new AlertDialogs.ConfirmClickListener() {
                        @Override
                        public void doConfirm() {
                            // Confirming reads the province again from LocationManager and
                            // requests it with both ids reset to 0.
                            mPresenter.getPricePlotInfo(LocationManager.getProvince(), 0, 0);
                            showProgressDialog();
                            AlertDialogs.getInstance().dismissConfirmDialog();
                        }
                    }, new AlertDialogs.ConcelClickListener() {
                        @Override
                        public void doCancel() {
                            AlertDialogs.getInstance().dismissConfirmDialog();
                        }
                    });
        }
    }

    @Override
    protected PigPricePresenter createPresenter() {
        return new PigPricePresenter(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLineData(List<LineDataSet> lineDataSets, final List<String> xValues) {
        IAxisValueFormatter formatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The X value is used as an index into xValues, so labels line up only when
                // entries use positions 0, 1, 2 and so on. With 7 labels, a value of 7 or more
                // gives an empty label.
                String[] x = xValues.toArray(new String[xValues.size()]);
                return value < x.length ? x[(int) value] : "";
            }
        };
        XAxis xAxis = mLineChart.getXAxis();
        // Granularity 1 keeps axis labels on whole values, so the cast to int above never falls
        // between two labels.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(formatter);

        YAxis yAxis = mLineChart.getAxisLeft();
        // The range comes from the presenter because auto-scaling was turned off in initChart.
        yAxis.setAxisMaximum(mPresenter.getMaxPrice());
        yAxis.setAxisMinimum(mPresenter.getMinPrice());

        List<ILineDataSet> iLineDataSetList = new ArrayList<>();
        // The sets are copied into a list of ILineDataSet because that is the type the LineData
        // constructor takes.
        for (LineDataSet lineDataSet : lineDataSets) {
            ILineDataSet iLineDataSet = lineDataSet;
            iLineDataSetList.add(iLineDataSet);
        }
        LineData lineData = new LineData(iLineDataSetList);
        // Values are not drawn on the points; the marker shows them when a point is touched.
        lineData.setDrawValues(false);
        mLineChart.setData(lineData);
        mLineChart.invalidate();
        mLineChart.animateX(500);

        // A new marker is made for each data load and given the presenter's current plot data, so
        // touched points show details from the plot just drawn.
        PriceMarkerView marker = new PriceMarkerView(this);
        marker.setPlotDataBean(mPresenter.getPlotDataBean());
        mLineChart.setMarker(marker);
        // Clears any highlight left over from the previous data.
        mLineChart.highlightValues(null);
    }

    @Override
    public void loadPlotInfoSuccess() {
        // Zero means nothing is selected yet, so the first category and the first duration are
        // chosen. Both lists must hold at least one entry by the time this runs.
        if (mPresenter.getmDisplayId() == 0) {
            mPresenter.setmDisplayId(mPresenter.getmCategoryList().get(0).getDisplayId());
            mAdapterDisplay.setDisplayId(mPresenter.getmDisplayId());
            mAdapterDisplay.notifyDataSetChanged();
        }
        if (mPresenter.getmDurationId() == 0) {
            mPresenter.setmDurationId(mPresenter.getmDurationList().get(0).getDurationId());
            mAdapterDuration.setDurationId(mPresenter.getmDurationId());
            mAdapterDuration.notifyDataSetChanged();
        }
        mTextAddress.setText(mPresenter.getDistrictName());
        // Saved so that compareDistrict starts from this district the next time the screen opens.
        PreferenceUtils.setPrefString(DISTRICT_NAME, mPresenter.getDistrictName());
    }

    @Override
    public void getTodayPrice(PricePlotBean.TodayPriceBean bean) {
        // The labels change only when both prices exist; showPrice handles a missing price on each
        // side on its own.
        if (bean.getLocal() != null && bean.getNation() != null) {
            // The "@" in the string resource is replaced with that price's unit.
            mTextLabelLocol.setText(getString(R.string.string_local_price).replace("@", bean.getLocal().getUnit()));
            mTextLabelNation.setText(getString(R.string.string_nation_price).replace("@", bean.getNation().getUnit()));
        }

        showPrice(bean.getLocal(), mTextLocalPrice, mTextLocalChange);
        showPrice(bean.getNation(), mTextNationPrice, mTextNationChange);
    }

    @Override
    public void loadComplete() {
        hideProgressDialog();
    }

    /**
     * Both price and ratio use two decimals. The sign of the ratio picks the style: positive is
     * red with the up icon and a "+" (1.234 gives "(+1.23%)"), negative is green with the down
     * icon (-0.5 gives "(-0.50%)"), and zero is gray with no icon. A null price shows "--" with an
     * empty change.
     */
    private void showPrice(PricePlotBean.TodayPriceBean.PriceBean bean, TextView textPrice, TextView textChange) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (bean != null) {
            textPrice.setText(format.format(bean.getPrice()));
            String ratio = format.format(bean.getChange_ratio());
            if (bean.getChange_ratio() > 0) {
                textChange.setText("(+" + ratio + "%)");
                textPrice.setTextColor(mColorRed);
                textPrice.setCompoundDrawablesWithIntrinsicBounds(mDrawableUp, null, null, null);
                textChange.setTextColor(mColorRed);
            } else if (bean.getChange_ratio() < 0) {
                textChange.setText("(" + ratio + "%)");
                textPrice.setTextColor(mColorGreen);
                textChange.setTextColor(mColorGreen);
                textPrice.setCompoundDrawablesWithIntrinsicBounds(mDrawableDown, null, null, null);
            } else {
                textChange.setText("(" + ratio + "%)");
                textPrice.setTextColor(mColorGray);
                textChange.setTextColor(mColorGray);
                textPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            textChange.setText("");
            textPrice.setText("--");
            textPrice.setTextColor(mColorGray);
            textPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public void getPriceRanking(List<com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.PriceRankingBean.DisplayCategoryList2Bean> datas) {
        // Titles and fragments are built in the same order, so tab i shows the ranking fragment
        // for entry i. A new adapter is created on every call.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Swiping is disabled, so pages change only through the tab listener below.
        mViewPagerPrice.setNoScroll(true);
        mViewPagerPrice.setAdapter(adapter);
        // Keeps up to five pages on each side alive, so switching tabs does not rebuild the
        // ranking fragments.
        mViewPagerPrice.setOffscreenPageLimit(5);
        List<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            titles.add(datas.get(i).getDisplayName());
            PriceRankingFragment fragment = PriceRankingFragment.getInstance(datas.get(i).getDisplayId());
            fragments.add(fragment);
        }
        adapter.setItems(fragments, titles);
        mTabLayoutPrice.setViewPager(mViewPagerPrice, titles.toArray(new String[titles.size()]), this, fragments);
        // Selects the first tab explicitly so its indicator matches the pager's first page.
        mTabLayoutPrice.onPageSelected(0);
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

    @Override
    public void getPriceBanner(final List<AdBean> banner) {
        // The banner is hidden for a null or empty list and shown again when ads arrive.
        if (CollectionsUtil.isEmpty(banner)){
            ppb_banner.setVisibility(View.GONE);
        }else{
            ppb_banner.setVisibility(View.VISIBLE);
            // Auto-scrolling is enabled only when there is more than one ad.
            ppb_banner.setAutoScrollEnable(banner.size() == 1 ? false : true);
            ppb_banner.setSource(banner)
                    .setIndicatorSelectorRes(R.drawable.dot_unfoucs, R.drawable.dot_foucs)
                    .setPeriod(5)
                    .setDelay(5)
                .startScroll();
            ppb_banner.setOnItemClickL(new BaseBanner.OnItemClickL() {
                @Override
                public void onItemClick(int position) {
                    // The ad at the clicked position is passed to AdHelper; the list is final so
                    // this listener can read it.
                    AdHelper.adClick(PigPriceActivity.this,banner.get(position),5);
                }
            });
        }

    }

    @Override
    public void refreshData() {
        // Repeats the initial load and replaces the price info page with a new one.
        if (CheckNetWork()){
            showProgressDialog();
            mPresenter.getData();
            compareDistrict();
            initPriceInfo();
        }
    }

    @OnClick(R.id.tv_address)
    void selectAddress() {
        // The current district is passed so the picker knows which one is shown now.
        Intent intent = new Intent(this, DistrictSelectActivity.class);
        intent.putExtra("districtName", mPresenter.getDistrictName());
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is ignored unless the request code, result code and network check all pass,
        // so a cancelled pick leaves everything unchanged.
        if (requestCode == REQUEST_CODE && resultCode==RESULT_CODE && CheckNetWorkTools()){
            showProgressDialog();
            String districtName = data.getStringExtra("districtName");
            mTextAddress.setText(districtName);
            // The district is stored in the presenter before the request so later category and
            // duration clicks use it; the current display and duration ids are kept.
            mPresenter.setmDistrictName(districtName);
            mPresenter.getPricePlotInfo(mPresenter.getDistrictName(), mPresenter.getmDurationId(), mPresenter.getmDisplayId());
            // Scrolls back to the top so the reloaded chart is in view.
            mScrollView.smoothScrollTo(0, 0);
        }
    }

    @OnClick(R.id.tv_back)
    void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.tv_more)
    void more(){
        startActivity(new Intent(this,PriceInfoActivity.class));
    }


    @Subscribe
    public void showAllPrice(PriceAllMessageEvent event){
        // Resizes the pager to the height carried by the event, so the ranking pages are not
        // clipped inside the scroll view. The cast needs the pager's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) mViewPagerPrice.getLayoutParams();
        layoutParams.height=event.getHeight();
        mViewPagerPrice.setLayoutParams(layoutParams);
    }

    @OnClick(R.id.ib_title_rightIcon)
    void share(){
        // The share link comes from the client config under this key.
        String url = WxtClient.getConfig("app_pig_price_share");
        String title = "万选通-猪价";
        String content = "这里有最新最全的猪价信息，快来看看吧！";
        ShareWindow.getInstance().showShareWindow(url, getWindow().getDecorView(), title, content, false, null, "",1);
        // The content type is set after the window is shown, with an empty content id.
        ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.PigPrice,"");
    }
}
