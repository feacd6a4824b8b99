package com.chad.library.adapter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The list rules the app's paged lists rest on: next page, end of list, positions, empty view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseQuickAdapterTest {

    private RecyclerView recyclerView;
    private TextAdapter adapter;
    private int pagesAsked;

    static class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        TextAdapter(List<String> data) {
            super(android.R.layout.simple_list_item_1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item);
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView, new FrameLayout.LayoutParams(1080, 5000));
        adapter = new TextAdapter(new ArrayList<>(Arrays.asList("a", "b")));
        adapter.setOnLoadMoreListener(() -> pagesAsked++, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    private void layout() {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 5000);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void asksForTheNextPageOnceUntilItComesAndNotAfterTheEnd() {
        layout();
        assertEquals(1, pagesAsked);
        layout();
        assertEquals("no second ask while the page is loading", 1, pagesAsked);

        adapter.addData(Arrays.asList("c", "d"));
        adapter.loadMoreComplete();
        layout();
        assertEquals(2, pagesAsked);

        adapter.loadMoreEnd();
        adapter.notifyDataSetChanged();
        layout();
        assertEquals("no ask after the last page", 2, pagesAsked);

        adapter.setNewData(new ArrayList<>(Arrays.asList("x")));
        layout();
        assertEquals("new data asks again", 3, pagesAsked);
    }

    @Test
    public void clicksGiveDataPositionsBelowHeadersAndEmptyListShowsEmptyView() {
        TextView header = new TextView(recyclerView.getContext());
        adapter.addHeaderView(header);
        final int[] clicked = {-1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);
        layout();
        assertEquals(1, adapter.getHeaderLayoutCount());
        recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(1, clicked[0]);
        assertEquals("b", adapter.getItem(clicked[0]));

        TextView empty = new TextView(recyclerView.getContext());
        adapter.setEmptyView(empty);
        adapter.setNewData(null);
        layout();
        assertEquals(1, adapter.getItemCount());
        assertTrue(empty.isShown());
    }
}
