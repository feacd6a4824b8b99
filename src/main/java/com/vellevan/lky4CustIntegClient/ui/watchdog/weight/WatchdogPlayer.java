/*
 * Hosts live video from an EZOpenSDK EZPlayer on a SurfaceView inflated into this layout. init
 * inflates the layout, registers this view for surface events and creates the handler. initPlayer
 * builds a player from serial, channel and password, then wires in the surface and the handler.
 * initPlayer must run before startPlay, which otherwise does nothing. Surface callbacks keep the
 * player's surface current, and WeakHandler turns player messages into the callback or toasts.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.watchdog.entry.EzScheme;
import com.vellevan.lky4CustIntegClient.ui.watchdog.entry.Watchdog;

import java.lang.ref.WeakReference;

public class WatchdogPlayer extends RelativeLayout implements SurfaceHolder.Callback {

    private SurfaceView sv_surface;
    private SurfaceHolder svHolder;
    private EZPlayer mEZPlayer;

    private WeakHandler weakHandler;
    /**
     * Set only by initPlayer and checked together with mEZPlayer in startPlay.
     */
    private boolean initialized = false;

    private WatchdogCallBack callBack;

    public WatchdogPlayer(Context context) {
        super(context);
    }

    public WatchdogPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor calls init, so svHolder and weakHandler are set only when the view
        // is built through it.
        init(context);
    }

    public WatchdogPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {

        inflate(context, R.layout.watchdog_player, this);

        sv_surface = (SurfaceView) findViewById(R.id.sv_surface);
        svHolder = sv_surface.getHolder();
        // Registering this view makes the surface lifecycle methods below forward each new or lost
        // holder to the player.
        svHolder.addCallback(this);

        weakHandler = new WeakHandler(this);
    }

    public void initPlayer(Watchdog watchdog) {
        initPlayer(watchdog.deviceSerial, watchdog.channelNo, watchdog.password);
    }

    public void initPlayer(String deviceSerial, int channelNo) {
        initPlayer(deviceSerial, channelNo, "") ;
    }

    public void initPlayer(String deviceSerial, int channelNo, String password) {
        // Each call creates a new player and overwrites mEZPlayer, so stop, realse and the sound
        // methods act on the latest one.
        mEZPlayer = EZOpenSDK.getInstance().createPlayerWithUrl(
                new EzScheme.Builder()
                        .setDeviceSerial(deviceSerial)
                        .setChannelNo(channelNo)
                        .setPassword(password)
                        .build());
        // If the surface does not exist yet, surfaceCreated hands over the holder again once it
        // does.
        mEZPlayer.setSurfaceHold(svHolder);
        mEZPlayer.setVoiceTalkStatus(false);
        mEZPlayer.setHandler(weakHandler);
        initialized = true;
    }

    public void setCallBack(WatchdogCallBack callBack) {
        this.callBack = callBack;
    }

    public void startPlay() {

        if (mEZPlayer != null && initialized) {
            mEZPlayer.startRealPlay();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mEZPlayer != null) {
            // The player holds no surface after the SurfaceView goes away, until surfaceCreated
            // supplies the new one.
            mEZPlayer.setSurfaceHold(null);
        }
    }

    public void realse() {
        if (mEZPlayer != null) {
            mEZPlayer.release();
        }
    }

    public void stop() {
        if (mEZPlayer != null) {
            mEZPlayer.stopRealPlay();
            // Sound is closed together with play, so openSound is needed again after a restart.
            mEZPlayer.closeSound();
        }
    }

    public void openSound() {
        if (mEZPlayer != null) {
            mEZPlayer.openSound();
        }
    }

    public void closeSound() {
        if (mEZPlayer != null) {
            mEZPlayer.closeSound();
        }
    }

    /**
     * Static and holding the player only weakly, so queued SDK messages do not keep the view
     * alive; if the view has been collected, messages are dropped.
     */
    public static class WeakHandler extends Handler {
        private WeakReference<WatchdogPlayer> mWeakWatchdog;

        WeakHandler(WatchdogPlayer watchdogPlayer) {
            mWeakWatchdog = new WeakReference<>(watchdogPlayer);
        }

        @Override
        public void handleMessage(Message msg) {
            WatchdogPlayer player = mWeakWatchdog.get();
            if (player != null) {

                switch (msg.what) {

                    // play success
                    case 102:
                        // The callback is optional; without one, play success has no effect.
                        if (player.callBack != null) {
                            player.callBack.onPlaySuccess();
                        }
                        break;
                    // 111 and 101 only show fixed toasts, one about a wrong playback password and
                    // one about failing to get device info; every other code is ignored.
                    case 111:
                        Toasts.showShort("播放密码错误");
                        break;
                    case 101:
                        Toasts.showShort("获取设备信息失败");
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
