/*
 * Shows a pull-to-refresh, paged list of questions for one column, identified by the "cateId"
 * argument, and lets the user open, delete and publish questions. The presenter does the loading
 * and keeps the mData list; the adapter and every click handler read that same list, and the
 * presenter reports back through the view callbacks (loadComplete, loadAllComplete, noQuestion,
 * getQuestionSuccess). initData reads the arguments, registers for EventBus and then builds the
 * views, and onResume loads the first page each time the fragment comes back. EventBus messages
 * reload the list after questions are added or deleted, mark a solved row, or scroll the list to
 * the top.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.lky4CustIntegClient.EventBus.QuestionMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.question.QuestionContract;
import com.vellevan.lky4CustIntegClient.ui.question.adapter.AdapterMyQuestionReplyList;
import com.vellevan.lky4CustIntegClient.ui.question.presenter.QuestionCommentPresenter;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.MyQuestionActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionPublishActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.widgets.CustomDialog;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.DefaultHeader;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuestionCommentReplyFragment extends BaseMvpFragment<QuestionCommentPresenter> implements QuestionContract.QuestionListView, SpringView.OnFreshListener {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_question_publish)
    ImageView imagePublish;
    @BindView(R.id.title)
    View mTitle;
    private AdapterMyQuestionReplyList mAdapter;
    /**
     * Set when a row is tapped to open its detail page, so a later SolveQuestion event knows which
     * row to mark.
     */
    private int mPostion;// 点击item获取位置
    private CustomDialog mDialog;
    private String cateId;// 专栏Id

    @Override
    protected QuestionCommentPresenter createPresenter() {
        return new QuestionCommentPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup contatiner) {
        return inflater.inflate(R.layout.fragment_question_list, contatiner, false);
    }

    @Override
    protected void initData() {
        // isMine has to be set here before initView runs, because initView and the event handler
        // compare it with "Y".
        mPresenter.isMine = getArguments().getString("isMine");
        cateId = getArguments().getString("cateId");
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // When the list shows the user's own questions ("Y"), the publish button is hidden.
        imagePublish.setVisibility(mPresenter.isMine.equals("Y") ? View.GONE : View.VISIBLE);
        mTitle.setVisibility(View.GONE);
        // Loads the avatar once at setup, since onHiddenChanged is not called for the first show.
        onHiddenChanged(false);
        // 下拉刷新初始化
        mSpringView.setHeader(new DefaultHeader(getActivity()));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(this);
        // 加载数据初始化
        mAdapter = new AdapterMyQuestionReplyList(mPresenter.mData);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);// 防止item刷新跳动
        // 加载更多数据
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(getActivity());
        loadMoreView.setLoadMoreEndText("没有更多互动了");
        loadMoreView.setLineVisible(false);
        mAdapter.setLoadMoreView(loadMoreView);
        // Asks for the next page through the listener below when the list scrolls to within 8
        // items of its end.
        mAdapter.setAutoLoadMoreSize(8);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadQuestionListByCatId(cateId);
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {// 点击条目 跳转详情页面
                Intent intent = new Intent(getActivity(), QuestionActivity.class);
                // The position is read straight from the shared list, so it matches the row only
                // while that list has not changed since binding.
                intent.putExtra("questionId", mPresenter.mData.get(position).getQuestionId());
                startActivity(intent);
                mPostion = position;
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int postion) {
                switch (view.getId()) {
                    case R.id.btnDelete:// 删除
                        // Only the delete button is handled; clicks on any other child view are
                        // ignored.
                        deleteQuestion(mPresenter.mData.get(postion).getQuestionId());
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh() {// 下拉刷新时候
        if (checkNetwork(parentView)) {
            // Without a network the header is stopped at once, so the pull spinner does not stay
            // open.
            mPresenter.loadData(cateId);
        } else {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void loadComplete() {
        hideProgressDialog();
        mSpringView.onFinishFreshAndLoad();
        mAdapter.loadMoreComplete();
    }

    @Override
    public void loadAllComplete() {
        // Replaces the load-more footer with the end text set on loadMoreView, so no more page
        // requests are made.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void noQuestion() {
        // Shown only when the adapter has no rows.
        mAdapter.setEmptyView(EmptyView.getEmptyView(getActivity(), "暂无内容", R.drawable.interaction_empty));
    }

    @Override
    public void getQuestionSuccess() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Uses the profile logo only when the user is logged in and both the user info and its
            // logo URL exist; otherwise the default head image is shown.
            if (UserManager.checkUserLogin() && UserManager.getInstance().getObjectUserInfo() != null
                    && UserManager.getInstance().getObjectUserInfo().getLogoUrl() != null) {
                Glide.with(getActivity()).load(CommonUtils.getUserHeadPath(UserManager.getInstance().getObjectUserInfo().getLogoUrl())).into(iv_head);
            } else {
                Glide.with(getActivity()).load(R.drawable.head_normal).into(iv_head);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onHiddenChanged(false);
        // Reloads the first page on every resume, for example after returning from a detail page;
        // loadComplete closes the progress dialog.
        if (checkNetwork(parentView)) {
            showProgressDialog(getActivity());
            mPresenter.loadData(cateId);
        }
        // Paired with onPageEnd in onPause so the analytics page time covers only the time in the
        // foreground.
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_question_home));
    }

    @OnClick(R.id.iv_head)
    void my() {
        // Logged-in users go to their own questions; others are sent to login, but only when the
        // network check passes.
        if (UserManager.checkUserLogin()) {
            Intent it = new Intent(getActivity(), MyQuestionActivity.class);
            startActivity(it);
        } else {
            if (CheckNetWorkTools()) {
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
            }
        }
    }

    @OnClick(R.id.iv_question_publish)
    void publish() {
        // Same login gate as the avatar tap, but it opens the publish screen.
        if (UserManager.checkUserLogin()) {
            startActivity(new Intent(getActivity(), QuestionPublishActivity.class));
        } else {
            if (CheckNetWorkTools()) {
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
            }
        }
    }

    public void deleteQuestion(int quesitonId) {// 删除
        mDialog = new CustomDialog(getActivity(), "确定要删除这条互动？", "确定", "取消", new CustomDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                // When the network check fails the dialog stays open, so the user can try again or
                // cancel.
                if (CheckNetWorkTools()) {
                    mPresenter.deleteQuestion(quesitonId);
                    mDialog.dismiss();
                }
            }

            @Override
            public void onCancelClick() {
                mDialog.cancel();
            }
        });
        mDialog.show();
        mDialog.setConfirmColor(ContextCompat.getColor(getActivity(), R.color.app_text_red_color));
    }

    @Subscribe
    public void onEventMainThread(QuestionMessageEvent event) {
        // Lists that do not show the user's own questions reload after an add or a delete.
        if (!mPresenter.isMine.equals("Y") && (event.getmType() == QuestionMessageEvent.MsgType.DeleteQuestion || event.getmType() == QuestionMessageEvent.MsgType.AddQuestion)) {
            // 删除和发布问题以后，刷新数据
            mPresenter.loadData(cateId);
        }
        if (event.getmType() == QuestionMessageEvent.MsgType.SolveQuestion) { // 解决问题后，emit,进行item设置
            // Marks the last row opened as solved and redraws only that row.
            mPresenter.mData.get(mPostion).setIsSlove(1);
            mAdapter.notifyItemChanged(mPostion);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the fragment gets no events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void scrollToTop() {// 滑到顶部
        mRecyclerView.scrollToPosition(0);
    }

    @OnClick(R.id.title)
    void taptotop() {
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Subscribe
    public void onEventMainThread(ScrollToTopMessageEvent event) {
        // Reacts only while this fragment is visible and the event carries scroll type 102.
        if (isVisible && event.getScrollType() == 102) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * 通过反射清空子FragmentManager的引用
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            // Turns a missing or inaccessible field into an unchecked exception, which makes
            // detach fail loudly.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_question_home));
    }
}
