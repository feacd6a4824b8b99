/*
 * Runs one chat room of the NIM SDK inside a fragment. newInstance packs the room id and reward
 * flag into the arguments; onCreateView reads them, binds the views, builds the list and input
 * panel, then registers with EventBus and the receive observer and enters the room. Received text
 * of this room and the user's own sent messages both reach the screen through addMessage.
 * onDestroyView undoes both registrations and nulls inputPanel and adapter, which turns later
 * callbacks, hideInput and onBackPressed into no-ops.
 */
package com.vellevan.lky4CustIntegClient.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.vellevan.lky4CustIntegClient.EventBus.LiveStatusEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMainFragment;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.live.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.vellevan.lky4CustIntegClient.ui.live.chatroom.viewholder.ChatRoomMsgViewHolderText;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.widgets.PeriscopeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The chat tab of a live show: enters the show's chat room, lists its text messages and sends the
 * user's own (a logged-in user only). It also holds the reward button (shown only when the show
 * takes rewards) and the like button, whose hearts float up in the periscope layout; a like is
 * passed to LiveActivity, which tells the server, and likes of others arrive the same way back.
 */
public class LiveChatFragment extends BaseMainFragment {

    /**
     * Argument keys written by newInstance and read in onCreateView, which calls getArguments()
     * unchecked, so the fragment must be made through newInstance.
     */
    private static final String PARAM_VIDEO_ID = "videoId";
    private static final String PARAM_ROOM_ID = "roomId";
    private static final String PARAM_OPEN_TIPS = "isOpenTips";
    /**
     * LiveStatusEvent status that asks LiveActivity to pass a like on to the server.
     */
    private static final int STATUS_UP_VOTE = 291;
    /**
     * LiveStatusEvent status of a message from the server's like socket.
     */
    private static final int STATUS_SOCKET_DATA = -1;
    /**
     * Each entry becomes one tappable view of the emoji row, in array order; a tap inserts the
     * entry's text unchanged at the cursor.
     */
    private static final String[] EMOJIS = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDC4D",
            "\uD83D\uDC4F", "\uD83C\uDF89", "\u2764\uFE0F", "\uD83D\uDE4F"};

    /**
     * Bound in onCreateView and nulled by unbind; upVote uses it without a check, so it may only
     * be called while the view exists.
     */
    @BindView(R.id.periscope)
    PeriscopeLayout periscopeLayout;
    @BindView(R.id.iv_reward)
    ImageView mImageReward;

    /**
     * The text input below the messages, with its emoji row.
     */
    public InputPanel inputPanel;

    private Unbinder unbinder;
    /**
     * Read from the arguments in onCreateView. If null or empty the chat stays inactive:
     * enterChatRoom and sendMessage return early and the observer matches no message.
     */
    private String roomId;
    private RecyclerView messageList;
    private ChatRoomMsgAdapter adapter;
    /**
     * Rows of the list, appended only through addMessage; onDestroyView drops the adapter but does
     * not clear this list.
     */
    private final List<ChatRoomMessage> messages = new ArrayList<>();

    /**
     * Registered in onCreateView and removed in onDestroyView with this same instance. Each
     * message of a batch is kept only if its session id equals roomId and it is text; e.g. a batch
     * with a text of this room, an image of this room and a text of another room adds just the
     * first.
     */
    private final Observer<List<ChatRoomMessage>> incomingMessageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> chatRoomMessages) {
            if (chatRoomMessages == null) {
                return;
            }
            for (ChatRoomMessage message : chatRoomMessages) {
                if (roomId != null && roomId.equals(message.getSessionId())
                        && message.getMsgType() == MsgTypeEnum.text) {
                    addMessage(message);
                }
            }
        }
    };

    /**
     * Packs the three values under the PARAM_ keys; roomId is stored as given, even if null.
     */
    public static LiveChatFragment newInstance(int videoId, String roomId, int isOpenTips) {
        Bundle args = new Bundle();
        args.putInt(PARAM_VIDEO_ID, videoId);
        args.putString(PARAM_ROOM_ID, roomId);
        args.putInt(PARAM_OPEN_TIPS, isOpenTips);
        LiveChatFragment fragment = new LiveChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_live_chat, container, false);
        // Binding comes first because mImageReward and periscopeLayout are null until it runs.
        unbinder = ButterKnife.bind(this, rootView);
        roomId = getArguments().getString(PARAM_ROOM_ID);
        // Only a show that takes rewards (isOpenTips 1) shows the reward button.
        mImageReward.setVisibility(getArguments().getInt(PARAM_OPEN_TIPS) == 1 ? View.VISIBLE : View.GONE);

        messageList = (RecyclerView) rootView.findViewById(R.id.rv_chat_messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // With few messages the rows sit at the bottom, next to the input, rather than at the top.
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        adapter = new ChatRoomMsgAdapter(messages);
        messageList.setAdapter(adapter);
        inputPanel = new InputPanel(rootView);

        // Both registrations follow the adapter setup, so a message or event that arrives at once
        // finds the list ready; roomId was read above for the observer's filter.
        EventBus.getDefault().register(this);
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessageObserver, true);
        // Entered after the observer is registered, so the observer is in place before any room
        // message can come.
        enterChatRoom();
        return rootView;
    }

    private void enterChatRoom() {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData(roomId))
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    // Nothing to do on success; messages arrive through incomingMessageObserver.
                    @Override
                    public void onSuccess(EnterChatRoomResultData param) {
                    }

                    @Override
                    public void onFailed(int code) {
                        CustomToast.showToast("进入聊天室失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        CustomToast.showToast("进入聊天室失败");
                    }
                });
    }

    /**
     * Sends the typed text to the room; it is listed once the room took it.
     */
    private void sendMessage() {
        // Trimmed before the check, so a field of only spaces sends nothing and stays as it is.
        final String text = inputPanel.editText.getText().toString().trim();
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(roomId)) {
            return;
        }
        // A logged-out user is sent to the login screen instead, and the typed text stays in the
        // field.
        if (!UserManager.checkUserLogin()) {
            startActivity(new Intent(getActivity(), LoginNewActivity.class));
            return;
        }
        final ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        if (inputPanel != null) {
                            inputPanel.editText.setText("");
                        }
                        // The row is added only on success, so a failed send adds nothing and
                        // leaves the text in the field for another try.
                        addMessage(message);
                    }

                    @Override
                    public void onFailed(int code) {
                        CustomToast.showToast("发送失败，请稍后重试");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        CustomToast.showToast("发送失败，请稍后重试");
                    }
                });
    }

    private void addMessage(ChatRoomMessage message) {
        // adapter is null after onDestroyView; late send replies and observer calls then change
        // nothing.
        if (adapter == null) {
            return;
        }
        messages.add(message);
        // With 3 rows, the new message goes to index 3: that row is announced and scrolled into
        // view.
        adapter.notifyItemInserted(messages.size() - 1);
        messageList.scrollToPosition(messages.size() - 1);
    }

    void reward() {
        // Only a LiveActivity host can take a reward; any other host makes this do nothing.
        if (getActivity() instanceof LiveActivity) {
            ((LiveActivity) getActivity()).reward();
        }
    }

    void upVote() {
        // The own heart shows at once, before any server reply. This fragment also receives its
        // own 291 event, but liveStatusChange acts only on -1, so posting adds no second heart
        // here.
        periscopeLayout.addHeart();
        EventBus.getDefault().post(new LiveStatusEvent(STATUS_UP_VOTE));
    }

    /**
     * Likes of other viewers come from the like socket as status -1.
     */
    @Subscribe
    public void liveStatusChange(LiveStatusEvent liveStatusEvent) {
        if (liveStatusEvent.getStatus() == STATUS_SOCKET_DATA && periscopeLayout != null) {
            periscopeLayout.addHeart();
        }
    }

    /**
     * Closes the keyboard and the emoji row, e.g. before the player goes fullscreen.
     */
    public void hideInput() {
        if (inputPanel != null) {
            inputPanel.hideInputMethod();
            inputPanel.hideEmojiLayout();
        }
    }

    /**
     * Back first closes an open emoji row; returns whether it did.
     */
    public boolean onBackPressed() {
        if (inputPanel != null && inputPanel.emojiLayout.getVisibility() == View.VISIBLE) {
            inputPanel.hideEmojiLayout();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Registrations end before unbind so no message or event can reach views being cleared;
        // nulling inputPanel and adapter afterwards makes addMessage, hideInput and onBackPressed
        // no-ops until the view is made again.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessageObserver, false);
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        inputPanel = null;
        adapter = null;
        super.onDestroyView();
    }

    /**
     * The text field, the emoji button and row, and the send button.
     */
    public class InputPanel {
        final EditText editText;
        final LinearLayout emojiLayout;

        InputPanel(View rootView) {
            editText = (EditText) rootView.findViewById(R.id.et_chat_input);
            emojiLayout = (LinearLayout) rootView.findViewById(R.id.ll_chat_emoji);
            for (final String emoji : EMOJIS) {
                TextView emojiView = new TextView(rootView.getContext());
                emojiView.setText(emoji);
                emojiView.setTextSize(22);
                emojiView.setPadding(12, 6, 12, 6);
                // Inserts at the selection start, so selected text is not replaced but pushed
                // right.
                emojiView.setOnClickListener(v -> editText.getText().insert(editText.getSelectionStart(), emoji));
                emojiLayout.addView(emojiView);
            }
            // Toggles the row; opening it first hides the keyboard, so this button never leaves
            // both open.
            rootView.findViewById(R.id.tv_chat_emoji).setOnClickListener(v -> {
                if (emojiLayout.getVisibility() == View.VISIBLE) {
                    hideEmojiLayout();
                } else {
                    hideInputMethod();
                    emojiLayout.setVisibility(View.VISIBLE);
                }
            });
            rootView.findViewById(R.id.tv_chat_send).setOnClickListener(v -> sendMessage());
            editText.setOnEditorActionListener((v, actionId, event) -> {
                // event is null for some editor actions, hence the check; an Enter key event
                // counts as send too.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    sendMessage();
                    return true;
                }
                return false;
            });
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    hideEmojiLayout();
                }
            });
        }

        public void hideEmojiLayout() {
            emojiLayout.setVisibility(View.GONE);
        }

        public void hideInputMethod() {
            // getSystemService may return null; then only focus is cleared.
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            // Clearing focus means the next tap on the field gains focus again and so fires the
            // listener that hides the emoji row.
            editText.clearFocus();
        }
    }

    /**
     * Every message is shown as a text row.
     */
    static class ChatRoomMsgAdapter extends BaseMultiItemFetchLoadAdapter<ChatRoomMessage, ChatRoomMsgAdapter.Holder> {

        ChatRoomMsgAdapter(List<ChatRoomMessage> data) {
            super(data);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored; each holder gets its own text binder tied to this adapter.
            ChatRoomMsgViewHolderBase binder = new ChatRoomMsgViewHolderText(this);
            return new Holder(binder.createView(parent), binder);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.binder.bind(getData().get(position));
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ChatRoomMsgViewHolderBase binder;

            Holder(View itemView, ChatRoomMsgViewHolderBase binder) {
                super(itemView);
                this.binder = binder;
            }
        }
    }
}
