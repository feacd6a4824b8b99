/*
 * Lets the user fill in or edit an expert certification request with an occupation, a service area
 * and a service description. initViews asks the presenter to load the current request, and through
 * the CommunityAuthRequestView callbacks loadInfo fills the form and stores the area ids while
 * loadComplete closes the dialog. The area picker (request code 1) overwrites those ids. Submit
 * validates the form, then addInfo or modifyInfo posts the same payload to the add or update
 * endpoint, chosen by the "flag" extra. On success it posts a sticky CommunityInfoEvent and
 * finishes; this class also subscribes to that event and reloads when it receives it.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.ActivityAddAddressSJX;
import com.vellevan.lky4CustIntegClient.ActivityPersonDetail;
import com.vellevan.lky4CustIntegClient.EventBus.CommunityInfoEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.community.contract.CommunityAuthRequestView;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityPersonalInfoBean;
import com.vellevan.lky4CustIntegClient.ui.community.presenter.CommunityAuthRequestPresenter;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.model.ObjectAddress;
import com.vellevan.model.ObjectArear;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommunityExpertModifyActivity extends BaseActivity<CommunityAuthRequestPresenter> implements CommunityAuthRequestView {

    @BindView(R.id.head_view)
    RoundImage headerImage;
    @BindView(R.id.tv_username)
    TextView mUserName;
    @BindView(R.id.tv_tel)
    TextView mTel;
    @BindView(R.id.title_name)
    TextView mTitle;
    @BindView(R.id.tv_publish)
    TextView mRight;
    @BindView(R.id.tv_choose_city)
    TextView mCity;
    @BindView(R.id.et_type)
    EditText etPosition;
    @BindView(R.id.et_range)
    EditText etRange;
    @BindView(R.id.tv_info_update)
    TextView mUpdate;

    private int identifyType;
    /**
     * Read from the intent: "1" selects the update endpoint, while a missing extra (null) or any
     * other value selects add.
     */
    private String flag;

    private ObjectArear objarear;
    /**
     * Passed to the address picker as its "parent" extra.
     */
    public static String EXPERT_ADDRESS_UPDATE = "CommunityExpertModifyActivity";
    private ObjectAddress address;
    /**
     * Filled by loadInfo, replaced by a picker result and sent unchanged in both requests; only
     * proviceId is checked before submitting.
     */
    private String proviceId, cityId, countyId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_community_expert_modify;
    }

    @Override
    protected CommunityAuthRequestPresenter createPresenter() {
        return new CommunityAuthRequestPresenter(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        // Registration lasts until onDestroy. Because refresh is a sticky subscriber, registering
        // delivers any CommunityInfoEvent posted earlier right away, which starts a second load
        // when that event asks for an update.
        EventBus.getDefault().register(this);
        mTitle.setText("认证资料");
        mRight.setText("提交");
        mRight.setVisibility(View.VISIBLE);
        mRight.setTextColor(UIUtils.getColor(R.color.color_1496E8));
        flag = getIntent().getStringExtra("flag");
        // When offline, nothing is loaded and no dialog opens, so the form stays empty and
        // proviceId stays null.
        if (CheckNetWork()) {
            showProgressDialog();
            mPresenter.loadAuthRequest();
        }
    }

    @OnClick(R.id.tv_info_update)
    void updateInfo() {
        Intent intent = new Intent(this, ActivityPersonDetail.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_choose_city)
    void chooseCity() {
        Intent it = new Intent(this, ActivityAddAddressSJX.class);
        it.putExtra("parent", EXPERT_ADDRESS_UPDATE);
        startActivityForResult(it, 1);
    }

    @OnClick(R.id.tv_publish)
    void addAuthRequest() {
        if (CheckNetWorkTools()) {
            // Occupation text, description text and a province id are required, while city and
            // county ids may be null. Example: if the picker is never used and the loaded record
            // had no province, submitting only shows a toast.
            if (TextUtils.isEmpty(etPosition.getText().toString()) || TextUtils.isEmpty(proviceId) || TextUtils.isEmpty(etRange.getText().toString())) {
                CustomToast.showToast("资料不能为空");
                return;
            }
            // The dialog is closed by whichever callback of the request fires.
            showProgressDialog();
            // flag "1": editing an existing request, otherwise a new one is submitted
            if ("1".equals(flag)) {
                modifyInfo();
            } else {
                addInfo();
            }
        }
    }

    /**
     * Builds the same payload as modifyInfo: the form texts, the three area ids, a fixed
     * identificationType "3" and the cached industry id. It posts to the add endpoint, and only
     * this path handles error code 130003.
     */
    void addInfo() {
        RequestParameter parameter = new RequestParameter();
        parameter.pendingUserOccupation = etPosition.getText().toString();
        parameter.pendingUserServiceProvince = proviceId;
        parameter.pendingUserServiceCity = cityId;
        parameter.pendingUserServiceCounty = countyId;
        parameter.pendingUserServiceDesc = etRange.getText().toString();
        parameter.identificationType = "3";
        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        // fastjson serializes the public fields of the parameter, including the industry id set
        // through its setter.
        DataManager.getZuulData("community/person/addAuthRequest.do", JSON.toJSONString(parameter))
                .compose(bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        hideProgressDialog();
                        // On success the sticky event is posted before finish. This activity is
                        // still registered at that point, so its own refresh may also receive the
                        // event.
                        if (result.getErrorCode().equals("0")) {
                            CustomToast.showToast("提交成功");
                            CommunityInfoEvent event = new CommunityInfoEvent();
                            event.setUpdateExpertInfo(true);
                            EventBus.getDefault().postSticky(event);
                            finish();
                        } else if (result.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), result.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadError(String errorCode) {
                        hideProgressDialog();
                        CustomToast.showToast("提交失败");
                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    /**
     * Builds the same payload as addInfo but posts to the update endpoint; non-zero codes close
     * the dialog silently.
     */
    void modifyInfo() {
        RequestParameter parameter = new RequestParameter();
        parameter.pendingUserOccupation = etPosition.getText().toString();
        parameter.pendingUserServiceProvince = proviceId;
        parameter.pendingUserServiceCity = cityId;
        parameter.pendingUserServiceCounty = countyId;
        parameter.pendingUserServiceDesc = etRange.getText().toString();
        parameter.identificationType = "3";
        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        DataManager.getZuulData("community/person/updateAuthRequest.do", JSON.toJSONString(parameter))
                .compose(bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData result) {
                        hideProgressDialog();
                        if (result.getErrorCode().equals("0")) {
                            CustomToast.showToast("修改成功");
                            CommunityInfoEvent event = new CommunityInfoEvent();
                            event.setUpdateExpertInfo(true);
                            EventBus.getDefault().postSticky(event);
                            finish();
                        }
                    }

                    @Override
                    public void loadError(String errorCode) {
                        hideProgressDialog();
                        CustomToast.showToast("修改失败");
                    }

                    @Override
                    public void loadComplete() {

                    }
                });

    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews, so no sticky event reaches this instance after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadComplete() {
        // Closes the dialog opened before mPresenter.loadAuthRequest() in initViews.
        hideProgressDialog();
    }

    @Override
    public void loadInfo(CommunityPersonalInfoBean info) {
        // The avatar path is turned into a full URL, and head_normal is shown if the image fails
        // to load.
        GlideUtil.loadImageViewErr(MyApplication.mContext, UrlUtil.getImageUrl(info.getUserImage()), headerImage, R.drawable.head_normal);
        mUserName.setText(TextUtils.isEmpty(info.getUserName()) ? "" : info.getUserName());
        mTel.setText(TextUtils.isEmpty(info.getUserTelephone()) ? "" : info.getUserTelephone());
        etPosition.setText(TextUtils.isEmpty(info.getPendingUserOccupation()) ? "" : info.getPendingUserOccupation());
        etRange.setText(TextUtils.isEmpty(info.getPendingUserServiceDesc()) ? "" : info.getPendingUserServiceDesc());
        if (!TextUtils.isEmpty(info.getPendingProvinceName()) && !TextUtils.isEmpty(info.getPendingCityName())) {
            // Example: province "P", city "C" and no county gives "P C" with no trailing space;
            // the picker result instead joins its parts with two spaces.
            mCity.setText(info.getPendingProvinceName() + " " + info.getPendingCityName() + (TextUtils.isEmpty(info.getPendingCountyName()) ? "" : " " + info.getPendingCountyName()));
        } else {
            mCity.setText("");
        }
        if (!TextUtils.isEmpty(info.getPendingUserOccupation())) {
            // Puts the cursor at the end of the prefilled occupation text.
            etPosition.setSelection(info.getPendingUserOccupation().length());
        }
        // The update label depends on both name and telephone being present; tapping it opens
        // ActivityPersonDetail either way.
        if (!TextUtils.isEmpty(info.getUserName()) && !TextUtils.isEmpty(info.getUserTelephone())) {
            mUpdate.setText("修改");
        } else {
            mUpdate.setText("去完善");
        }
        // Each load replaces the area ids, so a reload after using the picker brings back the
        // stored area and discards the picked one.
        proviceId = info.getPendingUserServiceProvince();
        cityId = info.getPendingUserServiceCity();
        countyId = info.getPendingUserServiceCounty();
        identifyType = info.getIdentificationType();
    }

    @Subscribe(sticky = true)
    public void refresh(CommunityInfoEvent event) {
        if (event.isUpdateExpertInfo()) {
            mPresenter.loadAuthRequest();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Request code 1 matches chooseCity, and a cancelled pick (any result other than
                // RESULT_OK) keeps the current area.
                if (resultCode == RESULT_OK) {
                    ObjectAddress info = (ObjectAddress) data.getSerializableExtra("info");
                    this.address = info;
                    // The county is appended even when it is empty, each part separated by two
                    // spaces.
                    mCity.setText(info.getProvince() + "  " + info.getCity() + "  " + info.getCounty());
                    proviceId = address.getProvinceId();
                    cityId = address.getCityId();
                    countyId = address.getCountyId();
                }
                break;
        }
    }
}
