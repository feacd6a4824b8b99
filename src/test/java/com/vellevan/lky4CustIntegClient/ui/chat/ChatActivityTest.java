/*
 * Tests the chat screen and its contact card with a local IM in place of the real one. Most tests
 * open the chat through ChatActivity.start, building the screen from the Intent it starts and
 * checking the messages list and the static ChatActivity.chatActivity that points to the open
 * chat. The one longer test logs in through AppSession, has the IM deliver a company's message,
 * and follows it from the message tab's unread mark through the company page's service list into
 * the same conversation. Background work of each test is finished after it, so it cannot run into
 * the next test.
 */
package com.vellevan.lky4CustIntegClient.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nimlib.sdk.LocalIm;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.CompanyActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The chat with a company's IM account, opened the way the company page and the order detail open
 * it (ChatActivity.start), with the IM stand-in behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private ActivityController<ChatActivity> open(String account) {
        Application app = RuntimeEnvironment.getApplication();
        // start is called with the application context, so the started Intent is read from the
        // application's shadow, not from an activity's.
        ChatActivity.start(app, account);
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, started).setup();
        // Runs the work the chat posted while opening, so its history and input are ready when the
        // test acts.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @After
    public void finishBackgroundTasks() throws Exception {
        ServerSession.finishBackgroundTasks();
    }

    @Test
    public void sentTextShowsAndTheContactCardClearsTheHistory() {
        ChatActivity chat = open("im_company_1").get();
        // The static field points to the chat that is open now; closing the chat clears it again,
        // as the last test shows.
        assertSame(chat, ChatActivity.chatActivity);

        ((EditText) chat.findViewById(R.id.et_message)).setText("  Is the feed in stock?  ");
        chat.findViewById(R.id.btn_send).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.rv_messages);
        list.measure(0, 0);
        // RecyclerView creates view holders only during layout; without measure and layout,
        // findViewHolderForAdapterPosition would return null.
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        // After a send the input is emptied for the next message.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());
        TextView out = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_msg_out);
        assertEquals("Is the feed in stock?", out.getText().toString());

        // the contact card of the same account; "clear" there empties the open chat
        chat.findViewById(R.id.tv_person).performClick();
        Intent card = shadowOf(chat).getNextStartedActivity();
        // The card is opened for the account of this chat.
        assertEquals("im_company_1", card.getStringExtra("IMCompanyUserId"));
        ChatPersonActivity person = Robolectric.buildActivity(ChatPersonActivity.class, card).setup().get();
        person.findViewById(R.id.btn_clear).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Clearing needs confirmation; the confirm button clears this account's history.
        confirm.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // The open chat's own list empties, with no reload of the screen.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aContactCardClearsItsOwnContactWhileALaterCardIsOpen() {
        ChatActivity chat = open("im_company_1").get();
        ((EditText) chat.findViewById(R.id.et_message)).setText("Is the feed in stock?");
        chat.findViewById(R.id.btn_send).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.rv_messages);
        chat.findViewById(R.id.tv_person).performClick();
        ChatPersonActivity person = Robolectric.buildActivity(ChatPersonActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();

        // a second card, of another account, opens on top of the first
        ChatActivity other = open("im_company_2").get();
        other.findViewById(R.id.tv_person).performClick();
        Robolectric.buildActivity(ChatPersonActivity.class, shadowOf(other).getNextStartedActivity()).setup();

        person.findViewById(R.id.btn_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // Only the first chat had a message, and it is now empty, so the clear used the first
        // card's account, not the one opened last.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * The job from its start: a company's message reaches a user who just logged in and counts as
     * unread on the message tab; the user answers through "contact service" on the company's page,
     * which opens the same conversation and makes it read.
     */
    @Test
    public void aCompanyMessageIsUnreadOnTheMessageTabUntilTheUserAnswersFromTheCompanyPage() throws Exception {
        MainActivity main = AppSession.loggedIn("13800000001", "abc12345");
        // The message tab has to be visible to show recent contacts; the log-in above left it
        // ready.
        main.fragmentVisible(MainActivity.TAB_IM);
        // The IM delivers an incoming message from account im3, as if the company had sent it.
        LocalIm.get().deliverIncoming("im3", "新到一批长白种猪");
        RecyclerView contacts = main.findViewById(R.id.rv_recent_contact);
        AppSession.await("the message on the message tab", () -> contacts.getAdapter().getItemCount() == 1
                && AppSession.texts(AppSession.row(contacts, 0)).containsAll(Arrays.asList("畜牧研究所", "新到一批长白种猪")));
        // The unread mark is shown while the message has not been read.
        assertTrue(AppSession.row(contacts, 0).findViewById(R.id.fragmentmessagepoint).isShown());

        // Opens the company's page as the app does for company id 101.
        CompanyManager.showCompanyIndex(main, "101", true);
        CompanyActivity company = AppSession.open(AppSession.started(), CompanyActivity.class);
        AppSession.await("the company page", () -> AppSession.texts(company.getWindow().getDecorView()).contains("中原种猪有限公司"));
        company.findViewById(R.id.tv_company_im).performClick();
        PopupWindow[] services = new PopupWindow[1];
        // The service list opens in a pop-up window; its latest instance is captured as soon as it
        // appears.
        AppSession.await("the service list", () -> (services[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        // Choosing the first service starts the chat with that service's IM account.
        AppSession.row((RecyclerView) services[0].getContentView().findViewById(R.id.recycler_view), 0).performClick();
        Intent[] toChat = new Intent[1];
        AppSession.await("the chat", () -> (toChat[0] = AppSession.started()) != null);
        ChatActivity chat = AppSession.open(toChat[0], ChatActivity.class);
        RecyclerView messages = (RecyclerView) chat.findViewById(R.id.rv_messages);
        AppSession.await("the company's message and name", () -> messages.getAdapter().getItemCount() == 1
                && "畜牧研究所".equals(((TextView) chat.findViewById(R.id.tv_title)).getText().toString()));
        // A width above zero means the input was laid out and is usable, not hidden.
        assertTrue(chat.findViewById(R.id.et_message).getWidth() > 0);
        ((EditText) chat.findViewById(R.id.et_message)).setText("要20头，什么价？");
        chat.findViewById(R.id.btn_send).performClick();
        ShadowLooper.idleMainLooper();
        // Row 0 is the company's message and row 1 the reply just sent.
        assertEquals("要20头，什么价？", ((TextView) AppSession.row(messages, 1).findViewById(R.id.tv_msg_out)).getText().toString());
        // Answering marks the conversation read: the unread mark goes away and the recent-contact
        // row shows the reply as its last message.
        AppSession.await("the message read", () -> !AppSession.row(contacts, 0).findViewById(R.id.fragmentmessagepoint).isShown()
                && AppSession.texts(AppSession.row(contacts, 0)).contains("要20头，什么价？"));
    }

    @Test
    public void emptyTextIsNotSentAndClosingForgetsTheOpenChat() {
        ActivityController<ChatActivity> controller = open("im_company_2");
        ChatActivity chat = controller.get();
        ((EditText) chat.findViewById(R.id.et_message)).setText("   ");
        // Input of spaces alone trims to nothing and is not sent.
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.rv_messages)).getAdapter().getItemCount());
        controller.pause().stop().destroy();
        // Destroying the chat resets the static pointer, so no closed chat is held as the open
        // one.
        assertNull(ChatActivity.chatActivity);
    }
}
