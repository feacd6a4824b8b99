/*
 * Shows the certificate images of one category as a three-column grid, with a header row each time
 * the image group changes. onCreate reads the category from the "cert" extra, builds the grid in
 * initView and requests the first batch from offset 0. Replies reach mHandler, which turns groups
 * into header and image rows and collects a full-size URL per image in objectUrls for the image
 * viewer. It also stores the server's next offset in startPos. Later batches are requested from
 * the adapter's load-more callback with that offset, and tapping an image opens the viewer on
 * every image collected so far.
 */
package com.vellevan.lky4CustIntegClient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vellevan.Controller.AppController;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterCerts;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ScrollImageActivity;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.entity.CertsSection;
import com.vellevan.lky4CustIntegClient.entity.ListCerts;
import com.vellevan.lky4CustIntegClient.entity.ObjectCert;
import com.vellevan.lky4CustIntegClient.model.CompCertCategoryList;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.model.ObjectImageUrl;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupCertsActivity extends BaseAppCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView recyclerView = null;
    private AdapterCerts adapter;
    /**
     * Offset for the next request; 0 until the first reply, then replaced by the startPos each
     * reply returns.
     */
    private int startPos = 0;
    private int imageNumber = 3;
    /**
     * Sent with each request and compared with the number of groups in a reply to detect the last
     * batch.
     */
    private int mPageSize = 15;
    private List<CertsSection> certsSections = new ArrayList<>();
    private List<ObjectImageUrl> objectUrls = new ArrayList<>();
    /**
     * Running 1-based index given to each image across all batches; image n sits at index n-1 in
     * objectUrls.
     */
    private int imagePos = 1;
    private boolean loading = false;
    private String title;
    private int catgID;

    /**
     * Name and id of the group the last header was made for; they persist between batches, so a
     * group that continues into the next batch gets no second header and its images keep its name.
     */
    String certName = "";
    String grounpId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_certs);
        // Requires the "cert" parcelable extra; its category id selects the certificates and its
        // name becomes the title.
        CompCertCategoryList compCertCategoryList = getIntent().getParcelableExtra("cert");
        catgID = compCertCategoryList.getCatgId();
        title = compCertCategoryList.getCatgName();
        initView();
        if (CheckNetWorkTools(mHandler)) {
            AppController.GetCompCertsGroupsData(mHandler, startPos, imageNumber, mPageSize, catgID);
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
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new AdapterCerts(certsSections);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadAnimation();
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Header rows carry no image object in t, so only image rows open the viewer,
                // which receives the whole URL list plus the tapped image's running position.
                if (certsSections.get(i).t != null) {
                    Intent intent = new Intent(GroupCertsActivity.this, ScrollImageActivity.class);
                    intent.putExtra("imageList", (Serializable) objectUrls);
                    intent.putExtra("position", certsSections.get(i).t.getPosition());
                    startActivity(intent);
                }
            }
        });
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(this, false);
        customLoadMoreView.setLoadMoreEndText("已显示全部");
        adapter.setLoadMoreView(customLoadMoreView);
    }

    @Override
    public void onLoadMoreRequested() {
        // While startPos is still 0, no further batch is requested.
        if (startPos != 0) {
            AppController.GetCompCertsGroupsData(mHandler, startPos, imageNumber, mPageSize, catgID);
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GlobalConstant.LOAD_IMAGE_BY_ID: {
                    // Rows built from this reply only; the field of the same name is reached
                    // through GroupCertsActivity.this.
                    List<CertsSection> certsSections = new ArrayList<>();
                    AppResultData appResultData = (AppResultData) msg.obj;
                    ListCerts listCerts = RetrofitController.fromJson(appResultData, ListCerts.class);
                    if (listCerts != null && listCerts.getImageGroups().size() > 0) {
                        // Saved before startPos is overwritten, for the replace-or-append choice
                        // below.
                        int requestedPos = startPos;
                        startPos = listCerts.getStartPos();
                        for (int i = 0; i < listCerts.getImageGroups().size(); i++) {
                            ObjectCert certs = listCerts.getImageGroups().get(i);
                            // A header is added only when the group id differs from the last one
                            // seen: groups A with 3 images and B with 2 give header A, images 1 to
                            // 3, header B, images 4 and 5; a next batch that starts with B again
                            // adds no header and numbers its first image 6.
                            if (!certs.getImgGroupId().equals(grounpId)) {
                                certName = certs.getGroupName();
                                grounpId = certs.getImgGroupId();
                                CertsSection section = new CertsSection(true, certs.getGroupName());
                                certsSections.add(section);
                            }
                            for (int j = 0; j < certs.getImageList().size(); j++) {
                                certs.getImageList().get(j).setPosition(imagePos);
                                CertsSection section = new CertsSection(certs.getImageList().get(j));
                                certsSections.add(section);
                                ObjectImageUrl objectImageUrl = new ObjectImageUrl();
                                // Every image row also gets a URL entry labelled with its group
                                // name, so objectUrls stays in the same order as the running
                                // positions.
                                objectImageUrl.setPath(UrlUtil.getImageUrl(certs.getImageList().get(j).getOrgImg()));
                                objectImageUrl.setName(certName);
                                objectUrls.add(objectImageUrl);
                                imagePos++;
                            }
                        }
                        // This tests the startPos that was requested, not the one just returned
                        // by the server. 0 replaces all rows; anything else appends them.
                        if (requestedPos == 0) {
                            GroupCertsActivity.this.certsSections = certsSections;
                            adapter.setNewData(certsSections);
                        } else {
                            adapter.addData(certsSections);
                            adapter.loadMoreComplete();
                            // Fewer groups than mPageSize means the server has no more, so
                            // load-more is closed after appending.
                            if (listCerts.getImageGroups().size() < mPageSize) {
                                adapter.loadMoreEnd();
                            }
                        }
                    } else {
                        // A missing or empty reply closes load-more.
                        adapter.loadMoreEnd();
                    }
                }
                break;
            }
        }
    };
}
