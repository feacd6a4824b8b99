/*
 * Screen for writing and publishing a question with a title, a description, a chosen category and
 * optional images. Each picked image is compressed and uploaded at once and tracked as an
 * UploadBean in the inherited uploadList. isPublishEnable reads the status of those entries to
 * decide whether publish may send. publish checks the inputs, sends a RequestParameter as JSON
 * that includes the uploaded images' new names, and on success posts an event and closes. The
 * category picker and login screens report back through onActivityResult, which stores the
 * category or recreates or finishes the screen.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.db.DBUtil;
import com.vellevan.laikeyi.util.Util;
import com.vellevan.lky4CustIntegClient.Adapter.QuestionImgAdapter;
import com.vellevan.lky4CustIntegClient.EventBus.QuestionMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.PickBaseActivity;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.util.ColorUtil;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.InputUtils;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.model.UploadBean;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RetrofitController;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class QuestionPublishActivity extends PickBaseActivity {
    /**
     * onActivityResult treats this request code as a return from login: a LOGIN_WAHT result
     * recreates the screen and any other result finishes it.
     */
    private static final int CODE_REQUEST_FOR_LOGIN = 0x1111;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.et_title)
    EditText mEditTextTitle;
    @BindView(R.id.et_content)
    EditText mEditTextContent;

    @BindView(R.id.tv_bg)
    TextView mTextBG;
    @BindView(R.id.tv_category)
    TextView mTextCate;
    @BindView(R.id.tv_title_count)
    TextView mTextTitleCount;
    @BindView(R.id.tv_message_count)
    TextView mTextContentCount;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private QuestionImgAdapter adapter;

    /**
     * Stays empty until the category picker returns, and publish refuses to send while it is
     * empty.
     */
    private String cateId = "";

    @OnClick(R.id.layout_root)
    void hide(){
        InputUtils.hideSoftInput(this, mEditTextTitle);
        InputUtils.hideSoftInput(this, mEditTextContent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_publish);
        ButterKnife.bind(this);
        initView();

        // Login is started without asking for a result, so this screen stays open underneath it
        // and onActivityResult is not called when login closes.
        if (!UserManager.checkUserLogin()){
            startActivity(new Intent(QuestionPublishActivity.this, LoginNewActivity.class));
        }
    }


    private void initView() {
        tv_title.setText("发布互动");
        tv_edit.setVisibility(View.VISIBLE);
        tv_edit.setText("发布");
        mTextTitleCount.setVisibility(View.GONE);
        mTextContentCount.setVisibility(View.GONE);

        // Inserting "26" after the "#" turns an "#RRGGBB" string into "#26RRGGBB", which
        // Color.parseColor reads as ARGB with alpha 0x26 (38 of 255). For example "#FF0000"
        // becomes a faint red. This needs the industry colour to be in six-digit form.
        String color = ColorUtil.getIndustryColorString(IndustryCache.getInstance().getUserFavIndustry()).replaceFirst("#", "#26");
        mTextBG.setTextColor(Color.parseColor(color));
        mTextBG.setText(IndustryCache.getInstance().getUserFavIndustry());
        // Industry names longer than two characters get a text size computed through dip2px.
        if(IndustryCache.getInstance().getUserFavIndustry().length()>2){
            mTextBG.setTextSize(CommonUtils.dip2px(this, 35));
        }
        mEditTextTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTextTitleCount.setVisibility(View.VISIBLE);
                // The remaining count is 15 minus the trimmed length. For example "  abc " shows
                // 12, and a 20-character title shows -5, since nothing here caps the input.
                mTextTitleCount.setText(15 - mEditTextTitle.getText().toString().trim().length()+"");
                if(mEditTextTitle.getText().toString().trim().length()==0){
                    mTextTitleCount.setVisibility(View.GONE);
                }
            }
        });
        mEditTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTextContentCount.setVisibility(View.VISIBLE);
                // Same scheme as the title counter, with a budget of 300 characters for the
                // description; the counter is hidden again once the trimmed text is empty.
                mTextContentCount.setText(300 - mEditTextContent.getText().toString().trim().length()+"");
                if(mEditTextContent.getText().toString().trim().length()==0){
                    mTextContentCount.setVisibility(View.GONE);
                }
            }
        });

        // Picked images show in a three-column grid, and the adapter is refilled from openPicker's
        // result handler.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(QuestionPublishActivity.this, 3);
        adapter = new QuestionImgAdapter(QuestionPublishActivity.this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.layout_select)
    void select() {
        Intent intent = new Intent(this, QuestionCategoryActivity.class);
        // The category screen answers on request code 0x000f; a result of 0x0010 carries "cateId"
        // and "cateName".
        startActivityForResult(intent, 0x000f);
    }

    @OnClick(R.id.tv_edit)
    void onPublish() {
        publish();
    }

    private void publish() {
        // This fails while any upload is neither status 2 nor 3, or while entries exist but none
        // has status 2. The check comes before any text validation.
        if (!isPublishEnable()) {
            CustomToast.showToast(getString(R.string.upload_pic_failure));
            return;
        }
        final String title = mEditTextTitle.getText().toString();
        final String content = mEditTextContent.getText().toString();
        // Unlike the counters, these checks use the untrimmed text, so a title made only of spaces
        // passes. They run in order: title, then description, then category.
        if (TextUtils.isEmpty(title)) {
            CustomToast.showToast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            CustomToast.showToast("请输入问题描述");
            return;
        }
        if (TextUtils.isEmpty(cateId)) {
            CustomToast.showToast("请选择分类");
            return;
        }
        // With no saved user id, login is started under the category request code 0x000f, and
        // onActivityResult acts on that code only for result 0x0010.
        if (SPUtils.with().getString("userid", null) == null) {
            Intent it = new Intent(QuestionPublishActivity.this, LoginNewActivity.class);
            startActivityForResult(it, 0x000f);
        }
        if (!Util.hasNetwork(QuestionPublishActivity.this)) {
            Toast.makeText(QuestionPublishActivity.this, QuestionPublishActivity.this.getString(R.string.internet_no_connect), Toast.LENGTH_SHORT).show();
        } else {
            // The industry id comes from shared preferences and is sent as "" when none is saved.
            String industryId = SPUtils.with().getString("industry_id", "");
            RequestParameter paramter = new RequestParameter();
            paramter.setContent(content);
            paramter.setTitle(title);
            paramter.setCatId(cateId);
            paramter.setIndustryId(industryId);
            // Only images with a non-empty new name go into photos, so entries still uploading or
            // never named are left out.
            if (uploadList != null) {
                paramter.setPhotos(toJsonList());
            }
            // The dialog stays up until the callback below runs, and this callback hides it only
            // in the RESULT_OK branch.
            showProgressDialog(QuestionPublishActivity.this);
            DataManager.getInstance().getDataFromServer("userQuestionService/addQuestion.do", JSON.toJSONString(paramter), new RequestCallback() {
                @Override
                public void onResult(AppResultData resultData, int code, String msg) {
                    if (code == DataManager.RESULT_OK) {
                        hideProgressDialog();
                        if (resultData != null) {
                            // Error code "0" means the question was stored. The two codes after it
                            // show the server's own message, and any other code shows a generic
                            // failure toast.
                            if (resultData.getErrorCode().equals("0")) {
                                CustomToast.showToast("发布成功");
                                // Posting AddQuestion lets subscribers of QuestionMessageEvent
                                // react to the new question before this screen closes.
                                EventBus.getDefault().post(new QuestionMessageEvent(QuestionMessageEvent.MsgType.AddQuestion));
                                onBackPressed();
                            } else if (resultData.getErrorCode().equals("100073")) {
                                CustomToast.showToast(resultData.getErrorMessage());
                            } else if(resultData.getErrorCode().equals("100072")){
                                CustomToast.showToast(resultData.getErrorMessage());
                            } else {
                                CustomToast.showToast("发表互动失败，请稍后重试");
                            }
                        }
                    } else {
                        CustomToast.showToast(msg);
                    }
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x000f) {
            if (resultCode == 0x0010) {
                // A 0x0010 result is expected to carry an Intent, since data is read without a
                // null check.
                cateId = data.getStringExtra("cateId");
                mTextCate.setText(data.getStringExtra("cateName"));
            }
        }
        if (CODE_REQUEST_FOR_LOGIN == requestCode) {
            if(LoginNewActivity.LOGIN_WAHT == resultCode){
                recreate();
            }else{
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Opens the gallery with mList preselected. The result handler receives the whole current
     * selection, not just the images added this time.
     */
    @Override
    public void openPicker(List<MediaBean> mList) {
        RxGalleryFinalApi.setImgSaveRxSDCard(DBUtil.getSDPath() + File.separator + "cameras/");//设置图片缓存目录
        RxGalleryFinalApi
                .getInstance(this)
                .selected(mList)
                .setType(801, 2)
                .setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        if (adapter != null) {
                            if (imageMultipleResultEvent != null) {
                                List<MediaBean> result = imageMultipleResultEvent.getResult();
                                // The adapter shows the full selection first.
                                // removeUploadBean(result) then drops queued entries whose images
                                // were deselected, so only new images reach the loop.
                                adapter.setData(result);
                                if (result != null) {
                                    removeUploadBean(result);
                                    for (MediaBean mediaBean : result) {
                                        // Entries already queued are skipped, except those with
                                        // status 3. uploadListContains removes such an entry, so
                                        // the image is uploaded again.
                                        if (!uploadListContains(mediaBean)) {
                                            // The dialog stays up until uploadCallback finds
                                            // isPublishEnable() true or an upload fails.
                                            showProgressDialog(QuestionPublishActivity.this);
                                            final UploadBean uploadBean = new UploadBean();
                                            uploadBean.setObj(mediaBean);
                                            // The entry starts with the original file and is
                                            // pointed at the compressed copy once Luban finishes.
                                            uploadBean.setFile(new File(mediaBean.getOriginalPath()));
                                            uploadList.add(uploadBean);
                                            // Compression and the upload call both run in map on
                                            // the io scheduler. The success consumer is empty
                                            // because progress is reported through uploadCallback.
                                            Disposable disposable = Flowable.just(uploadBean.getFile())
                                                    .observeOn(Schedulers.io())
                                                    .map(new Function<File, File>() {
                                                        @Override
                                                        public File apply(@NonNull File file) throws Exception {
                                                            // Luban's get() compresses synchronously, which is
                                                            // why it sits on the io thread and not the main
                                                            // thread.
                                                            File f = Luban.with(getApplicationContext()).load(file).get();
                                                            uploadBean.setFile(f);
                                                            RetrofitController.uploadFile(uploadBean,"question",uploadCallback);
                                                            return f;
                                                        }
                                                    })
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Consumer<File>() {
                                                        @Override
                                                        public void accept(File file) throws Exception {
                                                        }
                                                    }, new Consumer<Throwable>() {
                                                        @Override
                                                        public void accept(Throwable throwable) throws Exception {
                                                            // Dropped, so it does not hold publishing back and
                                                            // a later pick uploads it again.
                                                            uploadList.remove(uploadBean);
                                                            hideProgressDialog();
                                                        }
                                                    });
                                            // Registering with RxBus ties the subscription's
                                            // lifetime to the gallery library's bus.
                                            RxBus.getDefault().add(disposable);
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
                .open();
    }

    @Override
    public void removeUploadBean(MediaBean mediaBean) {
        if (uploadList != null) {
            for (UploadBean uploadBean : uploadList) {
                if (uploadBean.getObj().equals(mediaBean)) {
                    uploadList.remove(uploadBean);
                    return;
                }
            }
        }
    }

    /**
     * Keeps the queued entries whose object is still among the picked images.
     */
    public void removeUploadBean(List<MediaBean> mediaBeanList) {
        // Rebuilds the queue from the entries that are still selected. For example, queue [A,B,C]
        // with selection [A,C,D] becomes [A,C], and D is queued later by openPicker's loop.
        ArrayList<UploadBean> newBean=new ArrayList<>();
        for(UploadBean uploadBean : uploadList){
            if(mediaBeanList.contains(uploadBean.getObj())){
                newBean.add(uploadBean);
            }
        }
        uploadList.clear();
        uploadList.addAll(newBean);
    }

    /**
     * For example, a matching entry with status 2 returns true. A matching entry with status 3 is
     * removed and returns false, and the loop breaks right after, so the removal never disturbs
     * iteration.
     */
    public boolean uploadListContains(MediaBean mediaBean) {
        boolean sign = false;
        for (UploadBean uploadBean : uploadList) {
            if (uploadBean.getObj().equals(mediaBean)) {
                sign = true;
                if (uploadBean.getStatus() == 3) {
                    uploadList.remove(uploadBean);
                    sign = false;
                }
                break;
            }
        }
        return sign;
    }

    // enabled when nothing is queued, or when no upload is still running (status 2 or 3 each)
    // and at least one has status 2
    public boolean isPublishEnable() {
        // For example, statuses [2,3] give true, [3,3] give false, and [2,1] return false on
        // reaching 1. An empty or null list gives true.
        boolean sign = true;
        if (uploadList != null && uploadList.size() > 0) {
            sign = false;
            for (UploadBean uploadBean : uploadList) {
                if (uploadBean.getStatus() == 2) {
                    sign = true;
                } else if (uploadBean.getStatus() != 3) {
                    return false;
                }
            }
        }
        return sign;
    }

    /**
     * Success hides the progress dialog only once publishing is enabled; a failure always hides it.
     */
    RetrofitController.UploadCallback uploadCallback=new RetrofitController.UploadCallback() {
        @Override
        public void success() {
            if(isPublishEnable()){
                hideProgressDialog();
            }
        }

        @Override
        public void failure() {
            hideProgressDialog();
        }
    };

    /**
     * Builds the photos value for publish from the server-assigned new names, in queue order.
     */
    public ArrayList<String> toJsonList() {
        ArrayList<String> jsonArray = new ArrayList<>();
        for (UploadBean uploadBean : uploadList) {
            if(!TextUtils.isEmpty(uploadBean.getNewName())){
                jsonArray.add(uploadBean.getNewName());
            }
        }
        return jsonArray;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause, so each visible period of the screen is
        // recorded as one page view.
        MobclickAgent.onResume(QuestionPublishActivity.this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_question_publish));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(QuestionPublishActivity.this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_question_publish));
    }


    @Override
    protected void onDestroy() {
        mEditTextTitle.addTextChangedListener(null);
        mEditTextContent.addTextChangedListener(null);
        super.onDestroy();
    }

}
