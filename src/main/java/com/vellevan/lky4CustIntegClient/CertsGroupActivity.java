/*
 * Lists the certificate image groups of one category in a three-column grid, loading further pages
 * from the server on demand. The category arrives as a parcelable under "cert". An id of -1 means
 * its images came bundled with it: they become single-image groups built locally, and paging is
 * turned off. Server pages arrive on mHandler as message 2151, are appended to the adapter and
 * advance mPageNumber. Tapping a group opens ScrollImageActivity with that group.
 */
package com.vellevan.lky4CustIntegClient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vellevan.Controller.AppController;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterListCertificateGroups;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.model.CompCertCategoryList;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.widget.recycleviewmanager.FullyGridLayoutManager;
import com.vellevan.model.ObjectCertsGroups;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;
import java.util.List;

public class CertsGroupActivity extends BaseAppCompatActivity {
    private RecyclerView recyclerView = null;
    private AdapterListCertificateGroups adapter;
    /**
     * Next page to request, counted from 1; it advances only after a non-null page arrives.
     */
    private int mPageNumber = 1;
    /**
     * With 21 items per page a full page fills seven rows of the three-column grid.
     */
    private int mPageSize = 21;
    private String catgID;
    private String title;
    /**
     * Handed to the adapter and also read by position in the item-click handler.
     */
    private List<ObjectCertsGroups> list = new ArrayList<>();
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent by the no-network retry button once the connection is back, so paging
                // restarts from the first page.
                case NO_NETWORK:
                    mPageNumber = 1;
                    requestCert();
                    break;
                case 2151:
                    hideProgressDialog();
                    AppResultData result = (AppResultData) msg.obj;
                    // A null list leaves the page number and load-more state unchanged; the
                    // progress dialog has already been hidden.
                    List<ObjectCertsGroups> certsGroupses = RetrofitController.fromJsonToList(result, ObjectCertsGroups.class);
                    if (certsGroupses != null) {
                        // A page shorter than mPageSize, e.g. 15 of 21, ends load-more
                        // before the items are appended; a full page completes it.
                        if (certsGroupses.size() < mPageSize)
                            adapter.loadMoreEnd();
                        else
                            adapter.loadMoreComplete();
                        adapter.addData(certsGroupses);
                        mPageNumber++;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certs_group);
        CompCertCategoryList compCertCategoryList = getIntent().getParcelableExtra("cert");
        // Kept as text because it is passed as text to the request and compared with "-1" in
        // initData.
        catgID = compCertCategoryList.getCatgId() + "";
        // Each bundled image becomes a group with a total of 1, using the thumbnail as url and the
        // original as orgUrl.
        if (compCertCategoryList.getCatgId() == -1) {
            for (CompCertCategoryList.ImgListBean image : compCertCategoryList.getImgList()) {
                ObjectCertsGroups certs = new ObjectCertsGroups();
                certs.setTitle(image.getTitle());
                certs.setDescription(image.getDescription());
                certs.setUrl(image.getThumbUrl());
                certs.setOrgUrl(image.getOrgUrl());
                certs.setTotal(1);
                list.add(certs);
            }
        }
        title = compCertCategoryList.getCatgName();
        initView();
        initData();
        // Runs after initData has created the adapter; marking load-more complete and then ended
        // stops the load-more footer from asking for more.
        if (compCertCategoryList.getCatgId() == -1) {
            adapter.loadMoreComplete();
            adapter.loadMoreEnd();
        }
    }

    private void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText(title);
        recyclerView = (RecyclerView) findViewById(R.id.id_stickynavlayout_innerscrollview);
        // Only checks connectivity and registers mHandler for the retry; no request is sent from
        // here.
        if (CheckNetWorkTools(mHandler)) {
        }
    }

    private void requestCert() {
        // Category id, page number and page size go to the controller, whose reply arrives on
        // mHandler.
        AppController.GetCompCertsImageGroupsData(mHandler, mPageNumber, mPageSize, catgID);
    }

    private void initData() {
        // Three columns, so a page of 21 fills seven rows.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new AdapterListCertificateGroups(list);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(CertsGroupActivity.this, ScrollImageActivity.class);
                // Position i indexes list, so the adapter's rows must line up with that list.
                intent.putExtra("certGroup", list.get(i));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // Paging is only wired up for server-backed categories; a -1 category shows only its
        // bundled images.
        if (!catgID.equals("-1"))
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    requestCert();
                }
            });
    }
}
