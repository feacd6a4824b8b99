/*
 * Shows the evaluation impressions for a company, or for one of its products when a prodId extra
 * is given, as selectable tags, and submits the chosen ones. onCreate requests the tag statistics
 * through AppController, and mHandler turns the reply into Tag objects in mTags and hands them to
 * the TagListView. Tag clicks flip each Tag's or flag, and the submit listener joins the ids of
 * flagged tags with commas and sends them. The 2161 reply either shows an error toast or, on
 * success, returns a result, posts a BindDataEvent and finishes, after which onDestroy may notify
 * the company info fragment.
 */
package com.vellevan.laikeyi.appendplug.feedback;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevan.Controller.AppController;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.BaseMainActivity;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.CommentRs;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增评价印象
 * 
 *
 */
public class EvaluativeFeedbackActivity extends BaseMainActivity implements View.OnClickListener,AdapterView.OnItemClickListener  {

    /**
     * Filled by the stats reply and read by the submit listener; the or flag on each entry records
     * whether the user has selected it.
     */
    private ArrayList<Tag> mTags = new ArrayList<>();
    private String compid;
    private TagListView mTagListView;
    private RadioButton rb0, rb1;
    /**
     * Null means the impressions concern the company itself; otherwise they concern this product
     * and go through the product-specific calls.
     */
    private String prodId = null;
    private Button submit_companyset;
    private RelativeLayout relative_company,relayout_list;
    /**
     * Only checked against null: when absent, a successful submit re-requests the company stats
     * before finishing.
     */
    private String type;
    /**
     * Becomes true after a successful submit; it is returned in the result intent and checked in
     * onDestroy.
     */
    private Boolean booleansubmit = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedbacklist);
        initView();
        mTagListView = (TagListView) findViewById(R.id.tagview);
        compid = getIntent().getStringExtra("compid");
        prodId = getIntent().getStringExtra("prodId");
        type = getIntent().getStringExtra("type");
        if (CheckNetWorkTools()) {
            mTagListView.removeAllViews();
            if (prodId != null) {
                AppController.GetCompanyProductCommentStat(mHandler, compid, prodId, false);
            }else {
                AppController.GetCompanyProductCommentStat(mHandler, compid,null, true);
            }
        }else {
            // Without a network no tags are requested; the button is enabled again only when a tag
            // list arrives in mHandler.
            submit_companyset.setEnabled(false);
        }
        mTagListView.setOnTagClickListener(new TagListView.OnTagClickListener() {
            @Override
            public void onTagClick(TagView tagView, Tag tag) {
                // A selected tag is deselected and restyled blue on the normal background; an
                // unselected one becomes selected with white text on the pressed background.
                if (tag.getOr()){
                    tag.setOr(false);
                    tagView.setTextColor(Color.parseColor("#1496e8"));
                    tagView.setBackgroundResource(R.drawable.tag_checked_normal);
                }else {
                    tag.setOr(true);
                    tagView.setTextColor(Color.WHITE);
                    tagView.setBackgroundResource(R.drawable.tag_checked_pressed);
                    tagView.setChecked(true);
                }
            }
        });
        // Replaces the listener initView attached to the same button, so submit clicks land here
        // rather than in onClick.
        findViewById(R.id.submit_companyset).setOnClickListener(new View.OnClickListener() {
            // Held by the listener and reset at the end of every click, so selections from earlier
            // clicks are not appended again.
            String titles ="";
            String ids =null;
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mTags.size(); i++) {
                    Tag tag =mTags.get(i);
                    if(tag.getOr()){
                        // The first selected tag starts the lists and later ones are appended
                        // after a comma, e.g. selected ids 3 and 7 give "3,7".
                        if(titles.length()<1){
                            titles = tag.getTitle();
                            ids=String.valueOf(tag.getId());
                        }else {
                            titles =titles+","+tag.getTitle();
                            ids=ids+","+String.valueOf(tag.getId());
                        }
                    }
                }
               // ids stays null when no tag is selected, so the prompt is shown instead of
               // sending.
               if (ids != null) {
                   if (CheckNetWorkTools()) {
                       if (prodId != null){
                           AppController.UpdateEvaluativeFeedbackPROD(mHandler,ids,prodId);
                       }else {
                           AppController.UpdateEvaluativeFeedback(mHandler,ids);
                       }
                   }
               }else {
                    Toasts.showShort("请选择评价");
               }
                titles ="";
                ids=null;
            }
        });
    }
    private void initView() {
        TextView mTxtTitle= (TextView) findViewById(R.id.tv_title);
        mTxtTitle.setText("评价印象");
        findViewById(R.id.iv_back).setOnClickListener(this);
        submit_companyset = (Button) findViewById(R.id.submit_companyset);
        submit_companyset.setOnClickListener(this);
        findViewById(R.id.iv_title_line).setVisibility(View.GONE);
    }

    /**
     * Receives the AppController replies; as a field it exists before onCreate issues the first
     * request.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GlobalConstant.GetCompanyProductCommentStat:
                    AppResultData resultstatData = (AppResultData) msg.obj;
                    if (resultstatData != null) {
                        CommentRs CommentRs = RetrofitController.fromJson(resultstatData,CommentRs.class);
                        if (CommentRs != null){
                            // Only a parsed reply replaces the list; if parsing yields null,
                            // setTags still gets the unchanged previous list.
                            mTags.clear();
                            for (int i = 0; i < CommentRs.getCommentRsList().size(); i++) {
                                Tag tag = new Tag();
                                tag.setId(CommonUtils.parseInt(CommentRs.getCommentRsList().get(i).getConfigCommentId()));
                                // Every loaded tag is marked checked but starts with or false, so
                                // nothing counts as selected until clicked.
                                tag.setChecked(true);
                                tag.setTitle(CommentRs.getCommentRsList().get(i).getCommentDesc());
                                mTags.add(tag);
                            }
                            submit_companyset.setEnabled(true);
                        }
                        mTagListView.setTags(mTags, 14);
                    }
                    break;
                // Reply to either update call: error code "0" is success, 100069 and 100070 both
                // get the too-frequent toast, and any other code shows the server's message.
                case 2161:
                    AppResultData result = (AppResultData) msg.obj;
                    if (result.getErrorCode().equals("0")) {
                        booleansubmit = true;
                        Toasts.showShort("发表成功");
                        if (type == null && CheckNetWorkTools()){
                            AppController.GetCompanyProductCommentStat(mHandler, compid, null, true);
                        }
                        // Reuses the launching intent as the result, so the caller gets its own
                        // extras back plus booleansubmit.
                        Intent i = getIntent();
                        Bundle b = new Bundle();
                        b.putBoolean("booleansubmit",booleansubmit);
                        i.putExtras(b);
                        setResult(RESULT_OK, i);
                        EventBus.getDefault().post(new BindDataEvent(true));
                        EvaluativeFeedbackActivity.this.finish();
                    } else if(result.getErrorCode().equals("100069")) {
                        Toasts.showShort("您评价过于频繁，请稍后再试");
                    } else if(result.getErrorCode().equals("100070")) {
                        Toasts.showShort("您评价过于频繁，请稍后再试");
                    }  else {
                        Toasts.showShort(result.getErrorMessage());
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only after a successful company-level submit, and only if AppManager holds the company
        // info fragment, is message 101 sent to that fragment's handler.
        if (booleansubmit && AppManager.getInstance().compInfoFragment != null && prodId == null) {
            AppManager.getInstance().compInfoFragment.mHandler.sendEmptyMessage(101);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {
        // Only the back button reaches here, since submit has its own listener.
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }
    }
}
