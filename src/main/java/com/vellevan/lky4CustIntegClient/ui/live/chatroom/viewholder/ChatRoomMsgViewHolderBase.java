package com.vellevan.lky4CustIntegClient.ui.live.chatroom.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.vellevan.lky4CustIntegClient.R;

/**
 * One row of the live-show chat list: the sender's name (with the role icon that
 * ChatRoomViewHolderHelper sets) above a content part that the subclass inflates from
 * getContentResId() and fills in bindContentView(). The adapter calls createView() once per row
 * and bind() for every message shown in it; message holds the message of the last bind().
 */
public abstract class ChatRoomMsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected ChatRoomMessage message;

    private ImageView headImageView;
    private TextView nameTextView;
    private ImageView nameIconView;
    private FrameLayout contentContainer;

    /**
     * Given to the content views that react to a long press.
     */
    protected final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            return onItemLongClick();
        }
    };

    public ChatRoomMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The layout of the content part.
     */
    protected abstract int getContentResId();

    /**
     * Called once after the content layout was inflated.
     */
    protected abstract void inflateContentView();

    /**
     * Fills the content part from message.
     */
    protected abstract void bindContentView();

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected void onItemClick() {
    }

    protected boolean onItemLongClick() {
        return false;
    }

    /**
     * Inflates the row and the subclass's content part into it.
     */
    public View createView(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.chatroom_message_item, parent, false);
        headImageView = (ImageView) view.findViewById(R.id.message_item_portrait);
        nameTextView = (TextView) view.findViewById(R.id.message_item_name);
        nameIconView = (ImageView) view.findViewById(R.id.message_item_name_icon);
        contentContainer = (FrameLayout) view.findViewById(R.id.message_item_content);
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        return view;
    }

    /**
     * Shows the message in the row made by createView().
     */
    public void bind(ChatRoomMessage message) {
        this.message = message;
        headImageView.setVisibility(isShowHeadImage() ? View.VISIBLE : View.GONE);
        // The text holders colour the user's own messages white, so those sit on a dark bubble.
        if (message.getDirect() == MsgDirectionEnum.Out) {
            contentContainer.setBackgroundResource(R.drawable.uib_chat_bubble_out);
        } else {
            contentContainer.setBackgroundResource(isShowBubble() ? R.drawable.uib_chat_bubble_in : 0);
        }
        nameTextView.setBackgroundResource(0);
        nameIconView.setVisibility(View.GONE);
        ChatRoomViewHolderHelper.setNameTextView(message, nameTextView, nameIconView, context);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        bindContentView();
    }

    protected final View findViewById(int id) {
        return view.findViewById(id);
    }
}
