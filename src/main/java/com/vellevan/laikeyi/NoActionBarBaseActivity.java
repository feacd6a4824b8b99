/*
 * Subclass of BaseActivity that repeats its progress dialog, action bar navigation, title and
 * result-check code in its own overrides. super.onCreate registers with AppManager and installs
 * the custom title view before this class's onCreate continues. It differs from the parent in one
 * default: the one-argument isResultOK shows a toast when the status is not 0.
 */
package com.vellevan.laikeyi;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.vellevan.laikeyi.client.bean.JniResultStatusBean;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;

import java.util.List;

public class NoActionBarBaseActivity extends BaseActivity implements ActionbarListNavListener {

	/**
	 * Separate from BaseActivity's private field of the same name; the overridden show and hide
	 * methods here use only this one.
	 */
	private ProgressDialog dialog;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getInstance().addBaseStck(this);
		
	}

	
	/**
	 * 显示进度对话框
	 * @param text
	 */
	@Override
	protected void showProcessDialog(String text, boolean isCanCancel,
			DialogInterface.OnCancelListener listener) {
		if (dialog == null) {
			dialog = new ProgressDialog(this);
		}
		// A dialog that is already showing is left as it is, so a second call's text and
		// cancelability are ignored until it is dismissed.
		if (!dialog.isShowing()) {
			if (text == null) {
				// A null text falls back to the R.string.process_internet message.
				text = getResources().getString(R.string.process_internet);
			}
			if (listener != null) {
				dialog.setOnCancelListener(listener);
			}
			dialog.setMessage(text);
			dialog.setCancelable(isCanCancel);
			
			dialog.show();
		}
	}
	
	/**
	 * 隐藏对话框
	 */
	@Override
	protected void hidenProcessDialog()
	{
		if (dialog!=null)	
			dialog.dismiss();
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) {
		case android.R.id.home:
			// The home/up button finishes this screen and consumes the event.
			finish();
			result = true;
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	
	@Override
	public boolean regActionBarListNav(List<? extends ShowTitleListener> data,
			ActionBar.OnNavigationListener listener) {
		boolean isOK = true;
		ActionBar ab = getActionBar();

		if (ab != null) {
			ab.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			ListNavAdapter adapter = new ListNavAdapter(this, data);
			// Items come from a ListNavAdapter built over data, and selections are reported to
			// listener.
			ab.setListNavigationCallbacks(adapter, listener);
		} else {
			isOK = false;
		}

		return isOK;
	}
	
	@Override
	public void removeActionBarListNav()
	{
		ActionBar ab = getActionBar();
		if (ab != null) {
			ab.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		}
	}
	
	private void initActionBar() {
		ActionBar ab = getActionBar();

		if (ab != null) {

			ab.setDisplayShowCustomEnabled(true);
			
			ab.setCustomView(R.layout.actionbar_title);
		}
	}
	
	@Override
	public void setActionBarTitle(String title)
	{
		ActionBar ab = getActionBar();

		if (ab != null) {

			// Assumes the custom view installed from R.layout.actionbar_title is a TextView.
			TextView tv = (TextView) ab.getCustomView();
			tv.setText(title);
		}
	}
	
	/**
	 * 判断返回结果是否ok，
	 * @param isShowToast 当出现无效时，是否弹出toast为
	 */
	@Override
	protected boolean isResultOK(JniResultStatusBean resultStatus,boolean isShowToast) {
		boolean res = false;
		// Status 0 succeeds. Status 101 toasts the fixed JNI error string, and any other status
		// toasts the bean's error description.
		if (resultStatus.getStatus() == 0) {
			res = true;
		} else if (resultStatus.getStatus() == 101) {
			if (isShowToast)
				AlertDialogs.getInstance().showShortToast(this,
						R.string.error_jni);
		} else
		{
			if (isShowToast)
				AlertDialogs.getInstance().showShortToast(this,
					resultStatus.getERRORDESC());
		}

		return res;
	}
	
	/**
	 * 判断返回结果是否ok，默认出现无效时弹出toast信息显示错误
	 */
	@Override
	protected boolean isResultOK(JniResultStatusBean resultStatus)
	{
		return isResultOK(resultStatus, true);
	}
}
