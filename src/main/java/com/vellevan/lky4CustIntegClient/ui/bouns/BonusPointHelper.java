/*
 * Awards user bonus points through a server call and can show the reward animation. The public
 * save methods take a point-type id from BonusTypeEnum and pass it, with a content-type id and a
 * content id, to the private save method. That method sends the request only when a user is logged
 * in. The share path passes no listener and so reports nothing, while the read path shows a
 * BonusDialog with the points the server returns. showBonusDialog is a separate entry point: it
 * shows the dialog for a positive amount or a toast otherwise, and notifies the caller's dismiss
 * callback in both cases.
 */
package com.vellevan.lky4CustIntegClient.ui.bouns;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

public class BonusPointHelper {

    /**
     * Created lazily. getInstance is synchronized, so two threads calling it for the first time
     * cannot create two instances.
     */
    private static BonusPointHelper instance;

    public static synchronized BonusPointHelper getInstance() {
        if (instance == null) {
            instance = new BonusPointHelper();
        }
        return instance;
    }

    /**
     * 保存积分操作
     *
     * @param pointsType 积分行为 @see com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum.PointTypeEnum
     * @param contentTypeId 内容类型主键@see com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum.ContentTypeEnum
     * @param contentId 内容ID
     */
    private void saveUserBounsPoint(String pointsType, String contentTypeId, String contentId,OnSaveBounusListener listener) {
        // When no user is logged in, nothing is sent and the listener is never called.
        if (UserManager.checkUserLogin()){
            RequestParameter requestParameter=new RequestParameter();
            // A null or empty value leaves the matching request field at its default instead of
            // setting it to an empty string.
            if (!TextUtils.isEmpty(pointsType))
                requestParameter.pointsType = pointsType;
            if (!TextUtils.isEmpty(contentTypeId))
                requestParameter.contentTypeId = contentTypeId;
            if (!TextUtils.isEmpty(contentId))
                requestParameter.contentId = contentId;
            requestParameter.userId = UserManager.getUserId();
            DataManager.getData("UserBonusPointsService/saveUserBonusPoints.do", JSON.toJSONString(requestParameter))
                    .subscribe(new BaseObserver(false) {
                        @Override
                        public void loadSuccess(AppResultData result) {
                            // The listener fires only for error code "0" with a nonzero
                            // savedPoints. Other codes and network errors are dropped silently,
                            // because loadError and loadComplete are empty.
                            if(result.getErrorCode().equals("0")){
                                int savedPoints= FastJsonUtil.GetJsonInt(result,"savedPoints");
                                if (listener!=null&&savedPoints!=0){
                                    listener.success(savedPoints);
                                }
                            }
                        }
                        @Override
                        public void loadError(String errorMsg) {}
                        @Override
                        public void loadComplete() {}
                    });
        }
    }

    /**
     * 分享送奖励
     * @param contentTypeEnum 分享内容类型
     * @param id 分享内容ID
     */
    public void saveShareBounsPoint(BonusTypeEnum.ContentTypeEnum contentTypeEnum, String id) {
        saveUserBounsPoint(BonusTypeEnum.PointTypeEnum.Share.getTypeId(), contentTypeEnum.getTypeId(),id,null);
    }

    /**
     * 查看内容送奖励
     * @param contentTypeEnum 查看内容类型
     * @param id 查看内容ID
     */
    public void saveReadBounusPoint(BonusTypeEnum.ContentTypeEnum contentTypeEnum, String id, Context context) {
        // A negative savedPoints still reaches success and builds a dialog, but BonusDialog.show
        // suppresses it because the point value is not positive.
        saveUserBounsPoint(BonusTypeEnum.PointTypeEnum.Read.getTypeId(), contentTypeEnum.getTypeId(),id, new OnSaveBounusListener() {
            @Override
            public void success(int point) {
                BonusDialog bonusDialog=new BonusDialog(context, point,"+");

                // The dialog is not shown when the context is a finishing Activity. Non-Activity
                // contexts always pass this check.
                if(!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                    bonusDialog.show();
                }
            }
        });
    }

    public void showBonusDialog(Context context, int point, String toast, OnDialogDismiss dismissListener) {
        // With point 0, the toast text is shown and dismissListener runs immediately. With point
        // 3, the dialog shows and dismissListener runs from onDismiss, either after the 2300 ms
        // auto-dismiss or earlier if the user closes it.
        if (point > 0) {
            BonusDialog bonusDialog = new BonusDialog(context, point, toast);
            bonusDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (dismissListener != null)
                    {
                        dismissListener.dialogDismiss();
                    }
                }
            });
            bonusDialog.show();
        } else {
            CustomToast.showToast(toast);
            if (dismissListener != null)
            {
                dismissListener.dialogDismiss();
            }
        }
    }

    /**
     * Package-private callback. Within this class, only saveReadBounusPoint supplies one.
     */
    interface OnSaveBounusListener{
        void success(int point);
    }


    public interface OnDialogDismiss{
        void dialogDismiss();
    }

}
