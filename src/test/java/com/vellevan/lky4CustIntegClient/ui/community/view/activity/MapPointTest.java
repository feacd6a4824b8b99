/*
 * Drives the publish screen's place picker from start to finish. A tap on the place row starts the
 * map screen for a result, and a location fix is passed straight to the location manager's
 * listener. The first listed place is then tapped, and the map's result is handed back to the
 * publish screen by hand through receiveResult.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreenTesting;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The place of a post: the publish screen opens the map, which lists the place of the location fix
 * first; the place tapped becomes the post's place.
 */
@RunWith(RobolectricTestRunner.class)
public class MapPointTest {

    @Test
    public void theFixsPlaceTappedOnTheMapBecomesThePostsPlace() throws Exception {
        ScreenTesting.loggedIn("13800000001", "abc12345");
        // Granted before either screen is built, so the map screen already has location permission
        // when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CommunityPublishActivity publish = Robolectric.buildActivity(CommunityPublishActivity.class).setup().visible().get();
        publish.findViewById(R.id.layout_pos).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        MapPoiActivity map = Robolectric.buildActivity(MapPoiActivity.class, pick.intent).setup().visible().get();

        // the location SDK reports a fix
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(34.80);
        fix.setLongitude(113.65);
        fix.setProvince("河南省");
        fix.setCity("郑州市");
        fix.setDistrict("金水区");
        fix.setStreet("农业路");
        fix.setPoiName("农业路养殖园");
        // A test never gets a fix from the SDK, so the listener registered on the singleton
        // manager is read by reflection and called directly. The field name must match the
        // manager's field.
        Field listener = LocationManager.class.getDeclaredField("mLocationListener");
        listener.setAccessible(true);
        ((AMapLocationListener) listener.get(LocationManager.getInstance())).onLocationChanged(fix);
        // Runs what the listener posted to the main thread, so the place list is filled before it
        // is read.
        ShadowLooper.idleMainLooper();

        RecyclerView places = (RecyclerView) map.findViewById(R.id.rcv_poi);
        View row = places.findViewHolderForAdapterPosition(0).itemView;
        // The snippet joins province, city, district and street with no separator; the POI name is
        // not part of it.
        assertEquals("河南省郑州市金水区农业路", ((TextView) row.findViewById(R.id.tv_snipt)).getText().toString());
        row.performClick();

        // Passes the original request intent, so the publish screen can match this result to its
        // request.
        shadowOf(publish).receiveResult(pick.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("农业路养殖园", ((TextView) publish.findViewById(R.id.tv_address)).getText().toString());
    }
}
