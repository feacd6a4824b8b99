/*
 * Shows one product evaluation and the replies to it. A header view, inflated once, holds the
 * reviewer's rating, text, photos, an optional follow-up evaluation and the seller's replies, and
 * the replies are paged into a RecyclerView below it. The header is filled either from a
 * CommentProduct passed in the intent or, when only an id arrives, by the presenter calling back
 * initHeadDetail. Replies come in through initCommentList, noMoreData and loadComplete. Tapping a
 * reply makes it the reply target, which sets the input hint and the user id passed to
 * sendComment. A soft-keyboard watcher shows a dimming overlay while typing and drops the target
 * when the keyboard closes with an empty input.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.ui.activity.PhotoDetailActivity;
import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.Util;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter.AdapterPhotoList;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter.EvaluationCommentAdapter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentBean;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentListBean;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.presenter.EvaluationDetailPresenter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.EvaluationDetailView;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.DateUtil;
import com.vellevan.lky4CustIntegClient.util.InputUtils;
import com.vellevan.lky4CustIntegClient.util.SpanUtil;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.util.keyboard.SoftKeyboard;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

import java.util.ArrayList;

/**
 * Serves as the presenter's view and as the pull-to-refresh listener. createPresenter supplies the
 * mPresenter that every load and send call below goes through.
 */
