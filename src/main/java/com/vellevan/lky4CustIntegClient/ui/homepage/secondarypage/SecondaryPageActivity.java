/*
 * Hosts one of several list screens, chosen by the integer BTN_TYPE extra (default 101002001), and
 * fills a shared toolbar around it. initView sets the title, which the title extra can override,
 * adds the matching fragment to layout_container and reveals the toolbar buttons that type uses.
 * The click handlers later switch on the same bntType value, so each type's share, search and head
 * buttons must stay consistent with what initView created. Sharing builds a URL from a server
 * config template whose '@' placeholders are filled with the industry id and, for some types, a
 * category. informationFragment and questionListFragment are kept so the share handler can read
 * the selected category.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.InformationTab;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.home.CategoryFragment;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.question.model.QuestionCategory;
import com.vellevan.lky4CustIntegClient.ui.question.view.activity.MyQuestionActivity;
import com.vellevan.lky4CustIntegClient.ui.question.view.fragment.QuestionListHomeFragment;
import com.vellevan.lky4CustIntegClient.ui.search.WxtSearchActivity;
import com.vellevan.lky4CustIntegClient.ui.wxt.CompanyListFragment;
import com.vellevan.lky4CustIntegClient.ui.wxt.InformationFragment;
import com.vellevan.lky4CustIntegClient.ui.wxt.NewsFragment;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class SecondaryPageActivity extends BaseAppCompatActivity {
    /**
     * Intent extra holding the integer type code that selects the screen; it is read in onCreate
     * and again in onResume.
     */
    public static final String BTN_TYPE = "btn_type";
    public static final String PARAMS_PARAM_TITLE = "title";
    public static final String PARAMS_CATEGORY_ID = "categoryId";

    @BindView(R.id.tv_title)
    TextView textTitle;
    @BindView(R.id.iv_head)
    CircleImageView imageHead;
    @BindView(R.id.iv_edit_question)
    ImageView imageEdit;
    @BindView(R.id.tv_search)
    TextView textSearch;
    @BindView(R.id.iv_share)
    ImageView imageShare;
    @BindView(R.id.iv_search)
    ImageView imageSearch;
    @BindView(R.id.layout_share)
    View shareContent;
    /**
     * Read from the "fromMall" extra and passed on both to the category fragment and to the search
     * screen opened from tv_search.
     */
    private  boolean fromMall;

    /**
     * Set only for the two information types, and share dereferences it for exactly those types.
     */
    private InformationFragment informationFragment;
    private QuestionListHomeFragment questionListFragment;
    /**
     * Copied from the intent in onCreate before initView, which switches on it.
     */
    private int bntType = 0;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_secondary_page);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);

        bntType = getIntent().getIntExtra(BTN_TYPE, 101002001);

        initView();
    }

    private void initView() {
        fromMall = getIntent().getBooleanExtra("fromMall",false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Types not listed here, including the default 101002001, add no fragment and keep the
        // title from the layout. 101002002 sets a title but adds no fragment and shows no extra
        // buttons.
        switch (bntType) {
            case 101002002:
                textTitle.setText("猪价");

                if (!TextUtils.isEmpty(getIntent().getStringExtra(PARAMS_PARAM_TITLE))) {
                    textTitle.setText(getIntent().getStringExtra(PARAMS_PARAM_TITLE));
                }
                break;
            case 101002006:
                textTitle.setText("资讯");

                if (!TextUtils.isEmpty(getIntent().getStringExtra(PARAMS_PARAM_TITLE))) {
                    textTitle.setText(getIntent().getStringExtra(PARAMS_PARAM_TITLE));
                }
                informationFragment = new InformationFragment();
                // The fragment receives all of this activity's extras, including the title and
                // categoryId.
                informationFragment.setArguments(getIntent().getExtras());
                transaction.add(R.id.layout_container, informationFragment);
                imageShare.setVisibility(View.VISIBLE);
                imageSearch.setVisibility(View.VISIBLE);
                break;
            case 101002003:
                textTitle.setText("互动");
                if (!TextUtils.isEmpty(getIntent().getStringExtra(PARAMS_PARAM_TITLE))) {
                    textTitle.setText(getIntent().getStringExtra(PARAMS_PARAM_TITLE));
                }
                imageHead.setVisibility(View.VISIBLE);
                imageEdit.setVisibility(View.VISIBLE);
                imageShare.setVisibility(View.VISIBLE);
                questionListFragment = new QuestionListHomeFragment();
                transaction.add(R.id.layout_container, questionListFragment);
                break;
            case 101002007:
                textTitle.setText("活动");
                if (!TextUtils.isEmpty(getIntent().getStringExtra(PARAMS_PARAM_TITLE))) {
                    textTitle.setText(getIntent().getStringExtra(PARAMS_PARAM_TITLE));
                }
                transaction.add(R.id.layout_container, NewsFragment.getInstance(2));
                imageShare.setVisibility(View.VISIBLE);
                imageSearch.setVisibility(View.VISIBLE);
                break;
            case 101002005:
                textTitle.setText("企业");
                if (!TextUtils.isEmpty(getIntent().getStringExtra(PARAMS_PARAM_TITLE))) {
                    textTitle.setText(getIntent().getStringExtra(PARAMS_PARAM_TITLE));
                }
                CompanyListFragment compListFragment = new CompanyListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                compListFragment.setArguments(bundle);
                transaction.add(R.id.layout_container, compListFragment);
                imageSearch.setVisibility(View.VISIBLE);
                imageShare.setVisibility(View.VISIBLE);
                break;
            case 101002008:
                // This type shows the search text instead of setting a title, and it reveals no
                // share or search icon.
                textSearch.setVisibility(View.VISIBLE);
                CategoryFragment categoryFragment = new CategoryFragment();
                Bundle bundle2 = new Bundle();
                if (fromMall){
                    bundle2.putBoolean("fromMall",true);
                }
                // getIntExtra returns its default 0 when the extra was stored as a String, so a
                // zero result falls back to parsing the string form. For example, categoryId
                // passed as "15" first gives 0 and then 15.
                if (getIntent().hasExtra(PARAMS_CATEGORY_ID)) {
                    int categoryId = getIntent().getIntExtra(PARAMS_CATEGORY_ID,0);
                    if (categoryId ==0){
                        categoryId =CommonUtils.parseInt(getIntent().getStringExtra(PARAMS_CATEGORY_ID));
                    }
                    bundle2.putInt(PARAMS_CATEGORY_ID, categoryId);
                }
                categoryFragment.setArguments(bundle2);

                transaction.add(R.id.layout_container, categoryFragment);
                break;

            case 101002013:
                textTitle.setText("资讯");

                if (!TextUtils.isEmpty(getIntent().getStringExtra(PARAMS_PARAM_TITLE))) {
                    textTitle.setText(getIntent().getStringExtra(PARAMS_PARAM_TITLE));
                }
                informationFragment = new InformationFragment();
                Bundle bundle1 = new Bundle();
                // Unlike 101002006, only the category id string is forwarded here, not the whole
                // extras bundle.
                bundle1.putString(PARAMS_CATEGORY_ID, getIntent().getStringExtra(PARAMS_CATEGORY_ID));
                informationFragment.setArguments(bundle1);
                transaction.add(R.id.layout_container, informationFragment);
                imageShare.setVisibility(View.VISIBLE);
                imageSearch.setVisibility(View.VISIBLE);
                break;

        }

        // A fragment restored into the container is kept and the new one is not added.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.layout_container);
        // The transaction built above is dropped uncommitted, but the title and button visibility
        // set in the switch still apply to the restored screen.
        if (restored != null) {
            if (restored instanceof InformationFragment) {
                informationFragment = (InformationFragment) restored;
            } else if (restored instanceof QuestionListHomeFragment) {
                questionListFragment = (QuestionListHomeFragment) restored;
            }
            return;
        }
        // Otherwise committed for every bntType, even when no fragment was added.
        transaction.commit();
    }


    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Compares the extra again rather than bntType; both hold the same value. Because this
        // runs on every resume, returning from the login screen shows the newly available avatar.
        if (getIntent().getIntExtra(BTN_TYPE, 101002001) == 101002003) {
            // The user's logo url is turned into a full path by getUserHeadPath, and head_normal
            // is shown if loading fails. Without a logged-in user or a logo, the default head
            // image is loaded.
            if (UserManager.checkUserLogin() && UserManager.getInstance().getObjectUserInfo() != null && UserManager.getInstance().getObjectUserInfo().getLogoUrl() != null) {
                GlideUtil.loadImageViewErr(this, CommonUtils.getUserHeadPath(UserManager.getInstance().getObjectUserInfo().getLogoUrl()), imageHead, R.drawable.head_normal);
            } else {
                Glide.with(this).load(R.drawable.head_normal).into(imageHead);
            }
        }
    }

    @Override
    public void onBackPressed() {
       super.onBackPressed();
    }

    @OnClick(R.id.iv_head)
    void my() {
        // Logged-in users go to their own questions. Others are sent to login only when the
        // network check passes; otherwise nothing opens.
        if (UserManager.checkUserLogin()) {
            Intent it = new Intent(this, MyQuestionActivity.class);
            startActivity(it);
        } else if(CheckNetWorkTools()){
            startActivity(new Intent(this, LoginNewActivity.class));
        }
    }

    @OnClick(R.id.iv_edit_question)
    void questionSearch() {
        Intent intent = new Intent(this, WxtSearchActivity.class);
        // Opens the same search tab that searchBtn uses for type 101002003.
        intent.putExtra("searchTab", 3);
        startActivity(intent);
    }

    @OnClick(R.id.tv_search)
    void search() {
        Intent intent = new Intent(this, WxtSearchActivity.class);
        intent.putExtra("fromMall",fromMall);
        startActivity(intent);
    }

    @OnClick(R.id.title)
    void clickToTop(){
        // Tapping the title posts a scroll-to-top event carrying 102 for subscribed fragments.
        EventBus.getDefault().post(new ScrollToTopMessageEvent(102));
    }
    // 分享
    @OnClick(R.id.iv_share)
    void share() {
        // With a template like ".../@/news/@", industry id 7 and category 12, the two replaceFirst
        // calls produce ".../7/news/12". A null category or id "0" fills "0" and uses the general
        // industry-news title.
        if (bntType == 101002006 ||bntType == 101002013) {
            InformationTab category = informationFragment.getCategory();
            String url;
            String title;
            if (category == null || category.getCategoryId().equals("0")) {
                url = WxtClient.getConfig("app_news_list_share").replaceFirst("@", IndustryCache.getInstance().getIndustryId()).replaceFirst("@", "0");
                title = ChannelUtil.getShareTitle() + "行业资讯";

            } else {
                url = WxtClient.getConfig("app_news_list_share").replaceFirst("@", IndustryCache.getInstance().getIndustryId()).replaceFirst("@", category.getCategoryId());
                title = ChannelUtil.getShareTitle() + "行业资讯-" + category.getCategoryName();
            }
            String content =   ChannelUtil.getShareContent();
            ShareWindow.getInstance().showShareWindow(url, shareContent, title, content, false, null, "", 1);
            ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.NewsList, "");
        }else if (bntType == 101002007){
            // replace, not replaceFirst: every '@' in the template becomes the industry id, so
            // "a@b@" with id 7 gives "a7b7".
            String url = WxtClient.getConfig("app_activity_list_share").replace("@", IndustryCache.getInstance().getIndustryId());
            String title =  ChannelUtil.getShareTitle() + "行业活动";
            String content = ChannelUtil.getShareContent();
            ShareWindow.getInstance().showShareWindow(url, shareContent, title, content, false, null, "", 1);
            ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.ActivitiesList, "");
        }else if (bntType == 101002005){
            String url = WxtClient.getConfig("app_company_list_share").replace("@", IndustryCache.getInstance().getIndustryId());
            String title =  ChannelUtil.getShareTitle() + "企业列表";
            String content =   ChannelUtil.getShareContent();
            ShareWindow.getInstance().showShareWindow(url, shareContent, title, content, false, null, "", 1);
            ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.CompanyList, "");
        }
        else if (bntType == 101002003 && questionListFragment != null) {
            QuestionCategory category = questionListFragment.getQuestionCategory();
            // A null category or empty code fills the second placeholder with an empty string and
            // drops the category from the title.
            if (category == null || TextUtils.isEmpty(category.getCd())) {
                String url = WxtClient.getConfig("app_interaction_list_share").replaceFirst("@", IndustryCache.getInstance().getIndustryId()).replaceFirst("@", "");
                String title = ChannelUtil.getShareTitle() + "互动列表分享";
                String content =  ChannelUtil.getShareContent();
                ShareWindow.getInstance().showShareWindow(url, shareContent, title, content, false, null, "", 1);
                ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.QuestionList, "");
            } else {
                String url = WxtClient.getConfig("app_interaction_list_share").replaceFirst("@", IndustryCache.getInstance().getIndustryId()).replaceFirst("@", category.getCd());
                String title = ChannelUtil.getShareTitle() + "互动列表分享——" + category.getDecode();
                String content =  ChannelUtil.getShareContent();
                ShareWindow.getInstance().showShareWindow(url, shareContent, title, content, false, null, "", 1);
                ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.QuestionList, "");
            }

        }
    }

    @OnClick(R.id.iv_search)
    void searchBtn() {
        Intent intent = new Intent(this, WxtSearchActivity.class);
        // Maps the type to a search tab; any other type opens search with no searchTab extra.
        if (bntType == 101002006) {
            intent.putExtra("searchTab", 2);

        }else if(bntType == 101002007){
            intent.putExtra("searchTab", 6);
        }
        else if(bntType == 101002003){
            intent.putExtra("searchTab", 3);
        }else if(bntType == 101002005){
            intent.putExtra("searchTab", 1);
        }
        startActivity(intent);
    }

}
