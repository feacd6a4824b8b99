/*
 * Fills the sender-name row of a chat room message. setNameTextView picks the nickname, styles and
 * shows the name view, then calls setNameIconView. That method reads the member role from the
 * message's remote extension to show or hide the icon, tint the name's background, and load the
 * sender's title icon asynchronously.
 */
package com.vellevan.lky4CustIntegClient.ui.live.chatroom.viewholder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;

import java.util.Map;

public class ChatRoomViewHolderHelper {

    public static void setNameTextView(final ChatRoomMessage message, final TextView text, final ImageView nameIconView, final Context context) {
        // Notification messages return before anything is set, so both views keep their previous
        // state.
        if (message.getMsgType() == MsgTypeEnum.notification) {
            return;
        }
        // A nickname carried in the chat room extension wins; otherwise the user info cache is
        // asked by sender account.
        if (message.getChatRoomMessageExtension() != null) {
            text.setText(message.getChatRoomMessageExtension().getSenderNick());
        } else {
            text.setText(NimUserInfoCache.getInstance().getUserName(message.getFromAccount()));
        }
        // 设置用户名字体颜色
        text.setTextColor(context.getResources().getColor(R.color.color_black_ff999999));
        text.setVisibility(View.VISIBLE);
        setNameIconView(message, nameIconView, text);
    }

    /**
     * 在用户名后显示管理员图标 (房主> 管理员> 普通用户)
     */
    private static void setNameIconView(final ChatRoomMessage message, final ImageView nameIconView, TextView text) {
        Map<String, Object> ext = message.getRemoteExtension();
        if (ext != null && ext.containsKey("type")) {
            // The stored value must be an Integer or this cast throws.
            MemberType type = MemberType.typeOfValue((Integer) ext.get("type"));
            Log.i("ChatRoomView", "setNameIconView: " + type);
            if (type == MemberType.ADMIN) {
                nameIconView.setVisibility(View.VISIBLE);
                text.setBackgroundResource(R.drawable.dialogue_blue);
            } else if (type == MemberType.CREATOR) {
                nameIconView.setVisibility(View.VISIBLE);
                text.setBackgroundResource(R.drawable.dialogue_green);
            } else if (type != MemberType.NORMAL) {
                nameIconView.setVisibility(View.GONE);
            }
            // Runs for every role, even when the icon was just hidden; Glide falls back to
            // head_normal if iconUrl fails to load.
            UserInfoHelper.getUserTitleName(message.getFromAccount(), new UserInfoHelper.UserNameAndIconCallback() {
                @Override
                public void getUserNameAndIcon(String uid, String iconUrl, String userName) {
                    Glide.with(MyApplication.getContext()).load(iconUrl).error(R.drawable.head_normal).into(nameIconView);
                }

            });
        } else {
            nameIconView.setVisibility(View.GONE);
        }
    }
}
