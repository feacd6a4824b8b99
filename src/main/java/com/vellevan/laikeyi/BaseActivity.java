/*
 * Base screen that registers itself with AppManager on creation, installs a custom title view in
 * the action bar, and gives subclasses several helpers: a reusable progress dialog, action bar
 * list navigation backed by ListNavAdapter, and a check of JniResultStatusBean results that can
 * show error toasts. The navigation and title methods implement ActionbarListNavListener, and each
 * one returns quietly when getActionBar yields null. setActionBarTitle depends on initActionBar
 * having set a TextView-rooted custom view during onCreate.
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
import com.vellevan.lky4CustIntegClient.SwipeBackFragment;

import java.util.List;

public class BaseActivity extends SwipeBackFragment implements ActionbarListNavListener {

	/**
	 * Created lazily on the first showProcessDialog call and reused afterwards, so
	 * hidenProcessDialog does nothing before then.
	 */
	private ProgressDialog dialog;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getInstance().addBaseStck(this);
		initActionBar();
		
	}

	
	/**
	 * 显示进度对话框
	 * @param text
	 */

	protected void showProcessDialog(String text, boolean isCanCancel,
			DialogInterface.OnCancelListener listener) {
		if (dialog == null) {
			dialog = new ProgressDialog(this);
		}
		// While the dialog is already showing, a second call changes nothing: the text, listener
		// and cancelability stay as first set.
		if (!dialog.isShowing()) {
			if (text == null) {
				text = getResources().getString(R.string.process_internet);
			}
			// A null listener leaves any earlier cancel listener in place on the reused dialog.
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
	protected void hidenProcessDialog()
	{
		if (dialog!=null)	
			dialog.dismiss();
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) {
		// The home/up button closes this screen and reports the item as handled.
		case android.R.id.home:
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
			// List mode makes the bar show the adapter's items as a drop-down, and each selection
			// goes to listener.
			ab.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
			ListNavAdapter adapter = new ListNavAdapter(this, data);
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

			// The cast assumes the root of R.layout.actionbar_title is a TextView.
			TextView tv = (TextView) ab.getCustomView();
			tv.setText(title);
		}
	}
	
	/**
	 * 判断返回结果是否ok，
	 * @param isShowToast 当出现无效时，是否弹出toast为
	 */
	protected boolean isResultOK(JniResultStatusBean resultStatus,boolean isShowToast) {
		boolean res = false;
		// Status 0 means success. Status 101 toasts the fixed R.string.error_jni text, and any
		// other status toasts the bean's own error description.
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
	 * 判断返回结果是否ok，默认出现无效时不弹出toast
	 */
	protected boolean isResultOK(JniResultStatusBean resultStatus)
	{
		// The one-argument form never shows a toast.
		return isResultOK(resultStatus, false);
	}
}
