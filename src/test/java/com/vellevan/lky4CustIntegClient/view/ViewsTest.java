/*
 * Exercises custom views and dialogs in isolation, each on a bare Activity or on ListScreen built
 * with Robolectric. Interactions are driven as a user would make them: clicks on dialog and popup
 * buttons, synthetic touch events on the swipe row, text edits in the phone field, and a real draw
 * of GameView into a bitmap. Callbacks write into the events list or ListScreen.clicks, so the
 * tests can check the order and count of calls.
 */
package com.vellevan.lky4CustIntegClient.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.vellevan.laikeyi.view.ClearEditTextView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.constant.HomeConstant;
import com.vellevan.lky4CustIntegClient.view.dialog.TitleMoreDialog;
import com.vellevan.lky4CustIntegClient.view.wheelView.TimePickerWheelView;
import com.vellevan.lky4CustIntegClient.view.wheelView.WheelView;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
import com.vellevan.lky4CustIntegClient.widget.bagdeview.BadgeUtil;
import com.vellevan.lky4CustIntegClient.widget.bagdeview.QBadgeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pop-ups and inputs the screens open: the long-press dialog of the address and order lists,
 * the bottom wheel of the inquiry form, the swipe-to-delete row, the phone number field, the title
 * menu's company dialog and the triangle view.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * JUnit creates a new instance for each test method, so each test starts with an empty list;
     * callback names are collected in call order.
     */
    private final List<String> events = new ArrayList<>();

    /** Stands for a list screen that opens the long-press dialog. */
    public static class ListScreen extends Activity implements MyDialog.IDialogOnclickInterface {
        final List<String> clicks = new ArrayList<>();

        @Override
        public void leftOnclick() {
            clicks.add("default");
        }

        @Override
        public void rightOnclick() {
            clicks.add("delete");
        }
    }

    @Test
    public void longPressDialogSendsItsActionsToTheScreen() {
        ListScreen screen = Robolectric.buildActivity(ListScreen.class).setup().get();
        MyDialog addressDialog = new MyDialog(screen, R.style.MyDialogStyle);
        addressDialog.show();
        addressDialog.findViewById(R.id.tv_dialog_left).performClick();
        addressDialog.findViewById(R.id.tv_dialog_right).performClick();
        // The left button maps to leftOnclick and the right one to rightOnclick, in the order they
        // were clicked.
        assertEquals(Arrays.asList("default", "delete"), screen.clicks);

        // the order and message lists offer delete only
        MyDialog orderDialog = new MyDialog(screen, R.style.MyDialogStyle, false);
        orderDialog.show();
        assertEquals(View.GONE, orderDialog.findViewById(R.id.tv_dialog_left).getVisibility());
    }

    @Test
    public void bottomWheelHandsTheChosenOptionToTheForm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PopupWindow popup = TimePickerWheelView.alertBottomWheelOption(activity,
                Arrays.asList("1周", "2周", "1个月"), "报价有效期", (view, position) -> events.add("picked " + position));
        View content = popup.getContentView();
        WheelView wheel = (WheelView) content.findViewById(R.id.wheel_view);
        // Position 2 is the third option, so the listener should receive 2.
        wheel.setCurrentItem(2);
        content.findViewById(R.id.tv_wheel_confirm).performClick();
        assertEquals(Arrays.asList("picked 2"), events);
        assertFalse(popup.isShowing());

        PopupWindow again = TimePickerWheelView.alertBottomWheelOption(activity,
                Arrays.asList("1周", "2周"), "交货期", (view, position) -> events.add("picked " + position));
        again.getContentView().findViewById(R.id.tv_wheel_cancel).performClick();
        // Cancel closes the popup without calling the listener, so the count stays at 1.
        assertEquals(1, events.size());
        assertFalse(again.isShowing());
    }

    private static void touch(View v, int action, float x) {
        // A fixed y of 20 keeps every event inside the 80-pixel-high row; the down time and meta
        // state are both 0.
        MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 20, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void swipeRowRevealsItsDeleteButtonUnlessSwipingIsOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeMenuLayout row = new SwipeMenuLayout(activity);
        // The first child is the content spanning the row; the second, 120 pixels wide, is the
        // menu that the swipe reveals.
        row.addView(new View(activity), new SwipeMenuLayout.LayoutParams(-1, 80));
        View delete = new View(activity);
        row.addView(delete, new SwipeMenuLayout.LayoutParams(120, -1));
        activity.setContentView(row);
        // Exact 480x80 measure specs followed by layout give the children real sizes, so the menu
        // has its 120-pixel width to scroll by.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 480, 80);

        // A left drag from 400 to 260 in 20-pixel steps covers 140 pixels, more than the 120-pixel
        // menu.
        touch(row, MotionEvent.ACTION_DOWN, 400);
        for (int x = 380; x >= 260; x -= 20) {
            touch(row, MotionEvent.ACTION_MOVE, x);
        }
        touch(row, MotionEvent.ACTION_UP, 260);
        // The row settles by work on the main looper; 500 ms of idling lets it finish fully open
        // at scrollX 120, the menu's width.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(120, row.getScrollX());

        // rows of other users' posts cannot be swiped
        row.setSwipeEnable(false);
        // Turning swiping off also closes an open row immediately.
        assertEquals(0, row.getScrollX());
        touch(row, MotionEvent.ACTION_DOWN, 400);
        touch(row, MotionEvent.ACTION_MOVE, 300);
        touch(row, MotionEvent.ACTION_UP, 260);
        // The same drag now leaves the row closed.
        assertEquals(0, row.getScrollX());
    }

    @Test
    public void phoneModeGroupsTheDigitsAndTellsWhenTheNumberIsComplete() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClearEditText edit = new ClearEditText(activity);
        edit.setPhoneNumberType();
        edit.setInputStatus(new ClearEditTextView.InputStatus() {
            @Override
            public void inputDone() {
                events.add("done");
            }

            @Override
            public void inputEdit() {
                events.add("edit");
            }
        });
        edit.setText("1381234");
        // Seven digits are grouped as 3 then 4, with a space between.
        assertEquals("138 1234", edit.getText().toString());
        edit.append("5678");
        assertEquals("138 1234 5678", edit.getText().toString());
        // Eleven digits complete the number, grouped 3-4-4, and the last status reported is done.
        assertEquals("done", events.get(events.size() - 1));

        // back to account mode: the spaces go
        edit.removePhoneNumberType();
        // Leaving phone mode removes the spaces, and later text is no longer regrouped.
        assertEquals("13812345678", edit.getText().toString());
        edit.setText("a b");
        assertEquals("a b", edit.getText().toString());
    }

    @Test
    public void commentCountBadgeSitsOnTheButtonOnceAndCapsAt99() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        android.widget.LinearLayout bar = new android.widget.LinearLayout(activity);
        android.widget.TextView comments = new android.widget.TextView(activity);
        comments.setText("12");
        bar.addView(comments, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.setContentView(bar);

        // The first call wraps the button in a frame and adds a badge; the second reuses both and
        // only changes the count.
        BadgeUtil.showCommentBadge(activity, comments, 120);
        BadgeUtil.showCommentBadge(activity, comments, 7);
        android.view.ViewGroup frame = (android.view.ViewGroup) comments.getParent();
        // The frame holds the button and one badge, while the bar still holds a single child, the
        // frame standing where the button was.
        assertEquals(2, frame.getChildCount());
        assertEquals("7", ((QBadgeView) frame.getChildAt(1)).getBadgeText());
        assertEquals(1, bar.getChildCount());
        // the frame and its badge take the button's size, not the screen's
        bar.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // The button stays far smaller than the 1280-pixel height, so the frame is sized from the
        // button rather than filling the bar.
        assertTrue(comments.getMeasuredHeight() < 200);
        assertEquals(comments.getMeasuredHeight(), frame.getMeasuredHeight());
        assertEquals(comments.getMeasuredWidth(), frame.getChildAt(1).getMeasuredWidth());

        BadgeUtil.showMeOrderBadge(activity, comments, 120);
        // showMeOrderBadge reuses the same badge; 120 exceeds the cap and shows as 99+.
        assertEquals("99+", ((QBadgeView) frame.getChildAt(1)).getBadgeText());
        BadgeUtil.showCommentBadge(activity, comments, 0);
        // A count of 0 hides the badge instead of removing it.
        assertEquals(View.GONE, frame.getChildAt(1).getVisibility());
    }

    @Test
    public void companyDialogOfTheTitleMenuDialsTheCompanysNumber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // HomeConstant is a shared singleton, so the number is reset in finally to keep it out of
        // other tests.
        HomeConstant.getInstance().setCompanyTel("0371-66668888");
        try {
            TitleMoreDialog menu = new TitleMoreDialog(activity);
            menu.showDialog();
            // The first click opens the company dialog from the menu, which then becomes the
            // latest dialog and holds the call button.
            ShadowDialog.getLatestDialog().findViewById(R.id.more_dialog_home_layout).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.txtCall).performClick();
            Intent dial = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The dial intent's data is "tel:" followed by the stored number.
            assertEquals("tel:0371-66668888", dial.getData().toString());
        } finally {
            HomeConstant.getInstance().setCompanyTel(null);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gameViewPaintsAYellowTriangleOnWhite() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GameView view = new GameView(activity);
        view.layout(0, 0, 600, 400);
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Point (330, 200) lies inside the triangle, while (20, 380) near the bottom-left corner
        // lies outside it on the white background.
        assertEquals(Color.YELLOW, bitmap.getPixel(330, 200));
        assertEquals(Color.WHITE, bitmap.getPixel(20, 380));
    }
}
