/*
 * Screen for writing a reply to one comment on a question, with optional pictures attached. The
 * comment being answered comes in the launching intent and supplies the question id, the addressee
 * and the parent reply id for the request. Each newly picked picture is added to uploadList,
 * compressed on an IO thread and uploaded straight away. The statuses of those entries, read
 * through isPublishEnable, decide whether tapping tv_edit sends the reply. After a successful post
 * the screen returns result code 1000 and closes.
 */
package com.vellevan.lky4CustIntegClient.ui.question.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.db.DBUtil;
import com.vellevan.lky4CustIntegClient.Adapter.QuestionImgAdapter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.PickBaseActivity;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.model.ObjectReply;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.model.UploadBean;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RetrofitController;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * 问答评论回复
 */

public class QuestionCommentReplyActivity extends PickBaseActivity {

    /**
     * Declaring this static field hides Activity.RESULT_OK (-1) inside this class, so the bare
     * name RESULT_OK means 200 here.
     */
    public static final int RESULT_OK = 200;
    @BindView(R.id.et_content)                   EditText       etContent;
    @BindView(R.id.tv_message_count)             TextView       tvMessageCount;
    @BindView(R.id.iv_back)                      ImageView      ivBack;
    @BindView(R.id.tv_title)                     TextView       tvTitle;
    @BindView(R.id.tv_edit)                      TextView       tvEdit;
    @BindView(R.id.recycler_view)                RecyclerView   recyclerView;

    /**
     * Shows the current selection of pictures in the grid, and is checked for null before the
     * picker result is applied.
     */
    private QuestionImgAdapter adapter;

