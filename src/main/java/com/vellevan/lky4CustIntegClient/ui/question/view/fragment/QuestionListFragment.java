/*
 * Shows a paged list of interaction questions for one category, either the public list or the
 * signed-in user's own list when the "isMine" argument is "Y". The presenter owns the mData list
 * that the adapter displays, and it reports back through loadComplete, loadAllComplete, noQuestion
 * and getQuestionSuccess. Pull-to-refresh and the adapter's load-more both call the presenter with
 * the same cateId. EventBus messages from other screens either reload the list or update the row
 * of the question last opened from it. The fragment registers for events in initData and
 * unregisters in onDestroy.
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

import cn.finalteam.rxgalleryfinal.ui.activity.PhotoDetailActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.lky4CustIntegClient.EventBus.QuestionMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.question.QuestionContract;
import com.vellevan.lky4CustIntegClient.ui.question.adapter.AdapterQuestionList;
import com.vellevan.lky4CustIntegClient.ui.question.presenter.QuestionListPresenter;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.MyQuestionActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionPublishActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomDialog;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.DefaultHeader;
import com.vellevan.lky4CustIntegClient.widgets.EmptyView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 互动列表
 */
public class QuestionListFragment extends BaseMvpFragment<QuestionListPresenter> implements QuestionContract.QuestionListView, SpringView.OnFreshListener {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.title)
    View mTitle;
    @BindView(R.id.iv_question_publish)
    ImageView imagePublish;
    private CustomDialog mDialog;
    private AdapterQuestionList mAdapter;
    private int mPostion;
    /**
     * Stays null until the first row is clicked, and findOpenedRow treats null as "no row", so
     * solve and reply events before any click change nothing.
     */
    private Integer mOpenedQuestionId;
    /**
     * Passed unchanged to every presenter load; the home screen builds it from the category code,
     * so its "全部" tab passes an empty string.
     */
    private String cateId;

    @Override
    protected QuestionListPresenter createPresenter() {
        return new QuestionListPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_question_list, container,false);
    }
    @Override
    protected void initData() {
        // The arguments must hold "isMine": it is later compared with equals("Y") without a null
        // check, so a missing value throws on first use.
        mPresenter.isMine = getArguments().getString("isMine");
        cateId = getArguments().getString("cateId");
        // Registers before the first load so events posted while the list loads are not missed;
        // the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        // The progress dialog is shown only when a request is actually sent, and loadComplete
        // hides it.
        if (checkNetwork(parentView)) {
            showProgressDialog(getActivity());
            mPresenter.loadData(cateId);
        }
    }

    private void initView() {

        //个人界面不显示发布按钮
        imagePublish.setVisibility(mPresenter.isMine.equals("Y") ? View.GONE : View.VISIBLE);
        mTitle.setVisibility(View.GONE);
        // Loads the avatar once at setup, through the same code that runs when the fragment is
        // shown again.
        onHiddenChanged(false);

        mSpringView.setHeader(new DefaultHeader(getActivity()));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(this);

        // The second argument is true when isMine is "Y", compared ignoring case.
        mAdapter = new AdapterQuestionList(mPresenter.mData,mPresenter.isMine.equalsIgnoreCase("Y"));
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        CustomLoadMoreView loadMoreView = new CustomLoadMoreView(getActivity());
        loadMoreView.setLoadMoreEndText("没有更多互动了");
        loadMoreView.setLineVisible(false);
        mAdapter.setLoadMoreView(loadMoreView);
        mAdapter.setAutoLoadMoreSize(8);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Only the category is passed, so the presenter decides which page comes next; the
                // result comes back through loadComplete or loadAllComplete.
                mPresenter.loadQuestionListByCatId(cateId);
            }
        }, mRecyclerView);

        /**
         * 列表点击事件
         */
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), QuestionActivity.class);
                intent.putExtra("questionId", mPresenter.mData.get(position).getQuestionId());
                intent.putExtra("fromList", true);
                startActivity(intent);
                // Remembers the opened question so that SolveQuestion and AddReply events from the
                // detail screen update its row.
                mPostion = position;
                // The ID is kept as well as the position because a reload can shift rows;
                // findOpenedRow later finds the row again by this ID.
                mOpenedQuestionId = mPresenter.mData.get(position).getQuestionId();
            }
        });

        /**
         * 删除按钮与图片点击事件
         */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // Deletion only proceeds in the user's own list; in a public list a click
                        // on iv_delete does nothing.
                        if (mPresenter.isMine.equals("Y")) {
                            deleteQuestion(mPresenter.mData.get(position).getQuestionId());
                        }
                        break;
                    case R.id.iv_photo:
                        // Only the first photo is opened, and the photo list must be non-empty
                        // when iv_photo is clicked, or get(0) throws.
                        String url = mPresenter.mData.get(position).getPhotoList().get(0).getPictrue();
                        ArrayList<String> list = new ArrayList<>();
                        list.add(UrlUtil.getImageUrl(url));
                        Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                        intent.putStringArrayListExtra("photos", list);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * 刷新加载
     */
    @Override
    public void onRefresh() {
        // With no network the refresh header is closed at once, so the pull indicator does not
        // keep spinning.
        if (checkNetwork(parentView)) {
            mPresenter.loadData(cateId);
        } else {
            mSpringView.onFinishFreshAndLoad();
        }
    }

    /**
     * 加载完成
     */
    @Override
    public void loadComplete() {
        // One callback ends all three loading states: the first-load progress dialog, the
        // pull-to-refresh header and the adapter's load-more footer.
        hideProgressDialog();
        mSpringView.onFinishFreshAndLoad();
        mAdapter.loadMoreComplete();
    }

    /**
     * 加载完最后一页
     */
    @Override
    public void loadAllComplete() {
        // Stops further load-more requests and shows the footer text set in initView.
        mAdapter.loadMoreEnd();
    }

    /**
     * 无互动
     */
    @Override
    public void noQuestion() {
        // Shows the "暂无互动" placeholder with its image when the presenter finds no questions.
        mAdapter.setEmptyView(EmptyView.getEmptyView(getActivity(), "暂无互动",R.drawable.interaction_empty));
    }

    /**
     * 获取互动列表数据成功
     */
    @Override
    public void getQuestionSuccess() {
        // Rebinds every row, because a new page or a full reload can change any position.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新用户头像
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The avatar is loaded only if the user is logged in, user info exists and it has a
            // logo URL; if any check fails, the default head image is used.
            if (UserManager.checkUserLogin() && UserManager.getInstance().getObjectUserInfo() != null && UserManager.getInstance().getObjectUserInfo().getLogoUrl() != null) {
                Glide.with(getActivity()).load(CommonUtils.getUserHeadPath(UserManager.getInstance().getObjectUserInfo().getLogoUrl())).into(iv_head);
            } else {
                Glide.with(getActivity()).load(R.drawable.head_normal).into(iv_head);
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // onHiddenChanged fires only on show or hide changes, so calling it here also refreshes
        // the avatar when the user returns, for example after logging in.
        onHiddenChanged(false);

        //umeng统计
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_question_home));
    }

    /**
     * 进入个人中心
     */
    @OnClick(R.id.iv_head)
    void my() {
        // Logged-in users go to their own question list. Otherwise the login screen opens only if
        // the network check passes; if it fails, this method starts nothing.
        if (UserManager.checkUserLogin()) {
            Intent it = new Intent(getActivity(), MyQuestionActivity.class);
            startActivity(it);
        } else if (CheckNetWorkTools()){
            startActivity(new Intent(getActivity(), LoginNewActivity.class));
        }
    }

    /**
     * 发布提问
     */
    @OnClick(R.id.iv_question_publish)
    void publish() {
        if (CheckNetWorkTools()){
            startActivity(new Intent(getActivity(), QuestionPublishActivity.class));
        }
    }

    /**
     * 显示删除按钮
     */
    public void showDelete(boolean show) {
        //显示我的互动时
        if (mPresenter.mData!=null&&mPresenter.isMine.equals("Y")) {
            // Sets the flag on every loaded item and then rebinds all rows. Nothing changes when
            // mData is null or this is a public list.
            for (ObjectHuDong item : mPresenter.mData) {
                item.setShowDetete(show);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除互动
     */
    public void deleteQuestion(int quesitonId)
    {
        // The dialog is kept in a field so the click listener below can dismiss or cancel the same
        // instance.
        mDialog = new CustomDialog(getActivity(), "确定要删除这条互动？", "确定", "取消", new CustomDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                // If the network check fails, the dialog stays open so the user can confirm again
                // or cancel.
                if(CheckNetWorkTools()) {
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
        mDialog.setConfirmColor(ContextCompat.getColor(getActivity(),R.color.app_text_red_color));
    }

    /**
     * 互动相关事件接收
     */
    @Subscribe
    public void onEventMainThread(QuestionMessageEvent event) {
        // Only public lists reload when a question is added or deleted; the user's own list
        // ignores these two types.
        if (!mPresenter.isMine.equals("Y")) {
            if (event.getmType() == QuestionMessageEvent.MsgType.DeleteQuestion || event.getmType() == QuestionMessageEvent.MsgType.AddQuestion) {
	            mPresenter.loadData(cateId);
            }
        }
		if (event.getmType() == QuestionMessageEvent.MsgType.SolveQuestion) {
			// Relies on the last question opened from this list. Nothing changes if it is not in the list.
			int row = findOpenedRow();
			if (row >= 0) {
				mPresenter.mData.get(row).setIsSlove(1);
				mAdapter.notifyItemChanged(row);
			}
		}

        // The count is written only when it differs, so an unchanged count causes no redraw; e.g.
        // a row showing 3 replies and an event carrying 4 becomes 4 and that row rebinds.
        if (event.getmType() == QuestionMessageEvent.MsgType.AddReply) {
            int row = findOpenedRow();
            if(row >= 0 && mPresenter.mData.get(row).getReplyNum()!= event.getReplyNumber()) {
                mPresenter.mData.get(row).setReplyNum(event.getReplyNumber());
                mAdapter.notifyItemChanged(row);
            }
        }
    }

    /**
     * Searches linearly by question ID rather than trusting the saved position. Example: IDs [7,
     * 9, 12] with 9 opened gives 1. It returns -1 if nothing was opened, the data is null, or the
     * ID is no longer in the list.
     */
    private int findOpenedRow() {
        if (mOpenedQuestionId == null || mPresenter.mData == null) {
            return -1;
        }
        for (int i = 0; i < mPresenter.mData.size(); i++) {
            if (mOpenedQuestionId.equals(mPresenter.mData.get(i).getQuestionId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 滚动到顶部
     */
    @Override
    public void scrollToTop()
    {
        // Jumps without animation. In the user's own list it also posts a DeleteQuestion event,
        // which every registered public list handles with a reload.
        mRecyclerView.scrollToPosition(0);
        if (mPresenter.isMine.equals("Y")) {
            EventBus.getDefault().post(new QuestionMessageEvent(QuestionMessageEvent.MsgType.DeleteQuestion));
        }
    }

    @OnClick(R.id.title)
    void taptotop()
    {
        mRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * 滚动到列表头部
     */
    @Subscribe
    public void onEventMainThread(ScrollToTopMessageEvent event) {
        // isVisible comes from the base class, so only the fragment currently on screen reacts,
        // and only to scroll type 102.
        if(isVisible)
        {
            if(event.getScrollType() == 102)
            {
                mRecyclerView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * 分离时清空子FragmentManager
     */

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // After detach, sets the support Fragment's private mChildFragmentManager field to
            // null by reflection. If the field does not exist or cannot be set, the checked
            // exception is rethrown as a RuntimeException.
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
    public void onPause()
    {
        super.onPause();
        // Closes the analytics page opened in onResume, using the same page name.
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_question_home));
    }

}
