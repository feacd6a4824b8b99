/*
 * Hosts the visit-history screen: two tabs over a ViewPager, with products at position 0 and
 * companies at position 1, each backed by its own fragment. The back, clear and scroll-to-top
 * buttons are handled here. Clearing asks for confirmation, calls the remove service for the
 * selected tab, then asks that tab's fragment to reload. Scroll-to-top is posted through EventBus,
 * so every registered subscriber, including both fragments while alive, scrolls its list. Page
 * views go to the analytics agent between onResume and onPause.
 */
package com.vellevan.lky4CustIntegClient.ui.visit;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryActivity extends BaseAppCompatActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tablayout_history)
    TabLayout tablayout_history;
    /**
     * Fragments in tab order; the pager adapter reads this same list, so index 0 must stay the
     * product fragment and index 1 the company fragment to match the positions used in clear().
     */
    private List<Fragment> list_fragment = new ArrayList<Fragment>();
    /**
     * Tab titles in the same order as list_fragment; its size sets the pager's page count.
     */
    private List<String> list_title = new ArrayList<String>();
    private HistoryPagerAdapter pagerAdapter;
    private HistoryProdFragment prodFragment;//足迹产品
    private HistoryCompFragment compFragment;//足迹企业

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        // Binding must happen before initView, which uses the bound tab layout and pager.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        compFragment = new HistoryCompFragment();
        prodFragment = new HistoryProdFragment();
        list_fragment.add(prodFragment);
        list_fragment.add(compFragment);
        list_title.add("产品");
        list_title.add("企业");

        tablayout_history.addTab(tablayout_history.newTab().setText(list_title.get(0)));
        tablayout_history.addTab(tablayout_history.newTab().setText(list_title.get(1)));

        pagerAdapter = new HistoryPagerAdapter(getSupportFragmentManager(),list_fragment,list_title);
        viewpager.setAdapter(pagerAdapter);
        // Links tabs and pages so swiping and tab taps stay in step; tab text then comes from the
        // adapter's getPageTitle.
        tablayout_history.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.rlayout_back)
    void back(){
        onBackPressed();
    }

    @OnClick(R.id.tv_clear)
    void clear(){
        // Position 1 is the company tab; any other position gets the product prompt.
        String showTitle = tablayout_history.getSelectedTabPosition() ==1 ? "确认清空企业足迹？" : "确认清空产品足迹？";
        AlertDialogs.getInstance().showConfirmDialog(HistoryActivity.this, showTitle, "", "取消", "确认", new AlertDialogs.ConfirmClickListener() {
            @Override
            public void doConfirm() {
                AlertDialogs.getInstance().dismissConfirmDialog();
                // Held as a final local so the async callback below still knows which tab was
                // cleared.
                final int selectedPosition = tablayout_history.getSelectedTabPosition();
                // Position 0 maps to the product remove service; any other position maps to the
                // company one.
                String serviceUrl = selectedPosition == 0 ? "ProductVisitService/removeProdVisit.do" : "CompanyVisitService/removeCompanyVisit.do";
                JSONObject paramsObj = new JSONObject();
                // industryId is added only when the channel check asks for it; otherwise the
                // request body is an empty JSON object.
                if(ChannelUtil.checkParamterAddIndustyId()){
                    paramsObj.put("industryId", IndustryCache.getInstance().getIndustryId());
                }
                DataManager.getInstance().getDataFromServer(serviceUrl,paramsObj.toJSONString(),new RequestCallback(){
                    @Override
                    public void onResult(AppResultData result, int code, String msg) {
                        // On a failed call or null result nothing reloads, so the list keeps
                        // showing its old rows.
                        if(code == DataManager.RESULT_OK && result != null){
                            // Error code "0" means the history was removed. The tab selected at
                            // confirm time decides which list reloads.
                            if(result.getErrorCode().equals("0")){
                                if(selectedPosition == 1){
                                    compFragment.onRefresh();
                                }else{
                                    prodFragment.onRefresh();
                                }
                            }
                        }
                    }
                });
            }
        }, new AlertDialogs.ConcelClickListener() {
            @Override
            public void doCancel() {
                AlertDialogs.getInstance().dismissConfirmDialog();
            }
        });
    }

    /**
     * Serves fragments straight from the shared lists; FragmentPagerAdapter keeps created
     * fragments in the FragmentManager and only calls getItem for a position it has not built yet.
     */
    class HistoryPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> list_fragment;
        private List<String> list_Title;

        public HistoryPagerAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_Title) {
            super(fm);
            this.list_fragment = list_fragment;
            this.list_Title = list_Title;
        }

        @Override
        public Fragment getItem(int position) {
            return list_fragment.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the titles, so both lists must have the same length or
            // getItem can go out of range.
            return list_Title.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index in range; with 2 titles, position 3 would read title 1.
            return list_Title.get(position % list_Title.size());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Session and page tracking here are paired with the matching calls in onPause; the page
        // name comes from a string resource.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_mine_history));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_mine_history));
    }

    @OnClick(R.id.rlayout_top)
    void scrooToTop(){
        // Every registered subscriber of this event scrolls, which covers both history fragments
        // while they are registered.
        EventBus.getDefault().post(new ScrollToTopMessageEvent());
    }
}