    /**
     * The comment being replied to. Its author name fills the hint, and its question id, author id
     * and reply id go into the request.
     */
    private ObjectReply objectHuDong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_comment_reply);
        // Binding must come after setContentView, because initView reads the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The launching intent must carry an ObjectReply under this key, since the hint below
        // dereferences it without a null check.
        objectHuDong = (ObjectReply) getIntent().getSerializableExtra("ObjectReply");
        tvTitle.setText(getString(R.string.reply_comment));
        tvEdit.setVisibility(View.VISIBLE);
        tvEdit.setText(getString(R.string.comment_publish));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etContent.setHint("@" + objectHuDong.getAddUserName());
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows how many characters remain out of 300, counted on the trimmed text. For
                // example, "  abc " gives 297. Nothing here caps the input, so 305 characters show
                // -5.
                tvMessageCount.setText("" + (300 - etContent.getText().toString().trim().length()));
            }
        });

        // Three columns of thumbnails for the chosen pictures.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new QuestionImgAdapter(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.tv_edit)
    void commit() {
        // The text is not trimmed, so whitespace-only input passes the isEmpty check and is sent
        // as is.
        String reply = etContent.getText().toString();
        // Login is checked first, so a logged-out user goes to the login screen even when the text
        // is empty. Empty text is accepted only when isPublishEnable() returns 1, meaning pictures
        // are attached and one has status 2.
        if (!UserManager.checkUserLogin()) {
            startActivity(new Intent(QuestionCommentReplyActivity.this, LoginNewActivity.class));
        } else if (TextUtils.isEmpty(reply) && isPublishEnable() != 1) {
            CustomToast.showToast("请输入评论内容");
        } else {
            // When this returns false, commit does nothing further here.
            if(CheckNetWorkTools()){
                // A value of 0 means pictures are attached but one is still uploading or none has
                // status 2, so nothing is sent. Both 1 and 2 (no pictures) go ahead.
                if (isPublishEnable() != 0) {
                    addReply(reply);
                    // The dialog is hidden when the server answers or the request fails.
                    showProgressDialog(this);
                } else {
                    CustomToast.showToast(getString(R.string.upload_pic_failure));
                }
            }
        }
    }

    /**
     * 添加评论回复
     *
     * @param content 回复内容
     */
    public void addReply(String content) {
        RequestParameter paramter = new RequestParameter();
        paramter.setQuestionId(objectHuDong.getQuestionId());
        paramter.setContent(content);
        // Photos are set only when uploads exist. toJsonList may still yield an empty list if no
        // entry has a new name.
        if (uploadList != null && uploadList.size() > 0) {
            paramter.setPhotos(toJsonList());
        }
        // replyTo and parentReplyId are assigned as public fields rather than through setters.
        paramter.replyTo = objectHuDong.getAddUserId();
        paramter.parentReplyId = objectHuDong.getReplyId();
        // The parameter object is serialised with fastjson and posted to this service path. The
        // callback runs the result handling below.
        DataManager.getInstance().getDataFromServer("userQuestionService/addQuestionReply.do", JSON.toJSONString(paramter), new RequestCallback() {
            @Override
            public void onResult(AppResultData appResultData, int statusCode, String errorMessage) {
                hideProgressDialog();
                // Both a transport-level OK and a non-null body are needed before the error code
                // is read. Anything else shows the generic failure toast.
                if (statusCode == DataManager.RESULT_OK && appResultData != null) {
                    if (appResultData.getErrorCode().equals("0")) {
                        CustomToast.showToast(getString(R.string.comment_success));
                        // The caller receives 1000 as the result code, not the RESULT_OK constant
                        // declared above.
                        setResult(1000);
                        finish();
                    } else if (appResultData.getErrorCode().equals("100073")) {
                        CustomToast.showToast(appResultData.getErrorMessage());
                    } else if (appResultData.getErrorCode().equals("100072")) {
                        CustomToast.showToast(appResultData.getErrorMessage());
                    } else {
                        CustomToast.showToast(getString(R.string.comment_failure));
                    }
                } else {
                    CustomToast.showToast(getString(R.string.comment_failure));
                }
            }
        });
    }

    @Override
    public void openPicker(List<MediaBean> mList) {
        // Photos taken from the camera are saved under a cameras/ folder on the SD path.
        RxGalleryFinalApi.setImgSaveRxSDCard(DBUtil.getSDPath() + File.separator + "cameras/");
        RxGalleryFinalApi
                .getInstance(this)
                .selected(mList)
                .setType(801, 2)
                .setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        if (adapter != null && imageMultipleResultEvent != null) {
                            List<MediaBean> result = imageMultipleResultEvent.getResult();
                            adapter.setData(result);
                            if (result != null) {
                                // Uploads for pictures the user deselected are dropped before new
                                // ones are started.
                                removeUploadBean(result);
                                for (MediaBean b : result) {
                                    // This call also removes a status-3 entry for the same picture
                                    // and returns false, so that picture gets a new UploadBean and
                                    // is uploaded again.
                                    if (!uploadListContains(b)) {
                                        // One dialog is shown per new picture. The upload callback
                                        // hides it once isPublishEnable() is no longer 0 or an
                                        // upload fails.
                                        showProgressDialog(QuestionCommentReplyActivity.this);
                                        final UploadBean uploadBean = new UploadBean();
                                        uploadBean.setObj(b);
                                        uploadBean.setFile(new File(b.getOriginalPath()));
                                        uploadList.add(uploadBean);
                                        // Because of observeOn(Schedulers.io()), map runs off the
                                        // main thread, where Luban compresses the file
                                        // synchronously and then the upload is started. Any
                                        // exception from either step reaches the error consumer
                                        // below. The success consumer has nothing to do.
                                        Flowable.just(uploadBean.getFile()).observeOn(Schedulers.io()).map(new Function<File, File>() {
                                            @Override
                                            public File apply(@NonNull File file) throws Exception {
                                                File newFile = Luban.with(QuestionCommentReplyActivity.this).load(file).get();
                                                // The compressed file replaces the original before
                                                // uploadFile is called, so the smaller file is what
                                                // gets sent.
                                                uploadBean.setFile(newFile);
                                                RetrofitController.uploadFile(uploadBean, "question", uploadCallback);
                                                return newFile;
                                            }
                                        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
                                            @Override
                                            public void accept(File file) throws Exception {
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // Dropped, so it does not hold publishing back and a
                                                // later pick uploads it again.
                                                uploadList.remove(uploadBean);
                                                hideProgressDialog();
                                            }
                                        });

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
            for (UploadBean b : uploadList) {
                // Pictures are matched by MediaBean.equals.
                if (b.getObj().equals(mediaBean)) {
                    uploadList.remove(b);
                    // Leaving the for-each right after remove avoids the
                    // ConcurrentModificationException that the next iteration step would throw.
                    break;
                }
            }
        }
    }

    /**
     * Builds a separate list and then refills uploadList in place. This avoids removing entries
     * during iteration and keeps the same list object that the other methods use.
     */
    public void removeUploadBean(List<MediaBean> mediaBeanList) {
        // An upload is kept only if its picture is still in the new selection.
        ArrayList<UploadBean> newBean = new ArrayList<>();
        for (UploadBean b : uploadList) {
            if (mediaBeanList.contains(b.getObj())) {
                newBean.add(b);
            }
        }
        uploadList.clear();
        uploadList.addAll(newBean);
    }

    public boolean uploadListContains(MediaBean mediaBean) {
        boolean isContainBean = false;
        for (UploadBean b : uploadList) {
            if (b.getObj().equals(mediaBean)) {
                // A status-3 entry for this picture is removed, and the method reports false so
                // the caller treats the picture as new. Any other status counts as already
                // present.
                if (b.getStatus() == 3) {
                    uploadList.remove(b);
                    break;
                }
                isContainBean = true;
                break;
            }
        }
        return isContainBean;
    }

    /**
     * 判断发布是否可用
     *
     * @return 0：有图片但不可发布 1：可发布 2：没有图片
     */
    public int isPublishEnable() {
        boolean isHasPic = false;
        boolean isUploaded = false;
        if (uploadList != null && uploadList.size() > 0) {
            isHasPic = true;
            for (UploadBean b : uploadList) {
                // A picture still uploading (neither status 2 nor 3) keeps this at 0. Otherwise
                // one upload with status 2 is enough for 1.
                if (b.getStatus() == 2) {
                    isUploaded = true;
                } else if (b.getStatus() != 3) {
                    return 0;
                }
            }
        }
        // Statuses [2,3] give 1. Statuses [3,3] give 0, because there are pictures but none with
        // status 2. Statuses [2,1] give 0 as soon as the 1 is met. An empty or null list gives 2.
        return isHasPic ? (isUploaded ? 1 : 0) : 2;
    }

    public ArrayList<String> toJsonList() {
        ArrayList<String> jsonArray = new ArrayList<>();
        // Entries with a null or empty new name are skipped, so the result can be shorter than
        // uploadList.
        for (UploadBean bean : uploadList) {
            if (!TextUtils.isEmpty(bean.getNewName())) {
                jsonArray.add(bean.getNewName());
            }
        }
        return jsonArray;
    }

    /**
     * One callback is shared by every upload, so it cannot tell which picture finished. It only
     * rechecks the state of the whole list.
     */
    RetrofitController.UploadCallback uploadCallback = new RetrofitController.UploadCallback() {
        @Override
        public void success() {
            // The dialog closes when there are no pictures, or none is still uploading and one has
            // status 2. Until then it stays up.
            if (isPublishEnable() != 0) hideProgressDialog();
        }

        @Override
        public void failure() {
            // Any single failure hides the dialog, whatever state the other uploads are in.
            hideProgressDialog();
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session and page timing are started here and ended in onPause with the same
        // page name, so each visible span of the screen is recorded.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_question_comment));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_question_comment));
    }
}
