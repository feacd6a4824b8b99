/*
 * Full-screen popup for choosing an area and, optionally, a business type as a filter. The
 * constructor inflates the layout, fills an area grid from the given list and, when
 * isSupportFilterType is true, a three-cell type grid, then installs the content and listeners.
 * Taps only change the pending mAddressCode and businessModel and restyle the cells. Nothing is
 * reported until confirm, which hands both values to OnAddressSelect in a map and closes the
 * popup. A location row shows the province from LocationManager and works as a shortcut to the
 * matching area.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.ui.wxt.SimpleFilterAdapter;
import com.vellevan.lky4CustIntegClient.ui.wxt.bean.AddressBean;
import com.vellevan.lky4CustIntegClient.widgets.WxtPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class AddressPopupWindow extends WxtPopupWindow {


    private View mView;
    private Context mContext;
    private SimpleFilterAdapter mAddressAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Pending area id, highlighted in the grid; the reset button sets it back to 0.
     */
    private int mAddressCode = 0;
    private OnAddressSelect mOnAddressSelect;
    private TextView textNation;
    private TextView textLocal;
    private TextView textFailed;
    private TextView textLocation;
    private View viewLocal;
    /**
     * Id of the first area whose name occurs in the current province; it has meaning only while
     * mLocalFound is true.
     */
    private int mLocalCode;
    private boolean mLocalFound;
    private TextView tv_management_model;
    private boolean isSupportFilterType = false;
    /**
     * Backs both the grid rows and the id lookup on tap, so an adapter position indexes the same
     * entry here.
     */
    private List<AddressBean.AreaListBean> mData;
    private int businessModel = -1;//-1全部,0生产,1销售,2生产+销售
    private RecyclerView rv_type;
    private SimpleFilterAdapter mTypeFilter;
    private List<Pair<Integer,String>> mTypeData;

    /**
     * The order matters: findView fills the view fields that initViewState uses, initViewState
     * creates the adapters, and setPopupWindow and bindListener then use those adapters.
     */
    public AddressPopupWindow(Context context, List<AddressBean.AreaListBean> data, int addressCode, boolean isSupportFilterType, int businessModel) {
        super(context);
        this.isSupportFilterType = isSupportFilterType;
        this.businessModel = businessModel;
        mContext = context;
        mAddressCode = addressCode;
        mData = data;
        findView();
        initViewState();
        setPopupWindow();
        bindListener();
    }

    /**
     * Area-only variant: the business-type grid is hidden and businessModel starts at -1.
     */
    public AddressPopupWindow(Context context, List<AddressBean.AreaListBean> data, int addressCode) {
        this(context,data,addressCode,false,-1);
    }

    private void findView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.popup_address, null);
        mRecyclerView = mView.findViewById(R.id.rv_address);
        textLocal = mView.findViewById(R.id.tv_address_local);
        textFailed = mView.findViewById(R.id.tv_location_failed);
        textLocation = mView.findViewById(R.id.tv_location);
        rv_type = mView.findViewById(R.id.rv_type);
        viewLocal = mView.findViewById(R.id.layout_local);
        tv_management_model = mView.findViewById(R.id.tv_management_model);
    }

    private void initViewState() {
        // With no known province the failed text is shown instead of the province name; the
        // location text stays hidden in both branches.
        if (TextUtils.isEmpty(LocationManager.getProvince())) {
            textLocal.setVisibility(View.GONE);
            textFailed.setVisibility(View.VISIBLE);
            textLocation.setVisibility(View.GONE);
        } else {
            textLocal.setText(LocationManager.getProvince());
            textLocal.setVisibility(View.VISIBLE);
            textFailed.setVisibility(View.GONE);
            textLocation.setVisibility(View.GONE);
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        rv_type.setLayoutManager(new GridLayoutManager(mContext,3));


        // Guava's Lists.transform returns a lazy view over mData, so pairs are built when read. A
        // null entry becomes code -1 with no label.
        List<Pair<Integer, String>> data = Lists.transform(mData, new Function<AddressBean.AreaListBean, Pair<Integer, String>>() {

            @Override
            @NonNull
            public Pair<Integer, String> apply(@NullableDecl AddressBean.AreaListBean input) {
                return input == null ? new Pair<Integer, String>(-1, null) : new Pair<>(input.getId(), input.getName());
            }
        });
        mAddressAdapter = new SimpleFilterAdapter(data);
        mTypeData = new ArrayList<>();
        if (isSupportFilterType) {
            // Codes 0, 1 and 2 match the businessModel values noted on the field. The "all" value
            // -1 has no cell, so it highlights none.
            mTypeData.add(new Pair(0,"生产型"));
            mTypeData.add(new Pair(1,"销售型"));
            mTypeData.add(new Pair(2,"生产+销售"));
            mTypeFilter = new SimpleFilterAdapter(mTypeData);
            mTypeFilter.setIndexCode(businessModel);
            rv_type.setAdapter(mTypeFilter);
        }else {
            tv_management_model.setVisibility(View.GONE);
            rv_type.setVisibility(View.GONE);
        }
    }

    private void setPopupWindow() {
        setContentView(mView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        setAnimationStyle(R.style.popupAnimation3);
        setBackgroundDrawable(new ColorDrawable(0));
        // Marks the area passed to the constructor before the grid is attached.
        mAddressAdapter.setIndexCode(mAddressCode);
        mRecyclerView.setAdapter(mAddressAdapter);
        /**初始化本地code*/
        getLocalCode();
    }

    private void bindListener() {
        // Reset returns the area to 0 and the type to -1 without confirming; the popup stays open.
        mView.findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyView(0);
                notifyTypeFilter(-1);
            }
        });
        mView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
        // Clicks that reach the root view close the popup without onConfirm, so the pending choice
        // is dropped.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyView(mLocalCode);
            }
        });
        mAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps the tapped position back to an area id through mData.
                notifyView(mData.get(position).getId());
            }
        });
        if (mTypeFilter!= null) {
            mTypeFilter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    notifyTypeFilter(mTypeData.get(position).first);
                }
            });
        }
    }

    /**
     * Takes an Integer because the type-cell handler passes a Pair's first. businessModel is set
     * even when the type grid does not exist, so reset gives -1 in area-only mode too.
     */
    private void notifyTypeFilter(Integer first) {
        if (mTypeFilter != null) {
            mTypeFilter.setIndexCode(first);
            mTypeFilter.notifyDataSetChanged();
        }
        businessModel = first;
    }

    /**
     * Every area change rechecks the location row, so its highlight follows the selection.
     */
    private void notifyView(int code) {
        mAddressCode = code;
        mAddressAdapter.setIndexCode(mAddressCode);
        mAddressAdapter.notifyDataSetChanged();
        updateLocalStatus();
    }

    private void updateNationStatus() {
        if (mAddressCode == 0) {
        }
    }

    /**
     * Matches by substring: an area counts when its name occurs inside the province string. The
     * loop stops at the first hit, so list order decides when several names match.
     */
    private void getLocalCode() {
        String local = LocationManager.getProvince();
        if (!TextUtils.isEmpty(local)){
            for (AddressBean.AreaListBean item : mData) {
                if(local.contains(item.getName())) {
                    mLocalCode = item.getId();
                    mLocalFound = true;
                    updateLocalStatus();
                    break;
                }
            }
        }
    }

    private void updateLocalStatus() {
        // The location row is highlighted only when a province matched an area and that area is
        // also the pending selection.
        if (mLocalFound && mAddressCode == mLocalCode) {
            viewLocal.setBackground(mContext.getResources().getDrawable(R.drawable.shap_bg_address_select));
        } else {
            viewLocal.setBackground(mContext.getResources().getDrawable(R.drawable.shape_address_rect_gray));
        }
    }

    /**
     * The listener receives the keys addressCode and businessModel; with no listener set, the
     * popup just closes.
     */
    private void onConfirm() {
        if (mOnAddressSelect != null) {
            ArrayMap<String,Object> params = new ArrayMap<>();
            params.put("addressCode",mAddressCode);
            params.put("businessModel",businessModel);
            mOnAddressSelect.addressSelectCode(params);
        }
        dismiss();
    }

    public void setOnAddressSelect(OnAddressSelect onAddressSelect) {
        mOnAddressSelect = onAddressSelect;
    }

    public interface OnAddressSelect {
        void addressSelectCode(Map<String, Object> params);
    }
}
