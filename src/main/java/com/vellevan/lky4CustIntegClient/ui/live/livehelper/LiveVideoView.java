/*
 * Customizes the standard video player for live playback: it inflates its own layout, keeps the
 * share button found during init, and overrides error handling. Each surface update hides the
 * share button in fullscreen and shows it otherwise. On a playback error it shows a toast
 * ("播放失败，请稍后重试") and switches the controls to an error state with the start button visible.
 * hideSeekBar lets callers remove the progress bar and total time.
 */
package com.vellevan.lky4CustIntegClient.ui.live.livehelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CustomToast;

import moe.codeest.enviews.ENDownloadView;

/**
 * 视频控制类
 */
public class LiveVideoView extends StandardGSYVideoPlayer {
    private ImageView mImageShare;
    public LiveVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }
    public LiveVideoView(Context context) {
        super(context);
    }

    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // super.init inflates the layout returned by getLayoutId, so this lookup has to come after
        // it or iv_share would not be found.
        mImageShare = findViewById(R.id.iv_share);

    }
    public ImageView getmLayoutShare(){
        return mImageShare;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_live;
    }

    public void hideSeekBar(){
        mProgressBar.setVisibility(GONE);
        mTotalTimeTextView.setVisibility(GONE);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Runs on every surface update, so the share button follows each switch into and out of
        // fullscreen.
        mImageShare.setVisibility(mIfCurrentIsFullscreen?GONE:VISIBLE);
    }

    @Override
    protected void changeUiToError() {
        Debuger.printfLog("changeUiToError");
        CustomToast.showToast("播放失败，请稍后重试");
        setViewShowState(mTopContainer, VISIBLE);
        // Bottom controls, loading bar, thumbnail and bottom progress are hidden so only the top
        // bar and start button stay usable after an error.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        // The lock button only shows in fullscreen when locking is enabled; otherwise it is GONE.
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        // Only an ENDownloadView loading bar has a reset state; other loading views are left as
        // they are.
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
    }

}
