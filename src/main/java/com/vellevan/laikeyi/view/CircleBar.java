/*
 * A View that shows either a fixed text or an animated loading indicator of dots along its bottom
 * edge. A repeating BarAnimation, started by every constructor, advances mCount about every half
 * second and requests a redraw. onDraw picks how many dots to paint from mCount modulo 3, giving
 * the cycle three, one, two dots. onMeasure keeps mColorWheelRectangle equal to the view's size,
 * so drawing positions are offsets from its left and bottom. Non-empty text from setData replaces
 * the dots.
 */
package com.vellevan.laikeyi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.vellevan.lky4CustIntegClient.R;

import java.util.Date;

public class CircleBar extends View {
	private Paint mDefaultWheelPaint;
	/**
	 * Reset in onMeasure to span the measured width and height; onDraw reads only its left and
	 * bottom.
	 */
	private RectF mColorWheelRectangle = new RectF();
	private int color;
	/**
	 * Animation tick counter; only its value modulo 3 affects drawing.
	 */
	private int mCount;
	private BarAnimation anim;
	private Paint mTextPaint;
	private String textData;

	public CircleBar(Context context) {
		super(context);
		init(null, 0);
	}

	public CircleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public CircleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}

	private void init(AttributeSet attrs, int defStyle) {
		mDefaultWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mTextPaint.setTextSize(getResources().getDimension(R.dimen.app_text_large));
		textData = "";
		// 500 is the step interval in milliseconds. The 2000 ms duration with infinite repeats
		// only keeps applyTransformation being called frame after frame.
		anim = new BarAnimation(500);
		anim.setDuration(2000);
		anim.setRepeatCount(Animation.INFINITE);// 动画的执行次数
		startCustomAnimation();
	}

	public void setColor(int color) {
		// The field is only stored; drawing uses the two paints set below.
		this.color = color;
		mDefaultWheelPaint.setColor(color);
		mTextPaint.setColor(color);
	}

	public void setData(String value) {
		// Must not be null, since onDraw calls length(); an empty string switches back to the
		// dots. No invalidate is requested here.
		textData = value;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (textData.length() > 0) {
			// The text baseline sits on the bottom edge, shifted right by the circlebar_1
			// dimension.
			canvas.drawText(textData, mColorWheelRectangle.left + getResources().getDimension(R.dimen.circlebar_1), mColorWheelRectangle.bottom, mTextPaint);
		} else if (mCount % 3 == 0) {
			// Each dot's centre is raised by the radius, so the circle touches the bottom edge.
			// The x offsets come from the circlebar_1, circlebar_2 and circlebar_3 dimensions.
			canvas.drawCircle(mColorWheelRectangle.left + getResources().getDimension(R.dimen.circlebar_1), mColorWheelRectangle.bottom - getResources().getDimension(R.dimen.circlebar_R), getResources()
					.getDimension(R.dimen.circlebar_R), mDefaultWheelPaint);
			canvas.drawCircle(mColorWheelRectangle.left + getResources().getDimension(R.dimen.circlebar_2), mColorWheelRectangle.bottom - getResources().getDimension(R.dimen.circlebar_R), getResources()
					.getDimension(R.dimen.circlebar_R), mDefaultWheelPaint);
			canvas.drawCircle(mColorWheelRectangle.left + getResources().getDimension(R.dimen.circlebar_3), mColorWheelRectangle.bottom - getResources().getDimension(R.dimen.circlebar_R), getResources()
					.getDimension(R.dimen.circlebar_R), mDefaultWheelPaint);
		} else if (mCount % 3 == 1) {
			canvas.drawCircle(mColorWheelRectangle.left + getResources().getDimension(R.dimen.circlebar_1), mColorWheelRectangle.bottom - getResources().getDimension(R.dimen.circlebar_R), getResources()
					.getDimension(R.dimen.circlebar_R), mDefaultWheelPaint);
		} else if (mCount % 3 == 2) {
			canvas.drawCircle(mColorWheelRectangle.left + getResources().getDimension(R.dimen.circlebar_1), mColorWheelRectangle.bottom - getResources().getDimension(R.dimen.circlebar_R), getResources()
					.getDimension(R.dimen.circlebar_R), mDefaultWheelPaint);
			canvas.drawCircle(mColorWheelRectangle.left + getResources().getDimension(R.dimen.circlebar_2), mColorWheelRectangle.bottom - getResources().getDimension(R.dimen.circlebar_R), getResources()
					.getDimension(R.dimen.circlebar_R), mDefaultWheelPaint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int parentHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		int parentWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		setMeasuredDimension(parentWidth, parentHeight);
		mColorWheelRectangle.set(0, 0, parentWidth, parentHeight);
	}

	/**
	 * 功能描述：开启动画
	 */
	public void startCustomAnimation() {
		startAnimation(anim);
	}

	public class BarAnimation extends Animation {
		protected long duration;
		protected Long lastBitmapTime;

		public BarAnimation(int duration) {
			super();
			this.duration = duration;
			lastBitmapTime = null;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			super.applyTransformation(interpolatedTime, t);
			// The first frame only starts the clock, so the first step comes more than 500 ms
			// later.
			if (lastBitmapTime == null) {
				lastBitmapTime = new Date().getTime();
			}
			long nowTime = System.currentTimeMillis();
			// The check is strictly greater than, so a step fires on the first frame past the
			// interval. Real intervals are therefore a little longer than 500 ms.
			if ((nowTime - lastBitmapTime) > duration) {
				mCount++;
				CircleBar.this.postInvalidate();
				lastBitmapTime = nowTime;
			}

		}
	}

	/**
	 * 功能描述：dp转换px
	 * 
	 * @param context
	 * @param dipValue
	 * @return
	 */
	public static int dip2px(Context context, float dipValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. 3 dp at
		// density 1.5 gives 4.5 + 0.5 = 5.
		return (int) (dipValue * scale + 0.5f);
	}
}
