/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): the local, in-memory IM behind
 * NIMClient.getService(). It logs in any account that has a token, keeps the conversations of the
 * logged-in account in memory (sent messages, and messages handed in with deliverIncoming, which
 * stands for the IM server), counts unread messages outside the open conversation, and tells the
 * registered observers. Callbacks and events come on the main thread, after the call returns.
 */
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalIm implements AuthService, AuthServiceObserver, MsgService, MsgServiceObserve, ChatRoomService {

    private static final LocalIm INSTANCE = new LocalIm();

    public static LocalIm get() {
        return INSTANCE;
    }

    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<OnlineClient>>> otherClientObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<ChatRoomMessage>>> roomObservers = new CopyOnWriteArrayList<>();
    private final Set<String> enteredRooms = new HashSet<>();
    private volatile boolean notificationsOn = true;

    // the logged-in account's conversations: session id -> messages, oldest first
    private final Map<String, List<Message>> sessions = new LinkedHashMap<>();
    private final Map<String, Contact> contacts = new LinkedHashMap<>();
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private String account;
    private String chattingAccount;
    private Context context;

    private LocalIm() {
    }

    /** Runs on the main thread, after the current call. */
    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public StatusCode getStatus() {
        return status;
    }

    private void setStatus(final StatusCode code) {
        status = code;
        for (final Observer<StatusCode> observer : statusObservers) {
            post(new Runnable() {
                @Override
                public void run() {
                    observer.onEvent(code);
                }
            });
        }
    }

    private static <T> void register(List<T> list, T observer, boolean register) {
        if (observer == null) {
            return;
        }
        list.remove(observer);
        if (register) {
            list.add(observer);
        }
    }

    // ---------------------------------------------------------------- answers

    private <T> InvocationFuture<T> succeed(final T result) {
        return new InvocationFuture<T>() {
            @Override
            public void setCallback(final RequestCallback<T> callback) {
                if (callback == null) {
                    return;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                    }
                });
            }
        };
    }

    private <T> InvocationFuture<T> fail(final int code) {
        return new InvocationFuture<T>() {
            @Override
            public void setCallback(final RequestCallback<T> callback) {
                if (callback == null) {
                    return;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailed(code);
                    }
                });
            }
        };
    }

    // ---------------------------------------------------------------- AuthService

    @Override
    public synchronized InvocationFuture<LoginInfo> login(final LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            setStatus(StatusCode.PWD_ERROR);
            return fail(ResponseCode.RES_EUIDPASS);
        }
        if (!info.getAccount().equals(account)) {
            sessions.clear();
            contacts.clear();
        }
        account = info.getAccount();
        status = StatusCode.LOGINING;
        final InvocationFuture<LoginInfo> answer = succeed(info);
        return new InvocationFuture<LoginInfo>() {
            @Override
            public void setCallback(RequestCallback<LoginInfo> callback) {
                answer.setCallback(callback);
                // like the SDK, the state turns LOGINED after the log-in answer
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (status == StatusCode.LOGINING) {
                            setStatus(StatusCode.LOGINED);
                        }
                    }
                });
            }
        };
    }

    @Override
    public synchronized void logout() {
        account = null;
        chattingAccount = null;
        setStatus(StatusCode.UNLOGIN);
    }

    @Override
    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        return succeed(null);
    }

    // ---------------------------------------------------------------- AuthServiceObserver

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    @Override
    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        // no other device is ever online with this account
        register(otherClientObservers, observer, register);
    }

    // ---------------------------------------------------------------- messages

    public IMMessage newOutgoing(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType, String content, long time) {
        return new Message(UUID.randomUUID().toString(), sessionId, type, account, msgType, content, time,
                MsgDirectionEnum.Out);
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        if (status != StatusCode.LOGINED || !(msg instanceof Message)) {
            return fail(ResponseCode.RES_EXCEPTION);
        }
        store((Message) msg, false);
        return succeed(null);
    }

    /** A message from another account reaches this device (what the IM server would do). */
    public void deliverIncoming(String fromAccount, String text) {
        if (status != StatusCode.LOGINED) {
            return;
        }
        final Message message = new Message(UUID.randomUUID().toString(), fromAccount, SessionTypeEnum.P2P,
                fromAccount, MsgTypeEnum.text, text, System.currentTimeMillis(), MsgDirectionEnum.In);
        store(message, true);
        final List<IMMessage> list = Collections.<IMMessage>singletonList(message);
        for (final Observer<List<IMMessage>> observer : receiveObservers) {
            post(new Runnable() {
                @Override
                public void run() {
                    observer.onEvent(list);
                }
            });
        }
    }

    /** A push notification reaches this device. */
    public void deliverNotification(final CustomNotification notification) {
        for (final Observer<CustomNotification> observer : notificationObservers) {
            post(new Runnable() {
                @Override
                public void run() {
                    observer.onEvent(notification);
                }
            });
        }
    }

    private void store(Message message, boolean incoming) {
        final Contact contact;
        synchronized (this) {
            List<Message> list = sessions.get(message.sessionId);
            if (list == null) {
                list = new ArrayList<>();
                sessions.put(message.sessionId, list);
            }
            list.add(message);
            contact = contactOf(message.sessionId, message.sessionType);
            contact.last = message;
            // ALL (the conversation list is in front) only silences the status bar: unread counts still grow
            boolean open = TextUtils.equals(chattingAccount, message.sessionId);
            if (incoming && !open) {
                contact.unread++;
            }
        }
        notifyRecent(contact);
    }

    private Contact contactOf(String sessionId, SessionTypeEnum type) {
        Contact contact = contacts.get(sessionId);
        if (contact == null) {
            contact = new Contact(sessionId, type);
            contacts.put(sessionId, contact);
        }
        return contact;
    }

    private void notifyRecent(Contact contact) {
        final List<RecentContact> changed = Collections.<RecentContact>singletonList(contact.snapshot());
        for (final Observer<List<RecentContact>> observer : recentObservers) {
            post(new Runnable() {
                @Override
                public void run() {
                    observer.onEvent(changed);
                }
            });
        }
    }

    @Override
    public void setChattingAccount(String chatting, SessionTypeEnum sessionType) {
        chattingAccount = chatting;
        if (chatting != null && !MSG_CHATTING_ACCOUNT_ALL.equals(chatting)) {
            clearUnreadCount(chatting, sessionType);
        }
    }

    @Override
    public void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        Contact contact;
        synchronized (this) {
            contact = contacts.get(sessionId);
            if (contact == null || contact.unread == 0) {
                return;
            }
            contact.unread = 0;
        }
        notifyRecent(contact);
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (Contact contact : contacts.values()) {
            total += contact.unread;
        }
        return total;
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> result = new ArrayList<>();
        for (Contact contact : contacts.values()) {
            if (contact.last != null) {
                result.add(contact.snapshot());
            }
        }
        Collections.sort(result, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return succeed(result);
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                            int limit, boolean asc) {
        List<IMMessage> result = new ArrayList<>();
        List<Message> list = anchor == null ? null : sessions.get(anchor.getSessionId());
        if (list != null) {
            long time = anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
            if (direction == QueryDirectionEnum.QUERY_OLD) {
                for (int i = list.size() - 1; i >= 0 && result.size() < limit; i--) {
                    Message m = list.get(i);
                    if (m.time <= time && !m.uuid.equals(anchor.getUuid())) {
                        result.add(m);
                    }
                }
                if (asc) {
                    Collections.reverse(result);
                }
            } else {
                for (int i = 0; i < list.size() && result.size() < limit; i++) {
                    Message m = list.get(i);
                    if (m.time >= anchor.getTime() && !m.uuid.equals(anchor.getUuid())) {
                        result.add(m);
                    }
                }
                if (!asc) {
                    Collections.reverse(result);
                }
            }
        }
        return succeed(result);
    }

    @Override
    public void clearChattingHistory(String sessionId, SessionTypeEnum sessionType) {
        synchronized (this) {
            sessions.remove(sessionId);
        }
    }

    // ---------------------------------------------------------------- MsgServiceObserve

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recentObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        register(notificationObservers, observer, register);
    }

    /** Whether IM messages may raise status bar notifications (NIMClient.toggleNotification). */
    void setNotificationsOn(boolean on) {
        notificationsOn = on;
    }

    public boolean isNotificationsOn() {
        return notificationsOn;
    }

    // ---------------------------------------------------------------- ChatRoomService

    public ChatRoomMessage newRoomMessage(String roomId, String text) {
        return new RoomMessage(UUID.randomUUID().toString(), roomId, account, text, System.currentTimeMillis(),
                MsgDirectionEnum.Out, null);
    }

    @Override
    public synchronized InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        if (data == null || TextUtils.isEmpty(data.getRoomId())) {
            return fail(ResponseCode.RES_EXCEPTION);
        }
        enteredRooms.add(data.getRoomId());
        return succeed(new EnterChatRoomResultData(data.getRoomId()));
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
        if (msg == null || !enteredRooms.contains(msg.getSessionId())) {
            return fail(ResponseCode.RES_EXCEPTION);
        }
        return succeed(null);
    }

    @Override
    public synchronized void exitChatRoom(String roomId) {
        enteredRooms.remove(roomId);
    }

    /** A message from another member reaches a room this device entered (what the server would do). */
    public void deliverRoomMessage(String roomId, String fromAccount, String senderNick, String text) {
        synchronized (this) {
            if (!enteredRooms.contains(roomId)) {
                return;
            }
        }
        ChatRoomMessageExtension extension = new ChatRoomMessageExtension();
        extension.setSenderNick(senderNick);
        final List<ChatRoomMessage> list = Collections.<ChatRoomMessage>singletonList(new RoomMessage(
                UUID.randomUUID().toString(), roomId, fromAccount, text, System.currentTimeMillis(), MsgDirectionEnum.In,
                extension));
        for (final Observer<List<ChatRoomMessage>> observer : roomObservers) {
            post(new Runnable() {
                @Override
                public void run() {
                    observer.onEvent(list);
                }
            });
        }
    }

    /** The ChatRoomServiceObserver service (its method clashes with MsgServiceObserve's). */
    ChatRoomServiceObserver chatRoomObserver() {
        return new ChatRoomServiceObserver() {
            @Override
            public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
                register(roomObservers, observer, register);
            }
        };
    }

    // ---------------------------------------------------------------- models

    private static class Message implements IMMessage {
        final String uuid;
        final String sessionId;
        final SessionTypeEnum sessionType;
        final String fromAccount;
        final MsgTypeEnum msgType;
        final String content;
        final long time;
        final MsgDirectionEnum direct;

        Message(String uuid, String sessionId, SessionTypeEnum sessionType, String fromAccount, MsgTypeEnum msgType,
                String content, long time, MsgDirectionEnum direct) {
            this.uuid = uuid;
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.fromAccount = fromAccount;
            this.msgType = msgType;
            this.content = content;
            this.time = time;
            this.direct = direct;
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public MsgDirectionEnum getDirect() {
            return direct;
        }

        @Override
        public MsgAttachment getAttachment() {
            return null;
        }

        @Override
        public Map<String, Object> getRemoteExtension() {
            return null;
        }
    }

    private static final class RoomMessage extends Message implements ChatRoomMessage {
        final ChatRoomMessageExtension extension;

        RoomMessage(String uuid, String roomId, String fromAccount, String content, long time, MsgDirectionEnum direct,
                    ChatRoomMessageExtension extension) {
            super(uuid, roomId, SessionTypeEnum.ChatRoom, fromAccount, MsgTypeEnum.text, content, time, direct);
            this.extension = extension;
        }

        @Override
        public ChatRoomMessageExtension getChatRoomMessageExtension() {
            return extension;
        }
    }

    private static final class Contact {
        final String contactId;
        final SessionTypeEnum sessionType;
        Message last;
        int unread;

        Contact(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        RecentContact snapshot() {
            final Message m = last;
            final int count = unread;
            return new RecentContact() {
                @Override
                public String getContactId() {
                    return contactId;
                }

                @Override
                public String getFromAccount() {
                    return m == null ? null : m.fromAccount;
                }

                @Override
                public SessionTypeEnum getSessionType() {
                    return sessionType;
                }

                @Override
                public String getRecentMessageId() {
                    return m == null ? null : m.uuid;
                }

                @Override
                public MsgTypeEnum getMsgType() {
                    return m == null ? MsgTypeEnum.undef : m.msgType;
                }

                @Override
                public String getContent() {
                    return m == null ? "" : m.content;
                }

                @Override
                public long getTime() {
                    return m == null ? 0 : m.time;
                }

                @Override
                public int getUnreadCount() {
                    return count;
                }
            };
        }
    }
}
