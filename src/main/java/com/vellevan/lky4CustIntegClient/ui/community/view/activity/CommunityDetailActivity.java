/*
 * Shows one community post with its author header and a paged comment list, and handles the
 * reader's actions on them. initViews builds the adapter first, because getHeaderView attaches the
 * header to it, then reads the post id and asks CommunityDetailPresenter for the post. Results
 * come back through the CommunityDetailView callbacks: initView fills the header and stores the
 * post in mCoummnityBean, and updateComment, loadComplete and noMoreData drive the list. Follow,
 * favorite, like, delete, share and report each go through the presenter or another screen. A
 * follow change made here is recorded in followStatus and handed back to the caller when the
 * screen closes.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.ui.activity.PhotoDetailActivity;
import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.commonlib.view.SpringView;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunityDetailAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunityPhotoListAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityDetailView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCategoryBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCommentBean;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityDetailBean;
import com.vellevan.lky4CustIntegClient.ui.community.presenter.CommunityDetailPresenter;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionCommentActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.feedback.FeedBackActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.DateUtil;
import com.vellevan.lky4CustIntegClient.util.SpanUtil;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.RoundedImageView;
import com.vellevan.lky4CustIntegClient.widget.bagdeview.BadgeUtil;
import com.vellevan.lky4CustIntegClient.widget.goodview.GoodView;
import com.vellevan.lky4CustIntegClient.widget.recycleviewmanager.NpaLinearLayoutManager;
import com.vellevan.lky4CustIntegClient.widgets.CommunityReportPopWindow;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区-详情
 */
public class CommunityDetailActivity extends BaseActivity<CommunityDetailPresenter> implements CommunityDetailView, SpringView.OnFreshListener {
    /**
     * Request code for the comment composer; onActivityResult reloads the post only for this code
     * paired with result code 1000.
     */
    private static final int REFRESH_DATA = 100;
    /**
     * Extra key for the post id, written by the start overloads (as the same literal "postId") and
     * also used in the result intent built by onBackPressed.
     */
    public static final String KEY_POST_ID = "postId";

