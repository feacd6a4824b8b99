/*
 * Robolectric tests that build the app's custom widgets in code inside a bare FragmentActivity and
 * drive them with clicks, touch events, pager changes and builder calls. Listener callbacks append
 * strings such as "select 2" or "refresh" to the events list, so each test checks both which
 * callbacks ran and their order. The layout and touch helpers give views a fixed size and feed
 * them synthetic MotionEvents. The last test draws into a bitmap with native graphics and reads
 * back one pixel.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.TabEntity;
import com.vellevan.lky4CustIntegClient.listener.CustomTabEntity;
import com.vellevan.lky4CustIntegClient.listener.OnTabSelectListener;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The shared widgets as the screens drive them: pull to refresh, the tab bars, the pay password
 * pad, the message box and the shadowed card.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Rebuilt before every test, so no widget or fragment from an earlier test stays attached.
     */
    private FragmentActivity activity;
    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Measures with EXACTLY specs and lays the view out at the origin, giving it a known size such
     * as 480 by 800 without waiting for a layout pass; touch coordinates and pixel positions in
     * the tests are relative to these bounds.
     */
    private static void layout(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    private static void touch(View v, int action, float y) {
        // downTime is 0 and x is fixed at 100, so only y changes between events and every gesture
        // is a straight vertical drag.
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100, y, 0);
        v.dispatchTouchEvent(e);
        // The event goes back to the MotionEvent pool once dispatched, as obtain() expects.
        e.recycle();
    }

    /**
     * Records selections and reselections separately, so a second click on the current tab shows
     * up as reselect rather than select.
     */
    private OnTabSelectListener tabListener() {
        return new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                events.add("select " + position);
            }

            @Override
            public void onTabReselect(int position) {
                events.add("reselect " + position);
            }
        };
    }

    @Test
    public void springViewRefreshesOnAPullPastTheHeaderAndClosesWhenDone() {
        SpringView spring = new SpringView(activity);
        spring.setHeader(new DefaultHeader(activity));
        spring.setType(SpringView.Type.FOLLOW);
        // -1 is MATCH_PARENT, so the content child fills the 480 by 800 SpringView.
        spring.addView(new View(activity), new ViewGroup.LayoutParams(-1, -1));
        // The refresh listener is given as a lambda, so its interface has a single method; here it
        // only records each refresh.
        spring.setListener(() -> events.add("refresh"));
        activity.setContentView(spring);
        layout(spring, 480, 800);

        // a short pull springs back without refreshing
        touch(spring, MotionEvent.ACTION_DOWN, 100);
        // The short pull moves 50 pixels in all, from y 100 to 150, which the test expects to be
        // too little to start a refresh.
        touch(spring, MotionEvent.ACTION_MOVE, 130);
        touch(spring, MotionEvent.ACTION_MOVE, 150);
        touch(spring, MotionEvent.ACTION_UP, 150);
        // Advances the main looper clock by one second so the spring-back can run to its end
        // before scrollY is read.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(events.isEmpty());
        assertEquals(0, spring.getScrollY());

        // a long pull refreshes and keeps the header open until the screen is done
        touch(spring, MotionEvent.ACTION_DOWN, 100);
        // Twenty-five moves of 20 pixels each take the finger from 120 to 600, a 500 pixel drag
        // from the touch-down at 100.
        for (int y = 120; y <= 600; y += 20) {
            touch(spring, MotionEvent.ACTION_MOVE, y);
        }
        touch(spring, MotionEvent.ACTION_UP, 600);
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("refresh"), events);
        assertTrue(spring.isRefreshing());
        // A negative scrollY means the content is shifted down, with the header still shown above
        // it while the refresh runs.
        assertTrue(spring.getScrollY() < 0);

        // The screen calls this when its data has loaded; only then is the header expected to
        // close and scrollY to return to 0.
        spring.onFinishFreshAndLoad();
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(spring.isRefreshing());
        assertEquals(0, spring.getScrollY());

        // as after an order changed: refresh from code
        spring.callFresh();
        // callFresh starts the same refresh from code without a touch, so the listener runs a
        // second time.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("refresh", "refresh"), events);
    }

    @Test
    public void commonTabLayoutSelectsTabsAndShowsBadges() {
        CommonTabLayout tabs = new CommonTabLayout(activity);
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        // Only the first tab is given drawable ids; the other two use the title-only constructor.
        entities.add(new TabEntity("首页", R.drawable.dot_red, R.drawable.icon_edit_clear));
        entities.add(new TabEntity("消息"));
        entities.add(new TabEntity("我的"));
        tabs.setTabData(entities);
        tabs.setOnTabSelectListener(tabListener());
        activity.setContentView(tabs);
        layout(tabs, 480, 100);
        // The test takes the first child as the row holding one view per tab, in the order given
        // to setTabData.
        ViewGroup row = (ViewGroup) tabs.getChildAt(0);

        row.getChildAt(2).performClick();
        // The second click on the tab already selected must report a reselect, not a second
        // select, and leave the current tab at 2.
        row.getChildAt(2).performClick();
        assertEquals(Arrays.asList("select 2", "reselect 2"), events);
        assertEquals(2, tabs.getCurrentTab());

        // showMsg(1, 5) shows the badge on the second tab with the count as its text; hideMsg sets
        // it GONE.
        tabs.showMsg(1, 5);
        MsgView badge = (MsgView) row.getChildAt(1).findViewById(R.id.rtv_msg_tip);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());
        tabs.hideMsg(1);
        assertEquals(View.GONE, badge.getVisibility());

        // the home tab turns into the company tab
        tabs.updateTab(0, new TabEntity("企业"));
        // updateTab replaces the data of one tab in place; the title view of that same tab view is
        // expected to show the new text.
        assertEquals("企业", ((TextView) row.getChildAt(0).findViewById(R.id.tv_tab_title)).getText().toString());
    }

    @Test
    public void slidingTabLayoutFollowsThePagerBothWays() {
        ViewPager pager = new ViewPager(activity);
        // A ViewPager that holds fragments needs a view id, since fragment pager adapters add each
        // page to the container with that id.
        pager.setId(R.id.viewpager);
        SlidingTabLayout tabs = new SlidingTabLayout(activity);
        android.widget.LinearLayout root = new android.widget.LinearLayout(activity);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        root.addView(tabs);
        root.addView(pager, new android.widget.LinearLayout.LayoutParams(-1, 600));
        activity.setContentView(root);
        ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(new Fragment(), new Fragment(), new Fragment()));
        // Three titles for three fragments, passed in together with the activity that hosts the
        // fragments.
        tabs.setViewPager(pager, new String[]{"互粉", "关注", "粉丝"}, activity, fragments);
        tabs.setOnTabSelectListener(tabListener());
        // Lets the pager attach its pages before the tab count and clicks are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(3, tabs.getTabCount());

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // The click on the second tab must move the pager to item 1 and report exactly one select.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Arrays.asList("select 1"), events);

        // Moving the pager updates the tab, and setCurrentTab moves the pager, so the two stay in
        // step whichever side changes.
        pager.setCurrentItem(2);
        assertEquals(2, tabs.getCurrentTab());
        tabs.setCurrentTab(0);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void payPasswordPadFillsTheBoxesAndReportsTheFullPassword() {
        PasswordEditText password = new PasswordEditText(activity);
        PasswordKeyboardView pad = new PasswordKeyboardView(activity);
        // The pad only reports keys to this listener; the test wires them to the password field as
        // a screen would.
        pad.setIOnKeyboardListener(new PasswordKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
                password.addPassword(text);
            }

            @Override
            public void onDeleteKeyEvent() {
                password.deletePassword();
            }
        });
        // The full listener receives the password as a String once all boxes are filled, and
        // events records it.
        password.setPasswordFullListener(events::add);
        // rows of keys: 1 2 3 / 4 5 6 / 7 8 9 / - 0 delete
        ViewGroup row1 = (ViewGroup) pad.getChildAt(0);
        ViewGroup row4 = (ViewGroup) pad.getChildAt(3);
        row1.getChildAt(0).performClick();
        row1.getChildAt(1).performClick();
        // Keys 1 and 2, then delete: the 2 is removed, leaving "1".
        row4.getChildAt(2).performClick();
        assertEquals("1", password.getText().toString());
        // Five presses of 0 fill the remaining five boxes, giving the six digits 100000 and one
        // call of the full listener.
        for (int i = 0; i < 5; i++) {
            row4.getChildAt(1).performClick();
        }
        assertEquals(Arrays.asList("100000"), events);
        // A key pressed when the boxes are full must change nothing; the text stays 100000.
        row1.getChildAt(2).performClick();
        assertEquals("100000", password.getText().toString());
    }

    @Test
    public void messageDialogConfirmRunsTheActionAndCancelOnlyCloses() {
        // The dialog is a fragment, as getView and isAdded below show; show(activity) adds it, and
        // the looper must run before its view exists.
        MessageDialog dialog = new MessageDialog.Builder()
                .setTitle("重要提示")
                .setContentText("上次使用“<font color='#079CF2'>某公司</font>”申请过")
                .setConfirmText("是")
                .setCancelText("否")
                .onConfirm(() -> events.add("confirm"))
                .show(activity);
        ShadowLooper.idleMainLooper();
        View view = dialog.getView();
        // The content is given as HTML with a font tag; the text read back as a plain string keeps
        // only the words, without the tag.
        assertEquals("上次使用“某公司”申请过", ((TextView) view.findViewById(R.id.tv_message_content)).getText().toString());
        view.findViewById(R.id.tv_message_cancel).performClick();
        ShadowLooper.idleMainLooper();
        // Cancel closes the dialog without running the confirm action.
        assertTrue(events.isEmpty());
        assertFalse(dialog.isAdded());

        // With setShowCancel(false) only the confirm button is left; its click runs the action
        // once and closes the dialog.
        MessageDialog notice = new MessageDialog.Builder().setShowCancel(false)
                .setContentText("将跳转至银行申请页面").onConfirm(() -> events.add("confirm")).show(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, notice.getView().findViewById(R.id.tv_message_cancel).getVisibility());
        notice.getView().findViewById(R.id.tv_message_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("confirm"), events);
        assertFalse(notice.isAdded());
    }

    /**
     * Native graphics mode makes Robolectric really paint into the bitmap, so getPixel returns
     * drawn colors.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shadowedCardIsPaintedInItsLayout() {
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(new LinearlayoutShadow(activity), new FrameLayout.LayoutParams(-1, -1));
        layout(parent, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bitmap));
        // dip2px turns 50 and 70 dp into pixels for the test device's density; that point of the
        // fresh, transparent bitmap must be painted white by the card.
        assertEquals(Color.WHITE, bitmap.getPixel(CommonUtils.dip2px(activity, 50), CommonUtils.dip2px(activity, 70)));
    }
}
