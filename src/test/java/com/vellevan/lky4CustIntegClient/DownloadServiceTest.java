/*
 * Runs DownloadService end to end against a local HttpServer on a free loopback port. The test
 * points AppModel.app_url_profix at that server and starts the service with a relative path. It
 * then polls the main looper until the application records a started activity. The events field
 * counts DownloadMessageEvent posts, so the test registers with EventBus before starting the
 * service, and stop() unregisters and shuts the server down after the test. A second download in
 * the same test checks a response sent without a declared length.
 */
package com.vellevan.lky4CustIntegClient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.EventBus.DownloadMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * App update: the download service fetches the package from the app's file server, tells the
 * app it is done and hands the file to the package installer.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    /**
     * Kept in a field so stop() can shut the server down even when an assertion fails midway.
     */
    private HttpServer server;
    /**
     * Raised only by onDone; it is not reset between the two downloads, so the second check
     * expects 2.
     */
    private int events;

    /**
     * EventBus calls this for each DownloadMessageEvent posted while this test object is
     * registered.
     */
    @Subscribe
    public void onDone(DownloadMessageEvent event) {
        events++;
    }

    @After
    public void stop() {
        // The server is still null if the reflection step before it threw; stop(0) closes it
        // without waiting for open exchanges.
        if (server != null) server.stop(0);
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void downloadsThePackageAndStartsItsInstall() throws Exception {
        // FileProvider keeps the folders of the first test that used it; each test has its own
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so access is opened and get(null) reads it without an
        // instance.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // 5000 bytes, all 7, so the saved file can be compared byte for byte with what was served.
        byte[] apk = new byte[5000];
        Arrays.fill(apk, (byte) 7);
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/new.apk", exchange -> {
            // A fixed length of 5000 makes the server send a Content-Length header for the first
            // download.
            exchange.sendResponseHeaders(200, apk.length);
            // Closing the body ends the exchange, so the client sees the end of the file.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        AppModel.app_url_profix = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        EventBus.getDefault().register(this);

        Intent start = new Intent().putExtra(DownloadService.INTENT_URL, "files/new.apk");
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        Application app = RuntimeEnvironment.getApplication();
        Intent install = null;
        // Waits at most 100 × 50 ms = 5 s. The download runs off the main thread, and each idle
        // delivers what it has posted there. If nothing starts in time, install stays null and the
        // next assertion fails.
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            install = shadowOf(app).getNextStartedActivity();
        }

        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(1, events);
        File saved = new File(Function_Utility.getUpgradePath(), "lky.apk");
        assertTrue(saved.exists());
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));

        // a package streamed without its length ends the same way (here in the same test: the
        // service keeps the save folder of the first test that loads it)
        server.createContext("/files/streamed.apk", exchange -> {
            // A length of 0 makes HttpServer use chunked encoding, so no Content-Length header is
            // sent.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        // A new service instance with start id 2, sharing the server and the save folder with the
        // first one.
        Robolectric.buildService(DownloadService.class, new Intent().putExtra(DownloadService.INTENT_URL, "files/streamed.apk"))
                .create().startCommand(0, 2);
        install = null;
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            install = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // Counted across both downloads, so 2 means exactly one more event arrived.
        assertEquals(2, events);
    }
}
