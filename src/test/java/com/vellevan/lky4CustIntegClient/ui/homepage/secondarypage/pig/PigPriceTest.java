package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.business.ShopSession;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view.CityPigPriceActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view.DistrictSelectActivity;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view.PigPriceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

/**
 * Pig prices against the backend stand-in: the chart and today's prices of a district, another
 * district picked from the district list, its share link, and a province's cities opened from the
 * ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class PigPriceTest {

    @Before
    public void setUp() throws Exception {
        ShopSession.buyer(); // with the configuration the welcome screen stores
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The first ranking page (外三元) of a pig price screen, or null before it is made. */
    private static RecyclerView ranking(android.app.Activity a) {
        return a.findViewById(R.id.rv_price_ranking);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void pricesOfADistrictAndTheCitiesOfARankedProvince() throws Exception {
        // as the home page's 猪价 button opens it
        PigPriceActivity prices = open(new Intent(RuntimeEnvironment.getApplication(), PigPriceActivity.class).putExtra("title", "猪价"), PigPriceActivity.class);
        LineChart chart = prices.findViewById(R.id.chart);
        await("the chart and the ranking", () -> chart.getData() != null && ranking(prices) != null && ranking(prices).getAdapter().getItemCount() == 3);
        assertEquals(2, chart.getData().getDataSetCount()); // the district and the nation
        // 近30天, beside 近7天 in the period row, spans its dates over the month
        String weekStart = chart.getXAxis().format(0);
        tapRow(prices.findViewById(R.id.rv_display_duration), 1);
        await("the prices of 近30天", () -> !weekStart.equals(chart.getXAxis().format(0)));

        prices.findViewById(R.id.tv_address).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(prices).getNextStartedActivityForResult();
        DistrictSelectActivity districts = open(pick.intent, DistrictSelectActivity.class);
        RecyclerView all = districts.findViewById(R.id.rv_all_district);
        await("the districts", () -> all.getAdapter().getItemCount() == 4);
        tapRow(all, 3); // 四川
        shadowOf(prices).receiveResult(pick.intent, shadowOf(districts).getResultCode(), shadowOf(districts).getResultIntent());
        await("四川's prices", () -> "17.50".equals(text(prices, R.id.tv_local_price)));
        assertEquals("四川省", text(prices, R.id.tv_address));
        assertEquals("16.80", text(prices, R.id.tv_nation_price));
        // the line labelled 全国均价 plots the nation, 本地报价 四川
        assertEquals("全国均价", chart.getData().getDataSets().get(0).getLabel());
        assertEquals(16.8f, chart.getData().getDataSets().get(0).getEntryForIndex(4).getY(), 0.05f);
        assertEquals(17.5f, chart.getData().getDataSets().get(1).getEntryForIndex(4).getY(), 0.05f);

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        prices.findViewById(R.id.iv_share).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.imagebtn_shareQQ).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShareSDK.getPlatform(QQ.NAME).getLastShareParams().getUrl().endsWith("/share/pig_price.html"));

        // the ranking of 外三元: 四川 17.50, 山东 16.90, 河南 16.70
        tapRow(ranking(prices), 2);
        Intent started = shadowOf(prices).getNextStartedActivity();
        assertEquals(41, started.getIntExtra("districtCode", 0));
        CityPigPriceActivity cities = open(started, CityPigPriceActivity.class);
        assertEquals("河南猪价", text(cities, R.id.tv_title));
        // the header, two cities and the load-more row
        await("河南's cities", () -> ranking(cities) != null && ranking(cities).getAdapter().getItemCount() == 4);
        assertEquals("南阳", rowText(ranking(cities), 1, R.id.tv_district));
        assertEquals("郑州", rowText(ranking(cities), 2, R.id.tv_district));
    }
}
