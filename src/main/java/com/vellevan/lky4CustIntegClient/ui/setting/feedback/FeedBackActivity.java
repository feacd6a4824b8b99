/*
 * Lets the user submit feedback or, when started with type 1, an appeal, with text and optional
 * images. Feedback categories come from the app_feedback_settings config as JSON and fill a
 * four-column tag grid. Each newly picked image is compressed on an io thread, uploaded from there
 * and tracked in uploadList. The progress dialog closes once isPublishEnable finds no entry
 * outside status 2 and 3. publish checks the input and passes the text and the uploaded names to
 * FeedBackPresenter: feedBack for feedback, and unLock or unLockPost for an appeal, depending on
 * whether postRptId was passed. The presenter then calls loadComplete, submitSuccess or
 * submitFailure.
 */
package com.vellevan.lky4CustIntegClient.ui.setting.feedback;

import android.app.Activity;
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
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBus;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.db.DBUtil;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.EvaluationBaseActivity;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter.EvaluationImgAdapter;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.model.UploadBean;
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

import top.zibin.luban.Luban;

public class FeedBackActivity extends EvaluationBaseActivity<FeedBackPresenter> implements FeedBackView {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.flow_recycler_view)
    RecyclerView flowRecyclerView;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    private EvaluationImgAdapter adapter;
    /**
     * The categories parsed from the config. Left unset when parsing returns null.
     */
    private List<FeedBackTypeBean.Type> types;
    /**
     * 1 selects appeal mode; any other value, including the default 0, means ordinary feedback.
     */
    private int type;

    /**
     * Appeal target. When it is present, an appeal goes to unLockPost with it; otherwise it goes
     * to unLock.
     */
    private String postRptId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        // Registered here and removed again in onDestroy.
        AppManager.getInstance().addBaseStck(this);
        titleName.setText(getString(R.string.setting_feed_back));
        tvPublish.setVisibility(View.VISIBLE);
        tvPublish.setText(getString(R.string.commit));
        tvPublish.setTextColor(getResources().getColor(R.color.login_btn_bg));
        type = getIntent().getIntExtra("type", 0);
        postRptId = getIntent().getStringExtra("postRptId");
        // A raw JSON string that is parsed into FeedBackTypeBean further down.
        String feedBackTypes = WxtClient.getConfig("app_feedback_settings");

        // Picked images are shown three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new EvaluationImgAdapter(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many characters remain out of 300, counted on the trimmed text; for
                // example "  hi " leaves 298.
                tvMessageCount.setText((300 - etContent.getText().toString().trim().length()) + "");
            }
        });

        FeedBackTypeBean feedBackTypeBean = JSON.parseObject(feedBackTypes, FeedBackTypeBean.class);
        // A null parse result skips the category grid entirely.
        if (feedBackTypeBean != null) {

            types = feedBackTypeBean.getItems();
            final FeedBackTagAdapter tagAdapter = new FeedBackTagAdapter(types);
            flowRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            flowRecyclerView.setAdapter(tagAdapter);
            // In appeal mode the last category is checked in advance and no click listener is set,
            // so the user cannot change it.
            if (type == 1) {//帖子申述
                types.get(types.size() - 1).setChecked(true);
            } else {
                tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        etContent.setHint("请描述遇到的问题或建议");
                        // checkType updates the checked flags for the tapped position, and
                        // notifyDataSetChanged redraws every tag to match.
                        FeedBackUtil.checkType(types, position);
                        tagAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }


    /**
     * Shared by every image upload. The progress dialog closes once isPublishEnable reports true.
     */
    RetrofitController.UploadCallback uploadCallback = new RetrofitController.UploadCallback() {
        @Override
        public void success() {
            if (isPublishEnable()) {
                hideProgressDialog();
            }
        }

        @Override
        public void failure() {
            if (isPublishEnable()) {
                hideProgressDialog();
            }
        }
    };

    @NonNull
    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @OnClick(R.id.back)
    void goBack() {
        finish();
    }

    @OnClick(R.id.tv_publish)
    public void publish() {
        //申述
        if (type == 1) {
            // An appeal needs only non-blank text; no category is checked.
            if (etContent.getText().toString().trim().length() < 1) {
                Toast.makeText(this, "请输入遇到的问题或建议", Toast.LENGTH_LONG).show();
            } else {
                // The progress dialog is shown only when the network check passes; the presenter's
                // loadComplete hides it.
                if (CheckNetWorkTools()) {
                    showProgressDialog();

                    if(TextUtils.isEmpty(postRptId)) {
                        // Photos go as null when nothing was picked, or else as toJsonList's
                        // names, which can be empty if no upload has a new name.
                        mPresenter.unLock(etContent.getText().toString().trim(), uploadList.size() == 0 ? null : toJsonList());
                    }else{
                        mPresenter.unLockPost(etContent.getText().toString().trim(), uploadList.size() == 0 ? null : toJsonList(),postRptId);
                    }

                }
            }
        } else {
            // Ordinary feedback needs a category first, and then non-blank text.
            FeedBackTypeBean.Type checkedType = FeedBackUtil.getCheckedType(types);
            if (checkedType == null) {
                CustomToast.showToast("请选择问题类型");
            } else {
                if (etContent.getText().toString().trim().length() < 1) {
                    Toast.makeText(this, "请输入遇到的问题或建议", Toast.LENGTH_LONG).show();
                } else {
                    if (CheckNetWorkTools()) {
                        showProgressDialog();
                        // The contact number is sent untrimmed; the presenter drops it when empty.
                        mPresenter.feedBack(etNumber.getText().toString(), etContent.getText().toString().trim(), checkedType.getId(), uploadList.size() == 0 ? null : toJsonList());
                    }
                }
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page tracking, closed in onPause with the same page name.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_mine_setting_comments));

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_mine_setting_comments));
    }

    @Override
    public void openPicker(List<MediaBean> mList) {
        // Sets the folder the gallery saves images to, under DBUtil's SD path.
        RxGalleryFinalApi.setImgSaveRxSDCard(DBUtil.getSDPath() + File.separator + "cameras/");
        // Opens the picker with mList already selected; onEvent treats the returned list as the
        // whole new selection.
        RxGalleryFinalApi.getInstance(this)
                .selected(mList)
                .setType(801, 2)

                .setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        // Stops if the adapter has not been created or no event arrived.
                        if (adapter == null || imageMultipleResultEvent == null)
                            return;
                        List<MediaBean> result = imageMultipleResultEvent.getResult();
                        adapter.setData(result);
                        if (result != null) {
                            // Drops uploads for deselected images first. Images that are still
                            // selected keep their entries, and uploadListContains then skips them
                            // unless their upload had failed.
                            removeUploadBean(result);
                            for (MediaBean mediaBean : result) {
                                if (!uploadListContains(mediaBean)) {

                                    // Shown for each new image and hidden by whichever callback
                                    // finds isPublishEnable true.
                                    showProgressDialog();

                                    final UploadBean uploadBean = new UploadBean();
                                    uploadBean.setObj(mediaBean);
                                    uploadBean.setFile(new File(mediaBean.getOriginalPath()));
                                    // Added before compression starts, so a later pick sees this
                                    // image through uploadListContains.
                                    uploadList.add(uploadBean);
                                    // compress on the io thread, then upload the compressed file
                                    Disposable disposable = Flowable.just(uploadBean.getFile())
                                            .observeOn(Schedulers.io())
                                            .map(new Function<File, File>() {
                                                @Override
                                                public File apply(@NonNull File file) throws Exception {
                                                    // get() compresses synchronously on the io thread,
                                                    // and the compressed file replaces the original in
                                                    // the bean.
                                                    File mfile = Luban.with(getApplicationContext())
                                                            .load(file)
                                                            .get();
                                                    uploadBean.setFile(mfile);

                                                    if (type == 1) {
                                                        // The upload starts from inside map and reports
                                                        // through uploadCallback; type decides which upload
                                                        // name is sent.
                                                        RetrofitController.uploadFileZuul(uploadBean, "community_appeal_photo", uploadCallback);
                                                    } else {
                                                        RetrofitController.uploadFileZuul(uploadBean, "user_feedback_image", uploadCallback);
                                                    }

                                                    return mfile;
                                                }
                                            })
                                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
                                                // Nothing to do here, because upload results arrive
                                                // through uploadCallback.
                                                @Override
                                                public void accept(File file) throws Exception {
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    // counted as a failed upload, so a later pick retries it
                                                    uploadBean.setStatus(3);
                                                    if (isPublishEnable()) {
                                                        hideProgressDialog();
                                                    }
                                                }
                                            });
                                    RxBus.getDefault().add(disposable);
                                }
                            }
                        }


                    }
                }).open();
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
     * An upload is kept only if its image is still in the new selection. All others are dropped.
     */
    public void removeUploadBean(List<MediaBean> mediaBean) {
        // Builds a new list rather than removing entries while iterating. For example, uploads for
        // A, B and C with selection [A, C, D] leave A and C, and onEvent then adds D.
        ArrayList<UploadBean> newBean = new ArrayList<>();
        for (UploadBean uploadBean : uploadList) {
            if (mediaBean.contains(uploadBean.getObj())) {
                newBean.add(uploadBean);
            }
        }
        uploadList.clear();
        uploadList.addAll(newBean);
    }

    /**
     * True only when mediaBean has an entry whose status is not 3. A status-3 entry is removed and
     * false is returned. The break right after the remove keeps the for-each off the changed list.
     */
    public boolean uploadListContains(MediaBean mediaBean) {

        boolean result = false;
        for (UploadBean uploadBean : uploadList) {
            if (uploadBean.getObj().equals(mediaBean)) {
                // a failed upload is dropped so it gets uploaded again
                if (uploadBean.getStatus() == 3) {
                    uploadList.remove(uploadBean);
                    result = false;
                } else {
                    result = true;
                }
                break;
            }
        }
        return result;

    }

    /**
     * True when there are no uploads, or when every upload has status 2 or 3.
     */
    public boolean isPublishEnable() {
        // For example, statuses [2, 3] give true and [2, 1] give false; an empty or null list
        // gives true.
        boolean result = true;
        if (uploadList != null && uploadList.size() > 0) {
            for (UploadBean uploadBean : uploadList) {
                if (uploadBean.getStatus() != 2 && uploadBean.getStatus() != 3) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }


    /**
     * Collects the newName of each upload in list order, skipping null or empty names.
     */
    public ArrayList<String> toJsonList() {
        ArrayList<String> jsonArray = new ArrayList<>();
        for (UploadBean uploadBean : uploadList) {
            if (!TextUtils.isEmpty(uploadBean.getNewName())) {
                jsonArray.add(uploadBean.getNewName());
            }
        }
        return jsonArray;
    }

    @Override
    public void loadComplete() {
        // The presenter forwards each finished request here, closing the dialog shown in publish.
        hideProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().killBaseActivity(this);
    }

    @Override
    public void submitSuccess() {
        CustomToast.showToast("提交成功");
        // Only an appeal reports RESULT_OK to the caller; ordinary feedback just closes.
        if (type == 1) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    @Override
    public void submitFailure() {
        // The screen stays open, so the user can submit again.
        CustomToast.showToast("提交失败");
    }

}
