/*
 * Binds the title TextView and tab layout fields from the layout and wires clicks on iv_back to
 * target.back() through a DebouncingOnClickListener, which filters rapid repeated clicks. The back
 * view is kept in backView so unbind can detach its listener, then unbind clears every field and
 * drops the target. A missing or mistyped view makes the lookups fail with the quoted field or
 * method name in the message.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.CommonTabLayout;

public class FavoritesActivity_ViewBinding<T extends FavoritesActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener, which otherwise would keep a reference to
     * the activity.
     */
    private View backView;

    @UiThread
    public FavoritesActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_favorites, "field 'mTabLayout'", CommonTabLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTextTitle = null;
        target.mTabLayout = null;
        // The listener is detached before the reference is dropped, since afterwards there would
        // be no way to reach it.
        backView.setOnClickListener(null);
        backView = null;
        this.target = null;
    }
}
