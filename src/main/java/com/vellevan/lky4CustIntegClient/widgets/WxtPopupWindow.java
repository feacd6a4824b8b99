/*
 * A PopupWindow whose content lays out behind the status bar on API 19 and above, using stable
 * fullscreen layout flags. The flags are set in the view-taking constructor and again each time
 * setContentView is called. The Context constructor sets no flags itself and relies on a later
 * setContentView call.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

public  class WxtPopupWindow extends PopupWindow {

    private Context mContext;

    public WxtPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        if (Build.VERSION.SDK_INT >= 19) {//内容布局延伸到状态栏区域
            contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }




    public WxtPopupWindow(Context context){
        super(context);
        this.mContext=context;
    }

    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
        if (Build.VERSION.SDK_INT >= 19 ) {
            contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
