/*
 * Shows one question with its header details and a paged list of replies, fed by
 * QuestionPresenter, which owns the reply list (mData) that the adapter displays and calls back
 * into the QuestionView methods here. onCreate reads the intent extras, initView builds the
 * adapter and header, and initData hands the id to the presenter and starts the first load.
 * Presenter callbacks fill the header (getQuestionDetail), switch the list between its reply,
 * no-reply and missing-question states, and stop the loading indicators. User actions go through
 * the presenter, and screens opened for a result trigger reloads in onActivityResult. A running
 * scroll offset and a root layout listener drive the jump to the reply section and the mask shown
 * while the keyboard is up.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.ui.activity.PhotoDetailActivity;
import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.EventBus.QuestionMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.MvpActivity;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.manager.UnreadMsgManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;
import com.vellevan.lky4CustIntegClient.model.ObjectReply;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.question.QuestionContract;
import com.vellevan.lky4CustIntegClient.ui.question.adapter.AdapterQuestionPhotoList;
import com.vellevan.lky4CustIntegClient.ui.question.adapter.AdapterQuestionReply;
import com.vellevan.lky4CustIntegClient.ui.question.presenter.QuestionPresenter;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widget.bagdeview.BadgeUtil;
import com.vellevan.lky4CustIntegClient.widget.goodview.GoodView;
import com.vellevan.lky4CustIntegClient.widgets.CustomDialog;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.lky4CustIntegClient.widgets.DefaultHeader;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance acts as the presenter's view, the pull-to-refresh listener, the load-more listener
 * and the keyboard detector on the root layout.
 */
