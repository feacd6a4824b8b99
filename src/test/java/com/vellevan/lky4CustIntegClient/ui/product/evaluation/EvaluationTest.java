/*
 * Exercises product evaluations, with a session begun and a user logged in before each test. The
 * first test confirms an order's receipt through DataManager and starts its evaluation through
 * OrderManager. It checks that publishing without text is refused, then publishes a rated text and
 * expects the product row to switch to the check label and the evaluation to head my evaluations.
 * The second test opens a product's evaluations, follows a row into its detail and posts a reply
 * there. The third adds a photo and text to my first evaluation and finds both under the product's
 * evaluations, where the photo opens the photo viewer. Lists are read from BaseQuickAdapter data,
 * and rows are laid out by hand when their views are needed.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapChild;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.OrderManager;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentBean;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity.AddEvaluationActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity.AddSubEvaluationActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity.EvaluationPhotoDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity.EvaluationDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity.MultiOrderEvaluationActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity.MyEvaluationListActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity.ProdEvaluationActivity;
import com.vellevan.retrofit.DataManager;

import java.util.List;

import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.finalteam.rxgalleryfinal.ui.activity.MediaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Evaluations against the backend stand-in: evaluating a received order's product, finding it
 * among my evaluations, and a product's evaluation list with a reply in the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    @Before
    public void setUp() throws Exception {
        ServerSession.begin();
        ServerSession.login("13800000001", "abc12345");
    }

    /**
     * Returns the adapter data of the BaseQuickAdapter in the given recycler view, in the order
     * its rows are shown.
     */
    private static List<?> rows(Activity screen, int listId) {
        RecyclerView list = (RecyclerView) screen.findViewById(listId);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * The list is laid out first because a view holder exists for a position only after layout;
     * the child found in that row is cast to TextView.
     */
    private static TextView rowView(Activity screen, int listId, int position, int viewId) {
        RecyclerView list = (RecyclerView) screen.findViewById(listId);
        tapNothing(list);
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    /**
     * Measure specs of 0 mean UNSPECIFIED with size 0; the layout then gives the list a 720 by
     * 4000 box in which the rows that fit are bound.
     */
    private static void tapNothing(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured on the screen the app's start draws
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anEvaluatedOrderProductNeedsTextAndThenIsListedAsMine() throws Exception {
        // the shipped order's receipt confirmed (as the order list's confirm does), then its "evaluate"
        final boolean[] received = new boolean[1];
        // The callback sets the flag only for code 200 with error code "0", so a failed call
        // leaves the await below waiting instead of letting the test go on.
        DataManager.getInstance().getDataFromServer("TransOrderService/changeOrderStatusToComplete.do",
                "{\"orderId\":\"20250104004\"}", (data, code, msg) -> received[0] = code == 200 && "0".equals(data.getErrorCode()));
        await("the receipt", () -> received[0]);
        // evaluateOrder is called with false, the order id, 1005 and an empty string on the
        // activity from host(), and the MultiOrderEvaluationActivity it starts is taken from that
        // activity's shadow.
        Activity orders = ServerSession.host();
        OrderManager.getInstance().evaluateOrder(orders, false, "20250104004", 1005, "");
        MultiOrderEvaluationActivity products = open(shadowOf(orders).getNextStartedActivity(), MultiOrderEvaluationActivity.class);
        await("the order's products", () -> !rows(products, R.id.recyclerView_news).isEmpty());
        // Before evaluation, the row's button reads the order_evaluation string.
        assertEquals(products.getString(R.string.order_evaluation), rowView(products, R.id.recyclerView_news, 0, R.id.check_evaluation).getText().toString());

        // Clicking check_evaluation in row 0 starts AddEvaluationActivity; its intent is kept so
        // the result can be delivered back against it later.
        tapChild((RecyclerView) products.findViewById(R.id.recyclerView_news), 0, R.id.check_evaluation);
        Intent write = shadowOf(products).getNextStartedActivity();
        AddEvaluationActivity evaluate = open(write, AddEvaluationActivity.class);
        // Publishing with no text shows the please_input_text_evaluation toast and the screen
        // stays open; the looper is idled afterwards so the toast's work is done before the form
        // is filled.
        evaluate.findViewById(R.id.tv_publish).performClick();
        assertEquals(evaluate.getString(R.string.please_input_text_evaluation), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();

        ((RatingBar) evaluate.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("疫苗冷链到货，效果稳定。");
        // After the text is set, the counter reads 288, and the next assertion checks that its
        // drawn width, less padding, fits those three digits.
        TextView counter = evaluate.findViewById(R.id.tv_message_count);
        assertEquals("288", counter.getText().toString());
        // the room the counter has when it is drawn holds all its digits
        assertTrue(counter.getPaint().measureText("288") <= counter.getWidth() - counter.getTotalPaddingLeft() - counter.getTotalPaddingRight());
        evaluate.findViewById(R.id.tv_publish).performClick();
        // Saving either finishes the screen at once or first shows a BonusDialog, so the wait
        // accepts both outcomes.
        await("the evaluation to be saved", () -> evaluate.isFinishing() || isBonusDialog(ShadowDialog.getLatestDialog()));
        if (!evaluate.isFinishing()) {
            ShadowDialog.getLatestDialog().dismiss(); // the points for evaluating
            ShadowLooper.idleMainLooper();
        }
        assertTrue(evaluate.isFinishing());
        // The evaluation screen's result code is handed to the product screen as the result of the
        // kept intent, after which its row is expected to read check_evaluation.
        shadowOf(products).receiveResult(write, shadowOf(evaluate).getResultCode(), null);
        await("the product to show as evaluated", () -> products.getString(R.string.check_evaluation)
                .equals(rowView(products, R.id.recyclerView_news, 0, R.id.check_evaluation).getText().toString()));

        MyEvaluationListActivity mine = open(new Intent(RuntimeEnvironment.getApplication(), MyEvaluationListActivity.class),
                MyEvaluationListActivity.class);
        // Two evaluations are expected, with the new one at index 0: 猪瘟活疫苗 rated 4, compared
        // exactly with a delta of 0.
        await("my evaluations", () -> rows(mine, R.id.recyclerView_news).size() == 2);
        CommentProduct newest = (CommentProduct) rows(mine, R.id.recyclerView_news).get(0);
        assertEquals("猪瘟活疫苗", newest.getProductName());
        assertEquals(4f, newest.getRate(), 0f);
    }

    @Test
    public void aProductsEvaluationsOpenTheirDetailWhereAReplyIsAdded() throws Exception {
        // the evaluation link of a product page
        ProdEvaluationActivity list = open(new Intent(RuntimeEnvironment.getApplication(), ProdEvaluationActivity.class)
                .putExtra("companyId", "102").putExtra("productId", "1003"), ProdEvaluationActivity.class);
        await("the product's evaluations", () -> rows(list, R.id.evaluation_recycler).size() == 2);
        // The first evaluation already carries the seller's reply 感谢支持！.
        CommentProduct first = (CommentProduct) rows(list, R.id.evaluation_recycler).get(0);
        assertEquals("感谢支持！", first.getSellerReply());

        tapRow((RecyclerView) list.findViewById(R.id.evaluation_recycler), 1); // row 0 is the header
        EvaluationDetailActivity detail = open(shadowOf(list).getNextStartedActivity(), EvaluationDetailActivity.class);
        // The detail opens with one reply before the new one is posted.
        await("the replies", () -> rows(detail, R.id.recycler_view).size() == 1);

        ((EditText) detail.findViewById(R.id.et_comment)).setText("喂了两周就见效。");
        detail.findViewById(R.id.btn_comment).performClick();
        await("the new reply", () -> rows(detail, R.id.recycler_view).size() == 2);
        // Every reply is searched rather than a fixed index, since the test does not rely on where
        // the new reply is placed.
        boolean found = false;
        for (Object reply : rows(detail, R.id.recycler_view)) {
            found |= "喂了两周就见效。".equals(((CommentBean) reply).getReplyContent());
        }
        assertTrue(found);
        // Posting the reply leaves the detail screen open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void anAdditionWithAPhotoShowsUnderTheProductsEvaluationAndItsPhotoOpens() throws Exception {
        // "my evaluations" of the mine page, then "add evaluation" on the first
        MyEvaluationListActivity mine = open(new Intent(RuntimeEnvironment.getApplication(), MyEvaluationListActivity.class),
                MyEvaluationListActivity.class);
        await("my evaluations", () -> !rows(mine, R.id.recyclerView_news).isEmpty());
        // add_evaluation in row 0 starts AddSubEvaluationActivity for my first evaluation.
        tapChild((RecyclerView) mine.findViewById(R.id.recyclerView_news), 0, R.id.add_evaluation);
        AddSubEvaluationActivity add = open(shadowOf(mine).getNextStartedActivity(), AddSubEvaluationActivity.class);
        // show_pic in the first cell starts the gallery's MediaActivity; the picker's answer is
        // then posted on the RxBus directly instead of being chosen in that screen.
        tapChild((RecyclerView) add.findViewById(R.id.recycler_view), 0, R.id.show_pic);
        assertEquals(MediaActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // what the picker hands back when a photo is chosen
        RxBus.getDefault().post(ServerSession.pickedPhoto());
        // Publishing becomes possible only once the picked photo has been uploaded, so the text is
        // entered after this wait.
        await("the photo's upload", add::isPublishEnable);
        ((EditText) add.findViewById(R.id.et_content)).setText("用了一个月，仔猪长势好。");
        add.findViewById(R.id.btn_publish).performClick();
        // The screen finishes once the addition is saved.
        await("the addition to be saved", add::isFinishing);

        ProdEvaluationActivity list = open(new Intent(RuntimeEnvironment.getApplication(), ProdEvaluationActivity.class)
                .putExtra("companyId", "102").putExtra("productId", "1003"), ProdEvaluationActivity.class);
        await("the product's evaluations", () -> rows(list, R.id.evaluation_recycler).size() == 2);
        CommentProduct first = (CommentProduct) rows(list, R.id.evaluation_recycler).get(0);
        // The addition's text and its single photo appear on the product's first evaluation.
        assertEquals("用了一个月，仔猪长势好。", first.getAddtionalComment());
        assertEquals(1, first.getAddPhotoList().size());
        // Recycler position 1 is the evaluation at data index 0, because the header takes position
        // 0.
        tapChild((RecyclerView) list.findViewById(R.id.evaluation_recycler), 1, R.id.iv_sub_photo);
        EvaluationPhotoDetailActivity shown = open(shadowOf(list).getNextStartedActivity(), EvaluationPhotoDetailActivity.class);
        assertEquals("用了一个月，仔猪长势好。", ((TextView) shown.findViewById(R.id.evaluation_content)).getText().toString());
        // The viewer's title is gallery_page_title formatted as page 1 of 1, matching the single
        // photo.
        assertEquals(shown.getString(R.string.gallery_page_title, 1, 1), ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
    }

    private static boolean isBonusDialog(Dialog dialog) {
        // Matches on the simple class name; a null dialog, or one no longer showing, does not
        // count, so a dismissed dialog cannot end the wait.
        return dialog != null && dialog.isShowing() && dialog.getClass().getSimpleName().equals("BonusDialog");
    }
}
