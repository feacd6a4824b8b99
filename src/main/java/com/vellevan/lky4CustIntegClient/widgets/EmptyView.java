/*
 * Static factories that build the shared empty-state view from empty_view_commom. Both versions
 * set the main text, and an image resource of 0 hides the image. The longer version also shows a
 * description and two buttons, each only when its string is non-empty.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.UIUtils;

public class EmptyView {

	  public static View getEmptyView(Context context, String emptyString, int emptyRes) {
		  View emptyView = null;
		  emptyView = View.inflate(context, R.layout.empty_view_commom, null);
		  emptyView.setVisibility(View.VISIBLE);

		  ImageView emptyImg = (ImageView) emptyView
				  .findViewById(R.id.iv_empty);
		  TextView emptyText = (TextView) emptyView
				  .findViewById(R.id.tv_empty);
		  // 0 is taken to mean no image, so the ImageView is removed from the layout rather than
		  // left blank.
		  if (emptyRes == 0) {
			  emptyImg.setVisibility(View.GONE);
		  } else {
			  emptyImg.setImageResource(emptyRes);
			  emptyImg.setVisibility(View.VISIBLE);
		  }
		  emptyText.setText(emptyString);
		  return emptyView;
	  }

	public static View getEmptyView(Context context, String emptyString, int emptyRes, String desc, String firstButton, String secondButton) {
		// 暂时就先放这里 context没用到
		View emptyView = UIUtils.inflate(R.layout.empty_view_commom);
		emptyView.setVisibility(View.VISIBLE);

		ImageView emptyImg = (ImageView) emptyView.findViewById(R.id.iv_empty);
		TextView emptyText = (TextView) emptyView.findViewById(R.id.tv_empty);
		TextView descText = (TextView) emptyView.findViewById(R.id.tv_desc);
		// The layout must declare btn_01 as a CustomTextView, otherwise this cast fails at
		// runtime.
		CustomTextView btn01 = (CustomTextView) emptyView.findViewById(R.id.btn_01);
		TextView btn02 = (TextView) emptyView.findViewById(R.id.btn_02);

		// All optional parts are hidden first so that only the ones with text appear.
		// TextUtils.isEmpty treats null and "" alike, so desc "x" with both button labels null or
		// "" shows only the description.
		descText.setVisibility(View.GONE);
		btn01.setVisibility(View.GONE);
		btn02.setVisibility(View.GONE);

		if (!TextUtils.isEmpty(desc)) {
			descText.setVisibility(View.VISIBLE);
			descText.setText(desc);
		}
		if (!TextUtils.isEmpty(firstButton)) {
			btn01.setVisibility(View.VISIBLE);
			btn01.setText(firstButton);
		}
		if (!TextUtils.isEmpty(secondButton)) {
			btn02.setVisibility(View.VISIBLE);
			btn02.setText(secondButton);
		}

		// Same rule as the shorter factory: 0 hides the image, any other value is used as the
		// image resource.
		if (emptyRes == 0) {
			emptyImg.setVisibility(View.GONE);
		} else {
			emptyImg.setImageResource(emptyRes);
			emptyImg.setVisibility(View.VISIBLE);
		}
		emptyText.setText(emptyString);
		return emptyView;
	}

}
