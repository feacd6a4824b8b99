/*
 * Builds and shows Android dialogs and toasts from one shared instance obtained through
 * getInstance. The stock AlertDialog helpers are created, shown and then forgotten. The
 * full-screen custom dialogs inflate a layout, wire its buttons to the caller's listener
 * interfaces, and keep the current dialog in confirmDialog so that dismissConfirmDialog can close
 * it later. Buttons on these custom dialogs only clear a showing flag and call back; they never
 * close the dialog themselves. The order-quantity dialogs add a stepper whose minus and plus
 * images move the count between a minimum and 9999, and a blocking progress dialog is held in its
 * own field, opened and closed by a separate pair of calls.
 */
package com.vellevan.laikeyi.util;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;

@SuppressLint("WrongViewCast")
public class AlertDialogs {
	public interface ConfirmClickListener {// 确定事件监听类
		public void doConfirm();
	}
	/**
	 * Confirm callback for the quantity dialogs; it receives the stepper field's text exactly as
	 * shown, not a parsed number.
	 */
	public interface ConfirmClickListenerretunnum {// 结算确定事件监听类
		public void doConfirm(String number);
	}
	public interface ConcelClickListener {// 取消事件监听类
		public void doCancel();
	}

	public static final int TOAST_TYPE_INFO = Color.WHITE;
	public static final int TOAST_TYPE_WARN = Color.BLUE;
	public static final int TOAST_TYPE_ERROR = Color.RED;

	/**
	 * These equal Toast.LENGTH_SHORT and Toast.LENGTH_LONG, so they can be passed as showTime to
	 * showCustomToast.
	 */
	public static final int TOAST_TIME_SHORT = 0;
	public static final int TOAST_TIME_LONG = 1;

	/**
	 * Created eagerly when the class loads; with the private constructor this is the only
	 * instance, so every dialog field and showing flag below is shared by all callers.
	 */
	private static AlertDialogs instance = new AlertDialogs();

	private AlertDialogs() {
	}

	public static AlertDialogs getInstance() {
		return instance;
	}

	// ////////////////////////////////AlertDialog////////////////////////////////
	public void showListDialog(Context context, String title,
			final CharSequence[] list,
			DialogInterface.OnClickListener onclickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// With setItems, tapping a row calls the listener with the row index and then closes the
		// dialog; back and an outside tap also cancel it.
		builder.setTitle(title).setCancelable(true).setItems(list, onclickListener);
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();		
	}
	
