/*
 * Shows a paged list of questions in a pull-to-refresh RecyclerView whose adapter wraps the
 * presenter's own mData list, so presenter and event changes show up after a notify call on
 * mAdapter. initData reads the isMine and cateId arguments, registers on the default EventBus,
 * builds the views and starts the first load; the presenter then reports back through
 * loadComplete, loadAllComplete and getQuestionSuccess. Tapping a row opens that question and
 * remembers its index, so later QuestionMessageEvents can mark it solved or update its reply
 * count. Delete asks for confirmation and then hands the id and position to the presenter. The
 * avatar and publish icons open the user's questions or the publish screen, or the login screen
 * when no user is logged in.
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
import com.vellevan.lky4CustIntegClient.ui.question.adapter.AdapterMyQuestionList;
import com.vellevan.lky4CustIntegClient.ui.question.presenter.QuestionMyListPresenter;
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

public class QuestionMyPublishFragment extends BaseMvpFragment<QuestionMyListPresenter> implements QuestionContract.QuestionListView, SpringView.OnFreshListener {
    private AdapterMyQuestionList mAdapter;
    /**
     * Category id from the arguments, passed to the first load, to each pull refresh and to every
     * load-more request.
     */
    private String cateId;
    /**
     * Kept in a field so the listener callbacks can close the same dialog; each delete tap
     * replaces it.
     */
    private CustomDialog mDialog;
    private int mPostion = -1;
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_question_publish)
    ImageView imagePublish;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.title)
    View mTitle;

    @Override
    protected QuestionMyListPresenter createPresenter() {
        return new QuestionMyListPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_question_list, container, false);
    }

    @Override
    protected void initData() {
        // Must be set before initView, which reads it: with "Y" the publish icon is hidden and
        // AddQuestion events do not reload the list.
        mPresenter.isMine = getArguments().getString("isMine");
        cateId = getArguments().getString("cateId");
        // Registered before the first load and unregistered only in onDestroy, so
        // onEventMainThread receives events for the whole life of the fragment.
        EventBus.getDefault().register(this);
        initView();
        // With no network, no progress dialog is shown and nothing loads; the list stays empty
        // until a pull refresh.
        if (checkNetwork(parentView)) {
            showProgressDialog(getActivity());
            mPresenter.loadData(cateId);
        }
    }

    private void initView() {
        imagePublish.setVisibility(mPresenter.isMine.equals("Y") ? View.GONE : View.VISIBLE);
        mTitle.setVisibility(View.GONE);
        // Loads the avatar at once instead of waiting for a visibility change.
        onHiddenChanged(false);
        mSpringView.setHeader(new DefaultHeader(getActivity()));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(this);
        // The adapter holds the presenter's list itself, so every change to mData has to be
        // followed by a notify call on mAdapter or the rows go stale.
        mAdapter = new AdapterMyQuestionList(mPresenter.mData);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        //去除闪烁
        ((android.support.v7.widget.SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        //初始化自定义的布局，并设置
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(getActivity());
        loadMoreView.setLoadMoreEndText("没有更多互动了");
        loadMoreView.setLineVisible(false);
        mAdapter.setLoadMoreView(loadMoreView);
        // Requests the next page once scrolling comes within 8 rows of the end, rather than
        // waiting for the last row.
        mAdapter.setAutoLoadMoreSize(8);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Paging uses loadQuestionListByCatId while the first load and refresh use
                // loadData; the presenter keeps track of which page comes next.
                mPresenter.loadQuestionListByCatId(cateId);
            }
        }, mRecyclerView);
        mAdapter.setEmptyView(EmptyView.getEmptyView(getActivity(), "暂无内容", R.drawable.interaction_empty));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_view:
                        Intent intent = new Intent(getActivity(), QuestionActivity.class);
                        // The adapter position indexes mData directly, so rows and list entries
                        // must match one to one.
                        intent.putExtra("questionId", mPresenter.mData.get(position).getQuestionId());
                        startActivity(intent);
                        // Remembers the opened row so SolveQuestion and AddReply events can update
                        // it when they come back. It stays -1 until a row is opened.
                        mPostion = position;
                        break;
                    case R.id.btnDelete:
                        // Only opens the confirm dialog; the row leaves the list when a
                        // DeleteQuestion event is handled in onEventMainThread.
                        deleteQuestion(mPresenter.mData.get(position).getQuestionId(), position);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Without a network the header is closed at once, so the refresh spinner does not hang.
        if (checkNetwork(parentView))
            mPresenter.loadData(cateId);
        else
            mSpringView.onFinishFreshAndLoad();
    }


    @Override
    public void loadComplete() {
        // Closes the progress dialog, the pull header and the load-more footer together, so one
        // callback works for the first load, a refresh and a load-more.
        hideProgressDialog();
        mSpringView.onFinishFreshAndLoad();
        mAdapter.loadMoreComplete();
    }

    @Override
    public void loadAllComplete() {
        // Shows the end text set in initView and stops further load-more requests.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void noQuestion() {
    }

    @Override
    public void getQuestionSuccess() {
        // Redraws every row because a load can replace or append many entries at once.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Falls back to the default head image when no user is logged in, there is no user
            // info, or it has no logo URL.
            if (UserManager.checkUserLogin() && (UserManager.getInstance().getObjectUserInfo() != null) && (UserManager.getInstance().getObjectUserInfo().getLogoUrl() != null)) {
                Glide.with(getActivity()).load(CommonUtils.getUserHeadPath(UserManager.getInstance().getObjectUserInfo().getLogoUrl())).into(iv_head);
            } else {
                Glide.with(getActivity()).load(R.drawable.head_normal).into(iv_head);
            }
        }
    }

    @OnClick(R.id.iv_head)
    void my() {
        // When not logged in, the login screen opens only if CheckNetWorkTools passes; otherwise
        // the tap does nothing.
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
        if (UserManager.checkUserLogin()) {
            startActivity(new Intent(getActivity(), QuestionPublishActivity.class));
        } else {
            if (CheckNetWorkTools()) {
                startActivity(new Intent(getActivity(), LoginNewActivity.class));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onHiddenChanged(false);
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_question_home));
    }

    /**
     * The position is captured with the id and handed to the presenter on confirm.
     */
    public void deleteQuestion(final int quesitonId, final int position) {
        mDialog = new CustomDialog(getActivity(), "确定要删除这条互动？", "确定", "取消", new CustomDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                // With no network, confirm leaves the dialog open, so the user can try again or
                // cancel.
                if (CheckNetWorkTools()) {
                    mPresenter.deleteQuestion(quesitonId, position);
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
        // Removes by the position carried in the event and notifies only that row, so the other
        // rows are not rebound.
        if (event.getmType() == QuestionMessageEvent.MsgType.DeleteQuestion && mPresenter.mData != null && mPresenter.mData.size() > 0) {
            mPresenter.mData.remove(event.getPosition());
            mAdapter.notifyItemRemoved(event.getPosition());
        }
        // In own-questions mode a newly added question does not trigger a reload.
        if (!mPresenter.isMine.equals("Y")) {
            if (event.getmType() == QuestionMessageEvent.MsgType.AddQuestion) {
                mPresenter.loadData(cateId);
            }
        }
        // The bounds check skips a stale index: if mPostion is 4 but deletes have shrunk mData to
        // 3 entries, the event is ignored.
        if (event.getmType() == QuestionMessageEvent.MsgType.SolveQuestion && mPostion >= 0 && mPostion < mPresenter.mData.size()) {
            mPresenter.mData.get(mPostion).setIsSlove(1);
            mAdapter.notifyItemChanged(mPostion);
        }
        if (event.getmType() == QuestionMessageEvent.MsgType.AddReply && mPostion >= 0 && mPostion < mPresenter.mData.size()) {
            // Redraws only when the count differs: stored 2 and event 3 sets 3 and refreshes the
            // row, while stored 3 and event 3 does nothing.
            if (mPresenter.mData.get(mPostion).getReplyNum() != event.getReplyNumber()) {
                mPresenter.mData.get(mPostion).setReplyNum(event.getReplyNumber());
                mAdapter.notifyItemChanged(mPostion);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void scrollToTop() {
        // Jumps without animation, unlike the smooth scroll used for title taps and scroll events.
        mRecyclerView.scrollToPosition(0);
    }

    @OnClick(R.id.title)
    void taptotop() {
        mRecyclerView.smoothScrollToPosition(0);
    }

    @Subscribe
    public void onEventMainThread(ScrollToTopMessageEvent event) {
        // Acts only while this fragment is visible and the scroll type is 102; any other type is
        // ignored.
        if (isVisible && event.getScrollType() == 102) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // reset the support library's child fragment manager so a reattached fragment starts clean
        try {
            // Either reflection failure is rethrown unchecked, so a missing field makes detach
            // crash rather than pass silently.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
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
