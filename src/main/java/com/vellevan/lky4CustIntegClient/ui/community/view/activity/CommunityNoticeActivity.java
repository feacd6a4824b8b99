/*
 * Notification centre with two tabs, comments and fans, each backed by its own fragment. The clear
 * button asks for confirmation in a bottom popup. clearAllMessage() then sends a delete request
 * for the category of the visible tab and, when the server reports success, tells that tab's
 * fragment to refresh. The fragment list is filled once in initViews() and later read by index, so
 * its order ties tab positions to categories.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.community.view.fragment.CommunityNoticeCommentFragment;
import com.vellevan.lky4CustIntegClient.ui.community.view.fragment.CommunityNoticeFansFragment;
import com.vellevan.lky4CustIntegClient.view.DeletePopUpWindow;
import com.vellevan.lky4CustIntegClient.widgets.SlidingTabLayout;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;

/**
 * 通知中心
 */

public class CommunityNoticeActivity extends BaseActivity {

    @BindView(R.id.tab_community_notice)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.vp_community)
    ViewPager mViewPager;

    /**
     * Index 0 holds the comment fragment and index 1 the fans fragment. loadSuccess casts by these
     * positions, so reordering them breaks the refresh.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_community_notice;
    }

    @Override
    public void loadComplete() {
    }

    @Override
    protected void initViews() {
        initViewpager();
    }

    private void initViewpager() {
        fragmentList.add(new CommunityNoticeCommentFragment());
        fragmentList.add(new CommunityNoticeFansFragment());

        // There are only two pages, so a limit of 3 keeps both alive after they are first created.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(mViewPager, new String[]{"评论", "粉丝"}, this, fragmentList);
    }


    /**
     * Nothing is sent when the popup opens. Only the popup's delete callback starts a request.
     */
    @OnClick(2131298549)
    void clear() {
        DeletePopUpWindow popUpWindow = new DeletePopUpWindow(this, new DeletePopUpWindow.OnRecentContactDelectListener() {
            @Override
            public void onDelect() {
                // Tab 0 maps to COMMENT and tab 1 to FANS. Any other index sends nothing.
                if (mTabLayout.getCurrentTab() == 0)
                    clearAllMessage("COMMENT");
                else if (mTabLayout.getCurrentTab() == 1)
                    clearAllMessage("FANS");
            }
        });
        popUpWindow.setTextMsg("您将清空记录");
        popUpWindow.setTextDelete("清空");
        popUpWindow.setTextCancel("取消");
        popUpWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * cat is COMMENT or FANS, as passed from clear(). It goes into the JSON body and is captured
     * for the callback, so the refreshed page matches the category that was cleared even if the
     * user has switched tabs in the meantime.
     */
    public void clearAllMessage(final String cat) {
        RequestParameter params = new RequestParameter();
        params.cat = cat;
        // The industry id is attached only to comment clears, and only when the channel check asks
        // for it. Fans clears never carry it.
        if(ChannelUtil.checkParamterAddIndustyId() && cat.equals("COMMENT")){
            params.setIndustryId(IndustryCache.getInstance().getIndustryId());
        }
        DataManager.getZuulData("community/CommunityMessageService/deleteAllCommunityMessage.do", JSON.toJSONString(params))
                .compose(bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // "0" means the clear worked. The page that gets refreshed is the one
                        // whose category was cleared, taken from cat.
                        if("0".equals(appResultData.getErrorCode())) {
                            if ("COMMENT".equals(cat)) {
                                ((CommunityNoticeCommentFragment) fragmentList.get(0)).refresh();
                            } else if ("FANS".equals(cat)) {
                                ((CommunityNoticeFansFragment) fragmentList.get(1)).refresh();
                            }
                        }else if("130003".equalsIgnoreCase(appResultData.getErrorCode())){
                            // For this one code the server's own message is shown as a toast.
                            // Every other non-zero code gets no feedback.
                            ToastUtils.showToast(MyApplication.getContext(),appResultData.getErrorMessage());
                        }
                    }

                    @Override
                    public void loadError(String msg) {

                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }
}
