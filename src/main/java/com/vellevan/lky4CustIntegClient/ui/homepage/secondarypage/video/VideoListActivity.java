/*
 * Shows a two-column grid of videos with pull-to-refresh and load-more, filtered by a
 * main-category tab row and a sub-category tab row, with share, search and a category pop-up.
 * VideoListPresenter owns the video and category data and reports back through the VideoListView
 * callbacks. loadMainCategoryList fills the main tabs. Picking one calls getVideoCategory, whose
 * result reaches loadCategorySuccess, which rebuilds the sub-tabs and asks for videos.
 * loadVideoListSuccess, loadVideoComplete and loadComplete then settle the adapter, the progress
 * dialog and the spring view. The item click handler indexes getVideos() by adapter position, so
 * the adapter's data and that list must stay aligned.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.video;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.InformationTab;
import com.vellevan.lky4CustIntegClient.listener.SimpleOnTabSelectedListener;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.VideoBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.adapter.AdapterVideo;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.bean.VideoCategoryBean;
import com.vellevan.lky4CustIntegClient.ui.search.WxtSearchActivity;
import com.vellevan.lky4CustIntegClient.ui.video.view.activity.VideoActivity;
import com.vellevan.lky4CustIntegClient.ui.wxt.view.VideoTabSelectPopWindow;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.widget.recycleviewmanager.NpaGridLayoutManager;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity<VideoListPresenter> implements VideoListView, SpringView.OnFreshListener {

    private static final String PARAM_CID = "cid";
    @BindView(R.id.tv_title)
    TextView textTitle;
    @BindView(R.id.iv_right)
    ImageView imageShare;
    @BindView(R.id.iv_right_two)
    ImageView imageSearch;
    @BindView(R.id.rv_video)
    RecyclerView recyclerViewVideo;
    @BindView(R.id.sv_video)
    SpringView springViewVideo;
    @BindView(R.id.layout_share)
    View viewShare;
    @BindView(R.id.view_content)
    FrameLayout mViewContent;
    @BindView(R.id.tv_video_select_title)
    TextView tvVideoSelectTitle;
    @BindView(R.id.iv_icon_video_select)
    ImageView ivVideoSelect;
    @BindView(R.id.layout_tab)
    View layoutTab;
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
    private AdapterVideo videoAdapter;
    /**
     * Index into the presenter's getCategorys() of the entry marked selected in the pop-up; it
     * starts at 0 and only notifyTabData moves it.
     */
    private int selectPostion = 0;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initViews() {
        // Starts with the default title, which is replaced by the intent's "title" extra only when
        // that extra is non-empty.
        textTitle.setText("视频");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))){
            textTitle.setText(getIntent().getStringExtra("title"));
        }
        imageShare.setImageResource(R.drawable.share_title);
        imageShare.setVisibility(View.VISIBLE);
        imageSearch.setImageResource(R.drawable.company_search_icon);
        imageSearch.setVisibility(View.VISIBLE);
        springViewVideo.setListener(this);

        // Data is requested only when the network check passes; the progress dialog shown here is
        // hidden again in loadComplete.
        if (CheckNetWork()) {
            showProgressDialog();
            mPresenter.getData();
        }
        videoAdapter = new AdapterVideo(mPresenter.getVideos());
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(this);
        customLoadMoreView.setLoadMoreEndText("没有更多视频了");
        customLoadMoreView.setLineVisible(false);
        videoAdapter.setLoadMoreView(customLoadMoreView);
        // Two videos per row.
        recyclerViewVideo.setLayoutManager(new NpaGridLayoutManager(this, 2));
        recyclerViewVideo.setAdapter(videoAdapter);
        // Reaching the end of the list asks the presenter for the next page; the outcome comes
        // back through loadVideoListSuccess or loadVideoComplete.
        videoAdapter.setOnLoadMoreListener(()-> mPresenter.getMoreVideo(), recyclerViewVideo);
        videoAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            VideoBean videoBean = mPresenter.getVideos().get(position);
            // Items without a video URL do nothing on click; the rest open the player by video id,
            // not by URL.
            if (!TextUtils.isEmpty(videoBean.getVideoUrl())) {
                VideoActivity.start(this, videoBean.getVideoId());
            }
        });
        bindListener();
    }

    private void bindListener() {
        // A main-category tab carries its VideoCategoryBean as its tag. Selecting it fetches that
        // category's sub-categories (answered in loadCategorySuccess) and records its name, which
        // share() uses in the title.
        tl_category.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object tag = tab.getTag();
                if (tag instanceof VideoCategoryBean) {
                    mPresenter.getVideoCategory(((VideoCategoryBean) tag).getCatgId(),true);
                    mPresenter.setCategoryName(((VideoCategoryBean) tag).getCatgName());
                }
            }
        });
        // A sub-tab carries its InformationTab as its tag; selecting it reloads the videos for
        // that id. The name is read from tabList by tab position, which works because
        // loadCategorySuccess adds the tabs in tabList order. A "全部" tab leaves the previously
        // stored name unchanged.
        tl_sub_category.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Object tag = tab.getTag();
                if (tag instanceof InformationTab) {
                    mPresenter.refreshVideo(((InformationTab) tag).getCatgId());
                    if(!tabList.get(tab.getPosition()).getCategoryName().equals("全部"))
                    mPresenter.setCategoryName(tabList.get(tab.getPosition()).getCategoryName());
                }
            }
        });
    }
    /**
     * Applies a pop-up choice; picking the current entry does nothing. Example: with selectPostion
     * 0 and position 2, entry 0 is unmarked, entry 2 is marked, selectPostion becomes 2, and
     * videos reload for entry 2's id.
     */
    private void notifyTabData(int position) {
        if (position != selectPostion) {
            mPresenter.getCategorys().get(selectPostion).setSelect(false);
            mPresenter.getCategorys().get(position).setSelect(true);
            selectPostion = position;
            showProgressDialog();
            mPresenter.refreshVideo(mPresenter.getCategorys().get(position).getCatgId());
        }
    }
    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(this);
    }


    /**
     * Ends both the progress dialog and the spring view's refresh and load states, whichever of
     * them is active.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
        springViewVideo.onFinishFreshAndLoad();
    }

    @Override
    public void loadCategorySuccess(List<InformationTab> list) {
        // A null list keeps the old sub-tabs. The tab bar is hidden only when the whole list is a
        // single "全部" entry.
        if (list!=null){
            if (list.size()==1&&list.get(0).getCategoryName().equals("全部")) {
                layoutTab.setVisibility(View.GONE);
            }else {
                layoutTab.setVisibility(View.VISIBLE);
            }
            tabList.clear();
            tabList.addAll(list);
            // 0 is the default, meaning no sub-category was requested by the caller.
            int cateId = getIntent().getIntExtra("cateId", 0);
            tl_sub_category.removeAllTabs();
            for (InformationTab informationTab : tabList) {
                tl_sub_category.addTab(tl_sub_category.newTab().setText(informationTab.getCategoryName()).setTag(informationTab));
            }
            // Runs after layout so the tab strip has its width; a positive direction asks whether
            // the tabs can scroll further to the right, and the arrow is shown only in that case.
            tl_sub_category.post(() -> {
                iv_sub_category.setVisibility(tl_sub_category.canScrollHorizontally(UIUtils.dip2px(40)) ? View.VISIBLE : View.GONE);
            });

            // A requested id selects its tab once the tabs are attached and loads its videos; if
            // no tab matches, nothing is loaded here.
            if (cateId!=0){
                for (int i=0;i<tabList.size();i++){
                    InformationTab categoryBean = tabList.get(i);
                    if (categoryBean.getCatgId()==cateId) {
                        TabLayout.Tab tabAt = tl_sub_category.getTabAt(i);
                        if (tabAt!=null) {
                            tl_sub_category.post(() -> tabAt.select());
                            mPresenter.refreshVideo(cateId);
                        }
                    }
                }
            }else {
                // With no requested id, the first sub-category's videos are loaded.
                cateId = tabList.get(0).getCatgId();
                mPresenter.refreshVideo(cateId);
            }

        }
    }

    /**
     * Sub-category entries in the same order as the tabs in tl_sub_category, so a tab position is
     * also an index here.
     */
    List<InformationTab> tabList = new ArrayList<>();

    @Override
    public void loadVideoListSuccess() {
        // Stops the load-more footer and redraws the grid with the presenter's current videos.
        videoAdapter.loadMoreComplete();
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadCategoryFailed() {
    }

    @Override
    public void loadVideoFailed() {
    }

    @Override
    public void loadVideoComplete() {
        // Switches the footer to its end state, which shows the "没有更多视频了" text set in initViews.
        videoAdapter.loadMoreEnd();
    }

    @Override
    public void scrollToTop() {
        recyclerViewVideo.smoothScrollToPosition(0);
    }

    @Override
    public void loadMainCategoryList(List<VideoCategoryBean> mainCategory) {
        // A null or empty list keeps the existing main tabs; otherwise they are rebuilt, and the
        // scroll arrow is shown the same way as for the sub-tabs.
        if (!CollectionsUtil.isEmpty(mainCategory)){
            tl_category.removeAllTabs();
            for (VideoCategoryBean videoCategoryBean : mainCategory) {
                tl_category.addTab(tl_category.newTab().setText(videoCategoryBean.getCatgName()).setTag(videoCategoryBean));
            }
            tl_category.post(() -> {
                iv_main_category.setVisibility(tl_category.canScrollHorizontally(UIUtils.dip2px(40)) ? View.VISIBLE : View.GONE);
            });
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Reloads through refreshVideo with -1 instead of a tab's category id; the spring view is
        // stopped later in loadComplete.
        mPresenter.refreshVideo(-1);
    }

    /**
     * 分享
     */
    @OnClick(R.id.iv_right)
    void share() {
        mPresenter.getSelectedCategory();
        String shareUrl, shareTitle;

        // The configured URL template has its first "@" replaced by the industry id and the next
        // "@" by the category id, or "0" when no category is set. For example, "...?i=@&c=@" with
        // industry "7" and category 12 becomes "...?i=7&c=12".
        if (mPresenter.getCateId() == 0) {
            shareUrl = WxtClient.getConfig("app_industry_video_list_share").replaceFirst("@", IndustryCache.getInstance().getIndustryId()).replaceFirst("@", "0");
            shareTitle = ChannelUtil.getShareTitle() + "行业视频";
        } else {
            shareUrl = WxtClient.getConfig("app_industry_video_list_share").replaceFirst("@", IndustryCache.getInstance().getIndustryId()).replaceFirst("@", mPresenter.getCateId() + "");
            shareTitle = ChannelUtil.getShareTitle() + "行业视频-" + mPresenter.getCategoryName();
        }
        String shareDescription = ChannelUtil.getShareContent();
        ShareWindow.getInstance().showShareWindow(shareUrl, viewShare, shareTitle, shareDescription, false, null, "", 1);
        ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.VideoList, "");
    }

    /**
     * search
     */
    @OnClick(R.id.iv_right_two)
    void search() {
        Intent intent = new Intent(this, WxtSearchActivity.class);
        intent.putExtra("searchTab", 4);
        startActivity(intent);
    }

    /**
     * 返回
     */
    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    /**
     * 切换视频分类
     */
    @OnClick(R.id.iv_video_select)
    void onNewsSelect() {
        // The pop-up is sized from the content area's measured height and marks the entry at
        // selectPostion. A pick rotates the arrow back and then applies the choice through
        // notifyTabData.
        VideoTabSelectPopWindow selectPopWindow = new VideoTabSelectPopWindow(this, mViewContent.getMeasuredHeight());
        selectPopWindow.showPopupWindow(mViewContent, mPresenter.getCategorys(), selectPostion);
        selectPopWindow.setListener(position -> {
            selectRotate(false);
            notifyTabData(position);
        });
        selectRotate(true);
    }
    /**
     * Opening turns the arrow from 0 to 135 degrees about its centre and swaps the sub-category
     * row for the select title; closing undoes both. setFillAfter keeps the final angle after the
     * 300 ms animation.
     */
    private void selectRotate(boolean show) {
        RotateAnimation rotateAnimation;
        if (show) {
            rotateAnimation = new RotateAnimation(0f, 135f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            tvVideoSelectTitle.setVisibility(View.VISIBLE);
            ll_sub_category.setVisibility(View.GONE);
        } else {
            rotateAnimation = new RotateAnimation(135f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            tvVideoSelectTitle.setVisibility(View.GONE);
            ll_sub_category.setVisibility(View.VISIBLE);
        }
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        ivVideoSelect.setAnimation(rotateAnimation);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //点击标题滚动到顶部
    @OnClick(R.id.title)
    void scrollTop() {
        recyclerViewVideo.smoothScrollToPosition(0);
    }

}
