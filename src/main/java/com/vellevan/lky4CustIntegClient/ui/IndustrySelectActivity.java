/*
 * Lets the user pick an industry, saves it through IndustryCache and then either starts the main
 * screen or tells the running one that the industry changed. On channel "2" no list is shown: a
 * fixed industry is saved and the screen closes at once. Otherwise initView builds a two-column
 * grid and its adapter. The industry list is then fetched from IndustryCache behind a progress
 * dialog, filtered into objectIndustryList, and the adapter is refreshed. A tap saves the choice
 * and calls selectComplet only when it differs from the stored one, and the screen closes either
 * way.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterIndustry;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompateNoSwipeActivity;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.manager.UIStateManager;
import com.vellevan.lky4CustIntegClient.ui.home.MainActivity;
import com.vellevan.lky4CustIntegClient.upgrade.AppUpdateHelper;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.widget.recycleviewmanager.FullyGridLayoutManager;
import com.vellevan.model.ObjectIndustry;

import java.util.ArrayList;
import java.util.List;

public class IndustrySelectActivity extends BaseAppCompateNoSwipeActivity {


    @BindView(R.id.rv_industy)
    protected RecyclerView rv_industy;
    public AdapterIndustry adapter;

    private View rootView;
    private AppUpdateHelper appUpdateHelper;
    /**
     * Backs the adapter and is read by tapped position, so its order must match the rows shown.
     */
    public List<ObjectIndustry> objectIndustryList = new ArrayList<>();
    public String industryIds = "";

    public String result = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry);
        // Must run before initView so that rv_industy is bound.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this);
        rootView = findViewById(R.id.activity_industry);

        // This branch skips initView, so neither the grid nor the adapter is created.
        if (ChannelUtil.getAppChannelId().equals("2")) {
            IndustryCache.getInstance().saveIndustryId("28");
            IndustryCache.getInstance().saveUserFaveIndustry("畜牧");
            IndustryCache.getInstance().saveUserFaveIndustryToRemote("畜牧");
            selectComplet();
            finish();
        } else {
            // initView has to come first: the fetch callback below calls
            // adapter.notifyDataSetChanged, and the adapter is created in initView.
            initView();
            showProgressDialog(this);
            IndustryCache.getInstance().getIndustry(industries -> {
                hideProgressDialog();
                SPUtils.with().getString("industry", "");
                // only the first six industries are offered
                for (int i = 0; i < 6 && i < industries.size(); i++) {
                    // Only entries whose is_active is 1 are kept, so the grid can hold fewer than
                    // six; if two of the first six are inactive, four appear no matter how many
                    // more the list holds.
                    if (industries.get(i).getIs_active() == 1) {
                        // The icon is chosen by exact name match, each check separately; a name
                        // not matched here gets no icon from this loop.
                        if (industries.get(i).getCompany_industry().equals("电气")) {
                            industries.get(i).setIndustryResourse(R.drawable.dianqi);
                        }
                        if (industries.get(i).getCompany_industry().equals("照明")) {
                            industries.get(i).setIndustryResourse(R.drawable.zhaoming);
                        }
                        if (industries.get(i).getCompany_industry().equals("暖通")) {
                            industries.get(i).setIndustryResourse(R.drawable.nuantong);
                        }
                        if (industries.get(i).getCompany_industry().equals("畜牧")) {
                            industries.get(i).setIndustryResourse(R.drawable.xumu);
                        }
                        if (industries.get(i).getCompany_industry().equals("制衣")) {
                            industries.get(i).setIndustryResourse(R.drawable.zhiyi);
                        }
                        if (industries.get(i).getCompany_industry().equals("缝制设备")) {
                            industries.get(i).setIndustryResourse(R.drawable.zhiyi);
                        }
                        if (industries.get(i).getCompany_industry().equals("电梯")) {
                            industries.get(i).setIndustryResourse(R.drawable.dianti);
                        }
                        objectIndustryList.add(industries.get(i));
                    }
                }
                adapter.notifyDataSetChanged();
            });
        }
    }

    protected void initView() {

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);

        rv_industy.setLayoutManager(manager);
        rv_industy.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {

                ObjectIndustry industry = objectIndustryList.get(i);
                // Ids are compared as strings; tapping the industry already stored saves nothing
                // and skips selectComplet but still closes the screen.
                if (!(industry.getIndustry_id() + "").equals(IndustryCache.getInstance().getIndustryId())) {
                    IndustryCache.getInstance().saveIndustryId(industry.getIndustry_id() + "");
                    IndustryCache.getInstance().saveUserFaveIndustry(industry.getCompany_industry());
                    IndustryCache.getInstance().saveUserFaveIndustryToRemote(industry.getCompany_industry());
                    selectComplet();
                }
                finish();
            }
        });


        adapter = new AdapterIndustry(objectIndustryList);
        rv_industy.setAdapter(adapter);

    }

    protected void selectComplet() {
        // With no main activity registered in AppManager, MainActivity is started with the default
        // company id, which is then cleared so it is handed on only once; otherwise the open UI is
        // notified through UIStateManager.
        if (AppManager.getInstance().mainActivity == null) {
            Intent startIntent = new Intent(this, MainActivity.class);
            startIntent.putExtra("defaultId", AppModel.default_companyId);
            startActivity(startIntent);
            AppModel.default_companyId = "";
        } else {
            UIStateManager.getInstance().onIndustryChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Umeng page tracking; the page name started here is the same one ended in onPause, so the
        // two calls pair up.
        MobclickAgent.onPageStart(
                ResourcesUtil.getResString(R.string.umeng_mine_industry));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(
                ResourcesUtil.getResString(R.string.umeng_mine_industry));
    }
}
