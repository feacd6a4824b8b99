/*
 * Shows one comment on a community post with its replies, and lets a logged-in user like the
 * comment or a reply, reply to either, delete a reply and open its photos. initViews reads the
 * post and comment ids from the launching intent, hands them to the presenter and requests data,
 * then builds the reply list with a header for the comment itself. Results come back through the
 * CommunityCommentDetailView methods: initData fills the header and stores the comment in
 * mCommentBean, which the reply bar, the header avatar and reply-to-reply popups read later.
 * Actions that need an account go through startLogin, which opens the login screen with request
 * code 15 when nobody is logged in.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.ui.activity.PhotoDetailActivity;
import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunityCommentDetailAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunityPhotoReplyListAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityCommentDetailView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCommentBean;
import com.vellevan.lky4CustIntegClient.ui.community.presenter.CommunityCommentDetailPresenter;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.feedback.FeedBackActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.DateUtil;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.lky4CustIntegClient.widget.goodview.GoodView;
import com.vellevan.lky4CustIntegClient.widgets.CommentPopWindow;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.WhiteLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * description： 朋友圈话题评论详情
 */

public class CommunityCommentDetailActivity extends BaseActivity<CommunityCommentDetailPresenter> implements CommunityCommentDetailView {

    /**
     * Reply list adapter; its header row shows the comment and its data rows are the replies, so
     * adapter positions are one ahead of data positions.
     */
    private CommunityCommentDetailAdapter mAdapter;
    /**
     * Both ids default to -1 when the intent lacks the extra; commentId is also what the header
     * like button sends.
     */
    private int postId;
    private int commentId;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Header views, looked up in getHeaderView and filled by initData, so getHeaderView must run
     * before any data is shown.
     */
    private View mHeaderView;
    private TextView mHeaderName;
    private TextView mHeaderComment;
    private TextView mHeaderPostion;
    private TextView mHeaderTvThumbUp;
    private View mHeaderLayoutThumbUp;
    private TextView mHeaderDate;
    private RoundImage mHeaderImage;
    private RecyclerView photoRecycler;
    /**
     * Holds the most recent popup only, since each commentPop call replaces it; replySuccess
     * dismisses it.
     */
    private CommentPopWindow popWindow;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    /**
     * Stays null until initData gets a non-null comment; replyComment and the header avatar click
     * do nothing before then.
     */
    private CommunityCommentBean mCommentBean;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_community_comment_detail;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.transparent_30), getWindow());
        postId = getIntent().getIntExtra("post_id", -1);
        commentId = getIntent().getIntExtra("comment_id", -1);
        // Ids are passed as strings, so a post id of 42 becomes "42" and a missing one becomes
        // "-1".
        mPresenter.setPostId(postId + "");
        mPresenter.setCommentId(commentId + "");
        // Without a network the request is skipped and no progress dialog is shown, leaving the
        // list empty.
        if (CheckNetWork()) {
            showProgressDialog();
            mPresenter.getData();
        }
        // Starts with no data; initData replaces it through setNewData.
        mAdapter = new CommunityCommentDetailAdapter(null);
        WhiteLoadMoreView loadMoreView = new WhiteLoadMoreView(this);
        loadMoreView.setLoadMoreEndText("已显示全部");
        mAdapter.setLoadMoreView(loadMoreView);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Loading more ends at once, so scrolling to the bottom only shows the end text; all
        // replies arrive through initData.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mAdapter.loadMoreEnd();
            }
        }, mRecyclerView);
        // Runs after mAdapter exists because it attaches the header to the adapter.
        getHeaderView();
    }

    public void getHeaderView() {
        mHeaderView = View.inflate(this, R.layout.layout_community_comment_detail_head, null);
        mHeaderName = (TextView) mHeaderView.findViewById(R.id.tv_name);
        mHeaderComment = mHeaderView.findViewById(R.id.tv_comment);
        mHeaderPostion = mHeaderView.findViewById(R.id.tv_position);
        mHeaderTvThumbUp = mHeaderView.findViewById(R.id.tv_thumb_up);
        mHeaderLayoutThumbUp = mHeaderView.findViewById(R.id.layout_thumb_up);
        mHeaderDate = mHeaderView.findViewById(R.id.tv_date);
        mHeaderImage = mHeaderView.findViewById(R.id.iv_head);
        photoRecycler = mHeaderView.findViewById(R.id.comment_recycler);
        // Puts the comment above the replies, shifting every reply row down by one adapter
        // position.
        mAdapter.setHeaderView(mHeaderView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityCommentBean item = (CommunityCommentBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.layout_thumb_up:
                        //回复点赞
                        if (startLogin()) {
                            if (item != null) {
                                item.setIsLiked(1);
                                item.setLike_num(item.getLike_num() + 1);
                                mPresenter.replyThumbUp(item.getId());
                                GoodView goodView = new GoodView(CommunityCommentDetailActivity.this);
                                goodView.setTextInfo("+1", getResources().getColor(R.color.color_e04647), 12);
                                goodView.show(view.findViewById(R.id.tv_thumb_up));
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case R.id.iv_head:
                        //头像
                        CommunityPersonalInfoActivity.start(CommunityCommentDetailActivity.this, UserManager.getUserId().equals(item.getUser_id() + ""), item.getUser_id() + "");
                        break;
                    case R.id.iv_delete:
                        if (item != null) {
                            // The data position travels through the presenter to
                            // deleteReplySuccess so the same row is removed.
                            deleteReply(item.getId(), position);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (startLogin()) {
                    CommunityCommentBean item = (CommunityCommentBean) adapter.getItem(position);
                    if (item != null) {
                        // Replying to a reply sends the comment author's id plus the reply's id
                        // and its author's id, and hints the reply author's name.
                        commentPop("回复" + item.getUser_name(), mCommentBean.getUser_id(), item.getId(), item.getUser_id());
                    }
                }
            }
        });
        mHeaderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until initData has stored the comment.
                if (mCommentBean != null) {
                    CommunityPersonalInfoActivity.start(CommunityCommentDetailActivity.this, UserManager.getUserId().equals(mCommentBean.getUser_id() + ""), mCommentBean.getUser_id() + "");
                }
            }
        });
    }

    @Override
    protected CommunityCommentDetailPresenter createPresenter() {
        return new CommunityCommentDetailPresenter(this);
    }

    @Override
    public void loadComplete() {
        // Closes the progress dialog opened by initViews or a published reply.
        hideProgressDialog();
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Leaves through onBackPressed, which ends in finish below and its closing animation.
     */
    @OnClick(2131297062)
    void back() {
        onBackPressed();
    }

    /**
     * The context must be an Activity, because it is cast to one to set the opening animation
     * after the start.
     */
    public static void start(Context context, int postId, int commentId) {
        Intent intent = new Intent(context, CommunityCommentDetailActivity.class);
        intent.putExtra("post_id", postId);
        intent.putExtra("comment_id", commentId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_in_from_bottom, R.anim.anim_exit_bottom);
    }


    @Override
    public void initData(final CommunityCommentBean item) {
        // A null comment is ignored, leaving the header and list as they were.
        if (item != null) {
            mCommentBean = item;
            // This text doubles as the popup hint when replyComment opens the reply box.
            tvReply.setText("回复" + item.getUser_name());
            mHeaderName.setText(item.getUser_name());
            GlideUtil.loadImageViewErr(this, UrlUtil.getImageUrl(item.getUserLogo()), mHeaderImage, R.drawable.head_normal);
            // The position line is hidden when the author has no occupation.
            if (TextUtils.isEmpty(item.getUser_occupation())) {
                mHeaderPostion.setVisibility(View.GONE);
            } else {
                mHeaderPostion.setText(item.getUser_occupation());
                mHeaderPostion.setVisibility(View.VISIBLE);
            }

            mHeaderDate.setText(DateUtil.getDetailTime(item.getCreate_date()));
            mHeaderComment.setText(item.getPost_comment_content());
            // An already liked comment gets a disabled, red like button so it cannot be liked
            // again.
            if (item.getIsLiked() == 1) {
                //点过赞
                mHeaderLayoutThumbUp.setEnabled(false);
                mHeaderTvThumbUp.setEnabled(false);
                mHeaderTvThumbUp.setTextColor(getResources().getColor(R.color.color_e04647));
            } else {
                mHeaderTvThumbUp.setTextColor(getResources().getColor(R.color.color_text_3e4d5c));
                mHeaderTvThumbUp.setEnabled(true);
                mHeaderLayoutThumbUp.setEnabled(true);
            }
            // Liking the header sends commentId from the intent, shows the +1 animation, displays
            // one more than the loaded count (5 becomes 6) and disables the button; the stored
            // item itself is not changed.
            mHeaderLayoutThumbUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点赞
                    if (startLogin()) {
                        mPresenter.thumbUp(commentId);
                        GoodView goodView = new GoodView(CommunityCommentDetailActivity.this);
                        goodView.setTextInfo("+1", getResources().getColor(R.color.color_e04647), 12);
                        goodView.show(mHeaderTvThumbUp);
                        mHeaderTvThumbUp.setText("" + (item.getLike_num() + 1));
                        mHeaderLayoutThumbUp.setEnabled(false);
                        mHeaderTvThumbUp.setEnabled(false);
                        mHeaderTvThumbUp.setTextColor(getResources().getColor(R.color.color_e04647));
                    }
                }
            });

            // A count of zero leaves the text as the layout set it.
            if (item.getLike_num() > 0) {
                mHeaderTvThumbUp.setText("" + item.getLike_num());
            }
            // Photos show in a horizontal strip with a new adapter each time initData runs; with
            // none the strip is hidden.
            if (item.getPicList() != null && item.getPicList().size() > 0) {
                //加载图片
                photoRecycler.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                photoRecycler.setLayoutManager(layoutManager);
                CommunityPhotoReplyListAdapter photoAdapter = new CommunityPhotoReplyListAdapter(item.getPicList());
                photoRecycler.setAdapter(photoAdapter);
                photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Tapping a photo opens the viewer on the full URL list at the tapped
                        // index.
                        List<CommunityCommentBean.ReplyPic> photoList = item.getPicList();
                        Intent intent = new Intent(CommunityCommentDetailActivity.this, PhotoDetailActivity.class);
                        intent.putStringArrayListExtra("photos", imgUrlList(photoList));
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
            } else {
                photoRecycler.setVisibility(View.GONE);
            }

            if (mAdapter != null) {
                // Replaces the whole reply list with the replies carried by this comment.
                mAdapter.setNewData(item.getCommentReply());
            }
        }
    }

    /**
     * Turns each picture into a full URL through UrlUtil, keeping list order so the viewer's
     * position points at the tapped photo.
     */
    public ArrayList<String> imgUrlList(List<CommunityCommentBean.ReplyPic> list) {
        ArrayList<String> strings = new ArrayList<>();
        for (CommunityCommentBean.ReplyPic photoReply : list) {
            strings.add(UrlUtil.getImageUrl(photoReply.getPic()));
        }
        return strings;
    }

    @Override
    public void noMoreData() {
        if (mAdapter != null) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void replySuccess() {
        //回复成功
        CustomToast.showToast("回复成功");
        // After a reply is posted the popup closes and the whole comment is fetched again to show
        // the new reply.
        if (popWindow != null) {
            popWindow.dismiss();
        }
        //刷新数据
        if (CheckNetWorkTools()) {
            mPresenter.getData();
        }
    }

    @Override
    public void deleteReplySuccess(int position) {
        //删除成功
        CustomToast.showToast("回复删除成功");
        // The bounds check skips stale positions; the data index is removed, and the adapter is
        // notified at position + 1 for the header, so deleting the third reply (position 2)
        // removes data item 2 and adapter row 3.
        if (mAdapter != null && mAdapter.getData().size() > position) {
            mAdapter.getData().remove(position);
            mAdapter.notifyItemRemoved(position + 1);
        }
    }

    @Override
    public void deleteReplyFailure() {
        //删除失败
        CustomToast.showToast("回复删除失败，请重试");
    }

    @Override
    public void deletedView() {
        // 该评论被删除了
        mAdapter.setEmptyView(EmptyView.getEmptyView(this, "该评论已被删除", R.drawable.empty_community));
        tvReply.setEnabled(false);
    }

    /**
     * Returns true when a user is logged in; otherwise starts the login screen for result with
     * code 15 and returns false, so callers skip their action.
     */
    private boolean startLogin() {
        if (!UserManager.checkUserLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginNewActivity.class);
            startActivityForResult(intent, 15);
            return false;
        }
        return true;
    }


    /**
     * Each call builds a new popup anchored to rootView; replyComment passes -1 for both reply
     * fields when the reply targets the comment itself.
     */
    private void commentPop(String hint, final int postOwnerId, final int replyToReplyId, final int replyToReplyUserId) {
        popWindow = new CommentPopWindow(this, rootView);
        popWindow.setPublishListener(new CommentPopWindow.PublishListener() {
            @Override
            public void onPublish(String content, boolean isReply) {
                //发布评论
                if (CheckNetWorkTools() && startLogin()) {
                    showProgressDialog();
                    mPresenter.addCommunityReply(content, postOwnerId, replyToReplyId, replyToReplyUserId);
                }
            }
        });
        // A null hint keeps the popup's own hint.
        if (hint != null) {
            popWindow.setHint(hint);
        }
        popWindow.show();
    }

    @OnClick(R.id.tv_reply)
    void replyComment() {
        if (mCommentBean != null) {
            if (startLogin()) {
                commentPop(tvReply.getText().toString(), mCommentBean.getUser_id(), -1, -1);
            }
        }
    }

    /**
     * Asks for confirmation before deleting; with no network the confirm tap does nothing and the
     * dialog stays open.
     */
    private void deleteReply(final int id, final int position) {
        AlertDialogs.getInstance().showConfirmDialog(this,
                "确定要删除这条回复？",
                "",
                "取消",
                "确定",
                new AlertDialogs.ConfirmClickListener() {
                    @Override
                    public void doConfirm() {
                        if (CheckNetWorkTools()) {
                            mPresenter.deleteReply(id, position);
                            AlertDialogs.getInstance().dismissConfirmDialog();
                        }
                    }
                },
                new AlertDialogs.ConcelClickListener() {
                    @Override
                    public void doCancel() {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                });
    }

    @Override
    public void showForbidenDialog(String content) {
        // Shows the given message; confirming opens the feedback screen with type 1.
        AlertDialogs.getInstance().showConfirmDialog(this,
                content,
                "",
                "取消",
                "确定",
                new AlertDialogs.ConfirmClickListener() {
                    @Override
                    public void doConfirm() {
                        startActivity(new Intent(CommunityCommentDetailActivity.this, FeedBackActivity.class).putExtra("type", 1));
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                },
                new AlertDialogs.ConcelClickListener() {
                    @Override
                    public void doCancel() {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                });
    }

    @Override
    public void finish() {
        // Uses the same animation pair as start so the screen closes the way it opened.
        super.finish();
        overridePendingTransition(R.anim.anim_in_from_bottom, R.anim.anim_exit_bottom);
    }
}
