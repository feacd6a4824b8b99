/*
 * Shows the news screen as two rows of category tabs above a swappable list fragment. initData
 * starts loading; when a categoryId argument is given, loadParentTab first asks the server for
 * that id's parent to decide which top-level and second-level tab to preselect, then the top-level
 * tabs are fetched. Selecting a top-level tab fetches its second-level tabs into mData, and
 * selecting a second-level tab replaces the child list fragment. The child's scroll offsets arrive
 * through EventBus and slide the tab bar, while mScrollY keeps the total so it can be undone when
 * the list is replaced.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Objects;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.lky4CustIntegClient.EventBus.InformationScrollEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.InformationTab;
import com.vellevan.lky4CustIntegClient.listener.SimpleOnTabSelectedListener;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description:资讯
 */
public class InformationFragment extends BaseFragment{

    @BindView(R.id.layout_information)
    FrameLayout mLayoutInfo;
    @BindView(R.id.layout_tab)
    RelativeLayout mLayoutTab;
    @BindView(R.id.view_content)
    View mViewContent;

    @BindView(R.id.tv_news_select_title)
    TextView mTextTitle;
    @BindView(R.id.iv_icon_news_select)
    ImageView mImageIcon;
    @BindView(R.id.tl_category)
    TabLayout tl_category;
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
     * Second-level tabs of the current top-level tab, in the same order as tl_sub_category's tabs,
     * so a sub-tab position indexes straight into it.
     */
    private List<InformationTab> mData = new ArrayList<>();

    /**
     * Height of the tab area, read in initData and handed to each new list fragment as the limit
     * on how far it slides the bar.
     */
    private int mTabHeight = 0;

    /**
     * Sum of the offsets applied to mLayoutTab since the last list replacement; initFrament
     * scrolls back by this amount and zeroes it.
     */
    private int mScrollY = 0;

