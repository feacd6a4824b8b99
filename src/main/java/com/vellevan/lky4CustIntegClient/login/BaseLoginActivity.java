/*
 * Base for login-related screens that share a toolbar with a title text and a back arrow; the back
 * arrow closes the activity unless a subclass overrides handleBack.
 */
package com.vellevan.lky4CustIntegClient.login;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;

public abstract class BaseLoginActivity<T> extends BaseAppCompatActivity {
    @BindView(R.id.title)
    protected Toolbar toolbar;
    @BindView(R.id.actionbar_black_title)
    protected TextView titleView;

    @OnClick(R.id.actionbar_black_back)
    protected void handleBack() {
        finish();
    }
}
