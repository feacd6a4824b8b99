/*
 * Builds and shows the share popup for one company. getShareInfo asks PackageOwnerManager for the
 * company's package owner, and all further work runs in that callback. The callback fills a stored
 * URL template and opens the ShareWindow singleton over the anchor view. It then requests the QR
 * code from the server and adds the image to the already open window when the result arrives.
 */
package com.vellevan.lky4CustIntegClient.weixinbean;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.manager.PackageOwnerManager;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;
import com.vellevan.retrofit.RetrofitController;

/**
 * Shares a company: finds the package owner of the company, fills the shared "app_share_url"
 * template with company id, package owner and industry id, opens the share window over the
 * anchor view and then adds the company's QR code image to it.
 */
public class WXShareWindow {
    private final Context context;
    private final View anchor;
    private final ObjectCompInfo objectCompInfo;

    public WXShareWindow(Context context, View anchor, ObjectCompInfo objectCompInfo) {
        this.context = context;
        this.anchor = anchor;
        this.objectCompInfo = objectCompInfo;
    }

    public void getShareInfo() {
        final String compId = objectCompInfo.getCompanyId();
        // compId is final so the callback can capture it.
        PackageOwnerManager.getInstance().getPackageOwner(new PackageOwnerManager.GetPackOwnerLinstener() {
            @Override
            public void getPackOwner(String packOwner) {
                String appShareUrl = SPUtils.with().getString("app_share_url", null);
                // Without an owner or a template there is nothing to share, so no popup is shown.
                if (TextUtils.isEmpty(packOwner) || TextUtils.isEmpty(appShareUrl)) {
                    return;
                }
                // A popup shown over an Activity that is finishing would be attached to a window
                // that is going away.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                // Each replaceFirst fills the next "@" from the left, so the order is fixed:
                // company id, then package owner, then industry id. For example, "s?c=@&o=@&i=@"
                // with 12, 34 and 5 becomes "s?c=12&o=34&i=5".
                appShareUrl = appShareUrl.replaceFirst("@", compId);
                appShareUrl = appShareUrl.replaceFirst("@", packOwner);
                appShareUrl = appShareUrl.replaceFirst("@", IndustryCache.getInstance().getIndustryId());
                ShareWindow.getInstance().showShareWindow(appShareUrl, anchor, objectCompInfo.getCompanyName(),
                        objectCompInfo.getDomain(), true, null, UrlUtil.getImageUrl(objectCompInfo.getCompLogo()),
                        ShareWindow.SHARE_TYPE_COMPANY);
                ShareWindow.getInstance().setContentTypeAndContentId(BonusTypeEnum.ContentTypeEnum.CompanyId, compId);
                // Stores the owner on the shared company object, so later readers see the owner
                // used in this link.
                objectCompInfo.setPackageOwner(CommonUtils.parseInt(packOwner));
                DataManager.getInstance().getDataFromServer("TemplateService/loadQRCodeImagePath.do",
                        RequestParams.GetQRCode(CommonUtils.parseInt(compId), CommonUtils.parseInt(packOwner)),
                        new RequestCallback() {
                            @Override
                            public void onResult(AppResultData result, int code, String msg) {
                                // A null result leaves the window open without a QR image.
                                if (result != null) {
                                    ShareWindow.getInstance().showRQImage(RetrofitController.GetJsonString(result, "qrCodeUrl"));
                                }
                            }
                        });
            }
        }, compId);
    }
}
