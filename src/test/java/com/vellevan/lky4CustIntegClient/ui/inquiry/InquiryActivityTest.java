package com.vellevan.lky4CustIntegClient.ui.inquiry;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.inquiry.view.InquiryActivity;
import com.vellevan.model.ObjectProduct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The inquiry form as the product page opens it (extras "object" and "comId").
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryActivityTest {

    @Test
    public void formShowsTheProductAndKeepsTheQuantityAtLeastOne() {
        Application app = RuntimeEnvironment.getApplication();
        ObjectProduct product = new ObjectProduct();
        product.setProductId(7);
        product.setTitle("Sow feed 25 kg");
        InquiryActivity inquiry = Robolectric.buildActivity(InquiryActivity.class,
                new Intent(app, InquiryActivity.class).putExtra("object", product).putExtra("comId", "3"))
                .setup().visible().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = inquiry.findViewById(R.id.rcv_inquiry);
        list.measure(0, 0);
        list.layout(0, 0, 720, 6000);
        assertEquals("Sow feed 25 kg", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        View footer = list.getChildAt(1);
        TextView quantity = footer.findViewById(R.id.tv_num);
        footer.findViewById(R.id.ll_reduce).performClick();
        assertEquals("1", quantity.getText().toString());
        footer.findViewById(R.id.ll_add).performClick();
        footer.findViewById(R.id.ll_add).performClick();
        footer.findViewById(R.id.ll_reduce).performClick();
        assertEquals("2", quantity.getText().toString());

        // a product without models has no specification to choose
        footer.findViewById(R.id.tv_spec).performClick();
        assertEquals("该产品无规格", ShadowToast.getTextOfLatestToast());
    }
}
