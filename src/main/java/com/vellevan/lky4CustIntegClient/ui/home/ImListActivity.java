package com.vellevan.lky4CustIntegClient.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;

/**
 * The message list as a screen of its own (opened from a company page's menu): a title bar over
 * the same ImListFragment the message tab shows.
 */
public class ImListActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_list);
        ((TextView) findViewById(R.id.tv_title)).setText("消息");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, new ImListFragment())
                    .commitAllowingStateLoss();
        }
    }
}
