/*
 * Lets the user pick a courier from a list supplied by the caller and returns the choice. onCreate
 * reads the list from the "expresslist" extra and the current choice from the "express" extra.
 * initView passes both to AdapterExpressSelect, which receives the chosen express name id, or 0
 * when none was passed. Tapping a row puts that Express back under "express" with result code 3
 * and closes the screen.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterExpressSelect;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.Express;

import java.util.ArrayList;
import java.util.List;

public class ExpressSelectActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private AdapterExpressSelect mAdapter;
    /**
     * The empty initial list is replaced in onCreate by the intent extra. If the extra is absent,
     * getParcelableArrayListExtra returns null.
     */
    private List<Express> mData=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_select);
        AppManager.getInstance().addBaseStck(this);
        ButterKnife.bind(this);
        mData=getIntent().getParcelableArrayListExtra("expresslist");

        Express selectExpress = getIntent().getParcelableExtra("express");

        // 0 stands for "no current choice" when the caller passes no "express" extra.
        int selectId=0;
        if(selectExpress!=null){
            selectId= selectExpress.getExpressNameId();
        }
        initView(selectId);
    }

    private void initView(int expressNameId) {
        tv_title.setText("申请退款");
        mAdapter = new AdapterExpressSelect(mData, expressNameId);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent();
                Bundle bundle=new Bundle();
                bundle.putParcelable("express", (Parcelable) mData.get(position));
                intent.putExtras(bundle);
                // The result code is 3, not RESULT_OK, so the caller must compare against 3 to
                // pick up the choice.
                setResult(3, intent);
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.rl_return)
    void back(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppManager.getInstance().killBaseActivity(this);
    }
}
