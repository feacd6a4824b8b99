/*
 * Hosts a six-tab favorites screen that shows one fragment at a time in layout_favorites:
 * products, news, activities, video, questions and community, with news, activities and video
 * sharing FavNewsFragment under different getInstance types. Fragments are created lazily on first
 * selection and tagged with their tab index as a string, so initFragment first looks each one up
 * by tag and reuses any the FragmentManager already holds instead of adding it twice. Each switch
 * hides every existing fragment and shows or adds the selected one in a single transaction. The
 * activity registers with AppManager on setup and is removed again in onBackPressed.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.favorites;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.TabEntity;
import com.vellevan.lky4CustIntegClient.listener.CustomTabEntity;
import com.vellevan.lky4CustIntegClient.listener.OnTabSelectListener;
import com.vellevan.lky4CustIntegClient.ui.community.view.fragment.FavCommunityFragment;
import com.vellevan.lky4CustIntegClient.ui.mine.favorites.news.FavNewsFragment;
import com.vellevan.lky4CustIntegClient.ui.mine.favorites.product.FavProductFragment;
import com.vellevan.lky4CustIntegClient.ui.mine.favorites.question.FavQuestionFragment;
import com.vellevan.lky4CustIntegClient.widgets.CommonTabLayout;

import java.util.ArrayList;

public class FavoritesActivity extends BaseActivity {
    @Override
    public void loadComplete() {
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_favorites;
    }

    @BindView(R.id.tv_title)
    TextView mTextTitle;
    @BindView(R.id.tab_favorites)
    CommonTabLayout mTabLayout;

    /**
     * Entries are inserted by TAB_ index, so list order, tab position and the switch cases in
     * initFragment all line up.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Each constant is at once a list index, a tab position, a switch case and, as a string, a
     * fragment tag; TAB_VIDEO for example is tagged "3".
     */
    private static final int TAB_PRODUCT = 0;
    private static final int TAB_NEWS = 1;
    private static final int TAB_ACTIVITIES = 2;
    private static final int TAB_VIDEO = 3;
    private static final int TAB_QUESTION = 4;
    private static final int TAB_COMMUNITY = 5;


    /**
     * A fresh transaction is begun on every tab change, since a committed one cannot be reused.
     */
    private FragmentTransaction transaction;

    private FavProductFragment favProductFragment;
    private FavNewsFragment favNewsFragment;
    private FavNewsFragment favActivitiesFragment;
    private FavNewsFragment favVideoFragment;
    private FavQuestionFragment favQuestionFragment;
    private FavCommunityFragment favCommunityFragment;

    @Override
    protected void initViews() {
        // Paired with killBaseActivity in onBackPressed, which removes this activity again.
        AppManager.getInstance().addBaseStck(this);
        mTextTitle.setText("收藏夹");
        // add(index, item) needs the index to be at most the current size, so these inserts must
        // stay in ascending order starting at 0.
        mTabEntities.add(TAB_PRODUCT, new TabEntity("产品"));
        mTabEntities.add(TAB_NEWS, new TabEntity("资讯"));
        mTabEntities.add(TAB_ACTIVITIES, new TabEntity("活动"));
        mTabEntities.add(TAB_VIDEO, new TabEntity("视频"));
        mTabEntities.add(TAB_QUESTION, new TabEntity("互动"));
        mTabEntities.add(TAB_COMMUNITY, new TabEntity("社区"));
        mTabLayout.setTabData(mTabEntities);
        // The first tab's fragment is added directly here because the select listener is only
        // registered below.
        initFragment(0);
        mTabLayout.setCurrentTab(0);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                initFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }


    /**
     * For example, picking tab 3 the first time: the lookup under "3" finds nothing, every
     * existing fragment is hidden, a FAV_VIDEO FavNewsFragment is created and added with tag "3";
     * picking it again only shows the kept instance.
     */
    private void initFragment(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only null fields are looked up, and each cast matches the class that is added under that
        // tag below.
        if (favProductFragment == null) {
            favProductFragment = (FavProductFragment) fragmentManager.findFragmentByTag(String.valueOf(TAB_PRODUCT));
        }
        if (favNewsFragment == null) {
            favNewsFragment = (FavNewsFragment) fragmentManager.findFragmentByTag(String.valueOf(TAB_NEWS));
        }
        if (favActivitiesFragment == null) {
            favActivitiesFragment = (FavNewsFragment) fragmentManager.findFragmentByTag(String.valueOf(TAB_ACTIVITIES));
        }
        if (favVideoFragment == null) {
            favVideoFragment = (FavNewsFragment) fragmentManager.findFragmentByTag(String.valueOf(TAB_VIDEO));
        }
        if (favQuestionFragment == null) {
            favQuestionFragment = (FavQuestionFragment) fragmentManager.findFragmentByTag(String.valueOf(TAB_QUESTION));
        }
        if (favCommunityFragment == null) {
            favCommunityFragment = (FavCommunityFragment) fragmentManager.findFragmentByTag(String.valueOf(TAB_COMMUNITY));
        }
        transaction = fragmentManager.beginTransaction();
        // Hiding everything before showing or adding within the same transaction leaves only the
        // selected fragment visible.
        hideFragment(transaction);
        // A position outside 0 to 5 matches no case, so the transaction only hides all fragments.
        switch (position) {
            case TAB_PRODUCT:
                if (favProductFragment == null) {
                    favProductFragment = new FavProductFragment();
                    transaction.add(R.id.layout_favorites, favProductFragment, String.valueOf(TAB_PRODUCT));
                } else {
                    transaction.show(favProductFragment);
                }
                break;
            case TAB_NEWS:
                if (favNewsFragment == null) {
                    favNewsFragment = FavNewsFragment.getInstance(FavNewsFragment.FAV_NEWS);
                    transaction.add(R.id.layout_favorites, favNewsFragment, String.valueOf(TAB_NEWS));
                } else {
                    transaction.show(favNewsFragment);
                }
                break;
            case TAB_ACTIVITIES:
                if (favActivitiesFragment == null) {
                    favActivitiesFragment = FavNewsFragment.getInstance(FavNewsFragment.FAV_ACTIVITIES);
                    transaction.add(R.id.layout_favorites, favActivitiesFragment, String.valueOf(TAB_ACTIVITIES));
                } else {
                    transaction.show(favActivitiesFragment);
                }
                break;
            case TAB_VIDEO:
                if (favVideoFragment == null) {
                    favVideoFragment = FavNewsFragment.getInstance(FavNewsFragment.FAV_VIDEO);
                    transaction.add(R.id.layout_favorites, favVideoFragment, String.valueOf(TAB_VIDEO));
                } else {
                    transaction.show(favVideoFragment);
                }
                break;
            case TAB_QUESTION:
                if (favQuestionFragment == null) {
                    favQuestionFragment = new FavQuestionFragment();
                    transaction.add(R.id.layout_favorites, favQuestionFragment, String.valueOf(TAB_QUESTION));
                } else {
                    transaction.show(favQuestionFragment);
                }
                break;
            case TAB_COMMUNITY:
                if (favCommunityFragment == null) {
                    favCommunityFragment = new FavCommunityFragment();
                    transaction.add(R.id.layout_favorites, favCommunityFragment, String.valueOf(TAB_COMMUNITY));
                } else {
                    transaction.show(favCommunityFragment);
                }
                break;

        }
        // commit schedules the changes rather than applying them at once.
        transaction.commit();
    }


    /**
     * Fragments not yet created are still null and are skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (favProductFragment != null) {
            transaction.hide(favProductFragment);
        }
        if (favNewsFragment != null) {
            transaction.hide(favNewsFragment);
        }
        if (favActivitiesFragment != null) {
            transaction.hide(favActivitiesFragment);
        }
        if (favVideoFragment != null) {
            transaction.hide(favVideoFragment);
        }
        if (favQuestionFragment != null) {
            transaction.hide(favQuestionFragment);
        }
        if (favCommunityFragment != null) {
            transaction.hide(favCommunityFragment);
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is used here, so the base class gets null.
        return null;
    }

    @OnClick(R.id.iv_back)
    void back() {
        // Routing the back button through onBackPressed makes it run the same AppManager cleanup
        // as the system back key.
        this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes this activity from AppManager after the default back handling.
        AppManager.getInstance().killBaseActivity(this);
    }


}
