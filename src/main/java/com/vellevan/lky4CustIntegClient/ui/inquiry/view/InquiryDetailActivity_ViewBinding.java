/*
 * Binds an InquiryDetailActivity's view fields and two click handlers to views found under a
 * source view, and undoes all of it in unbind. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the target. It then finds the back button and the
 * ll_first row, keeps both in fields, and attaches debounced listeners that call target.back() and
 * target.goToProduct(). unbind may run once after construction: it nulls every field, removes both
 * listeners and clears target, so a second call throws.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.view.RoundImage;

/**
 * The type parameter lets a subclass of InquiryDetailActivity be bound through the same fields.
 */
public class InquiryDetailActivity_ViewBinding<T extends InquiryDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect that the bindings are
     * already cleared.
     */
    protected T target;

    /**
     * The back button is kept so unbind can detach its listener.
     */
    private View view2131297046;

    /**
     * The ll_first row is kept for the same reason.
     */
    private View view2131296496;

    @UiThread
    public InquiryDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not of the given class; the quoted string only names the field in that message.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleName'", TextView.class);
        target.tvInquiryTitle = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'tvInquiryTitle'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'tvNum'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'tvSpec'", TextView.class);
        target.tvDeliveryDate = Utils.findRequiredViewAsType(source, R.id.textView280, "field 'tvDeliveryDate'", TextView.class);
        target.tvDz = Utils.findRequiredViewAsType(source, R.id.textView24, "field 'tvDz'", TextView.class);
        target.tvPattern = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'tvPattern'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'tvReceiveAddress'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'tvProductName'", TextView.class);
        target.ivProImage = Utils.findRequiredViewAsType(source, R.id.imageView20, "field 'ivProImage'", ImageView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'tvNote'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'tvUserName'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'tvPosition'", TextView.class);
        target.tvInquiryTime = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'tvInquiryTime'", TextView.class);
        // ivUserLogo is typed as RoundImage, so the view at imageView25 must be that class, not a
        // plain ImageView.
        target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.imageView25, "field 'ivUserLogo'", RoundImage.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'tvBrand'", TextView.class);
        target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'tvCloseTime'", TextView.class);
        target.ivOutOfDate = Utils.findRequiredViewAsType(source, R.id.imageView24, "field 'ivOutOfDate'", ImageView.class);
        // Here the description names the method the click will call; it is used only in the
        // not-found message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view2131297046 = view;
        // DebouncingOnClickListener ignores clicks until it re-enables itself on the main thread,
        // so a fast double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Tapping this row calls goToProduct, with the same debouncing as the back button.
        view = Utils.findRequiredView(source, R.id.ll_first, "method 'goToProduct'");
        view2131296496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToProduct();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field into a local so the null check and all the clearing act on one
        // reference.
        T target = this.target;
        // Reached on a second unbind, after this.target was set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleName = null;
        target.tvInquiryTitle = null;
        target.tvNum = null;
        target.tvSpec = null;
        target.tvDeliveryDate = null;
        target.tvDz = null;
        target.tvPattern = null;
        target.tvReceiveAddress = null;
        target.tvProductName = null;
        target.ivProImage = null;
        target.tvNote = null;
        target.tvUserName = null;
        target.tvPosition = null;
        target.tvInquiryTime = null;
        target.ivUserLogo = null;
        target.tvBrand = null;
        target.tvCloseTime = null;
        target.ivOutOfDate = null;

        // Each listener captures target, so removing them drops that reference from the views.
        view2131297046.setOnClickListener(null);
        view2131297046 = null;
        view2131296496.setOnClickListener(null);
        view2131296496 = null;

        // Marks the binding as cleared; any later unbind throws.
        this.target = null;
    }
}
