/*
 * Base fragment that turns Handler messages into typed callbacks and prepares a loading dialog.
 * mHandler maps each message's what value to a MessageHandler.MessageCode and passes it, with obj,
 * first to the two-argument onMessageReceive hook and then to the three-argument one. Both hooks
 * do nothing here and are left for subclasses to override. onCreateView builds the dialog before
 * returning the default view.
 */
package com.vellevan.lky4CustIntegClient.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.vellevan.Controller.MessageHandler;
import com.vellevan.lky4CustIntegClient.R;

/**
 * 处理通知对象基类
 */
public class BaseFragment extends Fragment {

	public Dialog loadingDialog;
	private String keyword;
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// what is used as an enum ordinal, so it must lie within MessageCode.values(); a value
			// equal to the enum count, for example, throws ArrayIndexOutOfBoundsException before
			// either hook runs.
			MessageHandler.MessageCode code = MessageHandler.MessageCode.values()[msg.what];
			onMessageReceive(code, msg.obj);

			if (msg.getData() != null) {
				onMessageReceive(msg, code, msg.obj);
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		createLoadingDialog(getActivity());
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	public void createLoadingDialog(Context context) {
		// The null check keeps repeated onCreateView calls from replacing a dialog that already
		// exists.
		if (loadingDialog == null) {
			LayoutInflater inflater = LayoutInflater.from(getActivity());
			LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.loading_dialog, null);
			LinearLayout layout = (LinearLayout) ll.findViewById(R.id.dialog_view);
			loadingDialog = new Dialog(getActivity(), R.style.loading_dialog);
			loadingDialog.setCancelable(true);// 可以用“返回键”取消
			loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
			Window window = loadingDialog.getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();
			// A dim amount of zero leaves the content behind the dialog undimmed.
			lp.dimAmount = 0.0f;
			window.setAttributes(lp);
		}
	}

	protected void onMessageReceive(MessageHandler.MessageCode msgCode, Object result) {
	}

	protected void onMessageReceive(Message rawMsg, MessageHandler.MessageCode msgCode, Object result) {
	}
	public interface MyCallBack {
		// 修改信息的方法
		void callBack(String value);
	}

	public void NotifyDataChanged(String keyword) {
		this.keyword=keyword;
	}
}
