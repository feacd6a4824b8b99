/*
 * A pass-through activity started by a notification tap. onCreate sets a layout and parses the
 * launching Intent, which opens the matching screen and then normally finishes this activity. The
 * first extra found picks the branch, in this order: NOTIFICATION (a NotificationData.DataBean
 * routed by dataType), the NIM SDK's NOTIFY_CONTENT list of IMMessage, then EXTRA_JUMP_P2P or
 * INTENT_ACTION_AVCHAT. When AppManager holds no main activity, taps go to ActivityWeclome instead
 * of a detail screen.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.vellevan.lky4CustIntegClient.ActivityWeclome;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.EventBus.ShowHomeItemMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.NotificationData;
import com.vellevan.lky4CustIntegClient.manager.UnreadMsgManager;
import com.vellevan.lky4CustIntegClient.ui.business.OrderDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.chat.ChatActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityPersonalInfoActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponUseDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.notification.view.OfficialMsgActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.QuestionActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听自定义通知栏点击事件
 */

public class NotificationActivity extends AppCompatActivity {

    public static String NOTIFICATION = "notification";

    /** ***********************************收到通知 Intent 处理 ************************************ */

    /** 解析通知栏Intent */
    private void onParseIntent() {

        Intent intent = getIntent();

        if (intent.hasExtra("NOTIFICATION")) {
            // The extra must really be a DataBean; any other Parcelable under this key fails the
            // cast with ClassCastException.
            NotificationData.DataBean data = (NotificationData.DataBean) getIntent().getParcelableExtra("NOTIFICATION");
            Log.i("NotificationActivity","customNotification " + JSON.toJSONString(data));
            // With no main activity registered, the detail screens are skipped and the welcome
            // screen opens instead.
            if(AppManager.getInstance().mainActivity == null){
                Intent it = new Intent(this, ActivityWeclome.class);
                startActivity(it);
            }else {
                // A Java switch on a String throws NullPointerException for null, so dataType must
                // be present.
                switch (data.getDataType()) {
                    case "ORDER_NOTE_NEW"://某订单收到一条新留言
                    case "ORDER_REFUND_REFUSE"://订单申请退款，被商家拒绝
                    case "ORDER_REFUND_AGREE"://订单申请退款，被商家通过
                    case "ORDER_REFUND_DELIVER_CONFIRM"://商家确认收货，退款中
                    case "ORDER_DELIVER"://订单已发货
                        // Every order-related type first resets the question push unread total to
                        // 0 and then opens the order detail.
                        UnreadMsgManager.getInstance().setTotalQuestionPushUnread(0);
                        Intent newIntent = new Intent(this, OrderDetailActivity.class);
                        // getOrderId carries the id for every type, not only orders. For comments
                        // it holds a postId, for fans a userId, and for questions a questionId.
                        newIntent.putExtra("orderId",data.getOrderId());
                        startActivity(newIntent);
                        break;
                    case "COUPON_EXPIRED"://优惠券即将过期

                        CouponUseDetailActivity.start(this,data.getOrderId());
                        break;
                    case "COMMENT_ADD"://帖子有新回复 DATA:postId
                    case "COMMENT_REPLY"://评论有新回复 DATA:postId
                        try {
                            // The id must parse as an int. For example, "123" opens post 123,
                            // while "abc" is only logged and no screen opens.
                            CommunityDetailActivity.start(this,Integer.parseInt(data.getOrderId()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "FANS_ADD"://新的粉丝 DATA:userId
                        CommunityPersonalInfoActivity.start(this,false, data.getOrderId());
                        break;
                    case "QUESTION_REPLY"://问题被回答 DATA:questionId
                        Intent newIntent1 = new Intent(this, QuestionActivity.class);
                        try {
                            // If parsing fails here, the questionId extra is left out, but
                            // QuestionActivity is still started.
                            newIntent1.putExtra("questionId",Integer.parseInt(data.getOrderId()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        startActivity(newIntent1);
                        break;
                    case "COMMUNITY_ACCOUNT_DISABLED"://发帖功能已被禁用
                    case "COMMUNITY_POST_DELETED"://帖子已被删除
                        Intent officialIntent = new Intent(this, OfficialMsgActivity.class);
                        startActivity(officialIntent);
                        break;
                    default:
                        // Any dataType not listed above only posts ShowHomeItemMessageEvent(1) on
                        // the default EventBus; whichever subscriber receives it reacts.
                        EventBus.getDefault().post(new ShowHomeItemMessageEvent(1));
                        break;
                }
            }
            // Runs after every case, including the welcome route, so this activity does not stay
            // in the back stack.
            finish();
        } else if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) { // 点击消息通知
            // The cast is unchecked. A null or empty list falls to finish() with no navigation.
            ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            Log.i("NotificationActivity","onParseIntent: " + JSON.toJSONString(messages));
            if (messages == null || messages.size() < 1) {
                finish();
            } else {
                // When several messages arrive, no single chat can be chosen, so the main activity
                // shows fragment 1, or the welcome screen opens if no main activity exists.
                if(messages.size()>1){
                    if(AppManager.getInstance().mainActivity == null){
                        Intent it = new Intent(this, ActivityWeclome.class);
                        startActivity(it);
                    }else {
                        AppManager.getInstance().mainActivity.fragmentVisible(1);
                    }
                }else {
                    // With exactly one message, size() - 1 is index 0.
                    IMMessage message = messages.get(messages.size() - 1);
                    String sessionId = message.getSessionId();
                    // Any open ChatActivity is closed before the new one starts, so only one chat
                    // screen is kept.
                    if(ChatActivity.chatActivity != null){
                        ChatActivity.chatActivity.finish();
                    }
                    ChatActivity.start(this, sessionId);
                }
                finish();
            }
        }else if (intent.hasExtra("EXTRA_JUMP_P2P")||intent.hasExtra("INTENT_ACTION_AVCHAT")) {
            // This branch only shows a toast. Unlike the others it does not call finish(), so this
            // activity stays on screen.
            CustomToast.showToast("EXTRA_JUMP_P2P");
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout is set before parsing, so the activity has content in the branch that keeps
        // it open.
        setContentView(R.layout.activity_notification);
        onParseIntent();
    }

}
