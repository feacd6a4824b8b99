/*
 * Wraps a ListAdapter and puts every row view into a SwipeMenuLayout whose SwipeMenuView holds a
 * SwipeMenu that the creator fills for that row's view type. Data, id, observer and view-type
 * calls pass straight to the wrapped adapter. getView reuses a recycled layout only when its menu
 * matches the row's type and the wrapped adapter refills the same content view; otherwise a new
 * layout and menu are built. Each menu view reports taps to this adapter, which forwards them to
 * the listener with the row position stored by setPosition.
 */
package com.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps the list's own adapter: each row view is put into a SwipeMenuLayout with a menu that the
 * creator fills for the row's view type. A tap on a menu button reaches onItemClick with the
 * row's position in the wrapped adapter.
 */
public class SwipeMenuAdapter implements WrapperListAdapter, SwipeMenuView.OnSwipeItemClickListener {

    /**
     * position is the row index last given to getView for that layout; index is the tapped
     * button's place in the menu's item list.
     */
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private final ListAdapter mAdapter;
    private final Context mContext;
    private final SwipeMenuCreator mCreator;
    private OnMenuItemClickListener onMenuItemClickListener;

    public SwipeMenuAdapter(Context context, ListAdapter adapter, SwipeMenuCreator creator) {
        mAdapter = adapter;
        mContext = context;
        mCreator = creator;
    }

    @Override
    public int getCount() {
        return mAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return mAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return mAdapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeMenuLayout layout;
        // a recycled row is reused only when its menu was made for this row's view type
        if (convertView instanceof SwipeMenuLayout
                && ((SwipeMenuLayout) convertView).getMenuView().getMenu().getViewType() == mAdapter.getItemViewType(position)) {
            layout = (SwipeMenuLayout) convertView;
            // A recycled layout may have been left open by another row, so it is closed before it
            // shows this row.
            layout.closeMenu();
            View content = mAdapter.getView(position, layout.getContentView(), parent);
            // The layout's content view cannot be swapped, so if the wrapped adapter returns a
            // different view, a fresh layout and menu are made around it.
            if (content != layout.getContentView()) {
                layout = createLayout(position, content);
            }
        } else {
            layout = createLayout(position, mAdapter.getView(position, null, parent));
        }
        // Set on every call because recycled layouts move between rows; this also updates the menu
        // view, so clicks report the current row.
        layout.setPosition(position);
        return layout;
    }

    private SwipeMenuLayout createLayout(int position, View content) {
        SwipeMenu menu = new SwipeMenu(mContext);
        // The type is set before create so the creator can read it through getViewType and choose
        // the buttons.
        menu.setViewType(mAdapter.getItemViewType(position));
        // Without a creator the menu stays empty and the row's menu view has no buttons.
        if (mCreator != null) {
            mCreator.create(menu);
        }
        SwipeMenuView menuView = new SwipeMenuView(menu);
        // Every menu view reports to this one adapter, which adds the row position.
        menuView.setOnSwipeItemClickListener(this);
        return new SwipeMenuLayout(content, menuView);
    }

    @Override
    public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
        // Taps made before a listener is set are dropped.
        if (onMenuItemClickListener != null) {
            onMenuItemClickListener.onMenuItemClick(view.getPosition(), menu, index);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mAdapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mAdapter.unregisterDataSetObserver(observer);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return mAdapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return mAdapter.isEnabled(position);
    }

    @Override
    public boolean hasStableIds() {
        return mAdapter.hasStableIds();
    }

    /**
     * The wrapped adapter's types, so a recycled row always carries the menu made for its type.
     */
    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return mAdapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return mAdapter.isEmpty();
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return mAdapter;
    }
}
