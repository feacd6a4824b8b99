package com.vellevan.lky4CustIntegClient.manager;

import android.util.Log;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.vellevan.lky4CustIntegClient.EventBus.PushMessageEvent;
import com.vellevan.lky4CustIntegClient.ui.notification.model.UnReadMessageNumBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.DataManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The unread counts of the logged-in user: chat messages (from the IM service), push messages
 * (community, system and company pushes, from the server) and question replies. Each change is
 * handed to the registered callbacks (the total, for the launcher badge) and posted as a
 * PushMessageEvent (the total and the chat + push part, for the message tab's dot).
 */
public class UnreadMsgManager {
    private static final String TAG = "UnreadMsgManager";
    private static UnreadMsgManager instance;

    private int totalImUnread;
    private int totalPushUnread;
    private int totalQuestionPushUnread;
    private final List<UnreadNumChangedCallback> callbacks = new ArrayList<>();

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(int unreadNum);
    }

    UnreadMsgManager() {
        // the chat count follows every change of the IM conversations (a message in, a chat read)
        try {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contacts -> getTotalImUnread(), true);
        } catch (Exception e) {
            Log.w(TAG, "no chat unread updates", e);
        }
    }

    public static synchronized UnreadMsgManager getInstance() {
        if (instance == null) {
            instance = new UnreadMsgManager();
        }
        return instance;
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Reads the unread chat messages from the IM service (0 for guests).
     */
    public void getTotalImUnread() {
        int count = 0;
        if (UserManager.checkUserLogin()) {
            try {
                count = NIMClient.getService(MsgService.class).getTotalUnreadCount();
            } catch (Exception e) {
                Log.w(TAG, "no chat unread count", e);
            }
        }
        totalImUnread = count;
        notifyChanged();
    }

    /**
     * Asks the server for the unread community, system and push messages (0 for guests).
     */
    public void getTotalPushUnread() {
        if (!UserManager.checkUserLogin()) {
            totalPushUnread = 0;
            notifyChanged();
            return;
        }
        DataManager.getInstance().getDataFromServer(DataManager.API_ALL_UNREAD_MESSAGE, "{}", (result, code, msg) -> {
            if (code == DataManager.RESULT_OK && result != null && "0".equals(result.getErrorCode())) {
                UnReadMessageNumBean bean = FastJsonUtil.fromJson(result, UnReadMessageNumBean.class);
                totalPushUnread = bean == null ? 0
                        : bean.getUnReadCommunityNum() + bean.getUnReadSystemMsgNum() + bean.getUnReadPushMsgNum();
                notifyChanged();
            }
        });
    }

    /**
     * A push message arrived: the push count is asked for again.
     */
    public void getNewNotification() {
        getTotalPushUnread();
    }

    public void setTotalQuestionPushUnread(int count) {
        totalQuestionPushUnread = count;
        notifyChanged();
    }

    /**
     * Drops all counts (after a logout).
     */
    public void clear() {
        totalImUnread = 0;
        totalPushUnread = 0;
        totalQuestionPushUnread = 0;
        notifyChanged();
    }

    private void notifyChanged() {
        int total = totalImUnread + totalPushUnread + totalQuestionPushUnread;
        for (UnreadNumChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onUnreadNumChanged(total);
        }
        EventBus.getDefault().post(new PushMessageEvent(total, totalImUnread + totalPushUnread));
    }
}
