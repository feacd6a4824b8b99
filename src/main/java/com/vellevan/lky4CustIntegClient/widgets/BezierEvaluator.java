/*
 * Computes points along a cubic Bézier curve for a property animator. The animator supplies the
 * fraction t and the start and end points, and the two control points given to the constructor
 * bend the path between them.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator  implements TypeEvaluator<PointF> {
    private PointF pointF1; // 控制点1
    private PointF pointF2; // 控制点2
 
    public BezierEvaluator(PointF pointF1, PointF pointF2) {
        this.pointF1 = pointF1;
        this.pointF2 = pointF2;
    }
 
 
    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
 
        // The weights are (1-t)^3, 3(1-t)^2t, 3(1-t)t^2 and t^3, which sum to 1. At t = 0.5 they
        // are 0.125, 0.375, 0.375 and 0.125; t = 0 returns the start and t = 1 returns the end. A
        // new PointF is returned on each call.
        float timeLeft = 1.0f - t;
        PointF point = new PointF();// 结果
 
        PointF startPoint = startValue; // 起点
        PointF endPoint = endValue;// 终点
 
        point.x = timeLeft * timeLeft * timeLeft * (startPoint.x)
                + 3 * timeLeft * timeLeft * t * (pointF1.x)
                + 3 * timeLeft * t * t * (pointF2.x)
                + t * t * t * (endPoint.x);
 
        point.y = timeLeft * timeLeft * timeLeft * (startPoint.y)
                + 3 * timeLeft * timeLeft * t * (pointF1.y)
                + 3 * timeLeft * t * t * (pointF2.y)
                + t * t * t * (endPoint.y);
 
        return point;
    }
}
