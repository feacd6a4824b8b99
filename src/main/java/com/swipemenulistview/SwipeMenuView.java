/*
 * Builds one button per SwipeMenuItem at construction, in list order, so items added to the menu
 * later do not appear. Each button is a vertical LinearLayout with an optional icon above an
 * optional title, and its view id is its index. A click goes to the listener with that index, but
 * only while the owning SwipeMenuLayout, given through setLayout, is open.
 */
package com.swipemenulistview;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The row of menu buttons behind a list row. Each button reports its index in the menu.
 */
public class SwipeMenuView extends LinearLayout implements View.OnClickListener {

    public interface OnSwipeItemClickListener {
        void onItemClick(SwipeMenuView view, SwipeMenu menu, int index);
    }

    private final SwipeMenu mMenu;
    private SwipeMenuLayout mLayout;
    private OnSwipeItemClickListener onItemClickListener;
    /**
     * The list row, set through SwipeMenuLayout.setPosition and read by the adapter when it
     * reports a click.
     */
    private int position;

    public SwipeMenuView(SwipeMenu menu) {
        super(menu.getContext());
        mMenu = menu;
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            addItem(items.get(i), i);
        }
    }

    public SwipeMenu getMenu() {
        return mMenu;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private void addItem(SwipeMenuItem item, int id) {
        LinearLayout parent = new LinearLayout(getContext());
        // The index doubles as the view id and is what onClick reports, so buttons are numbered 0,
        // 1, 2 in item order.
        parent.setId(id);
        parent.setGravity(Gravity.CENTER);
        parent.setOrientation(LinearLayout.VERTICAL);
        // The width is the item's pixel width, and the height fills the menu, which
        // SwipeMenuLayout measures to the row's height.
        parent.setLayoutParams(new LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
        parent.setBackgroundDrawable(item.getBackground());
        parent.setOnClickListener(this);
        addView(parent);
        // With no icon and an empty or null title, the button is only its background.
        if (item.getIcon() != null) {
            ImageView iv = new ImageView(getContext());
            iv.setImageDrawable(item.getIcon());
            parent.addView(iv);
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            TextView tv = new TextView(getContext());
            tv.setText(item.getTitle());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(item.getTitleSize());
            tv.setTextColor(item.getTitleColor());
            parent.addView(tv);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on a closed or partly shown menu are ignored; mLayout is already set here because
        // the SwipeMenuLayout constructor calls setLayout.
        if (onItemClickListener != null && mLayout.isOpen()) {
            onItemClickListener.onItemClick(this, mMenu, v.getId());
        }
    }

    public void setLayout(SwipeMenuLayout layout) {
        this.mLayout = layout;
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
