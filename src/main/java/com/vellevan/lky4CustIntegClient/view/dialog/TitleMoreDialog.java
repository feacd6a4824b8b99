/*
 * Top-anchored popup menu with three entries, each closing the menu after its action: two show a
 * toast and one opens FindCompanyDialog. The Dialog and its view are built once in the constructor
 * and reused by every showDialog call. The company-phone entry and its divider line are hidden
 * when no company phone number is set, a choice made once at construction.
 */
package com.vellevan.lky4CustIntegClient.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.constant.HomeConstant;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.UIUtils;

/**
 * 标题栏更多
 *
 */
public class TitleMoreDialog implements View.OnClickListener{
    /**
     * Used for toasts, the screen width and as host of the company dialog; setActivity swaps it,
     * but dlg stays bound to the constructor's activity.
     */
    private Activity mActivity;
    private Dialog dlg;
    private View mView;
    private LinearLayout messageLayout;
    private LinearLayout homeLayout;
    private LinearLayout mallLayout;
    private TextView txtLine;

    public TitleMoreDialog(Activity mActivity){
        this.mActivity = mActivity;

        dlg = new Dialog(mActivity, R.style.YxTopDialog_Alert);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        mView = inflater.inflate(R.layout.layout_more_bar_dialog, null);

        initView(mView);
    }

    public void setActivity(Activity activity){
        this.mActivity = activity;
    }

    public void showDialog(){
        Window w = dlg.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        int width = UIUtils.getScreenWidth(mActivity);
        // Shifts the menu right by 35% of the screen width, for example 1080 px wide gives x =
        // 378, and 100 px down from the top.
        lp.x = new Double(width*0.35).intValue();
        lp.y = 100;
        lp.gravity = Gravity.TOP;
        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true);
        dlg.setContentView(mView);
        dlg.show();
    }

    public void dismissDialog(){
        if (dlg != null){
            dlg.dismiss();
        }
    }

    private void initView(View view){
        messageLayout = view.findViewById(R.id.more_dialog_message_layout);
        homeLayout = view.findViewById(R.id.more_dialog_home_layout);
        mallLayout = view.findViewById(R.id.more_dialog_mall_layout);
        txtLine = view.findViewById(R.id.txtLine);

        messageLayout.setOnClickListener(this);
        homeLayout.setOnClickListener(this);
        mallLayout.setOnClickListener(this);

        // Visibility is fixed here at construction; a phone number set later does not reveal the
        // entry on an existing instance.
        String tel = HomeConstant.getInstance().getCompanyTel();
        if(TextUtils.isEmpty(tel)){
            homeLayout.setVisibility(View.GONE);
            txtLine.setVisibility(View.GONE);
        }else {
            homeLayout.setVisibility(View.VISIBLE);
            txtLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.more_dialog_mall_layout:
                CustomToast.showToast(mActivity,"找企业",1000);
                dismissDialog();
                break;
            case R.id.more_dialog_home_layout:
                // Opens the company dialog before closing this menu.
                findCompanyDialog();
                dismissDialog();
                break;
            case R.id.more_dialog_message_layout:
                CustomToast.showToast(mActivity,"添加桌面",1000);
                dismissDialog();
                break;
        }
    }

    /**
     * Builds a new FindCompanyDialog on the current mActivity for each call.
     */
    public void findCompanyDialog(){
        FindCompanyDialog dialog = new FindCompanyDialog(mActivity);
        dialog.showDialog();
    }
}
