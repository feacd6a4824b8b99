/*
 * Walks the message tab of a logged-in main screen and the screens it starts, reading lists from
 * their adapters and from drawn rows. The first test follows an official notice into its order and
 * clears all notices. It then opens the company push list and one company's pushes, checking that
 * the company's unread mark goes once read. The second test feeds a custom notification through
 * the local IM instance and checks the status-bar notification and where a tap leads. It then
 * switches notifications off in the settings and checks that the same push no longer posts one.
 * Started intents come from started() and are turned into activities by open().
 */
package com.vellevan.lky4CustIntegClient.ui.notification;

import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.await;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.open;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.started;
import static com.vellevan.lky4CustIntegClient.ui.chat.AppSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.NotificationActivity;
import com.vellevan.lky4CustIntegClient.ui.business.OrderDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.chat.AppSession;
import com.vellevan.lky4CustIntegClient.ui.chat.ImCompanyListActivity;
import com.vellevan.lky4CustIntegClient.ui.chat.PushActivity;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.notification.view.OfficialMsgActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The messages a user gets besides chats, from the message tab: the official notices, the
 * companies' push messages, and push notifications with the setting that silences them.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /** The row at a list position (the list's header counts), laid out on a phone-sized area. */
    private static View listRow(ListView list, int position) {
        // A ListView creates children only during layout, so it is measured and laid out at
        // exactly 720 by 2000 pixels each time before a child is read; that area holds the four
        // entries these lists carry.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        // getChildAt counts from the first visible row, so the adapter position is shifted by it;
        // when the list is scrolled to the top the shift is 0.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    @Test
    public void officialNoticeOpensItsOrderAndReadingACompanyPushClearsItsMark() throws Exception {
        MainActivity main = AppSession.loggedIn("13800000001", "abc12345");
        // The message tab is made visible so that its views, such as the latest-push line, are
        // loaded.
        main.fragmentVisible(MainActivity.TAB_IM);
        TextView latestPush = main.findViewById(R.id.tv_push_desc);
        // The latest company push shows as the company name and the push title joined by a colon.
        await("the latest push", () -> "中原种猪有限公司：种猪拍卖会".equals(latestPush.getText().toString()));

        main.findViewById(R.id.layout_official_msg).performClick();
        // started() yields the intent the click fired, and open builds the notice screen from it.
        OfficialMsgActivity official = open(started(), OfficialMsgActivity.class);
        RecyclerView notices = official.findViewById(R.id.rv_official);
        // Two notices are expected; row 1 is the shipped-order notice whose detail link is tapped
        // below.
        await("the notices", () -> ((BaseQuickAdapter) notices.getAdapter()).getData().size() == 2);
        assertTrue(texts(AppSession.row(notices, 1)).contains("订单已发货"));
        assertFalse(texts(official.getWindow().getDecorView()).contains("下拉刷新"));
        // The detail link starts the order detail screen, carrying the order id 20250104004 from
        // the notice as the orderId extra.
        AppSession.row(notices, 1).findViewById(R.id.tv_detail).performClick();
        Intent order = started();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("20250104004", order.getStringExtra("orderId"));
        // Edit opens a popup whose delete empties the notices, after which the empty-state text
        // 暂无官方消息 appears.
        official.findViewById(R.id.tv_edit).performClick();
        shadowOf(official.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delete).performClick();
        await("the notices cleared", () -> texts(official.getWindow().getDecorView()).contains("暂无官方消息"));

        main.findViewById(R.id.layout_push_msg).performClick();
        ImCompanyListActivity companies = open(started(), ImCompanyListActivity.class);
        ListView list = (ListView) companies.findViewById(R.id.listView);
        await("the companies", () -> list.getAdapter().getCount() == 4);   // header, two companies, footer
        // Position 2 is the second company, because position 0 is the header; its unread point is
        // shown before it is opened.
        assertEquals("金丰饲料集团", ((TextView) listRow(list, 2).findViewById(R.id.tv_username)).getText().toString());
        assertTrue(listRow(list, 2).findViewById(R.id.fragmentmessagepoint).isShown());
        // performItemClick takes the row view, the position and the row id, and the position is
        // passed again as the id.
        list.performItemClick(listRow(list, 2), 2, 2);
        PushActivity pushes = open(started(), PushActivity.class);
        await("the company's push", () -> texts(pushes.getWindow().getDecorView()).contains("新品上市：育肥猪浓缩料"));
        // Back on the company list, the row is laid out afresh inside the condition, so the wait
        // sees the point hide once the pushes have been read.
        await("the push read", () -> !listRow(list, 2).findViewById(R.id.fragmentmessagepoint).isShown());
    }

    @Test
    public void aPushNotificationOpensItsOrderUntilTheSettingTurnsThemOff() throws Exception {
        MainActivity main = AppSession.loggedIn("13800000001", "abc12345");
        NotificationManager bar = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        CustomNotification push = new CustomNotification();
        // The content is JSON with a title and body for the notification, and a data object whose
        // dataType and orderId decide where a tap leads.
        push.setContent("{\"title\":\"订单已发货\",\"body\":\"您的订单20250104004已发货\",\"data\":{\"dataType\":\"ORDER_DELIVER\",\"orderId\":\"20250104004\"}}");
        // The notification is delivered through LocalIm as if received from the IM service, and
        // the await below waits for it to reach the status bar.
        LocalIm.get().deliverNotification(push);
        await("the notification", () -> !shadowOf(bar).getAllNotifications().isEmpty());
        Notification shown = shadowOf(bar).getAllNotifications().get(0);
        assertEquals("订单已发货", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The notification's content intent is a PendingIntent; its saved intent builds
        // NotificationActivity, which is expected to finish at once after starting a screen with
        // orderId 20250104004.
        NotificationActivity tapped = Robolectric.buildActivity(NotificationActivity.class,
                shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        assertTrue(tapped.isFinishing());
        assertEquals("20250104004", started().getStringExtra("orderId"));

        main.fragmentVisible(MainActivity.TAB_MINE);
        // The settings entry lives on the mine tab, and its view exists only once the tab is
        // shown, hence the wait.
        await("the mine page", () -> main.findViewById(R.id.tv_setting) != null);
        main.findViewById(R.id.tv_setting).performClick();
        SettingActivity settings = open(started(), SettingActivity.class);
        CompoundButton receive = settings.findViewById(R.id.switchbutton_notify);
        // Notifications start switched on.
        assertTrue(receive.isChecked());
        receive.performClick();
        // Clicking the switch turns notifications off in the IM instance itself, not only in the
        // screen.
        assertFalse(LocalIm.get().isNotificationsOn());
        // Earlier notifications are cancelled, so an empty list afterwards means the second
        // delivery posted nothing.
        bar.cancelAll();
        LocalIm.get().deliverNotification(push);
        // Nothing is posted, so there is no event to wait for; a fixed sleep and an await whose
        // condition already holds give the delivery time to be handled before the empty check.
        Thread.sleep(300);
        await("the push handled", () -> true);
        assertTrue(shadowOf(bar).getAllNotifications().isEmpty());
    }
}
