/*
 * Draws a numeric QBadgeView on a target view in one of two fixed styles. Both public methods
 * first call removeAllBadge to take a badge off the target's parent, then bind and configure a
 * fresh badge with the given number.
 */
package com.vellevan.lky4CustIntegClient.widget.bagdeview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.vellevan.lky4CustIntegClient.R;

/**
 * 角标提示显示工具
 */

public class BadgeUtil {

    /**
     * Comment style: white text on the color_e04647 fill, padding 10 and gravity offset 5 by 10.
     */
    public static void showCommentBadge(Context context, View target, int num) {
        removeAllBadge(target);
        QBadgeView derivedBadgePoint = new QBadgeView(context);
        derivedBadgePoint
                .bindTarget(target)
                .setBadgeTextSize(context.getResources().getDimension(R.dimen.font_ui_px_20_0), false)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgePadding(10, false)
                .setShowShadow(false)
                .setBadgeTextColor(Color.WHITE)
                .setGravityOffset(5, 10, false)
                .setBadgeBackgroundColor(context.getResources().getColor(R.color.color_e04647))
                .setBadgeNumber(num);
    }

    private static void removeAllBadge(View target) {
        // Badges are looked for among the target's siblings; a target with no parent is left
        // untouched.
        ViewGroup viewParent = (ViewGroup) target.getParent();
        if(viewParent == null){
            return;
        }
        int count = viewParent.getChildCount();
        for(int i=0; i < count; i++){
            View view = viewParent.getChildAt(i);
            if(view instanceof QBadgeView){
                viewParent.removeView(view);
                // Returning right after the first removal means at most one badge goes per call,
                // and the loop never reads past the shrunken child list.
                return;
            }
        }
    }

    /**
     * Order style: color_ff4200 text on a white fill with a 3-wide color_ff4200 stroke, padding 8,
     * no offset and maxNum 99.
     */
    public static void showMeOrderBadge(Context context, View target, int num) {
        removeAllBadge(target);
        QBadgeView derivedBadgePoint = new QBadgeView(context);
        derivedBadgePoint
                .bindTarget(target)
                .setBadgeTextSize(context.getResources().getDimension(R.dimen.font_ui_px_20_0), false)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgePadding(8, false)
                .setShowShadow(false)
                .setBadgeTextColor(context.getResources().getColor(R.color.color_ff4200))
                .setGravityOffset(0, 0, false)
                .setBadgeBackgroundColor(context.getResources().getColor(R.color.white))
                .stroke(context.getResources().getColor(R.color.color_ff4200), 3, false)
                .maxNum(99)
                .setBadgeNumber(num);
    }

}
