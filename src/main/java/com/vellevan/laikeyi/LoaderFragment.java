/*
 * Abstract fragment base for screens driven by a support LoaderManager, whose callbacks subclasses
 * supply. setProgressBar swaps a progress container and a content view, and isResultOK treats a
 * JniResultStatusBean as successful only when its status is 0.
 */
package com.vellevan.laikeyi;

import android.support.v4.app.LoaderManager;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.vellevan.laikeyi.client.bean.JniResultStatusBean;

public abstract class LoaderFragment<T> extends BaseFrament implements LoaderManager.LoaderCallbacks<T>{
	

    protected void setProgressBar(View progressContainer, View content, boolean shown, boolean animate) {

        // Both views are required; if either is null, nothing changes.
        if (progressContainer == null || content == null) {
            return;
        }


        if (shown) {
            if (animate) {
                // Only the content view is animated: it fades in when shown and fades out when
                // hidden. Without animation, any running animation on both views is cleared first.
                content.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            } else {
                progressContainer.clearAnimation();
                content.clearAnimation();
            }
            // The two views end up in opposite states: when content is visible, progress is gone,
            // and the reverse.
            progressContainer.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                content.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
            } else {
                progressContainer.clearAnimation();
                content.clearAnimation();
            }
            progressContainer.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        }
    }
    
    
    
    protected boolean isResultOK(JniResultStatusBean resultStatus, boolean isShowToast) {
		boolean res = false;
		// Only status 0 counts as success; 101 and every other value return false.
		if (resultStatus.getStatus() == 0) {
			res = true;
		} else if (resultStatus.getStatus() == 101) {
			if (isShowToast) {
			}
		} else {
			if (isShowToast) {
			}
		}

		return res;
	}
	
	/**
	 * 判断返回结果是否ok
	 */
	protected boolean isResultOK(JniResultStatusBean resultStatus)
	{
		return isResultOK(resultStatus, true);
	}
   


}