public class EvaluationDetailActivity extends BaseActivity<EvaluationDetailPresenter> implements EvaluationDetailView, SpringView
        .OnFreshListener {
    /**
     * These fields, through commentNum, live in the inflated header layout rather than the
     * activity layout, so ButterKnife does not bind them. initHeaderView assigns them with
     * findViewById, and they stay null until it has run.
     */
    RoundImage ivHead;
    TextView tvDate;
    TextView tvContent;
    RecyclerView photoRecycler;
    ImageView ivPhoto;
    TextView tvUsername;
    RatingBar ratingBar;
    TextView subContent, addSubDate;
    RecyclerView photoSubRecycler;
    ImageView ivSubPhoto;
    LinearLayout subEvaluation;
    FrameLayout layoutEvaluation, layoutSubEvaluation;
    private LinearLayout merchantReply, merchantAddReply;
    private TextView merchantReplyContent, merchantAddReplyContent;
    private LinearLayout headerView;
    private LinearLayout commentView;
    private TextView emptyView, commentNum;
    @BindView(R.id.et_comment)
    EditText etComment;
    /**
     * Id of the evaluation shown. It comes from the CommentProduct or the "productCommentId"
     * extra, which defaults to -1, and it is reused by refresh, paging and sendComment.
     */
    private int productCommentId;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.input_bg)
    View inputBg;
    /**
     * Reply currently being answered. Null means the input posts a top-level comment on the
     * evaluation, and sendComment then passes -1 as the target user id.
     */
    private CommentBean replayComment;
    /**
     * Latest bean handed to initCommentList. The item-click handler indexes its reply list by the
     * clicked position, so this list has to match what the adapter displays.
     */
    private CommentListBean commentList;
    private EvaluationCommentAdapter adapter;
    private SoftKeyboard softKeyboard;
    /**
     * Comes from the "scroll_comment" extra. When set, the list scrolls past the header to the
     * first reply once, when replies first load.
     */
    private boolean scrollComment;
    @BindView(R.id.springView)
    SpringView springView;

    /**
     * Ends both the first-load state and the refresh state in one call: it hides the progress
     * dialog from initViews or sendComment and stops the SpringView animation.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
        springView.onFinishFreshAndLoad();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_prod_evaluation_detail;
    }

    /**
     * Order matters here. initHeaderView must run before initHeadDetail writes into the header
     * views, and before any reply data reaches the adapter.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        AppManager.getInstance().addBaseStck(this);
        titleName.setText(getString(R.string.evaluation_detail));
        initHeaderView();
        springView.setListener(this);
        CommentProduct commentProduct = (CommentProduct) getIntent().getSerializableExtra("CommentProduct");
        scrollComment = getIntent().getBooleanExtra("scroll_comment", false);
        // A passed CommentProduct fills the header at once, with no request. Otherwise only the id
        // extra is available, and the header waits for the presenter's detail response.
        if (commentProduct != null) {
            initHeadDetail(commentProduct);
            productCommentId = commentProduct.getProductCommentId();
        } else {
            productCommentId = getIntent().getIntExtra("productCommentId", -1);
            // A missing extra yields -1, so no detail request is made and the header stays
            // unfilled.
            if (productCommentId > 0) {
                mPresenter.loadProductEvaluationDetail(productCommentId);
            }
        }
        // Seeds the presenter with -1 plus the evaluation id, the same pair sent as the first-page
        // request just below.
        mPresenter.setData(-1, productCommentId);
        // The progress dialog is shown only when a request is actually sent; loadComplete hides it
        // again.
        if (CheckNetWork()) {
            showProgressDialog();
            mPresenter.loadProductComment(-1, productCommentId);
        }
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.rootView);
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Watches rootView for the soft keyboard opening and closing. onDestroy unregisters the
        // callback.
        softKeyboard = new SoftKeyboard(mainLayout, im);
        softKeyboard.setSoftKeyboardCallback(new SoftKeyboard.SoftKeyboardChanged() {
            @Override
            public void onSoftKeyboardHide() {
                // View changes are wrapped in runOnUiThread so they happen on the main thread,
                // whatever thread the keyboard callback runs on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        inputBg.setVisibility(View.GONE);
                        // With a draft present, the target is kept so the text still goes to the
                        // same person. With an empty input, the hint and the target go back to a
                        // plain comment.
                        if (etComment != null && TextUtils.isEmpty(etComment.getText())) {
                            etComment.setHint(getString(R.string.publish_comment));
                            replayComment = null;
                        }
                    }
                });

            }

            @Override
            public void onSoftKeyboardShow() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The overlay covers the content while typing; tapping it calls
                        // hideKeyboard, which in turn fires the hide callback above.
                        inputBg.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Inflates with a null parent because the adapter, not a layout, owns the header. It then
     * scrolls with the replies as adapter position 0. The adapter starts with no data until
     * initCommentList supplies it.
     */
    private void initHeaderView() {
        headerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.evaluation_comment_head_view, null);
        ivHead = (RoundImage) headerView.findViewById(R.id.iv_head);
        tvDate = (TextView) headerView.findViewById(R.id.tv_date);
        tvContent = (TextView) headerView.findViewById(R.id.tv_content);
        photoRecycler = (RecyclerView) headerView.findViewById(R.id.photo_recycler);
        ivPhoto = (ImageView) headerView.findViewById(R.id.iv_photo);
        tvUsername = (TextView) headerView.findViewById(R.id.tv_username);
        ratingBar = (RatingBar) headerView.findViewById(R.id.rating_bar);
        subContent = (TextView) headerView.findViewById(R.id.sub_content);
        photoSubRecycler = (RecyclerView) headerView.findViewById(R.id.photo_sub_recycler);
        ivSubPhoto = (ImageView) headerView.findViewById(R.id.iv_sub_photo);
        subEvaluation = (LinearLayout) headerView.findViewById(R.id.sub_evaluation);
        addSubDate = (TextView) headerView.findViewById(R.id.add_sub_date);
        layoutEvaluation = (FrameLayout) headerView.findViewById(R.id.layout_evaluation);
        layoutSubEvaluation = (FrameLayout) headerView.findViewById(R.id.layout_sub_evaluation);
        merchantReplyContent = (TextView) headerView.findViewById(R.id.merchant_reply_content);
        merchantAddReplyContent = (TextView) headerView.findViewById(R.id.merchant_add_reply_content);
        merchantReply = (LinearLayout) headerView.findViewById(R.id.merchant_reply);
        merchantAddReply = (LinearLayout) headerView.findViewById(R.id.merchant_add_reply);
        commentView = (LinearLayout) headerView.findViewById(R.id.comment_view);
        emptyView = (TextView) headerView.findViewById(R.id.empty_view);
        commentNum = (TextView) headerView.findViewById(R.id.comment_num);
        adapter = new EvaluationCommentAdapter(null);
        adapter.setHeaderView(headerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected EvaluationDetailPresenter createPresenter() {
        return new EvaluationDetailPresenter(this);
    }

    @OnClick(R.id.title_back_img)
    void goBack() {
        finish();
    }

    /**
     * Taps on the dimming overlay dismiss the keyboard for etComment.
     */
    @OnClick(R.id.input_bg)
    void hideKeyboard() {
        InputUtils.hideSoftInput(this, etComment);
    }

    /**
     * Runs from initViews or from the presenter after loadProductEvaluationDetail, including on
     * every refresh. Each optional section is explicitly shown or hidden, so a later call can
     * replace what an earlier one displayed.
     */
    @Override
    public void initHeadDetail(final CommentProduct commentProduct) {
        // The bold range 0 to 5 covers exactly the five-character label put before the reply text.
        if (!TextUtils.isEmpty(commentProduct.getSellerReply())) {
            merchantReply.setVisibility(View.VISIBLE);
            merchantReplyContent.setText(SpanUtil.toBold("卖家回复：" + commentProduct
                    .getSellerReply(), 0, 5));
        } else {
            merchantReply.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(commentProduct.getSellerReplyAddComment())) {
            merchantAddReply.setVisibility(View.VISIBLE);
            merchantAddReplyContent.setText(SpanUtil.toBold("卖家回复：" + commentProduct
                    .getSellerReplyAddComment(), 0, 5));
        } else {
            merchantAddReply.setVisibility(View.GONE);
        }
        // Loads the reviewer's avatar through UrlUtil, falling back to head_normal when loading
        // fails.
        GlideUtil.loadImageViewErr(this, UrlUtil.getImageUrl(commentProduct.getAddUserLogo()), ivHead, R.drawable.head_normal);
        tvDate.setText(CommonUtils.getQusestionDate(commentProduct.getCommentTime()));
        tvContent.setText(commentProduct.getComment());
        tvUsername.setText(commentProduct.getAddUserName());
        // Marks the bar as a read-only indicator of five stars showing the bean's rate.
        ratingBar.setIsIndicator(true);
        ratingBar.setNumStars(5);
        ratingBar.setRating(commentProduct.getRate());
        // Photo layout depends on the count. More than one goes into a 3-column grid, so 4 photos
        // give a row of 3 plus a row of 1. Exactly one gets the large single image. A null or
        // empty list hides the whole block.
        if (commentProduct.getPhotoList() != null && commentProduct.getPhotoList().size() > 1) {
            layoutEvaluation.setVisibility(View.VISIBLE);
            photoRecycler.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.GONE);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            photoRecycler.setLayoutManager(layoutManager);
            AdapterPhotoList photoAdapter = new AdapterPhotoList(commentProduct.getPhotoList());
            photoRecycler.setAdapter(photoAdapter);
            photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_media_image:
                            Intent intent = new Intent(EvaluationDetailActivity.this, PhotoDetailActivity
                                    .class);
                            // Passes the full URL list plus the tapped index, so the viewer opens
                            // on that photo; tapping the third grid cell sends position 2.
                            ArrayList<String> list = new ArrayList<>();
                            if (commentProduct.getPhotoList() != null) {
                                for (CommentProduct.PhotoListBean photo : commentProduct.getPhotoList()) {
                                    list.add(UrlUtil.getImageUrl(photo.getPictrue()));
                                }
                                intent.putStringArrayListExtra("photos", list);
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        } else if (commentProduct.getPhotoList() != null && commentProduct.getPhotoList().size() == 1) {
            layoutEvaluation.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.VISIBLE);
            photoRecycler.setVisibility(View.GONE);
            // Uses the application context and a fixed 710x464 target size, with no_image_homepage
            // shown on error.
            Glide.with(MyApplication.getContext())
                    .load(UrlUtil.getImageUrl(commentProduct.getPhotoList().get(0).getPictrue()))
                    .override(710, 464)
                    .error(R.drawable.no_image_homepage)
                    .into(ivPhoto);
        } else {
            ivPhoto.setVisibility(View.GONE);
            photoRecycler.setVisibility(View.GONE);
            layoutEvaluation.setVisibility(View.GONE);
        }
        // The single-image viewer receives one URL and no "position" extra.
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentProduct.getPhotoList().get(0) != null) {
                    Intent intent = new Intent(EvaluationDetailActivity.this, PhotoDetailActivity
                            .class);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(UrlUtil.getImageUrl(commentProduct.getPhotoList().get(0).getPictrue()));
                    intent.putStringArrayListExtra("photos", list);
                    startActivity(intent);
                }
            }
        });
        // The follow-up block is shown only when the flag equals "1", ignoring case.
        if (commentProduct.getHasAddtionalComment().equalsIgnoreCase("1")) {
            subEvaluation.setVisibility(View.VISIBLE);
            // Formats the gap between the first comment time and the follow-up time into the
            // add_sub_evaluation_date string.
            String duration = DateUtil.getCommentDuration(commentProduct.getCommentTime(), commentProduct
                    .getAddtionalCommentAddTime());
            addSubDate.setText(getString(R.string.add_sub_evaluation_date, duration));
            subContent.setText(commentProduct.getAddtionalComment());
            // Follow-up photos use the same rules as the main photos: grid for more than one,
            // large image for one, hidden otherwise.
            if (commentProduct.getAddPhotoList() != null && commentProduct.getAddPhotoList().size() > 1) {
                layoutSubEvaluation.setVisibility(View.VISIBLE);
                photoSubRecycler.setVisibility(View.VISIBLE);
                ivSubPhoto.setVisibility(View.GONE);
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                AdapterPhotoList photoAdapter = new AdapterPhotoList(commentProduct.getAddPhotoList());
                photoSubRecycler.setAdapter(photoAdapter);
                photoSubRecycler.setLayoutManager(layoutManager);
                photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_media_image:
                                Intent intent = new Intent(EvaluationDetailActivity.this, PhotoDetailActivity
                                        .class);
                                ArrayList<String> list = new ArrayList<>();
                                if (commentProduct.getAddPhotoList() != null) {
                                    for (CommentProduct.PhotoListBean photo : commentProduct.getAddPhotoList()) {
                                        list.add(UrlUtil.getImageUrl(photo.getPictrue()));
                                    }
                                    intent.putStringArrayListExtra("photos", list);
                                    intent.putExtra("position", position);
                                    startActivity(intent);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
            } else if (commentProduct.getAddPhotoList() != null && commentProduct.getAddPhotoList().size() == 1) {
                layoutSubEvaluation.setVisibility(View.VISIBLE);
                ivSubPhoto.setVisibility(View.VISIBLE);
                photoSubRecycler.setVisibility(View.GONE);
                Glide.with(MyApplication.getContext())
                        .load(UrlUtil.getImageUrl(commentProduct.getAddPhotoList().get(0).getPictrue()))
                        .override(710, 464)
                        .error(R.drawable.no_image_homepage)
                        .into(ivSubPhoto);
            } else {
                ivSubPhoto.setVisibility(View.GONE);
                photoSubRecycler.setVisibility(View.GONE);
                layoutSubEvaluation.setVisibility(View.GONE);
            }
        }
        // Opens the viewer with only the first follow-up photo, as the main single-image listener
        // does.
        ivSubPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentProduct.getAddPhotoList().get(0) != null) {
                    Intent intent = new Intent(EvaluationDetailActivity.this, PhotoDetailActivity
                            .class);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(UrlUtil.getImageUrl(commentProduct.getAddPhotoList().get(0).getPictrue()));
                    intent.putStringArrayListExtra("photos", list);
                    startActivity(intent);
                }
            }
        });
        // Picks the reply target. With no target, the clicked reply becomes it. A different author
        // replaces the target and clears the draft, since that text was addressed to someone else.
        // The same author on another comment switches the target but keeps the text. Clicking the
        // current target again changes nothing. Users who are not logged in go to the login screen
        // with request code 15.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 回复评论
                if (commentList != null) {
                    if (UserManager.checkUserLogin()) {
                        if (replayComment == null) {
                            replayComment = commentList.getProductCommentReplyList().get(position);
                        } else {
                            if (replayComment.getAddUserId() != commentList.getProductCommentReplyList()
                                    .get(position).getAddUserId()) {
                                replayComment = commentList.getProductCommentReplyList().get(position);
                                etComment.setText("");
                            } else {
                                if (replayComment.getProductCommentId() != commentList.getProductCommentReplyList()
                                        .get(position).getProductCommentId()) {
                                    replayComment = commentList.getProductCommentReplyList().get(position);
                                }
                            }
                        }
                        // An empty author name still gives a valid hint, just without a name
                        // between the prefix and the colon.
                        String userName = "";
                        if (!TextUtils.isEmpty(replayComment.getAddUserName())) {
                            userName = replayComment.getAddUserName();
                        }
                        etComment.setHint("回复" + userName + "：");
                        InputUtils.showKeyBoard(EvaluationDetailActivity.this, etComment);
                    } else {
                        Intent it = new Intent(EvaluationDetailActivity.this, LoginNewActivity.class);
                        startActivityForResult(it, 15);
                    }
                }

            }
        });
    }

    /**
     * Null or a total of 0 shows the empty view instead of the reply section. Otherwise setNewData
     * replaces the adapter's rows with this bean's list, and the load-more footer and listener are
     * set up again on each call.
     */
    @Override
    public void initCommentList(final CommentListBean commentListBean) {
        commentList = commentListBean;
        if (commentListBean == null || commentListBean.getToltalNum() == 0) {
            commentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            commentView.setVisibility(View.VISIBLE);
            commentNum.setText(getString(R.string.all_prod_comment, commentListBean.getToltalNum()));
            if (adapter != null) {
                adapter.setNewData(commentListBean.getProductCommentReplyList());
                CustomLoadMoreView loadMoreView = new CustomLoadMoreView(this);
                loadMoreView.setLoadMoreEndText(getString(R.string.no_more_comment));
                adapter.setLoadMoreView(loadMoreView);
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Paging is cursor-based. With 25 total and 20 loaded, the next request
                        // sends the last loaded reply's replyId and productCommentId. With 25 of
                        // 25 loaded, the footer switches to the end state instead.
                        if (commentListBean.getProductCommentReplyList().size() ==
                                commentListBean.getToltalNum()) {
                            adapter.loadMoreEnd();
                        } else {
                            if (CheckNetWork()) {
                                mPresenter.loadProductComment(commentListBean.getProductCommentReplyList().get
                                        (commentListBean.getProductCommentReplyList().size() -
                                                1).getReplyId(), commentListBean.getProductCommentReplyList().get
                                        (commentListBean.getProductCommentReplyList().size() -
                                                1).getProductCommentId());
                            } else {
                                // Without a network the pending load is marked failed rather than
                                // left spinning.
                                adapter.loadMoreFail();
                            }
                        }
                    }
                }, recyclerView);
                // Position 1 is the first reply, because the header occupies position 0. Clearing
                // the flag keeps later reloads and refreshes from scrolling again.
                if (scrollComment) {
                    recyclerView.smoothScrollToPosition(1);
                    scrollComment = false;
                }
            }

        }
    }

    /**
     * Called by the presenter when the server has no further page, so the footer shows the
     * no_more_comment text.
     */
    @Override
    public void noMoreData() {
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Returns the input to the same state the keyboard-hide callback leaves when the draft is
     * empty: no target, no text, default hint.
     */
    @Override
    public void resetEditView() {
        replayComment = null;
        etComment.setText("");
        etComment.setHint(getString(R.string.publish_comment));
    }

    /**
     * Checks run in this order: login, then non-empty text, then network. Only when all pass is
     * the progress dialog shown and the request sent, with the target user id or -1 for a
     * top-level comment.
     */
    @OnClick(R.id.send_comment)
    void sendComment() {
        if (!UserManager.checkUserLogin()) {
            Intent it = new Intent(this, LoginNewActivity.class);
            startActivityForResult(it, 15);
        } else {
            String content = etComment.getText().toString();
            if (TextUtils.isEmpty(content)) {
                CustomToast.showToast("请输入评论内容");
            } else if (!Util.hasNetwork(this)) {
                Toast.makeText(this, getString(R.string.internet_no_connect),
                        Toast.LENGTH_SHORT).show();
            } else {
                showProgressDialog();
                mPresenter.sendComment(productCommentId, content, replayComment == null ? -1 : replayComment
                        .getAddUserId());
            }
        }


    }

    /**
     * Clears the presenter's state, then reloads both the header and the first reply page, using
     * -1 as the cursor as in initViews. This includes the case where the header first came from a
     * passed CommentProduct.
     */
    @Override
    public void onRefresh() {
        if (CheckNetWork()) {
            mPresenter.cleanData();
            mPresenter.loadProductEvaluationDetail(productCommentId);
            mPresenter.loadProductComment(-1, productCommentId);
        } else {
            // Without a network the spring animation is stopped at once, since no loadComplete
            // will arrive.
            springView.onFinishFreshAndLoad();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (softKeyboard != null) {
            softKeyboard.unRegisterSoftKeyboardCallback();
        }
        AppManager.getInstance().killBaseActivity(this);
    }

}
