/*
 * A View whose onDraw paints the canvas white and fills a yellow triangle at fixed pixel
 * coordinates; the last setColor call wins, so the red set earlier never shows.
 */
package com.vellevan.lky4CustIntegClient.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class GameView extends View{
	private Paint mPaint = null; 
	public GameView(Context context) {		
		super(context);
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		super.onDraw(canvas);  
	    //先用白色覆盖白板  
	    canvas.drawColor(Color.WHITE);  
	    //创建一个画笔  
	    Paint p = new Paint();  
	    //设置抗锯齿  
	    p.setAntiAlias(true);  
	    //设置画笔的颜色  
	    p.setColor(Color.RED);  
	    //设置画笔的宽度  
	    p.setStrokeWidth(3);  
	    //设置为填充样式  
	    p.setStyle(Paint.Style.FILL);  
	    //设置画笔的颜色  
	    p.setColor(Color.YELLOW);  
	    //创建路径  
	    Path path = new Path(); 
	    // The vertices (330, 90), (540, 270) and (120, 270) are raw pixels and do not scale with
	    // the view's size.
	    path.moveTo(330, 90);
	    path.lineTo(540, 270);
	    path.lineTo(120, 270);
	    //封闭路线  
	    path.close();  
	    //沿着路径绘制  
	    canvas.drawPath(path, p);  
	  
	}  
	
 
}
