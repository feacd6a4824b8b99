package com.vellevan.Controller;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Message;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.ActivityOrderEditSend;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.model.ObjectAddress;
import com.vellevan.model.ObjectOrderAbout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * An address picked on the address screen reaches the order being edited: the picker sends it to
 * the screen named in its "parent" extra.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageHandlerTest {

    @Test
    public void pickedAddressReachesTheOrderScreenByItsName() {
        ObjectOrderAbout order = new ObjectOrderAbout();
        order.setDeliverUserName("Old name");
        AppModel.MyorderAbout = order;
        ActivityOrderEditSend edit = Robolectric.buildActivity(ActivityOrderEditSend.class, new Intent())
                .setup().get();

        ObjectAddress address = new ObjectAddress();
        address.setConsigneeName("Wang Li");
        address.setProvince("Henan");
        address.setCity("Zhengzhou");
        address.setCounty("Jinshui");
        address.setDetailAddr(" 8 Farm Road");
        address.setMobileNum("13812345678");
        Message msg = new Message();
        msg.what = MessageHandler.MessageCode.updateSelect.ordinal();
        msg.obj = address;
        // the name the order screen gave the picker as its "parent" extra
        MessageHandler.SendMessage(ActivityOrderEditSend.class.getName(), msg);
        ShadowLooper.idleMainLooper();

        assertEquals("Wang Li", ((TextView) edit.findViewById(R.id.textview_name)).getText().toString());
        assertEquals("13812345678", ((TextView) edit.findViewById(R.id.textview_tel)).getText().toString());
    }
}
