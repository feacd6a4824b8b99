/*
 * Adds a horizontal ProgressBar as a child of the WebView and feeds it from the chrome client's
 * progress callback. Values below 100 show and advance the bar and clear the finished flag. A
 * value of 100 or more hides the bar and, if the flag was clear, sets it and calls the load
 * listener. The listener therefore fires once each time progress climbs to 100, whether or not the
 * load was started through loadUrl.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top while a page loads; the bar goes away when the
 * page is loaded, and the load listener is told once per loaded page.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressbar;
    private OnLoadFinishListener loadListener;
    private boolean finished;

    public interface OnLoadFinishListener {
        void onLoadFinish();
    }

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        // A WebView places its children at absolute positions, so these params are width, height,
        // x and y; the bar starts at the top left.
        progressbar.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        // Clipping horizontally from the start edge shows only the loaded share of the solid
        // layer; the background layer is transparent.
        ClipDrawable progress = new ClipDrawable(new ColorDrawable(Color.parseColor("#3A8EE6")), Gravity.START, ClipDrawable.HORIZONTAL);
        LayerDrawable layers = new LayerDrawable(new android.graphics.drawable.Drawable[]{new ColorDrawable(Color.TRANSPARENT), progress});
        // The ProgressBar finds its background and progress layers by these ids.
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        progressbar.setProgressDrawable(layers);
        addView(progressbar);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                onProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        // Clears the flag so that the next time progress reaches 100 the listener is told again.
        finished = false;
        super.loadUrl(url);
    }

    /** Shows the progress; at 100 hides the bar and tells the listener (once per page). */
    void onProgress(int newProgress) {
        if (newProgress >= 100) {
            progressbar.setVisibility(GONE);
            if (!finished) {
                finished = true;
                if (loadListener != null) {
                    loadListener.onLoadFinish();
                }
            }
        } else {
            // Any value below 100 re-arms the listener, so each later arrival at 100 fires it
            // once.
            finished = false;
            if (progressbar.getVisibility() == GONE) {
                progressbar.setVisibility(VISIBLE);
            }
            progressbar.setProgress(newProgress);
        }
    }

    public void setLoadListener(OnLoadFinishListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Moves the bar to the scroll offset, so it stays at the top of the visible area instead
        // of scrolling away with the page.
        LayoutParams lp = (LayoutParams) progressbar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressbar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
