package com.vellevan.laikeyi.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.vellevan.retrofit.okhttp.OkHttpImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start chain: the Tinker application hands on to MyApplication, which sets up what the
 * screens and requests rely on.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startSetsUpContextHttpClientAndDatabase() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(WxtApplication.class, app.getClass());
        assertNotNull(MyApplication.getInstance());
        assertSame(app, MyApplication.getContext());
        assertNotNull(OkHttpImpl.get().getClient());
        assertNotNull(MyApplication.getInstance().getDaoSession().getAdBeanDao());
    }
}
