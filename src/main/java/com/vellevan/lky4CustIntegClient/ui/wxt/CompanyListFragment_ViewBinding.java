/*
 * Connects a CompanyListFragment to its inflated layout. The constructor looks up each required
 * view and casts it into the fragment's fields, and attaches debouncing click listeners that call
 * sortType, newSort and filterAddr. It also loads the drawables and colours into their fields
 * using the context's theme. unbind reverses this by nulling the view fields and detaching the
 * three listeners, and it may run only once.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class CompanyListFragment_ViewBinding<T extends CompanyListFragment> implements Unbinder {
    /**
     * The fragment being bound; it becomes null after unbind, which is how a second unbind is
     * caught.
     */
    protected T target;

    /**
     * Keeps the three clickable views so unbind can remove their listeners.
     */
    private View view2131297361;
    private View view2131297305;
    private View view2131297234;

    @UiThread
    public CompanyListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or has the wrong type, and the error
        // message names the field.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLayoutFilter = Utils.findRequiredView(source, R.id.layout_filter, "field 'mLayoutFilter'");
        target.mSortType = Utils.findRequiredViewAsType(source, R.id.tv_sort_type, "field 'mSortType'", TextView.class);
        target.mNewSort = Utils.findRequiredViewAsType(source, R.id.tv_new_sort, "field 'mNewSort'", TextView.class);
        target.mFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mFilter'", TextView.class);
        target.mLayoutPopupBg = Utils.findRequiredView(source, R.id.layout_popup_bg, "field 'mLayoutPopupBg'");
        view = Utils.findRequiredView(source, R.id.layout_sort_type, "method 'sortType'");
        view2131297361 = view;
        // The debouncing listener ignores clicks that follow another in quick succession, so rapid
        // taps do not open two popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortType();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_new_sort, "method 'newSort'");
        view2131297305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.newSort();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_address, "method 'filterAddr'");
        view2131297234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filterAddr();
            }
        });
        
        // Drawables and colours are resolved with the source view's context, so its theme applies.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.downUnSelect = Utils.getDrawable(res, theme, R.drawable.icon_rank_down_unselect);
        target.downSelect = Utils.getDrawable(res, theme, R.drawable.icon_rank_down_select);
        target.filterSelect = Utils.getDrawable(res, theme, R.drawable.icon_filter_select);
        target.filterUnSelect = Utils.getDrawable(res, theme, R.drawable.icon_filter_unselect);
        target.colorPrimary = Utils.getColor(res, theme, R.color.colorPrimary);
        target.colorGray = Utils.getColor(res, theme, R.color.color_text_999999);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.frameLayout = null;
        target.mSpringView = null;
        target.mRecyclerView = null;
        target.mLayoutFilter = null;
        target.mSortType = null;
        target.mNewSort = null;
        target.mFilter = null;
        target.mLayoutPopupBg = null;

        // Each listener is detached before its reference is dropped, so the views no longer call
        // into the fragment.
        view2131297361.setOnClickListener(null);
        view2131297361 = null;
        view2131297305.setOnClickListener(null);
        view2131297305 = null;
        view2131297234.setOnClickListener(null);
        view2131297234 = null;

        this.target = null;
    }

}
