package com.vellevan.lky4CustIntegClient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.EventBus.DownloadMessageEvent;
import com.vellevan.model.ObjectAppUpdate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The step after the update prompt: starts DownloadService on the package path ("url") and shows
 * that the new version is downloading. The service shows the progress as a notification and
 * installs the package when done; this window closes then, or when the user taps to go on.
 */
public class DialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_dialog_download);
        ObjectAppUpdate update = (ObjectAppUpdate) getIntent().getSerializableExtra("objectAppUpdate");
        TextView version = (TextView) findViewById(R.id.tv_version);
        if (update != null) {
            version.setText(getString(R.string.update_version, update.getAppVersion()));
        }
        findViewById(R.id.tv_confirm).setOnClickListener(v -> finish());
        Intent service = new Intent(this, DownloadService.class);
        service.putExtra(DownloadService.INTENT_URL, getIntent().getStringExtra("url"));
        startService(service);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloaded(DownloadMessageEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