    //“资讯”的一级分类id
    private static final String NEWS_TOP_ID = "100001001";

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_infomation;
    }

    @Override
    protected void initViews() {
        // Loading starts only when a network is present. Otherwise networkConnected calls initData
        // later; the tab listeners are bound either way.
        bindListener();
        if(checkNetWork()){
            showProgressDialog();
            initData();
        }
    }

    /**
     * Both listeners act only on tabs tagged with an InformationTab, as updateTabs does for each
     * tab it adds; a top-level selection also records its name for getCategory.
     */
    private void bindListener() {
        //监听二级分类的改变
        tl_sub_category.addOnTabSelectedListener(new SimpleOnTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object object = tab.getTag();
                if (object instanceof InformationTab) {
                    //切换到该二级分类的列表
                    notifyTabData(tab.getPosition());
                }
            }
        });
        //监听一级分类的改变
        tl_category.addOnTabSelectedListener(new SimpleOnTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object object = tab.getTag();
                if (object instanceof InformationTab) {
                    // The reply rebuilds tl_sub_category, and its posted selection in turn swaps
                    // the list fragment.
                    loadTabData(((InformationTab)object).getCategoryId());
                    mainCategoryName = ((InformationTab)object).getCategoryName();
                }
            }
        });
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void networkConnected() {
        initData();
    }

    /**
     * Each run registers for scroll events and picks the start path: with no categoryId argument
     * the first top-level tab is chosen, otherwise loadParentTab first resolves whether the id is
     * top-level or second-level.
     */
    protected void initData() {
        EventBus.getDefault().register(this);
        // If this is 0, the list fragment's scroll handler never produces a nonzero offset, so the
        // bar stays put.
        mTabHeight = mLayoutTab.getMeasuredHeight();
        if(getArguments() != null && getArguments().containsKey("categoryId")){
            mParentCategoryId = getArguments().getString("categoryId");
        }
        if(TextUtils.isEmpty(mParentCategoryId)){
            loadMainTabData();
        }else{
            loadParentTab();
        }
        // Fills location with the tab bar's x and y in the window.
        mLayoutTab.getLocationInWindow(location);
        mLayoutInfo.measure(0,0);

    }

    //加载一级分类
    private void loadMainTabData() {

        JSONObject parameter = new JSONObject();
        parameter.put("industryId", IndustryCache.getInstance().getIndustryId());
        // Sent without parentCategoryId here; loadTabData calls the same endpoint with one to
        // fetch second-level categories.
        DataManager.getInstance().getDataFromServer("ShejisService/loadShejisCategoryByIndustryId.do", JSON.toJSONString(parameter),
                (result, code, message) -> {
                    // The dialog is hidden on every reply, success or failure.
                    hideProgressDialog();
                    if (code == DataManager.RESULT_OK) {

                        List<InformationTab> mainCategory = FastJsonUtil.fromJsonToList(result, InformationTab.class);
                        if(!CollectionsUtil.isEmpty(mainCategory)){
                            //根据传递的一级分类id选中对应的一级分类tab
                            int selectPosition = 0;
                            // If several ids match, the last one wins; with no match, as when
                            // mParentCategoryId is empty, position 0 stays, which is also the tab
                            // updateTabs falls back to.
                            for(int i = 0; i < mainCategory.size(); i++){
                                if(mainCategory.get(i).getCategoryId().equals(mParentCategoryId)){
                                    selectPosition = i;
                                }
                            }
                            // The selection is posted, so onTabSelected, and with it loadTabData,
                            // runs after this callback returns.
                            updateTabs(tl_category, mainCategory, mParentCategoryId);
                            // Posted so the check runs after layout; canScrollHorizontally reads
                            // its argument only by sign, so this asks whether the row can still
                            // scroll toward its right end.
                            tl_category.post(() -> {
                                //来判断是否有遮罩
                                iv_main_category.setVisibility(
                                        tl_category.canScrollHorizontally(UIUtils.dip2px(40)) ?
                                                View.VISIBLE : View.GONE);
                            });

                            //记录一级分类的名称
                            if (mainCategory.size() > selectPosition) {
                                mainCategoryName = mainCategory.get(selectPosition).getCategoryName();
                            }
                        }
                    }
                });
    }

    /**
     * Name of the selected top-level tab, which getCategory puts in place of a "全部" sub-tab name.
     */
    private String mainCategoryName = "";
    /**
     * Id of the top-level tab to preselect; starts as the categoryId argument and may be replaced
     * by its parent in loadParentTab.
     */
    private String mParentCategoryId = "";
    /**
     * Id of the second-level tab to preselect, set only when loadParentTab finds the argument is a
     * second-level id; while empty, updateTabs picks the first sub-tab.
     */
    private String mChildCategoryId = "";

    /**
     * Example: argument "X" and a reply whose parentCategoryId is "P", not NEWS_TOP_ID, give
     * mChildCategoryId "X" and mParentCategoryId "P", so top tab P and then sub-tab X are
     * selected. A failed or null reply leaves both ids as they were.
     */
    private void loadParentTab() {
        JSONObject param = new JSONObject();
        param.put("industryId", IndustryCache.getInstance().getIndustryId());
        param.put("type", 1);
        param.put("categoryId", mParentCategoryId);

        DataManager.getInstance().getDataFromServer("mainpage/loadParentCategory.do", JSON.toJSONString(param), (result, code, message) -> {
            if (code == DataManager.RESULT_OK) {

                JSONObject mainCategory = FastJsonUtil.fromJson(result, JSONObject.class);
                if(mainCategory != null){
                    String parentCategoryId = mainCategory.getString("parentCategoryId");
                    //mParentCategoryId为二级的id
                    //只要不等于“资讯”的一级分类id都是二级
                    if(!NEWS_TOP_ID.equals(parentCategoryId)){
                        mChildCategoryId = mParentCategoryId;
                        mParentCategoryId = parentCategoryId;
                    }
                }
            }
            // Runs whatever the reply, so the top-level tabs still load when the parent lookup
            // fails.
            loadMainTabData();
        });
    }

    //加载二级分类
    private void loadTabData(String categoryId) {

        JSONObject parameter = new JSONObject();
        parameter.put("industryId", IndustryCache.getInstance().getIndustryId());
        parameter.put("parentCategoryId", categoryId);
        DataManager.getInstance().getDataFromServer("ShejisService/loadShejisCategoryByIndustryId.do", JSON.toJSONString(parameter),
                new RequestCallback() {
                    @Override
                    public void onResult(AppResultData result, int code, String message) {
                        if (code == DataManager.RESULT_OK) {
                            // Cleared only on success, so a failed request leaves the previous
                            // sub-tabs and mData in place.
                            mData.clear();

                            List<InformationTab> list = FastJsonUtil.fromJsonToList(result, InformationTab.class);
                            mData.addAll(list);
                            int size = mData.size();
                            if (size > 0) {
                                ll_sub_category.setVisibility(View.VISIBLE);
                                //如果是左右结构并且只有一个数据 - 全部，隐藏左右结构
                                if(size == 1 && mData.get(0).getCategoryName().equals("全部")){
                                    ll_sub_category.setVisibility(View.GONE);
                                }
                                // Selects the sub-tab whose id equals mChildCategoryId, else the
                                // first; that posted selection fires notifyTabData.
                                updateTabs(tl_sub_category, mData, mChildCategoryId);
                                tl_sub_category.post(() -> {
                                    //来判断是否有遮罩
                                    iv_sub_category.setVisibility(
                                            tl_sub_category.canScrollHorizontally(UIUtils.dip2px(40)) ?
                                                    View.VISIBLE : View.GONE);
                                });
                            } else {
                                ll_sub_category.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    //滑动事件传递，同步fragment的滑动
    @Subscribe
    public void onEventMainThread(InformationScrollEvent event){
        // Applies the child's clamped offset to the bar's contents; a positive value moves them
        // up, a negative one back down.
        mLayoutTab.scrollBy(0,event.getScrollY());
        mScrollY += event.getScrollY();
    }

    /**
     * A new list fragment starts at its top, so the bar is scrolled back by mScrollY to its
     * resting place. commitAllowingStateLoss lets the replace run after state is saved, and an
     * IllegalStateException from the manager is only printed.
     */
    private void initFrament(String id) {
        try{
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.layout_information, InformationListFragment.getInstance(mTabHeight, id));
            ft.commitAllowingStateLoss();
            mLayoutTab.scrollBy(0,-mScrollY);
            mScrollY = 0;
        }catch (IllegalStateException e){
            e.printStackTrace();
        }

    }

    /**
     * position comes from tl_sub_category, and updateTabs filled that layout from mData in the
     * same order.
     */
    private void notifyTabData(int position) {
        initFrament(mData.get(position).getCategoryId());
    }

    /**
     * Written by initData with the tab bar's window coordinates.
     */
    int[] location = new int[2];
    //选择展开
    private void selectRotate(boolean direction) {
        // true turns the icon from 0 to 135 degrees and shows the title in place of the sub-tab
        // row; false turns it back and restores the row. setFillAfter keeps the end angle after
        // the 300 ms linear turn.
        RotateAnimation mAnimation = null;
        if(direction){
            mAnimation = new RotateAnimation(0,135, Animation.RELATIVE_TO_SELF,
                    0.5f,Animation.RELATIVE_TO_SELF,0.5f);
            mTextTitle.setVisibility(View.VISIBLE);
            ll_sub_category.setVisibility(View.GONE);
        } else{
            mAnimation = new RotateAnimation(135,0, Animation.RELATIVE_TO_SELF,
                    0.5f,Animation.RELATIVE_TO_SELF,0.5f);
            mTextTitle.setVisibility(View.GONE);
            ll_sub_category.setVisibility(View.VISIBLE);
        }
        LinearInterpolator mLin = new LinearInterpolator();
        mAnimation.setInterpolator(mLin);
        mAnimation.setDuration(300);
        mAnimation.setFillAfter(true);
        mImageIcon.setAnimation(mAnimation);
    }


    @Override
    public void loadComplete() {

    }

    /**
     * Returns the selected sub-tab's category from mData by the tab layout's selected position.
     */
    public InformationTab getCategory() {
        InformationTab category = mData.get(tl_sub_category.getSelectedTabPosition());
        // Renames the object in mData itself, so later reads of that tab also see the top-level
        // name.
        if(category.getCategoryName().equals("全部")){
            category.setCategoryName(mainCategoryName);
        }
        return category;
    }

    /**
     * Tabs are added with selection off so no listener fires during the rebuild; the tab matching
     * selectId, or the first when none matches, is selected later through a posted
     * SelectTabRunnable. An empty list leaves the layout untouched.
     */
    private void updateTabs(TabLayout tabLayout, List<InformationTab> tabs, String selectId) {
        if (!CollectionsUtil.isEmpty(tabs)) {
            tabLayout.removeAllTabs();
            for (int i = 0; i < tabs.size(); i++) {
                InformationTab tabInfo = tabs.get(i);
                TabLayout.Tab tab = tabLayout.newTab().setTag(tabInfo).setText(tabInfo.getCategoryName());
                tabLayout.addTab(tab, false);
            }

            TabLayout.Tab selTab = null;
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab == null || !(tab.getTag() instanceof InformationTab)) {
                    continue;
                }
                InformationTab tabInfo = (InformationTab) tab.getTag();
                // Objects.equal treats two nulls as equal and handles a null on one side; if
                // several tabs match, the last one is kept.
                boolean isSel = Objects.equal(tabInfo.getCategoryId(), selectId);
                if (isSel) {
                    selTab = tab;
                }
            }
            //没有匹配的分类时默认选中第一个
            if (selTab == null) {
                selTab = tabLayout.getTabAt(0);
            }
            if (selTab != null) {
                tabLayout.post(SelectTabRunnable.create(selTab));
            }
        }

    }

}
