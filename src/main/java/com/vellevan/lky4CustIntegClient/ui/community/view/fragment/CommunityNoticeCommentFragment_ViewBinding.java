/*
 * Butterknife binder for CommunityNoticeCommentFragment. The constructor looks up the list and the
 * SpringView by id in the inflated layout and assigns them to the fragment's package-private
 * fields. unbind clears them again, and each binder serves one target and can be unbound once.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class CommunityNoticeCommentFragment_ViewBinding<T extends CommunityNoticeCommentFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CommunityNoticeCommentFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecycleView = null;
        target.mSpringView = null;

        this.target = null;
    }
}
