/*
 * Settings screen with a single toggle for message notifications. The toggle starts from the
 * stored "receive_Message" preference, which defaults to true. Every change is passed to
 * NotificationManager through setNotificationState and then toggleNotification.
 */
package com.vellevan.lky4CustIntegClient;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.manager.NotificationManager;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;

public class ActivitySettingMessage extends BaseAppCompatActivity implements View.OnClickListener{

	private ToggleButton tgbtn; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		StatusBarUtil.statusBarLightModeHasTheme(this);
		ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), this.getWindow());
		super.onCreate(savedInstanceState);
		AppManager.getInstance().addBaseStck(this);
		setContentView(R.layout.activity_settingmessage);
		Boolean receiver_message = PreferenceUtils.getPrefBoolean(ActivitySettingMessage.this, "receive_Message", true);
		// initView assigns tgbtn, so it has to run before the listener is attached below.
		initView();
		tgbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				NotificationManager.getInstance().setNotificationState(isChecked);
				NotificationManager.getInstance().toggleNotification(isChecked);
			}
		});
		// setChecked runs after the listener is attached. If the stored value differs from the
		// button's current state, the listener fires and hands that value to NotificationManager.
		tgbtn.setChecked(receiver_message);
	}

	private void initView(){
		TextView tv_title = (TextView) findViewById(R.id.tv_title);
		tgbtn = (ToggleButton) findViewById(R.id.tgbtn);
		tv_title.setText("消息通知");
		findViewById(R.id.iv_back).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case  R.id.iv_back:
				// The back icon removes this activity through AppManager.
				AppManager.getInstance().killBaseActivity(ActivitySettingMessage.this);
				break;
		}
	}
}
