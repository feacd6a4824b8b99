/*
 * Shows a consent dialog that cannot be cancelled. Its body text carries two tappable titles, and
 * each title opens a web page in CommWebViewActivity. Its agree button reports through an optional
 * callback and then closes the dialog. Callers use show(activity), which reuses any instance
 * already registered under TAG, and can then chain setAgreeClick on the returned dialog. After the
 * layout is inflated, onViewCreated looks up the views first, then builds the linked text and
 * binds the button, because both later steps read the looked-up fields.
 */
package com.vellevan.lky4CustIntegClient.ui.home.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;

/**
 * 同意相关协议弹窗
 */
public class ProtocolDialog extends DialogFragment implements View.OnClickListener {
    private TextView tv_content;
    private TextView tv_agree;

    /**
     * The class name doubles as the fragment-manager tag, so show() can find an instance that was
     * already added.
     */
    private static final String TAG = ProtocolDialog.class.getName();
    private static final String KEY_BUILDER = "KEY_BUILDER";

    /**
     * Set through setAgreeClick and may stay null; in that case a tap on the agree button only
     * dismisses the dialog.
     */
    private AgreeListener agreeClick;
    public DisagreeListener disagreeClick;

    /**
     * Attaches an empty arguments bundle; nothing in this class reads from it.
     */
    public static ProtocolDialog newInstance() {
        Bundle args = new Bundle();
        ProtocolDialog fragment = new ProtocolDialog();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_protocol, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // ColorDrawable(0) is fully transparent, so the window's default frame is replaced and
        // only the inflated layout's own background shows. The check runs on each resume and only
        // acts once the dialog and its window exist.
        if (null != getDialog() && null != getDialog().getWindow()) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initData();
        initViewState();
        bindListener();
    }

    /**
     * Marks the two titles inside the consent text as clickable spans. Each range comes from
     * indexOf on the same string the title was built into, so the start is never -1. The end is
     * start plus title length: the nine-character user agreement title gives start+9, and the
     * six-character privacy title gives start+6.
     */
    private void initViewState() {
        String userProtocolStr = "《易购星用户协议》";
        String protocol = "欢迎使用“易购星app”！我们非常重视您的个人信息和隐私保护。在您使用“易购星APP”服务之前，请仔细阅读"
                + userProtocolStr + "及《隐私政策》全部条款，我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。";
        String secretProtocolStr = "《隐私政策》";
        int startOfUserProtocol = protocol.indexOf(userProtocolStr);
        int endOfUserProtocol = startOfUserProtocol + userProtocolStr.length();
        int startOfSecretProtocol = protocol.indexOf(secretProtocolStr);
        int endOfSecretProtocol = startOfSecretProtocol + secretProtocolStr.length();
        ClickableSpan userProtocolClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intentmy = new Intent(getContext(), CommWebViewActivity.class);
                // Builds the page address by replacing every "@" in one config value with a second
                // config value, then passes the address and a page title as extras.
                String url = WxtClient.getConfig("app_laikeyi_agreement_url").replace("@", WxtClient.getConfig("app_phone_url_profix"));
                intentmy.putExtra("webUrl", url);
                intentmy.putExtra("title", "易购星用户协议");
                startActivity(intentmy);
            }

            // Replaces the default link look with a fixed colour in place of the theme's link
            // colour.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去掉下划线
                ds.setColor(Color.parseColor("#1372F7"));
            }
        };
        // Works the same as the user agreement span, but reads the privacy page's config key and
        // title.
        ClickableSpan secretProtocolClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intentmy = new Intent(getContext(), CommWebViewActivity.class);
                String url = WxtClient.getConfig("app_laikeyi_privacy_url").replace("@", WxtClient.getConfig("app_phone_url_profix"));
                intentmy.putExtra("webUrl", url);
                intentmy.putExtra("title", "隐私政策");
                startActivity(intentmy);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去掉下划线
                ds.setColor(Color.parseColor("#1372F7"));
            }
        };
        SpannableString protocolSpanStr = new SpannableString(protocol);
        protocolSpanStr.setSpan(userProtocolClickSpan, startOfUserProtocol, endOfUserProtocol, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        protocolSpanStr.setSpan(secretProtocolClickSpan, startOfSecretProtocol, endOfSecretProtocol, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, so
        // the titles would not open anything.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(protocolSpanStr);

        // The back key and outside taps do not close the dialog; only the click handler below
        // dismisses it.
        setCancelable(false);
    }

    private void initData() {

    }

    private void initView(View parent) {
        if (null == parent) {
            return;
        }

        tv_content = (TextView) parent.findViewById(R.id.tv_content);
        tv_agree = (TextView) parent.findViewById(R.id.tv_agree);
    }

    private void bindListener() {
        tv_agree.setOnClickListener(this);
    }

    /**
     * Returns null only when activity is null. If the activity is finishing or the dialog is
     * already added, the instance is returned without being shown again, so repeated calls never
     * stack two copies.
     */
    @Nullable
    public static ProtocolDialog show(FragmentActivity activity) {
        if (activity == null) {
            return null;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        // instanceof is also false for null, so a missing tag produces a new dialog.
        if (!(fragment instanceof ProtocolDialog)) {
            fragment = ProtocolDialog.newInstance();
        }

        if (!activity.isFinishing() && !fragment.isAdded()) {
            ((ProtocolDialog) fragment).show(fragmentManager, TAG);
        }
        return (ProtocolDialog) fragment;
    }

    public ProtocolDialog setAgreeClick(AgreeListener agreeClick) {
        this.agreeClick = agreeClick;
        return this;
    }

    public ProtocolDialog setDisagreeClick(DisagreeListener disagreeClick) {
        this.disagreeClick = disagreeClick;
        return this;
    }

    /**
     * Every click routed here dismisses the dialog, and only tv_agree invokes the callback first.
     * dismissAllowingStateLoss avoids the exception that dismiss() throws after the activity has
     * saved its state.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
                if (agreeClick != null) {
                    agreeClick.onAgree();
                }
                break;
            default:
                break;
        }
        dismissAllowingStateLoss();
    }

    public interface AgreeListener {
        void onAgree();
    }

    public interface DisagreeListener {
        void onDisagree();
    }

}