	/**
	 * Returns the shown dialog so the caller can keep a handle and dismiss it; the adapter
	 * supplies the rows and the listener gets the tapped position.
	 */
	public AlertDialog showListDialog(Context context, String title,
			final BaseAdapter adapter,
			DialogInterface.OnClickListener onclickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title).setCancelable(true)
				.setAdapter(adapter, onclickListener);
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		return dialog;
	}

	public void showBaseDialog(Context context, String title, String detail,
			String leftBtnText,
			DialogInterface.OnClickListener leftListener,
			String rightBtnText,
			DialogInterface.OnClickListener rightListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(true);
		if (title != null) {
			builder.setTitle(title);
		}
		if (detail != null) {
			builder.setMessage(detail);
		}
		// Each button is added only when both its text and its listener are non-null, so a null
		// for either leaves that button out; left is the positive button and right the negative
		// one, and a null title or detail is likewise skipped.
		if (leftBtnText != null && leftListener != null) {
			builder.setPositiveButton(leftBtnText, leftListener);
		}

		if (rightBtnText != null && rightListener != null) {
			builder.setNegativeButton(rightBtnText, rightListener);
		}
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	public void showTreeBtnDialog(Context context, View view,
			String leftBtnText, DialogInterface.OnClickListener leftListener,
			String midBtnText, DialogInterface.OnClickListener midListener,
			String rightBtnText, DialogInterface.OnClickListener rightListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(true);
		// The view is optional; with no view and no buttons the dialog shows empty.
		if (view != null) {
			builder.setView(view);
		}
		if (leftBtnText != null && leftListener != null) {
			builder.setPositiveButton(leftBtnText, leftListener);
		}
		if (midBtnText != null && midListener != null) {
			// Same rule as showBaseDialog, with the middle button placed as the neutral button.
			builder.setNeutralButton(midBtnText, midListener);
		}
		if (rightBtnText != null && rightListener != null) {
			builder.setNegativeButton(rightBtnText, rightListener);
		}

		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Like showTreeBtnDialog without the middle button.
	 */
	public void showViewDialog(Context context, View view, String leftBtnText,
			DialogInterface.OnClickListener leftListener, String rightBtnText,
			DialogInterface.OnClickListener rightListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(true);
		if (view != null) {
			builder.setView(view);
		}
		if (leftBtnText != null && leftListener != null) {
			builder.setPositiveButton(leftBtnText, leftListener);
		}

		if (rightBtnText != null && rightListener != null) {
			builder.setNegativeButton(rightBtnText, rightListener);
		}
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	
	/**
	 * One confirm button labelled from R.string.confirm that only dismisses; back and an outside
	 * tap also close the dialog.
	 */
	public void showAlertDialog(Context context, String title, String content) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title).setCancelable(true).setMessage(content)
				.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Months follow DatePickerDialog, so month is zero-based (0 for January); the chosen date
	 * reaches dateListener when the user sets it.
	 */
	public void showDatePickerDialog(Context context,
			DatePickerDialog.OnDateSetListener dateListener, int yerar,
			int month, int day) {

		MyDatePickerDialog dataDialog=new MyDatePickerDialog(context,
				dateListener, yerar, month, day);

		dataDialog.show();
	}
	
	/**
	 * Inner, non-static class, so each instance holds a reference to the AlertDialogs singleton.
	 */
	class MyDatePickerDialog extends DatePickerDialog{

		public MyDatePickerDialog(Context context,
				OnDateSetListener callBack, int year, int monthOfYear,
				int dayOfMonth) {
			super(context, callBack, year, monthOfYear, dayOfMonth);
		}
		// Deliberately skips the default onStop handling
		@Override
		protected void onStop() {
		}
	}

	/**
	 * Same as the string version, taking title and message as resource IDs.
	 */
	public void showAlertDialog(Context context, int titleID, int contentID) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(titleID).setCancelable(true).setMessage(contentID)
				.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * Message only, with no title, read from a resource ID.
	 */
	public void showAlertDialog(Context context, int contentID) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(true).setMessage(contentID)
		.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	public void showAlertDialog(Context context, String content) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(true).setMessage(content).setPositiveButton(R.string.confirm,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});	
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
	
	/**
	 * Not cancelable and setCanceledOnTouchOutside is never called, so back and outside taps do
	 * nothing; only the confirm button ends it, running the listener and then closing as
	 * AlertDialog buttons do.
	 */
	public void showNoCancelDialog(Context context, String content,
			DialogInterface.OnClickListener onclickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false)
				.setMessage(content)
				.setPositiveButton(R.string.confirm, onclickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Same as above, with the message and the button label taken from resource IDs.
	 */
	public void showNoCancelDialog(Context context, int content, int btnContent,
			DialogInterface.OnClickListener onclickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false)
				.setMessage(content)
				.setPositiveButton(btnContent, onclickListener);
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Centers a long default toast and inserts a new, empty ImageView at index 0 of its layout,
	 * above the message; the cast expects the default toast view to be a LinearLayout.
	 */
	public void showImageToast(Context context, String msg) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		// 获取Toast中的布局(LinearLayout)
		LinearLayout toastView = (LinearLayout) toast.getView();
		// 创建ImageView，并设置在Toast布局(LinearLayout)中
		ImageView imageCodeProject = new ImageView(context);
		toastView.addView(imageCodeProject, 0);
		toast.show();

	}

	public void showImageToast(Context context, int img, String msg) {
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		// 获取Toast中的布局(LinearLayout)
		LinearLayout toastView = (LinearLayout) toast.getView();
		// 创建ImageView，并设置在Toast布局(LinearLayout)中
		ImageView imageCodeProject = new ImageView(context);
		toastView.addView(imageCodeProject, 0);
		toast.show();

	}
	
	
	/**
	 * Inflates toast_layout and writes the message into its content TextView, whose ID comes from
	 * the commonlib R class; the toast is short and centered.
	 */
	public void showMyToast(Context context, String strMsg){
		LayoutInflater inflater = LayoutInflater.from(context);
		View toastRoot = inflater.inflate(R.layout.toast_layout, null);
		TextView content = (TextView) toastRoot
				.findViewById(com.vellevan.commonlib.R.id.content);
		content.setText(strMsg);

		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(toastRoot);
		toast.show();
	}

    /**
     * Despite the plain name, this shows a long toast.
     */
    public void showToast(Context context,String strMsg){
        showLongToast(context, strMsg);
    }

	/**
	 * Resolves the string resource first, then shows it as a long toast.
	 */
	public void showToast(Context context, int strMsg) {
		showLongToast(context, context.getString(strMsg));
	}

    public void showShortToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_LONG).show();
    }

    public void showLongToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
	
	/**
	 * A gravity of 0 skips setGravity and leaves the toast at its default position; showTime takes
	 * Toast.LENGTH_SHORT or LENGTH_LONG, or the TOAST_TIME constants above.
	 */
	private Toast createCustomToast(Context context, View v, int showTime,
			int gravity, int xOffset, int yOffset) {
		Toast toast = new Toast(context);
		if (gravity != 0) {
			toast.setGravity(gravity, xOffset, yOffset);
		}
		toast.setDuration(showTime);
		toast.setView(v);
		return toast;
	}

	public void showCustomToast(Context context, View v, int showTime,
			int gravity, int xOffset, int yOffset) {
		Toast toast = createCustomToast(context, v, showTime, gravity, xOffset,
				yOffset);
		toast.show();
	}

	public void showCustomToast(Context context, View v, int showTime) {
		// Passes gravity 0, so the toast keeps its default position.
		Toast toast = createCustomToast(context, v, showTime, 0, 0, 0);
		toast.show();
	}

	/**
	 * canCancel controls both the back key and outside taps; picking a row calls the listener but
	 * does not close the dialog, so the caller uses the returned dialog to dismiss it. checkedItem
	 * is the preselected row, or -1 for none.
	 */
	public AlertDialog showSingleListDialog(Context context, String title,
			BaseAdapter adapter, int checkedItem, boolean canCancel,
			DialogInterface.OnClickListener onclickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title).setCancelable(canCancel);
		builder.setSingleChoiceItems(adapter, checkedItem, onclickListener);

		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(canCancel);
		dialog.show();
		return dialog;
	}

	public AlertDialog showSingleListDialog(Context context, String title,
			BaseAdapter adapter, int checkedItem,
			DialogInterface.OnClickListener onclickListener) {
		// Always cancelable.
		return showSingleListDialog(context, title, adapter, checkedItem, true,
				onclickListener);
	}
	
	/**
	 * progressDialog holds the blocking dialog from startProgressDialog; confirmDialog holds
	 * whichever custom dialog was shown last, and each show call replaces it.
	 */
	private Dialog progressDialog = null;
	private Dialog progress = null;
	private Dialog confirmDialog = null;
	
	/**
	 * Any existing progress dialog is dismissed first, so at most one is held; a new one is then
	 * always built with the given message.
	 */
	public void startProgressDialog(Context context,String msg) {
		if (progressDialog != null ) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		if(progressDialog == null){
			progressDialog = new Dialog(context, R.style.CustomProgressDialog);
			progressDialog.setContentView(R.layout.customprogressdialog);
			progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
			// Not cancelable, so back does nothing; only stopProgressDialog removes it.
			progressDialog.setCancelable(false);
			// 设置提示信息
			TextView tvMsg = (TextView) progressDialog
					.findViewById(R.id.tv_progress);
			// The text is set only if the layout has a tv_progress view; otherwise the dialog
			// shows without a message.
			if (tvMsg != null) {
				tvMsg.setText(msg);
			}
		}
		
		progressDialog.show();
	}

	/**
	 * Dismisses and forgets the progress dialog; a second call finds null and does nothing.
	 */
	public void stopProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	/**
	 * Only a dialog that is still showing is dismissed and cleared; one that is already hidden
	 * stays referenced.
	 */
	public void dismissProgress(){
		if (progress != null && progress.isShowing()){
			progress.dismiss();
			progress = null;
		}
	}
	
	/**
	 * One flag per dialog family. isShowing covers showConfirmDialog,
	 * showOrderDeleteConfirmDialog, both showConfirmOrderDialog variants and showButtonDialog.
	 * Each flag is set after show() and cleared when one of that dialog's buttons is tapped.
	 */
	private boolean isShowing = false;
	private boolean InquireisShowing = false;
	private boolean deleteisShowing = false;
	private boolean oneButtonIsShowing = false;

	public void showConfirmDialog(Context context, String line1, String line2, String cancel,
                                  String confirm,final ConfirmClickListener onConfirmClickListener, final ConcelClickListener onConcelClickListener) {
		// The translucent, titleless theme and the MATCH_PARENT layout below make the inflated
		// view fill the whole window, so the layout alone decides what is visible and where.
		confirmDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		View view = View.inflate(context, R.layout.dialog_quit, null);
		TextView tv_line1 = (TextView)view.findViewById(R.id.tv_line1);
		TextView tv_line2 = (TextView)view.findViewById(R.id.tv_line2);
		// line1 passes through Html.fromHtml, so callers may pass markup such as bold or font
		// tags.
		tv_line1.setText(Html.fromHtml(line1));
		// line2 is shown only when non-empty, and line1 is then recolored to #333333; with an
		// empty line2 the layout's own visibility and color stay as they are.
		if(!TextUtils.isEmpty(line2)) {
			tv_line2.setVisibility(View.VISIBLE);
			tv_line2.setText(line2);
			tv_line1.setTextColor(Color.parseColor("#333333"));
		}
		TextView tv_cancel = (TextView)view.findViewById(R.id.tv_cancel);
		TextView tv_confirm = (TextView)view.findViewById(R.id.tv_confirm);
		// A null label keeps the layout's default text; the confirm label is also read as HTML.
		if(cancel!=null)tv_cancel.setText(cancel);
		if(confirm!=null)tv_confirm.setText(Html.fromHtml(confirm));
		
		view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is not dismissed here; the listener or a later dismissConfirmDialog
				// call must close it, and until then ConfirmDialogisShow reports false.
				isShowing = false;
				// Only this dialog checks its listeners for null; the others call them directly,
				// so callers pass both.
				if (onConcelClickListener != null) {
					onConcelClickListener.doCancel();
				}
			}
		});
		view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isShowing = false;
				if (onConfirmClickListener != null) {
					onConfirmClickListener.doConfirm();
				}
			}
		});
		confirmDialog.setContentView(view);
		confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		confirmDialog.show();
		// The flag is set after show(), so it becomes true only once the dialog is on screen.
		isShowing = true;
	}
	
	public void showConfirmInquireDialog(Context context,  String line1, String line2,  String cancel,
                                         String confirm,final ConfirmClickListener onConfirmClickListener, final ConcelClickListener onConcelClickListener) {
		// Uses the same full-screen frame as showConfirmDialog with the dialog_inquire layout; its
		// confirm button is the view tv_delete, and state goes into InquireisShowing, which
		// ConfirmDialogisShow does not read.
		confirmDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);	
		confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 	
		View view = View.inflate(context, R.layout.dialog_inquire, null);
		TextView view1 = (TextView)view.findViewById(R.id.tv_line1);
		TextView view2 = (TextView)view.findViewById(R.id.tv_line2);
		view1.setText(line1);
		// line2 is hidden when it is null or empty, while line1 is set as plain text.
		view2.setVisibility(TextUtils.isEmpty(line2) ? View.GONE : View.VISIBLE);
		view2.setText(line2);
		TextView tv_cancel = (TextView)view.findViewById(R.id.tv_cancel);
		TextView tv_confirm = (TextView)view.findViewById(R.id.tv_delete);
		if(cancel!=null)tv_cancel.setText(cancel);
		if(confirm!=null)tv_confirm.setText(confirm);
		view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InquireisShowing = false;
				onConcelClickListener.doCancel();
			}
		});
		view.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InquireisShowing = false;
				onConfirmClickListener.doConfirm();
			}
		});
		confirmDialog.setContentView(view);
		confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		confirmDialog.show();
		InquireisShowing = true;
	}

	/**
	 * @param context               上下文
	 * @param line1                 第一行
	 * @param line2                 第二行
	 * @param cancel                取消字样
	 * @param confirm               确定字样
	 * @param onConfirmClickListener 回调
	 */
	public void showConfirmDeleteDialog(Context context,  String line1, String line2,  String cancel,
                                        String confirm,final ConfirmClickListener onConfirmClickListener, final ConcelClickListener onConcelClickListener) {
		// Uses dialog_deleteorder; an empty line1 is hidden instead of set, line2 follows the same
		// empty check, and state goes into deleteisShowing.
		confirmDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);	
		confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 	
		View view = View.inflate(context, R.layout.dialog_deleteorder, null);
		TextView tv_line1 = (TextView)view.findViewById(R.id.tv_line1);
		TextView tv_line2 = (TextView)view.findViewById(R.id.tv_line2);
		if(TextUtils.isEmpty(line1)){
			tv_line1.setVisibility(View.GONE);
		}else{
			tv_line1.setText(line1);
		}

		tv_line2.setVisibility(TextUtils.isEmpty(line2) ? View.GONE : View.VISIBLE);
		tv_line2.setText(line2);

		TextView tv_cancel = (TextView)view.findViewById(R.id.tv_cancel);
		TextView tv_confirm = (TextView)view.findViewById(R.id.tv_confirm);
		if(cancel!=null)tv_cancel.setText(cancel);
		if(confirm!=null)tv_confirm.setText(confirm);
		view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteisShowing = false;
				onConcelClickListener.doCancel();
			}
		});
		view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteisShowing = false;
				onConfirmClickListener.doConfirm();
			}
		});

		confirmDialog.setContentView(view);
		confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		confirmDialog.show();
		deleteisShowing = true;
	}

	/**
	 * @param context               上下文
	 * @param line1                 第一行
	 * @param line2                 第二行
	 * @param cancel                取消字样
	 * @param confirm               确定字样
	 * @param onConfirmClickListener 回调
	 */
	public void showConfirmOnButtonDialog(Context context,  String line1, String line2,  String cancel,
										  String confirm,final ConfirmClickListener onConfirmClickListener, final ConcelClickListener onConcelClickListener) {
		// Uses dialog_onebutton, and state goes into oneButtonIsShowing.
		confirmDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = View.inflate(context, R.layout.dialog_onebutton, null);
		TextView tv_line1 = (TextView)view.findViewById(R.id.tv_line1);
		TextView tv_line2 = (TextView)view.findViewById(R.id.tv_line2);
		tv_line1.setText(line1);
		tv_line2.setText(line2);
		// Hidden whatever line2 holds, so only line1 appears.
		tv_line2.setVisibility(View.GONE);
		TextView tv_cancel = (TextView)view.findViewById(R.id.tv_cancel);
		TextView tv_confirm = (TextView)view.findViewById(R.id.tv_confirm);
		if(cancel!=null)tv_cancel.setText(cancel);
		if(confirm!=null)tv_confirm.setText(confirm);
		view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				oneButtonIsShowing = false;
				onConcelClickListener.doCancel();
			}
		});
		view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				oneButtonIsShowing = false;
				onConfirmClickListener.doConfirm();
			}
		});

		confirmDialog.setContentView(view);
		confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		confirmDialog.show();
		oneButtonIsShowing = true;
	}

	/**
	 * @param context               上下文
	 * @param line1                 第一行
	 * @param line2                 第二行
	 * @param cancel                取消字样
	 * @param confirm               确定字样
	 * @param onConfirmClickListener 回调
	 */
	public void showOrderDeleteConfirmDialog(Context context,  String line1, String line2,  String cancel,
                                             String confirm,final ConfirmClickListener onConfirmClickListener, final ConcelClickListener onConcelClickListener) {
		// Both lines are set without checks; this dialog shares isShowing with showConfirmDialog,
		// so ConfirmDialogisShow reports it too.
		confirmDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = View.inflate(context, R.layout.dialog_order_delete, null);
		TextView tv_line1 = (TextView)view.findViewById(R.id.tv_line1);
		TextView tv_line2 = (TextView)view.findViewById(R.id.tv_line2);
		tv_line1.setText(line1);
		tv_line2.setText(line2);
		TextView tv_cancel = (TextView)view.findViewById(R.id.tv_cancel);
		TextView tv_confirm = (TextView)view.findViewById(R.id.tv_confirm);
		if(cancel!=null)tv_cancel.setText(cancel);
		if(confirm!=null)tv_confirm.setText(confirm);
		view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isShowing = false;
				onConcelClickListener.doCancel();
			}
		});
		view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isShowing = false;
				onConfirmClickListener.doConfirm();
			}
		});

		confirmDialog.setContentView(view);
		confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		confirmDialog.show();
		isShowing = true;
	}
	
	/**
	 * Closes the dialog if it is still on screen and drops the reference either way, so a repeat
	 * call does nothing and ConfirmDialogisShow then returns false.
	 */
	public void dismissConfirmDialog() {
		if(confirmDialog != null){
			if(confirmDialog.isShowing()){
				confirmDialog.dismiss();
			}
			confirmDialog = null;
		}
	}
	
	/**
	 * True only when a custom dialog is held and isShowing is set. For example, after
	 * showConfirmInquireDialog, confirmDialog is set but isShowing keeps its previous value,
	 * because that dialog updates InquireisShowing instead.
	 */
	public boolean ConfirmDialogisShow(){
		if(confirmDialog!=null){
			return isShowing;
		}
		return false;
	}
	/**
	 * Quantity dialog with a range of 1 to 9999. The field starts with number, the minus image is
	 * greyed at 1 or below and the plus image at 9999, and confirm passes back the field's text.
	 */
	public void showConfirmOrderDialog(final Context context,  String number, String line2,  String cancel,
                                       String confirm,final ConfirmClickListenerretunnum onConfirmClickListener, final ConcelClickListener onConcelClickListener) {
		confirmDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);	
		confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 	
		View view = View.inflate(context, R.layout.dialog_order, null);
		final ImageButton imgbtnleft  =(ImageButton)view.findViewById(R.id.imgbtnleft);
		final ImageButton imgbtnright  =(ImageButton)view.findViewById(R.id.imgbtnright);
		// Holds the count and is shared by the three click handlers and the watcher below.
		final EditText btns = (EditText)view.findViewById(R.id.btncenter);
		btns.setText(number);
		btns.requestFocus();  
		// The first button images come from the starting number: "1" greys minus and "9999" greys
		// plus.
		int nums = CommonUtils.parseInt(btns.getText().toString());
		if(nums<=1){		
			imgbtnleft.setBackgroundResource(R.drawable.share_price_left_nopress);
		}else{
			imgbtnleft.setBackgroundResource(R.drawable.share_price_left);		
		}
		if(nums==9999){
			imgbtnright.setBackgroundResource(R.drawable.share_price_right_nopress);
		}else{
			imgbtnright.setBackgroundResource(R.drawable.share_price_right);
		}
		
		TextView tv_cancel = (TextView)view.findViewById(R.id.tv_cancel);
		TextView tv_confirm = (TextView)view.findViewById(R.id.tv_confirm);
		if(cancel!=null)tv_cancel.setText(cancel);
		if(confirm!=null)tv_confirm.setText(confirm);		
		view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isShowing = false;	
				onConcelClickListener.doCancel();
			}
		});
		view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isShowing = false;
				onConfirmClickListener.doConfirm(btns.getText().toString());				
			}
		});
		
		imgbtnleft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str;
				// An empty field counts as 1, so in that case minus only greys itself.
				if (btns.getText().toString().trim().length() == 0) {
					str = "1";
				} else {
					str = btns.getText().toString().trim();
				}
				int num = CommonUtils.parseInt(str);
				// Steps down only above 1. For example, "3" becomes "2" with minus still active,
				// and "2" becomes "1" with minus greyed because num was 2.
				if (num > 1) {
					btns.setText("" + (num - 1));
					btns.requestFocus();
					imgbtnright.setBackgroundResource(R.drawable.share_price_right);
					if (num == 2) {
						imgbtnleft.setBackgroundResource(R.drawable.share_price_left_nopress);
					} else {
						imgbtnleft.setBackgroundResource(R.drawable.share_price_left);
					}
				} else {
					imgbtnleft.setBackgroundResource(R.drawable.share_price_left_nopress);
				}
			}
		});
		imgbtnright.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str;
				if (btns.getText().toString().trim().length() == 0) {
					str = "1";
				} else {
					str = btns.getText().toString().trim();
				}
				int num = CommonUtils.parseInt(str);
				// Steps up only below 9999. For example, "9998" becomes "9999" and plus is greyed,
				// and an empty field reads as 1 and becomes "2".
				if (num < 9999) {
					imgbtnleft.setBackgroundResource(R.drawable.share_price_left);
					btns.setText("" + (num + 1));
					btns.requestFocus();
					if (num == 9998) {
						imgbtnright.setBackgroundResource(R.drawable.share_price_right_nopress);
					} else {
						imgbtnright.setBackgroundResource(R.drawable.share_price_right);
					}
				} else {
					imgbtnright.setBackgroundResource(R.drawable.share_price_right_nopress);
				}
			}
		});
		
		
		btns.addTextChangedListener(new TextWatcher(){
            public void beforeTextChanged(CharSequence s, int start, int count,  
                    int after) {
              
            }  
            public void onTextChanged(CharSequence s, int start, int before,  
                    int count) {
            }  
            public void afterTextChanged(Editable s) {
            	String str = s.toString();
            	// A lone "0" is cleared; s is then empty, so the leading-zero step below is
            	// skipped.
            	if(s.toString().length()==1){
            		if(str.equals("0")){
            			s.clear();
            		}
            	}
            	// Other text starting with 0 is replaced by its CommonUtils.parseInt value, and
            	// that setText runs this watcher again on the new text. In this variant, typed
            	// values do not update the button images.
            	if (s.toString().length() > 0) {
					if (str.startsWith("0")) {
						   btns.setText(CommonUtils.parseInt(str) + "");
					}
				}
            	
            	
            }  
		});
		
		confirmDialog.setContentView(view);
		confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		confirmDialog.show();
		isShowing = true;
	}
	/**
	 * Same dialog with a caller-given minimum instead of 1. The minus image and clamping use
	 * minNumber while the maximum stays 9999, and typed input also refreshes the images through
	 * showBtnStatus.
	 */
	public void showConfirmOrderDialog(final Context context, String number, final int minNumber, String cancel,
                                       String confirm,final ConfirmClickListenerretunnum onConfirmClickListener, final ConcelClickListener onConcelClickListener) {
		confirmDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = View.inflate(context, R.layout.dialog_order, null);
		final ImageButton imgbtnleft  =(ImageButton)view.findViewById(R.id.imgbtnleft);
		final ImageButton imgbtnright  =(ImageButton)view.findViewById(R.id.imgbtnright);
		final EditText btns = (EditText)view.findViewById(R.id.btncenter);
		btns.setText(number);
		btns.requestFocus();
		int nums = CommonUtils.parseInt(btns.getText().toString());
		if(nums<=minNumber){
			imgbtnleft.setBackgroundResource(R.drawable.share_price_left_nopress);
		}else{
			imgbtnleft.setBackgroundResource(R.drawable.share_price_left);
		}
		if(nums==9999){
			imgbtnright.setBackgroundResource(R.drawable.share_price_right_nopress);
		}else{
			imgbtnright.setBackgroundResource(R.drawable.share_price_right);
		}

		TextView tv_cancel = (TextView)view.findViewById(R.id.tv_cancel);
		TextView tv_confirm = (TextView)view.findViewById(R.id.tv_confirm);
		if(cancel!=null)tv_cancel.setText(cancel);
		if(confirm!=null)tv_confirm.setText(confirm);
		view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isShowing = false;
				onConcelClickListener.doCancel();
			}
		});
		view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isShowing = false;
				onConfirmClickListener.doConfirm(btns.getText().toString());
			}
		});

		imgbtnleft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str;
				if (btns.getText().toString().trim().length() == 0) {
					// An empty field counts as minNumber here, while plus below treats it as 1.
					str = minNumber + "";
				} else {
					str = btns.getText().toString().trim();
				}
				int num = CommonUtils.parseInt(str);
				// Decrements first, sets the images for the decremented value, then clamps. With
				// minNumber 2: "3" gives num 2, minus greyed, text "2"; "2" gives num 1, minus
				// greyed, and the text stays "2".
				num--;
				showBtnStatus(num, imgbtnright, imgbtnleft, minNumber);

				if (num > minNumber) {
					btns.setText(num + "");
				} else {
					btns.setText(minNumber + "");
				}

				btns.requestFocus();
				// Moves the cursor to the end of the new text.
				btns.setSelection(btns.getText().toString().length());

			}
		});
		imgbtnright.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str;
				if (btns.getText().toString().trim().length() == 0) {
					str = "1";
				} else {
					str = btns.getText().toString().trim();
				}
				int num = CommonUtils.parseInt(str);
				// With "9999", num becomes 10000, which is not exactly 9999, so plus first gets
				// its active image; the text is then set to "9999" and the watcher recomputes the
				// images from that text.
				num++;
				showBtnStatus(num, imgbtnright, imgbtnleft, minNumber);

				if (num <= 9999) {
					btns.setText(num + "");
				} else {
					btns.setText("9999");
				}
				btns.requestFocus();
				btns.setSelection(btns.getText().toString().length());
			}
		});


		btns.addTextChangedListener(new TextWatcher(){
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}
			public void afterTextChanged(Editable s) {
				String str = s.toString();
				if(s.toString().length()==1){
					if(str.equals("0")){
						s.clear();
					}
				}
				if (s.toString().length() > 0) {
					if (str.startsWith("0")) {
						btns.setText(CommonUtils.parseInt(str) + "");
					}
				}
				// amount is parsed from str, the text as it was before the clear or rewrite above.
				// When a rewrite happened, the nested watcher call has already set the images for
				// the new text, and this call then sets them again from the earlier string.
				int amount = CommonUtils.parseInt(str);
				showBtnStatus(amount, imgbtnright, imgbtnleft, minNumber);

			}
		});

		confirmDialog.setContentView(view);
		confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		confirmDialog.show();
		isShowing = true;
	}

	/**
	 * Minus is greyed at or below minNumber, and plus only at exactly 9999; any other value,
	 * including one above 9999, gives plus its active image. For example, num 5 with minNumber 1
	 * leaves both active.
	 */
	private static void showBtnStatus(int num ,final ImageButton imgbtnright , final ImageButton imgbtnleft, int minNumber){
		//设置加减按钮显示状态

		if (num <= minNumber) {
			imgbtnleft.setBackgroundResource(R.drawable.share_price_left_nopress);
		} else {
			imgbtnleft.setBackgroundResource(R.drawable.share_price_left);
		}
		if (num == 9999) {
			imgbtnright.setBackgroundResource(R.drawable.share_price_right_nopress);
		} else {
			imgbtnright.setBackgroundResource(R.drawable.share_price_right);
		}

	}

	/**
	 * One-button notice: title and body fill tv_title and tv_body, and the single tv_confirm
	 * button clears isShowing and calls doCancel, not doConfirm.
	 */
	public void showButtonDialog(final Context context,  String title, String body, final ConcelClickListener onConcelClickListener) {
		confirmDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
		confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = View.inflate(context, R.layout.dialog_button, null);
		TextView tv_title = (TextView)view.findViewById(R.id.tv_title);
		TextView tv_confirm = (TextView)view.findViewById(R.id.tv_body);
		tv_title.setText(title);
		tv_confirm.setText(body);
		view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			isShowing = false;
				onConcelClickListener.doCancel();
			}
		});
		confirmDialog.setContentView(view);
		confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		confirmDialog.show();
		isShowing = true;
	}

}