public class QuestionActivity extends MvpActivity<QuestionPresenter> implements QuestionContract.QuestionView, SpringView.OnFreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnLayoutChangeListener {
    /**
     * Request code for the comment and reply screens; onActivityResult reloads with a scroll only
     * when one of them returns result code 1000.
     */
    private static final int REFRESH_DATA = 100;
    /**
     * Intent extra holding the question id; if it is absent, the id becomes 0.
     */
    public static final String QUESTION_ID = "questionId";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.springView)
    SpringView mSpringView;
    private View mHeaderView;
    private AdapterQuestionReply mAdapter;
    private TextView mHeaderTitle, mHeaderName, mHeaderContent, mHeaderCompanyName, mHeaderDate, mHeaderSolve, mHeaderIsTop;
    private CustomTextView mHeaderCategory;
    private ImageView mHeaderImage, ivPhoto;
    private View mHeaderReply, mHeaderNoReply;
    /**
     * Read from the intent in onCreate and used for every load, for collecting and for the share
     * bonus id.
     */
    private int mQuestionId;
    /**
     * Last detail delivered by getQuestionDetail; it stays null until the first detail arrives.
     */
    private ObjectHuDong objectHuDong;
    @BindView(R.id.layout_msg)
    FrameLayout layoutMsg;
    private LinearLayout mHeaderAllReply;
    @BindView(R.id.layout_root)
    LinearLayout mRootLayout;
    private int screenHeight;
    private int keyHeight;
    @BindView(R.id.masked)
    View mMaskedView;
    @BindView(R.id.layout_container)
    View viewContainer;
    /**
     * Running sum of vertical scroll deltas from the list's scroll listener, used to work out how
     * far the reply section is from the top.
     */
    private int scrollY = 0;
    /**
     * Defaults to true when the extra is missing; the pinned label is shown only while this is
     * true.
     */
    private boolean fromList;
    /**
     * The solve confirmation dialog is kept in a field so its own listener can dismiss it.
     */
    private CustomDialog dialog;
    /**
     * The delete confirmation dialog is held the same way for its listener.
     */
    private CustomDialog mDialog;
    @BindView(R.id.iv_comment_fav)
    ImageView ivCommentFav;
    private RecyclerView photoRecycler;

    @BindView(R.id.layout_bottom)
    RelativeLayout layoutBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening any question detail clears the pushed-question unread counter.
        UnreadMsgManager.getInstance().setTotalQuestionPushUnread(0);
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        setContentView(R.layout.activity_question);
        ButterKnife.bind(this);

        // The extras are read before initData, which passes mQuestionId to the presenter.
        mQuestionId = getIntent().getIntExtra(QUESTION_ID, 0);
        fromList = getIntent().getBooleanExtra("fromList", true);
        mRootLayout.addOnLayoutChangeListener(this);
        // initView must run first, because presenter callbacks fired by initData write into the
        // adapter and header views it creates.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page analytics start here and end in onPause.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_question_detail));
    }
    private void initData() {
        // The presenter gets the id before any load.
        mPresenter.mQId = mQuestionId;
        // Without a network, neither the progress dialog nor the load starts, so the screen stays
        // empty until a pull-to-refresh.
        if (checkNetwork()) {
            showProgressDialog(this);
            mPresenter.loadData(mQuestionId);
        }
    }

    private void initView() {
        WindowManager wm = this.getWindowManager();
        screenHeight = wm.getDefaultDisplay().getHeight();
        // a layout shrinking by more than a third of the screen means the soft keyboard opened
        keyHeight = screenHeight / 3;
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(this);
        // The adapter displays the presenter's own mData list, so changes the presenter makes
        // appear after notifyDataSetChanged.
        mAdapter = new AdapterQuestionReply(this, mPresenter.mData);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Adds up the dy values so that scrollY tracks how far the list has scrolled since it was
        // created.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
            }
        });
        // The header is attached to mAdapter, so the adapter must exist before this call.
        getHeaderView();
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(this);
        loadMoreView.setLoadMoreEndText(getString(R.string.no_more_comment));
        mAdapter.setLoadMoreView(loadMoreView);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setAutoLoadMoreSize(8);
    }
    /**
     * Inflates the question header, caches its views for getQuestionDetail and the reply-state
     * switches, attaches it to the adapter, and wires the reply child clicks, reply item clicks
     * and single-photo click.
     */
    public void getHeaderView(){
        mHeaderView = View.inflate(this, R.layout.question_head_view, null);
        mHeaderName = mHeaderView.findViewById(R.id.textview_name);
        mHeaderTitle = mHeaderView.findViewById(R.id.tv_title);
        mHeaderIsTop = mHeaderView.findViewById(R.id.tv_top);
        mHeaderContent = mHeaderView.findViewById(R.id.tv_content);
        mHeaderDate = mHeaderView.findViewById(R.id.tv_date);
        mHeaderCompanyName = mHeaderView.findViewById(R.id.company_name);
        mHeaderCategory = mHeaderView.findViewById(R.id.tagview);
        mHeaderImage = mHeaderView.findViewById(R.id.iv_head);
        mHeaderSolve = mHeaderView.findViewById(R.id.tv_solve);
        mHeaderNoReply = mHeaderView.findViewById(R.id.layout_no_reply);
        mHeaderReply = mHeaderView.findViewById(R.id.layout_reply_title);
        mHeaderAllReply = mHeaderView.findViewById(R.id.layout_all_reply);
        photoRecycler=mHeaderView.findViewById(R.id.photo_recycler);
        ivPhoto=mHeaderView.findViewById(R.id.iv_photo);
        mAdapter.setHeaderView(mHeaderView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        deleteReply(mPresenter.mData.get(position).getReplyId());
                        break;
                    case R.id.layout_thumb_up:
                        // Liking needs a login; if the user is not logged in, startLogin opens the
                        // login screen and nothing else happens.
                        if (startLogin()) {
                            ObjectReply objectReply = mPresenter.mData.get(position);
                            if (objectReply != null) {
                                // The flag and count change locally and the list redraws at once,
                                // while thumbUp sends the reply id to the presenter with type 5,
                                // the same type value collect uses.
                                objectReply.setIsPraise(1);
                                objectReply.setPraiseNum(objectReply.getPraiseNum() + 1);
                                mPresenter.thumbUp(objectReply.getReplyId(), 5);
                                GoodView goodView = new GoodView(QuestionActivity.this);
                                goodView.setTextInfo("+1", getResources().getColor(R.color.color_e04647), 12);
                                goodView.show(view.findViewById(R.id.tv_thumb_up));
                                mAdapter.notifyDataSetChanged();
                            }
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
                // Opening a reply thread also needs a login; the screen is started with
                // REFRESH_DATA so that a 1000 result reloads and scrolls.
                if (startLogin()) {
                    Intent intent = new Intent(QuestionActivity.this, QuestionCommentReplyActivity.class);
                    ObjectReply objectReply = mPresenter.mData.get(position);
                    intent.putExtra("ObjectReply", objectReply);
                    startActivityForResult(intent, REFRESH_DATA);
                }
            }
        });
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In single-photo mode only the first photo is opened in the viewer.
                if(objectHuDong != null && objectHuDong.getPhotoList().get(0) != null){
                    Intent intent = new Intent(QuestionActivity.this, PhotoDetailActivity.class);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(UrlUtil.getImageUrl(objectHuDong.getPhotoList().get(0).getPictrue()));
                    intent.putStringArrayListExtra("photos", list);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected QuestionPresenter createPresenter() {
        return new QuestionPresenter(this);
    }

    /**
     * A pull-to-refresh reloads the whole question; with no network, the spring header is released
     * at once so it does not stay stuck open.
     */
    @Override
    public void onRefresh() {
        if (checkNetwork())
            mPresenter.loadData(mQuestionId);
        else
            mSpringView.onFinishFreshAndLoad();
    }

    /**
     * Clears all three indicators (progress dialog, load-more footer and spring header) whichever
     * of them started the load.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
        mAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }

    /**
     * Switches the header to its reply-title state and redraws. With scroll set and more than one
     * adapter item (header included), it scrolls by the header height minus the layout_all_reply
     * height minus scrollY; for example 900 - 120 - 200 = 580 pixels down.
     */
    @Override
    public void getReplyList(boolean scroll) {
            mHeaderReply.setVisibility(View.VISIBLE);
            mHeaderNoReply.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
            if (scroll && mAdapter.getItemCount() > 1) {
                int delatY = mHeaderView.getHeight() - mHeaderAllReply.getHeight() - scrollY;
                mRecyclerView.scrollBy(0, delatY);
            }
    }


    @Override
    public void getQuestionDetail(final ObjectHuDong questionDetail) {
        objectHuDong = questionDetail;
        // An isFav of 1 selects the icon, and collect() reads this selected state to decide
        // between collecting and uncollecting.
        ivCommentFav.setSelected(questionDetail.getIsFav() == 1 ? true : false);
        mHeaderName.setText(questionDetail.getAddUserName());
        mHeaderCompanyName.setText(questionDetail.getAddUserCompany());
        mHeaderTitle.setText(questionDetail.getTitle());
        // The pinned label needs both conditions: the screen was opened from a list and isTop is
        // 1.
        if (fromList && questionDetail.getIsTop() == 1) {
            mHeaderIsTop.setVisibility(View.VISIBLE);
            mHeaderIsTop.setText(getString(R.string.interaction_is_top));
        } else {
            mHeaderIsTop.setVisibility(View.GONE);
        }
        mHeaderContent.setText(questionDetail.getContent());
        // The message badge shows the reply count taken from the detail.
        BadgeUtil.showCommentBadge(QuestionActivity.this, layoutMsg, questionDetail.getReplyNum());
        mHeaderDate.setText("发表于" + CommonUtils.getQusestionDate(questionDetail.getAddTime()));
        mHeaderCategory.setText(questionDetail.getCatTypeName());
        // The industry color uses a "0x" prefix, which is turned into the "#" form
        // Color.parseColor expects; for example "0xFF3366" becomes "#FF3366".
        mHeaderCategory.setTextColor(Color.parseColor(objectHuDong.getIndustryColor().replace("0x", "#")));
        mHeaderCategory.setStrokeColorAndWidth(2, Color.parseColor(objectHuDong.getIndustryColor().replace("0x", "#")));
        Glide.with(this).load(UrlUtil.getImageUrl(questionDetail.getAddUserLogo())).error(R.drawable.head_normal).into(mHeaderImage);

        // Any isSlove above 0 counts as solved and gets the grey styling; otherwise the
        // primary-color unsolved styling is used.
        if (questionDetail.getIsSlove() > 0) {
            mHeaderSolve.setText(getString(R.string.question_solved));
            mHeaderSolve.setTextColor(getResources().getColor(R.color.color_bbbbbb));
            mHeaderSolve.setBackgroundResource(R.drawable.shape_rect_f8f8f8_radius_4px);
        } else {
            mHeaderSolve.setText(getString(R.string.question_unsolve));
            mHeaderSolve.setTextColor(getResources().getColor(R.color.colorPrimary));
            mHeaderSolve.setBackgroundResource(R.drawable.shape_rect_f1f1f1_radius_4px);
        }
        // the author of an unsolved question can mark it as solved
        if (UserManager.checkUserLogin() && UserManager.getUserId().equals(questionDetail.getAddUserId() + "")) {
            // The click listener is set only for the logged-in author of an unsolved question, so
            // for anyone else tapping the label does nothing.
            if (questionDetail.getIsSlove() <= 0) {
                mHeaderSolve.setText("解决");
                mHeaderSolve.setTextColor(getResources().getColor(R.color.colorPrimary));
                mHeaderSolve.setBackgroundResource(R.drawable.shape_rect_f1f1f1_radius_4px);
                mHeaderSolve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        solve(questionDetail);
                    }
                });
            }
        }
        // More than one photo uses a 3-column grid, and exactly one photo uses the single image
        // view at 710x464. A null or empty list changes neither view's visibility.
        if(questionDetail.getPhotoList() != null && questionDetail.getPhotoList().size() > 1){
            photoRecycler.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.GONE);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            photoRecycler.setLayoutManager(layoutManager);
            AdapterQuestionPhotoList adapterQuestionPhotoList = new AdapterQuestionPhotoList(questionDetail.getPhotoList());
            adapterQuestionPhotoList.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_media_image:
                            if (questionDetail != null) {
                                Intent intent = new Intent(QuestionActivity.this, PhotoDetailActivity.class);
                                ArrayList<String> list = new ArrayList<>();
                                if (questionDetail.getPhotoList() != null) {
                                    // The viewer gets every photo plus the tapped position, so it
                                    // opens at the photo the user chose.
                                    for (ObjectHuDong.Photo photo : questionDetail.getPhotoList()) {
                                        list.add(UrlUtil.getImageUrl(photo.getPictrue()));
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
            photoRecycler.setAdapter(adapterQuestionPhotoList);
        }else if(questionDetail.getPhotoList() != null && questionDetail.getPhotoList().size() == 1){
            ivPhoto.setVisibility(View.VISIBLE);
            photoRecycler.setVisibility(View.GONE);
            Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(questionDetail.getPhotoList().get(0).getPictrue()))
                    .override(710, 464).error(R.drawable.no_image_homepage).into(ivPhoto);
        }
        // Each detail load posts the current reply count to EventBus subscribers as an AddReply
        // event.
        QuestionMessageEvent messageEvent = new QuestionMessageEvent(QuestionMessageEvent.MsgType.AddReply);
        messageEvent.setReplyNumber(questionDetail.getReplyNum());
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void noReply() {
        BadgeUtil.showCommentBadge(QuestionActivity.this, layoutMsg, 0);
        mHeaderReply.setVisibility(View.GONE);
        mHeaderNoReply.setVisibility(View.VISIBLE);
    }

    @Override
    public void solveSuccess() {
        mHeaderSolve.setText(getString(R.string.question_solved));
        mHeaderSolve.setTextColor(getResources().getColor(R.color.color_bbbbbb));
        mHeaderSolve.setBackgroundResource(R.drawable.shape_rect_f8f8f8_radius_4px);
        objectHuDong.setIsSlove(1);
    }

    @Override
    public void noQuestion() {
        hideProgressDialog();
        mAdapter.setEmptyView(EmptyView.getEmptyView(this, "该互动不存在", R.drawable.interaction_empty));
        mSpringView.onFinishFreshAndLoad();
    }

    @OnClick(R.id.imageview_back)
    void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadReplyList(false);
    }

    @OnClick(R.id.tv_comment)
    void comment() {
        if (startLogin()) {
            Intent intent = new Intent(this, QuestionCommentActivity.class);
            intent.putExtra("ObjectHuDong", objectHuDong);
            startActivityForResult(intent, REFRESH_DATA);
        }
    }

    @OnClick(R.id.iv_collect)
    void collect() {
        if (CheckNetWorkTools()) {
            if (startLogin()) {
                if (ivCommentFav.isSelected()) {
                    mPresenter.undoCommentCollection(mQuestionId, 5);
                } else {
                    mPresenter.commentCollection(mQuestionId, 5);
                }
            }
        }
    }

    /**
     * Returns true when a user is logged in. Otherwise it starts the login screen with request
     * code 15 and returns false, so callers skip their action, and onActivityResult reloads once
     * the login succeeds.
     */
    private boolean startLogin() {
        boolean ret = true;
        if (!UserManager.checkUserLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginNewActivity.class);
            startActivityForResult(intent, 15);
            ret = false;
        }
        return ret;
    }

    @Override
    public void loadAllComplete() {
        mAdapter.loadMoreEnd();
    }

    @Override
    public void replySuccess() {
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Compares the root layout's old and new bottom edges. For a 1920-pixel screen keyHeight is
     * 640, so a bottom moving from 1800 to 1000 (a drop of 800) shows the mask, and a rise of more
     * than 640 hides it. Zero bottoms, as on the first layout, are ignored.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // show the mask while the soft keyboard is up, hide it when it goes down
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            mMaskedView.setVisibility(View.VISIBLE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            mMaskedView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only while isSlove is exactly 0 and the network is up. If the network is gone when the
     * user confirms, the dialog stays open, and solveQuestion is called without an id.
     */
    private void solve(final ObjectHuDong objectHuDong) {
        if (objectHuDong.getIsSlove() == 0 && CheckNetWorkTools()) {

            dialog = new CustomDialog(this, "问题已解决？", "已解决", "取消", new CustomDialog.OnClickListener() {
                @Override
                public void onConfirmClick() {
                    if (CheckNetWorkTools()) {
                        dialog.dismiss();
                        mPresenter.solveQuestion();
                    }
                }

                @Override
                public void onCancelClick() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Asks for confirmation before deleting. On confirm with a network it calls the presenter and
     * then dismisses; without a network the dialog stays open. The confirm button is colored red
     * after show().
     */
    public void deleteReply(final int replyId) {
        mDialog = new CustomDialog(this, "确定要删除这条互动回复？", "确定", "取消", new CustomDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                if (CheckNetWorkTools()) {
                    mPresenter.deleteReply(replyId);
                    mDialog.dismiss();
                }
            }

            @Override
            public void onCancelClick() {
                mDialog.cancel();
            }
        });
        mDialog.show();
        mDialog.setConfirmColor(Color.RED);
    }

    @OnClick(R.id.iv_share)
    void share() {
        String url = WxtClient.getConfig("app_interaction_detail_share").replaceFirst("@", mPresenter.getmQuestion().getQuestionId() + "");
        url = url.replaceFirst("@", IndustryCache.getInstance().getIndustryId());
        String title = mPresenter.getmQuestion().getTitle();
        String content = mPresenter.getmQuestion().getContent();
        ShareWindow.getInstance().showShareWindow(url, viewContainer, title, content, false, null, "",1);
        // Registers the content type and question id with the share window for the bonus.
        ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.QuesitionId, mQuestionId + "");
    }

    @OnClick(R.id.layout_msg)
    void clickMsg() {
        if (mRecyclerView != null) {
            if (mAdapter.getItemCount() > 1) {
                int delatY = mHeaderView.getHeight() - mHeaderAllReply.getHeight() - scrollY;
                mRecyclerView.scrollBy(0, delatY);
            } else {
                comment();
            }
        }
    }

    @Override
    public void replyComplete() {
        hideProgressDialog();
    }

    @Override
    public void collectSuccess() {
        ivCommentFav.setSelected(true);
    }

    @Override
    public void collectFailure() {
        ToastUtils.showToast(this, getString(R.string.collect_failure));
    }

    @Override
    public void unCollectSuccess() {
        ivCommentFav.setSelected(false);
    }

    @Override
    public void unCollectFailure() {
        ToastUtils.showToast(this, getString(R.string.uncollect_failure));
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_question_detail));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if(REFRESH_DATA == requestCode && resultCode == 1000){
            if(checkNetwork()){
                mPresenter.loadDataThenScroll(mQuestionId);
            }
        }
        if (requestCode == 15 && resultCode == LoginNewActivity.LOGIN_WAHT) {
            if (checkNetwork()) {
                mPresenter.loadData(mQuestionId);
                mRecyclerView.scrollToPosition(0);
            }
        }
    }
}
