/*
 * Shows one video device passed in through the intent: its name and description, a live player,
 * direction pads that turn the camera, and sound, settings and full-screen controls. initViews
 * reads the device and calls the presenter. getWatchdogKeyToken sets the SDK key and token, then
 * starts the player. The callback set on the player raises the quality to HD and enables the sound
 * button. onConfigurationChanged switches between the portrait and landscape groups; in landscape
 * the bottom bar hides itself 5 seconds after it appears, through the shared post runnable.
 * Pressing back in portrait returns the current device as the result.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.constraint.Group;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezvizuikit.open.EZUIKit;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.SimpleObserver;
import com.vellevan.lky4CustIntegClient.ui.watchdog.entry.Watchdog;
import com.vellevan.lky4CustIntegClient.ui.watchdog.presenter.WatchdogPresenter;
import com.vellevan.lky4CustIntegClient.ui.watchdog.view.WatchdogView;
import com.vellevan.lky4CustIntegClient.ui.watchdog.weight.WatchdogPlayer;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 视频设备详情
 */
public class WatchdogDetailActivity extends BaseActivity<WatchdogPresenter> implements View.OnClickListener, WatchdogView {

    /**
     * Request code for the settings screen; onActivityResult checks for it to take back the edited
     * device.
     */
    private static final int CODE_SETTING = 1;
    /**
     * Extra key for the Parcelable device; both start methods write it and initViews reads it.
     */
    private static final String PARAMS_WATCHDOG = "watchdog";
    /**
     * Null when no device extra arrives, and in that case initViews sets nothing up; it is
     * replaced when the settings screen returns a result.
     */
    private Watchdog mWatchdog;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    protected TextView tv_name;
    @BindView(R.id.v_watchdog)
    protected WatchdogPlayer v_watchdog;
    @BindView(R.id.g_control_group)
    protected Group g_control_group;
    @BindView(R.id.g_desc_group)
    protected Group g_desc_group;
    @BindView(R.id.g_title_group)
    protected Group g_title_group;
    @BindView(R.id.tv_content)
    protected TextView tv_content;
    @BindView(R.id.cl_parent)
    protected ConstraintLayout cl_parent;
    @BindView(R.id.iv_watchdog_sound)
    protected View iv_watchdog_sound;
    @BindView(R.id.v_up)
    protected View v_up;
    @BindView(R.id.v_down)
    protected View v_down;
    @BindView(R.id.v_left)
    protected View v_left;
    @BindView(R.id.v_right)
    protected View v_right;
    @BindView(R.id.v_landscape_up)
    protected View v_landscape_up;
    @BindView(R.id.v_landscape_down)
    protected View v_landscape_down;
    @BindView(R.id.v_landscape_left)
    protected View v_landscape_left;
    @BindView(R.id.v_landscape_right)
    protected View v_landscape_right;
    @BindView(R.id.iv_landscape_watchdog_control)
    protected ImageView iv_landscape_watchdog_control;
    @BindView(R.id.ll_landscape_btm_wrapper)
    protected LinearLayout ll_landscape_btm_wrapper;
    @BindView(R.id.g_landscape_watchdog_control_group)
    protected Group g_landscape_watchdog_control_group;
    @BindView(R.id.iv_landscape_watchdog_sound)
    protected View iv_landscape_watchdog_sound;
    @BindView(R.id.iv_landscape_back)
    protected View iv_landscape_back;

    @BindView(R.id.ic_close)
    protected View ic_close;
    @BindView(R.id.ll_title_wrapper)
    protected LinearLayout ll_title_wrapper;

