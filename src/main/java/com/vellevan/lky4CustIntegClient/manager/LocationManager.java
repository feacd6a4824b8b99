/*
 * Wraps an AMap location client as a singleton and keeps the last known province, city and country
 * in static fields mirrored to shared preferences. start registers the internal listener and
 * begins locating. Each successful fix is handed to the listener given to setListener, while a
 * failed fix shows a toast with the error text and calls stop. Latitude and longitude live only in
 * preferences, and SaveLocationToServer posts them to the user-location service when both are
 * present.
 */
package com.vellevan.lky4CustIntegClient.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.vellevan.Controller.GlobalSetting;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

public class LocationManager {
    private Context context;
    private AMapLocationClient mLocationClient;
    private LocationListener mListener;
    public static final String LOCATION_PROVINCE = "location_province";
    public static final String LOCATION_CITY = "location_city";
    public static final String LOCATION_COUNTRY = "location_country";
    public static final String LOCATION_LATITUDE = "location_latitude";
    public static final String LOCATION_LONGITUDE = "location_longitude";
    public static final String WXT_LOCATION = "wxt_location";
    /**
     * In-memory copies filled by the save methods. After a restart they are empty, so the getters
     * fall back to preferences.
     */
    private static String provice;
    private static String city;
    private static String country;

    /**
     * Empty input is ignored. Otherwise the name is cut to its short form, so "广东省" becomes "广东",
     * and that short form is what gets stored.
     */
    public static void saveProvince(String pro) {
        if (!TextUtils.isEmpty(pro)) {
            provice = getAbbreviation(pro);
            PreferenceUtils.setPrefString(LOCATION_PROVINCE, provice);
        }
    }

    public static void saveCity(String cityName) {
        if (!TextUtils.isEmpty(cityName)) {
            city = cityName;
            PreferenceUtils.setPrefString(LOCATION_CITY, cityName);
        }
    }

    /**
     * The static field is tried first. Preference reads do not fill it, so until saveCity runs
     * every call reads preferences, returning "" when nothing was saved.
     */
    public static String getCity() {
        if (!TextUtils.isEmpty(city)) {
            return city;
        }
        return PreferenceUtils.getPrefString(LOCATION_CITY, "");
    }

    /**
     * 获取省略的city
     */
    public static String getShortCity() {
        String cityS = getCity();
        // A trailing 市 is removed, so "杭州市" gives "杭州"; a name without it is returned unchanged.
        if (cityS.endsWith("市")) {
            cityS = cityS.substring(0, cityS.length() - 1);
        }

        return cityS;
    }

    public static void saveCountry(String c) {
        if (!TextUtils.isEmpty(c)) {
            country = c;
            PreferenceUtils.setPrefString(LOCATION_COUNTRY, c);
        }
    }

    public static String getCountry() {
        if (!TextUtils.isEmpty(country)) {
            return country;
        }
        return PreferenceUtils.getPrefString(LOCATION_COUNTRY, "");
    }

    /**
     * Returns the first entry of Province that appears anywhere in the given name, or "" when none
     * does, so an unmatched province is stored as "". proName must not be null.
     */
    public static String getAbbreviation(String proName) {
        for (String string : Province) {
            if (proName.contains(string)) {
                return string;
            }
        }
        return "";
    }

    public static final String[] Province = {"江苏", "上海", "浙江", "安徽", "福建", "江西", "广东", "广西", "海南", "新疆",
            "河南", "湖南", "湖北", "北京", "天津", "河北", "山西", "内蒙古", "宁夏", "青海", "陕西", "甘肃", "四川", "贵州", "重庆",
            "云南", "西藏", "辽宁", "吉林", "黑龙江", "香港", "澳门", "台湾", "山东"};

    public static String getProvince() {
        if (!TextUtils.isEmpty(provice)) {
            return provice;
        }
        return PreferenceUtils.getPrefString(LOCATION_PROVINCE, "");
    }

    /**
     * Unlike the place names, coordinates are stored as given, with no empty check and no
     * in-memory copy.
     */
    public static void saveLatitude(String latitude) {
        PreferenceUtils.setPrefString(LOCATION_LATITUDE, latitude);
    }

    public static String getLatitude() {
        return PreferenceUtils.getPrefString(LOCATION_LATITUDE, "");
    }

    public static void saveLongitude(String longitude) {
        PreferenceUtils.setPrefString(LOCATION_LONGITUDE, longitude);
    }

    public static String getLongitude() {
        return PreferenceUtils.getPrefString(LOCATION_LONGITUDE, "");
    }

    public static void SaveLocationToServer(){
        // Nothing is sent unless both coordinates have been saved.
        if(TextUtils.isEmpty(getLatitude())|| TextUtils.isEmpty(getLongitude()))return;
        RequestParameter requestParameter = new RequestParameter();
        requestParameter.longitude = getLongitude();
        requestParameter.latitude = getLatitude();
        // The device type from GlobalSetting is sent as the source alongside the coordinates.
        requestParameter.source = GlobalSetting.device_ty;

        DataManager.getData("UserService/saveUserLocation.do", JSON.toJSONString(requestParameter)).
                subscribe(new BaseObserver("UserService/saveUserLocation.do", false) {
                    // The response is ignored: the success, completion and error callbacks all do
                    // nothing.
                    @Override
                    public void loadSuccess(AppResultData resultData) {

                    }

                    @Override
                    public void loadComplete() {

                    }

                    @Override
                    public void loadError(String message) {

                    }
                });
    }

    private LocationManager() {
    }

    /**
     * Initialization-on-demand holder: the instance is built when the holder class is first
     * loaded, on the first getInstance call. JVM class initialization guards against a second
     * instance.
     */
    public static final LocationManager getInstance() {
        return LocationManagerHolder.INSTANCE;
    }

    private static class LocationManagerHolder {
        private static final LocationManager INSTANCE = new LocationManager();
    }

    public interface LocationListener {
        void onSuccessLocationListener(AMapLocation aMapLocation);
    }

    public void setListener(LocationListener listener) {
        mListener = listener;
    }

    /**
     * The client is created once with the first context given and reused afterwards. The listener
     * is set again on every call, so a start after stop receives updates again.
     */
    public void start(Context context) {
        this.context = context;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(context);
        }
        if (mLocationClient != null) {
            mLocationClient.setLocationListener(mLocationListener);
            mLocationClient.startLocation();
        }
    }

    /**
     * Stops locating and detaches the listener but keeps the client, so a later start reuses it.
     */
    public void stop() {
        if (mLocationClient != null) {
            // 停止定位
            mLocationClient.stopLocation();
            if (null != mLocationListener) {
                mLocationClient.unRegisterLocationListener(mLocationListener);
            }
        }
    }

    /**
     * This text is removed from the error info before it is shown, so the toast carries only the
     * error description.
     */
    final String error = "请到http://lbs.amap.com/api/android-location-sdk/guide/utilities/errorcode/查看错误码说明.";
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // A non-zero error code means a failed fix. Success passes the location on and
                // leaves the client running; only the failure branch calls stop.
                if (aMapLocation.getErrorCode() == 0) {
                    // errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                    Log.e("AmapError", "location success: " + aMapLocation.getAddress());
                    if (null != mListener) {
                        mListener.onSuccessLocationListener(aMapLocation);
                    }
                } else {
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    String msg = aMapLocation.getErrorInfo().replace(error, "");
                    CustomToast.showToast(msg);
                    // After a failure the client stays idle until start is called again.
                    stop();
                }
            } else {
                Log.e("AmapError", "location Error: aMapLocation null");
            }
        }
    };

}
