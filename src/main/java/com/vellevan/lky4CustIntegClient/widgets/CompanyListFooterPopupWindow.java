/*
 * Shows a full-screen popup of actions for one company picked from a list: set or clear it as the
 * default company, follow or unfollow it, add it to the index, and share it. showFootWindow builds
 * a new popup on every call, stores the company id in objectCompInfo and GlobalSetting.comp_id,
 * and for a logged-in user asks the server whether the company is already followed so the follow
 * button starts in the right state. The isCollect flag is reset on each show and updated by
 * setCollectState, and it decides whether a follow click sends the save or the remove request.
 * Default-company changes go through CompanyManager, which calls back setDefaultCompany or
 * removeDefaultCompany on this object; those update the popup and notify the DefaultCompanyChanged
 * listener. A user who is not logged in is sent to LoginNewActivity with request code 15.
 */
package com.vellevan.lky4CustIntegClient.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevan.Controller.GlobalSetting;
import com.vellevan.Controller.OpenCompanyLogic;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.commonlib.view.CustomProgressDialog;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.CommonActivityMethod;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.weixinbean.WXShareWindow;
import com.vellevan.model.ObjectAllCompany;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.model.ObjectCompanyList;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;

import java.net.HttpURLConnection;

/**
 * Implements CompanyManager's callback so default-company results come back here. The view fields
 * are reassigned by every showFootWindow call, so the callbacks always update the most recently
 * built popup.
 */
public class CompanyListFooterPopupWindow implements CompanyManager.OnDefaulCompanyChanged{

    /**
     * One instance is reused across shows. Each show overwrites its company id, and the share
     * click also fills in the name, domain (taken from the introduction) and logo. The same
     * reference is handed to SaveRelationShipTask and WXShareWindow.
     */
    private ObjectCompInfo objectCompInfo = new ObjectCompInfo();
    private View view_foot;
    private PopupWindow popupWindowfoot;
    private View mScanView;
    private Activity context;
    private ImageButton imagebtn_show, imagebtn_fav;
    private DefaultCompanyChanged listener;
    /**
     * Mirrors the server's follow state for the shown company. It stays false until
     * loadCollectState answers and is flipped only after a successful follow or unfollow request.
     */
    private boolean isCollect = false;
    private TextView tv_default, txt_fav;

    /**
     * Only stores the arguments; no views exist until showFootWindow runs. An Activity is needed
     * because the login path calls startActivityForResult.
     */
    public CompanyListFooterPopupWindow(Activity act, View scanView, final DefaultCompanyChanged l) {
        this.context = act;
        this.mScanView = scanView;
        listener = l;
    }

