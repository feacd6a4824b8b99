/*
 * Process-wide singleton that owns one websocket client and republishes its text messages as
 * LiveData. The constructor builds the server URI and the client. startConnect wraps the client
 * callbacks in a buffered Flowable, opens or reopens the socket on an io thread, and posts each
 * message, or a terminating error, through socketData. A ping timer runs between open and close,
 * and sendData writes through the same client.
 */
package com.vellevan.lky4CustIntegClient.websocket;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.retrofit.RetrofitController;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import org.java_websocket.handshake.ServerHandshake;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public enum SocketManager {
    INSTANCE;
    private MutableLiveData<Result<String>> socketDataLiveData = new MutableLiveData<>();
    private URI uri = null;
    private CommonWebSocketClient webSocketClient;

    SocketManager() {
        try {
            // Since getQuery runs here, its token and identifiers are captured once, when INSTANCE
            // is first used.
            uri = new URI("wss", null, "api.server.example", 443, "/websocket/client/wxt", getQuery(), null);

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        webSocketClient = new CommonWebSocketClient(uri);
    }

    private Subscription subscription;
    private Disposable heartbeat;

    public void startConnect() {
        // Each call installs a new listener on the shared client; BUFFER queues messages that
        // arrive faster than they are requested.
        Flowable.create((FlowableEmitter<String> emitter) -> {
            webSocketClient.setConnectListener(new SimpleConnectWrapper() {
                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    // heartbeat: ping every 10 seconds while the socket is open
                    if (heartbeat != null) {
                        // Disposing the old timer first keeps a reopen from leaving two heartbeats
                        // running.
                        heartbeat.dispose();
                    }
                    heartbeat = Flowable.interval(10, 10, TimeUnit.SECONDS)
                            .doOnNext(aLong -> {
                                if (webSocketClient != null && !webSocketClient.isClosed() && webSocketClient.isOpen()) {
                                    webSocketClient.sendPing();
                                }
                            }).subscribe();
                }

                @Override
                public void onMessage(String message) {
                    emitter.onNext(message);
                }

                @Override
                public void onError(Exception ex) {
                    // Unless cancelled, the error terminates the stream, so no further messages
                    // arrive until startConnect runs again.
                    if (!emitter.isCancelled()) {
                        emitter.onError(ex);
                    }
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    // The emitter is not completed here, so the stream outlives a close.
                    if (heartbeat != null) {
                        heartbeat.dispose();
                    }
                }
            });
            // An open socket is left alone, so a repeat call only installs the listener.
            if (webSocketClient.isClosed() || webSocketClient.isClosing()) {
                webSocketClient.reconnect();
            } else if (!webSocketClient.isOpen()) {
                webSocketClient.connect();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // The subscription is kept so that onNext can ask for one more item after
                        // each delivery.
                        subscription = s;
                        subscription.request(1);
                    }

                    @Override
                    public void onNext(String s) {
                        subscription.request(1);
                        // postValue hands off to the main thread, and values posted before it runs
                        // collapse into the last one.
                        socketDataLiveData.postValue(Result.success(s));
                    }

                    @Override
                    public void onError(Throwable t) {
                        socketDataLiveData.postValue(Result.failure(t));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Four key=value pairs joined by '&', the last without a trailing separator, with values
     * appended unencoded.
     */
    private String getQuery() {
        StringBuilder query = new StringBuilder();
        query.append("version").append("=").append("4.9.31").append("&");
        query.append("source").append("=").append(ChannelUtil.getHttpSource()).append("&");
        query.append("client").append("=").append(RetrofitController.getClient()).append("&");
        query.append("lky_token").append("=").append(MyApplication.getInstance().getAppToken());
        return query.toString();
    }

    public LiveData<Result<String>> socketData() {
        return socketDataLiveData;
    }

    public void sendData(String send) {
        // TextUtils.isEmpty covers both null and zero-length strings.
        if (webSocketClient != null && !TextUtils.isEmpty(send)) {
            webSocketClient.send(send);
        }
    }


}
