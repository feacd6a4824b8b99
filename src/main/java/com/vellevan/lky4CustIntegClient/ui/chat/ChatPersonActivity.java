/*
 * Shows a contact card for one IM user whose id arrives in the IMCompanyUserId intent extra, and
 * lets the user dial, text or email that contact or clear the local chat history with them.
 * onCreate stores the id, and initView asks ChatPresenter for the profile. The presenter calls
 * back into getImUserInfo, which fills the text views and loads the avatar. onClick reads the
 * phone number and email back from those views, so those actions have something to use only after
 * the profile text has been set. Analytics page tracking opens in onResume and closes in onPause.
 */
package com.vellevan.lky4CustIntegClient.ui.chat;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.appendplug.im.IMMain;
import com.vellevan.laikeyi.appendplug.im.bean.IMUserInfoBean;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.laikeyi.util.Util;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.MvpActivity;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.retrofit.AppResultData;

public class ChatPersonActivity extends MvpActivity<ChatPresenter> implements View.OnClickListener,ChatContract.View{

	/**
	 * These fields belong to each instance of this screen, and hold that instance's views and
	 * contact id.
	 */
	private TextView tv_company_name;
	private TextView tv_name;
	private TextView tv_position;
	private TextView tv_depart;
	private TextView tv_email;
	private TextView tv_phone;
	private String IMCompanyId;
	private String IMCompanyUserId;
	private String IMCompanyName;
	private RoundImage iv_head;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// From Lollipop on, the layout extends under a transparent status bar, and LAYOUT_STABLE
		// keeps the insets reported to the views fixed while system bars show or hide.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			View decorView = getWindow().getDecorView();
			int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			decorView.setSystemUiVisibility(option);
			getWindow().setStatusBarColor(Color.TRANSPARENT);
		}
		setContentView(R.layout.activity_chat_person);
		// The id must be stored before initView runs, because initView sends it straight to the
		// presenter.
		IMCompanyUserId = getIntent().getStringExtra("IMCompanyUserId");
		initView();
	}

	@Override
	protected ChatPresenter createPresenter() {
		return new ChatPresenter(this);
	}


	/**
	 * Copies fields from the shared IMMain.UserInfo into the views, skipping any value that is
	 * empty or is the literal text "null". When UserInfo is null, nothing changes.
	 */
	private void BindData(){
		if(IMMain.UserInfo!=null){
			if(!TextUtils.isEmpty(IMMain.UserInfo.getUSERNAME())){
				if(IMMain.UserInfo.getUSERNAME()!=null&&!IMMain.UserInfo.getUSERNAME().equals("null"))
				tv_name.setText(IMMain.UserInfo.getUSERNAME());
			}
			if(!TextUtils.isEmpty(IMMain.UserInfo.getPOSITION())){
				if(IMMain.UserInfo.getPOSITION()!=null&&!IMMain.UserInfo.getPOSITION().equals("null"))
				tv_position.setText(IMMain.UserInfo.getPOSITION());
			}
			if(!TextUtils.isEmpty(IMMain.UserInfo.getEMAIL())){
				if(IMMain.UserInfo.getEMAIL()!=null&&!IMMain.UserInfo.getEMAIL().equals("null"))
				tv_email.setText(IMMain.UserInfo.getEMAIL());
			}
			if(!TextUtils.isEmpty(IMMain.UserInfo.getMOBILE())){
				if(IMMain.UserInfo.getMOBILE()!=null&&!IMMain.UserInfo.getMOBILE().equals("null"))
				tv_phone.setText(IMMain.UserInfo.getMOBILE());
			}
			if(!TextUtils.isEmpty(IMMain.UserInfo.getDEPART())){
				if(IMMain.UserInfo.getDEPART()!=null&&!IMMain.UserInfo.getDEPART().equals("null"))
				tv_depart.setText(IMMain.UserInfo.getDEPART());
			}
		}
	}
	private void initView() {
		tv_company_name = (TextView) findViewById(R.id.tv_company_name);
		tv_name = (TextView) findViewById(R.id.tv_user_name);
		tv_position = (TextView) findViewById(R.id.tv_position);
		tv_email = (TextView) findViewById(R.id.tv_email);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		tv_depart=(TextView) findViewById(R.id.tv_depart);
		findViewById(R.id.ll_phone).setOnClickListener(this);
		findViewById(R.id.ll_message).setOnClickListener(this);
		findViewById(R.id.ll_email).setOnClickListener(this);
		findViewById(R.id.btn_clear).setOnClickListener(this);
		iv_head=(RoundImage) findViewById(R.id.iv_head);
		
		TextView tv_title=(TextView) findViewById(R.id.tv_title);
		tv_title.setText("企业名片");
		ImageView iv_back=(ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);

		// The profile request is issued last, after every view field is bound, because its
		// callback writes into those fields.
		mPresenter.getImUserInfo(IMCompanyUserId);
	}

	/**
	 * Each field is written only when the server value is non-empty, so an empty value leaves the
	 * layout's existing text. The company line falls back to the real name: an empty COMPNM with
	 * real name "X" shows "X" on both the company and name lines.
	 */
	@Override
	public void getImUserInfo(IMUserInfoBean imUserInfoBean) {
			if(imUserInfoBean!=null){
				if(!TextUtils.isEmpty(imUserInfoBean.getCOMPNM())){
					tv_company_name.setText(imUserInfoBean.getCOMPNM());
				}else{
					tv_company_name.setText(imUserInfoBean.getRealName());
				}
				
				if(!TextUtils.isEmpty(imUserInfoBean.getRealName())){
					tv_name.setText(imUserInfoBean.getRealName());
				}
				if(!TextUtils.isEmpty(imUserInfoBean.getPOSITION())){
					tv_position.setText(imUserInfoBean.getPOSITION());
				}
				if(!TextUtils.isEmpty(imUserInfoBean.getDEPART())){
					tv_depart.setText(imUserInfoBean.getDEPART());
				}
				if(!TextUtils.isEmpty(imUserInfoBean.getEMAIL())){
					tv_email.setText(imUserInfoBean.getEMAIL());
				}
				if(!TextUtils.isEmpty(imUserInfoBean.getMOBILE())){
					tv_phone.setText(imUserInfoBean.getMOBILE());
				}
				// UrlUtil turns the logo path into a full URL. When the load fails, Glide shows
				// the head_person drawable instead.
				if(!TextUtils.isEmpty(imUserInfoBean.getLogourl())){
					Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(imUserInfoBean.getLogourl())).error(R.drawable.head_person).into(iv_head);
				}
			}
	}

	
	@Override
	public void onClick(View view) {
		// The phone number is read on every click, even for back and clear, and the phone and SMS
		// actions depend on the text that getImUserInfo set.
		String phoneNumber = tv_phone.getText().toString().trim();
		switch (view.getId()) {
		case R.id.ll_phone:// 拨打电话
			if (TextUtils.isEmpty(phoneNumber)) {
				Toast.makeText(this, "抱歉，联系人电话为空，无法呼出", Toast.LENGTH_SHORT)
						.show();
			} else {
				// ACTION_DIAL only opens the dialer with the number filled in; the user still
				// places the call.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
						+ phoneNumber));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				this.startActivity(intent);
			}
			break;
		case R.id.ll_message:
			if (TextUtils.isEmpty(phoneNumber)) {
				Toast.makeText(this, "抱歉，联系人电话为空，无法发送", Toast.LENGTH_SHORT)
						.show();
			} else {
				// An smsto: URI with ACTION_SENDTO targets messaging apps with the number as
				// recipient, and the sms_body extra starts the message empty.
				Uri uri = Uri.parse("smsto:" + phoneNumber);
				Intent it = new Intent(Intent.ACTION_SENDTO, uri);
				it.putExtra("sms_body", "");
				this.startActivity(it);
			}
			break;
		case R.id.ll_email:
			String mailaddress = tv_email.getText().toString().trim();
			if (TextUtils.isEmpty(mailaddress)) {
				Toast.makeText(this, "抱歉，联系人邮箱为空，无法发送", Toast.LENGTH_SHORT)
						.show();
			} else {
				// EXTRA_EMAIL takes an array of addresses; here it holds the single address shown
				// on the card.
				String[] TOs = { mailaddress };
				Intent it = new Intent(Intent.ACTION_SEND);
				// The message/rfc822 type limits the chooser to mail apps. When Util.hasEmail
				// returns false, a toast is shown instead of the chooser.
				it.setType("message/rfc822");
				it.putExtra(Intent.EXTRA_EMAIL, TOs);
				if (Util.hasEmail(this, it)) {
					startActivity(Intent.createChooser(it, "请选择邮件类应用"));
				} else {
					Toast.makeText(this, "请下载邮箱应用后重试", Toast.LENGTH_SHORT)
							.show();
				}
			}
			break;
			case R.id.iv_back:
				finish();
				break;
			case R.id.btn_clear:
				// Clearing happens only after the confirm button, and each of the two buttons
				// closes the dialog itself.
				AlertDialogs.getInstance()
						.showConfirmDialog(
								ChatPersonActivity.this,
								"确认执行清空操作？", "",
								"取消", "清空",
								new AlertDialogs.ConfirmClickListener() {
									@Override
									public void doConfirm() {
										// Deletes the stored one-to-one history with this contact
										// through the NIM message service, then tells any open
										// message list to drop its messages so that screen
										// matches.
										NIMClient.getService(MsgService.class).clearChattingHistory(IMCompanyUserId, SessionTypeEnum.P2P);
										MessageListPanelHelper.getInstance().notifyClearMessages(IMCompanyUserId);
										Toast.makeText(ChatPersonActivity.this, "清空消息记录成功!", Toast.LENGTH_SHORT).show();
										AlertDialogs.getInstance()
												.dismissConfirmDialog();
									}
								},
								new AlertDialogs.ConcelClickListener() {
									@Override
									public void doCancel() {
										AlertDialogs.getInstance()
												.dismissConfirmDialog();
									}
								});
				break;
		}
	}


	@Override
	protected void onDestroy() {
		// The views' text is reset before the activity goes away.
		tv_company_name.setText("");
		tv_name.setText("");
		tv_position.setText("");
		tv_email.setText("");
		tv_phone.setText("");
		tv_depart.setText("");
		super.onDestroy();
	}

	/**
	 * Handles message 2191, whose obj is taken as an AppResultData. Error code "0" shows the
	 * success toast; any other code shows the failure toast.
	 */
	Handler mhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 2191:
					AppResultData Clearitem = (AppResultData) msg.obj;
					if (Clearitem.getErrorCode().equals("0")) {
						Toast.makeText(ChatPersonActivity.this, "清空消息记录成功!", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(ChatPersonActivity.this, "清空消息记录失败!", Toast.LENGTH_SHORT).show();
					}
					break;
			}
		}
	};
	
	@Override
	protected void onResume() {
		super.onResume();
		// Session and page tracking are paired: onPageStart here and onPageEnd in onPause use the
		// same umeng_im_info name.
		MobclickAgent.onResume(this);
		MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_im_info));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_im_info));
	}
}
