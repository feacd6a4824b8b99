/*
 * Caches the launch screen ad in the local greenDAO table so the splash screen can show it without
 * waiting for the network. loadLaunchAd fetches the ad list and stores the first ad together with
 * its image bytes; it downloads the image again only when lastUpdateDate changed. It clears the
 * table when the server reports no ad. The static getters read the first stored row, and ifNeedAd
 * combines its end date with the isShowed flag to decide whether a splash is due.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.adpopup;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBeanDao;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widget.blurredview.BitmapUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LaunchAdHelper {
    /**
     * SplashFragment sets this to true, so ifNeedAd returns false for the rest of the process even
     * if the ad is still valid.
     */
    public static boolean isShowed = false;

    public static void loadLaunchAd() {
        RequestParameter parameter = new RequestParameter();
        parameter.columnId = ChannelUtil.AD_COLOMN_ID_LAUNCH_AD;

        // Moving the observer onto the io scheduler keeps the blocking getImage call and the
        // database writes inside loadSuccess off the main thread.
        DataManager.getData("mainpage/loadPopUpAdByColumnId.do", JSON.toJSONString(parameter))
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver("mainpage/loadPopUpAdByColumnId.do") {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // Any error code other than "0" deletes every stored ad. A "0" response
                        // with an empty list, or with a first ad that has no image URL, leaves the
                        // stored ad unchanged.
                        if (appResultData.getErrorCode().equals("0")) {
                            List<AdBean> list = FastJsonUtil.fromJsonToList(appResultData, AdBean.class);
                            if (list.size() > 0) {
                                final AdBean adBean = list.get(0);
                                if (adBean != null && !TextUtils.isEmpty(adBean.getInfo_img_url())) {
                                    try {
                                        // Example: if the stored ad has lastUpdateDate 100 and the
                                        // server sends 100, the stored bytes are reused; if it
                                        // sends 200, or nothing is stored, the image is downloaded
                                        // again.
                                        if (ifNeedUpdate(adBean.getLastUpdateDate())) {
                                            byte[] bytes = DataManager.getImage(UrlUtil.getImageUrl(adBean.getInfo_img_url()));
                                            adBean.setImage(bytes);//保存图片二进制
                                            MyApplication.getInstance().getDaoSession().getAdBeanDao().insertOrReplace(adBean);
                                        } else {
                                            // This branch runs only when ifNeedUpdate found a
                                            // stored ad with the same date, so getAdBean returns a
                                            // row here.
                                            adBean.setImage(getAdBean().getImage());
                                            MyApplication.getInstance().getDaoSession().getAdBeanDao().insertOrReplace(adBean);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            //没有广告时，删除本地数据
                            MyApplication.getInstance().getDaoSession().getAdBeanDao().deleteAll();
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
     * Returns true only if a row's Id equals key; a query error counts as false. unique() throws
     * if several rows match, and that error also gives false.
     */
    public static boolean hasAdData(int key) {
        boolean result = false;
        try {
            AdBeanDao launchBeanDao = MyApplication.getInstance().getDaoSession().getAdBeanDao();
            AdBean configBean = launchBeanDao.queryBuilder()
                    .where(AdBeanDao.Properties.Id.eq(key)).unique();
            if (configBean != null) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Decodes the stored image of the first row. The result is null when the table is empty or any
     * step throws.
     */
    public static Bitmap getAdImage() {
        Bitmap bitmap = null;
        try {
            AdBeanDao launchBeanDao = MyApplication.getInstance().getDaoSession().getAdBeanDao();
            if (launchBeanDao.getAllColumns().length > 0) {
                List<AdBean> list = launchBeanDao.loadAll();
                if (list != null && list.size() > 0) {
                    AdBean adBean = list.get(0);
                    bitmap = BitmapUtil.decodeByteArray(adBean.getImage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns the first row loadAll gives, or null when none exists or the query fails; the other
     * getters and checks all rely on this row.
     */
    public static AdBean getAdBean() {
        AdBean bean = null;
        try {
            AdBeanDao launchBeanDao = MyApplication.getInstance().getDaoSession().getAdBeanDao();
            if (launchBeanDao.getAllColumns().length > 0) {
                List<AdBean> list = launchBeanDao.loadAll();
                if (list != null && list.size() > 0) {
                    bean = list.get(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Returns true only when a stored ad exists, its end date is after the current time in
     * milliseconds, and no splash has been shown in this process. With no stored ad, the result
     * stays false.
     */
    public static boolean ifNeedAd() {
        boolean result = false;
        try {
            AdBean adBean = getAdBean();
            Log.i("LaunchAdHelper", "ifNeedAd: "+adBean.getEndDate()+"  "+System.currentTimeMillis());
            if (adBean != null) {
                if(adBean.getEndDate() > System.currentTimeMillis() && !isShowed){
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns false only when a stored ad exists and its lastUpdateDate equals last. No stored ad,
     * a different date or a query error all give true, so the image is downloaded again.
     */
    public static boolean ifNeedUpdate(long last) {
        boolean result = true;
        try {
            AdBean adBean = getAdBean();
            if (adBean != null) {
                if(adBean.getLastUpdateDate() == last){
                    result = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
