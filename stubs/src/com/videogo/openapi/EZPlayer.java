/*
 * Stand-in for the EZVIZ open SDK (com.videogo; not served by a registry): plays a camera's live stream on a surface. With no
 * camera to reach, "playing" draws a still stand-in picture on the surface (the camera's serial
 * from the URL on a dark ground) and tells the handler MSG_REALPLAY_PLAY_SUCCESS.
 */
package com.videogo.openapi;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.view.SurfaceHolder;

public class EZPlayer {

    private final String url;
    private SurfaceHolder holder;
    private Handler handler;
    private boolean playing;
    private boolean soundOpen;

    EZPlayer(String url) {
        this.url = url;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.holder = holder;
        if (playing) {
            drawFrame();
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setVoiceTalkStatus(boolean on) {
    }

    public boolean startRealPlay() {
        playing = true;
        drawFrame();
        if (handler != null) {
            handler.sendEmptyMessage(EZConstants.EZRealPlayConstants.MSG_REALPLAY_PLAY_SUCCESS);
        }
        return true;
    }

    public boolean stopRealPlay() {
        playing = false;
        return true;
    }

    public boolean openSound() {
        soundOpen = true;
        return true;
    }

    public boolean closeSound() {
        soundOpen = false;
        return true;
    }

    public boolean isSoundOpen() {
        return soundOpen;
    }

    public void release() {
        playing = false;
        holder = null;
        handler = null;
    }

    private void drawFrame() {
        if (holder == null || holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        Canvas canvas = null;
        try {
            canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            canvas.drawColor(Color.rgb(0x22, 0x2B, 0x33));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(canvas.getHeight() / 12f);
            String serial = null;
            try {
                // ezopen://[password@]host/<serial>/<channel>.<clarity>.<type>
                java.util.List<String> segments = Uri.parse(url).getPathSegments();
                serial = segments.isEmpty() ? null : segments.get(0);
            } catch (RuntimeException ignored) {
                // not a URL: no serial shown
            }
            canvas.drawText("摄像头画面（替身）", canvas.getWidth() / 2f, canvas.getHeight() / 2f, paint);
            if (serial != null) {
                canvas.drawText(serial, canvas.getWidth() / 2f, canvas.getHeight() / 2f + paint.getTextSize() * 1.5f, paint);
            }
        } catch (RuntimeException ignored) {
            // the surface went away while drawing
        } finally {
            if (canvas != null) {
                try {
                    holder.unlockCanvasAndPost(canvas);
                } catch (RuntimeException ignored) {
                    // the surface went away
                }
            }
        }
    }
}
