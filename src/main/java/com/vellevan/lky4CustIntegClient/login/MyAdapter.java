/*
 * Customises the ShareSDK authorisation page. onCreate hides the default title row's widgets, adds
 * a 50dp row inflated from title_noline whose back icon finishes the hosting activity, and makes
 * the title background transparent. onFinish adds a slide-out animation for one platform name and
 * reports stopFinish to the framework.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.TitleLayout;
import cn.sharesdk.framework.authorize.AuthorizeAdapter;

import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;

public class MyAdapter extends AuthorizeAdapter {
	private PlatformActionListener backListener;

	private CheckedTextView ctvFollow;
	private boolean stopFinish;

	/**
	 * Adding 0.5 before the int cast rounds positive values to the nearest pixel: 50dp at density
	 * 2.0 gives 100.5 and becomes 100, while 50dp at density 1.5 gives 75.5 and becomes 75.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Inverse of dip2px with the same rounding: 151px at density 2.0 gives 75.5 + 0.5 = 76.0, so
	 * 76dp.
	 */
	public static int px2dip( Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	public void onCreate() {
		hideShareSDKLogo();
		final TitleLayout llTitle = getTitleLayout();
		llTitle.getTvTitle().setText("123456fb");
		LinearLayout.LayoutParams lp;
		View.inflate(MyApplication.getContext(), R.layout.title_noline, null);

		lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,dip2px(MyApplication.getContext(),50));
		LayoutInflater inflater3 = LayoutInflater.from(MyApplication.getContext());
		View view1= inflater3.inflate(R.layout.title_noline, null);
		view1.setLayoutParams(lp);

		// hide the default title children, keeping the last one
		int count = getTitleLayout().getChildCount();
		// count is read before view1 is added below, so the new row is never hidden; a layout with
		// one child or none hides nothing.
		for (int i = 0; i < count-1; i++) {
			View v = getTitleLayout().getChildAt(i);
			v.setVisibility(View.GONE);
		}
		llTitle.addView(view1);

		llTitle.setBackgroundColor(Color.WHITE);
		llTitle.getBtnRight().setVisibility(View.GONE);
		llTitle.getTvTitle().setVisibility(View.GONE);
		llTitle.getBtnBack().setVisibility(View.GONE);

		Drawable d = llTitle.getBackground();
		// The alpha applies to the white background set above, so the title area ends up
		// see-through while its children stay visible.
		d.setAlpha(0);

		ImageView imageback = (ImageView) view1.findViewById(R.id.iv_back);
		imageback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
	}
	public boolean onFinish() {
		if ("Douban".equals(getPlatformName())) {
			View rv = (View) getBodyView().getParent();
			rv.clearAnimation();
			// The parent of the body view moves from its place to one full own width to the right
			// over 500 ms; clearAnimation first drops any animation still attached.
			TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1F, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
			ta.setDuration(500);
			rv.setAnimation(ta);
		}
		// The stored flag is returned unchanged for every platform.
		return stopFinish;
	}

}
