/*
 * Connects FragmentCompanyList's three header buttons and its list view to the inflated layout,
 * and disconnects them again. The constructor finds each required view by id, casts it into the
 * target's field, and for each button attaches a debounced click listener that calls the matching
 * fragment method. Button views are kept so unbind can detach their listeners. unbind then clears
 * the fields and the target, and may run only once.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView;
import com.vellevan.lky4CustIntegClient.R;

public class FragmentCompanyList_ViewBinding <T extends FragmentCompanyList> implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View viewSearchCompany;
    private View viewScan;
    private View viewAdd;

    @UiThread
    public FragmentCompanyList_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description names the
        // field and method for that error.
        view = Utils.findRequiredView(source, R.id.img_btn_search_company, "field 'img_btn_search_company' and method 'onCompSearch'");
        target.img_btn_search_company = Utils.castView(view, R.id.img_btn_search_company, "field 'img_btn_search_company'", ImageButton.class);
        viewSearchCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCompSearch();
            }
        });

        view = Utils.findRequiredView(source, R.id.img_btn_scan, "field 'img_btn_scan' and method 'onScan'");
        target.img_btn_scan = Utils.castView(view, R.id.img_btn_scan, "field 'img_btn_scan'", ImageButton.class);
        viewScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onScan();
            }
        });

        view = Utils.findRequiredView(source, R.id.img_btn_add, "field 'img_btn_add' and method 'onIndustrySelect'");
        target.img_btn_add = Utils.castView(view, R.id.img_btn_add, "field 'img_btn_add'", ImageButton.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onIndustrySelect();
            }
        });

        // The list view gets no click listener here, so it is not kept for unbind.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", PullToRefreshSwipeMenuListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.img_btn_search_company = null;
        target.img_btn_scan = null;
        target.img_btn_add = null;
        target.mListView = null;

        viewSearchCompany.setOnClickListener(null);
        viewSearchCompany = null;
        viewScan.setOnClickListener(null);
        viewScan = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;

        this.target = null;
    }
}
