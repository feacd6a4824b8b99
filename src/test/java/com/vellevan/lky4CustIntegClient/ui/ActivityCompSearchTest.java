/*
 * Seeds two product keywords as search history, opens the search screen, searches the first
 * keyword, and asks for its next page. Before that page is shown, it taps the second keyword. The
 * list must then hold only the second keyword's first-page products. The names helper reads
 * product names straight from the list's adapter and skips rows of other types.
 */
package com.vellevan.lky4CustIntegClient.ui;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;

import com.vellevan.backend.StandInServer;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScreenTesting;
import com.vellevan.lky4CustIntegClient.model.SearchKeyWords;
import com.vellevan.model.ObjectProduct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The company and product search screen: a tap on a history keyword searches it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityCompSearchTest {

    /**
     * Only ObjectProduct items are counted, so the footer row and any other non-product rows are
     * left out of the names.
     */
    private static List<String> names(PullToRefreshSwipeMenuListView list) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof ObjectProduct) names.add(((ObjectProduct) adapter.getItem(i)).getProductName());
        }
        return names;
    }

    @Test
    public void aHistoryKeywordTappedAfterMorePagesLoadedSearchesFromItsFirstPage() throws Exception {
        ScreenTesting.loggedIn("13800000001", "abc12345");
        ArrayList<SearchKeyWords> history = new ArrayList<>();
        for (String name : new String[]{"疫苗", "种猪"}) {
            SearchKeyWords word = new SearchKeyWords();
            word.setName(name);
            word.setNameType(SearchKeyWords.SEARCHTYPE_PROD);
            history.add(word);
        }
        // The history has to be stored before the screen is built, so the flow layout is filled
        // from it on creation.
        PreferenceUtils.saveObject(MyApplication.getContext(), "searchKeyWords", history);
        ActivityCompSearch screen = Robolectric.buildActivity(ActivityCompSearch.class).setup().visible().get();
        PullToRefreshSwipeMenuListView list = (PullToRefreshSwipeMenuListView) screen.findViewById(R.id.list_prod);

        // The keyword views are looked up by ids 0 and 1, matching their order in the saved
        // history.
        screen.findViewById(R.id.flowlayout).findViewById(0).performClick();   // 疫苗
        ScreenTesting.await("the vaccines", () -> names(list).size() == 2);
        ListAdapter rows = list.getAdapter();
        // The adapter's last row is the footer; clicking it asks for the next page of 疫苗 results.
        rows.getView(rows.getCount() - 1, null, list).performClick();   // the footer: the next page
        // The second keyword is tapped right after the next-page request, before waiting for any
        // result.
        screen.findViewById(R.id.flowlayout).findViewById(1).performClick();   // 种猪
        ScreenTesting.await("the breeding pigs", () -> names(list).contains("长白种公猪"));
        // An exact list: any vaccine rows or second-page rows mixed in would fail, which shows the
        // new search restarted at its first page.
        assertEquals(Arrays.asList("长白种公猪", "大白后备母猪"), names(list));
    }
}
