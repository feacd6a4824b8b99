/*
 * LinearLayoutManager subclass whose constructor only passes the context, keeping default vertical
 * unreversed layout.
 */
package com.vellevan.lky4CustIntegClient.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class UsersLayoutManager extends LinearLayoutManager {

    public UsersLayoutManager(Context context) {
        super(context);
    }
}
