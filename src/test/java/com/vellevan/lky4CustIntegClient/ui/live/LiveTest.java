/*
 * Exercises the live-show screens against the server that ServerSession starts: the list's
 * category tabs with a paid show that must not open, a show's chat and reward payment, and a show
 * opened from its video id alone. setUp gives each test its own session and log-in. The chat
 * helper finds the chat fragment once its view exists. The shows helper reads the rows the list's
 * adapter holds. With both, the tests can wait on data instead of on laid-out views.
 */
package com.vellevan.lky4CustIntegClient.ui.live;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pingplusplus.android.PaymentActivity;
import com.vellevan.lky4CustIntegClient.EventBus.LiveStatusEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.LiveListEntity;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Live shows against the backend stand-in and the IM stand-in: the list, which keeps a paid show
 * closed, and a show's chat and reward, which the payment stand-in leaves unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    @Before
    public void setUp() throws Exception {
        // Every test begins its own session and logs in the same account before any screen is
        // opened.
        ServerSession.begin();
        ServerSession.login("13800000001", "abc12345");
    }

    /**
     * Returns the first LiveChatFragment whose view has been created, or null while there is none.
     * Callers poll on it, because the fragment's view may not exist yet right after the activity
     * opens.
     */
    private static LiveChatFragment chat(LiveActivity live) {
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveChatFragment && f.getView() != null) return (LiveChatFragment) f;
        }
        return null;
    }

    /**
     * The cast is unchecked because the adapter's row type is erased at runtime. It holds only
     * while the list is backed by a BaseQuickAdapter of LiveListEntity; any other adapter fails
     * the cast.
     */
    @SuppressWarnings("unchecked")
    private static java.util.List<LiveListEntity> shows(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<LiveListEntity, ?>) list.getAdapter()).getData();
    }

    @Test
    public void aPaidShowFromTheListStaysClosed() throws Exception {
        // host supplies a starting activity, so the list is opened through LiveListActivity.start,
        // as the app opens it. Its intent is then read from the host's shadow.
        Activity home = ServerSession.host();
        LiveListActivity.start(home);
        LiveListActivity list = open(shadowOf(home).getNextStartedActivity(), LiveListActivity.class);
        RecyclerView shows = (RecyclerView) list.findViewById(R.id.recyclerView_live);
        TabLayout categories = (TabLayout) list.findViewById(R.id.tl_category);
        // Two tabs are expected. The first, 专家讲座, is shown on load with one show whose video id is
        // 4001.
        await("the categories", () -> categories.getTabCount() == 2);
        await("the shows of 专家讲座", () -> shows(shows).size() == 1 && shows(shows).get(0).getVideoId() == 4001);
        ServerSession.settle(); // the next page of 专家讲座, asked for as its list is shown, is answered first
        categories.getTabAt(1).select(); // 行情解读, whose sub-category 猪价周评 holds a paid show
        await("the shows of 行情解读", () -> shows(shows).size() == 1 && shows(shows).get(0).getVideoId() == 4002);
        // A tap on the paid show gives a refusal toast instead of starting a screen, so the list's
        // shadow must have no next started activity.
        tapRow(shows, 0);
        await("the answer", () -> "该直播为收费直播，您当前无权观看".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aShowsChatSendsAndItsRewardIsLeftUnpaid() throws Exception {
        // as a tap on a free show of the list or the home page opens it
        LiveListEntity show = new LiveListEntity();
        show.setVideoId(4001);
        show.setStatus(2);
        LiveActivity live = open(new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra(LiveActivity.PARAM_LIVE_ENTRY, show), LiveActivity.class);
        await("the chat tab", () -> chat(live) != null);

        View chatView = chat(live).getView();
        RecyclerView messages = chatView.findViewById(R.id.rv_chat_messages);
        // The count is taken before sending so the check is relative. After a send the adapter
        // must hold exactly one more row, and the input field must be empty again.
        int before = messages.getAdapter().getItemCount();
        ((EditText) chatView.findViewById(R.id.et_chat_input)).setText("老师好，请问仔猪腹泻怎么防？");
        chatView.findViewById(R.id.tv_chat_send).performClick();
        await("the sent message", () -> messages.getAdapter().getItemCount() == before + 1);
        assertEquals("", ((EditText) chatView.findViewById(R.id.et_chat_input)).getText().toString());

        chatView.findViewById(R.id.iv_reward).performClick();
        // The reward choices appear in a popup window, read back as the latest popup the
        // application shadow recorded.
        PopupWindow reward = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        reward.getContentView().findViewById(R.id.rb_reward_10).performClick();
        reward.getContentView().findViewById(R.id.tv_pay).performClick();
        // The payment screen starts only after the reward is set up. peekNextStartedActivity polls
        // without removing the intent, so getNextStartedActivity below still returns it.
        await("the payment screen", () -> shadowOf(live).peekNextStartedActivity() != null);
        Intent pay = shadowOf(live).getNextStartedActivity();
        // The charge travels as a JSON string in the extra. Choosing the 10 reward gives amount
        // 1000, since the amount is counted in fen: 10 × 100.
        assertEquals(1000, JSON.parseObject(pay.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE")).getIntValue("amount")); // 10元 in fen
        PaymentActivity payment = open(pay, PaymentActivity.class);
        // The payment activity's result is handed back by hand through receiveResult. The live
        // screen then shows its pay_failed text as a toast.
        shadowOf(live).receiveResult(pay, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertEquals(live.getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShowOpenedByItsIdAloneCountsItsViewersWhenItEnds() throws Exception {
        // as a link to the live room opens it
        LiveActivity live = open(new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra(LiveActivity.PARAM_VIDEO_ID, "4001"), LiveActivity.class);
        await("the chat tab", () -> chat(live) != null);
        EventBus.getDefault().post(new LiveStatusEvent(0));   // the socket says the show has ended
        TextView watched = (TextView) live.findViewById(R.id.tv_watch_num);
        // The viewer count is filled in only after the end event arrives, so the test waits for
        // the 人观看 suffix rather than a fixed number.
        await("the viewer count", () -> watched.getText().toString().endsWith("人观看"));
    }
}
