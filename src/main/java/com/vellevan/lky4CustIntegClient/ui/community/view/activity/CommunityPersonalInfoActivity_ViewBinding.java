/*
 * Butter Knife binding for CommunityPersonalInfoActivity's profile screen. The constructor looks
 * up each required view in source and assigns it to the matching activity field. For clickable
 * views it also installs a debouncing listener that calls the activity's handler. A view that is
 * both a field and a click target is found once and then cast, while views used only for clicks
 * get no activity field. The ten private View fields hold every view that got a listener so that
 * unbind() can detach them; unbind() then nulls all the activity fields and the target.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellevan.commonlib.view.SpringView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.view.ExpandableTextView;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.lky4CustIntegClient.widget.VerticalScrollLayout;
import com.vellevan.lky4CustIntegClient.widgets.NoScrollViewPager;
import com.vellevan.lky4CustIntegClient.widgets.SlidingTabLayout;

public class CommunityPersonalInfoActivity_ViewBinding <T extends CommunityPersonalInfoActivity>implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind(). A null value here marks the binding as
     * already cleared.
     */
    protected T target;
    /**
     * Each of these keeps the view a listener was set on. Several of them have no activity field,
     * so this is the only way unbind() can reach them.
     */
    private View ivIdentificationStatusView;
    private View tvLoginView;
    private View ivReportView;
    private View tvForbiddenView;
    private View llFriendsView;
    private View llFollowView;
    private View llFansView;
    private View llAddFollowView;
    private View tvSendMessageView;
    private View ivBackView;

    /**
     * Must run on the UI thread, with the activity's inflated layout as source. A missing id, or a
     * view of the wrong class, throws at once, so a layout change that drops one of these ids
     * breaks the screen as soon as it opens. Fields are set in the order written, so a throw
     * partway through leaves the earlier fields set and the later ones null.
     */
    @UiThread
    public CommunityPersonalInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_card_danymic, "field 'mTabLayout'", SlidingTabLayout.class);
        // The pager must be a NoScrollViewPager, so the layout's vp_dynamic element has to be that
        // class or a subclass of it.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_dynamic, "field 'mViewPager'", NoScrollViewPager.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.vsl_view, "field 'mScrollLayout'", VerticalScrollLayout.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mUserName'", TextView.class);
        target.mPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mPosition'", TextView.class);
        target.mFansEachOther = Utils.findRequiredViewAsType(source, R.id.tv_fav_each_other_num, "field 'mFansEachOther'", TextView.class);
        target.mFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'mFollow'", TextView.class);
        target.mFans = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'mFans'", TextView.class);

        View view;
        // The message names both the field and the handler, because this one lookup serves both
        // roles and the error text should cover both.
        view = Utils.findRequiredView(source, R.id.iv_identification_status,
                "field 'ivIndentificationStatus' and method 'identifyExpert'");
        // castView checks the view already found against ImageView instead of searching the tree a
        // second time.
        target.ivIndentificationStatus = Utils.castView(view, R.id.iv_identification_status,
                "field 'ivIndentificationStatus'", ImageView.class);
        ivIdentificationStatusView = view;
        // The debouncing listener drops extra taps while an earlier one is still pending, so a
        // quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.identifyExpert();
            }
        });
        target.mIdentificationType = Utils.findRequiredViewAsType(source, R.id.tv_identification_type,
                "field 'mIdentificationType'", TextView.class);
        target.ivExpert = Utils.findRequiredViewAsType(source, R.id.iv_expert, "field 'ivExpert'", ImageView.class);
        target.headerImage = Utils.findRequiredViewAsType(source, R.id.qy_iv_head, "field 'headerImage'", RoundImage.class);
        target.mServiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mServiceAddress'", TextView.class);
        target.mServiceAddressLeft = Utils.findRequiredViewAsType(source, R.id.tv_service_address,
                "field 'mServiceAddressLeft'", TextView.class);
        // tv_range must be an ExpandableTextView in the layout, not a plain TextView, or the typed
        // lookup throws.
        target.mServiceRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'mServiceRange'", ExpandableTextView.class);
        // Login, report and forbidden follow the same find, cast and listen pattern as the
        // identification icon.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'login'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.login();
            }
        });
        target.tvDescrible = Utils.findRequiredViewAsType(source, R.id.tv_describle, "field 'tvDescrible'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'report'");
        target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
        ivReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.report();
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llBottom'", LinearLayout.class);
        target.tvDynamicTitle = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_title, "field 'tvDynamicTitle'", TextView.class);
        target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_forbidden, "field 'tvForbidden' and method 'forbidden'");
        target.tvForbidden = Utils.castView(view, R.id.tv_forbidden, "field 'tvForbidden'", TextView.class);
        tvForbiddenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forbidden();
            }
        });
        // rootView and mSpringView are bound as plain fields and have no click handler.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
        // From here on, views are bound only for clicks. The activity gets no field for them, so
        // the private View field is the only reference unbind() has.
        view = Utils.findRequiredView(source, R.id.ll_friends, "method 'friendClick'");
        llFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.friendClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_follow, "method 'followClick'");
        llFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.followClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fans, "method 'fansClick'");
        llFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fansClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_follow, "method 'addFollowClick'");
        llAddFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addFollowClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_message, "method 'sendMessage'");
        tvSendMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        ivBackView = view;
        // Each listener captures target as a final local, so it keeps calling into the activity
        // until unbind() removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }
    /**
     * Throws IllegalStateException on a second call. Activity fields are cleared first, then each
     * of the ten listeners is detached before its view reference is dropped, and target is cleared
     * last.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, activity code that reads these fields sees null instead of views from a
        // torn-down layout.
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mScrollLayout = null;
        target.mUserName = null;
        target.mPosition = null;
        target.mFansEachOther = null;
        target.mFollow = null;
        target.mFans = null;
        target.ivIndentificationStatus = null;
        target.mIdentificationType = null;
        target.ivExpert = null;
        target.headerImage = null;
        target.mServiceAddress = null;
        target.mServiceAddressLeft = null;
        target.mServiceRange = null;
        target.tvLogin = null;
        target.tvDescrible = null;
        target.ivReport = null;
        target.llBottom = null;
        target.tvDynamicTitle = null;
        target.llTabLayout = null;
        target.tvFollow = null;
        target.tvForbidden = null;
        target.rootView = null;
        target.mSpringView = null;

        // Each anonymous listener holds target, so removing it stops a view that outlives the
        // activity from keeping the activity reachable.
        ivIdentificationStatusView.setOnClickListener(null);
        ivIdentificationStatusView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        ivReportView.setOnClickListener(null);
        ivReportView = null;
        tvForbiddenView.setOnClickListener(null);
        tvForbiddenView = null;
        llFriendsView.setOnClickListener(null);
        llFriendsView = null;
        llFollowView.setOnClickListener(null);
        llFollowView = null;
        llFansView.setOnClickListener(null);
        llFansView = null;
        llAddFollowView.setOnClickListener(null);
        llAddFollowView = null;
        tvSendMessageView.setOnClickListener(null);
        tvSendMessageView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        // Cleared last, so the guard above only trips once every other reference has been
        // released.
        this.target = null;
    }



}
