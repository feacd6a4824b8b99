/*
 * Shows a tab strip above a pager with one public QuestionListFragment for each question category.
 * A fixed "全部" category with an empty code always comes first. Categories loaded from the config
 * service are appended after it, by key type and current industry. Each successful response
 * rebuilds all tabs and pages from mTypeList, so a tab index, a page index and a list index all
 * refer to the same category, which getQuestionCategory relies on.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.Adapter.ViewPagerAdapter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.listener.OnTabSelectListener;
import com.vellevan.lky4CustIntegClient.ui.question.model.QuestionCategory;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widgets.SlidingTabLayout;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 */
public class QuestionListHomeFragment extends BaseFragment {

    @BindView(R.id.tablayout_common)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Rebuilt on every initTab call; index i matches mTypeList.get(i) and the i-th tab title.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * 问答类型
     */
    private List<QuestionCategory> mTypeList = new ArrayList<>();
    /**
     * A new adapter replaces this one on every rebuild.
     */
    ViewPagerAdapter mPagerAdapter;

    public static QuestionListHomeFragment getInstance() {
        return new QuestionListHomeFragment();
    }

    @Override
    public void loadComplete() {
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_question_list_home;
    }

    @Override
    protected void initViews() {
        // This entry sits at index 0 and survives reloads, because loadSuccess clears only from
        // index 1 onward.
        QuestionCategory questionType = new QuestionCategory();
        questionType.setCd("");
        questionType.setDecode("全部");
        mTypeList.add(questionType);
        // If there is no network, nothing is requested here; networkConnected retries the load
        // later.
        if(checkNetWork())
        {
            loadCategory();
        }

    }

    /**
     * 获取互动类型
     */
    public void loadCategory() {
        RequestParameter paramter = new RequestParameter();
        paramter.setKeyType("QUESTION_TYPE");
        paramter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        DataManager.getData("Config/loadConfigByKeyType.do",
               JSON.toJSONString(paramter)).compose(bindToLifecycle())
                .subscribe(new BaseObserver() {
                               @Override
                               public void loadSuccess(AppResultData appResultData) {
                                   // Drops previously fetched categories before appending, so
                                   // repeated loads do not duplicate tabs; e.g. [全部, A, B] becomes
                                   // [全部] and then gets the new list.
                                   mTypeList.subList(1, mTypeList.size()).clear();
                                   // When the error code is not "0", only "全部" remains, and
                                   // initTab still runs and builds a single page.
                                   if (appResultData.getErrorCode().equals("0")) {
                                       List<QuestionCategory> list = FastJsonUtil.fromJsonToList(appResultData, QuestionCategory.class);
                                       mTypeList.addAll(list);
                                   }
                                   // Runs on every successful response. Each run rebuilds the pages
                                   // in mFragments.
                                   initTab();
                               }

                               @Override
                               public void loadComplete() {
                               }

                               @Override
                               public void loadError(String msg) {
                               }
                           }
                );
    }

    private void initTab() {
        // The pages are given to the activity's fragment manager, not to this fragment's child
        // manager.
        mPagerAdapter = new ViewPagerAdapter(getActivity().getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // Keeps up to five pages on each side of the current one alive, so their lists are not
        // rebuilt while the user swipes nearby.
        mViewPager.setOffscreenPageLimit(5);
        List<String> titles = new ArrayList<>();
        mFragments.clear();
        for (int i = 0; i < mTypeList.size(); i++) {
            titles.add(mTypeList.get(i).getDecode());
            QuestionListFragment fragment = new QuestionListFragment();
            Bundle bundle = new Bundle();
	        // Turns the category code into the cateId string each page sends to its presenter; for
	        // "全部" this is the empty string.
	        bundle.putString("cateId", "" + mTypeList.get(i).getCd());
            // Every page here is a public list, so it shows the publish button and reloads on add
            // and delete events.
            bundle.putString("isMine", "N");
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
        String[] mTabTitle = titles.toArray(new String[titles.size()]);
        mPagerAdapter.setItems(mFragments, titles);
        mTabLayout.setViewPager(mViewPager, mTabTitle, getActivity(), mFragments);
        // Highlights the first tab after each rebuild, matching the pager's new adapter, which
        // starts at page 0.
        mTabLayout.onPageSelected(0);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager, and the page listener below moves the tab on swipes, so
                // both stay in sync.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //viewpager滑动监听事件
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void networkConnected()
    {
        if(checkNetWork())
        {
            // A reconnect reloads the categories, and a successful reply rebuilds the tabs from
            // scratch.
            loadCategory();
        }
        super.networkConnected();
    }

    //返回当前的互动类型
    public QuestionCategory getQuestionCategory()
    {
        // The tab index is used directly as the index into mTypeList, which holds because the tabs
        // were built from this list in the same order.
        int position = mTabLayout.getCurrentTab();
        return mTypeList.get(position);
    }

}
