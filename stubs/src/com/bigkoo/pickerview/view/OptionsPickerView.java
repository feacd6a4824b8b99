/*
 * Stand-in for Android-PickerView 4 (com.bigkoo.pickerview; not served by a registry): a dialog at
 * the bottom of the screen with a wheel of options (their IPickerViewData text, else toString())
 * under a bar with "取消" and "确定"; "确定" tells the listener the index chosen.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private final List<T> items = new ArrayList<>();
    private Dialog dialog;
    private NumberPicker wheel;
    private int selected;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    /**
     * Takes one column only; the library's setPicker also has overloads that take second and third
     * lists for linked wheels, and this stub lacks them.
     */
    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            items.addAll(optionsItems);
        }
        selected = 0;
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (items.isEmpty()) {
            return;
        }
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消", options.cancelColor);
        TextView submit = button("确定", options.submitColor);
        View gap = new View(options.context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        // The wheel is the platform NumberPicker, not the library's own WheelView, so it looks and
        // scrolls as a NumberPicker does.
        wheel = new NumberPicker(options.context);
        String[] texts = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            selected = wheel.getValue();
            dialog.dismiss();
            if (options.listener != null) {
                options.listener.onOptionsSelect(selected, 0, 0, v);
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView button(String text, int color) {
        TextView tv = new TextView(options.context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(16), 0, dp(16), 0);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    private int dp(int value) {
        return (int) (value * options.context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
