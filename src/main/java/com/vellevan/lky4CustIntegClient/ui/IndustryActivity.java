package com.vellevan.lky4CustIntegClient.ui;

import android.content.Intent;

import com.vellevan.lky4CustIntegClient.cache.IndustryCache;

/**
 * The industry picker opened from inside the app (mine page, company list) with
 * startActivityForResult. It picks like IndustrySelectActivity and hands the chosen industry
 * back to the caller with result code 3 under "industy".
 */
public class IndustryActivity extends IndustrySelectActivity {

    public static final int RESULT_INDUSTRY_CHANGED = 3;

    @Override
    protected void selectComplet() {
        super.selectComplet();
        Intent data = new Intent();
        data.putExtra("industy", IndustryCache.getInstance().getUserFavIndustry());
        setResult(RESULT_INDUSTRY_CHANGED, data);
    }
}
