/*
 * Connects the fragment's annotated fields and click methods to its inflated layout. The
 * constructor looks up each view by id and stores it in the fragment, and it attaches debouncing
 * listeners to the head image, title and publish views that call my, taptotop and publish. unbind
 * clears those fields and listeners and may run only once.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;

public class QuestionCommentReplyFragment_ViewBinding<T extends QuestionCommentReplyFragment> implements Unbinder {
    protected T target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners.
     */
    private View ivHeadView;
    private View titleView;
    private View publishView;

    @UiThread
    public QuestionCommentReplyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the layout has no iv_head view, so a layout mismatch
        // fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'my'");
        target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
        ivHeadView = view;
        // The debouncing listener drops repeated taps that arrive close together, which keeps one
        // activity from being started twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.my();
            }
        });
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.title, "field 'mTitle' and method 'taptotop'");
        target.mTitle = view;
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.taptotop();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_question_publish, "field 'imagePublish' and method 'publish'");
        target.imagePublish = Utils.castView(view, R.id.iv_question_publish, "field 'imagePublish'", ImageView.class);
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.publish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_head = null;
        target.mSpringView = null;
        target.mRecyclerView = null;
        target.mTitle = null;
        target.imagePublish = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment.
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        titleView.setOnClickListener(null);
        titleView = null;
        publishView.setOnClickListener(null);
        publishView = null;

        this.target = null;
    }
}
