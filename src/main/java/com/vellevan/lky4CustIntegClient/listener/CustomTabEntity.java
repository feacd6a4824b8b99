/*
 * Supplies a tab's title plus drawable resource ids for its selected and unselected icons.
 */
package com.vellevan.lky4CustIntegClient.listener;

import android.support.annotation.DrawableRes;

public interface CustomTabEntity {
    String getTabTitle();
    @DrawableRes     int getTabSelectedIcon();
    @DrawableRes     int getTabUnselectedIcon();
}
