package com.vellevan.lky4CustIntegClient.ui.video.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player of the video screen: the standard player with a cover picture that the caller loads
 * before playing and takes away once the video is prepared.
 */
public class VideoView extends StandardGSYVideoPlayer {

    /**
     * Fills the cover's ImageView (with Glide, for instance).
     */
    public interface ThumbLoader {
        void load(ImageView imageView);
    }

    /**
     * Used by the player itself when it opens its fullscreen copy.
     */
    public VideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes a cover ImageView, lets the loader fill it and shows it until playing starts.
     */
    public void loadThumbImage(ThumbLoader loader) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        loader.load(imageView);
        setThumbImageView(imageView);
    }

    /**
     * Takes the cover away, so the video shows.
     */
    public void removeThumbImage() {
        clearThumbImageView();
    }
}
