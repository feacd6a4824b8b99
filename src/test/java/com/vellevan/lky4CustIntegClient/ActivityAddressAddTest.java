package com.vellevan.lky4CustIntegClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevan.model.ObjectArear;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Add an address: the form needs a name, a valid number and a region from the region picker;
 * a saved address closes the form with result 16, which makes the address list reload.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddressAddTest {

    @Test
    public void savesAnAddressWithTheRegionFromThePicker() {
        Intent open = new Intent().putExtra("id", "5").putExtra("parent", ActivityAddressMgr.class.getName());
        ActivityAddressAdd form = Robolectric.buildActivity(ActivityAddressAdd.class, open).setup().get();
        ((EditText) form.findViewById(R.id.edittextName)).setText("Li Lei");
        ((EditText) form.findViewById(R.id.edittexttel)).setText("1380000");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edittexttel)).setText("13800000001");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.linearselectaddress).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(ActivityAddAddressSJX.class.getName(), picker.getComponent().getClassName());
        // the region picker answers as ActivityAddAddressSJX does
        ObjectArear region = new ObjectArear();
        region.setProvinceId(1);
        region.setProvinceName("Henan");
        region.setCityId(2);
        region.setCityName("Zhengzhou");
        region.setCountyId(3);
        region.setCountyName("Jinshui");
        Intent picked = new Intent().putExtra(ActivityAddAddressSJX.PARAMS_PICKED_ADDRESS, region);
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, picked);
        assertEquals("Henan  Zhengzhou  Jinshui",
                ((TextView) form.findViewById(R.id.edittextaddressssx)).getText().toString());

        ((EditText) form.findViewById(R.id.edittextaddress)).setText("No. 8 Farm Road");
        form.findViewById(R.id.btn_save).performClick();
        form.mHandler.handleMessage(ScreensRootTesting.reply(2135, "0", null));
        assertEquals(16, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
    }
}
