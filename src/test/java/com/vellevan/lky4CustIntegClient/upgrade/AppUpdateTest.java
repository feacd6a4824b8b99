/*
 * Runs the app update flow against a local JDK HttpServer that plays the backend. It answers the
 * version check with a newer version and serves or refuses the package file depending on apkThere.
 * setUp points both the system property and AppModel's URL prefix at that server and binds
 * AppUpdateService into the Robolectric application. offer starts the check and accepts the offer
 * dialog; each test then waits for its outcome: an installer intent, a retry button, or a failure
 * notification. tearDown points requests back at StandInServer and stops the local server.
 */
package com.vellevan.lky4CustIntegClient.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.vellevan.backend.StandInServer;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app update as the main screen starts it: the update service asks the server for the latest
 * version; a newer one is offered, downloaded with progress and handed to the installer. A failed
 * download offers to try again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private HttpServer server;
    /**
     * Volatile because the server's handler thread reads it while the test thread sets it.
     */
    private volatile boolean apkThere = true;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the folders of the first test that used it; each test has its own
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Port 0 lets the system choose a free port; the actual port is read back from getAddress
        // below.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            int status = 200;
            // The version check gets a fixed reply: version 9.0.0 with the relative package path
            // apk/9.0.0.apk, which is joined to the URL prefix for the download.
            if (path.endsWith("LastestAppVersion.do")) {
                body = ("{\"errorCode\":\"0\",\"result\":{\"appVersion\":\"9.0.0\",\"appRemarks\":\"new\","
                        + "\"upgradeType\":\"0\",\"appPath\":\"apk/9.0.0.apk\"}}").getBytes(StandardCharsets.UTF_8);
            } else if (path.endsWith(".apk") && apkThere) {
                // A zero-filled body of 50000 bytes gives the download a known length to report
                // progress against.
                body = new byte[50000];
            } else {
                status = 404;
                body = new byte[0];
            }
            // A length of -1 tells HttpServer that no body follows, which is how the 404 reply is
            // sent.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        // the app's requests go to this server (as to the backend stand-in)
        System.setProperty("lky.server", base);
        // The download address is built from this prefix, so it must point at the local server as
        // well as the property.
        AppModel.app_url_profix = base;
        // Without this registration, binding AppUpdateService in Robolectric finds no service; it
        // supplies the binder the real service returns.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AppUpdateService.class),
                Robolectric.setupService(AppUpdateService.class).onBind(null));
    }

    @After
    public void tearDown() {
        StandInServer.start(); // the app's requests go back to the backend stand-in
        server.stop(0);
    }

    private static void await(String what, BooleanSupplier cond) throws InterruptedException {
        ServerSession.await(what, cond);
    }

    private Dialog offer(Activity main) throws InterruptedException {
        new AppUpdateHelper(main).startUpdateVersion();
        // The offer appears only after the version request completes, so it is polled for.
        await("the update offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        // Accepting the offer starts the download; the dialog is returned so a test can tell it
        // apart from the dialog that follows.
        offer.findViewById(R.id.positiveButton).performClick();
        return offer;
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        offer(main);
        Intent[] install = new Intent[1];
        // The array carries the intent found inside the lambda, which cannot assign a local
        // variable.
        await("the installer", () -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // A content scheme shows the package is shared through FileProvider rather than as a file
        // URI.
        assertEquals("content", install[0].getData().getScheme());
        assertTrue(install[0].getData().getPath().endsWith("9.0.0.apk"));
    }

    @Test
    public void failedDownloadOffersARetry() throws Exception {
        // With this off, the server answers the package request with 404.
        apkThere = false;
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog offer = offer(main);
        await("the retry", () -> {
            Dialog progress = ShadowDialog.getLatestDialog();
            // Until the progress dialog replaces it, the latest dialog is still the offer, which
            // has no retry label.
            TextView retry = progress == offer ? null : progress.findViewById(R.id.tv_install);
            return retry != null && retry.isShown() && "重新下载".contentEquals(retry.getText());
        });
        // The retry label appears inside the progress dialog, which still holds its progress bar.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.pb_loading));
    }

    @Test
    public void downloadThatFailsBeforeAnyProgressIsReported() throws Exception {
        // With an empty prefix the download address is only the relative path, so the request
        // fails before any bytes arrive.
        AppModel.app_url_profix = ""; // the prefix not set yet: the package path alone is no address
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        offer(main);
        // Idling the main looper runs the pending work, so the failure notification is present
        // before it is read.
        ShadowLooper.idleMainLooper();
        List<Notification> shown = shadowOf((NotificationManager) main.getSystemService(Activity.NOTIFICATION_SERVICE)).getAllNotifications();
        // The most recently posted notification is the one checked.
        assertEquals("下载失败", shadowOf(shown.get(shown.size() - 1)).getContentTitle());
    }
}
