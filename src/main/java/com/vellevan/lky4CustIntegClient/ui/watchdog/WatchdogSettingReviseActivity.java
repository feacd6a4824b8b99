/*
 * Asks the user for one line of text with a title and a starting value, and returns the trimmed
 * text to the calling activity. Callers pass an Option through start. initViews fills the title
 * and the input from that Option. Done returns the text under
 * WatchdogSettingActivity.PARAMS_CONTENT with RESULT_OK.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.base.Strings;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;

public class WatchdogSettingReviseActivity extends BaseActivity<IBasePresenter> {


  @BindView(R.id.et_content)
  protected ClearableEditTextWithIcon et_content;
  @BindView(R.id.tv_title)
  protected TextView tv_title;
  private static final String PARAMS_OPTION = "option";

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState){
    StatusBarUtil.setColorNoTranslucent(this, Color.WHITE);

    super.onCreate(savedInstanceState);
  }

  public static void start(Activity context, Option option, int requestCode) {
    Intent starter = new Intent(context, WatchdogSettingReviseActivity.class);
    starter.putExtra(PARAMS_OPTION, option);

    context.startActivityForResult(starter, requestCode);
  }

  @Override
  protected int attachLayoutRes() {
    return R.layout.activity_watchdog_setting_revise;
  }

  @Override
  protected void initViews() {
    Option mOption = getIntent().getParcelableExtra(PARAMS_OPTION);
    if (mOption != null){
      tv_title.setText(Strings.nullToEmpty(mOption.titleName));
      et_content.setText(Strings.nullToEmpty(mOption.content));
    }
  }

  @Override
  protected IBasePresenter createPresenter() {
    // This screen has no presenter; the base class receives null.
    return null;
  }

  @Override
  public void loadComplete() {

  }

  @OnClick(R.id.tv_cancel)
  void onCancel(){
    // No result is set here, so the caller receives RESULT_CANCELED and keeps its old value.
    onBackPressed();
  }

  @OnClick(R.id.tv_done)
  void onConfirm(){
    Intent intent = new Intent();
    // The text is trimmed, so "  Garage  " comes back as "Garage", and input of only spaces comes
    // back as an empty string that still counts as RESULT_OK.
    intent.putExtra(WatchdogSettingActivity.PARAMS_CONTENT, et_content.getText().toString().trim());

    setResult(RESULT_OK, intent);
    onBackPressed();
  }


  /**
   * Carries a screen's settings through the Intent as a Parcelable. showClear is stored and
   * parcelled, but initViews does not read it.
   */
  public static class Option implements Parcelable {
    public String titleName;
    public String content;
    public boolean showClear;



    public Option(String titleName, String content){
      this(titleName, content, false);
    }
    public Option(String titleName, String content, boolean showClear){
      this.titleName = titleName;
      this.content = content;
      this.showClear = showClear;
    }

    /**
     * The fields must be read in the order writeToParcel writes them: titleName, then content,
     * then the flag byte.
     */
    protected Option(Parcel in){
      titleName = in.readString();
      content = in.readString();
      // Any non-zero byte reads as true, which matches the 1 or 0 written below.
      showClear = in.readByte() != 0;
    }

    @Override
    public int describeContents(){
      return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags){
      dest.writeString(titleName);
      dest.writeString(content);
      dest.writeByte((byte)(showClear?1:0));
    }

    public static final Creator<Option> CREATOR = new Creator<Option>(){
      @Override
      public Option createFromParcel(Parcel in){
        return new Option(in);
      }

      @Override
      public Option[] newArray(int size){
        return new Option[size];
      }
    };
  }
}
