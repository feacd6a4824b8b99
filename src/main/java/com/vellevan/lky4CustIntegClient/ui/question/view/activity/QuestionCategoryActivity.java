/*
 * Shows question categories loaded from the server and hands the one tapped back to the caller as
 * an activity result. onCreate builds the adapter over mData and starts the load only when
 * CheckNetWorkTools accepts the handler; the handler runs the same load again when it receives
 * message 530. A successful response is parsed into QuestionCategory items, appended to mData, and
 * the adapter is refreshed. A tap returns that item's cd and decode under cateId and cateName with
 * result code 16, then goes back.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.activity;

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
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.question.adapter.AdapterQuestionCategory;
import com.vellevan.lky4CustIntegClient.ui.question.model.QuestionCategory;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/*
 * 选择问题分类
 */
public class QuestionCategoryActivity extends BaseAppCompatActivity {

    /*内容布局*/
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /*标题*/
    @BindView(R.id.tv_title)
    TextView tv_title;

    private AdapterQuestionCategory mAdapter;
    /**
     * Holds the rows the adapter shows and is also read by the item click, so a tapped position
     * indexes straight into it.
     */
    private List<QuestionCategory> mData = new ArrayList<>();

    /**
     * Reruns the category load when message 530 arrives; all other message codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 530) {
                initData();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_category);
        ButterKnife.bind(this);
        initView();
        // The load starts here only when the network check returns true; the handler passed along
        // is what runs initData again on message 530.
        if (CheckNetWorkTools(handler)) {
            initData();
        }
        tv_title.setText("选择分类");
    }

    private void initView() {
        // The adapter has to exist before initData can notify it, which is why initView runs
        // before the first load.
        mAdapter = new AdapterQuestionCategory(mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Both extras come from the same tapped item, and they are returned to the caller
                // under result code 16.
                intent.putExtra("cateId", mData.get(position).getCd());
                intent.putExtra("cateName", mData.get(position).getDecode());
                setResult(16, intent);
                // setResult has to come before this call, because going back finishes the activity
                // and delivers whatever result is set at that moment.
                onBackPressed();
            }
        });

    }

    private void initData() {
        RequestParameter paramter = new RequestParameter();
        // The key type QUESTION_TYPE tells the config endpoint which list to return.
        paramter.setKeyType("QUESTION_TYPE");
        DataManager.getInstance().getDataFromServer("Config/loadConfigByKeyType.do", JSON.toJSONString(paramter), new RequestCallback() {
            @Override
            public void onResult(AppResultData appResultData, int statusCode, String errorMessage) {
                // An OK status with error code "0" fills the list; an OK status with any other
                // code shows a generic data error; a non-OK status shows the transport error
                // message. An OK status with a null result shows nothing.
                if (statusCode == DataManager.RESULT_OK) {
                    if (appResultData != null) {
                        if (appResultData.getErrorCode().equals("0")) {
                            //请求成功
                            List<QuestionCategory> list = FastJsonUtil.fromJsonToList(appResultData, QuestionCategory.class);
                            // Rows are appended rather than replaced, and then the whole list is
                            // redrawn.
                            mData.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            CustomToast.showToast("数据错误");
                        }
                    }
                } else {
                    CustomToast.showToast(errorMessage);
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    /**
     * Plain pass-through; both the back icon and an item tap leave the screen through this method.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // =============================== Umeng 统计分析：页面使用统计 =======================================
        MobclickAgent.onResume(this);
        // onPageEnd in onPause uses the same page string, so the two calls pair up into one page
        // visit.
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_question_publish_category));
        // =============================== Umeng 统计分析：页面使用统计 =======================================
    }

    @Override
    protected void onPause() {
        super.onPause();
        // =============================== Umeng 统计分析：页面使用统计 =======================================
        MobclickAgent.onPause(this);
        // This must match the name passed to onPageStart in onResume for the visit to be closed.
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_question_publish_category));
        // =============================== Umeng 统计分析：页面使用统计 =======================================
    }
}
