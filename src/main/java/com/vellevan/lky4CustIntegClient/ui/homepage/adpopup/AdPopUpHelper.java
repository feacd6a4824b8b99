/*
 * Decides whether to show a popup ad for the homepage or the mall and remembers which ad the user
 * already dismissed. It posts the current industry and a column id, then takes the first ad
 * returned. If that ad's seq differs from the one stored for this industry and type, it downloads
 * the image into the static mBitmap and then calls the listener. AdPopUpActivity reads mBitmap and
 * calls setAdCode on close, which suppresses the same ad afterwards.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.adpopup;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSON;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AdPopUpHelper {
    /**
     * This column id is sent when sType is 1; for any other sType, ad_mall is sent.
     */
    private String ad_homepage = "103001003";
    private String ad_mall = "103001004";
    /**
     * Key template for the seq stored per industry and type: each "@" is replaced in turn, so
     * industry "12" with stype 2 gives "ad_12_2".
     */
    private String key_ad = "ad_@_@";

    /**
     * Shared with AdPopUpActivity and overwritten only by a non-null downloaded bitmap; a failed
     * download leaves the previous value.
     */
    public static Bitmap mBitmap;

    public interface OnAdShowListener {
        void showAd(AdBean adBean);
    }

    /**
     * Results are delivered only through the listener, and only when an ad is to be shown. An
     * error code other than "0", an empty list, an already dismissed seq or a failed image
     * download all end without any callback.
     */
    public void loadPopUpAdByColumnId(int sType, OnAdShowListener listener) {
        RequestParameter parameter = new RequestParameter();
        parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        if (sType == 1) {
            parameter.columnId = ad_homepage;
        } else {
            parameter.columnId = ad_mall;
        }

        DataManager.getData("mainpage/loadPopUpAdByColumnId.do", JSON.toJSONString(parameter))
                .subscribe(new BaseObserver("mainpage/loadPopUpAdByColumnId.do") {

                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if(appResultData.getErrorCode().equals("0")){
                            List<AdBean> list = FastJsonUtil.fromJsonToList(appResultData, AdBean.class);
                            if (list.size() > 0) {
                                final AdBean adBean = list.get(0);
                                // An ad with a null seq is never shown. An ad whose seq equals the
                                // one stored when the user closed the popup for this industry and
                                // type is skipped.
                                if (adBean != null && adBean.getSeq() != null
                                        && !adBean.getSeq().equals(getAdCode(IndustryCache.getInstance().getIndustryId(), sType))){
                                    // The image is requested at the fixed size 1125 by 1248.
                                    DataManager.getImageBitmap(UrlUtil.getImageUrl(adBean.getInfo_img_url()), 1125, 1248)
                                            .subscribe(new Observer<Bitmap>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(Bitmap bitmap) {
                                                    // mBitmap is assigned before showAd, so the activity
                                                    // started from the listener finds the new image.
                                                    if (bitmap != null) {
                                                        mBitmap = bitmap;
                                                        listener.showAd(adBean);
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {

                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                }

                            }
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
     * Builds the same key as setAdCode and returns the stored seq, or the default given here when
     * none was saved.
     */
    public String getAdCode(String industryId, int stype) {
        String key = key_ad.replaceFirst("@", industryId).replaceFirst("@", stype + "");
        return PreferenceUtils.getPrefString(key, "");
    }


    /**
     * Saves through the application context, so it can be called after the activity finishes.
     */
    public void setAdCode(String industryId, int stype, String code) {
        String key = key_ad.replaceFirst("@", industryId).replaceFirst("@", stype + "");
        PreferenceUtils.setPrefString(MyApplication.getContext(), key, code);
    }
}
