/*
 * Runs the search screen, where a keyword can come from typing, from the IME search key or the
 * right button, from the saved-history tags, from the server's hot-word tags or from the
 * as-you-type suggestion list. Every path ends in search(), which swaps the history panel for the
 * result panel, saves the keyword to the persisted history, hides the keyboard and rebuilds the
 * pager's result fragments with the new key. Intent extras pick the starting tab and the mode:
 * mall mode shows only a product fragment, community mode shows only a community fragment, and
 * otherwise there are seven tabs. Hot words loaded in onCreate feed both the hot-tag layout and
 * the suggestion filter. mSearchKey is shared state that the fragment builders read, so it must be
 * set before searchResult runs.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.commonlib.view.flowlayout.FlowLayout;
import com.vellevan.commonlib.view.flowlayout.TagAdapter;
import com.vellevan.commonlib.view.flowlayout.TagFlowLayout;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.Adapter.ViewPagerAdapter;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.entity.TabEntity;
import com.vellevan.lky4CustIntegClient.listener.CustomTabEntity;
import com.vellevan.lky4CustIntegClient.listener.OnTabSelectListener;
import com.vellevan.lky4CustIntegClient.model.SearchKeyWords;
import com.vellevan.lky4CustIntegClient.ui.search.adapter.HotFilterAdapter;
import com.vellevan.lky4CustIntegClient.ui.wxt.ProductFragment;
import com.vellevan.lky4CustIntegClient.util.InputUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widget.ClearEditText;
import com.vellevan.lky4CustIntegClient.widgets.CommonTabLayout;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class WxtSearchActivity extends BaseAppCompatActivity {

    /**
     * Intent extra holding the tab index to open once the first results load; its values are the
     * SEARCH_TAB_* constants, which match the tab order built in initTabLayout and searchResult.
     */
    public static final String SEARCH_TAB = "searchTab";
    /**
     * Intent extra for the input hint; the same text is searched when the user submits an empty
     * field.
     */
    public static final String SEARCH_KEY_HINT = "hint_search_key";

    /**
     * Preference key under which the whole history list is stored as one object by
     * PreferenceUtils.
     */
    private static final String SEARCH_KEY_WORD_KEY = "searchKeyWords";

    //产品
    public static final int SEARCH_TAB_PRODUCT = 0;
    //企业
    public static final int SEARCH_TAB_COMPANY = 1;
    //资讯
    public static final int SEARCH_TAB_NEWS = 2;
    //互动
    public static final int SEARCH_TAB_QUESTION = 3;
    //视频
    public static final int SEARCH_TAB_VIDEO = 4;
    //直播
    public static final int SEARCH_TAB_LIVE = 5;
    //活动
    public static final int SEARCH_TAB_ACITIVITES = 6;

    private static final int SEARCH_TAG = 0;
    /**
     * Tab to jump to on the first search; searchResult resets it to the product tab once applied.
     */
    private int searchTab = SEARCH_TAB_PRODUCT;
    @BindView(R.id.tv_right)
    TextView mTextRight;
    @BindView(R.id.iv_clear)
    ImageView mImageClear;
    @BindView(R.id.iv_back)
    ImageView mImageBack;
    @BindView(R.id.tab_search)
    CommonTabLayout mTabLyaout;
    @BindView(R.id.vp_search)
    ViewPager mViewPager;
    @BindView(R.id.layout_flowlayout)
    View mLayoutFlow;
    @BindView(R.id.layout_result)
    View mLayoutResult;
    @BindView(R.id.layout_history)
    View mLayoutHistory;
    @BindView(R.id.flowlayout_search)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.et_search)
    ClearEditText mEditSearch;
    @BindView(R.id.tv_search_history)
    TextView mTextSearchHistory;
    @BindView(R.id.rv_hot_filter)
    RecyclerView mRecyclerViewFilter;
    @BindView(R.id.flowlayout_search_hot)
    TagFlowLayout mHotFlowLayout;
    @BindView(R.id.tv_search_hot)
    View mSearchHot;


    /**
     * Built over mSearchList, so in-place edits to that list show after notifyDataChanged. If the
     * list is replaced, the adapter must be rebuilt instead.
     */
    private TagAdapter mTagAdapter;
    /**
     * Replaced in initFlowLayout by whatever was persisted, which can be null; clear() also sets
     * it to null, and saveSearchWord checks for that.
     */
    private ArrayList<SearchKeyWords> mSearchList = new ArrayList<>();
    private ViewPagerAdapter mPagerAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ProductFragment productFragment;
    private SearchNewsFragment searchNewsFragment;
    private SearchCommunityFragment searchCommunityFragment;
    private SearchCompanyFragment companyListFragment;
    private SearchQuestionFragment searchQuestionFragment;
    private SearchVideoFragment searchVideoFragment;
    private SearchLiveFragment searchLiveFragment;
    private SearchNewsFragment searchActivitiesFragment;

    /**
     * Read by every init*Fragment method to fill the fragment's search argument; search() sets it
     * before the fragments are built.
     */
    private String mSearchKey = "";
    /**
     * Cleared by canSearchHint after its first use, so only the first empty submit falls back to
     * the hint; later ones show the empty-keyword toast.
     */
    private String mTextHint;
    private boolean rightBack = true;
    /**
     * Mall mode is tested before community mode in searchResult, so if both extras are true the
     * single product tab wins.
     */
    private boolean fromCommunity;
    private boolean fromMall;

    private HotFilterAdapter mFilterAdapter;
    /**
     * Empty until loadHotWords succeeds; until then showEditTextFilter offers no suggestions.
     */
    private List<String> mHotWords = new ArrayList<>();
    private TagAdapter mHotTagAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxt_search);
        // Views must be bound before any of the init methods below touch them.
        ButterKnife.bind(this);
        // Defaults to the product tab when the extra is missing.
        searchTab = getIntent().getIntExtra(SEARCH_TAB, SEARCH_TAB_PRODUCT);
        fromMall = getIntent().getBooleanExtra("fromMall", false);
        fromCommunity = getIntent().getBooleanExtra("fromCommunity", false);
        if(getIntent().hasExtra(SEARCH_KEY_HINT)) {
            mTextHint = getIntent().getStringExtra(SEARCH_KEY_HINT);
            if(!TextUtils.isEmpty(mTextHint)) {
                mEditSearch.setHint(mTextHint);
            }
        }
        initFlowLayout();
        initEditText();
        initTabLayout();
        // Mall and community modes build a single fragment, so the tab strip would have nothing to
        // switch between.
        if(fromMall || fromCommunity) {//商城或社区：隐藏tabLayout
            mTabLyaout.setVisibility(View.GONE);
        }
        loadHotWords();
        // Posting defers the focus request until the view has been attached and laid out.
        mEditSearch.post(() -> mEditSearch.requestFocus());
    }

    /**
     * Wires the text field: each edit filters the hot words into the suggestion list, the IME
     * search key submits, and a tap re-shows the history panel.
     */
    private void initEditText() {
        mEditSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is not trimmed here, so input of only spaces still filters the hot
                // words for a space. The boolean from showEditTextFilter is ignored; when there
                // are no hot words the list's visibility is simply left as it was.
                String searchKey = mEditSearch.getText().toString();
                if (!TextUtils.isEmpty(searchKey)) {
                    showEditTextFilter(searchKey);
                } else {
                    mRecyclerViewFilter.setVisibility(View.GONE);
                }

            }
        });


        // Only the search action is consumed (true); any other IME action returns false so the
        // default handling still runs.
        mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchText = mEditSearch.getText().toString().trim();
                if(searchText.length() == 0) {
                    canSearchHint();
                } else {
                    search(searchText);
                }
                handled = true;
            }
            return handled;
        });
        // Mall mode never returns to the history panel by tapping the field.
        mEditSearch.setOnClickListener(v -> {
            if(!fromMall)
                showHistory(true);
        });
    }

    /**
     * Handles a submit with an empty field: with no hint it shows a toast saying the keyword can't
     * be empty. Otherwise it searches the hint text, e.g. hint "茶" fills the field with "茶",
     * searches it, then clears mTextHint.
     */
    private void canSearchHint() {
        if(TextUtils.isEmpty(mTextHint)) {
            Toasts.showShort("搜索关键字不能为空");
        } else {
            // setText comes before search so that the suggestion list raised by the text watcher
            // is hidden again by search().
            mEditSearch.setText(mTextHint);
            search(mTextHint);
            mTextHint = "";
        }
    }

    /**
     * Loads the persisted history and builds its tag adapter. It is called again from
     * saveSearchWord whenever the list reference had become null, so it must read only after the
     * new list has been saved.
     */
    private void initFlowLayout() {
        mSearchList = (ArrayList<SearchKeyWords>) PreferenceUtils.readObject(MyApplication.getContext(), SEARCH_KEY_WORD_KEY);
        if (mSearchList != null && mSearchList.size() > 0) {
            mLayoutHistory.setVisibility(View.VISIBLE);
        } else {
            mLayoutHistory.setVisibility(View.GONE);
        }

        mTagAdapter = new TagAdapter<SearchKeyWords>(mSearchList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchKeyWords searchKeyWords) {
                // The row layout is inflated but only its inner TextView is returned as the tag.
                // The click listener's findViewById on that view then finds the view itself,
                // because Android's findViewById matches the view's own id.
                View childView = View.inflate(WxtSearchActivity.this, R.layout.view_search_flowlayout_text, null);
                TextView tv = childView.findViewById(R.id.tv_search_child);
                tv.setText(searchKeyWords.getName());
                return tv;
            }
        };

        mFlowLayout.setAdapter(mTagAdapter);
        // A history tag fills the field, runs the search, and puts the cursor at the end;
        // returning true consumes the click.
        mFlowLayout.setOnTagClickListener((view, position, parent) -> {
            TextView tv = (TextView) view.findViewById(R.id.tv_search_child);
            mSearchKey = tv.getText().toString().trim();
            mEditSearch.setText(mSearchKey);
            search(mSearchKey);
            mEditSearch.setSelection(mSearchKey.length());
            return true;
        });
    }

    /**
     * The null guard makes tab titles and both listeners get registered only once. The two
     * listeners mirror each other so the tab strip and pager stay in step whichever one the user
     * moves.
     */
    private void initTabLayout() {
        if (mPagerAdapter == null) {
            mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(mPagerAdapter);
            // A limit of 6 keeps all seven result pages alive (the current one plus six others),
            // so switching tabs does not recreate them.
            mViewPager.setOffscreenPageLimit(6);

            mTabEntities.add(new TabEntity("产品"));
            mTabEntities.add(new TabEntity("企业"));
            mTabEntities.add(new TabEntity("资讯"));
            mTabEntities.add(new TabEntity("互动"));
            mTabEntities.add(new TabEntity("视频"));
            mTabEntities.add(new TabEntity("直播"));
            mTabEntities.add(new TabEntity("活动"));
            mTabLyaout.setTabData(mTabEntities);

            mTabLyaout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    mViewPager.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mTabLyaout.setCurrentTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // Runs on every call, but the pager stays empty until the first search fills it.
        mTabLyaout.setCurrentTab(searchTab);
    }

    /**
     * Mall mode queries the mall product-list service; other modes query the product-name search
     * service, both with the current mSearchKey.
     */
    private void initProductFragment() {
        productFragment = new ProductFragment();
        Bundle bundle = new Bundle();
        if(fromMall) {
            bundle.putString("productType", "WxtMallService/loadMallProdList.do");
        } else {
            bundle.putString("productType", "ProductService/searchProdInfoByProdName.do");
        }
        bundle.putString("searchKey", mSearchKey);
        bundle.putBoolean("fromMall", fromMall);
        productFragment.setArguments(bundle);
    }

    private void initCommunityFragment() {
        searchCommunityFragment = new SearchCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", mSearchKey);
        searchCommunityFragment.setArguments(bundle);

    }

    private void initCompanyFragment() {
        companyListFragment = new SearchCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("searchKey", mSearchKey);
        companyListFragment.setArguments(bundle);
    }

    private void initNewsFragment() {
        searchNewsFragment = SearchNewsFragment.getInstance(SearchNewsFragment.FRAGMENT_NEWS, "SearchService/loadNewsInfo.do", mSearchKey);
    }

    private void initAcitivitiesFragment() {
        searchActivitiesFragment = SearchNewsFragment.getInstance(SearchNewsFragment.FRAGMENT_ACTVITIES, "SearchService/loadActivityInfo.do", mSearchKey);
    }

    private void initQuestionFragment() {
        searchQuestionFragment = new SearchQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", mSearchKey);
        searchQuestionFragment.setArguments(bundle);
    }

    private void initVideoFragment() {
        searchVideoFragment = SearchVideoFragment.getInstance(mSearchKey);
    }

    private void initLiveFragment() {
        searchLiveFragment = SearchLiveFragment.getInstance(mSearchKey);
    }

    /**
     * Moves the keyword to the front of the history and persists it. A duplicate of the same name
     * is removed first, so each keyword appears at most once.
     */
    private void saveSearchWord(String searchKey) {
        SearchKeyWords newSearchKey = new SearchKeyWords();
        newSearchKey.setName(searchKey);
        boolean hasHistory = true;
        if (mSearchList == null) {
            hasHistory = false;
            mSearchList = new ArrayList<>();
        }
        //移除已有的相同关键字，新关键字放到最前
        for(int i = mSearchList.size()-1; i>=0; i--) {
            if(mSearchList.get(i).getName().equals(searchKey)) {
                mSearchList.remove(i);
            }
        }
        mSearchList.add(0, newSearchKey);
        // Saved before initFlowLayout may run, because that method re-reads the list from
        // preferences.
        PreferenceUtils.saveObject(WxtSearchActivity.this, SEARCH_KEY_WORD_KEY, mSearchList);
        mImageClear.setVisibility(View.VISIBLE);
        mTextSearchHistory.setVisibility(View.VISIBLE);
        // A list that had been null is a new object the old adapter does not hold, so the adapter
        // is rebuilt; otherwise an in-place refresh is enough.
        if (hasHistory)
            mTagAdapter.notifyDataChanged();
        else
            initFlowLayout();
    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.tv_right)
    void rightClick() {
        String searchText = mEditSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(searchText)) {
            search(searchText);
        } else {
            canSearchHint();
        }
    }


    /**
     * Asks for confirmation before wiping the history. Confirming persists null and sets
     * mSearchList to null so the next save rebuilds the adapter, then clears the shown tags and
     * hides the clear icon and the history title.
     */
    @OnClick(R.id.iv_clear)
    void clear() {
        AlertDialogs.getInstance().showConfirmDialog(WxtSearchActivity.this, "确认清除搜索历史？", "", "取消", "确认",
                () -> {
                    AlertDialogs.getInstance().dismissConfirmDialog();
                    PreferenceUtils.saveObject(WxtSearchActivity.this, SEARCH_KEY_WORD_KEY, null);
                    mSearchList = null;
                    mFlowLayout.removeAllViews();
                    mImageClear.setVisibility(View.GONE);
                    mTextSearchHistory.setVisibility(View.GONE);
                }, () -> AlertDialogs.getInstance().dismissConfirmDialog());
    }

    /**
     * true shows the history/hot-word panel and hides results; false does the reverse.
     */
    private void showHistory(boolean show) {
        if (show) {
            mLayoutFlow.setVisibility(View.VISIBLE);
            mLayoutResult.setVisibility(View.GONE);
            mLayoutHistory.setVisibility(View.VISIBLE);
        } else {
            rightBack = false;
            mLayoutFlow.setVisibility(View.GONE);
            mLayoutResult.setVisibility(View.VISIBLE);
            mLayoutHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches hot words for the cached industry id. On success they fill the hot-tag layout, whose
     * tags search the same way history tags do, and they become the pool for suggestions. Errors
     * and completion are ignored, so a failed load leaves the hot section's visibility as it was.
     */
    public void loadHotWords() {
        RequestParameter parameter = new RequestParameter();
        String industryId = IndustryCache.getInstance().getIndustryId();
        parameter.setIndustryId(industryId);
        parameter.ty = "3";
        DataManager.getData("SearchService/loadHotWords.do", JSON.toJSONString(parameter)).subscribe(new BaseObserver() {
            @Override
            public void loadSuccess(AppResultData appResultData) {
                // Replacing mHotWords here also changes what showEditTextFilter matches against
                // from the next keystroke on.
                mHotWords = FastJsonUtil.fromJsonToList(appResultData, String.class);
                if(mHotWords != null && mHotWords.size() > 0) {
                    mSearchHot.setVisibility(View.VISIBLE);
                    mHotTagAdapter = new TagAdapter<String>(mHotWords) {
                        @Override
                        public View getView(FlowLayout parent, int position, String hotWord) {
                            View childView = View.inflate(WxtSearchActivity.this, R.layout.view_search_flowlayout_text, null);
                            TextView tv = childView.findViewById(R.id.tv_search_child);
                            tv.setText(hotWord);
                            return tv;
                        }
                    };

                    mHotFlowLayout.setAdapter(mHotTagAdapter);
                    mHotFlowLayout.setOnTagClickListener((view, position, parent) -> {
                        TextView tv = (TextView) view.findViewById(R.id.tv_search_child);
                        mSearchKey = tv.getText().toString().trim();
                        mEditSearch.setText(mSearchKey);
                        search(mSearchKey);
                        mEditSearch.setSelection(mSearchKey.length());
                        return true;
                    });
                } else {
                    mSearchHot.setVisibility(View.GONE);
                }
            }

            @Override
            public void loadComplete() {

            }

            @Override
            public void loadError(String msg) {

            }
        });
    }

    /**
     * Filters hot words by substring, e.g. key "茶" against ["绿茶", "咖啡", "茶叶"] gives ["绿茶", "茶叶"].
     * The adapter is created once and refreshed later. It returns true whenever hot words exist,
     * even with no matches, and false only when none are loaded.
     */
    private boolean showEditTextFilter(String searchKey) {
        if (mHotWords != null && mHotWords.size() > 0) {
            List<String> filterStrs = new ArrayList<>();
            for (String hotWord : mHotWords) {
                if (hotWord.contains(searchKey)) {
                    filterStrs.add(hotWord);
                }
            }
            if (filterStrs.size() > 0) {
                if (mFilterAdapter == null) {
                    mFilterAdapter = new HotFilterAdapter(filterStrs);
                    mFilterAdapter.setSearchKeyWord(searchKey);
                    mRecyclerViewFilter.setLayoutManager(new LinearLayoutManager(this));
                    mRecyclerViewFilter.setAdapter(mFilterAdapter);
                }
                mFilterAdapter.setSearchKeyWord(searchKey);
                mFilterAdapter.setNewData(filterStrs);
                mFilterAdapter.notifyDataSetChanged();
                mRecyclerViewFilter.setVisibility(View.VISIBLE);
                // The listener is set again on each call so that it reads this call's filterStrs;
                // an older listener would index into a stale list.
                mFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // search runs before setText here, so setText fires the text watcher and
                        // can reopen the list; that is why it is hidden again at the end.
                        String keyWord = filterStrs.get(position);
                        search(keyWord);
                        mEditSearch.setText(keyWord);
                        mEditSearch.setSelection(keyWord.length());
                        mRecyclerViewFilter.setVisibility(View.GONE);
                    }
                });
            } else {
                mRecyclerViewFilter.setVisibility(View.GONE);
            }

            return true;
        }
        return false;
    }

    /**
     * Order matters: mSearchKey must be set before searchResult, because the fragment builders
     * copy it into their arguments.
     */
    private void search(String searchText) {
        showHistory(false);
        mRecyclerViewFilter.setVisibility(View.GONE);
        mSearchKey = searchText;
        saveSearchWord(searchText);
        InputUtils.hideSoftInput(WxtSearchActivity.this, mEditSearch);
        searchResult();
    }

    /**
     * Discards the old pages and builds fresh fragment instances, since each one receives the
     * keyword only through its creation arguments. The seven-tab order matches the SEARCH_TAB_*
     * values, so searchTab can be used directly as a pager index.
     */
    private void searchResult() {
        mPagerAdapter.delAll();
        List<String> titles = new ArrayList<>();
        if(fromMall) {
            initProductFragment();
            mFragments.add(productFragment);
            titles.add("产品");
            mPagerAdapter.setItems(mFragments, titles);
        } else if(fromCommunity) {
            initCommunityFragment();
            mFragments.add(searchCommunityFragment);
            titles.add("社区");
            mPagerAdapter.setItems(mFragments, titles);
        } else {
            initProductFragment();
            initCompanyFragment();
            initNewsFragment();
            initQuestionFragment();
            initVideoFragment();
            initLiveFragment();
            initAcitivitiesFragment();
            mFragments.add(productFragment);
            mFragments.add(companyListFragment);
            mFragments.add(searchNewsFragment);
            mFragments.add(searchQuestionFragment);
            mFragments.add(searchVideoFragment);
            mFragments.add(searchLiveFragment);
            mFragments.add(searchActivitiesFragment);
            titles.add("产品");
            titles.add("企业");
            titles.add("资讯");
            titles.add("互动");
            titles.add("视频");
            titles.add("直播");
            titles.add("活动");
            mPagerAdapter.setItems(mFragments, titles);
            // The requested tab is applied only on the first search; resetting to the product tab
            // stops later searches from jumping back to it.
            if (searchTab != SEARCH_TAB_PRODUCT) {
                mViewPager.setCurrentItem(searchTab);
                searchTab = SEARCH_TAB_PRODUCT;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session and page tracking: onPageStart here is paired with onPageEnd in onPause
        // under the same page name.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_homepage_search));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_homepage_search));
    }
}
