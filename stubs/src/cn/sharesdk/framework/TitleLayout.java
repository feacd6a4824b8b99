/*
 * Stand-in for ShareSDK (cn.sharesdk; not served by a registry): the title bar of the authorization page: back
 * button, title and right button.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleLayout extends LinearLayout {
    private final ImageView btnBack;
    private final TextView tvTitle;
    private final ImageView btnRight;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnBack = new ImageView(context);
        btnBack.setImageResource(android.R.drawable.ic_menu_revert);
        btnBack.setContentDescription("返回");
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        btnRight = new ImageView(context);
        addView(btnBack);
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(btnRight);
    }

    public ImageView getBtnBack() {
        return btnBack;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getBtnRight() {
        return btnRight;
    }
}
