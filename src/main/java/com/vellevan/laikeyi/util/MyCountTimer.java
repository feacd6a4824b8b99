/*
 * A CountDownTimer that drives a send-code button. While it ticks, it disables the view and shows
 * the seconds left. On finish or stop it re-enables the view and sets a final string resource.
 * Optional color resources and a size switch restyle the text in each phase, and a listener is
 * told when the count ends.
 */
package com.vellevan.laikeyi.util;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.UIUtils;

/**
 * 描述：项目中统一编写的可以操作的样例倒数计时定时器
 * 
 * 
 */
public class MyCountTimer extends CountDownTimer {

	public static final int TIME_COUNT = 60000;

	private TextView btn;

	/**
	 * btn 结束时显示的字符串格式
	 */
	private int endStrRid;
	
	private int normalColor;//结束计时后恢复的颜色
	
	private int timingColor;

	private StatusListener statusListener;

	private boolean changeSize;

	/**
	 * The only constructor that takes a caller-chosen duration and tick interval.
	 */
	public MyCountTimer(long millisInFuture, long countDownInterval, Button btn,
			int endStrRid) {
		super(millisInFuture, countDownInterval);
		this.btn = btn;
		this.endStrRid = endStrRid;
	}

	public MyCountTimer(TextView btn, int endStrRid) {
		// 60000 ms in 1000 ms steps gives a 60-second countdown.
		super(TIME_COUNT, 1000);
		this.btn = btn;
		this.endStrRid = endStrRid;
	}

	public MyCountTimer(TextView btn) {
		super(TIME_COUNT, 1000);
		this.btn = btn;
		this.endStrRid = R.string.GetCode;
	}

	
	
	public MyCountTimer(TextView btn, int normalColor, int timingColor) {
		this(btn);
		this.normalColor=normalColor;
		this.timingColor=timingColor;
	}

	public MyCountTimer(TextView btn, int normalColor, int timingColor, boolean changeSize) {
		this(btn);
		this.normalColor=normalColor;
		this.timingColor=timingColor;
		this.changeSize=changeSize;
	}


	@Override
	public void onFinish() {		
		btn.setSelected(false);
		btn.setClickable(true);
		//结束计时后更新UI
		if (normalColor>0) {
			btn.setTextColor(MyApplication.getContext().getResources().getColor(normalColor));
		}
		if (changeSize) {
			btn.setTextSize(UIUtils.px2dip((int) MyApplication.getContext().getResources().getDimension(com.vellevan.commonlib.R.dimen.font_ui_px_32_0)));
		}
		btn.setText(endStrRid);
		btn.setEnabled(true);
		if (null != statusListener)
			statusListener.finish();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		
		//开始计时后更新UI
		btn.setSelected(true);
		btn.setClickable(false);
		if (timingColor>0) {
			btn.setTextColor(MyApplication.getContext().getResources().getColor(timingColor));
		}
		if (changeSize) {
			btn.setTextSize(UIUtils.px2dip((int) MyApplication.getContext().getResources().getDimension(com.vellevan.commonlib.R.dimen.font_ui_px_28_0)));
		}
		btn.setEnabled(false);
		// Integer division truncates, e.g. 59,400 ms left shows 59.
		btn.setText(String.format("重新获取%1$s", millisUntilFinished / 1000)); // 剩余秒数
	}

	/**
	 * 描述：立即结束计时并恢复按钮状态
	 */
	public void stop() {
		// onFinish runs first, so the view and the listener are restored at once; cancel then
		// stops any further ticks.
		onFinish();
		cancel();
	}

	/**
	 * 描述：状态监听器
	 * 
	 * @param statusListener
	 */
	public void setStatusListener(StatusListener statusListener) {
		this.statusListener = statusListener;
	}

	/**
	 * 描述：定时器时间段中可以监听的状态信息
	 * 
	 * 
	 */
	public interface StatusListener {

		void finish();

		void start();
	}
}
