/*
 * Builds a bottom pop-up from a layout, fills its WheelView with the given list, and wires the
 * cancel and confirm buttons. It shows the pop-up at the bottom of the activity's decor view and
 * returns it, so the caller can dismiss it.
 */
package com.vellevan.lky4CustIntegClient.view.wheelView;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

import java.util.List;

/**
 * Bottom pop-up with a title, cancel and confirm, and a wheel of options.
 */
public class TimePickerWheelView {

    /**
     * Shows the options on a wheel at the bottom of the activity; confirm hands the chosen index
     * to the listener and closes the pop-up, cancel only closes it.
     */
    public static PopupWindow alertBottomWheelOption(Activity context, List<?> list, String title,
                                                     final OnWheelViewClick clickListener) {
        View view = View.inflate(context, R.layout.layout_bottom_wheel_option, null);
        ((TextView) view.findViewById(R.id.tv_wheel_title)).setText(title);
        final WheelView wheelView = (WheelView) view.findViewById(R.id.wheel_view);
        // Setting the adapter moves the wheel back to item 0, so the pop-up always opens on the
        // first option.
        wheelView.setAdapter(new ArrayWheelAdapter<>(list));

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The transparent background together with outside-touchable lets a touch outside the
        // pop-up dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.popupAnimation);

        view.findViewById(R.id.tv_wheel_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_wheel_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // getCurrentItem changes only when a settle animation finishes. A confirm
                    // during the animation therefore passes the previously settled index.
                    clickListener.onClick(v, wheelView.getCurrentItem());
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * Receives the confirm button view and the chosen index.
     */
    public interface OnWheelViewClick {
        void onClick(View view, int postion);
    }
}
