/*
 * Shows the posts of one community category. It takes the category from the intent, gives its id
 * to the presenter and builds an adapter over the presenter's list. The view callbacks (initHead,
 * initData, emptyView, noMoreData, loadComplete) then update the header and the paging state.
 * Pull-to-refresh, load-more, the scroll-to-top button and a successful return from the publish
 * screen all lead back into the presenter's getData or loadMore. initHead keeps the category text,
 * the logo URL and a downloaded logo bitmap, which share later passes to the share window.
 * EventBus is registered in initViews and unregistered in onDestroy.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.commonlib.view.SpringView;
import com.vellevan.lky4CustIntegClient.EventBus.CommunityTopButtonEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunityListAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityCategoryView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCategoryBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityItemBean;
import com.vellevan.lky4CustIntegClient.ui.community.presenter.CommunityCategoryPresenter;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.ExpandableCategoryTextView;
import com.vellevan.lky4CustIntegClient.widget.recycleviewmanager.NpaLinearLayoutManager;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.retrofit.DataManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Annotation: 社区分类
 */

public class CommunityCategoryActivity extends BaseActivity<CommunityCategoryPresenter> implements CommunityCategoryView, SpringView.OnFreshListener {

    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_share)
    View shareContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_top)
    ImageView ivTop;

    private CommunityListAdapter adapter;

    private View headView;
    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvNumber;
    private ExpandableCategoryTextView tvDesc;

    /**
     * Running sum of the vertical scroll deltas from onScrolled, compared against a threshold to
     * show or hide ivTop. It is reset to 0 only by goTop.
     */
    private int currentY;
    /**
     * Handle of the logo bitmap download started in initHead. Each initHead call overwrites it,
     * and onDestroy disposes the latest one.
     */
    private Disposable imageSubscriberDispose;
    /**
     * Logo bitmap handed to the share window. It stays null until the download emits.
     */
    private Bitmap mBitmap;

    /**
     * Set from the intent in initViews. share and publishCommunity dereference it without a null
     * check.
     */
    CommunityCategoryBean category;

    /**
     * Matched in onActivityResult so that a successful publish triggers a refresh.
     */
    private static final int REQUEST_PUBLISH = 100;

    private String shareText;
    private String sharePic;

    @Override
    protected CommunityCategoryPresenter createPresenter() {
        return new CommunityCategoryPresenter(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_community_category;
    }

    @Override
    protected void initViews() {
        //设置状态栏
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());

        EventBus.getDefault().register(this);

        mSpringView.setListener(this);
        // Requires the extra put by start. Without it, category is null and the next line throws
        // NullPointerException.
        category = (CommunityCategoryBean) getIntent().getSerializableExtra("category");
        tvTitle.setText(category.getCategoryDesc());

        // The id is set before the first getData below and before any refresh or load-more can
        // run.
        mPresenter.setCategoryId(category.getCategoryId());
        // Only with network is the progress dialog shown and the first load started. Otherwise the
        // list stays empty until a refresh.
        if (CheckNetWork()) {
            showProgressDialog();
            mPresenter.getData();
        }

        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(this);
        loadMoreView.setLoadMoreEndText("已显示全部");

        // The adapter gets the presenter's list object, and initData only notifies the adapter
        // without using its argument.
        adapter = new CommunityListAdapter(mPresenter.getDatas());
        adapter.setType(2);
        adapter.setLoadMoreView(loadMoreView);

        // Inflated without a parent and added as the adapter header. initHead makes it visible and
        // fills it.
        headView = LayoutInflater.from(this).inflate(R.layout.layout_community_category_head, null);
        ivIcon = headView.findViewById(R.id.iv_cate_icon);
        tvName = headView.findViewById(R.id.tv_cate_name);
        tvNumber = headView.findViewById(R.id.tv_cate_num);
        tvDesc = headView.findViewById(R.id.tv_desc);
        adapter.addHeaderView(headView);

        mRecyclerView.setLayoutManager(new NpaLinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);


        adapter.setOnLoadMoreListener(() -> {
            // When offline, the presenter is not called and loadMoreFail marks the page load as
            // failed.
            if(CheckNetWorkTools()) {
                mPresenter.loadMore();
            } else {
                adapter.loadMoreFail();
            }
        }, mRecyclerView);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            CommunityItemBean item = (CommunityItemBean) adapter.getItem(position);
            CommunityDetailActivity.start(this, item.getId());

        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommunityItemBean item = (CommunityItemBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_head:
                    // The boolean compares the logged-in user id with the post owner's id as
                    // strings; for example, owner 42 becomes "42". The owner id is also passed as
                    // a string.
                    CommunityPersonalInfoActivity.start(this, UserManager.getUserId().equals(item.getPostOwnerUserId()+""), item.getPostOwnerUserId()+"");
                    break;
                default:
                    break;
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentY = currentY + dy;
                // The button appears once the summed scroll exceeds three times the pixel value of
                // 750dp. Scrolling back up lowers currentY and hides it again.
                if (currentY > UIUtils.dip2px(750) * 3) {//设置你想要的距离，当大于此距离是按钮可见
                    ivTop.setVisibility(View.VISIBLE);
                } else {
                    ivTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void loadComplete() {
        hideProgressDialog();
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
        if (mSpringView != null) {
            mSpringView.refreshComplete();
        }
    }

    /**
     * The only place shown that puts the "category" extra read by initViews.
     */
    public static void start(Context context, CommunityCategoryBean categoryBean) {
        Intent intent = new Intent(context, CommunityCategoryActivity.class);
        intent.putExtra("category", categoryBean);
        context.startActivity(intent);
    }



    @Override
    public void initHead(CommunityCategoryBean category) {
        if (category != null) {
            headView.setVisibility(View.VISIBLE);
            shareText = category.getCategoryContent();
            sharePic = UrlUtil.getImageUrl(category.getLogo());
            tvName.setText(category.getCategoryDesc());
            GlideUtil.loadImageViewErr(this, UrlUtil.getImageUrl(category.getLogo()), ivIcon, R.drawable.community_category_pic);
            // For example, a postNum of 12 yields "12条帖子".
            tvNumber.setText(String.format("%1$s条帖子", category.getPostNum()));
            tvDesc.setText(shareText);

            // Errors and completion are ignored, so after a failed download mBitmap keeps its
            // previous value, which is null the first time.
            DataManager.getImageBitmap(UrlUtil.getImageUrl(category.getLogo())).subscribe(new Observer<Bitmap>() {
                @Override
                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    imageSubscriberDispose = d;
                }

                @Override
                public void onNext(@io.reactivex.annotations.NonNull Bitmap bitmap) {
                    mBitmap = bitmap;
                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public void emptyView() {
        if (adapter != null) {
            adapter.setEmptyView(EmptyView.getEmptyView(this, "暂无帖子，去发布动态吧", R.drawable.empty_community));
        }
    }

    @Override
    public void noMoreData() {
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void initData(List<CommunityItemBean> beans) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    @OnClick(R.id.ib_share)
    void share() {
        // The first "@" becomes the industry id and the next "@" the category id. For example,
        // "a/@/b/@" with industry 5 and category 7 gives "a/5/b/7".
        String url = WxtClient.getConfig("app_forum_post_list_share").replaceFirst("@", IndustryCache.getInstance().getIndustryId()).replaceFirst("@",category.getCategoryId() + "");
        String title = "万选通社区" + category.getCategoryDesc() + "帖子列表分享";
        String content = shareText;
        // mBitmap is null if the logo download has not emitted yet.
        ShareWindow.getInstance().showShareWindow(url, shareContent, title, content, false, this.mBitmap, sharePic, 1);
        ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.CommunityCategoryList,"");
    }


    @Override
    public void onRefresh() {
        if (CheckNetWork()) {
            mPresenter.getData();
        } else if (mSpringView != null) {
            mSpringView.refreshComplete();
        }
    }

    @Override
    public void addFavSuccess(int position) {
        Toasts.showShort("关注成功");
        if (adapter != null) {
            // The position indexes the adapter's data list, and the item's fan flag is set to "1"
            // before redrawing.
            adapter.getItem(position).setIsFans("1");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addFavFailure() {
        Toasts.showShort("关注失败");
    }

    @OnClick(R.id.tv_publish)
    void publishCommunity() {
        // A user who is not logged in is sent to the login screen. Request code 15 is not handled
        // in onActivityResult, so publish must be tapped again.
        if (startLogin()) {
            Intent intent = new Intent(CommunityCategoryActivity.this, CommunityPublishActivity.class);
            intent.putExtra("cate_id", category.getCategoryId());
            intent.putExtra("cate_name", category.getCategoryDesc());
            startActivityForResult(intent, REQUEST_PUBLISH);

        }
    }

    /**
     * Returns true only when a user is logged in. Otherwise it opens LoginNewActivity for result.
     */
    private boolean startLogin() {
        if (!UserManager.checkUserLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginNewActivity.class);
            startActivityForResult(intent, 15);
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the publish screen reloads the list.
        if (requestCode == REQUEST_PUBLISH && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {

        // Stops a pending logo download before the activity goes away.
        if (imageSubscriberDispose != null) {
            imageSubscriberDispose.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void showTopButton(CommunityTopButtonEvent event) {
        if (event.isShow()) {
            ivTop.setVisibility(View.VISIBLE);
        } else {
            ivTop.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_top)
    void goTop() {
        if (mRecyclerView != null) {

            // Posted so that it runs after the current layout pass. It scrolls to the top, resets
            // the scroll sum, hides the button and starts a refresh.
            mRecyclerView.post(() -> {
                mRecyclerView.scrollToPosition(0);
                currentY = 0;
                ivTop.setVisibility(View.GONE);
                mSpringView.autoRefresh();
            });
        }
    }
}
