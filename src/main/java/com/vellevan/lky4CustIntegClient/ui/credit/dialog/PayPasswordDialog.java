/*
 * Bottom sheet that collects a payment password from its own keyboard view and passes it to a
 * listener. Key presses append to the password field, capped at six characters. When the field
 * reports it is full, the sheet closes and the listener gets the text. The sheet is not
 * cancelable, so it closes only through a full password, the close icon or the forgot link, and
 * the forgot link opens the reset-password screen first.
 */
package com.vellevan.lky4CustIntegClient.ui.credit.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.setting.EditPayPasswordActivity;
import com.vellevan.lky4CustIntegClient.widgets.PasswordEditText;
import com.vellevan.lky4CustIntegClient.widgets.PasswordKeyboardView;

/**
 * descripe: 输入支付密码的弹窗
 *  请首先调用静态方法show()展示dialog，然后调用setFinishedListener()返回输入的密码
 *  注意：这里直接返回输入的密码，不对输入的密码进行验证
 */

public class PayPasswordDialog extends BottomSheetDialogFragment implements View.OnClickListener{

    /**
     * Fragment tag under which show() adds the sheet and later looks it up, so one instance per
     * activity is reused.
     */
    private static final String TAG = "PayPasswordDialog";

    private PasswordEditText pet_password;
    private PasswordKeyboardView pkv_board;
    private TextView tv_forgot;
    private ImageView iv_close;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_pay_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // findView must run first, because the later steps dereference the fields it fills.
        findView(view);
        initViewState();
        bindListener();
    }

    private void initViewState() {
        // Back presses and touches outside the sheet no longer dismiss it.
        setCancelable(false);
    }

    private void bindListener() {
        pkv_board.setIOnKeyboardListener(new PasswordKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(String text) {
                // Inserts beyond six characters are dropped, so the field never grows past six.
                if (pet_password.getText().length() < 6) {
                    pet_password.addPassword(text);
                }
            }

            @Override
            public void onDeleteKeyEvent() {
                pet_password.deletePassword();
            }
        });
        pet_password.setPasswordFullListener(password -> {
            // The sheet is dismissed before the callback runs. State loss is allowed, so the
            // dismiss does not throw if the activity state was already saved.
            dismissAllowingStateLoss();
            if (finishedListener != null) {
                finishedListener.finished(password);
            }
        });

        tv_forgot.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        // dismissListener is also forwarded from onDismiss, so a listener set any time before
        // dismissal is called.
        if (getDialog() != null) {
            getDialog().setOnDismissListener(dismissListener);
        }
    }

    /**
     * May stay null; it is read only when the password fills, so it can be set after show()
     * returns.
     */
    private PasswordFinishedListener finishedListener;
    public PayPasswordDialog setFinishedListener(PasswordFinishedListener finishedListener) {
        this.finishedListener = finishedListener;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any dismissal, whether from a full password, the close icon or the forgot link, reaches
        // the caller's listener here.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    private DialogInterface.OnDismissListener dismissListener;
    public PayPasswordDialog setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    private void findView(View parent) {
        pet_password = parent.findViewById(R.id.pet_password);
        pkv_board = parent.findViewById(R.id.pkv_board);
        tv_forgot = parent.findViewById(R.id.tv_forgot);
        iv_close = parent.findViewById(R.id.iv_close);
    }

    public interface PasswordFinishedListener {
        /**
         * 输入密码后进行回调
         * @param password
         */
        void finished(String password);
    }

    public static PayPasswordDialog newInstance() {
        Bundle args = new Bundle();
        PayPasswordDialog fragment = new PayPasswordDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reuses the sheet already registered under TAG, or creates one. It is shown only if it is not
     * yet added and the activity is not finishing, but the instance is returned either way so
     * callers can chain the setters.
     */
    public static PayPasswordDialog show(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (!(fragment instanceof PayPasswordDialog)) {
            fragment = newInstance();
        }

        if (!activity.isFinishing() && !fragment.isAdded()) {
            ((PayPasswordDialog) fragment).show(fragmentManager, TAG);
        }

        return (PayPasswordDialog) fragment;
    }

    @Override
    public void onClick(View v) {
        // The forgot link opens the reset screen before the shared dismiss below closes the sheet.
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_forgot:
                EditPayPasswordActivity.start(getActivity(), EditPayPasswordActivity.EditType.RESET);
                break;
        }

        dismissAllowingStateLoss();
    }
}
