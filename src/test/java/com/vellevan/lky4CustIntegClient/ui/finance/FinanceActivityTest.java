/*
 * Exercises the finance flow. The loan list opens the loan form, and the form's checks run. A
 * filled form sent to the seeded server returns recommended loans, whose detail and confirm
 * screens lead to an application. The first test has no session or log-in and only checks the
 * form's toasts. The others begin a fresh session and log in, then walk from screen to screen:
 * each started intent is taken and its activity built with ServerSession.open, waiting on the main
 * looper wherever a reply is needed.
 */
package com.vellevan.lky4CustIntegClient.ui.finance;

import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.await;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.open;
import static com.vellevan.lky4CustIntegClient.ui.community.ServerSession.tapChild;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.ServerSession;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.FinanceBase;
import com.vellevan.lky4CustIntegClient.ui.finance.view.FinanceActivity;
import com.vellevan.lky4CustIntegClient.ui.finance.view.FinanceDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.finance.view.FinanceRecomActivity;
import com.vellevan.lky4CustIntegClient.ui.finance.view.LoanConfirmActivity;
import com.vellevan.lky4CustIntegClient.ui.finance.view.LoanInfoActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Finance: the loan list that the home page opens, the recommendation form under it, and a
 * recommended loan confirmed against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceActivityTest {

    @Before
    public void enableClicks() throws Exception {
        // ButterKnife's click debounce is one static flag; a click at the end of an earlier test
        // can leave it off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // setBoolean on a static field ignores its instance argument, so null is passed.
        enabled.setBoolean(null, true);
    }


    @Test
    public void recommendationFormAsksForCompanyNameAndPersonButNoCode() {
        Application app = RuntimeEnvironment.getApplication();
        FinanceActivity finance = Robolectric.buildActivity(FinanceActivity.class,
                new Intent(app, FinanceActivity.class)).setup().get();
        // Runs the work the list screen posted while starting, before its bottom button is
        // clicked.
        ShadowLooper.idleMainLooper();
        finance.findViewById(R.id.iv_finance_bottom).performClick();
        Intent form = shadowOf(finance).getNextStartedActivity();
        assertEquals(LoanInfoActivity.class.getName(), form.getComponent().getClassName());

        LoanInfoActivity loan = Robolectric.buildActivity(LoanInfoActivity.class, form).setup().get();
        ShadowLooper.idleMainLooper();
        loan.findViewById(R.id.ctv_apply_now).performClick();
        // With every field empty, the company name is the check that fails first.
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());

        ((EditText) loan.findViewById(R.id.et_company_name)).setText("Green Farm Ltd");
        ((EditText) loan.findViewById(R.id.et_lender)).setText("Wang");
        ((EditText) loan.findViewById(R.id.et_lender_phone)).setText("123");
        ShadowLooper.idleMainLooper();
        loan.findViewById(R.id.ctv_apply_now).performClick();
        // With the name and person filled, a three-digit phone number is refused.
        assertEquals("请输入借款人电话", ShadowToast.getTextOfLatestToast());

        // without a product no SMS code is asked for: the request goes out
        ((EditText) loan.findViewById(R.id.et_lender_phone)).setText("13800000000");
        ShadowLooper.idleMainLooper();
        int toasts = ShadowToast.shownToastCount();
        loan.findViewById(R.id.ctv_apply_now).performClick();
        // An unchanged toast count shows that no check refused the eleven-digit number.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void aRecommendedLoanIsConfirmedAndOpensTheBankPage() throws Exception {
        ServerSession.begin();
        ServerSession.login("13800000001", "abc12345");
        // as the home page's 金融 button opens it
        Activity home = ServerSession.host();
        FinanceActivity.start(home);
        FinanceActivity finance = open(shadowOf(home).getNextStartedActivity(), FinanceActivity.class);
        RecyclerView loans = finance.findViewById(R.id.rv_finance);
        // At least two items means the list reply has been bound.
        await("the loans", () -> loans.getAdapter().getItemCount() >= 2);

        finance.findViewById(R.id.iv_finance_bottom).performClick();
        LoanInfoActivity form = open(shadowOf(finance).getNextStartedActivity(), LoanInfoActivity.class);
        ((EditText) form.findViewById(R.id.et_company_name)).setText("华牧养殖场");
        ((EditText) form.findViewById(R.id.et_lender)).setText("张三");
        ((EditText) form.findViewById(R.id.et_lender_phone)).setText("13800000001");
        form.findViewById(R.id.ctv_apply_now).performClick();
        // The recommendations screen starts only after the server answers. The test therefore
        // waits for an intent to be queued, peeking without taking it.
        await("the recommendations", () -> shadowOf(form).peekNextStartedActivity() != null);
        FinanceRecomActivity recommended = open(shadowOf(form).getNextStartedActivity(), FinanceRecomActivity.class);

        tapChild((RecyclerView) recommended.findViewById(R.id.rv_recom_product), 2, R.id.cl_parent); // 饲料采购贷, after the header
        FinanceDetailActivity detail = open(shadowOf(recommended).getNextStartedActivity(), FinanceDetailActivity.class);
        // The detail screen is filled by its own request; the bank name showing marks that reply
        // as handled.
        await("the loan's detail", () -> "城商银行".equals(((TextView) detail.findViewById(R.id.tv_product_belong)).getText().toString()));
        ShadowLooper.idleMainLooper(); // the click debounce
        detail.findViewById(R.id.ctv_apply_now).performClick();
        LoanConfirmActivity confirm = open(shadowOf(detail).getNextStartedActivity(), LoanConfirmActivity.class);
        TextView company = confirm.findViewById(R.id.tv_company_name);
        // Waits for the confirm screen to fill in the applicant from its reply, then checks the
        // product name carried to it.
        await("the applicant", () -> "华牧养殖场".equals(company.getText().toString()));
        assertEquals("饲料采购贷", ((TextView) confirm.findViewById(R.id.tv_product_name)).getText().toString());

        confirm.findViewById(R.id.ctv_apply_now).performClick();
        // The notice dialog is added under this tag after the confirm reply; its confirm button
        // starts the next screens.
        await("the notice", () -> confirm.getSupportFragmentManager().findFragmentByTag("MessageDialog") != null);
        ((DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("MessageDialog")).getDialog().findViewById(R.id.tv_message_confirm).performClick();
        // the bank's page, with the loan list started behind it (the last started comes first)
        assertEquals(FinanceActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        Intent bank = shadowOf(confirm).getNextStartedActivity();
        // The bank's page opens as an ACTION_VIEW intent on an address rather than as a screen of
        // the app.
        assertEquals(Intent.ACTION_VIEW, bank.getAction());
        assertTrue(bank.getDataString().endsWith("/h5/finance/apply/100002")); // the new application's page
    }

    @Test
    public void theRecommendedLoansReachTheirScreenWithTheirTags() throws Exception {
        ServerSession.begin();
        ServerSession.login("13800000001", "abc12345");
        Activity loans = ServerSession.host();
        LoanInfoActivity.start(loans, ""); // as the loan list's button opens it
        LoanInfoActivity form = open(shadowOf(loans).getNextStartedActivity(), LoanInfoActivity.class);
        ((EditText) form.findViewById(R.id.et_company_name)).setText("华牧养殖场");
        ((EditText) form.findViewById(R.id.et_lender)).setText("张三");
        ((EditText) form.findViewById(R.id.et_lender_phone)).setText("13800000001");
        form.findViewById(R.id.ctv_apply_now).performClick();
        await("the recommendations", () -> shadowOf(form).peekNextStartedActivity() != null);
        Parcel wire = Parcel.obtain(); // the system hands the intent to the new screen in a parcel
        shadowOf(form).getNextStartedActivity().writeToParcel(wire, 0);
        // Reading must start at position 0, because writing leaves the position at the end.
        wire.setDataPosition(0);
        // Rebuilding the intent from the parcel means any extra that does not survive parcelling
        // reaches the screen changed or missing.
        FinanceRecomActivity recommended = open(Intent.CREATOR.createFromParcel(wire), FinanceRecomActivity.class);
        // Returns the parcel to its pool once the intent is rebuilt.
        wire.recycle();
        List<?> shown = ((BaseQuickAdapter<?, ?>) ((RecyclerView) recommended.findViewById(R.id.rv_recom_product)).getAdapter()).getData();
        // The first loan's first tag shows that the tag lists survived the parcel.
        assertEquals("低息", ((FinanceBase) shown.get(0)).tags.get(0).tagName);
    }
}
