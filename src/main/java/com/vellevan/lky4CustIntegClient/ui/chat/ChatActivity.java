/*
 * Shows a one-to-one NIM chat. onCreate registers two message observers, loads stored history into
 * a list shared with the adapter, and asks the presenter for the contact's details, which return
 * through getImUserInfo to set the title. New messages reach the same list from three places: the
 * receive observer, the MessageListPanelHelper observer and sendText, and each change is followed
 * by an adapter notify call and a scroll to the last row. onResume and onPause mark this account
 * as the one being chatted with, and onDestroy unregisters both observers and clears the static
 * chatActivity if it still points here.
 */
package com.vellevan.lky4CustIntegClient.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.vellevan.laikeyi.appendplug.im.bean.IMUserInfoBean;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.MvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One-to-one IM chat with the account given to start(). Shows the stored history, appends what
 * arrives and what the user sends, and opens the contact card (ChatPersonActivity).
 */
public class ChatActivity extends MvpActivity<ChatPresenter> implements ChatContract.View, View.OnClickListener {

    /**
     * The intent key shared by start() and onCreate; both have to use this same constant.
     */
    private static final String EXTRA_ACCOUNT = "account";
    /**
     * Number of stored messages shown when the screen opens.
     */
    private static final int HISTORY_LIMIT = 50;

    /**
     * The chat screen now open, or null. A notification tap closes it before opening a new one.
     */
    public static ChatActivity chatActivity;

    private String account;
    /**
     * The adapter is built over this very list, so every change here needs a matching notify call
     * on the adapter.
     */
    private final List<IMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private RecyclerView rvMessages;
    private EditText etMessage;
    private TextView tvTitle;

    /**
     * Works from any Context. A non-Activity context, such as a service or the application, gets
     * FLAG_ACTIVITY_NEW_TASK, because Android refuses to start an activity from one without it.
     */
    public static void start(Context context, String account) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        chatActivity = this;
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        // The raw account serves as the title until the presenter's answer arrives through
        // getImUserInfo.
        tvTitle.setText(account);
        rvMessages = (RecyclerView) findViewById(R.id.rv_messages);
        etMessage = (EditText) findViewById(R.id.et_message);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_person).setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);

        adapter = new MessageAdapter(messages);
        rvMessages.setLayoutManager(new LinearLayoutManager(this));
        rvMessages.setAdapter(adapter);

        // The observers are registered before the history query, so messages received while it
        // runs are appended. When the history result arrives, it then replaces the whole list.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        MessageListPanelHelper.getInstance().registerObserver(localObserver, true);
        loadHistory();
        mPresenter.getImUserInfo(account);
    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }

    private void loadHistory() {
        // The anchor is an empty P2P message for this account. The query reads up to HISTORY_LIMIT
        // (50) messages in the QUERY_OLD direction from it.
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A null result leaves the list unchanged; the result code and the
                        // exception are not checked.
                        if (result != null) {
                            messages.clear();
                            messages.addAll(result);
                            adapter.notifyDataSetChanged();
                            scrollToLast();
                        }
                    }
                });
    }

    private void sendText() {
        // The text is trimmed first, so input of only spaces counts as empty and nothing is sent.
        String text = etMessage.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text);
        // The message is appended without waiting for the send to finish, so it shows in the list
        // whatever the send's outcome.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        etMessage.setText("");
        append(message);
    }

    private void append(IMMessage message) {
        messages.add(message);
        // Example: with 3 messages the new one lands at index 3, and only that row is inserted
        // instead of the whole list being redrawn.
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToLast();
    }

    private void scrollToLast() {
        // Guards the empty list, where size() - 1 would be -1.
        if (!messages.isEmpty()) {
            rvMessages.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * Messages of other sessions are left to the recent-contacts list.
     */
    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> incoming) {
            for (IMMessage message : incoming) {
                // Both the session id and the P2P type must match, so a team session whose id
                // equals the account is not shown here.
                if (TextUtils.equals(message.getSessionId(), account)
                        && message.getSessionType() == SessionTypeEnum.P2P) {
                    append(message);
                }
            }
        }
    };

    /**
     * The contact card clears the history through MessageListPanelHelper; the open list follows.
     */
    private final MessageListPanelHelper.LocalMessageObserver localObserver = new MessageListPanelHelper.LocalMessageObserver() {
        @Override
        public void onAddMessage(IMMessage message) {
            // Only the session id is compared here, unlike incomingObserver, which also checks the
            // session type.
            if (TextUtils.equals(message.getSessionId(), account)) {
                append(message);
            }
        }

        @Override
        public void onClearMessages(String clearedAccount) {
            if (TextUtils.equals(clearedAccount, account)) {
                messages.clear();
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * The title shows the company of the contact, or the contact's name when there is none.
     */
    @Override
    public void getImUserInfo(IMUserInfoBean imUserInfoBean) {
        if (imUserInfoBean != null) {
            // Example: an empty COMPNM and a set real name give the real name; if both are empty,
            // the account set in onCreate stays.
            String title = !TextUtils.isEmpty(imUserInfoBean.getCOMPNM()) ? imUserInfoBean.getCOMPNM() : imUserInfoBean.getRealName();
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_person:
                Intent intent = new Intent(this, ChatPersonActivity.class);
                // The contact's account travels under the key IMCompanyUserId.
                intent.putExtra("IMCompanyUserId", account);
                startActivity(intent);
                break;
            case R.id.btn_send:
                sendText();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the chat is in front, its messages count as read and raise no notification.
        NIMClient.getService(MsgService.class).setChattingAccount(account, SessionTypeEnum.P2P);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets the chatting account to none, so this chat's messages raise notifications again
        // while the screen is in the background.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void onDestroy() {
        // Unregisters, with false, the same two observers that onCreate registered with true. Left
        // registered, the SDK and the helper singleton would keep holding the finished activity
        // and calling into it.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        MessageListPanelHelper.getInstance().registerObserver(localObserver, false);
        // A newer ChatActivity may already have replaced the static reference in its own onCreate,
        // so the reference is cleared only while it still equals this.
        if (chatActivity == this) {
            chatActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Received messages on the left, sent ones on the right.
     */
    private static class MessageAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {

        /**
         * A static nested class, so the adapter keeps no reference to the activity.
         */
        MessageAdapter(List<IMMessage> data) {
            super(R.layout.item_chat_message, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IMMessage item) {
            // setGone shows a view when its flag is true and sets it to GONE otherwise. So an
            // incoming message shows only tv_msg_in, an outgoing one shows only tv_msg_out, and
            // both views get the same text.
            boolean incoming = item.getDirect() == MsgDirectionEnum.In;
            helper.setText(R.id.tv_msg_in, item.getContent())
                    .setText(R.id.tv_msg_out, item.getContent())
                    .setGone(R.id.tv_msg_in, incoming)
                    .setGone(R.id.tv_msg_out, !incoming);
        }
    }
}