    public void showFootWindow(final ObjectCompanyList.RsListBean companyInfo) {
        CustomProgressDialog.hideProgressDialog();
        objectCompInfo.setCompanyId(companyInfo.getCompId() + "");
        // Cleared so the previous company's follow state does not carry over while the server
        // request for this company is pending.
        isCollect = false;

        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view_foot = inflater.inflate(R.layout.activity_popupwindow_foot, null);
        popupWindowfoot = new WxtPopupWindow(view_foot, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, true);
        // A background drawable is set together with outside-touchable so that touches outside the
        // content can dismiss the popup.
        popupWindowfoot.setBackgroundDrawable(new BitmapDrawable());
        popupWindowfoot.setAnimationStyle(R.style.popupAnimation); // 设置动画
        popupWindowfoot.setFocusable(true);
        popupWindowfoot.setOutsideTouchable(true); // 设置同意在外点击消失
        popupWindowfoot.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        imagebtn_show = (ImageButton) view_foot.findViewById(R.id.imagebtn_show);
        tv_default = (TextView) view_foot.findViewById(R.id.tv_default);
        // Global side effect: other code reading GlobalSetting.comp_id sees this company from now
        // on.
        GlobalSetting.comp_id = companyInfo.getCompId() + "";
        RelativeLayout realayout_foot = (RelativeLayout) view_foot.findViewById(R.id.realayout_foot);
        // Alpha runs from 0 to 255, so 100 gives a backdrop about 39% opaque; the 230 used for
        // linear_foot below is about 90%.
        realayout_foot.getBackground().setAlpha(100);// 透明度
        // 监听触屏事件，点击空白时消失
        realayout_foot.setOnClickListener(v -> popupWindowfoot.dismiss());
        Button btn_change = (Button) view_foot.findViewById(R.id.btn_change);
        // 监听触屏事件
        btn_change.setOnClickListener(v -> popupWindowfoot.dismiss());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LinearLayout linear_foot = (LinearLayout) view_foot.findViewById(R.id.linear_foot);
        linear_foot.getBackground().setAlpha(230);// 透明度
        // 设置好参数之后再show
        popupWindowfoot.showAtLocation(mScanView, Gravity.CENTER, 0, 0);
        // The follow state is only fetched for a logged-in user; otherwise the button keeps the
        // look defined in the layout.
        if (UserManager.checkUserLogin()) {
            loadCollectState(companyInfo.getCompId() +"");
        }
        // Only the exact string "true" counts as the default company; null or any other value
        // leaves the layout's image and text.
        if (companyInfo != null && companyInfo.getIsDefaultComp() != null && companyInfo.getIsDefaultComp().equals("true")) {
            imagebtn_show.setImageResource(R.drawable.fc0_03);
            tv_default.setText(R.string.cancel_default);
        }
        // Closes the popup first. For a logged-in user it toggles the default using isDefaultComp
        // as it was at show time: "true" clears the default, anything else sets it and also saves
        // the relationship in the background.
        imagebtn_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowfoot.dismiss();
                if (UserManager.checkUserLogin()) {
                    if (!TextUtils.isEmpty(companyInfo.getIsDefaultComp()) && companyInfo.getIsDefaultComp().equals("true")) {
                        cancelDefaultCompany();
                    } else {
                        setDefaultCompany(companyInfo.getCompId() + "");
                        // Writes the id straight to the compId field as well, next to the
                        // companyId set at show time, before the task reads the object.
                        objectCompInfo.compId = companyInfo.getCompId() + "";
                        new SaveRelationShipTask(objectCompInfo).execute();
                    }
                } else {
                    Intent it = new Intent(context,
                            LoginNewActivity.class);
                    it.putExtra("compId", companyInfo.getCompId());
                    // The Activity receives the login result through onActivityResult with request
                    // code 15; the company id travels as the "compId" extra.
                    context.startActivityForResult(it, 15);
                }
            }
        });
        imagebtn_fav = (ImageButton) view_foot.findViewById(R.id.imagebtn_fav);
        txt_fav = (TextView) view_foot.findViewById(R.id.txt_fav);

        // Closes the popup and passes control to LoginByCompanyId, which either toggles follow or
        // sends the user to log in.
        imagebtn_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowfoot.dismiss();
                LoginByCompanyId(companyInfo.getCompId() + "");
            }
        });
        ImageButton imagebtn_addindex = (ImageButton) view_foot.findViewById(R.id.imagebtn_addindex);
        // Copies id, logo and name into a new ObjectAllCompany because AddIndex takes that type
        // and not the list bean.
        imagebtn_addindex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowfoot.dismiss();
                ObjectAllCompany objectAllCompany = new ObjectAllCompany();
                objectAllCompany.setCompId(companyInfo.getCompId() + "");
                objectAllCompany.setCompLogo(companyInfo.getCompLogo());
                objectAllCompany.setCompNm(companyInfo.getCompNm());
                AddIndex(objectAllCompany);
            }
        });
        ImageButton imagebtn_share = (ImageButton) view_foot
                .findViewById(R.id.imagebtn_share);
        imagebtn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network connection the popup stays open and only a toast is shown;
                // with one, the popup closes and the share window opens.
                if (CheckNetWorkTools()) {
                    popupWindowfoot.dismiss();
                    objectCompInfo.setCompanyId(companyInfo.getCompId() + "");
                    objectCompInfo.setCompanyName(companyInfo.getCompNm());
                    objectCompInfo.setDomain(companyInfo.getIntroduction());
                    objectCompInfo.setCompLogo(companyInfo.getCompLogo());
                    WXShareWindow wxShareWindow = new WXShareWindow(context,
                            mScanView, objectCompInfo);
                    wxShareWindow.getShareInfo();
                }
            }
        });
    }
    /**
     * Shared gate for the network actions. It shows the no-connection toast and returns false when
     * the check fails, and returns true otherwise.
     */
    public Boolean CheckNetWorkTools() {
        NetWorkUtil netWorkUtil = new NetWorkUtil(
                MyApplication.mContext);
        if (!netWorkUtil.checkNetConn()) {
            CustomToast.showToast(MyApplication.getContext().getString(R.string.internet_no_connect));
            return false;
        } else {
            return true;
        }
    }

    /**
     * 请求
     * @param compId
     */
    private void loadCollectState(String compId) {
        // The company counts as followed when the result text contains "YES". A non-200 code or a
        // null result leaves the current state unchanged.
        DataManager.getInstance().getDataFromServer("CompFavService/isCompBeenCollected.do", RequestParams.GetCompanyParams(compId), new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int code, String msg) {
                if (code == HttpURLConnection.HTTP_OK && result != null) {
                    if (result.getResult().toString().contains("YES")) {
                        setCollectState(true);
                    } else {
                        setCollectState(false);
                    }
                }
            }
        });
    }

    /**
     * Stores the flag and switches the follow button's icon and label to match it.
     */
    private void setCollectState(boolean isCollect) {
        this.isCollect = isCollect;
        if (isCollect) {
            imagebtn_fav.setImageResource(R.drawable.fc0_05);
            txt_fav.setText("取消关注");
        } else {
            imagebtn_fav.setImageResource(R.drawable.list_item_live);
            txt_fav.setText("添加关注");
        }
    }
    /**
     * 登录
     *
     * @param companyId
     */
    public void LoginByCompanyId(String companyId) {
        if (UserManager.checkUserLogin()) {
            if (CheckNetWorkTools()) {
                saveFavOrRemoveData(companyId);
            }
        } else {
            if (CheckNetWorkTools()) {
                Intent it = new Intent(context, LoginNewActivity.class);
                it.putExtra("compId", companyId);
                context.startActivityForResult(it, 15);
            }
        }
    }

    /**
     * 关注
     *
     * @param companyId
     */
    private void saveFavOrRemoveData(String companyId) {
        // isCollect selects the endpoint: true sends removeCompFav, false sends saveCompFav.
        String url = isCollect ? "CompFavService/removeCompFav.do" : "CompFavService/saveCompFav.do";
        DataManager.getInstance().getDataFromServer(url, RequestParams.GetCompanyParams(companyId), new RequestCallback() {
            @Override
            public void onResult(AppResultData result, int code, String msg) {
                if (code == HttpURLConnection.HTTP_OK && result != null) {
                    // Only errorCode "0" counts as success. Any other code leaves isCollect and
                    // the button unchanged, and no message is shown.
                    if (result.getErrorCode().equals("0")) {
                        if (isCollect) {
                            Toasts.showShort("取消关注成功");
                            CustomToast.showToast("取消关注成功");
                            // The listener is told about an unfollow only; a successful follow
                            // does not notify it.
                            listener.onRemoveFav();
                        } else {
                            // The savedPoints value from the response is shown in the bonus
                            // dialog; the dismiss callback does nothing.
                            int point = FastJsonUtil.GetJsonInt(
                                    result, "savedPoints");
                            BonusPointHelper.getInstance().showBonusDialog(
                                    context, point, "关注成功",
                                    new BonusPointHelper.OnDialogDismiss() {
                                        @Override
                                        public void dialogDismiss() {

                                        }
                                    });
                        }
                        // The flip comes after the branch so the branch still sees the state from
                        // before the request. Example: isCollect false leads to saveCompFav and
                        // the bonus dialog, then it becomes true, so the next click sends
                        // removeCompFav.
                        setCollectState(!isCollect);
                    }
                }
            }
        });
    }

    /**
     * 收藏公司
     *
     * @param objectAllCompany
     */
    public void AddIndex(ObjectAllCompany objectAllCompany) {
        // Nothing happens without a network connection or when the logo is null. Otherwise a
        // progress dialog is shown until addIndex reports completion.
        if (CheckNetWorkTools()) {
            if (objectAllCompany.getCompLogo() != null) {
                CustomProgressDialog.showProgressDialog(context);
                CommonActivityMethod.getInstance().addIndex(context,
                        objectAllCompany,
                        new CommonActivityMethod.onAddIndexCompletListener() {
                            @Override
                            public void addIndexComplet() {
                                CustomProgressDialog.hideProgressDialog();
                            }
                        });
            }
        }
    }

    /**
     * 取消默认展示
     */
    private void cancelDefaultCompany() {
        // CompanyManager reports the result through removeDefaultCompany() on this object.
        CompanyManager.getInstance().removeDefaultCompany(this);
    }

    /**
     * 设置默认展示
     * @param compId
     */
    private void setDefaultCompany(String compId) {
        // CompanyManager reports the result through the no-argument setDefaultCompany() callback
        // on this object.
        CompanyManager.getInstance().setDefaultCompany(compId, this);
    }

    @Override
    public void setDefaultCompany() {
        CustomToast.showToast("设置默认展示成功");
        imagebtn_show.setImageResource(R.drawable.fc0_03);
        listener.onDefaultCompanyChanged();
        tv_default.setText(R.string.cancel_default);
    }

    @Override
    public void removeDefaultCompany() {
        CustomToast.showToast("取消默认展示成功");
        imagebtn_show.setImageResource(R.drawable.default_show);
        listener.onDefaultCompanyChanged();
        tv_default.setText("默认展示");
    }

    /**
     * Implemented by the host so it can refresh its list after a default change or an unfollow.
     */
    public interface DefaultCompanyChanged {
        void onDefaultCompanyChanged();
        void onRemoveFav();
    }

    /**
     * Runs openCompany off the main thread. The two user ids come from SPUtils and are null when
     * they are not stored. It keeps the shared objectCompInfo reference rather than a copy.
     */
    private class SaveRelationShipTask extends AsyncTask<Void, Void, Void> {
        private ObjectCompInfo objCompInfo;

        public SaveRelationShipTask(ObjectCompInfo objectCompInfo) {
            this.objCompInfo = objectCompInfo;
        }

        @Override
        protected Void doInBackground(Void... params) {

            OpenCompanyLogic openCompanyLogic = new OpenCompanyLogic();
            openCompanyLogic.openCompany(context, objCompInfo,
                    SPUtils.with().getString("localUserIdTy", null),
                    SPUtils.with().getString("localUserId", null), false, null, null);
            return null;
        }
    }
}
