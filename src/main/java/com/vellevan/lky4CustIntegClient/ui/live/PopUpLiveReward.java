/*
 * Shows a full-screen, bottom-anchored popup for tipping a live host and reports the chosen amount
 * and payment type through PayListener when the pay button is tapped. The choices live in static
 * fields that each showRewardWindow call resets to 100 and WXPAY before building the view, so
 * nothing carries over from an earlier popup. The amount is kept in hundredths of the labelled
 * value. Tapping the close icon or the root layout dismisses the popup, while taps on the
 * background image are swallowed.
 */
package com.vellevan.lky4CustIntegClient.ui.live;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.IdRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.LiveDetail;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.widgets.WxtPopupWindow;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class PopUpLiveReward {

	public static final String WXPAY = "wx";
	public static final String ALIPAY = "alipay";
	/**
	 * Static, so only the most recently shown popup can be reached; every dismiss call acts on
	 * that one.
	 */
	private static PopupWindow popupWindow;
	/**
	 * Uses the same hundredths scale that the amount listener produces; 100 matches a button
	 * labelled 1.
	 */
	private static int mPayMoney = 100;
	private static String mPayType = WXPAY;


	public static void showRewardWindow(Context context, View content_view, LiveDetail liveDetail, PayListener listener) {
		mPayMoney = 100;
		mPayType = WXPAY;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.popup_reward, null);
		popupWindow = new WxtPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		// Setting a background drawable lets the outside-touch setting below dismiss the popup.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.popupAnimation);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.showAtLocation(content_view, Gravity.BOTTOM, 0, 0);
		RadioGroup radioGroupMoney = (RadioGroup) view.findViewById(R.id.radio_money);
		RadioGroup radioType = (RadioGroup) view.findViewById(R.id.radio_type);
		radioGroupMoney.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
				RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
				// The unit character is stripped, then the number is parsed and scaled: a label of
				// 20 plus the unit gives 20 × 100 = 2000.
				mPayMoney = CommonUtils.parseInt(radioButton.getText().toString().replace("元", "")) * 100;
			}
		});
		radioType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
				RadioButton radioButton = (RadioButton) view.findViewById(checkedId);
				// Any label other than this literal selects ALIPAY, so only two types are told
				// apart.
				mPayType = radioButton.getText().toString().equals("微信") ? WXPAY : ALIPAY;
			}
		});
		view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		view.findViewById(R.id.layout_root).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
		tv_name.setText(liveDetail.getVideoAuthor());
		ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
		// The host image path is built from the industry id and the host image name.
		String path = "https://static.example/cms/file/uploadfile/liveimage/" + liveDetail.getIndustryId() + "/" + liveDetail.getHostUserImage();
		// Loaded through the application context, cropped to a circle, with a default head shown
		// until it loads.
		Glide.with(MyApplication.getContext()).load(path).asBitmap().centerCrop().transform(new CropCircleTransformation(MyApplication.getContext())).placeholder(R.drawable.head_normal).into(iv_head);
		// An empty listener consumes taps on the card so they never reach layout_root, which would
		// dismiss the popup.
		view.findViewById(R.id.iv_bg).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		view.findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes whatever the static fields hold at tap time (the reset defaults if
				// nothing was changed), then closes the popup.
				listener.onPay(mPayMoney, mPayType);
				popupWindow.dismiss();
			}
		});
	}

	public interface PayListener {
		void onPay(int money, String type);
	}
}
