/*
 * Shows the cached launch ad with a countdown on the skip label and posts a HideLaunchAdEvent on
 * the default EventBus when it should go away. The event is posted when the countdown ends, when
 * skip is tapped, or after a tap on the ad has been reported. The fragment sets
 * LaunchAdHelper.isShowed when its views are created, so the splash runs once per process.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.adpopup;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.EventBus.HideLaunchAdEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;

import org.greenrobot.eventbus.EventBus;

public class SplashFragment extends BaseFragment {
    @BindView(R.id.iv_ads)
    ImageView ivAds;

    @BindView(R.id.tv_skip)
    TextView tvSkip;

    private MyCountTimer timer;

    private AdBean adBean;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void loadComplete() {

    }

    @Override
    protected void initViews() {
        // The flag is set before the stored ad is read, so it is set even when no ad is found.
        LaunchAdHelper.isShowed = true;
        adBean = LaunchAdHelper.getAdBean();
        // With no stored ad, no timer starts and no hide event is posted from here, so another
        // part of the app must remove the fragment.
        if (adBean != null) {


            tvSkip.setOnClickListener(v -> {
                stopTimer();
            });



            ivAds.setOnClickListener(v -> {
                if (adBean != null) {
                    AdHelper.adClick(mContext, adBean, AdHelper.AD_S_TYPE_LAUNCH);
                    stopTimer();
                }
            });

            // getAdImage may return null, in which case the image view is left empty while the
            // countdown still runs.
            ivAds.setImageBitmap(LaunchAdHelper.getAdImage());

            // The stored duration is in seconds; 5 becomes 5000 ms, and zero or a negative value
            // falls back to 3000 ms.
            long duration = 0l;
            if (adBean.getDuration() > 0) {
                duration = adBean.getDuration() * 1000; //单位毫秒
            } else {
                duration = 3000l;
            }
            timer = new MyCountTimer(duration, 1000);
            timer.start();
        }

    }

    class MyCountTimer extends CountDownTimer {
        public MyCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, rounded down; with 2999 ms left the label reads "跳过2s".
            tvSkip.setText("跳过" + millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            hide();
        }
    }

    /**
     * Calls onFinish directly, so the hide event is posted at once, then cancels the timer so it
     * cannot post again. Clearing the field turns a second tap into a no-op.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Cancels the timer without posting the event, so leaving the view early does not send a late
     * hide.
     */
    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    private void hide() {
        EventBus.getDefault().post(new HideLaunchAdEvent());
    }

    public static SplashFragment newInstance() {
        SplashFragment fragment = new SplashFragment();
        return fragment;
    }
}
