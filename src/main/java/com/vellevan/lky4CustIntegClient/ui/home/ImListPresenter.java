/*
 * Builds the message tab's data from two sources in a fixed order: first the push-message service
 * for the user's latest company push, then the IM SDK's recent-contact query. Only the second
 * callback talks to the view. The latest push is cached in lastPushMessage, so the recent-contact
 * observer, registered while a view is attached, can redo the query without another network call.
 * attachView and detachView register and unregister that observer around changes to mView.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.model.PushMessage;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads what the message tab shows: the latest company push message and the recent IM
 * conversations, and follows changes to the conversations while the view is attached.
 */
public class ImListPresenter extends BasePresenter<HomeContract.ImView> implements HomeContract.ImPresenter {

    private PushMessage.MessageListBean lastPushMessage;

    /**
     * Held in a final field so the same instance is passed when observing and when stopping; a new
     * instance would not unregister the old one.
     */
    private final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            // Any change re-reads the whole list so the order and counts stay those of the SDK.
            queryRecentContacts(lastPushMessage);
        }
    };

    public ImListPresenter(HomeContract.ImView view) {
        // Attaches at once; the mView check in attachView keeps a repeated attach from registering
        // the observer again while a view is still set.
        attachView(view);
    }

    @Override
    public void attachView(HomeContract.ImView view) {
        // Registering only when no view is set keeps one registration per attach and detach cycle.
        if (mView == null) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        }
        super.attachView(view);
    }

    @Override
    public void detachView() {
        if (mView != null) NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        super.detachView();
    }

    /**
     * The latest push message comes first (the server lists companies newest first), then the
     * recent conversations; the view gets both together, or noPushMsgAndContact when both are
     * empty.
     */
    @Override
    public void loadPushMsgAndContact() {
        JSONObject param = new JSONObject();
        param.put("userId", UserManager.getUserId());
        param.put("count", 1);
        if (ChannelUtil.checkParamterAddIndustyId()) {
            param.put("industryId", IndustryCache.getInstance().getIndustryId());
        }
        DataManager.getData("pushMessageService/loadPushMessageCompanyByUserId.do", param.toJSONString())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        PushMessage.MessageListBean latest = null;
                        // A non-zero error code or an empty message list counts as no push rather
                        // than a failure, and the contacts are still queried with null.
                        if ("0".equals(appResultData.getErrorCode())) {
                            PushMessage pushMessage = FastJsonUtil.fromJson(appResultData, PushMessage.class);
                            if (pushMessage != null && pushMessage.getMessageList() != null
                                    && pushMessage.getMessageList().size() > 0) {
                                // Only the first list entry is used, however many the server
                                // returns.
                                latest = pushMessage.getMessageList().get(0);
                            }
                        }
                        queryRecentContacts(latest);
                    }

                    @Override
                    public void loadComplete() {
                    }

                    @Override
                    public void loadError(String msg) {
                        // A failed request still shows the recent chats, just without a push line.
                        queryRecentContacts(null);
                    }
                });
    }

    private void queryRecentContacts(final PushMessage.MessageListBean latestPush) {
        // Stored before the query so the observer repeats with the same push, including null after
        // a failed load.
        lastPushMessage = latestPush;
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> result, Throwable exception) {
                        // The SDK answers asynchronously, and a view detached in the meantime gets
                        // nothing.
                        if (mView == null) {
                            return;
                        }
                        // A null result, whatever the code, is read as no conversations.
                        List<RecentContact> contacts = result != null ? result : new ArrayList<RecentContact>();
                        // There are three cases. No push and no chats gives the empty state. Chats
                        // alone update the list and leave the push line as it was. A push always
                        // goes through getPushMsgAndContact, even with zero chats.
                        if (latestPush == null && contacts.isEmpty()) {
                            mView.noPushMsgAndContact();
                        } else if (latestPush == null) {
                            mView.updateRecentContact(contacts);
                        } else {
                            mView.getPushMsgAndContact(latestPush, contacts);
                        }
                    }
                });
    }

    @Override
    protected void networtConnected() {
        loadPushMsgAndContact();
    }
}
