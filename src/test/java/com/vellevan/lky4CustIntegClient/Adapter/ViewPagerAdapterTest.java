/*
 * Puts a ViewPagerAdapter on a ViewPager inside a bare FragmentActivity. It checks that setItems
 * attaches the given fragments and titles, that delAll empties the caller's list and detaches its
 * fragments, and that refilling that same list shows only the new fragment.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The search screen's pager: every search throws the old pages away and fills the same list with
 * new ones, which must then be the ones on show.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerAdapterTest {

    @Test
    public void aNewSearchReplacesThePagesInTheSameList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // The pager needs an id so the fragment manager has a container to add pages to.
        pager.setId(android.R.id.list);
        activity.setContentView(pager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(activity.getSupportFragmentManager());
        pager.setAdapter(adapter);
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>(Arrays.asList("产品", "企业"));
        Fragment first = new Fragment();
        fragments.addAll(Arrays.asList(first, new Fragment()));
        adapter.setItems(fragments, titles);
        // Fragment transactions commit through the main looper, so the looper is idled before
        // isAdded is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(first.isAdded());
        assertEquals("企业", adapter.getPageTitle(1));

        adapter.delAll();
        // delAll clears the very list that was passed to setItems.
        assertTrue(fragments.isEmpty());
        assertFalse(first.isAdded());

        Fragment next = new Fragment();
        fragments.add(next);
        adapter.setItems(fragments, new ArrayList<>(Arrays.asList("社区")));
        ShadowLooper.idleMainLooper();
        assertEquals(1, adapter.getCount());
        assertTrue(next.isAdded());
        // The old fragment stays detached after the list is refilled.
        assertFalse(first.isAdded());
    }
}
