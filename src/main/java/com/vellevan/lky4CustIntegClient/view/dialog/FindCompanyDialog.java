/*
 * Bottom sheet showing the company phone number, with one entry that opens the dialer with it, one
 * that shows a short toast and one that closes the sheet. showDialog must run before any click is
 * handled, since it inflates the view and fills the fields that onClick reads. Each showDialog
 * call builds a new view and Dialog and replaces dlg, so dismissWindow closes only the latest one.
 * sendSMSMessage sends a text through the default SmsManager and reports the outcome in a toast.
 */
package com.vellevan.lky4CustIntegClient.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.constant.HomeConstant;
import com.vellevan.lky4CustIntegClient.util.CustomToast;

/**
 * 找企业
 *
 */
public class FindCompanyDialog implements View.OnClickListener {
    /**
     * Hosts the dialog, supplies the inflater and starts the dialer activity.
     */
    private Activity mActivity;
    private Dialog dlg;
    private TextView txtCall;
    private TextView txtSendMsg;
    private TextView txtTelNum;
    private TextView cancelTv;

    public FindCompanyDialog(Activity activity){
        this.mActivity = activity;
    }

    public void showDialog(){
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View shareV = inflater.inflate(R.layout.layout_find_company_dialog, null);

        initView(shareV);

        dlg = new Dialog(mActivity, R.style.YxDialog_Alert);
        Window w = dlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.x = 0;
        // A minimum width far wider than the window, with zero offsets and bottom gravity, makes
        // the sheet span the bottom edge.
        shareV.setMinimumWidth(10000);
        lp.y = 0;
        lp.gravity = Gravity.BOTTOM;
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(shareV);
        dlg.show();

        // Replaces the listener initView set on the same view; both only dismiss.
        shareV.findViewById(R.id.txtClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindow();
            }
        });
    }

    private void initView(View view){
        txtTelNum = (TextView)view.findViewById(R.id.txtTelNum);
        txtCall = (TextView)view.findViewById(R.id.txtCall);
        txtSendMsg = (TextView)view.findViewById(R.id.txtSendMsg);
        cancelTv=(TextView)view.findViewById(R.id.txtClose);

        txtCall.setOnClickListener(this);
        txtSendMsg.setOnClickListener(this);
        cancelTv.setOnClickListener(this);

        // The number comes from the HomeConstant singleton; whatever is shown here is what the
        // call entry dials.
        txtTelNum.setText(HomeConstant.getInstance().getCompanyTel());
    }

    @Override
    public void onClick(View v) {
        // Reads the displayed text rather than HomeConstant, so the dial action uses exactly what
        // initView put on screen.
        String tel = txtTelNum.getText().toString();
        switch (v.getId()){
            case R.id.txtCall:
                // ACTION_DIAL opens the dialer with the number filled in, for example tel:12345,
                // without placing the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
                break;
            case R.id.txtSendMsg:
                CustomToast.showToast(mActivity,"send msg",1000);
                break;
            case R.id.txtClose:
                dismissWindow();
                break;
        }
    }

    private void dismissWindow(){
        if(dlg != null){
            dlg.dismiss();
        }
    }

    /**
     * Sends one plain text message with no sent or delivery intents; any exception is caught, its
     * stack trace printed and a failure toast shown instead of it propagating.
     */
    protected void sendSMSMessage(String phoneNo , String message) {
        Log.i("Send SMS", "");
        try {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phoneNo, null, message, null, null);
            Toast.makeText(mActivity.getApplicationContext(), "SMS sent.",Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(mActivity.getApplicationContext(),"SMS faild, please try again.",Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
