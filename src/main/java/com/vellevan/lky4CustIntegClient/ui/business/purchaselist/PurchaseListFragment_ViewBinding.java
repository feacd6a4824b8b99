/*
 * Binds the purchase cart fragment's fields to views in its inflated layout and routes clicks on
 * six views to the fragment's methods. The constructor looks up each view by id, casting where the
 * field needs a specific type, and keeps each clicked view in a field of its own. unbind then
 * clears the fragment's fields, removes those listeners and drops the target. unbind may run only
 * once per binding; a second call throws.
 */
package com.vellevan.lky4CustIntegClient.ui.business.purchaselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class PurchaseListFragment_ViewBinding<T extends PurchaseListFragment> implements Unbinder {
    /**
     * unbind sets this to null, and a null target means the bindings are already cleared.
     */
    protected T target;

    /**
     * These six fields hold the views that received click listeners, so unbind can remove those
     * listeners again.
     */
    private View view2131297046;
    private View view2131298549;
    private View view2131297157;
    private View view2131298485;
    private View view2131296410;
    private View view2131298360;

    @UiThread
    public PurchaseListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
        View view;
        // A view that has both a field and a click method is found once, cast to the field's type,
        // stored for unbind, and then given a listener that calls the fragment method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mImageBack' and method 'back'");
        target.mImageBack = Utils.castView(view, R.id.iv_back, "field 'mImageBack'", ImageView.class);
        view2131297046 = view;
        // DebouncingOnClickListener drops quick repeated clicks, so a fast double tap calls back()
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTextEdit' and method 'edit'");
        target.mTextEdit = Utils.castView(view, R.id.tv_edit, "field 'mTextEdit'", TextView.class);
        view2131298549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.edit();
            }
        });
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.sv_purchase, "field 'mSpringView'", SpringView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_purchase, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_purchase_select_all, "field 'mImageSelectAll' and method 'selectAll'");
        target.mImageSelectAll = Utils.castView(view, R.id.iv_purchase_select_all, "field 'mImageSelectAll'", ImageView.class);
        view2131297157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit_purchase, "field 'mTextCommit' and method 'commit'");
        target.mTextCommit = Utils.castView(view, R.id.tv_commit_purchase, "field 'mTextCommit'", TextView.class);
        view2131298485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commit();
            }
        });

        // Fields declared as plain View need no cast, so findRequiredView is used directly.
        target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'mEmptyView'");
        target.mEmptyImage = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mEmptyImage'", ImageView.class);
        target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mEmptyText'", TextView.class);
        target.mLayoutPurchase = Utils.findRequiredView(source, R.id.layout_purchase_list, "field 'mLayoutPurchase'");
        target.mViewDivider = Utils.findRequiredView(source, R.id.view_title_divider, "field 'mViewDivider'");
        target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");

        view = Utils.findRequiredView(source, R.id.btn_01, "field 'btnMall' and method 'goMall'");
        target.btnMall = Utils.castView(view, R.id.btn_01, "field 'btnMall'", CustomTextView.class);
        view2131296410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goMall();
            }
        });
        
        target.mTextTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTextTotalPrice'", TextView.class);
        target.mTextCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon_detail, "field 'mTextCoupon'", TextView.class);

        // R.id.title is bound only for its click method and has no field; it is a different id
        // from tv_title above.
        view = Utils.findRequiredView(source, R.id.title, "method 'scollTotop'");
        view2131298360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scollTotop();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of failing later on views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the fragment from holding on to views after they are gone.
        target.mTextTitle = null;
        target.mImageBack = null;
        target.mTextEdit = null;
        target.mSpringView = null;
        target.mRecyclerView = null;
        target.mImageSelectAll = null;
        target.mTextCommit = null;
        target.mEmptyView = null;
        target.mEmptyImage = null;
        target.mEmptyText = null;
        target.mLayoutPurchase = null;
        target.mViewDivider = null;
        target.mLayoutBottom = null;
        target.btnMall = null;
        target.mTextTotalPrice = null;
        target.mTextCoupon = null;

        // Each listener is an anonymous class that holds target, so removing it cuts the view's
        // reference to the fragment.
        view2131297046.setOnClickListener(null);
        view2131297046 = null;
        view2131298549.setOnClickListener(null);
        view2131298549 = null;
        view2131297157.setOnClickListener(null);
        view2131297157 = null;
        view2131298485.setOnClickListener(null);
        view2131298485 = null;
        view2131296410.setOnClickListener(null);
        view2131296410 = null;
        view2131298360.setOnClickListener(null);
        view2131298360 = null;
        // Clearing target last marks the binding as cleared for the check at the top of unbind.
        this.target = null;
    }
}
