package com.vellevan.backend;

import static org.junit.Assert.assertEquals;

import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.util.MD5Utils;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stand-in's rules that the jobs rest on, through the app's own request layer. */
@RunWith(RobolectricTestRunner.class)
public class StandInRulesTest {

    @Before
    public void setUp() {
        StandInTesting.startServer();
    }

    @AfterClass
    public static void tearDown() {
        System.clearProperty(StandInServer.PROPERTY);
    }

    private static AppResultData post(String method, String parameter) {
        return (AppResultData) RetrofitController.syncPost(method, parameter);
    }

    @Test
    public void userDataNeedsTheTokenThatTheLogInHandsOut() {
        post("ApiTokenService/loadCommonToken.do", "{}");
        assertEquals("300000", post("purchase/loadPurchaseProductCount.do", "{}").getErrorCode());

        AppResultData login = post("PassportService/login.do",
                "{\"name\":\"13800000001\",\"passwd\":\"" + MD5Utils.encode("abc12345") + "\",\"userOrAccount\":\"user\"}");
        assertEquals("0", login.getErrorCode());
        AppResultData count = post("purchase/loadPurchaseProductCount.do", "{}");
        assertEquals("0", count.getErrorCode());
        assertEquals(3, RetrofitController.GetJsonInt(count, "productCount"));
    }

    @Test
    public void searchPagesAndFiltersByKeywordAndIndustry() {
        IndustryCache.getInstance().saveIndustryId("28");
        List<ObjectProduct> found = RetrofitController.fromJsonToList(
                post("ProductService/searchProdInfoByProdName.do", RequestParams.GetSearchProductList(1, 10, "疫苗")), ObjectProduct.class);
        // the poultry vaccine belongs to another industry's company
        assertEquals(1, found.size());
        assertEquals("猪瘟活疫苗", found.get(0).getProductName());
        assertEquals("100006", post("ProductService/searchProdInfoByProdName.do",
                RequestParams.GetSearchProductList(2, 10, "疫苗")).getErrorCode());
    }
}
