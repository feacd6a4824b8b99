/*
 * Shows the user's followed companies in a pull-to-refresh list that loads page by page and lets a
 * tapped company be returned to the calling screen. requestCompanyList sends the current
 * pageNumber to AppController with a one-off handler; the reply either shows an empty-state
 * layout, appends rows to companyFavList, or marks the end of the list. Refresh, load-more and the
 * popup callbacks all change pageNumber first and then call requestCompanyList. Picking a company,
 * by row tap or from the info popup, puts its id under "companyId" and finishes with result code
 * 2.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pulltorefresh.RefreshTime;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterMyFavAllCompany;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.ui.OnCompanyChange;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.widgets.CompanyInfoPopupWindow;
import com.vellevan.lky4CustIntegClient.widgets.CompanyListFooterPopupWindow;
import com.vellevan.model.ObjectCompanyFavList;
import com.vellevan.model.ObjectFavCompany;
import com.vellevan.model.ObjectCompanyList;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;

public class ActivityMyFavCompanyList extends BaseAppCompatActivity implements PullToRefreshSwipeMenuListView.IXListViewListener, View.OnClickListener {
    private PullToRefreshSwipeMenuListView mListView;
    private Handler myHandler;
    private RelativeLayout relative_company, relatyout_searchcompany;
    private View mScanView;
    /**
     * Nothing in this class sets this to false, so the delayed refresh always reloads.
     */
    private Boolean typeSearchCompany = true;
    private AdapterMyFavAllCompany mAdapter;
    /**
     * The adapter is built on this same list, and replies clear or append to it in place before
     * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<ObjectCompanyFavList.DataBean> companyFavList = new ArrayList<>();
    /**
     * Set to 2 after a successful unfollow reply in mHandler.
     */
    private int comCollectStatus = 0;
    private int firstoncreate = 0;
    /**
     * One-based page index: onLoadMore raises it before requesting, and every full reload sets it
     * back to 1 so the reply replaces the list instead of appending.
     */
    private int pageNumber = 1;
    private View view_info;
    private String openid;
    private LinearLayout relative_nofav;
    private ArrayList<ObjectFavCompany> data_list_Checkfav;
    private String wxlogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance with AppManager, which the back-key handler later asks to remove
        // it.
        AppManager.getInstance().activityMyFavCompanyList = this;
        wxlogin = getIntent().getStringExtra("wxlogin");
        myHandler = new Handler();
        initView();
    }

    public void initView() {
        // Shown before the layout is set; hideProgressDialog runs only when a matching list reply
        // or a handled mHandler message arrives.
        showProgressDialog(this);
        setContentView(R.layout.activity_myfav_company_list);

        ((TextView) findViewById(R.id.tv_title)).setText("我关注的企业");
        findViewById(R.id.iv_back).setOnClickListener(this);

        findViewById(R.id.textView_select_industrytype).setOnClickListener(this);
        findViewById(R.id.title).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mScanView = findViewById(R.id.framelayout_top);
        relative_company = (RelativeLayout) findViewById(R.id.relative_company);
        mListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.listView);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);
        mAdapter = new AdapterMyFavAllCompany(this, companyFavList, new AdapterMyFavAllCompany.onCompanyItemClickListener() {
            @Override
            public void onMoreClick(View view, ObjectCompanyFavList.DataBean data) {
                /**
                 * 关注弹窗
                 */
                GetCompanyMessage(view, data);
            }

            @Override
            public void onPicClick(ObjectCompanyFavList.DataBean data) {
                /* 点击图片后的弹窗*/
                ObjectCompanyList.RsListBean rsListBean = new ObjectCompanyList.RsListBean();
                rsListBean.setCompId(data.getCompanyId()); //公司id
                rsListBean.setAccountEmail(data.getAccountEmail());//公司邮箱
                rsListBean.setAccountMobile(data.getAccountMobile());
                rsListBean.setAddress(data.getAddress());
                rsListBean.setIntroduction(data.getIntroduction());
                rsListBean.setCompLogo(data.getLogoUrl()); //公司logo
                rsListBean.setCompNm(data.getCompName()); //公司名称
                rsListBean.setCompTyDesc(data.getIndustryNames()); // 公司行业

                CompanyInfoPopupWindow companyInfoPopupWindow = new CompanyInfoPopupWindow(ActivityMyFavCompanyList.this, mScanView, new OnCompanyChange() {
                    @Override
                    public void changeToCompany(String companyId) {

                        // Same result contract as changeToCompany: code 2 with the chosen id under
                        // "companyId".
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("companyId", companyId);
                        intent.putExtras(bundle);
                        setResult(2, intent);
                        finish();
                    }

                    // Left empty, so this choice in the popup neither closes the screen nor
                    // reloads.
                    @Override
                    public void changeToList() {

                    }
                });
                companyInfoPopupWindow.showCompanyWindow(rsListBean);
            }
        });

        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The tapped position is lowered by one before it is used as an adapter index.
                ObjectCompanyFavList.DataBean objectCompInfo = mAdapter.getItem(arg2 - 1);
                final String userid = PreferenceUtils.getPrefString(ActivityMyFavCompanyList.this, "userid", null);
                // A tap is ignored when no "userid" preference is stored or the network check
                // fails.
                if (userid != null && CheckNetWorkTools()) {
                    // Stores "typepage" as "2" before handing the company back and closing.
                    PreferenceUtils.setPrefString(ActivityMyFavCompanyList.this, "typepage", "2");
                    changeToCompany(objectCompInfo);
                }
            }
        });
        requestCompanyList();
    }

    private void requestCompanyList() {
        // A new handler is made for each request, and it acts only on message 2109. A reply for a
        // page past the current one (sent before a refresh) is dropped.
        final int requestPage = pageNumber;
        Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                if (msg.what == GlobalConstant.LOAD_COMP_FAV && requestPage <= pageNumber) {
                    hideProgressDialog();
                    mListView.setVisibility(View.VISIBLE);
                    AppResultData appResult = (AppResultData) msg.obj;
                    // On the first page this error code swaps the list for the relative_company
                    // layout; on later pages the same code falls through to parsing.
                    if (appResult.getErrorCode().equals("100006") && pageNumber == 1) {
                        relative_company.setVisibility(View.VISIBLE);
                        mListView.setVisibility(View.GONE);
                    } else {
                        ObjectCompanyFavList objectCompanyList = RetrofitController.fromJson(appResult, ObjectCompanyFavList.class);
                        // An unparseable reply is treated as the end of the list: load-more stops
                        // and the "no more companies" footer appears.
                        if (objectCompanyList == null) {
                            mListView.stopLoadMore();
                            mListView.SetSeeMoreVisible(false);
                            mListView.SetMoreCompanyMessVisible(true, "没有更多企业了");
                        } else {
                            // Only a page-1 reply clears old rows, which is why every reload
                            // resets pageNumber to 1 before requesting.
                            if (pageNumber == 1) {
                                companyFavList.clear();
                            }
                            companyFavList.addAll(objectCompanyList.getData());
                            mAdapter.notifyDataSetChanged();
                            // End-of-list test against the server's total: with a total of 12 and
                            // 12 rows held after two pages, load-more stops and the footer shows;
                            // with 11 rows held, the "see more" control stays.
                            if ((objectCompanyList.getTotalCount()) <= (companyFavList.size())) {
                                mListView.stopLoadMore();
                                mListView.SetSeeMoreVisible(false);
                                mListView.SetMoreCompanyMessVisible(true, "没有更多企业了");
                            } else {
                                mListView.SetSeeMoreVisible(true);
                                mListView.SetMoreCompanyMessVisible(false, "没有更多企业了");
                            }
                            // Scrolls back to the top only after a full reload, so appending a
                            // page keeps the user's position.
                            if (pageNumber == 1) {
                                mListView.setSelection(0);
                            }
                        }
                    }
                }
            }
        };
        AppController.GetloadCompFavList(handler, pageNumber, AppModel.PageSize);
    }

    /**
     * Opens the follow/default popup for one row; both of its callbacks run onRefresh, so changing
     * the default company or removing the follow reloads from page 1.
     */
    public void GetCompanyMessage(View parent, ObjectCompanyFavList.DataBean data) {
        if (CheckNetWorkTools()) {
            ObjectCompanyList.RsListBean companyInfo = new ObjectCompanyList.RsListBean();
            companyInfo.setCompId(data.getCompanyId());
            companyInfo.setIsDefaultComp(data.getIsDefaultCom());
            companyInfo.setCompLogo(data.getLogoUrl());
            companyInfo.setCompNm(data.getCompName());
            final CompanyListFooterPopupWindow companyListFooterPopupWindow = new CompanyListFooterPopupWindow(this, mScanView, new CompanyListFooterPopupWindow.DefaultCompanyChanged() {
                @Override
                public void onDefaultCompanyChanged() {
                    onRefresh();
                }

                @Override
                public void onRemoveFav() {
                    onRefresh();
                }
            });
            companyListFooterPopupWindow.showFootWindow(companyInfo);
        }
    }

    @Override
    public void onRefresh() {
        // Without a connection only the refresh indicator is stopped and nothing is requested.
        if (CheckNetWorkTools(mHandler)) {
            // The reload waits one second; onLoad runs after it whether or not a request went out,
            // so the refresh and load-more indicators are always stopped.
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (typeSearchCompany) {
                        if (CheckNetWorkTools(mHandler)) {
                            //重新加载
                            showProgressDialog(ActivityMyFavCompanyList.this);
                            pageNumber = 1;
                            requestCompanyList();
                        }
                    }
                    onLoad();
                }
            }, 1000);
        } else {
            mListView.stopRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // Checks the connection through NetWorkUtil on the application context instead of
        // CheckNetWorkTools.
        NetWorkUtil networkTools = new NetWorkUtil(MyApplication.mContext);
        if (networkTools.checkNetConn()) {
            // The page is raised before the request; a reply for this page that arrives after a
            // refresh has reset pageNumber fails the requestPage check and is dropped.
            pageNumber++;
            requestCompanyList();
        } else {
            mListView.stopLoadMore();
        }
    }

    /**
     * Stamps the last refresh time on the list header and stops both loading indicators.
     */
    private void onLoad() {
        mListView.setRefreshTime(RefreshTime.getRefreshTime(getApplicationContext()));
        mListView.stopRefresh();
        mListView.stopLoadMore();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Handles results passed to this activity's shared handler, which is also the handler given to
     * CheckNetWorkTools in onRefresh and in the NO_NETWORK case.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2106:
                    hideProgressDialog();
                    AppResultData appResult2 = (AppResultData) msg.obj;
                    // Only an error code of "0" updates the follow controls; the list is reloaded
                    // from page 1 whatever the result.
                    if (appResult2 != null && appResult2.getErrorCode().equals("0")) {
                        comCollectStatus = 2;
                        CustomToast.showToast(ActivityMyFavCompanyList.this, "取消关注成功", 2000);
                        if (imagebtn_fav != null) {
                            imagebtn_fav.setImageResource(R.drawable.list_item_live);
                        }
                        if (txt_fav != null) {
                            txt_fav.setText("添加关注");
                        }
                    }
                    pageNumber = 1;
                    requestCompanyList();
                    break;
                case 2131:
                    hideProgressDialog();
                    AppResultData result = (AppResultData) msg.obj;
                    // Unlike the 2106 case, a failed result here leaves the list as it is; success
                    // reloads it through onRefresh with its one-second delay.
                    if (result.getErrorCode() != null && result.getErrorCode().equals("0")) {
                        Toasts.showShort("设置默认展示成功");
                        if (imagebtn_show != null) {
                            imagebtn_show.setImageResource(R.drawable.fc0_03);
                        }
                        onRefresh();
                    }
                    break;
                case NO_NETWORK:
                    // The list stays hidden unless the network check now passes, in which case it
                    // is shown again and reloaded from page 1.
                    mListView.setVisibility(View.GONE);
                    if (CheckNetWorkTools(mHandler)) {
                        mListView.setVisibility(View.VISIBLE);
                        pageNumber = 1;
                        requestCompanyList();
                    }
                    break;
            }
        }

        ;
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Removes this activity through AppManager before the default key handling runs.
            AppManager.getInstance().killBaseActivity(ActivityMyFavCompanyList.this);
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Each use in mHandler is guarded by a null check before the image or text is changed.
     */
    ImageButton imagebtn_show,   imagebtn_fav;
    TextView txt_fav;
    private void changeToCompany(ObjectCompanyFavList.DataBean objectCompInfo) {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Appending an empty string turns the id into text whatever type getCompanyId returns.
        bundle.putString("companyId", objectCompInfo.getCompanyId() + "");
        intent.putExtras(bundle);
        setResult(2, intent);
        finish();
    }

}
