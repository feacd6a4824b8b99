/*
 * Lets the user pick a province, then a city, then a county from area lists fetched from the
 * server, reusing one list view for all three levels. The typeAdapter field holds the current
 * level. A click at the province or city level saves the chosen id and name and requests the child
 * areas, and when that list arrives, handler swaps in a city adapter and moves the level one step
 * on. A click at the county level packs the three saved ids and names into a result and closes the
 * screen. mHandler answers the no-network retry by repeating the request for the current level.
 */
package com.vellevan.lky4CustIntegClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.Controller.Factory;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterCity;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterSSX;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityExpertModifyActivity;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.model.ObjectAddress;
import com.vellevan.model.ObjectArea;
import com.vellevan.model.ObjectArear;
import com.vellevan.model.ObjectCity;
import com.vellevan.model.ObjectCityList;
import com.vellevan.model.ObjectProvince;
import com.vellevan.model.ObjectProvinceList;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.List;

public class ActivityAddAddressSJX extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Intent extra key under which the picked ObjectArear is returned to the caller when the
     * caller is not the expert-modify screen.
     */
    public static final String PARAMS_PICKED_ADDRESS = "picked_address";
    private PullToRefreshSwipeMenuListView mListView;
    private AdapterSSX mAdapter;
    private List<ObjectProvince> data_list = new ArrayList<>();
    private List<ObjectCity> data_city_list = new ArrayList<>();
    private AdapterCity cityAdapter;
    /**
     * Current level of the list: "province", "city" or "county". Click handling and the retry in
     * mHandler branch on it, and handler moves it on after each child list arrives.
     */
    private String typeAdapter = "province";
    /**
     * Id of the last clicked area, kept so the retry in mHandler can repeat the child request.
     */
    private int arearid = 0;
    private String lang = "";
    /**
     * Caller tag from the "parent" extra; it picks which result type is built and is the target
     * passed to MessageHandler.SendMessage.
     */
    private String parent;
    private int countyid;
    private String countyName;
    private String provinceName;
    private int provinceId;
    private String cityName;
    private int cityId;

    /**
     * An Activity caller uses startActivityForResult, so it gets the picked address back. Any
     * other Context needs FLAG_ACTIVITY_NEW_TASK to start an activity outside an activity task,
     * and it gets no result.
     */
    public static void start(Context context, int requestCode) {
        Intent starter = new Intent(context, ActivityAddAddressSJX.class);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(starter, requestCode);
        } else {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(starter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_ssx);
        // start() sets no "parent" extra, so parent is null for callers that use it.
        parent = getIntent().getStringExtra("parent");
        initView();
        // The province list is requested only when the network check passes; the check is given
        // mHandler, whose NO_NETWORK case repeats the request for the current level.
        if (CheckNetWorkTools(mHandler)) {
            getProvince();
        }
    }

    /**
     * The reply arrives in handler as GET_AREA_IN_NATION.
     */
    private void getProvince() {
        AppController.GetprovinceList(handler);
    }

    /**
     * Serves both the cities of a province and the counties of a city; both replies arrive in
     * handler as GET_AREA_LIST_BY_PARENTID, and typeAdapter tells them apart.
     */
    private void getCity(int arearid) {
        AppController.GetCityList(arearid, handler);
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择地址");
        findViewById(R.id.iv_back).setOnClickListener(this);
        mListView = (PullToRefreshSwipeMenuListView) findViewById(R.id.listView);
        mAdapter = new AdapterSSX(this, data_list);
        mListView.setAdapter(mAdapter);
        // Pull-to-refresh is off and the footer hidden, so the view works as a plain pick list.
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(false);
        mListView.GoneFooter();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only one of the three ifs can match a click, because typeAdapter changes only in
                // handler when a list arrives, never inside this listener.
                if (typeAdapter.equals("province")) {
                    if (!CheckNetWorkTools(mHandler)) {
                        return;
                    }
                    // The click position is shifted down by one, so position 1 selects data_list
                    // index 0.
                    ObjectProvince objectProvince = data_list.get(position - 1);
                    arearid = objectProvince.getId();
                    lang = objectProvince.getLang();
                    // handler's GET_AREA_LIST_BY_PARENTID case dismisses this dialog.
                    showProgressDialog(ActivityAddAddressSJX.this);

                    // Kept for the county step, which copies these into the result.
                    provinceId=objectProvince.getId();
                    provinceName=objectProvince.getName();

                    getCity(arearid);
                }

                if (typeAdapter.equals("city")) {
                    if (!CheckNetWorkTools(mHandler)) {
                        return;
                    }
                    // At this level the list shows data_city_list, so the clicked row is a city,
                    // again with the position shifted down by one.
                    ObjectCity objectProvince = data_city_list.get(position-1);
                    arearid = objectProvince.getId();
                    lang = objectProvince.getLang();
                    showProgressDialog(ActivityAddAddressSJX.this);

                    cityId=objectProvince.getId();
                    cityName=objectProvince.getName();

                    // Passing the city id returns its counties, and handler then moves typeAdapter
                    // from "city" to "county".
                    getCity(arearid);
                }
                if (typeAdapter.equals("county")) {
                    ObjectCity objectProvince = data_city_list.get(position-1);
                    arearid = objectProvince.getId();
                    lang = objectProvince.getLang();
                    showProgressDialog(ActivityAddAddressSJX.this);
                    countyName=objectProvince.getName();
                    countyid=objectProvince.getId();
                    // The expert caller gets an ObjectAddress with the ids as strings through +"",
                    // so provinceId 11 becomes "11". Every other caller gets an ObjectArear with
                    // int ids.
                    if(CommunityExpertModifyActivity.EXPERT_ADDRESS_UPDATE.equals(parent)){
                        ObjectAddress info=new ObjectAddress();
                        info.setProvinceId(provinceId+"");
                        info.setProvince(provinceName);
                        info.setCityId(cityId+"");
                        info.setCity(cityName);
                        info.setCountyId(countyid + "");
                        info.setCounty(countyName);
                        Intent intent=new Intent(ActivityAddAddressSJX.this,CommunityExpertModifyActivity.class);
                        intent.putExtra("info",info);
                        setResult(RESULT_OK,intent);
                    }else {
                        // The same ObjectArear is sent to the parent through MessageHandler and
                        // also returned in the result intent, so a caller gets it whichever way it
                        // listens.
                        Message msgc=new Message();
                        msgc.what= MessageHandler.MessageCode.AddAddressSJX.ordinal();
                        ObjectArear objarea = new ObjectArear();

                        objarea.setProvinceId(provinceId);
                        objarea.setProvinceName(provinceName);
                        objarea.setCityId(cityId);
                        objarea.setCityName(cityName);
                        objarea.setCountyId(countyid);
                        objarea.setCountyName(countyName);
                        msgc.obj = objarea;

                        MessageHandler.SendMessage(parent,msgc);
                        Intent intent = new Intent();
                        intent.putExtra(PARAMS_PICKED_ADDRESS, objarea);
                        setResult(RESULT_OK, intent);
                    }
                    // Leaving right after setResult sends the result set above back to the caller.
                    onBackPressed();
                }
            }
        });
    }

    private void laodAddressData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    /**
     * Receives the replies to the area requests; msg.obj carries an AppResultData that is parsed
     * into model lists.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // province list loaded
                case GlobalConstant.GET_AREA_IN_NATION:

                    AppResultData appResultData =  (AppResultData)msg.obj;
                    // Cleared before parsing, so when parsing yields null the province list is
                    // left empty.
                    data_list.clear();
                    List<ObjectArea> arealist=new ArrayList<>();
                    arealist=RetrofitController.fromJsonToList(appResultData,ObjectArea.class);
                    if(null!=arealist){
                        // Each ObjectArea adds its own province list, and these are joined into
                        // data_list in reply order.
                        for(int i=0;i<arealist.size();i++){
                            List<ObjectProvince> pr=new ArrayList<>();
                            pr=arealist.get(i).getAreaList();
                            data_list.addAll(pr);
                        }

                        typeAdapter = "province";
                        mAdapter.notifyDataSetChanged();

                    }


                    break;
                // city or county list loaded
                case GlobalConstant.GET_AREA_LIST_BY_PARENTID:
                    // The dialog is hidden before parsing, so it also closes when parsing gives
                    // null.
                    hideProgressDialog();

                    appResultData =  (AppResultData)msg.obj;
                    List<ObjectCity> citylist=new ArrayList<>();
                    citylist=RetrofitController.fromJsonToList(appResultData,ObjectCity.class);
                    if(null!=citylist){
                        data_city_list.clear();
                        data_city_list.addAll(citylist);
                        // A new AdapterCity replaces whatever adapter was shown; nothing here
                        // binds mAdapter to the view again.
                        cityAdapter = new AdapterCity(ActivityAddAddressSJX.this, data_city_list);
                        mListView.setAdapter(cityAdapter);
                        cityAdapter.notifyDataSetChanged();
                        mListView.stopRefresh();
                        // The level moves on only when a list was parsed: province goes to city,
                        // and city goes to county. At county the level stays as it is.
                        if(typeAdapter.equals("province")){
                            typeAdapter="city";
                        }else if(typeAdapter.equals("city")){
                            typeAdapter="county";
                        }

                    }



                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Handles NO_NETWORK from the network checks by repeating the request for the current level.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // retry: reload the current level
            if (msg.what == NO_NETWORK) {
                if (typeAdapter.equals("province")) {
                    getProvince();
                }
                if (typeAdapter.equals("city")) {
                    // At the city level, arearid still holds the province id, because a failed
                    // click returns before arearid changes. Setting the level back to "province"
                    // lets handler move it to "city" again when the repeated city list returns.
                    typeAdapter="province";
                    getCity(arearid);
                }

            }

        }
    };

    /**
     * Builds an ObjectProvinceList through Factory in the background and copies its rows into
     * data_list. On the UI thread it then refreshes mAdapter and mirrors the rows into
     * AppModel.MyProvince.
     */
    private class RefreshDataTask extends AsyncTask<Void, Void, String[]> {
        ObjectProvinceList shop_list = null;

        @Override
        protected String[] doInBackground(Void... params) {
            try {
                String response = "";
                Log.d("DDD", "肉容是:" + response);
                shop_list = (ObjectProvinceList) Factory.CreateInstance(AppController.ServerAPI.GetprovinceList,response);
                // Rows are copied only when status equals "100000"; in any other case data_list
                // keeps its earlier contents.
                if (shop_list.status.equals("100000")) {
                    data_list.clear();
                    for (int i = 0; i < shop_list.size(); i++) {
                        data_list.add(shop_list.getObjProvinceList(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            hideProgressDialog();
            // Reads the shop_list that doInBackground set; the list is shown at the province level
            // again.
            if (shop_list.status.equals("100000")) {
                typeAdapter = "province";
                AppModel.MyProvince.clear();
                AppModel.MyProvince.addAll(data_list);
                mAdapter.notifyDataSetChanged();
                mListView.stopRefresh();
                if (data_list.size() > 0) {

                }
            }
        }
    }

    /**
     * City counterpart of RefreshDataTask. It fills data_city_list in the background, then copies
     * it into AppModel.MyCity and binds a new AdapterCity over AppModel.MyCity rather than
     * data_city_list.
     */
    private class RefreshCityDataTask extends AsyncTask<Void, Void, String[]> {
        ObjectCityList shop_city_list = null;

        @Override
        protected String[] doInBackground(Void... params) {
            try {
                String response = "";
                Log.d("DDD", "肉容是:" + response);
                shop_city_list = (ObjectCityList) Factory.CreateInstance(AppController.ServerAPI.GetcityList,response);
                if (shop_city_list.status.equals("100000")) {
                    data_city_list.clear();
                    for (int i = 0; i < shop_city_list.size(); i++) {
                        data_city_list.add(shop_city_list.getObjCityList(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {
            hideProgressDialog();
            if (shop_city_list.status.equals("100000")) {
                AppModel.MyCity.clear();
                AppModel.MyCity.addAll(data_city_list);
                cityAdapter = new AdapterCity(ActivityAddAddressSJX.this, AppModel.MyCity);
                mListView.setAdapter(cityAdapter);
                cityAdapter.notifyDataSetChanged();
                mListView.stopRefresh();
                // Moves the level on in the same way as handler's GET_AREA_LIST_BY_PARENTID case.
                if(typeAdapter.equals("province")){
                    typeAdapter="city";
                }else if(typeAdapter.equals("city")){
                    typeAdapter="county";
                }

            }
        }
    }
}
