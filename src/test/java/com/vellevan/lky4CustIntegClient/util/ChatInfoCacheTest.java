/*
 * Checks ChatInfoCache against StandInServer reset to its known data. The first lookup of a
 * partner goes to the server and arrives through a callback, a repeat lookup returns the same
 * object, and an unknown id calls back with null. await polls a one-element flag array that the
 * callbacks set.
 */
package com.vellevan.lky4CustIntegClient.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.vellevan.backend.StandInServer;
import com.vellevan.laikeyi.appendplug.im.bean.IMUserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The chat lists name their partners through ChatInfoCache: a partner's profile comes from the
 * server (the stand-in) once and is then served from the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatInfoCacheTest {

    private static void await(boolean[] done) throws InterruptedException {
        // Waits up to 20 seconds, idling the main looper in 100 ms steps so callbacks posted there
        // can run, and fails if the flag never gets set.
        long end = System.currentTimeMillis() + 20000;
        while (!done[0] && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done[0]);
    }

    @Test
    public void partnersAreLoadedOnceAndUnknownOnesAreNull() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        ChatInfoCache cache = new ChatInfoCache();
        IMUserInfoBean[] got = new IMUserInfoBean[3];
        boolean[] done = {false};

        cache.getChatInfo("im1", bean -> {
            got[0] = bean;
            done[0] = true;
        });
        await(done);
        assertEquals("张三", got[0].getRealName());
        assertEquals("华牧养殖场", got[0].getCOMPNM());

        // known now: answered at once, without asking the server
        cache.getChatInfo("im1", bean -> got[1] = bean);
        // assertSame rather than assertEquals: the second answer must be the very object cached
        // from the first reply, and it is read with no wait, so that callback has to run during
        // the call.
        assertSame(got[0], got[1]);

        done[0] = false;
        cache.getChatInfo("nobody", bean -> {
            got[2] = bean;
            done[0] = true;
        });
        await(done);
        // An unknown id still calls back, with null instead of a profile.
        assertNull(got[2]);
    }
}
