/*
 * Connects CommunityDetailActivity's view fields and click handlers to the inflated layout. The
 * constructor finds each required view under source, casts it to the field's type and stores it on
 * target, and wires five clickable views to target's collect, clickMsg, comment, share and back
 * methods through Butter Knife's DebouncingOnClickListener. unbind undoes this in reverse: it
 * clears the target's fields, removes each listener, then drops target so a second call throws
 * IllegalStateException.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.commonlib.view.SpringView;
import com.vellevan.lky4CustIntegClient.R;

public class CommunityDetailActivity_ViewBinding<T extends CommunityDetailActivity> implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Each clicked view is kept here so unbind can remove its listener, including the back view
     * that has no field on target.
     */
    private View view2131297063;

    private View view2131297299;

    private View view2131298479;

    private View view2131297111;

    private View view2131297046;

    @UiThread
    public CommunityDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is of another type, so
        // the layout must contain every bound view.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
        View view;
        // The favourite icon is both a field and a click source, so it is stored on target and
        // kept in view2131297063.
        view = Utils.findRequiredView(source, R.id.iv_comment_fav, "field 'ivCommentFav' and method 'collect'");
        target.ivCommentFav = Utils.castView(view, R.id.iv_comment_fav, "field 'ivCommentFav'", ImageView.class);
        view2131297063 = view;
        // Debouncing drops repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collect();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_msg, "field 'layoutMsg' and method 'clickMsg'");
        target.layoutMsg = Utils.castView(view, R.id.layout_msg, "field 'layoutMsg'", FrameLayout.class);
        view2131297299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMsg();
            }
        });
        target.viewContainer = Utils.findRequiredView(source, R.id.layout_container, "field 'viewContainer'");
        target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", RelativeLayout.class);
        target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_video_msg, "field 'ivMsg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'comment'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        view2131298479 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.comment();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_interaction_share, "field 'ivInteractionShare' and method 'share'");
        target.ivInteractionShare = Utils.castView(view, R.id.iv_interaction_share, "field 'ivInteractionShare'", ImageView.class);
        view2131297111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        // The back view only gets a click handler; no field on target holds it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view2131297046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of touching already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.mSpringView = null;
        target.ivCommentFav = null;
        target.layoutMsg = null;
        target.viewContainer = null;
        target.layoutEmptyView = null;
        target.ivMsg = null;
        target.tvComment = null;
        target.ivInteractionShare = null;

        // Listeners are removed before the references go so the views no longer call into the
        // activity.
        view2131297063.setOnClickListener(null);
        view2131297063 = null;
        view2131297299.setOnClickListener(null);
        view2131297299 = null;
        view2131298479.setOnClickListener(null);
        view2131298479 = null;
        view2131297111.setOnClickListener(null);
        view2131297111 = null;
        view2131297046.setOnClickListener(null);
        view2131297046 = null;

        this.target = null;
    }
}