    // 方向键按下开始云台转动，抬起停止
    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener mOnTouchListener = (view, motionEvent) -> {
        // Only DOWN, UP and CANCEL send a PTZ command. MOVE and others are consumed without one.
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The portrait and landscape pads for each direction send the same command, so
                // both layouts move the camera the same way.
                switch (view.getId()) {
                    case R.id.v_up:
                    case R.id.v_landscape_up:
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, motionEvent);
                        break;
                    case R.id.v_down:
                    case R.id.v_landscape_down:
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, motionEvent);
                        break;
                    case R.id.v_left:
                    case R.id.v_landscape_left:
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, motionEvent);
                        break;
                    case R.id.v_right:
                    case R.id.v_landscape_right:
                        ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, motionEvent);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // Returning true consumes every event, so the pad keeps getting the gesture up to UP or
        // CANCEL and the stop command gets sent.
        return true;
    };
    /**
     * Shared runnable that hides the landscape bottom bar; removeCallbacks(post) cancels any
     * pending hide.
     */
    private Runnable post = () -> ll_landscape_btm_wrapper.setVisibility(View.GONE);

    public static void start(Context context, Watchdog watchdog, int requestCode) {
        Intent starter = new Intent(context, WatchdogDetailActivity.class);
        starter.putExtra(PARAMS_WATCHDOG, watchdog);
        // startActivityForResult needs an Activity, so this overload starts the screen only from
        // an Activity context.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(starter, requestCode);
        }
    }
    public static void start(Fragment context, Watchdog watchdog, int requestCode) {
        Intent starter = new Intent(context.getContext(), WatchdogDetailActivity.class);
        starter.putExtra(PARAMS_WATCHDOG, watchdog);
        // Launching through the fragment sends the result to the fragment's onActivityResult.
        context.startActivityForResult(starter, requestCode);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.transparencyBar(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_watchdog_detail;
    }

    @Override
    protected void initViews() {
        // A top padding equal to the status bar height keeps the title row below the transparent
        // status bar.
        ll_title_wrapper.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        mWatchdog = getIntent().getParcelableExtra(PARAMS_WATCHDOG);
        if (mWatchdog != null) {
            updateView();
            // mWatchdog is stored before this call because getWatchdogKeyToken later hands it to
            // the player.
            mPresenter.getWatchDetail();
            v_up.setOnTouchListener(mOnTouchListener);
            v_down.setOnTouchListener(mOnTouchListener);
            v_left.setOnTouchListener(mOnTouchListener);
            v_right.setOnTouchListener(mOnTouchListener);
            v_landscape_up.setOnTouchListener(mOnTouchListener);
            v_landscape_down.setOnTouchListener(mOnTouchListener);
            v_landscape_left.setOnTouchListener(mOnTouchListener);
            v_landscape_right.setOnTouchListener(mOnTouchListener);
            // When the player calls back, the quality is raised to HD and the sound is opened
            // unless the sound button is selected, which means muted; the sound button is enabled
            // only at this point.
            v_watchdog.setCallBack(() -> {
                updatePlayerQulity(EZConstants.EZVideoLevel.VIDEO_LEVEL_HD);
                if (!iv_watchdog_sound.isSelected()) {
                    v_watchdog.openSound();
                }
                iv_watchdog_sound.setEnabled(true);
            });
            // The sound toggle stays disabled until the player callback above has run.
            iv_watchdog_sound.setEnabled(false);
            //默认隐藏视频控制菜单
            updateControlVisibility(false);
            // Starts in the portrait arrangement, with the landscape bottom bar hidden and no hide
            // timer pending.
            updateWeightVisiable(false);
        }
    }

    private void updatePlayerQulity(final EZConstants.EZVideoLevel mode) {
        // The value emitted by just is ignored; map calls the SDK with mode on an io thread, and
        // both the Boolean result and any error are discarded.
        Observable.just(mode.getVideoLevel())
                .subscribeOn(Schedulers.io())
                .map(integer -> EZOpenSDK.getInstance().setVideoLevel(mWatchdog.deviceSerial, mWatchdog.channelNo, mode.getVideoLevel()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onNext(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 修改视频控制菜单视图状态  显示／隐藏
     *
     * @param isShow
     */
    private void updateControlVisibility(boolean isShow) {
        // INVISIBLE rather than GONE keeps the group's views taking up layout space.
        // updatePreLayout applies the group's visibility to its member views right away.
        g_control_group.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        g_control_group.updatePreLayout(cl_parent);
    }

    @Override
    protected WatchdogPresenter createPresenter() {
        return new WatchdogPresenter(this);
    }

    @Override
    public void loadComplete() {

    }

    @Override
    public void getWatchdogList(List<Watchdog> watchdogList) {

    }

    /**
     * 获取AppKey和AccessToken  ＆设置要播放的　视频设备
     *
     * @param key
     * @param token
     */
    @Override
    public void getWatchdogKeyToken(String key, String token) {
        // The key and token have to be set before initPlayer and startPlay, which depend on them.
        EZUIKit.initWithAppKey(getApplication(), key);
        EZUIKit.setAccessToken(token);
        v_watchdog.initPlayer(mWatchdog);
        v_watchdog.startPlay();
    }

    @Override
    public void reviseWatchdogInfoSuccess() {

    }

    /**
     * 关闭视频控制菜单视图
     */
    @OnClick(R.id.ic_close)
    void closeControl() {
        //关闭按钮
        updateControlVisibility(false);
    }

    /**
     * 打开视频控制菜单视图
     */
    @OnClick(R.id.iv_control)
    void showControl() {
        updateControlVisibility(true);
    }

    @OnClick(R.id.iv_setting)
    void navigateToWatchdogSetting() {
        // The edited device comes back to onActivityResult under CODE_SETTING.
        WatchdogSettingActivity.start(this, mWatchdog, CODE_SETTING);
    }
    @OnClick({R.id.iv_landscape_watchdog_sound, R.id.iv_watchdog_sound})
    void toggleSound() {
        //当前按钮选中状态
        boolean isOpenSoundState = !iv_watchdog_sound.isSelected();
        // Both the portrait and landscape sound buttons get the same state, so they always agree.
        // Selecting a button closes the sound; deselecting it opens the sound.
        iv_watchdog_sound.setSelected(isOpenSoundState);
        iv_landscape_watchdog_sound.setSelected(isOpenSoundState);
        if (isOpenSoundState) {
            v_watchdog.closeSound();
        } else {
            v_watchdog.openSound();
        }
    }

    private void ptzOption(EZConstants.EZPTZCommand command, MotionEvent motionEvent) {
        //按下开始云台控制，抬起停止
        boolean isStart = motionEvent.getAction() == MotionEvent.ACTION_DOWN;
        // DOWN maps to START, while UP and CANCEL map to STOP, so lifting or cancelling the touch
        // stops the camera.
        final EZConstants.EZPTZAction action = isStart ? EZConstants.EZPTZAction.EZPTZActionSTART : EZConstants.EZPTZAction.EZPTZActionSTOP;
        // zip joins the single command and action into one controlPTZ call, which runs on an io
        // thread. An error shows a toast with its message, or fixed fallback text when the message
        // is empty.
        Observable.zip(Observable.just(command), Observable.just(action),
                (ezptzCommand, ezptzAction) -> EZOpenSDK.getInstance().controlPTZ(mWatchdog.deviceSerial, mWatchdog.channelNo, command, ezptzAction, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onError(Throwable e) {
                        if (TextUtils.isEmpty(e.getMessage())) {
                            Toasts.showShort("设备操作异常");
                        } else {
                            Toasts.showShort(e.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback stops whenever the screen is hidden, and onResume starts it again.
        v_watchdog.stop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        //是否横屏
        boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // After returning from the background, the system UI flags are restored for the current
        // orientation, the same flags updateWeightVisiable sets.
        getWindow().getDecorView().setSystemUiVisibility(isLandscape ? View.SYSTEM_UI_FLAG_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @OnClick(R.id.iv_full_screen)
    void fullScreen() {
        // This only requests landscape; the views are rearranged in onConfigurationChanged.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void onDestroy() {
        // The pending hide is removed before teardown, so post cannot run after the activity is
        // destroyed.
        ll_landscape_btm_wrapper.removeCallbacks(post);
        super.onDestroy();
        v_watchdog.realse();
    }

    @Override
    protected void onResume() {
        super.onResume();
        v_watchdog.startPlay();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //是否横屏
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Group visibility is switched first, then the player's size constraints are updated for
        // the new orientation.
        updateWeightVisiable(isLandscape);
        updateVideoPlayerLayout(isLandscape);
    }

    private void updateVideoPlayerLayout(boolean isLandScape) {
        ConstraintLayout.LayoutParams watchdogLayout = (ConstraintLayout.LayoutParams) v_watchdog.getLayoutParams();
        // In portrait the player keeps a 16:9 box; in landscape the ratio is dropped and the
        // bottom is tied to the parent, so the player stretches down to the parent's bottom.
        watchdogLayout.dimensionRatio = isLandScape ? null : "16:9";
        watchdogLayout.bottomToBottom = isLandScape ? ConstraintSet.PARENT_ID : ConstraintSet.UNSET;
        // The changed params take effect only once they are set back on the view.
        v_watchdog.setLayoutParams(watchdogLayout);
    }

    public void updateWeightVisiable(boolean isLandScape) {
        //设置设备名称所在group 显示
        g_desc_group.setVisibility(isLandScape ? View.INVISIBLE : View.VISIBLE);
        g_desc_group.updatePreLayout(cl_parent);
//        返回键
        iv_landscape_back.setVisibility(isLandScape ? View.VISIBLE : View.INVISIBLE);
        //设置设备名称所在group 显示
        g_title_group.setVisibility(isLandScape ? View.GONE : View.VISIBLE);
        g_title_group.updatePreLayout(cl_parent);
//        横屏控制菜单
        g_landscape_watchdog_control_group.setVisibility(View.GONE);
        g_landscape_watchdog_control_group.updatePreLayout(cl_parent);
//        音量控制控制按钮
        ll_landscape_btm_wrapper.setVisibility(isLandScape ? View.VISIBLE : View.INVISIBLE);
        if (isLandScape) {
            // In landscape the bar hides after 5000 ms through post; in portrait any pending hide
            // is cancelled.
            ll_landscape_btm_wrapper.postDelayed(post, 5000);
        } else {
            ll_landscape_btm_wrapper.removeCallbacks(post);
        }
        // In landscape FULLSCREEN hides the status bar; in portrait LAYOUT_FULLSCREEN lets content
        // draw under the transparent status bar, and the title padding makes room for it.
        getWindow().getDecorView().setSystemUiVisibility(isLandScape ? View.SYSTEM_UI_FLAG_FULLSCREEN : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


    }

    /**
     * 显示／关闭横屏控制按钮
     *
     * @param view
     */
    @OnClick({R.id.iv_landscape_watchdog_control, R.id.iv_landscape_control_close})
    public void toggleLandScapeControl(View view) {
        // Opening the control group hides the bottom bar and cancels its timer. Closing the group
        // shows the bar again and restarts the 5-second hide.
        switch (view.getId()) {
            case R.id.iv_landscape_watchdog_control:
//              视频控制菜单
                g_landscape_watchdog_control_group.setVisibility(View.VISIBLE);
                g_landscape_watchdog_control_group.updatePreLayout(cl_parent);
                ll_landscape_btm_wrapper.setVisibility(View.GONE);
                ll_landscape_btm_wrapper.removeCallbacks(post);
                break;
            case R.id.iv_landscape_control_close:
//              视频控制菜单
                g_landscape_watchdog_control_group.setVisibility(View.GONE);
                g_landscape_watchdog_control_group.updatePreLayout(cl_parent);
                ll_landscape_btm_wrapper.setVisibility(View.VISIBLE);
                ll_landscape_btm_wrapper.postDelayed(post, 5000);
                break;
            default:
                break;

        }
    }

    @OnClick(R.id.iv_landscape_back)
    public void backToProtrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @OnClick(R.id.cl_landscape_parent)
    public void landscapeShowControl() {
        // Tapping the landscape video area brings the bottom bar back, and restarts its hide
        // timer, only when both the bar and the control group are gone.
        boolean isLandscapeScreen = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandscapeScreen &&
                ll_landscape_btm_wrapper.getVisibility()==View.GONE &&
                g_landscape_watchdog_control_group.getVisibility() == View.GONE
        ) {
            ll_landscape_btm_wrapper.setVisibility(View.VISIBLE);
            ll_landscape_btm_wrapper.postDelayed(post, 5000);
        }
    }
    @OnClick(R.id.iv_back)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back rotates to portrait instead of leaving. In portrait, the current
        // device, possibly edited in settings, is returned as "content" with RESULT_OK.
        boolean isLandSpace = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandSpace) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            Intent intent = new Intent();
            intent.putExtra("content", mWatchdog);
            setResult(RESULT_OK, intent);
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_SETTING:
                    // The settings result replaces the stored device; if the extra is absent,
                    // mWatchdog becomes null and updateView leaves the texts as they are.
                    if (data != null && mWatchdog != null) {
                        mWatchdog = data.getParcelableExtra(WatchdogSettingActivity.PARAMS_CONTENT);
                        updateView();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void updateView() {
        if (mWatchdog != null) {
            // The name fills both the name and title views; a null or empty name or description
            // shows placeholder text instead.
            tv_name.setText(TextUtils.isEmpty(mWatchdog.deviceName) ? "暂无名称" : mWatchdog.deviceName);
            tv_title.setText(TextUtils.isEmpty(mWatchdog.deviceName) ? "暂无名称" : mWatchdog.deviceName);
            tv_content.setText(TextUtils.isEmpty(mWatchdog.desc) ? "暂无描述" : mWatchdog.desc);
        }
    }

}
