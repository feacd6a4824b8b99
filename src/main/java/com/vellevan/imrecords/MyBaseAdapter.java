/*
 * Abstract BaseAdapter base whose subclasses supply the count, items, ids and views.
 */
package com.vellevan.imrecords;

import android.content.Context;
import android.widget.BaseAdapter;

public abstract  class MyBaseAdapter extends BaseAdapter {

    public MyBaseAdapter(Context ctx) {
    }

}
