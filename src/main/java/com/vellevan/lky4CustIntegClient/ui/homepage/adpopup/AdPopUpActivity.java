/*
 * Shows a full-screen popup ad whose bitmap was placed in AdPopUpHelper.mBitmap before launch,
 * with the AdBean and a column type passed as intent extras. Tapping the image reports the click
 * and closes the popup; tapping the close view only closes it. Both paths go through closeAd,
 * which stores the ad's seq for the current industry and type. AdPopUpHelper then skips that ad on
 * later loads.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.adpopup;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;

/**
 * 首页广告窗口
 */
public class AdPopUpActivity extends Activity {
    @BindView(R.id.iv_ad)
    ImageView mImageView;

    private AdBean mAdBean;

    private int sType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Lollipop on, the layout extends under a fully transparent status bar, so the ad
        // image fills the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            getWindow().setStatusBarColor(0);
        }
        setContentView(R.layout.popup_ad);
        ButterKnife.bind(this);

        // The key must match the one the launcher used; with no such extra, mAdBean is null and
        // closeAd would fail on getSeq.
        mAdBean = getIntent().getParcelableExtra("adpopupbean");

        // Defaults to 1, the value AdPopUpHelper treats as the homepage column; it must be the
        // same type the ad was loaded with, or the stored seq lands under the wrong key.
        sType = getIntent().getIntExtra("stype", 1);

        // Reads the shared static bitmap, so the helper must have set it before this activity
        // starts.
        mImageView.setImageBitmap(AdPopUpHelper.mBitmap);
    }

    /**
     * Back is ignored, so the popup closes only through the image or the close view.
     */
    @Override
    public void onBackPressed() {
    }

    @OnClick(R.id.iv_ad)
    void clickAd() {
        AdHelper.adClick(this, mAdBean, 3);
        closeAd();
    }

    @OnClick(R.id.iv_close)
    void close() {
        closeAd();
    }

    private void closeAd() {
        // Storing the seq under industry and type is what makes AdPopUpHelper skip this same ad
        // next time.
        new AdPopUpHelper().setAdCode(IndustryCache.getInstance().getIndustryId(), sType, mAdBean.getSeq());
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the exit animation on every finish, including the one from closeAd.
        overridePendingTransition( 0, R.anim.popup_window_out);
    }
}
