/*
 * Renders a chat room text message into the tv_message view of list_item_chatroom_text.
 * bindContentView pads the view, colours the text black and routes taps to onItemClick. It then
 * turns emoji codes in getDisplayText() into image spans and enables link taps and the long-click
 * listener from ChatRoomMsgViewHolderBase.
 */
package com.vellevan.lky4CustIntegClient.ui.live.chatroom.viewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.vellevan.lky4CustIntegClient.R;

public class ChatRoomMsgViewHolderBaseText extends ChatRoomMsgViewHolderBase {

    public ChatRoomMsgViewHolderBaseText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.list_item_chatroom_text;
    }

    /**
     * Left empty because bindContentView looks up tv_message itself on each bind.
     */
    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        layoutDirection();
        TextView bodyTextView = (TextView) findViewById(R.id.tv_message);
        // 设置消息字体颜色
        bodyTextView.setTextColor(Color.BLACK);
        bodyTextView.setOnClickListener((v) -> onItemClick());
        // 解析表情
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(),
                ImageSpan.ALIGN_BOTTOM);
        // Needed so clickable spans inside the parsed text react to taps, not just the whole view.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    private void layoutDirection() {
        TextView bodyTextView = (TextView) findViewById(R.id.tv_message);
        // 间距
        bodyTextView.setPadding(ScreenUtil.dip2px(5), ScreenUtil.dip2px(0), ScreenUtil.dip2px(5), ScreenUtil.dip2px(0));
    }

    /**
     * Subclasses override this to show something other than the raw message content; both bind
     * paths read it.
     */
    protected String getDisplayText() {
        return message.getContent();
    }
}
