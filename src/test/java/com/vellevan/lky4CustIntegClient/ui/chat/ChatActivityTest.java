package com.vellevan.lky4CustIntegClient.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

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
        ChatActivity.start(app, account);
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, started).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Test
    public void sentTextShowsAndTheContactCardClearsTheHistory() {
        ChatActivity chat = open("im_company_1").get();
        assertSame(chat, ChatActivity.chatActivity);

        ((EditText) chat.findViewById(R.id.et_message)).setText("  Is the feed in stock?  ");
        chat.findViewById(R.id.btn_send).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.rv_messages);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());
        TextView out = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_msg_out);
        assertEquals("Is the feed in stock?", out.getText().toString());

        // the contact card of the same account; "clear" there empties the open chat
        chat.findViewById(R.id.tv_person).performClick();
        Intent card = shadowOf(chat).getNextStartedActivity();
        assertEquals("im_company_1", card.getStringExtra("IMCompanyUserId"));
        ChatPersonActivity person = Robolectric.buildActivity(ChatPersonActivity.class, card).setup().get();
        person.findViewById(R.id.btn_clear).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyTextIsNotSentAndClosingForgetsTheOpenChat() {
        ActivityController<ChatActivity> controller = open("im_company_2");
        ChatActivity chat = controller.get();
        ((EditText) chat.findViewById(R.id.et_message)).setText("   ");
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.rv_messages)).getAdapter().getItemCount());
        controller.pause().stop().destroy();
        assertNull(ChatActivity.chatActivity);
    }
}
