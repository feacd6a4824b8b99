/*
 * Shows a paged, pull-to-refresh list of companies filtered by an industry string, and opens
 * industry selection, company search and a camera scanner from its header buttons. initData reads
 * the saved industry, may first ask the server for the user's favourite industry, and then
 * requests the first page. Server replies arrive as Messages on mHandler, which fills objCompList,
 * records totalSize and advances pageNumber. Refresh, load-more and the handler all share
 * pageNumber, totalSize, industy and objCompList, so refresh resets pageNumber to 1 before
 * requesting, and a page-one reply replaces the rows. Other handler cases update a follow button,
 * a QR image and the industry list handed to IndustryActivity.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterAllCompany;
import com.vellevan.lky4CustIntegClient.MipcaActivityCapture;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.PullToRefreshSwipeMenuListView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseMainFragment;
import com.vellevan.lky4CustIntegClient.manager.UnreadMsgManager;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widgets.CompanyInfoPopupWindow;
import com.vellevan.lky4CustIntegClient.widgets.CompanyListFooterPopupWindow;
import com.vellevan.model.ObjectCompanyList;
import com.vellevan.model.ObjectIndustry;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FragmentCompanyList extends BaseMainFragment
        implements PullToRefreshSwipeMenuListView.IXListViewListener, AbsListView.OnScrollListener, AdapterAllCompany.onCompanyItemClickListener {

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so only the camera
     * request's result opens the scanner.
     */
    private final static int REQUEST_CODE_REQUEST_PERMISSION = 12;
    @BindView(R.id.img_btn_search_company)
    ImageButton img_btn_search_company;
    @BindView(R.id.img_btn_scan)
    ImageButton img_btn_scan;
    @BindView(R.id.img_btn_add)
    ImageButton img_btn_add;
    @BindView(R.id.listView)
    PullToRefreshSwipeMenuListView mListView;

    /**
     * view is the inflated root, used for the network checks; view_parent holds the row view
     * passed to GetCompanyMessage.
     */
    private View view, view_parent, view_foot, view_info, view_share;
    private ImageView View_imageview_scanimage;
    private View mScanView;

    /**
     * onActivityResult applies a returned industry only for this request code.
     */
    public static final int REQUST_CODE = 2;
    /**
     * The adapter holds this same list instance, so the handler changes it in place and calls
     * notifyDataSetChanged instead of replacing it.
     */
    private List<ObjectCompanyList.RsListBean> objCompList = new ArrayList<>();
    private List<ObjectIndustry> objectIndustryList = new ArrayList<>();
    /**
     * pageNumber is the next page to request and totalSize is the server's total from the last
     * reply. For example, with 45 companies and a page size of 20: after page 1 there are 20 rows
     * and pageNumber becomes 2; after page 2 there are 40 rows and it becomes 3; after page 3
     * there are 45 rows, which is not below 45, so pageNumber stays 3 and load-more stops.
     */
    private int pageNumber = 1, totalSize = 0;
    /**
     * Industry filter sent with every type-4 list request; it is loaded from the "industry"
     * preference and replaced by the server's favourite or by IndustryActivity's result.
     */
    private String industy = "";
    private OnCompanyChange listener;

    @OnClick(R.id.img_btn_add)
    void onIndustrySelect() {
        // The current industry list, filled by message 2112, is handed over as a Serializable
        // extra.
        Intent intent = new Intent(getActivity(), IndustryActivity.class);

        intent.putExtra("listIndustry", (Serializable) objectIndustryList);
        startActivityForResult(intent, REQUST_CODE);
    }

    @OnClick(R.id.img_btn_search_company)
    void onCompSearch() {
        Intent intent = new Intent(getActivity(), ActivityCompSearch.class);
        startActivityForResult(intent, 100);
    }

    @OnClick(R.id.img_btn_scan)
    void onScan() {
        // The scanner opens only through the permission and camera-availability checks.
        requestCameraPermission();
    }

    /**
     * The scanner opens only when the permission is granted and the camera actually opens. A
     * request is sent whenever the permission is missing; when the system says a rationale applies
     * the user also sees the toast.
     */
    private void requestCameraPermission() {
        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                == PermissionChecker.PERMISSION_GRANTED) {
            // Permission alone is not enough: the camera can still fail to open, so it is probed
            // before the scanner starts.
            if (isCameraCanUse()) {
                Intent intent = new Intent(getActivity(), MipcaActivityCapture.class);
                startActivityForResult(intent, 100);
            } else {
                CustomToast.showToast(MyApplication.getContext(), "无法使用摄像头，请确保开启了摄像头使用权限", 2000);
            }
        } else {
            boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    getActivity(),
                    Manifest.permission.CAMERA);
            if (shouldShowRequestPermissionRationale) {
                /*
                 * sdk version is >= 23 and user Denied this app use camera
                 * request again or guide
                 */
                CustomToast.showToast(MyApplication.getContext(), "无法使用摄像头，请确保开启了摄像头使用权限", 2000);
            }
            // Calling the fragment's own requestPermissions, not the activity's, delivers the
            // result to this fragment's onRequestPermissionsResult.
            requestPermissions(
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_REQUEST_PERMISSION) {
            // Camera permission; an interrupted request delivers empty results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getActivity(), MipcaActivityCapture.class);
                startActivityForResult(intent, 100);
            } else {
                CustomToast.showToast(MyApplication.getContext(), "无法使用摄像头，请确保开启了摄像头使用权限", 2000);
            }
        }
    }

    /**
     * Probes the default camera by opening it and writing its own parameters back. Any exception
     * gives false, including the null that Camera.open returns on a device without a back-facing
     * camera, which makes getParameters throw.
     */
    public static boolean isCameraCanUse() {
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }
        // Releasing here matters even after a failed probe; otherwise the camera stays locked and
        // the scanner could not open it.
        if (mCamera != null) {
            mCamera.release();
        }
        return canUse;
    }

    /**
     * The listener is passed to the company info popup opened from onPicClick.
     */
    public void setOnCompanyChange(OnCompanyChange listener) {
        this.listener = listener;
    }

    /**
     * Created in initView, so it is null before onCreateView; onHiddenChanged checks for that.
     */
    private AdapterAllCompany mAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the chosen industry differs; choosing the current one again
        // sends no request.
        if (requestCode == REQUST_CODE && resultCode == IndustryActivity.RESULT_INDUSTRY_CHANGED) {
            String newIndusty = data.getStringExtra("industy");
            if (!newIndusty.equals(industy)) {
                industy = newIndusty;
                showProgressDialog(getActivity());
                onRefresh();
            }
        }
        // Result code 10000 on request code 15 triggers a full reload from page one.
        if (requestCode == 15 && resultCode == 10000) {
            onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Redraws the rows when the fragment becomes visible again; skipped while the adapter does
        // not exist yet.
        if (!hidden && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fragment_company_list, container, false);
        searchKewWord = null;
        // Binding must come before initView, which uses mListView.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Order matters. When a user id is saved, the list request waits until the favourite-industry
     * reply (LOAD_USER_FAV_INDUSTRY_INFO) has set industy; otherwise page one is requested at once
     * with the saved preference. The unread push count is fetched either way.
     */
    public void initData() {
        showProgressDialog(getActivity());
        industy = PreferenceUtils.getPrefString(MyApplication.getContext(), "industry", "");

        final String userId = PreferenceUtils.getPrefString(MyApplication.getContext(), "userid", null);

        if (userId != null) {
            AppController.loadUserFavIndustryInfo(mHandler, userId);
        } else {
            requestCompanyList(pageNumber, 4, industy);
        }

        UnreadMsgManager.getInstance().getTotalPushUnread();
    }

    private void initView() {
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);
        mListView.setXListViewListener(this);
        mListView.setVisibility(View.VISIBLE);
        mListView.setFooterHeight(50);
        // Clears the shared AppModel company collection; the adapter is bound to objCompList,
        // which the handler keeps filling.
        AppModel.MyObjectAllCompany.clear();
        mAdapter = new AdapterAllCompany(this, objCompList, getContext(), true);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(this);
        // mScanView is the anchor that both company popups are shown against.
        mScanView = view.findViewById(R.id.framelayout_top);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CommonUtils.isFastDoubleClick()) {

                } else {
                    if (position > 0) {

                    }
                }
            }
        });
    }

    /**
     * searchKewWord and searchKeyType are reset when the view is created and by message 2197.
     */
    public String searchKewWord = null;
    public int searchKeyType = 0;

    private void requestCompanyList(int number, int seachKeyTy, String seachKeyNm) {
        // Type 4 sends "4" as the key type with the current industy field. Both branches send the
        // pageNumber field. A reply for a page past the current one (sent before a refresh) does
        // not reach mHandler.
        final int requestPage = pageNumber;
        // requestPage is captured when the request is sent. For example, a load-more for page 3 is
        // followed by a refresh that sets pageNumber to 1; when the page-3 reply arrives, 3 > 1,
        // so it is dropped.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (requestPage <= pageNumber) mHandler.handleMessage(msg);
            }
        };
        if (seachKeyTy == 4) {
            AppController.GetCompanyList(handler, pageNumber, AppModel.PageSize, "4", industy);
        } else {
            AppController.GetCompanyList(handler, pageNumber, AppModel.PageSize, seachKeyTy + "", seachKeyNm);
        }
    }

    @Override
    public void onRefresh() {
        if (CheckNetWorkTools(mHandler, view)) {
            pageNumber = 1;
            requestCompanyList(pageNumber, 4, industy);
        } else {
            // When the network check fails, only the pull-refresh indicator is stopped and
            // pageNumber is left unchanged.
            mListView.stopRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        // pageNumber already points at the next page, because the handler advanced it after the
        // last reply.
        if (totalSize > objCompList.size()) {
            requestCompanyList(pageNumber, 4, industy);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void RefrestData(Boolean isupdate) {

    }

    /**
     * Receives every server reply and status message for this screen, keyed by msg.what, and runs
     * on the main thread, so it can touch views and the shared list fields.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 530:
                    // Message 530 reloads page one with a progress dialog, but only when the
                    // network check passes.
                    if (CheckNetWorkTools(mHandler, view)) {
                        showProgressDialog(getContext());
                        pageNumber = 1;
                        requestCompanyList(pageNumber, 4, industy);
                    }
                    break;
                case GlobalConstant.LOAD_COMP_INFO_BY_COMP_NUM:
                    hideProgressDialog();
                    AppResultData appResult = (AppResultData) msg.obj;
                    ObjectCompanyList objectCompanyList = RetrofitController.fromJson(appResult, ObjectCompanyList.class);
                    // An unparseable reply is treated as the end of the list: both indicators stop
                    // and the "no more companies" footer shows.
                    if (objectCompanyList == null) {
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        mListView.SetSeeMoreVisible(false);
                        mListView.SetMoreCompanyMessVisible(true, "没有更多企业了");
                    } else {
                        // A page-one reply answers a refresh or the first load, so the old rows
                        // are replaced, not appended to.
                        if (pageNumber == 1) {
                            objCompList.clear();
                        }
                        totalSize = objectCompanyList.getTotalNum();
                        // A total of zero empties the list whichever page was requested.
                        if (objectCompanyList.getTotalNum() == 0) {
                            objCompList.clear();
                        } else if (objectCompanyList.getRsList() != null) {
                            objCompList.addAll(objectCompanyList.getRsList());
                        }
                        mAdapter.notifyDataSetChanged();
                        if (pageNumber == 1) {
                            mListView.setSelection(0);
                        }
                        // When the loaded rows reach the server total, load-more is closed and
                        // pageNumber is not advanced.
                        if (objectCompanyList.getTotalNum() <= objCompList.size()) {
                            mListView.stopLoadMore();
                            mListView.SetSeeMoreVisible(false);
                            mListView.SetMoreCompanyMessVisible(true, "没有更多企业了");
                            mListView.setFooterHeight(50);
                        } else {
                            mListView.SetSeeMoreVisible(true);
                            mListView.SetMoreCompanyMessVisible(false, "没有更多企业了");
                            // Advanced only here, so the next onLoadMore asks for the following
                            // page.
                            pageNumber++;
                        }
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                    }
                    break;
                case 2104:
                    AppResultData appResultData = (AppResultData) msg.obj;
                    // A result containing "YES" means the company is followed. comCollectStatus
                    // becomes 1 for followed and 2 for not followed, and the button icon and label
                    // follow it.
                    if (appResultData.getErrorCode().equals("0")) {
                        if (appResultData.getResult().toString().contains("YES")) {
                            comCollectStatus = 1;
                            imagebtn_fav.setImageResource(R.drawable.fc0_05);
                            txt_fav.setText("取消关注");
                        } else {
                            comCollectStatus = 2;
                            imagebtn_fav.setImageResource(R.drawable.list_item_live);
                            txt_fav.setText("添加关注");
                        }
                    }
                    break;
                case 2105:
                    hideProgressDialog();
                    appResultData = (AppResultData) msg.obj;
                    if (appResultData.getErrorCode().equals("0")) {
                        comCollectStatus = 1;
                        // The points the server reports for following are shown in the bonus
                        // dialog.
                        int point = FastJsonUtil.GetJsonInt(appResultData, "savedPoints");
                        BonusPointHelper.getInstance().showBonusDialog(getContext(), point, "关注成功", new BonusPointHelper.OnDialogDismiss() {
                            @Override
                            public void dialogDismiss() {

                            }
                        });
                        imagebtn_fav.setImageResource(R.drawable.fc0_05);
                        txt_fav.setText("取消关注");
                    }
                    break;
                case 2106:
                    hideProgressDialog();
                    appResultData = (AppResultData) msg.obj;
                    if (appResultData.getErrorCode().equals("0")) {
                        comCollectStatus = 2;
                        CustomToast.showToast(MyApplication.getContext(), "取消关注成功", 2000);
                        imagebtn_fav.setImageResource(R.drawable.list_item_live);
                        txt_fav.setText("添加关注");
                    }
                    break;
                case 2108:
                    appResultData = (AppResultData) msg.obj;
                    if (appResultData.getErrorCode().equals("0")) {
                        // qrCodeUrl is relative, so it is prefixed with AppModel.app_url_profix
                        // before Glide loads it.
                        String url = RetrofitController.GetJsonString(appResultData, "qrCodeUrl");
                        Glide.with(MyApplication.getContext()).load(AppModel.app_url_profix + url)
                                .into(View_imageview_scanimage);
                    }
                    break;
                case 2112:
                    AppResultData appResult1 = (AppResultData) msg.obj;
                    // The parsed industry list becomes both this fragment's list and the global
                    // AppModel.IndustryList; each entry is deselected before the next page
                    // request.
                    objectIndustryList = RetrofitController.fromJsonToList(appResult1, ObjectIndustry.class);
                    AppModel.IndustryList = objectIndustryList;
                    if (objectIndustryList != null && objectIndustryList.size() > 0) {
                        for (int i = 0; i < objectIndustryList.size(); i++) {
                            objectIndustryList.get(i).setSelect(false);
                        }
                    }
                    requestCompanyList(pageNumber, 4, industy);

                    break;
                case 2131:
                    hideProgressDialog();
                    AppResultData result = (AppResultData) msg.obj;
                    // The error code is checked for null before comparing, so a reply without one
                    // is ignored.
                    if (result.getErrorCode() != null && result.getErrorCode().equals("0")) {
                        CustomToast.showToast(MyApplication.getContext(), "设置默认展示成功", 2000);
                        imagebtn_show.setImageResource(R.drawable.fc0_03);
                        onRefresh();
                    }
                    break;
                case GlobalConstant.LOAD_USER_FAV_INDUSTRY_INFO: {
                    AppResultData resultData = (AppResultData) msg.obj;
                    ObjectIndustry objectIndustry = RetrofitController.fromJson(resultData, ObjectIndustry.class);
                    // A favourite industry from the server overrides the preference and is saved
                    // back. Without one, the preference value loaded in initData is kept.
                    if (objectIndustry != null && objectIndustry.getIndustryDesc() != null) {
                        industy = objectIndustry.getIndustryDesc();
                        PreferenceUtils.setPrefString(MyApplication.getContext(), "industry", industy);
                    }
                    requestCompanyList(pageNumber, 4, industy);
                    break;
                }
                case 2196:
                    int id = msg.arg1;
                    break;
                case 2197:
                    // Message 2197 clears the stored search keyword and type.
                    searchKewWord = null;
                    searchKeyType = 0;
                    break;
            }
        }
    };

    @Override
    public void onMoreClick(View view, ObjectCompanyList.RsListBean data) {
        GetCompanyMessage(view, data);
    }

    @Override
    public void onPicClick(ObjectCompanyList.RsListBean data) {
        CompanyInfoPopupWindow companyInfoPopupWindow = new CompanyInfoPopupWindow(getActivity(), mScanView, listener);
        companyInfoPopupWindow.showCompanyWindow(data);
    }

    public void GetCompanyMessage(View parent, ObjectCompanyList.RsListBean roomObj) {
        // Nothing opens when the network check fails. The footer popup is anchored on mScanView,
        // and choosing a new default company reloads the list from page one.
        if (CheckNetWorkTools()) {
            CompanyListFooterPopupWindow companyListFooterPopupWindow = new CompanyListFooterPopupWindow(getActivity(), mScanView,
                    new CompanyListFooterPopupWindow.DefaultCompanyChanged() {
                        @Override
                        public void onDefaultCompanyChanged() {
                            onRefresh();
                        }

                        @Override
                        public void onRemoveFav() {

                        }
                    });
            companyListFooterPopupWindow.showFootWindow(roomObj);
            view_parent = parent;
        }

    }

    /**
     * These follow and show buttons are set by handler cases 2104 to 2106 and 2131, not by view
     * binding.
     */
    ImageButton imagebtn_fav;
    ImageButton imagebtn_show;
    TextView txt_fav;

    /**
     * 0 until a follow status is known; then 1 for followed, 2 for not followed.
     */
    private int comCollectStatus = 0;
}
