/*
 * Stand-in for the Ping++ payment SDK (com.pingplusplus; not served by a registry): starts the
 * payment screen for a charge. The stand-in takes no payment: the screen answers "fail" (unpaid).
 */
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {

    /** The request code the payment result comes back with (onActivityResult, RESULT_OK, extras
     * pay_result, error_msg, extra_msg). */
    public static final int REQUEST_CODE_PAYMENT = 0x0000F5A8;

    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
