/*
 * Shows the user's profile screen. It has a zoomable header with the avatar, name and company, and
 * a list of rows that open orders, favourites, addresses, history, a scanner, an industry picker
 * and evaluations. Each time the fragment resumes or becomes visible again, it asks the presenter
 * to load the user info if someone is logged in and the network check passes; the presenter then
 * calls getUserInfo to fill the header. A logged-out user sees a login prompt and the default
 * avatar. Most rows pass through startLogin, which opens the login screen instead of the target
 * when nobody is logged in.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.PermissionChecker;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.ActivityAddressMgr;
import com.vellevan.lky4CustIntegClient.ActivityPersonDetail;
import com.vellevan.lky4CustIntegClient.ActivityProductFAV;
import com.vellevan.lky4CustIntegClient.MipcaActivityCapture;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ShoppingActivity;
import com.vellevan.lky4CustIntegClient.base.MvpFragment;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.login.LoginActivity;
import com.vellevan.lky4CustIntegClient.manager.UIStateManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.IndustryActivity;
import com.vellevan.lky4CustIntegClient.ui.business.MyOrderListActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.MyFavCompanyActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity.MyEvaluationListActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.SettingActivity;
import com.vellevan.lky4CustIntegClient.ui.visit.HistoryActivity;
import com.vellevan.lky4CustIntegClient.util.CameraUtils;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.GlideRequestListener;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.lky4CustIntegClient.widgets.PullToZoomScrollViewEx;
import com.vellevan.model.ObjectUserInfo;

import java.lang.reflect.Field;

public class UserFragment extends MvpFragment<UserPresenter> implements HomeContract.UserView, View.OnClickListener {

    /**
     * Root view inflated in onCreateView; initView and the network check in initUserInterface both
     * read it, so it must be set before either runs.
     */
    private View parentView;
    /**
     * Entry rows looked up in the scroll content view by initView; each one gets this fragment as
     * its click listener through initItem.
     */
    LinearLayout layout_order;
    LinearLayout layout_favComp;
    LinearLayout layout_favProd;
    LinearLayout layout_history;
    LinearLayout layout_shopping;
    LinearLayout layout_address;
    LinearLayout layout_scan;

    /**
     * Header widgets from profile_head_view; setNameVisible switches their visibility and
     * getUserInfo fills them.
     */
    RoundImage imageview_head;
    TextView tv_username;
    TextView tv_setting;
    TextView tv_login;
    TextView tv_companyname;
    private LinearLayout industry_switch;

    /**
     * ButterKnife binds this in onCreateView before initView runs, and initView needs it to attach
     * the header, zoom and content views.
     */
    @BindView(R.id.scroll_view)
    PullToZoomScrollViewEx scrollView;
    /**
     * Passed to requestPermissions for the camera and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_REQUEST_PERMISSION = 12;
    /**
     * Row labels, indexed by the position that initItem receives; entry i pairs with resIds[i], so
     * both arrays must keep the same order and the same length (nine). For example, position 7 is
     * the industry row in both.
     */
    private String[] itemStrs = {"订单", "采购车", "关注的企业", "收藏的产品", "收货地址",
            "足迹", "扫一扫", "更换行业","评价的产品"};
    private int[] resIds = {R.drawable.mine_order, R.drawable.footer_shopping_focus, R.drawable.wd_15,
            R.drawable.mine_fav_prod, R.drawable.sh02, R.drawable.mine_visit, R.drawable.user_scan,
            R.drawable.industry_switch,R.drawable.evaluation_icon};
    /**
     * Right-hand text of the industry row, set only when initItem runs with position 7; it shows
     * the cached favourite industry and is rewritten by the callback registered in initView.
     */
    private TextView industryText;
    private LinearLayout layoutEvaluation;

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_person, container, false);
        // Binding has to happen before initView, which calls methods on scrollView.
        ButterKnife.bind(this, parentView);
        initView();
        return parentView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When fragments are switched with hide and show, onResume does not fire, so the header is
        // refreshed here whenever the fragment becomes visible again.
        if (!hidden) {
            initUserInterface();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the header is current after returning from other screens
        // such as login; the page-start event pairs with the page-end event in onPause.
        initUserInterface();
        //友盟统计，界面统计
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_mine_home));
    }


    /**
     * Loads only for a logged-in user with a working connection; if the network check fails, no
     * request is made and the header keeps whatever it showed before.
     */
    private void initUserInterface() {
        if (UserManager.checkUserLogin()) {
            if (checkNetwork(parentView)) {
                mPresenter.loadUserInfo();
            }
        } else {
            setNameVisible(false);
        }
    }


    private void initView() {

        // The three parts are inflated without a parent and handed to the pull-to-zoom scroll
        // view; the header is sized to the screen width by toolbar_mine_height.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.profile_head_view, null, false);
        View zoomView = LayoutInflater.from(getActivity()).inflate(R.layout.profile_zoom_view, null, false);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.profile_content_view, null, false);
        scrollView.setHeaderView(headView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);
        scrollView.setHeaderViewSize(UIUtils.getwidth(), UIUtils.getDimens(R.dimen.toolbar_mine_height));


        // Rows come from contentView and header widgets from headView, while the hot-line button
        // is looked up in parentView because it sits outside the scroll content.
        layout_order = (LinearLayout) contentView.findViewById(R.id.layout_order);
        layout_favComp = (LinearLayout) contentView.findViewById(R.id.layout_favComp);
        layout_favProd = (LinearLayout) contentView.findViewById(R.id.layout_favProd);
        layout_address = (LinearLayout) contentView.findViewById(R.id.layout_address);
        layout_history = (LinearLayout) contentView.findViewById(R.id.layout_history);
        layout_shopping = (LinearLayout) contentView.findViewById(R.id.layout_shopping);
        layoutEvaluation = (LinearLayout) contentView.findViewById(R.id.layout_my_evaluation);
        layout_scan = (LinearLayout) contentView.findViewById(R.id.layout_scan);
        industry_switch = (LinearLayout) contentView.findViewById(R.id.industry_switch);

        imageview_head = (RoundImage) headView.findViewById(R.id.imageview_head);
        tv_username = (TextView) headView.findViewById(R.id.tv_username);
        tv_setting = (TextView) headView.findViewById(R.id.tv_settting);
        tv_companyname = (TextView) headView.findViewById(R.id.tv_companyname);
        tv_login = (TextView) headView.findViewById(R.id.tv_login);
        ImageView ivHotLine = (ImageView) parentView.findViewById(R.id.hot_line);
        // The shopping row is hidden but still initialised below, so its label, icon and click
        // handling stay wired.
        layout_shopping.setVisibility(View.GONE);
        // Each position here must match the index of its label in itemStrs and its icon in resIds.
        initItem(layout_order, 0);
        initItem(layout_shopping, 1);
        initItem(layout_favComp, 2);
        initItem(layout_favProd, 3);
        initItem(layout_address, 4);
        initItem(layout_history, 5);
        initItem(layout_scan, 6);
        initItem(industry_switch, 7);
        initItem(layoutEvaluation, 8);
        tv_setting.setOnClickListener(this);
        imageview_head.setOnClickListener(this);
        tv_login.setOnClickListener(this);
        tv_username.setOnClickListener(this);
        tv_companyname.setOnClickListener(this);
        ivHotLine.setOnClickListener(this);

        // Registers a callback with the shared UIStateManager so an industry change made elsewhere
        // rewrites the row text from IndustryCache; it uses industryText, which exists only
        // because initItem(industry_switch, 7) ran just above.
        UIStateManager.getInstance().setIndustryChanged(new UIStateManager.OnIndustryChanged() {
            @Override
            public void changeIndustry() {
                String industry = IndustryCache.getInstance().getUserFavIndustry();
                industryText.setText(industry);
            }
        });
    }

    /**
     * Takes the label and icon from the parallel arrays and makes this fragment the row's click
     * handler; a null layout is skipped silently. For position 7 it also reveals the right-hand
     * text and fills it with the cached industry.
     */
    private void initItem(LinearLayout layout, int position) {
        if (layout != null) {
            layout.setOnClickListener(this);
            TextView tv_item_name = (TextView) layout.findViewById(R.id.tv_item_name);
            ImageView iv_item_icon = (ImageView) layout.findViewById(R.id.iv_item_icon);
            tv_item_name.setText(itemStrs[position]);
            iv_item_icon.setImageResource(resIds[position]);
            if (position == 7) {
                // Looks the view up in industry_switch rather than layout; these are the same
                // object, because position 7 is only passed with industry_switch.
                industryText = (TextView) industry_switch.findViewById(R.id.tv_item_right);
                industryText.setVisibility(View.VISIBLE);
                String industry = IndustryCache.getInstance().getUserFavIndustry();
                industryText.setText(industry);
            }
        }
    }


    @Override
    public void getUserInfo(ObjectUserInfo objectUserInfo) {
        // Every callback switches the header to the logged-in layout, even when objectUserInfo is
        // null; in that case the name fields keep their previous text.
        setNameVisible(true);
        // The avatar source is chosen in order: the server logo converted by
        // CommonUtils.getUserHeadPath; otherwise, for login type "1", "2" or "3", the stored
        // WebUserLoginHeadImg preference; otherwise nothing is loaded. Example: null logo, login
        // type "2" and a stored image give the stored path.
        String path = null;
        if (objectUserInfo != null && objectUserInfo.getLogoUrl() != null) {
            path = CommonUtils.getUserHeadPath(objectUserInfo.getLogoUrl());
        }
        String logintype = PreferenceUtils.getPrefString(MyApplication.getContext(), "logintype", null);
        if (logintype != null && path == null && PreferenceUtils.getPrefString(MyApplication.getContext(), "WebUserLoginHeadImg", null) != null) {
            if (logintype.equals("1") || logintype.equals("2") || logintype.equals("3")) {
                path = PreferenceUtils.getPrefString(MyApplication.getContext(), "WebUserLoginHeadImg", "");
            }
        }

        if (path != null) {
            // Shows head_normal while loading; GlideRequestListener receives the path, the target
            // view and the same fallback drawable.
            Glide.with(MyApplication.getContext()).load(path).placeholder(R.drawable.head_normal).listener(GlideRequestListener.getListenner(path, imageview_head, R.drawable.head_normal)).into(imageview_head);
        }
        if (objectUserInfo != null) {
            tv_username.setText(objectUserInfo.getRealName());
            tv_companyname.setText(objectUserInfo.getCompanyName());
        }
    }

    /**
     * true hides the login prompt and shows the name and company; false reverses this and resets
     * the avatar to the default head image.
     */
    private void setNameVisible(boolean isVisible) {
        if (isVisible) {
            tv_login.setVisibility(View.GONE);
            tv_username.setVisibility(View.VISIBLE);
            tv_companyname.setVisibility(View.VISIBLE);
        } else {
            tv_login.setVisibility(View.VISIBLE);
            tv_username.setVisibility(View.GONE);
            tv_companyname.setVisibility(View.GONE);
            Glide.with(MyApplication.getContext()).load(R.drawable.head_normal).into(imageview_head);
        }
    }

    @Override
    public void onClick(View v) {
        // For login-gated rows, startLogin opens the login screen and returns false when nobody is
        // logged in, so the target screen opens only for a logged-in user.
        switch (v.getId()) {
            case R.id.layout_shopping:
                //采购车
                if (startLogin()) {
                    Intent it = new Intent(getActivity(),ShoppingActivity.class);
                    startActivityForResult(it,15);
                }
                break;

            case R.id.imageview_head:
                startUserDetail();
                break;
            case R.id.tv_username:
                //用户名
                startUserDetail();
                break;
            case R.id.hot_line:
                //客服电话
                callHotLine();
                break;
            case R.id.tv_companyname:
                //企业名字
                startUserDetail();
                break;
            case R.id.layout_address:
                //收货地址
                if (startLogin()) {
                    Intent it = new Intent(getActivity(), ActivityAddressMgr.class);
                    // Passes the current user's id under the "id" extra.
                    it.putExtra("id", UserManager.getUserId());
                    startActivity(it);
                }

                break;
            case R.id.layout_order:
                //我的订单
                if (startLogin()) {
                    Intent it = new Intent(getActivity(), MyOrderListActivity.class);
                    startActivity(it);
                }

                break;

            case R.id.layout_favComp:
                //关注的企业
                if (startLogin()) {
                    Intent it = new Intent(getActivity(), MyFavCompanyActivity.class);
                    startActivityForResult(it, 15);
                }
                break;

            case R.id.layout_favProd:
                //收藏产品
                if (startLogin()) {
                    Intent it = new Intent(getActivity(), ActivityProductFAV.class);
                    startActivity(it);
                }
                break;
            case R.id.layout_my_evaluation:
                //评价的产品
                if (startLogin()) {
                    goProdEvaluation();
                }
                break;
            case R.id.layout_history:
                //浏览的历史记录
                if (startLogin()) {
                    Intent it = new Intent(getActivity(), HistoryActivity.class);
                    startActivityForResult(it, 15);
                }
                break;
            // The scanner is not login-gated; it goes straight to the camera permission check.
            case R.id.layout_scan:
                //扫一扫
                requestCameraPermission();

                break;
            case R.id.industry_switch:
                onIndustrySelect();
                break;

            // Settings is gated by the network check only, not by login.
            case R.id.tv_settting:
                // 设置
                if (CheckNetWorkTools()) {
                    Intent it = new Intent(getActivity(), SettingActivity.class);
                    startActivity(it);
                }
                break;
            // The return value is ignored: when a user is already logged in, this tap does
            // nothing.
            case R.id.tv_login:
                //登陆
                startLogin();
                break;
        }
    }

    private void goProdEvaluation() {
        Intent intent = new Intent(getActivity(),MyEvaluationListActivity.class);
        startActivity(intent);
    }

    /**
     * 拨打服务热线
     */
    private void callHotLine() {
        // Confirm dialog titled with the hot-line string and an empty message; confirm dials the
        // fixed number and dismisses the dialog, cancel only dismisses it.
        AlertDialogs.getInstance().showConfirmDialog(getActivity(), getString(R.string.hot_line), "", getString(R.string.cancel), getString(R.string.call), new AlertDialogs.ConfirmClickListener() {
            @Override
            public void doConfirm() {
                call("4000000000");
                AlertDialogs.getInstance().dismissConfirmDialog();
            }
        }, new AlertDialogs.ConcelClickListener() {
            @Override
            public void doCancel() {
                AlertDialogs.getInstance().dismissConfirmDialog();
            }
        });

    }

    /**
     * 拨打服务热线
     *
     * @param telPhone
     */

    private void call(final String telPhone) {
        //拨打电话
        Intent intent = new Intent("android.intent.action.DIAL",
                Uri.parse("tel:" + telPhone));
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    private void onIndustrySelect() {
        Intent intent = new Intent(getActivity(), IndustryActivity.class);
        // REQUST_CODE (2) marks the result as coming from the industry picker.
        startActivityForResult(intent, REQUST_CODE);
    }


    /**
     * 启动个人详情信息
     */
    private void startUserDetail() {
        if (startLogin()) {
            Intent it = new Intent(getActivity(), ActivityPersonDetail.class);
            startActivity(it);
        }
    }

    /**
     * 启动登录
     */
    private boolean startLogin() {
        // Returns true when a user is logged in; otherwise it starts LoginActivity with request
        // code 15 and returns false, so the caller never opens its own target on that same tap.
        if (!UserManager.checkUserLogin()) {
            Intent it = new Intent();
            it.setClass(getActivity(), LoginActivity.class);
            startActivityForResult(it, 15);
            return false;
        } else {
            return true;
        }
    }

    private void requestCameraPermission() {
        // Even with the permission granted, CameraUtils.isCameraCanUse must also pass before the
        // scanner opens with request code 100; otherwise a toast is shown.
        int result = PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (result == PackageManager.PERMISSION_GRANTED) {
            if (CameraUtils.isCameraCanUse()) {
                Intent it = new Intent(getActivity(), MipcaActivityCapture.class);
                startActivityForResult(it, 100);
            } else {
                CustomToast.showToast(MyApplication.getContext(), "无法使用摄像头，请确保开启了摄像头使用权限", 2000);
            }
        } else {
            // The system permission dialog is requested whenever the permission is missing; when
            // the rationale flag is true a toast is shown as well.
            boolean shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.CAMERA);
            if (shouldShow) {
                CustomToast.showToast(MyApplication.getContext(), "无法使用摄像头，请确保开启了摄像头使用权限", 2000);
            }
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_REQUEST_PERMISSION:
                // An empty grantResults array, as when the request is interrupted, is treated as a
                // denial and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent it = new Intent(getActivity(), MipcaActivityCapture.class);
                    startActivityForResult(it, 100);
                } else {
                    CustomToast.showToast(MyApplication.getContext(), "无法使用摄像头，请确保开启了摄像头使用权限", 2000);
                }
            default:
                break;
        }
    }

    public static final int REQUST_CODE = 2;

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // After detaching, this clears the support Fragment's private mChildFragmentManager
            // field by reflection. It depends on that internal field name, and if the field is
            // missing or cannot be written, the exception is rethrown as a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPause() {
        // Ends the analytics page started in onResume, using the same page name string.
        super.onPause();
        //友盟统计，界面统计
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_mine_home));
    }
}
