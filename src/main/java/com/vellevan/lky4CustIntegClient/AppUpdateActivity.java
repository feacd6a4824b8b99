/*
 * Shows an app-update prompt built from an ObjectAppUpdate passed in the starting intent under
 * "objectAppUpdate": a version label, release notes rendered as HTML, and an update button. The
 * prompt ignores outside touches and the back key. The update button forwards the same object plus
 * its download path to DialogActivity, then closes this screen.
 */
package com.vellevan.lky4CustIntegClient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellevan.laikeyi.appendplug.setting.bean.UpdateDataBean;
import com.vellevan.model.ObjectAppUpdate;

public class AppUpdateActivity extends Activity implements View.OnClickListener {

    private WebView webview_upapp;
    private ScrollView scrollview_center;
    private ObjectAppUpdate objectAppUpdate;
    private String url;
    private UpdateDataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_app_apdate);
        // The intent must carry this extra, because initView reads from it without a null check.
        objectAppUpdate = (ObjectAppUpdate) getIntent().getSerializableExtra("objectAppUpdate");
        initView(objectAppUpdate);
    }

    private void initView(ObjectAppUpdate objectAppUpdate) {
        String version = "版本：V" + objectAppUpdate.getAppVersion();
        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        tv_version.setText(version);

        scrollview_center = (ScrollView) findViewById(R.id.scrollview_center);

        url = objectAppUpdate.getAppPath();

        webview_upapp = (WebView) findViewById(R.id.webview_upapp);

        webview_upapp.getSettings().setDefaultTextEncodingName("utf-8");
        // Remarks that are null or the literal text "null" hide the notes area entirely; otherwise
        // they are loaded as UTF-8 HTML with an empty base URL.
        if (objectAppUpdate.getAppRemarks() != null && !objectAppUpdate.getAppRemarks().equals("null")) {
            String remarks = objectAppUpdate.getAppRemarks();
            webview_upapp.loadDataWithBaseURL("", remarks, "text/html", "UTF-8", "");
        } else {
            scrollview_center.setVisibility(View.GONE);
        }
        findViewById(R.id.tv_update).setOnClickListener(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key on key-down so it cannot close the prompt; every other key takes
        // the default path.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //do nothing
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update:
                Intent it = new Intent(AppUpdateActivity.this, DialogActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("objectAppUpdate", objectAppUpdate);
                it.putExtras(mBundle);
                // The download path travels both inside the serialized object and as a separate
                // "url" extra.
                it.putExtra("url", url);
                startActivity(it);
                finish();
                break;
        }
    }
}