    /**
     * Result extra that carries followStatus ("0" or "1") back to the caller, whatever the key's
     * name suggests.
     */
    public static final String KEY_COLLECTION_STATUS = "key_collection_status";
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private View mHeaderView;
    private RoundedImageView mHeaderImage;
    private TextView mHeaderName;
    private TextView mHeaderPostion;
    private TextView mHeaderTitle;
    private TextView mHeaderContent;
    private TextView mHeaderFollow;
    private TextView mHeaderDate;
    private TextView mHeaderExpert;
    private ImageView mHeaderIvExpert;
    private TextView mHeaderCategory;
    private TextView mHeaderAddress;
    @BindView(R.id.iv_interaction_share)
    ImageView ivInteractionShare;
    private CommunityDetailAdapter mAdapter;
    /**
     * Running sum of every vertical scroll delta, so it is the list's current scroll offset in
     * pixels; clickMsg uses it to turn an absolute target into a scrollBy delta.
     */
    private int scrollY;
    private int postId;
    /**
     * Set only by initView; stays null until the first successful load, so every reader checks it
     * for null first.
     */
    private CommunityDetailBean mCoummnityBean;
    private ImageView ivPhoto;
    private RecyclerView photoRecycler;
    private View mHeaderPhotos;
    @BindView(R.id.iv_comment_fav)
    ImageView ivCommentFav;
    @BindView(R.id.iv_video_msg)
    ImageView ivMsg;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.layout_container)
    View viewContainer;
    /**
     * Created lazily on the first report() call and reused afterwards.
     */
    private CommunityReportPopWindow popWindow;
    private ImageView ivMore;
    private LinearLayout layoutNoReply;
    private LinearLayout layoutReplyTitle;
    @BindView(R.id.layout_empty_view)
    RelativeLayout layoutEmptyView;
    @BindView(R.id.layout_msg)
    FrameLayout layoutMsg;

    /**
     * 跳转方法
     */
    public static void start(Context context, int postId) {
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        intent.putExtra("postId", postId);
        context.startActivity(intent);
    }

    /**
     * The result comes back to the fragment's onActivityResult under requestCode.
     */
    public static void start(Fragment context, int postId, int requestCode) {
        Intent intent = new Intent(context.getContext(), CommunityDetailActivity.class);
        intent.putExtra("postId", postId);
        context.startActivityForResult(intent, requestCode);
    }


    /**
     * The result comes back to the caller's onActivityResult under requestCode.
     */
    public static void start(Activity context, int postId, int requestCode) {
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        intent.putExtra("postId", postId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_community_detail;
    }

    //头部关注状态，默认为null，无修改 ->0,取消关注，-> 1,关注，
    private String followStatus = null;

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        mSpringView.setListener(this);
        // The adapter starts with no comments; rows arrive only through updateComment.
        mAdapter = new CommunityDetailAdapter(null);


        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(this);
        loadMoreView.setLoadMoreEndText(getString(R.string.no_more_comment));

        mAdapter.setLoadMoreView(loadMoreView);
        mRecyclerView.setLayoutManager(new NpaLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Offline load-more calls loadMoreFail so the footer stops spinning and offers a retry
        // instead of waiting for a response that will never come.
        mAdapter.setOnLoadMoreListener(() -> {
            if (CheckNetWorkTools())
                mPresenter.loadMoreData();
            else
                mAdapter.loadMoreFail();
        }, mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
            }
        });
        // Must run after mAdapter exists, because getHeaderView installs the header and the click
        // listeners on it.
        getHeaderView();

        // Callers may put the id either as an int or as a string; getIntExtra returns the -1
        // default when the extra is missing or stored under another type, and in that case the
        // string form is parsed instead.
        postId = getIntent().getIntExtra(KEY_POST_ID, -1);
        if (postId == -1) {
            postId = CommonUtils.parseInt(getIntent().getStringExtra(KEY_POST_ID));
        }
        mPresenter.setPostId("" + postId);
        // Without a network no request is sent and the header stays hidden; the progress dialog
        // shown here is closed in loadComplete.
        if (CheckNetWork()) {
            showProgressDialog();
            mPresenter.getData();
        }

    }

    public void getHeaderView() {
        // Inflates the post header, caches its child views for initView, and wires the comment-row
        // and avatar clicks.
        mHeaderView = View.inflate(this, R.layout.community_detail_head_view, null);
        mHeaderView.setMinimumHeight(UIUtils.dip2px(181));
        // Hidden until initView fills it, so an empty template never shows while the post is
        // loading.
        mHeaderView.setVisibility(View.GONE);
        mHeaderName = mHeaderView.findViewById(R.id.tv_name);
        mHeaderTitle = mHeaderView.findViewById(R.id.tv_title);
        mHeaderPostion = mHeaderView.findViewById(R.id.tv_position);
        mHeaderContent = mHeaderView.findViewById(R.id.tv_content);
        mHeaderDate = mHeaderView.findViewById(R.id.tv_date);
        mHeaderExpert = mHeaderView.findViewById(R.id.tv_expert);
        mHeaderIvExpert = mHeaderView.findViewById(R.id.iv_expert);
        mHeaderFollow = mHeaderView.findViewById(R.id.tv_follow);
        mHeaderCategory = mHeaderView.findViewById(R.id.tv_topic);
        mHeaderAddress = mHeaderView.findViewById(R.id.tv_location);
        mHeaderImage = mHeaderView.findViewById(R.id.iv_head);
        mHeaderPhotos = mHeaderView.findViewById(R.id.layout_photos);
        photoRecycler = mHeaderView.findViewById(R.id.photo_recycler);
        ivPhoto = mHeaderView.findViewById(R.id.iv_photo);
        ivMore = mHeaderView.findViewById(R.id.iv_more);
        layoutNoReply = mHeaderView.findViewById(R.id.layout_no_reply);
        layoutReplyTitle = mHeaderView.findViewById(R.id.layout_reply_title);

        // From here on the header occupies adapter position 0, so comment index i sits at adapter
        // row i + 1; deleteCommentSuccess depends on this offset.
        mAdapter.setHeaderView(mHeaderView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommunityCommentBean item = (CommunityCommentBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.layout_thumb_up:
                    // The like is applied to the local item at once (flag set, count + 1, "+1"
                    // float animation, list refresh) before the presenter's request completes; a
                    // reader who is not logged in is sent to login instead.
                    if (startLogin() && item != null) {
                        item.setIsLiked(1);
                        item.setLike_num(item.getLike_num() + 1);
                        mPresenter.thumbUp(item.getId());
                        GoodView goodView = new GoodView(this);
                        goodView.setTextInfo("+1", getResources().getColor(R.color.color_e04647), 12);
                        goodView.show(view.findViewById(R.id.tv_thumb_up));
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.iv_delete:
                    // Asks for confirmation first; the row index travels through the presenter and
                    // returns in deleteCommentSuccess.
                    deleteComment(item.getId(), position);
                    break;
                case R.id.iv_head:
                    // The first argument tells the profile screen whether the commenter is the
                    // logged-in user, by comparing the ids as strings.
                    CommunityPersonalInfoActivity.start(this, UserManager.getUserId().equals("" + item.getUser_id()), "" + item.getUser_id());
                    break;
                default:
                    break;
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommunityCommentBean item = (CommunityCommentBean) adapter.getItem(position);
            // Opens the thread for the tapped comment, keyed by both the post id and the comment
            // id.
            CommunityCommentDetailActivity.start(this, postId, item.getId());
        });

        mHeaderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive before initView has stored the post do nothing.
                if (mCoummnityBean != null) {
                    CommunityDetailBean.PostOwnerProfBean item = mCoummnityBean.getPostOwnerProf();
                    if (item != null) {
                        CommunityPersonalInfoActivity.start(CommunityDetailActivity.this, UserManager.getUserId().equals("" + item.getUserId()), "" + item.getUserId());
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A result is set only if a follow or unfollow succeeded during this visit; otherwise the
        // caller gets the platform default of RESULT_CANCELED with no data.
        if (!TextUtils.isEmpty(followStatus)) {
            Intent intent = new Intent();
            intent.putExtra(KEY_COLLECTION_STATUS, followStatus);
            intent.putExtra(KEY_POST_ID, postId);
            if (mCoummnityBean != null) {
                if (mCoummnityBean.getPostOwnerProf() != null) {
                    // When the owner's user id is an Integer, it replaces postId under
                    // KEY_POST_ID, so in that case the caller receives the owner's id under that
                    // key.
                    if (mCoummnityBean.getPostOwnerProf().getUserId() instanceof Integer) {
                        intent.putExtra(KEY_POST_ID, (int) mCoummnityBean.getPostOwnerProf().getUserId());
                    }
                }
            }
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    private void deleteComment(int id, int position) {
        // On confirm, the delete request is sent and the dialog closed only when the network is
        // available; offline, the dialog stays open.
        AlertDialogs.getInstance().showConfirmDialog(this, "确定要删除这条回复？", "", "取消", "确定", new AlertDialogs.ConfirmClickListener() {
            @Override
            public void doConfirm() {
                if (CheckNetWorkTools()) {
                    mPresenter.deleteReply(id, position);
                    AlertDialogs.getInstance().dismissConfirmDialog();
                }
            }
        }, new AlertDialogs.ConcelClickListener() {
            @Override
            public void doCancel() {
                AlertDialogs.getInstance().dismissConfirmDialog();
            }
        });
    }

    @Override
    protected CommunityDetailPresenter createPresenter() {
        return new CommunityDetailPresenter(this);
    }

    /**
     * Ends all three loading indicators together: the progress dialog, the pull-to-refresh header
     * and the load-more footer, with null guards on the views.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
        if (mSpringView != null) {
            mSpringView.refreshComplete();
        }
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Puts the category bean under "category" and, unlike the other start overloads, no "postId"
     * extra, so initViews falls back to its string-parsing path.
     */
    public static void start(Context context, CommunityCategoryBean categoryBean) {
        Intent intent = new Intent(context, CommunityDetailActivity.class);
        intent.putExtra("category", categoryBean);
        context.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Offline, the pull-down header is closed at once rather than left spinning.
        if (CheckNetWork()) {
            mPresenter.refresh();
        } else {
            mSpringView.refreshComplete();
        }
    }

    @Override
    public void collectStatus(boolean b) {
        if (b) {
            CustomToast.showToast("收藏成功");
            ivCommentFav.setSelected(true);
        } else {
            CustomToast.showToast("取消收藏成功");
            ivCommentFav.setSelected(false);
        }
    }


    @Override
    public void addFavFailure() {
        CustomToast.showToast("操作失败，请重试");
    }

    /**
     * Fills the header from a loaded post and stores it in mCoummnityBean; it can run again when
     * onActivityResult reloads the post.
     */
    @Override
    public void initView(CommunityDetailBean bean) {
        mHeaderView.setVisibility(View.VISIBLE);
        mCoummnityBean = bean;
        if (bean.getIsFav() == 1) {
            ivCommentFav.setSelected(true);
        } else {
            ivCommentFav.setSelected(false);
        }

        CommunityDetailBean.PostInfoBean postInfo = bean.getPostInfo();
        if (postInfo != null) {
            // The report menu opens with the id of the post shown at the time of the first
            // report() call.
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    report("" + postInfo.getId());
                }
            });
            mHeaderTitle.setText(SpanUtil.communityTitle(this, postInfo.getPostTitle(), postInfo.getPostType()));
            mHeaderContent.setText(postInfo.getPostContent());
            mHeaderCategory.setText(postInfo.getCategoryDesc());
            String location = "";
            // The "|  " separator is put before the address only when a category is shown. For
            // example, category "Tips" and address "Park" give "|  Park"; with no category the
            // address is just "Park".
            if (TextUtils.isEmpty(postInfo.getCategoryDesc())) {
                mHeaderCategory.setVisibility(View.GONE);
            } else {
                mHeaderCategory.setVisibility(View.VISIBLE);
                mHeaderCategory.setText(postInfo.getCategoryDesc());
                location = "|  ";
            }
            if (!TextUtils.isEmpty(postInfo.getPostAddress()))
                mHeaderAddress.setText(location + postInfo.getPostAddress());
            mHeaderDate.setText(DateUtil.getDetailTime(postInfo.getCreateDate()));
            // Two or more images use a 3-column grid and exactly one uses the large single image
            // view; with no image list, neither branch runs and both views keep their inflated
            // visibility.
            if (postInfo.getImagesBean() != null && postInfo.getImagesBean().getImagesList() != null && postInfo.getImagesBean().getImagesList().size() > 1) {
                //多图
                photoRecycler.setVisibility(View.VISIBLE);
                ivPhoto.setVisibility(View.GONE);
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                photoRecycler.setLayoutManager(layoutManager);
                CommunityPhotoListAdapter photoAdapter = new CommunityPhotoListAdapter(postInfo.getImagesBean().getImagesList());
                photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_media_image:
                                if (postInfo.getImagesBean() != null) {
                                    // Opens the viewer with every image of the post converted to a
                                    // full URL, starting at the tapped grid index.
                                    Intent intent = new Intent(CommunityDetailActivity.this, PhotoDetailActivity.class);
                                    ArrayList<String> list = new ArrayList<>();
                                    if (postInfo.getImagesBean().getImagesList() != null) {
                                        for (String photo : postInfo.getImagesBean().getImagesList()) {
                                            list.add(UrlUtil.getImageUrl(photo));
                                        }
                                        intent.putStringArrayListExtra("photos", list);
                                        intent.putExtra("position", position);
                                        startActivity(intent);
                                    }
                                }
                                break;
                            default:

                                break;
                        }
                    }
                });
                photoRecycler.setAdapter(photoAdapter);
            } else if (postInfo.getImagesBean() != null && postInfo.getImagesBean().getImagesList() != null && postInfo.getImagesBean().getImagesList().size() == 1) {
                ivPhoto.setVisibility(View.VISIBLE);
                ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (postInfo.getImagesBean() != null && postInfo.getImagesBean().getImagesList() != null) {
                            // The single-image viewer gets a one-item list and no "position"
                            // extra.
                            Intent intent = new Intent(CommunityDetailActivity.this, PhotoDetailActivity.class);
                            ArrayList<String> list = new ArrayList<>();
                            list.add(UrlUtil.getImageUrl(postInfo.getImagesBean().getImagesList().get(0)));
                            intent.putStringArrayListExtra("photos", list);
                            startActivity(intent);
                        }
                    }
                });
                photoRecycler.setVisibility(View.GONE);
                // Loaded with the application context at a fixed 710x464 px size, falling back to
                // the placeholder drawable on error.
                Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(postInfo.getImagesBean().getImagesList().get(0)))
                        .override(710, 464).error(R.drawable.no_image_homepage)
                        .into(ivPhoto);
            }

        }


        CommunityDetailBean.PostOwnerProfBean profBean = bean.getPostOwnerProf();

        if (profBean != null) {
            // On the reader's own post, the follow button and the report "more" button are both
            // hidden.
            if (UserManager.getUserId().equals("" + profBean.getUserId())) {
                mHeaderFollow.setVisibility(View.GONE);
                ivMore.setVisibility(View.GONE);
            }
            GlideUtil.loadImageViewErr(this, UrlUtil.getImageUrl(profBean.getUserImage()), mHeaderImage, R.drawable.head_normal);
            mHeaderName.setText(profBean.getUserName());
            // Only "0" counts as not followed; any other value gets the followed style, which is
            // the same styling the follow callbacks apply later.
            if (profBean.getIsFollowed().equalsIgnoreCase("0")) {
                mHeaderFollow.setBackgroundResource(R.drawable.shape_community_follow);
                mHeaderFollow.setSelected(false);
                mHeaderFollow.setText("关注Ta");
                mHeaderFollow.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                mHeaderFollow.setBackgroundResource(R.drawable.shape_community_followed);
                mHeaderFollow.setSelected(true);
                mHeaderFollow.setTextColor(getResources().getColor(R.color.textcolor_cccccc));
                mHeaderFollow.setText("已关注");
            }

            mHeaderFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckNetWorkTools()) {
                        if (startLogin()) {
                            // The button's selected state is the current follow state, so it
                            // decides between unfollow and follow; the button itself changes only
                            // in addFollowSuccess or unfollowSuccess.
                            if (mHeaderFollow.isSelected()) {
                                mPresenter.unfollow("" + profBean.getUserId());

                            } else {
                                mPresenter.addFollow("" + profBean.getUserId());

                            }
                        }
                    }
                }
            });

            mHeaderPostion.setText(profBean.getUserOccupation());
            if (TextUtils.isEmpty(profBean.getIdentificationDesc())) {
                mHeaderExpert.setVisibility(View.GONE);
            } else {
                mHeaderExpert.setVisibility(View.VISIBLE);
                mHeaderExpert.setText(profBean.getIdentificationDesc());
                // Only these three labels change the badge background; any other label keeps the
                // layout's default background.
                switch (profBean.getIdentificationDesc()) {
                    case "专家":
                        mHeaderExpert.setBackgroundResource(R.drawable.shape_community_expert_bg);
                        break;
                    case "买家":
                        mHeaderExpert.setBackgroundResource(R.drawable.shape_community_buyer_bg);
                        break;
                    case "卖家":
                        mHeaderExpert.setBackgroundResource(R.drawable.shape_community_seller_bg);
                        break;
                }
            }

            // The expert icon shows only for identification type "3".
            if (!TextUtils.isEmpty(profBean.getIdentificationType()) && profBean.getIdentificationType().equals("3")) {
                mHeaderIvExpert.setVisibility(View.VISIBLE);
            } else {
                mHeaderIvExpert.setVisibility(View.GONE);
            }

        }
        // A total of zero shows the "no replies" block instead of the reply-list title.
        if (bean.getPostCommentTotalNum() == 0) {
            layoutNoReply.setVisibility(View.VISIBLE);
            layoutReplyTitle.setVisibility(View.GONE);
        } else {
            layoutReplyTitle.setVisibility(View.VISIBLE);
            layoutNoReply.setVisibility(View.GONE);
        }

        // The badge on the message button shows the post's total comment count.
        BadgeUtil.showCommentBadge(this, layoutMsg, bean.getPostCommentTotalNum());
    }

    @Override
    public void updateComment(List<CommunityCommentBean> list) {
        if (mAdapter != null) {
            // On the first page, the old comments are cleared before appending, so a refresh
            // replaces the list instead of extending it.
            if (mPresenter.isFirstPage()) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            if (!CollectionsUtil.isEmpty(list)) {
                mAdapter.addData(list);
            } else {
                // An empty page ends paging and shows the footer text set in initViews; for
                // example, a refresh that returns no comments leaves an empty list with that
                // footer.
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void noMoreData() {
        if (mAdapter != null) {
            mAdapter.loadMoreEnd();
        }
        if (mSpringView != null) {
            mSpringView.refreshComplete();
        }
    }

    @Override
    public void addFollowSuccess() {
        Toasts.showShort("关注成功");
        mHeaderFollow.setBackgroundResource(R.drawable.shape_community_followed);
        mHeaderFollow.setSelected(true);
        mHeaderFollow.setTextColor(getResources().getColor(R.color.textcolor_cccccc));
        mHeaderFollow.setText("已关注");
        // Records the change so onBackPressed reports "1" to the caller.
        followStatus = "1";
    }

    @Override
    public void unfollowSuccess() {
        Toasts.showShort("取消关注成功");
        mHeaderFollow.setBackgroundResource(R.drawable.shape_community_follow);
        mHeaderFollow.setSelected(false);
        mHeaderFollow.setText("关注Ta");
        mHeaderFollow.setTextColor(getResources().getColor(R.color.colorPrimary));
        // Records the change so onBackPressed reports "0" to the caller.
        followStatus = "0";
    }

    @Override
    public void unfollowFailure() {
        Toasts.showShort("操作失败，请重试");
    }

    @Override
    public void deleteCommentSuccess(int position) {
        Toasts.showShort("评论删除成功");
        // The size check skips removal when the index is already out of range. Removal notifies
        // adapter row position + 1 because of the header; for example, comment index 0 is row 1.
        if (mAdapter != null && mAdapter.getData().size() > position) {
            mAdapter.getData().remove(position);
            mAdapter.notifyItemRemoved(position + 1);

        }
        if (mCoummnityBean != null) {
            // The local total and the badge drop by one without a reload.
            mCoummnityBean.setPostCommentTotalNum(mCoummnityBean.getPostCommentTotalNum() - 1);
            BadgeUtil.showCommentBadge(this, layoutMsg, mCoummnityBean.getPostCommentTotalNum());
        }
    }

    @Override
    public void deleteCommentFailure() {
        CustomToast.showToast("评论删除失败，请重试");
    }

    @Override
    public void showDeletedView() {
        layoutEmptyView.setVisibility(View.VISIBLE);
        ivCommentFav.setEnabled(false);
        ivMsg.setEnabled(false);
        tvComment.setEnabled(false);
        tvComment.setOnClickListener(null);
        ivInteractionShare.setEnabled(false);
        layoutMsg.setEnabled(false);
        layoutMsg.setOnClickListener(null);
    }

    @Override
    public void showForbidenDialog(String content) {
        // Confirm opens the feedback screen with type 1; cancel only closes the dialog.
        AlertDialogs.getInstance().showConfirmDialog(this, content, "", "取消", "确定", () ->
                        startActivity(new Intent(CommunityDetailActivity.this, FeedBackActivity.class
                        ).putExtra("type", 1))

                , () -> AlertDialogs.getInstance().dismissConfirmDialog());
    }

    @OnClick(R.id.iv_comment_fav)
    void collect() {
        if (startLogin()) {
            if (CheckNetWorkTools()) {
                if (startLogin()) {
                    // The current star state is passed so the presenter can tell whether to add or
                    // remove; the outcome comes back in collectStatus or addFavFailure.
                    mPresenter.addFav("" + postId, ivCommentFav.isSelected());
                }
            }
        }
    }

    /**
     * Returns true when a user is logged in. Otherwise it opens the login screen with request code
     * 15 and returns false, so the caller's action is dropped; onActivityResult here does not
     * react to that code.
     */
    private boolean startLogin() {
        boolean isShow = true;
        if (!UserManager.checkUserLogin()) {
            Intent intent = new Intent();
            intent.setClass(CommunityDetailActivity.this, LoginNewActivity.class);
            startActivityForResult(intent, 15);
            isShow = false;
        }
        return isShow;
    }

    @OnClick(R.id.layout_msg)
    void clickMsg() {
        if (mRecyclerView != null) {
            // With the header counted, more than one row means there is something below the header
            // to scroll to; otherwise the comment composer opens instead.
            if (mAdapter.getItemCount() > 1) {
                // The target offset is the header height minus the reply-title height, and
                // subtracting scrollY makes it relative. For example, a 900 px header, a 60 px
                // title and 300 px already scrolled give scrollBy(0, 540).
                int offset = mHeaderView.getHeight() - layoutReplyTitle.getHeight();
                mRecyclerView.scrollBy(0, offset - scrollY);
            } else {
                comment();
            }
        }
    }

    @OnClick(R.id.tv_comment)
    void comment() {
        if (startLogin()) {
            Intent intent = new Intent(this, QuestionCommentActivity.class);
            // The composer result returns under REFRESH_DATA; onActivityResult reloads the post
            // when it reports 1000.
            intent.putExtra("community_id", postId);
            startActivityForResult(intent, REFRESH_DATA);
        }
    }


    @OnClick(R.id.iv_interaction_share)
    void share() {

        String baseUrl = WxtClient.getConfig("app_forum_post_detail_share");
        // The share URL comes from a configured template whose first "@" is replaced by the post
        // id; for example, "post/@/share" with id 42 becomes "post/42/share".
        String shareUrl = baseUrl.replaceFirst("@", postId + "");
        // This reads mCoummnityBean and its post info, so nothing is shared until initView has
        // stored them.
        if (mCoummnityBean == null || mCoummnityBean.getPostInfo() == null) {
            return;
        }
        String title = mCoummnityBean.getPostInfo().getPostTitle();

        String content = mCoummnityBean.getPostInfo().getPostContent();
        // ShareWindow is a shared instance, so the post id is set before the window opens and the
        // content type and id right after, for this share only.
        ShareWindow.getInstance().setPostId("" + postId);
        ShareWindow.getInstance().showShareWindow(shareUrl, viewContainer, title, content, false, null, "", 1);
        ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.CommunityId, postId + "");
    }

    private void report(String postId) {
        if (popWindow != null) {
            // A popup that already exists is only shown again; its click handler keeps the postId
            // captured when it was first created.
            popWindow.show(ivMore, 71);
        } else {
            popWindow = new CommunityReportPopWindow(this);
            popWindow.show(ivMore, 71);
            popWindow.setPopClick(() -> {
                popWindow.dismiss();
                if (startLogin()) {
                    // Reporting needs a login; without one, the login screen opens and no report
                    // screen follows.
                    startActivity(new Intent(this, CommunityReportActivity.class).putExtra("post_id", postId));
                }
            });
        }
    }

    @OnClick(R.id.iv_back)
    void back() {
        // Goes through onBackPressed so the back arrow also delivers the follow-status result.
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the composer's code with result code 1000 triggers a reload, and only when the
        // network is available.
        if (REFRESH_DATA == requestCode && resultCode == 1000) {
            if (CheckNetWork()) {
                mPresenter.getData();
            }
        }
    }


}
