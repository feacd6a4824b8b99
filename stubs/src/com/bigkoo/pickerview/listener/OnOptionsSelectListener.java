/*
 * Stand-in for Android-PickerView 4 (com.bigkoo.pickerview; not served by a registry): told of the
 * option confirmed, by its index in each column (the unused columns give 0).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
