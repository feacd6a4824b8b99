/*
 * A variant of the base text holder with no bubble and no avatar, and with its own binding. The
 * text colour depends on whether the current user sent the message, and the padding is on the left
 * only. No tap handler is attached, while emoji parsing, link taps and long-click work as in the
 * parent.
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
import com.vellevan.lky4CustIntegClient.manager.UserManager;

public class ChatRoomMsgViewHolderText extends ChatRoomMsgViewHolderBaseText {

    public ChatRoomMsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected void bindContentView() {
        TextView bodyTextView = (TextView) findViewById(R.id.tv_message);
        // equals is called on getFromAccount(), so the sender account must be non-null; your own
        // messages are white, everyone else's black.
        if (message.getFromAccount().equals(UserManager.getAccount())) {
            bodyTextView.setTextColor(Color.WHITE);
        } else {
            bodyTextView.setTextColor(Color.BLACK);
        }
        layoutDirection();
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    /**
     * Being private, this does not override the parent's layoutDirection; it gives 6 dp on the
     * left and zero on the other sides.
     */
    private void layoutDirection() {
        TextView bodyTextView = (TextView) findViewById(R.id.tv_message);
        bodyTextView.setPadding(ScreenUtil.dip2px(6), 0, 0, 0);
    }
}
