/*
 * Shows a pull-to-refresh list of live videos, filtered by two rows of category tabs, with share,
 * search and login-gated item clicks. Startup either loads the whole category list or, given a
 * "cid" extra, asks the presenter to resolve that id; getParentCategoryId is the callback that
 * receives the parent and sub ids. Main tabs are built in getMainCategory. Selecting one makes the
 * presenter load sub-categories, which getSubCategory turns into the second row. Selecting a sub
 * tab sets the presenter's category and refreshes the list. The presenter's mList and mAdapter
 * back the RecyclerView, and socket messages patch item statuses in place.
 */
package com.vellevan.lky4CustIntegClient.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.common.base.Objects;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.MvpActivity;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.InformationTab;
import com.vellevan.lky4CustIntegClient.entity.LiveListEntity;
import com.vellevan.lky4CustIntegClient.listener.SimpleOnTabSelectedListener;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.search.WxtSearchActivity;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.websocket.SocketManager;
import com.vellevan.lky4CustIntegClient.widgets.DefaultHeader;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's LiveView, receiving load results and category lists, and as
 * SpringView's refresh listener.
 */
public class LiveListActivity extends MvpActivity<LiveListNewPresenter> implements LiveContract.LiveView, SpringView.OnFreshListener{
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.recyclerView_live)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right_two)
    ImageView imageSearch;
    @BindView(R.id.iv_right)
    ImageView mImgShare;
    @BindView(R.id.layout_frame)
    FrameLayout mLayoutFrame;
    @BindView(R.id.tl_category)
    TabLayout tl_main_category;
    @BindView(R.id.tl_sub_category)
    TabLayout tl_sub_category;
    @BindView(R.id.ll_main_category)
    LinearLayout ll_main_category;
    @BindView(R.id.ll_sub_category)
    LinearLayout ll_sub_category;
    @BindView(R.id.iv_main_category)
    ImageView iv_main_category;
    @BindView(R.id.iv_sub_category)
    ImageView iv_sub_category;

    /**
     * Holds the last multi-entry sub-category list shown in tl_sub_category; it is replaced on
     * each such getSubCategory call and left untouched when only the single "全部" entry arrives.
     */
    private List<InformationTab> mainCategory = new ArrayList<>();
    /**
     * 下级模块ID
     */
    public static final String PARAM_CID = "cid";
    /**
     * Sub-category id used to preselect a sub tab; read from the intent, where it may be null,
     * then overwritten by getParentCategoryId.
     */
    private String cid = "";
    /**
     * Main-category id used to preselect a main tab; it stays empty until getParentCategoryId sets
     * it, so no id matches and index 0 is selected.
     */
    private String parentCid = "";
    /**
     * Puts no extras on the intent, so cid reads as null and initData loads the full category
     * list.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LiveListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list);
        // Binding must come before initView and initData, which use the @BindView fields.
        ButterKnife.bind(this);
        initView();
        initData();
        // Tab listeners are attached after loading starts. Tab selection is always posted to the
        // message queue, so it runs after onCreate returns and the listeners are in place.
        bindListener();
        observeState();
    }

    private void bindListener() {
        // Tabs without an InformationTab tag are ignored. Otherwise the category id and name are
        // stored before refresh(), so the reload uses the new filter.
        tl_sub_category.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object tag = tab.getTag();
                if (tag instanceof InformationTab) {
                    mPresenter.setCategoryId(((InformationTab) tag).getCategoryId());
                    mPresenter.setCategoryName(((InformationTab) tag).getCategoryName());
                    mPresenter.refresh();
                }
            }
        });
        // A main tab only triggers the sub-category load; the list itself reloads when
        // getSubCategory leads to a sub tab being selected.
        tl_main_category.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object tag = tab.getTag();
                if (tag instanceof InformationTab) {
                    mPresenter.loadSubCategory(((InformationTab) tag).getCategoryId());
                    mPresenter.setMainCategoryName(((InformationTab) tag).getCategoryName());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (checkNetwork()) {
            // Refreshes only when mList already has items, for example after returning from a
            // video, so the status of each item is current. While the list is still empty, as on
            // the first resume after onCreate, it leaves loading to initData.
            if (mPresenter.mList.size() > 0) {
                showProgressDialog(this);
                mPresenter.refresh();
            }
        }
        // Starts the analytics page session that onPause ends with the same page name.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_live_list));
    }

    @Override
    protected LiveListNewPresenter createPresenter() {
        return new LiveListNewPresenter(this);
    }

    protected void initData() {
        cid = getIntent().getStringExtra(PARAM_CID);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(this);
        mPresenter.init(this);
        // The dialog is shown only with a network connection, but the category request below is
        // issued either way.
        if (checkNetwork()) {
            showProgressDialog(this);
        }
        // An empty or missing cid loads all categories. Otherwise the presenter is asked to
        // resolve this cid.
        if (TextUtils.isEmpty(cid)) {
            mPresenter.loadCategory();
        } else {
            mPresenter.loadTabByCid(cid);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mPresenter.mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveListEntity entity = mPresenter.mList.get(position);
                // Only items that are live or in live review require login. For example, a live
                // item tapped while logged out opens the login screen, while an item in any other
                // status opens its detail directly.
                if ((entity.getStatus() != LiveListEntity.STATUS_LIVING && entity.getStatus() != LiveListEntity.STATUS_LIVE_REVIEW) || UserManager.checkUserLogin()) {
                    mPresenter.getLiveVideoDetail(entity.getVideoId());
                } else {
                    startActivity(new Intent(LiveListActivity.this, LoginNewActivity.class));
                }
            }
        });
        mImgShare.setVisibility(View.VISIBLE);
        mImgShare.setImageResource(R.drawable.share_title);
        // The share URL comes from the configured "app_live_list_share" template. Its first "@" is
        // replaced with the industry id and its second with the category id. For example, with
        // industry "12" and category "5", the placeholders become 12 then 5.
        mImgShare.setOnClickListener(v -> {
            String url;
            String title;
            // Category "0" keeps "0" in the URL and leaves the category name out of the title. Any
            // other id adds "直播间-" plus the category name.
            if (mPresenter.getCategoryId().equals("0")){
                url = WxtClient.getConfig("app_live_list_share").replaceFirst("@",
                        IndustryCache.getInstance().getIndustryId()).replaceFirst("@",  "0");
                title = ChannelUtil.getShareTitle() + "直播间";
            }else {
                url = WxtClient.getConfig("app_live_list_share").replaceFirst("@",
                        IndustryCache.getInstance().getIndustryId()).replaceFirst("@",  mPresenter.getCategoryId());
                title = ChannelUtil.getShareTitle() + "直播间-" + mPresenter.getCategoryName();
            }
            String content = ChannelUtil.getShareContent();
            ShareWindow.getInstance().showShareWindow(url, mLayoutFrame, title, content, false, null, "", 1);
            // The content id is empty because the share refers to the list, not a single item.
            ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.LiveList, "");
        });
    }

    private void initView() {
        tv_title.setText("直播");
        // A non-empty "title" extra replaces the default "直播" heading.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))){
            tv_title.setText(getIntent().getStringExtra("title"));
        }
        imageSearch.setImageResource(R.drawable.company_search_icon);
        imageSearch.setVisibility(View.VISIBLE);
        // Both tab rows start empty, so the category callbacks always build them from scratch.
        tl_main_category.removeAllTabs();
        tl_sub_category.removeAllTabs();
    }

    private void observeState() {
        // Observes with this activity as lifecycle owner, so updates are delivered only while it
        // is active.
        SocketManager.INSTANCE.socketData().observe(this, result -> {
            if (result != null && result.isSuccess()) {
                if (result.data != null) {
                    // The payload is cast to String and parsed as JSON. Only messages whose "type"
                    // is LIVE_VIDEO_STATUS_CHANGE are acted on.
                    JSONObject parse = JSON.parseObject((String) result.data);
                    String type = parse.getString("type");
                    if ("LIVE_VIDEO_STATUS_CHANGE".equals(type)) {

                        JSONObject jsonObject = parse.getJSONObject("data");
                        int status = jsonObject.getIntValue("status");
                        int videoId = jsonObject.getIntValue("videoId");
                        refreshLiveState(status, videoId);
                    }
                }
            }
        });
    }

    /**
     * Scans the adapter's data for the first item with this videoId and redraws only that row; an
     * unknown id changes nothing. For example, videoId 42 at index 3 gets the new status, then
     * notifyItemChanged(3).
     */
    private void refreshLiveState(int status, int videoId) {
        List<LiveListEntity> dataList = mPresenter.mAdapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            LiveListEntity liveListEntity = dataList.get(i);
            if (liveListEntity.getVideoId() == videoId) {
                liveListEntity.setStatus(status);
                mPresenter.mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.iv_right_two)
    void search() {
        Intent intent = new Intent(this, WxtSearchActivity.class);
        intent.putExtra("searchTab", 5);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("LiveListActivity", "onDestroy: ");
    }

    @Override
    public void loadComplete() {
        hideProgressDialog();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onRefresh() {
        // Without a network connection, the refresh animation is stopped at once, because no load
        // will arrive to end it.
        if (checkNetwork()) {
            mPresenter.refresh();
        } else {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void noData() {
        View view = EmptyView.getEmptyView(this, "暂无直播", R.drawable.live_n);
        mPresenter.mAdapter.setEmptyView(view);
        mPresenter.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMainCategory(List<InformationTab> list) {
        // Picks the tab whose id equals parentCid and falls back to index 0. Objects.equal
        // tolerates null ids.
        int currentSelectIndex = 0;
        for (int index = 0; index < list.size(); index++) {
            InformationTab informationTab = list.get(index);
            if (Objects.equal(informationTab.getCategoryId(),parentCid) ) {
                currentSelectIndex = index;
                break;
            }
        }
        // Tabs are added with selected=false, so building the row does not fire the listener for
        // the first tab.
        for (InformationTab informationTab : list) {
            tl_main_category.addTab(
                    tl_main_category
                            .newTab()
                            .setText(String.format(" %1$s ", informationTab.getCategoryName()))
                            .setTag(informationTab),
                    false
            );
        }
        // The posted select() fires onTabSelected for the chosen tab, which starts the
        // sub-category load for it.
        TabLayout.Tab tabAt = tl_main_category.getTabAt(currentSelectIndex);
        if (tabAt != null) {
            tl_main_category.post(tabAt::select);
        }
        // Runs after layout so the tab widths are measured. canScrollHorizontally uses only the
        // sign of its argument, so this checks for more tabs to the right and shows the hint arrow
        // if there are any.
        tl_main_category.post(() -> {
            iv_main_category.setVisibility(tl_main_category.canScrollHorizontally(UIUtils.dip2px(40)) ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void getSubCategory(List<InformationTab> list) {
        // Both branches start from an empty row.
        tl_sub_category.removeAllTabs();
       // A lone "全部" entry hides the row. Because the row was just emptied, addTab(tab) selects
       // this first tab and fires the listener, so the list still refreshes under that category.
       if(list.size() == 1 && list.get(0).getCategoryName().equals("全部")){
            tl_sub_category.addTab(tl_sub_category.newTab().setTag(list.get(0)));
            ll_sub_category.setVisibility(View.GONE);
        }else {
            mainCategory.clear();
            mainCategory.addAll(list);
            ll_sub_category.setVisibility(View.VISIBLE);
            for (InformationTab informationTab : mainCategory) {
                tl_sub_category.addTab(tl_sub_category.newTab().setText(informationTab.getCategoryName()).setTag(informationTab), false);
            }
            // Preselects the tab whose id equals cid, defaulting to index 0. The posted select()
            // sets the presenter's category and refreshes.
            int currentSelectIndex = 0;
            for (int index = 0; index < list.size(); index++) {
                InformationTab informationTab = list.get(index);
                if (Objects.equal(informationTab.getCategoryId(),cid) ) {
                    currentSelectIndex = index;
                    break;
                }
            }
            TabLayout.Tab tabAt = tl_sub_category.getTabAt(currentSelectIndex);
            if (tabAt != null) {
                tl_sub_category.post(tabAt::select);
            }
            tl_sub_category.post(() -> {
                iv_sub_category.setVisibility(tl_sub_category.canScrollHorizontally(UIUtils.dip2px(40)) ? View.VISIBLE : View.GONE);
            });
        }
    }

    @Override
    public void getParentCategoryId(String parentCid, String subCid) {
        // Both ids are stored before loading, so the later getMainCategory and getSubCategory
        // calls can preselect the matching tabs.
        this.parentCid = parentCid;
        this.cid = subCid;
        mPresenter.loadCategory(parentCid);
    }

    @OnClick(R.id.title)
    void scrollToTop() {
        // Tapping the title view scrolls the list back to its first item.
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics session begun in onResume.
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_live_list));
    }
}
