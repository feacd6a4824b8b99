/*
 * Full-screen modal dialog that shows one of two fixed title and button texts, chosen by a flag,
 * above a caller-supplied description. The constructor inflates and wires everything, so the
 * dialog is ready to show right after construction. An optional listener is told when the main
 * button is pressed; the close icon only dismisses.
 */
package com.vellevan.lky4CustIntegClient.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

public class CommunityForbiddenDialog extends Dialog {
    private View icClose;
    private TextView tvApply;
    private TextView tvTitle;
    private TextView tvDesc;

    /**
     * Optional and read at tap time, so it may be set any time after construction or left null.
     */
    private OnKnowMoreClick clickListener;

    public CommunityForbiddenDialog(@NonNull Context context, boolean isReport, String desc) {
        super(context, R.style.MemberDialog);
        init(context, isReport, desc);
    }

    private void init(Context context, boolean isReport, String desc) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_community_forbidden, null);
        setContentView(view);
        icClose = view.findViewById(R.id.ic_close);
        tvApply = view.findViewById(R.id.tv_apply);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDesc = view.findViewById(R.id.tv_desc);
        // Tapping outside does not cancel; the close icon, the main button or the back key close
        // it.
        setCanceledOnTouchOutside(false);
        // MATCH_PARENT in both directions plus a translucent status bar let the layout cover the
        // whole screen, including the status bar area.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setAttributes(params);
        // True gives the reported-and-banned title with an apply-to-unban button; false gives the
        // appeal-already-submitted title with a finish button.
        if (isReport) {
            tvApply.setText("申请解封");
            tvTitle.setText("您被他人举报封禁");
        } else {
            tvTitle.setText("您已提交申述，我们会尽快处理，请勿重复提交。");
            tvApply.setText("完成");
        }
        tvDesc.setText(desc);
        initClick();
    }

    private void initClick() {
        icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener runs with this dialog already
                // closing.
                dismiss();
                if (clickListener != null) {
                    clickListener.onClick();
                }
            }
        });
    }

    public void setClickListener(OnKnowMoreClick clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnKnowMoreClick {
        void onClick();
    }
}
