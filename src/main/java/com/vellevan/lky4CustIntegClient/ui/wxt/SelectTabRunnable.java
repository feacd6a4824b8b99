/*
 * Selects a stored tab when run, which lets updateTabs post the selection to the tab layout so it
 * happens after the current work instead of at once.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.support.design.widget.TabLayout;

final class SelectTabRunnable implements Runnable {
    private final TabLayout.Tab tab;

    private SelectTabRunnable(TabLayout.Tab tab) {
        this.tab = tab;
    }

    static Runnable create(TabLayout.Tab tab) {
        return new SelectTabRunnable(tab);
    }

    @Override
    public void run() {
        this.tab.select();
    }
}
