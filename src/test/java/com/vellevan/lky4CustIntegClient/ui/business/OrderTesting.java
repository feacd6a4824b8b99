package com.vellevan.lky4CustIntegClient.ui.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreenTesting;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the order and refund tests: screens opened as the app opens them, list rows. */
final class OrderTesting {
    private OrderTesting() {
    }

    /** Waits for the screen the activity starts next and opens it, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent[] started = new Intent[1];
        ScreenTesting.await(type.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().visible().get();
    }

    /** The order list of a tab of "my orders" (it loads when its tab shows). */
    static RecyclerView tab(MyOrderListActivity list, int tab) {
        ViewPager pager = (ViewPager) list.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        ShadowLooper.idleMainLooper();
        return (RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    /** "company status" of each order row the list shows, once the list is laid out. */
    static List<String> orders(RecyclerView list) {
        layOut(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView status = (TextView) list.getChildAt(i).findViewById(R.id.tv_status);
            if (status != null) rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_company_name)).getText() + " " + status.getText());
        }
        return rows;
    }

    /** Lays the list out tall enough for all its rows. */
    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        return list;
    }

    /** Waits until the list shows the given rows. */
    static void awaitOrders(RecyclerView list, String... rows) throws Exception {
        ScreenTesting.await(String.join(", ", rows), () -> orders(list).equals(java.util.Arrays.asList(rows)));
    }

    /** Taps a view of the row at the position (the list must be laid out). */
    static void tap(RecyclerView list, int position, int viewId) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        row.itemView.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The texts the view shows. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
