/*
 * Narrows a TabLayout's indicator by giving each tab view in the strip (TabLayout's first child)
 * equal side margins. Both public methods post their work so it runs after layout, then pass each
 * strip child to shrink; the title-based variant first measures each title's drawn width to size
 * that tab's margin.
 */
package com.vellevan.lky4CustIntegClient.util;

import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Narrows a TabLayout's indicator. TabLayout draws it under the whole tab, so each tab view is
 * shrunk (with margins) to the width wanted.
 */
public class TabUtil {

    /**
     * Each tab's indicator as wide as its title.
     */
    public static void setTabIndicatorWidth(final TabLayout tabLayout) {
        // Posting defers the work until the view has been laid out; before that every tab width
        // reads 0 and the margin below clamps to 0.
        tabLayout.post(() -> {
            LinearLayout strip = tabStrip(tabLayout);
            if (strip == null) {
                return;
            }
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tabView = strip.getChildAt(i);
                TextView title = findText(tabView);
                // Tabs with no TextView anywhere inside them are left untouched.
                if (title == null) {
                    continue;
                }
                int textWidth = (int) title.getPaint().measureText(title.getText().toString());
                int tabWidth = tabView.getWidth();
                // Half the spare width goes on each side, e.g. a 200 px tab with an 80 px title
                // gets 60 px margins; a title wider than its tab gives 0, not a negative margin.
                int margin = Math.max(0, (tabWidth - textWidth) / 2);
                shrink(tabView, margin);
            }
        });
    }

    /**
     * Each tab's indicator inset by paddingDp on both sides.
     */
    public static void setTabIndicatorWidthWithPadding(final TabLayout tabLayout, final int paddingDp) {
        tabLayout.post(() -> {
            LinearLayout strip = tabStrip(tabLayout);
            if (strip == null) {
                return;
            }
            // Converts dp to pixels, truncating: 10 dp at density 2.75 gives 27 px on each side of
            // every tab.
            int margin = (int) (paddingDp * tabLayout.getResources().getDisplayMetrics().density);
            for (int i = 0; i < strip.getChildCount(); i++) {
                shrink(strip.getChildAt(i), margin);
            }
        });
    }

    private static void shrink(View tabView, int margin) {
        // Padding is cleared so that only the margins narrow the tab.
        tabView.setPadding(0, 0, 0, 0);
        ViewGroup.LayoutParams lp = tabView.getLayoutParams();
        // Tab views whose params are not LinearLayout params are left as they are.
        if (lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lp;
            params.width = 0;
            params.leftMargin = margin;
            params.rightMargin = margin;
            tabView.setLayoutParams(params);
            tabView.invalidate();
        }
    }

    private static LinearLayout tabStrip(TabLayout tabLayout) {
        // The strip that holds the tab views is TabLayout's first child.
        if (tabLayout.getChildCount() > 0 && tabLayout.getChildAt(0) instanceof LinearLayout) {
            return (LinearLayout) tabLayout.getChildAt(0);
        }
        // Null makes both public methods do nothing.
        Log.w("TabUtil", "no tab strip");
        return null;
    }

    /**
     * Depth-first search that returns the view itself if it is a TextView, otherwise the first
     * TextView among its descendants, or null.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
