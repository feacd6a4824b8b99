/*
 * Shows the message tab: three fixed entries that open the official, community-notice and
 * company-push screens, a line describing the latest company push, and the recent chats list with
 * an empty hint. initData wires the views and, if the network check passes, asks the presenter to
 * load. The presenter answers through getPushMsgAndContact, updateRecentContact or
 * noPushMsgAndContact, and the other two both end in updateRecentContact. Coming back to the tab
 * reloads, and EventBus requests scroll the chat list to its top while the view exists.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.vellevan.imrecords.MessageListAdapter;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMvpFragment;
import com.vellevan.lky4CustIntegClient.manager.UnreadMsgManager;
import com.vellevan.lky4CustIntegClient.model.PushMessage;
import com.vellevan.lky4CustIntegClient.ui.chat.ChatActivity;
import com.vellevan.lky4CustIntegClient.ui.chat.ImCompanyListActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityNoticeActivity;
import com.vellevan.lky4CustIntegClient.ui.notification.view.OfficialMsgActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息 tab: entries for official messages, community notices and company push messages (with the
 * latest push), followed by the recent chats with companies. A chat opens ChatActivity.
 */
public class ImListFragment extends BaseMvpFragment<ImListPresenter> implements HomeContract.ImView, View.OnClickListener {

    private RecyclerView mRecyclerView;
    private TextView mTextPushDesc;
    private TextView mTextEmpty;
    /**
     * Final and refilled in place by updateRecentContact; the item click handler looks rows up
     * here by adapter position, so this list and the adapter's rows must stay in step.
     */
    private final List<RecentContact> mContacts = new ArrayList<>();
    private MessageListAdapter mAdapter;

    @Override
    protected ImListPresenter createPresenter() {
        return new ImListPresenter(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_im_list, container, false);
    }

    @Override
    protected void initData() {
        // onDestroyView detaches the presenter; a view created again attaches it again.
        mPresenter.attachView(this);
        // Paired with the unregister in onDestroyView; registering again without it would make
        // EventBus throw.
        EventBus.getDefault().register(this);
        parentView.findViewById(R.id.layout_official_msg).setOnClickListener(this);
        parentView.findViewById(R.id.layout_community_notice).setOnClickListener(this);
        parentView.findViewById(R.id.layout_push_msg).setOnClickListener(this);
        mTextPushDesc = parentView.findViewById(R.id.tv_push_desc);
        mTextEmpty = parentView.findViewById(R.id.tv_empty);
        mRecyclerView = parentView.findViewById(R.id.rv_recent_contact);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MessageListAdapter(mContacts);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChatActivity.start(getActivity(), mContacts.get(position).getContactId());
            }
        });
        // Without a network nothing is requested here; onHiddenChanged or the presenter's
        // networtConnected hook can load later.
        if (checkNetwork(parentView)) {
            mPresenter.loadPushMsgAndContact();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The tab is only hidden and shown again, so it reloads whenever it comes back.
        if (!hidden && mPresenter != null && parentView != null) {
            mPresenter.loadPushMsgAndContact();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // back from the official or push messages: what was read there no longer counts as unread
        UnreadMsgManager.getInstance().getTotalPushUnread();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void scrollToTop(ScrollToTopMessageEvent event) {
        // Events with any other scroll type are ignored; the null check covers events that arrive
        // before the list exists.
        if (event.getScrollType() == 106 && mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three entries fall through without any action.
        switch (v.getId()) {
            case R.id.layout_official_msg:
                startActivity(new Intent(getActivity(), OfficialMsgActivity.class));
                break;
            case R.id.layout_community_notice:
                startActivity(new Intent(getActivity(), CommunityNoticeActivity.class));
                break;
            case R.id.layout_push_msg:
                startActivity(new Intent(getActivity(), ImCompanyListActivity.class));
                break;
        }
    }

    @Override
    public void updateRecentContact(List<RecentContact> recentContact) {
        // Clearing before adding makes the new list replace the old one rather than extend it; an
        // empty argument turns the empty hint on.
        mContacts.clear();
        mContacts.addAll(recentContact);
        mAdapter.notifyDataSetChanged();
        mTextEmpty.setVisibility(mContacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getPushMsgAndContact(PushMessage.MessageListBean messageListBean, List<RecentContact> recentContact) {
        // Example: company A with a first content title B shows A：B. With no content list, an
        // empty list or an empty first title, only A is shown.
        String title = "";
        if (messageListBean.getCONTENT_LIST() != null && messageListBean.getCONTENT_LIST().size() > 0) {
            title = messageListBean.getCONTENT_LIST().get(0).getTITLE();
        }
        mTextPushDesc.setText(TextUtils.isEmpty(title) ? messageListBean.getCOMPANY_NAME()
                : messageListBean.getCOMPANY_NAME() + "：" + title);
        updateRecentContact(recentContact);
    }

    @Override
    public void noPushMsgAndContact() {
        mTextPushDesc.setText(R.string.im_no_push_msg);
        // An empty list clears any chats shown before and turns the empty hint on.
        updateRecentContact(new ArrayList<RecentContact>());
    }
}
