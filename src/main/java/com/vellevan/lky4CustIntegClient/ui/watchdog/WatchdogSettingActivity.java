/*
 * Shows a watchdog device's name and description and lets the user edit either one or send a
 * reverse command to the device. The Watchdog comes in as a Parcelable extra through start. Each
 * field is edited in WatchdogSettingReviseActivity, and the request code tells which field the
 * returned text is for. The edited value is written into the local Watchdog and sent to the
 * presenter, and the labels are refreshed once reviseWatchdogInfoSuccess is called. On back, the
 * possibly changed Watchdog is always returned to the caller as RESULT_OK.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Strings;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.watchdog.entry.Watchdog;
import com.vellevan.lky4CustIntegClient.ui.watchdog.presenter.WatchdogPresenter;
import com.vellevan.lky4CustIntegClient.ui.watchdog.view.WatchdogView;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;

import java.util.List;

public class WatchdogSettingActivity extends BaseActivity<WatchdogPresenter> implements WatchdogView{


  private static final String PARAMS_WATCHDOG = "watchdog";
  /**
   * This key is public because WatchdogSettingReviseActivity returns its edited text under it.
   * This screen also uses it to return the Watchdog to its caller.
   */
  public static final String PARAMS_CONTENT = "content";
  /**
   * The request codes that onActivityResult uses to tell a name edit from a description edit.
   */
  private static final int CODE_NAME = 1;
  private static final int CODE_DESC = 2;

  private Watchdog mWatchdog;

  @BindView(R.id.tv_name)
  protected TextView tv_name;
  @BindView(R.id.tv_content)
  protected TextView tv_content;

  /**
   * Returns the result to onActivityResult of context under requestCode; the caller reads the
   * Watchdog back from PARAMS_CONTENT.
   */
  public static void start(Activity context, Watchdog watchdog,int requestCode) {
    Intent starter = new Intent(context, WatchdogSettingActivity.class);
    starter.putExtra(PARAMS_WATCHDOG, watchdog);

    context.startActivityForResult(starter,requestCode);
  }
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {

    StatusBarUtil.setColorNoTranslucent(this, Color.WHITE);

    super.onCreate(savedInstanceState);
  }


  @Override
  protected int attachLayoutRes() {
    return R.layout.activity_watchdog_setting;
  }

  @Override
  protected void initViews() {
    // If the extra is missing, mWatchdog stays null and the labels keep their layout text.
    mWatchdog = getIntent().getParcelableExtra(PARAMS_WATCHDOG);
    if (mWatchdog != null){
      updateView();
    }
  }

  @Override
  protected WatchdogPresenter createPresenter() {
    return new WatchdogPresenter(this);
  }

  @Override
  public void loadComplete() {

  }

  @OnClick(R.id.iv_back)
  void onCancel(){
    onBackPressed();
  }

  @OnClick(R.id.v_name_wrapper_v)
  void navigateToNameRevise(){
    WatchdogSettingReviseActivity.start(this, new WatchdogSettingReviseActivity.Option("设置设备名称",
        mWatchdog.deviceName, false),
        CODE_NAME);

  }
  @OnClick(R.id.v_remark_wrapper_v)
  void navigateToRemarkRevise(){
    WatchdogSettingReviseActivity.start(this, new WatchdogSettingReviseActivity.Option("设置备注信息",
        mWatchdog.desc, false),
        CODE_DESC);

  }

  @OnClick (R.id.v_reverse_wrapper_v)
  void reverse(){

    // Sends the CENTER reverse command for this device's serial through the presenter.
    mPresenter.reverseWatchdog(mWatchdog.deviceSerial, Watchdog.ReverseCommand.CENTER);
  }

  @Override
  public void getWatchdogList(List<Watchdog> list){

  }

  @Override
  public void getWatchdogKeyToken(String appKey, String accessToken){

  }


  @Override
  public void reviseWatchdogInfoSuccess(){
    updateView();
  }

  @Override
  public void onBackPressed(){
    // The result is set before super.onBackPressed finishes the activity, so every exit through
    // back returns RESULT_OK with the current Watchdog.
    Intent intent = new Intent();
    intent.putExtra(PARAMS_CONTENT, mWatchdog);
    setResult(RESULT_OK, intent);
    super.onBackPressed();
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data){
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled edit, which comes back without RESULT_OK, changes nothing.
    if (resultCode == RESULT_OK && data != null && mWatchdog != null){
      switch(requestCode){
        case CODE_NAME:
          final String name = data.getStringExtra(PARAMS_CONTENT);

          mWatchdog.deviceName = name;
          // Both name and description are sent with every revise request, so a name edit resubmits
          // the existing description unchanged.
          mPresenter.reviseWatchdogInfo(mWatchdog.desc, mWatchdog.deviceName, mWatchdog.deviceSerial);
          break;
        case CODE_DESC:
          final String desc = data.getStringExtra(PARAMS_CONTENT);

          mWatchdog.desc = desc;
          mPresenter.reviseWatchdogInfo(mWatchdog.desc, mWatchdog.deviceName, mWatchdog.deviceSerial);
          break;
        default:
          break;

      }
    }
  }

  private void updateView(){
    if (mWatchdog != null){
      // nullToEmpty shows an empty label for a missing name or description instead of the text
      // "null".
      tv_name.setText(Strings.nullToEmpty( mWatchdog.deviceName));
      tv_content.setText(Strings.nullToEmpty( mWatchdog.desc));
    }
  }
}
