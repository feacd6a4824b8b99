/*
 * Entry screen with a login button that opens ActivityWeclome and then removes itself through
 * AppManager. It forwards "wxlogin" set to "true", the launching intent's data URI and its
 * "compid" extra. The message layout is registered as a click target, but onClick has no case for
 * its id, so tapping it does nothing.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.vellevan.lky4CustIntegClient.base.BaseAppCompateNoSwipeActivity;

public class ActivityWXLogin extends BaseAppCompateNoSwipeActivity
				implements View.OnClickListener{
	
	private RelativeLayout btn_wxlogin;
	private RelativeLayout realayout_message;
	private Intent intent;
	
	
	private static final int MSG_USERID_FOUND = 1;
	private static final int MSG_LOGIN = 2;
	private static final int MSG_AUTH_CANCEL = 3;
	private static final int MSG_AUTH_ERROR = 4;
	private static final int MSG_AUTH_COMPLETE = 5;
	private static final int MSG_AUTH_GOCOMPANYLIST = 6;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wx_login);
		AppManager.getInstance().addBaseStck(this);
		
		// The launching intent is kept so that onClick can copy its data and its "compid" extra
		// into the next screen.
		intent = getIntent();
		realayout_message = (RelativeLayout) findViewById(R.id.realayout_message);
		realayout_message.setOnClickListener(this);
		
		btn_wxlogin = (RelativeLayout) findViewById(R.id.btn_wxlogin);
		btn_wxlogin.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_wxlogin:
			// The button is disabled first, so a second tap before this activity closes cannot
			// start a second ActivityWeclome.
			btn_wxlogin.setClickable(false);
			Intent reintent = new Intent(ActivityWXLogin.this,ActivityWeclome.class);
			reintent.putExtra("wxlogin", "true");
			reintent.setData(intent.getData());
			String id=intent.getStringExtra("compid");
			String id1=intent.getStringExtra("compid");
			Log.d("DDD", id+" ----"+id1);
			// The company id is passed on unchanged and may be null when the launching intent has
			// no such extra.
			reintent.putExtra("compid", intent.getStringExtra("compid"));
			startActivity(reintent);
			AppManager.getInstance().killBaseActivity(ActivityWXLogin.this);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
