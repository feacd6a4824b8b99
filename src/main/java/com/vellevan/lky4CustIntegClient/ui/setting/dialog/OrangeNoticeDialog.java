/*
 * Shows a 300 by 300 dp notice dialog with a content text and a single confirm button. show reuses
 * the dialog already registered under TAG or makes a new one, and returns it so setContent and
 * setConfirmText can be chained. The texts are copied into the views only in onViewCreated, so
 * changing them later leaves a dialog already on screen unchanged. Both texts are kept in the
 * saved-instance bundle and come back after the system recreates the dialog, but the
 * ConfirmListener does not. Tapping confirm runs the listener, if one is set, and then dismisses
 * the dialog.
 */
package com.vellevan.lky4CustIntegClient.ui.setting.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Strings;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.UIUtils;

public class OrangeNoticeDialog extends DialogFragment {


    /**
     * The fragment-manager tag that show uses to find an existing instance, so repeated calls do
     * not stack copies.
     */
    private static final String TAG = "OrangeNoticeDialog";
    /**
     * Bundle keys under which onSaveInstanceState stores the two texts and onCreate restores them.
     */
    private static final String KEY_CONFIRM_TEXT = "confirm_text";
    private static final String KEY_CONTENT = "content";

    @BindView(R.id.tv_confirm)
    protected TextView tv_confirm;
    @BindView(R.id.tv_content)
    protected TextView tv_content;
    private String confirmText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state; getString keeps the current field when its
        // key is absent.
        if (savedInstanceState != null) {
            confirmText = savedInstanceState.getString(KEY_CONFIRM_TEXT, confirmText);
            content = savedInstanceState.getString(KEY_CONTENT, content);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // After recreation the setters are not called again, so these saved values are the only
        // source of the texts.
        outState.putString(KEY_CONFIRM_TEXT, confirmText);
        outState.putString(KEY_CONTENT, content);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_set_pay_password, container, false);
        // Binds tv_confirm and tv_content, which initViewState needs, and routes the confirm tap
        // to onConfirm.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initViewState();
    }

    private void initViewState() {
        // A null or empty confirmText shows the setting_go_set string instead.
        tv_confirm.setText(TextUtils.isEmpty(confirmText)?getString(R.string.setting_go_set):confirmText);
        tv_content.setText(Strings.nullToEmpty(content));
    }

    /**
     * Runs once for each confirm tap, before the dialog is dismissed.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    private ConfirmListener confirmListener;
    private String content;

    /**
     * Returns this for chaining; it is shown only if set before onViewCreated runs.
     */
    public OrangeNoticeDialog setConfirmText(String confirmText){
        this.confirmText = confirmText;
        return this;
    }


    public OrangeNoticeDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog or its window may be null, so both are checked before styling.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent background, then a 300 by 300 dp window converted to pixels; this runs
            // again on each resume.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().getWindow().setLayout(UIUtils.dip2px(300), UIUtils.dip2px(300));
        }
    }

    @OnClick(R.id.tv_confirm)
    void onConfirm() {
        // A dialog the system recreated has lost its listener; the tap then only closes it.
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        // dismissAllowingStateLoss still closes the dialog after the activity has saved its state,
        // where dismiss would throw.
        dismissAllowingStateLoss();
    }

    /**
     * The arguments bundle stays empty; the texts are passed through the setters.
     */
    public static OrangeNoticeDialog newInstance() {
        Bundle args = new Bundle();

        OrangeNoticeDialog fragment = new OrangeNoticeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static OrangeNoticeDialog show(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(TAG);

        if (!(fragment instanceof OrangeNoticeDialog)) {
            fragment = newInstance();
        }
        // Nothing is shown while the activity is finishing or when the dialog is already added,
        // but the instance is still returned.
        if (!activity.isFinishing() && fragment != null && !fragment.isAdded()) {
            ((OrangeNoticeDialog) fragment).show(fm, TAG);
        }
        return (OrangeNoticeDialog) fragment;
    }
}
