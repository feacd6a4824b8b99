/*
 * Drives the inquiry form under Robolectric in two ways. The first test builds the form directly
 * with a product and a company id, then checks what it shows and how its quantity buttons behave.
 * The second opens the form through ServerSession after a log-in and follows a sent inquiry into
 * the history list and then the detail screen. The first test needs no server. The second calls
 * ServerSession.begin and login before any screen opens. Screens are chained by taking the intent
 * each one started from its Robolectric shadow and opening it next.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreenTesting;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.ui.inquiry.view.InquiryActivity;
import com.vellevan.lky4CustIntegClient.ui.inquiry.view.InquiryDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.inquiry.view.InquiryHistoryActivity;
import com.vellevan.lky4CustIntegClient.view.activity.home.ProductWebViewActivity;
import com.vellevan.model.ObjectProduct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The inquiry form as the product page opens it (extras "object" and "comId"), and an inquiry
 * sent to the backend stand-in, then found in the history with its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class InquiryActivityTest {

    @Test
    public void formShowsTheProductAndKeepsTheQuantityAtLeastOne() {
        Application app = RuntimeEnvironment.getApplication();
        ObjectProduct product = new ObjectProduct();
        product.setProductId(7);
        product.setTitle("Sow feed 25 kg");
        // setup() runs create, start and resume, and visible() attaches the window so the list can
        // be measured. Idling the main looper afterwards lets posted adapter updates run before
        // any row is read.
        InquiryActivity inquiry = Robolectric.buildActivity(InquiryActivity.class,
                new Intent(app, InquiryActivity.class).putExtra("object", product).putExtra("comId", "3"))
                .setup().visible().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = inquiry.findViewById(R.id.rcv_inquiry);
        // A RecyclerView makes no child views until it is measured and laid out. The 6000-pixel
        // height leaves room for both the product row at child 0 and the quantity footer at child
        // 1.
        list.measure(0, 0);
        list.layout(0, 0, 720, 6000);
        assertEquals("Sow feed 25 kg", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        View footer = list.getChildAt(1);
        TextView quantity = footer.findViewById(R.id.tv_num);
        // A reduce here leaves the quantity at 1, which is the floor the test name claims. The
        // add, add, reduce that follows then traces 1 to 2 to 3 and back to 2.
        footer.findViewById(R.id.ll_reduce).performClick();
        assertEquals("1", quantity.getText().toString());
        footer.findViewById(R.id.ll_add).performClick();
        footer.findViewById(R.id.ll_add).performClick();
        footer.findViewById(R.id.ll_reduce).performClick();
        assertEquals("2", quantity.getText().toString());

        // a product without models has no specification to choose
        footer.findViewById(R.id.tv_spec).performClick();
        // The product was built with only an id and a title, so it carries no models to choose
        // from.
        assertEquals("该产品无规格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSentInquiryIsInTheHistoryWithItsDetail() throws Exception {
        // The session is begun and logged in before the form opens, because both the send and the
        // history list go through the server with this user.
        ServerSession.begin();
        ServerSession.login("13800000001", "abc12345");
        ObjectProduct product = new ObjectProduct();
        product.setProductId(1003);
        product.setTitle("乳猪预混料4%");
        Intent fromProduct = new Intent(RuntimeEnvironment.getApplication(), InquiryActivity.class).putExtra("object", product).putExtra("comId", "102");
        InquiryActivity form = open(fromProduct, InquiryActivity.class);
        RecyclerView list = form.findViewById(R.id.rcv_inquiry);
        list.measure(0, 0);
        list.layout(0, 0, 720, 6000);
        // One add raises the quantity to 2. The detail screen shows that number later as 采购数量： 2.
        list.getChildAt(1).findViewById(R.id.ll_add).performClick();
        form.findViewById(R.id.add_inquiry).performClick();
        // The form finishes itself once the send succeeds, so isFinishing is the condition to wait
        // on. The success toast is read only after that.
        await("the inquiry sent", form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The same intent opens a fresh form. Its right-hand title button starts the history
        // screen, and that screen's intent is taken from the form's shadow.
        InquiryActivity again = open(fromProduct, InquiryActivity.class);
        again.findViewById(R.id.iv_right_btn).performClick();
        InquiryHistoryActivity history = open(shadowOf(again).getNextStartedActivity(), InquiryHistoryActivity.class);
        RecyclerView sent = history.findViewById(R.id.recycler_view);
        // The history loads asynchronously. The wait ends once the adapter holds any row, and row
        // 0 is then tapped to start the detail.
        await("the history", () -> sent.getAdapter().getItemCount() > 0);
        tapRow(sent, 0);
        InquiryDetailActivity detail = open(shadowOf(history).getNextStartedActivity(), InquiryDetailActivity.class);
        TextView quantity = detail.findViewById(R.id.textView20);
        // The detail fills its fields after its own load, so the test waits for the exact quantity
        // text. The title is checked only after that wait.
        await("the detail", () -> "采购数量： 2".equals(quantity.getText().toString()));
        assertEquals("乳猪预混料4%", ((TextView) detail.findViewById(R.id.textView18)).getText().toString());

        // the product row opens the product's page
        ScreenTesting.clicksEnabled();
        detail.findViewById(R.id.ll_first).performClick();
        assertEquals(ProductWebViewActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
