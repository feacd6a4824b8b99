/*
 * Stand-in for the Ping++ payment SDK (com.pingplusplus; not served by a registry): the payment
 * screen. No payment channel exists here, so it answers at once that the charge was not paid:
 * pay_result "fail", error_msg "unpaid".
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("pay_result", "fail");
        result.putExtra("error_msg", "unpaid");
        result.putExtra("extra_msg", "支付替身：未支付");
        setResult(RESULT_OK, result);
        finish();
    }
}
