/*
 * Subclass of SwipeBackActivity that adds no behavior of its own.
 */
package com.vellevan.lky4CustIntegClient;

import android.os.Bundle;

public class BaseActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
