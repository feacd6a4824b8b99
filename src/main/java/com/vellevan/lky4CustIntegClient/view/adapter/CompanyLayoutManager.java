/*
 * LinearLayoutManager subclass whose constructor only passes the context, keeping default vertical
 * unreversed layout.
 */
package com.vellevan.lky4CustIntegClient.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class CompanyLayoutManager extends LinearLayoutManager {

    public CompanyLayoutManager(Context context) {
        super(context);
    }
}
