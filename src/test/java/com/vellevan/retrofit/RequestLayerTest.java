/*
 * Tests that send requests through DataManager, BaseObserver and the OkHttpImpl client to
 * StandInServer, which is started and reset before each test. Replies arrive through callbacks, so
 * the helpers poll the main looper for up to 20 seconds until a result is set. The tests check
 * that the token from a login reply is stored in MyApplication and lets a later request succeed,
 * and which error codes raise a toast. They also check how many failures a timing-out server
 * reports, and that NetClient header objects built on two threads stay apart.
 */
package com.vellevan.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vellevan.backend.StandInServer;
import com.vellevan.imrecords.bean.OriginBodyBean;
import com.vellevan.imrecords.net.NetClient;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.retrofit.okhttp.OkHttpImpl;

import java.net.SocketTimeoutException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Interceptor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The request layer against the backend stand-in: the session token the server hands back is
 * carried by the next requests, and server errors reach the user as toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {

    /**
     * Used only for a login with a wrong password; NEW_PHONE is registered in the token test
     * before it logs in.
     */
    private static final String PHONE = "13800000001";
    private static final String NEW_PHONE = "13900000099";

    @Before
    public void server() {
        // reset() follows start() for each test, so every test begins from the server's reset
        // state whatever an earlier test did.
        StandInServer.start();
        StandInServer.reset();
    }

    /** Sends a request the way the screens do and waits for its reply on the main thread. */
    private static AppResultData call(String url, String data) throws InterruptedException {
        // An AtomicReference, because the callback may run on a different thread from the polling
        // loop.
        AtomicReference<AppResultData> reply = new AtomicReference<>();
        // Only the result is kept; the code and message the callback also receives are ignored.
        DataManager.getInstance().getDataFromServer(url, data, (result, code, msg) -> reply.set(result));
        long end = System.currentTimeMillis() + 20000;
        // Each round runs 50 ms of main looper tasks, where the callback may be posted, then
        // sleeps so network threads can work; after 20 seconds without a reply the method returns
        // null.
        while (reply.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return reply.get();
    }

    @Test
    public void loginTokenIsCarriedByTheFollowingRequests() throws Exception {
        // Before any login the profile statistics request is answered with 300000, the same code
        // that the second test pairs with a log-in message.
        assertEquals("300000", call("stat/getUserInfoStat.do", "{}").getErrorCode());

        // The registration reply is not checked; the login after it shows the account exists.
        call("PassportService/registerClientUser.do", "{\"loginPhone\":\"" + NEW_PHONE + "\",\"passwd\":\"abc\"}");
        AppResultData login = call("PassportService/login.do", "{\"name\":\"" + NEW_PHONE
                + "\",\"passwd\":\"abc\",\"userOrAccount\":\"user\"}");
        assertEquals("0", login.getErrorCode());
        // The lky_token of the login reply must be the token MyApplication now holds.
        assertEquals(login.getLky_token(), MyApplication.getInstance().getAppToken());

        assertEquals("0", call("stat/getUserInfoStat.do", "{}").getErrorCode());
    }

    @Test
    public void serverErrorsAreShownButNotTheSessionOrEmptyCodes() throws Exception {
        AtomicReference<String> done = new AtomicReference<>();
        // getData returns something that subscribe accepts with a BaseObserver; done is set by
        // whichever of loadSuccess or loadError is called.
        DataManager.getData("PassportService/login.do", "{\"name\":\"" + PHONE + "\",\"passwd\":\"wrong\",\"userOrAccount\":\"user\"}")
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        done.set(appResultData.getErrorCode());
                    }

                    @Override
                    public void loadError(String msg) {
                        done.set(msg);
                    }

                    @Override
                    public void loadComplete() {
                    }
                });
        long end = System.currentTimeMillis() + 20000;
        while (done.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // The wrong password is expected to end with 100005 in done and the error message shown as
        // a toast.
        assertEquals("100005", done.get());
        assertTrue(ShadowToast.showedToast("账号或密码错误"));

        // Clears the recorded toasts, so the check below only sees what the onNext call does.
        ShadowToast.reset();
        // onNext is called directly, without a request, to feed a 300000 reply straight into the
        // observer; it must show no toast.
        new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
            }

            @Override
            public void loadError(String msg) {
            }

            @Override
            public void loadComplete() {
            }
        }.onNext(JSONReply.of("300000", "请先登录"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerThatKeepsTimingOutIsTriedOnceMoreAndThenLeft() throws Exception {
        // The builder's interceptor list is changed in place; at index 0 the new interceptor runs
        // before the others and throws a connect timeout on every call.
        List<Interceptor> interceptors = OkHttpImpl.get().getBuilder().interceptors();
        Interceptor unreachable = chain -> {
            throw new SocketTimeoutException("connect timed out");
        };
        interceptors.add(0, unreachable);
        // init() is called after the change so the client is rebuilt with the new interceptor, and
        // again in finally after removing it, so later tests get a working client.
        OkHttpImpl.get().init();
        AtomicInteger failures = new AtomicInteger();
        try {
            // The callback counts how many times a failed request is reported back.
            DataManager.getInstance().getDataFromServer("stat/getUserInfoStat.do", "{}", (result, code, msg) -> failures.incrementAndGet());
            long end = System.currentTimeMillis() + 3000;
            // Waits the full 3 seconds rather than stopping at the first callback, so a third
            // report would also be counted.
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
        } finally {
            interceptors.remove(unreachable);
            OkHttpImpl.get().init();
        }
        // Exactly two callbacks are expected in that time, no more.
        assertEquals(2, failures.get());
    }

    @Test
    public void chatRecordHeadersBuiltOnTwoThreadsKeepTheirOwnInterfaceAndMethod() throws Exception {
        // A local subclass of NetClient, so the test can call getBodyHeadWithApi on it directly.
        class Headers extends NetClient {
            OriginBodyBean of(int type) {
                return getBodyHeadWithApi(type);
            }
        }
        Headers headers = new Headers();
        // Type 4 is built on the test thread, and its object is kept before another thread builds
        // type 6 on the same instance.
        OriginBodyBean login = headers.of(4);
        Thread other = new Thread(() -> headers.of(6));
        other.start();
        // join makes sure the other thread's call has finished before the first object is checked.
        other.join();
        // The object built for type 4 must still hold its own interface and method after the call
        // for type 6, so a call on one thread must not change an object already returned to
        // another.
        assertEquals("PassportService.json", login.getInterfaceUrl());
        assertEquals("login", login.getMethod());
    }

    /** A reply envelope as the server sends it. */
    private static final class JSONReply {
        /**
         * Only the error code and message are set; every other field of the reply keeps its
         * default.
         */
        static AppResultData of(String code, String message) {
            AppResultData data = new AppResultData();
            data.setErrorCode(code);
            data.setErrorMessage(message);
            return data;
        }
    }
}
