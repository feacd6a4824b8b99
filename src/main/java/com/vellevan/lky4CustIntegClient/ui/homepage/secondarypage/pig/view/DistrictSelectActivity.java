/*
 * Lets the user pick a district from a server-supplied list shown as a four-column grid, with the
 * current district name from the "districtName" extra shown at the top. Tapping a district returns
 * its short name under "districtName" with PigPriceActivity.RESULT_CODE and closes the screen
 * through onBackPressed. The activity adds itself to AppManager's stack in initViews and removes
 * itself in onBackPressed.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.adapter.AdapterDistrict;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.DistrictBean;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class DistrictSelectActivity extends BaseActivity {
    @BindView(R.id.rv_all_district)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_local_district)
    CustomTextView mTextLocalDistrict;
    @BindView(R.id.tv_title)
    TextView mTextTitle;
    private AdapterDistrict mAdapter;
    private List<DistrictBean> mList = new ArrayList<>();
    @Override
    public void loadComplete() {

    }

    @Override
    protected int attachLayoutRes() {
        // Status bar styling is applied here, before the layout id is returned to the base
        // activity.
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        return R.layout.activity_address;
    }

    @Override
    protected void initViews() {
        AppManager.getInstance().addBaseStck(this);
        mTextTitle.setText("地区");
        mTextLocalDistrict.setText(getIntent().getStringExtra("districtName"));
        // The list is requested only when CheckNetWork passes; otherwise the grid stays empty and
        // no progress dialog is shown.
        if (CheckNetWork()) {
            showProgressDialog();
            getDistrictList();
        }
        mAdapter = new AdapterDistrict(mList);
        // Four districts per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Only the tapped district's short name is returned, not its code.
                intent.putExtra("districtName", mList.get(position).getShort_name());
                // The result is set before onBackPressed finishes the activity, so the caller
                // receives it.
                setResult(PigPriceActivity.RESULT_CODE, intent);
                onBackPressed();
            }
        });
    }

    private void getDistrictList() {
        // The district list request takes an empty JSON object as its body.
        DataManager.getData("pigprice/getDistrictList.do", "{}").compose(this.<AppResultData>bindToLife()).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData data) {
                hideProgressDialog();
                if (data.getErrorCode().equals("0")) {
                    List<DistrictBean> list = FastJsonUtil.fromJsonToList(data, DistrictBean.class);
                    // New districts are appended to the list shared with the adapter, not swapped
                    // in, so each successful load adds to what is already shown.
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            }

            // The progress dialog is hidden in loadSuccess and loadError instead.
            @Override
            public void loadComplete() {

            }

            @Override
            public void loadError(String err) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    /**
     * Both the back view and a finished pick come through here, so the activity always leaves
     * AppManager's stack after the normal back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppManager.getInstance().killBaseActivity(this);
    }
}
