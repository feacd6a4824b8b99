/*
 * Classifies a point against the screen size: a central band gives CENTER, the rest of the upper
 * half gives UP, the rest of the lower half gives DOWN, and each step is logged.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

/**
 * 判断触点位于屏幕的哪个区域
 * 
 */
public class MatchXY {

	Context context;// 上下文环境
	View view;// 目标view
	String tag = "me";// 用于打印日志

	public MatchXY(Context ct, View vw) {
		context = ct;
		view = vw;
	}

	/**
	 * 解析触点坐标在当前屏幕中是位于上下左右中间哪个位置
	 * 
	 * @param x 点的x轴坐标
	 * @param y 点的y轴坐标
	 * @return 返回一个枚举类型变量
	 */
	public ResultStatus GetWhereAreYou(float x, float y) {
		// 获取屏幕尺寸
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// These deprecated sizes are only logged; the zones below use getSize.
		int width = wm.getDefaultDisplay().getWidth();
		int height = wm.getDefaultDisplay().getHeight();
		Log.e(tag, "deprecated--width:" + width + " height:" + height);

		// 当前的运行环境最好用这个方法获得
		Point point = new Point();
		wm.getDefaultDisplay().getSize(point);
		int width_here = point.x;
		int height_here = point.y;
		Log.e(tag, "now--width:" + width_here + " height:" + height_here);

		ResultStatus status = null;
		int center_x = width_here / 2;// 获取当前屏幕中心点的x
		int center_y = height_here / 2;// 获取当前屏幕中心点的y
		Log.e(tag, "center_x:" + center_x + " center_y:" + center_y);
		// The band spans a quarter of each half-size on either side of center: on 1080 x 1920, x
		// must lie in (405, 675) and y in (720, 1200).
		int min_center_x = center_x - (center_x / 4);
		int max_center_x = center_x + (center_x / 4);
		int min_center_y = center_y - (center_y / 4);
		int max_center_y = center_y + (center_y / 4);

		// 根据所处位置返回不同状态
		if ((x > min_center_x && x < max_center_x)
				&& (y > min_center_y && y < max_center_y)) {// 在中间区域
			Log.e(tag, "中间区域：x:" + x + " y:" + y);
			status = ResultStatus.CENTER;
		} else if (x < center_x && y < center_y) {// 在左上区域
			Log.e(tag, "左上区域：x:" + x + " y:" + y);
			status = ResultStatus.UP;
		} else if (x > center_x && y < center_y) {// 在右上区域
			Log.e(tag, "右上区域：x:" + x + " y:" + y);
			status = ResultStatus.UP;
		} else if (x > center_x && y > center_y) {// 在右下区域
			Log.e(tag, "右下区域：x:" + x + " y:" + y);
			status = ResultStatus.DOWN;
		} else if (x < center_x && y > center_y) {// 在左下区域
			Log.e(tag, "左下区域：x:" + x + " y:" + y);
			status = ResultStatus.DOWN;
		} else {
			// Reached only when x equals center_x or y equals center_y outside the band, so the
			// method returns null.
			Log.e(tag, "未知区域：x:" + x + " y:" + y);
		}
		return status;
	}
}
