/*
 * Lists the post categories of the current industry and returns the chosen one to the calling
 * screen. onCreate binds the views, registers the activity with AppManager and builds the adapter
 * over mData, then requests the categories if the network check passes. A successful response is
 * appended to mData. Tapping a row sets result code 16 with cateId and cateName and closes the
 * screen. The handler repeats the request when it receives message 530, and onResume and onPause
 * report the page to analytics.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.community.adapter.CommunityCategoryAdapter;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityCategoryBean;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

public class CommunityCategorySelectActivity extends BaseAppCompatActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    private CommunityCategoryAdapter mAdapter;
    /**
     * Shared with the adapter. initData appends to it without clearing, so each load adds to what
     * is already there.
     */
    private List<CommunityCategoryBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_category);
        ButterKnife.bind(this);
        AppManager.getInstance().addBaseStck(this);
        initView();
        // The progress dialog and the request start only when the check passes. The handler is
        // given to the check for a later reload.
        if (CheckNetWorkTools(handler)) {
            showProgressDialog(this);
            initData();
        }
        tv_title.setText("帖子分类");
    }

    private void initView() {
        mAdapter = new CommunityCategoryAdapter(mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent();
                // The id is turned into a string by concatenation; for example, 7 becomes "7".
                intent.putExtra("cateId", "" + mData.get(position).getCategoryId());
                intent.putExtra("cateName", mData.get(position).getCategoryDesc());
                // The caller must check for result code 16, not RESULT_OK.
                setResult(16, intent);
                onBackPressed();
            }
        });
    }

    private void initData() {
        RequestParameter paramter = new RequestParameter();
        paramter.setIndustryId(IndustryCache.getInstance().getIndustryId());
        DataManager.getZuulData("community/person/listPostCategory.do", JSON.toJSONString(paramter))
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData t) {
                        // Code "0" parses the category list, code "130003" shows the server's
                        // message, and any other code shows a generic error toast.
                        if ("0".equals(t.getErrorCode())) {
                            List<CommunityCategoryBean> list = FastJsonUtil.fromJsonToList(t, CommunityCategoryBean.class);
                            mData.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else if (t.getErrorCode().equalsIgnoreCase("130003")) {
                            ToastUtils.showToast(MyApplication.getContext(), t.getErrorMessage());
                        } else {
                            CustomToast.showToast("数据错误");
                        }
                    }

                    @Override
                    public void loadComplete() {
                        hideProgressDialog();
                    }

                    @Override
                    public void loadError(String msg) {

                    }
                });
    }

    @OnClick(R.id.ib_back)
    void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppManager.getInstance().killBaseActivity(this);
    }


    /**
     * Reloads the categories only for message 530 and ignores every other message.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // 530: network became available again
            if (msg.what == 530) {

                initData();

            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_question_publish_category));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_question_publish_category));
    }
}
