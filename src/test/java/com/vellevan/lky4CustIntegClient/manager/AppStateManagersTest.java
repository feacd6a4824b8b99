/*
 * Checks three app-state managers by what they report: UnreadMsgManager through its count callback
 * and the PushMessageEvent it posts on the default EventBus, VisitManager through visit state and
 * posted events, and UIStateManager through how many times each industry listener runs. The test
 * instance subscribes to the default bus, so every event those managers post lands in events in
 * posting order. Unregistering after each test stops an old instance from collecting events posted
 * by later tests.
 */
package com.vellevan.lky4CustIntegClient.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vellevan.lky4CustIntegClient.EventBus.PushMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.VisitCompanyMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Unread counts (badge and message tab), visited companies and industry changes, as the screens
 * that listen to them get them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStateManagersTest {
    /**
     * The unread test reads its last element and the visit test its size, so an unexpected extra
     * post would show up in either.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onPush(PushMessageEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onVisit(VisitCompanyMessageEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void unreadCountsAddUpForTheBadgeAndTheMessageTab() {
        UnreadMsgManager unread = new UnreadMsgManager();
        // A one-element array lets the lambda write the value back; -1 shows whether the callback
        // ever ran.
        int[] badge = {-1};
        unread.registerUnreadNumChangedCallback(n -> badge[0] = n);

        unread.setTotalQuestionPushUnread(3);
        assertEquals(3, badge[0]);
        // The setter is expected to post one PushMessageEvent, and the last one in the list is the
        // one it just posted.
        PushMessageEvent event = (PushMessageEvent) events.get(events.size() - 1);
        assertEquals(3, event.getTotalUnread());
        // question replies count for the badge only, not for the message tab's dot
        assertEquals(0, event.getTotalImAndPush());

        // a guest has no push messages; nothing is asked of the server
        unread.getTotalPushUnread();
        assertEquals(3, badge[0]);
        // Clearing must also go through the callback, so the badge drops from 3 to 0 rather than
        // staying stale.
        unread.clear();
        assertEquals(0, badge[0]);
    }

    @Test
    public void aVisitIsAnnouncedOnceAndIndustryListenersAreReplacedNotAdded() {
        VisitManager visits = new VisitManager();
        visits.setVisitMap("901");
        // Marking the same company twice posts once: the assertion below expects exactly one
        // event.
        visits.setVisitMap("901");
        assertTrue(visits.getVisitState("901"));
        assertFalse(visits.getVisitState("902"));
        assertEquals(1, events.size());

        UIStateManager ui = new UIStateManager();
        // calls[0] counts CountingListener runs, calls[1] the lambda's.
        int[] calls = {0, 0};
        for (int i = 0; i < 2; i++) {
            // the same screen registering again (e.g. recreated) replaces its listener
            ui.setIndustryChanged(new CountingListener(calls));
        }
        ui.setIndustryChanged(() -> calls[1]++);
        // Two CountingListener registrations give one call, not two, so the second replaced the
        // first; the lambda is still called, so it was kept beside them.
        ui.onIndustryChanged();
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }

    /**
     * Shares the test's array so calls made from inside the manager can be counted.
     */
    private static class CountingListener implements UIStateManager.OnIndustryChanged {
        private final int[] calls;

        CountingListener(int[] calls) {
            this.calls = calls;
        }

        @Override
        public void changeIndustry() {
            calls[0]++;
        }
    }
}
