/*
 * Lets the user pick a nearby place on a map and hands it back to the calling activity as a
 * result. Once fine-location permission is granted, the map is set up and a LocationManager
 * listener moves a marker and the camera to each fix. A fix at least 100 m from the last accepted
 * one starts an asynchronous POI search within 500 m. The search callback puts a PoiItem built
 * from that fix at the head of the results and rebuilds the list; tapping any row returns that
 * PoiItem and finishes. poiRunningStatus allows only one search at a time, and the activity
 * forwards its lifecycle calls to the MapView.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.commonlib.utils.PermissionCheckUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.ChoosePositionPoiAdapter;
import com.vellevan.lky4CustIntegClient.util.CustomToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图页面
 */

public class MapPoiActivity extends BaseActivity implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener, BaseQuickAdapter.OnItemClickListener, AMap.OnCameraChangeListener {
    /**
     * Request code used by startForResult. The reply comes back with result code LOAD_MAP_RESULT
     * from onItemClick, not RESULT_OK.
     */
    public static final int LOAD_MAP_REQUEST = 1007;
    public static final int LOAD_MAP_RESULT = 1008;
    /**
     * Extra key for the chosen PoiItem. onItemClick writes the same literal "poi_item", so the two
     * strings must stay equal.
     */
    public static final String POI_ITEM = "poi_item";
    /**
     * Passed to the permission check and matched in onRequestPermissionsResult, which retries
     * initLocation when the permission is granted.
     */
    public static final int LOCATION_PERMISSION_CODE = 1003;

