package com.vellevan.lky4CustIntegClient.ui.finance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.finance.view.FinanceActivity;
import com.vellevan.lky4CustIntegClient.ui.finance.view.LoanInfoActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Finance: the loan list that the home page opens, and the recommendation form under it.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceActivityTest {

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife's click debounce is one static flag; a click at the end of an earlier test
        // can leave it off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }


    @Test
    public void recommendationFormAsksForCompanyNameAndPersonButNoCode() {
        Application app = RuntimeEnvironment.getApplication();
        FinanceActivity finance = Robolectric.buildActivity(FinanceActivity.class,
                new Intent(app, FinanceActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        finance.findViewById(R.id.iv_finance_bottom).performClick();
        Intent form = shadowOf(finance).getNextStartedActivity();
        assertEquals(LoanInfoActivity.class.getName(), form.getComponent().getClassName());

        LoanInfoActivity loan = Robolectric.buildActivity(LoanInfoActivity.class, form).setup().get();
        ShadowLooper.idleMainLooper();
        loan.findViewById(R.id.ctv_apply_now).performClick();
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());

        ((EditText) loan.findViewById(R.id.et_company_name)).setText("Green Farm Ltd");
        ((EditText) loan.findViewById(R.id.et_lender)).setText("Wang");
        ((EditText) loan.findViewById(R.id.et_lender_phone)).setText("123");
        ShadowLooper.idleMainLooper();
        loan.findViewById(R.id.ctv_apply_now).performClick();
        assertEquals("请输入借款人电话", ShadowToast.getTextOfLatestToast());

        // without a product no SMS code is asked for: the request goes out
        ((EditText) loan.findViewById(R.id.et_lender_phone)).setText("13800000000");
        ShadowLooper.idleMainLooper();
        int toasts = ShadowToast.shownToastCount();
        loan.findViewById(R.id.ctv_apply_now).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