    @BindView(R.id.map_view)
    MapView mapView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rcv_poi)
    RecyclerView rcvPoiList;

    /**
     * The last fix accepted as a search centre. It stays null until the first fix, so that fix is
     * never skipped by the 100 m rule.
     */
    private AMapLocation curLocation = null;
    private AMap amap;
    /**
     * Supplied by the map through activate. The blue dot follows fixes only while this is
     * non-null; deactivate clears it.
     */
    private LocationSource.OnLocationChangedListener mLocationChangedListener;

    private Marker marker;
    private ChoosePositionPoiAdapter poiResultAdapter;
    /**
     * An entry built from the current search centre, inserted as row 0 of every result list.
     */
    private PoiItem curPoiItem;
    /**
     * Set from the start of a search until onPoiSearched runs. While it is set, new fixes neither
     * start a search nor replace curLocation.
     */
    private boolean poiRunningStatus = false;
    /**
     * The query of the latest search, kept so onPoiSearched can ignore results whose query is not
     * equal to it.
     */
    private PoiSearch.Query query;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_map_poi;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // There is no presenter; this screen calls the location and search APIs directly.
        return null;
    }

    @Override
    public void loadComplete() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate with the saved state before getMap is used. The later
        // lifecycle methods forward onResume, onPause, onSaveInstanceState and onDestroy the same
        // way.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        tvTitle.setText("选择地址");
        initLocation();
    }

    private void setUpMap() {
        // A one-frame icon list, so the marker does not animate. The marker is added without a
        // position and gets one at the first fix in the location listener.
        ArrayList<BitmapDescriptor> giflist = new ArrayList<BitmapDescriptor>();
        giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.point1));
        marker = amap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icons(giflist)
                .period(50));
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
        myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(100, 250, 211, 199));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(0.1f);// 设置圆形的边框粗细
        amap.setMyLocationStyle(myLocationStyle);
        // Starting angle only; each fix resets it to the camera's current bearing.
        amap.setMyLocationRotateAngle(120);
        // Registering as LocationSource lets the map call activate, which hands over the listener
        // that feeds fixes to the blue dot.
        amap.setLocationSource(this);// 设置定位监听
        amap.getUiSettings().setZoomControlsEnabled(false);// 设置默认放大缩小按钮不显示
        amap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        amap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

    }

    private void initLocation() {
        // When this returns false the flow stops at the toast. A later grant under
        // LOCATION_PERMISSION_CODE calls initLocation again.
        boolean permission = PermissionCheckUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION,
                "定位请求", LOCATION_PERMISSION_CODE);
        if (permission) {
            // Guards setUpMap so a second initLocation, after the permission grant, does not add
            // another marker.
            if (amap == null) {
                amap = mapView.getMap();
                setUpMap();
            }
        } else {
            CustomToast.showToast("定位权限未开启");
            return;
        }
        // Each call to initLocation sets the listener on the shared LocationManager instance
        // again.
        LocationManager.getInstance().setListener(new LocationManager.LocationListener() {
            @Override
            public void onSuccessLocationListener(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (mLocationChangedListener != null) {
                        mLocationChangedListener.onLocationChanged(aMapLocation);
                    }
                    // The marker, blue dot and camera follow every fix, including fixes that do
                    // not lead to a search.
                    marker.setPosition(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                    float bearing = amap.getCameraPosition().bearing;
                    amap.setMyLocationRotateAngle(bearing);
                    // Zoom 17, tilt 0 and bearing 0, animated over 500 ms.
                    amap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                            new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 17, 0, 0)), 500, null);
                    Log.e("ttttttt", aMapLocation.getLatitude() + "--" + aMapLocation.getLongitude());

                    // The distance is measured from the last accepted centre. For example, a fix
                    // 40 m away returns early without a search, while a fix 150 m away falls
                    // through to a new search.
                    if (curLocation != null) {
                        LatLng startLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        LatLng endLatlng = new LatLng(curLocation.getLatitude(), curLocation.getLongitude());
                        float distance = AMapUtils.calculateLineDistance(startLatlng,
                                endLatlng);
                        if (distance < 100) {// 100米以内不重复定位，并且重置当前地址数据
                            // When the row-0 entry has no province, row 0 is rebuilt from this
                            // newer nearby fix so its address can fill in. curPoiItem is left
                            // unchanged, so this refresh repeats on later nearby fixes.
                            if (poiResultAdapter != null && poiResultAdapter.getData().size() > 0 && TextUtils.isEmpty(curPoiItem.getProvinceName())) {
                                curLocation = aMapLocation;
                                poiResultAdapter.getData().set(0, converPoiItem(curLocation));
                                poiResultAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                    }
                    // The fix is dropped while a search runs, and curLocation keeps the older
                    // centre. The next fix is therefore compared against that older centre.
                    if (poiRunningStatus) {
                        return;
                    }
                    curLocation = aMapLocation;
                    curPoiItem = converPoiItem(curLocation);
                    doSearchQuery(curLocation);
                }
            }
        });
        LocationManager.getInstance().start(this);
    }

    protected void doSearchQuery(AMapLocation aMapLocation) {
        // A null fix or a search in progress makes this a no-op, even when called from outside the
        // listener.
        if (aMapLocation != null && !poiRunningStatus) {
            poiRunningStatus = true;
            amap.setOnMapClickListener(null);

            query = new PoiSearch.Query("", "03|06|07|09|10|12|14|17|19", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
            query.setPageSize(10);// 设置每页最多返回多少条poiitem
            query.setPageNum(0);// 设置查第一页
            LatLonPoint lp = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // 设置搜索区域为以lp点为圆心，其周围500米范围
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 500, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        }

    }

    /**
     * Fixes arrive through the LocationManager listener set in initLocation, not through this
     * callback.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    /**
     * Called by the map after setLocationSource. The stored listener is what moves the blue dot in
     * the fix handler.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mLocationChangedListener = onLocationChangedListener;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Also called from onPause, so the blue dot stops updating until activate runs again.
        mLocationChangedListener = null;
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only code 0 is handled; any other code just clears the running flag below.
        if (rCode == 0) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Results from a query other than the latest one are ignored.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    List<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    List<SuggestionCity> suggestionCities = result
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    // Both branches show the same toast. The list is still rebuilt, holding only
                    // the entry for the current location.
                    if (poiItems == null || poiItems.size() <= 0) {
                        if (suggestionCities != null
                                && suggestionCities.size() > 0) {
                            CustomToast.showToast("没有搜索结果");
                        } else {
                            CustomToast.showToast("没有搜索结果");
                        }
                    }
                    if (poiItems == null) {
                        poiItems = new ArrayList<PoiItem>();
                    }
                    // The fix-based entry always becomes row 0, even when there are no results, so
                    // the user can pick the current spot.
                    poiItems.add(0, curPoiItem);
                    updateDataList(poiItems);
                }
            }
        }
        // Cleared on every outcome, including errors and stale results, so one failed search does
        // not block later ones.
        poiRunningStatus = false;
    }

    @Override
    public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int i) {

    }

    public void updateDataList(List<PoiItem> dataList) {
        // A new adapter replaces the old one on every result. The nearby-fix branch edits this
        // adapter's data in place.
        poiResultAdapter = new ChoosePositionPoiAdapter(dataList);
        poiResultAdapter.setOnItemClickListener(this);
        rcvPoiList.setLayoutManager(new LinearLayoutManager(this));
        rcvPoiList.setAdapter(poiResultAdapter);

    }


    public PoiItem converPoiItem(AMapLocation aMapLocation) {
        // The snippet is the fix's street, or empty when the fix has none.
        String snippet = (aMapLocation.getStreet() != null ? aMapLocation.getStreet() : "") + "" + "";
        // Province, city and district are copied from the fix. The empty-province check in the
        // location listener relies on them to tell whether the fix carried an address.
        PoiItem curPoiItem = new PoiItem("", new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                aMapLocation.getPoiName(), snippet);
        curPoiItem.setProvinceName(aMapLocation.getProvince());
        curPoiItem.setCityName(aMapLocation.getCity());
        curPoiItem.setAdName(aMapLocation.getDistrict());
        return curPoiItem;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            // 定位权限
            case LOCATION_PERMISSION_CODE:
                // Only the first result is checked, since a single permission was requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 允许
                    initLocation();
                } else {
                    CustomToast.showToast("定位失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Only the map's location listener is dropped here; LocationManager keeps running until
        // onDestroy stops it.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Stops the shared location updates that drive the listener set in initLocation.
        if (LocationManager.getInstance() != null) {
            LocationManager.getInstance().stop();
        }
    }

    /**
     * Opens this screen under LOAD_MAP_REQUEST; the chosen place arrives in the caller's
     * onActivityResult.
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, MapPoiActivity.class);
        activity.startActivityForResult(intent, LOAD_MAP_REQUEST);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any row can be returned, including row 0 built from the fix. PoiItem is Parcelable, so
        // it can go into the Intent.
        PoiItem poiItem = (PoiItem) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("poi_item", poiItem);
        setResult(LOAD_MAP_RESULT, intent);
        finish();
    }
}
