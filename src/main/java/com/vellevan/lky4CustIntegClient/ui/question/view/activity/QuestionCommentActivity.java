/*
 * Lets a signed-in user write a reply, optionally with images, and send it to a community post
 * when community_id is positive, or to a question otherwise. Picked images are compressed and
 * uploaded as soon as they are chosen. Each image is tracked as an UploadBean in the inherited
 * uploadList, whose statuses are read to tell whether any upload is still pending.
 * isPublishEnable() turns those statuses into one state, which gates commit() and decides when the
 * upload callback hides the progress dialog. On success, either send path sets result 1000 and
 * finishes.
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
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.db.DBUtil;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.Adapter.QuestionImgAdapter;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.PickBaseActivity;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.feedback.FeedBackActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.UploadBean;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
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
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * 提交问答评论
 */
public class QuestionCommentActivity extends PickBaseActivity {

    public static final int RESULT_OK = 200;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * 图片上传结束后，没有等待中的图片时关闭进度框
     */
    RetrofitController.UploadCallback uploadCallback = new RetrofitController.UploadCallback() {
        @Override
        public void success() {
            // Success and failure are handled the same way. For example, with two uploads where
            // one just finished with status 2 and the other is neither 2 nor 3, isPublishEnable()
            // returns 0 and the dialog stays up until the second one finishes.
            if (isPublishEnable() != 0) {
                hideProgressDialog();
            }
        }

        @Override
        public void failure() {
            if (isPublishEnable() != 0) {
                hideProgressDialog();
            }
        }
    };
    /**
     * Draws the picked images in the three-column grid; openPicker passes it each new selection.
     */
    private QuestionImgAdapter adapter;
    //问答详情
    private ObjectHuDong objectHuDong;
    //贴子id
    private int communityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_comment);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // objectHuDong is read only by addQuestionReply, so it matters only when communityId is
        // not positive.
        objectHuDong = (ObjectHuDong) getIntent().getSerializableExtra("ObjectHuDong");
        // Defaults to -1 when the extra is absent. Only values above zero choose the post path, so
        // 0 also goes to the question endpoint.
        communityId = getIntent().getIntExtra("community_id", -1);
        tvTitle.setText(getString(R.string.add_comment));
        tvEdit.setVisibility(View.VISIBLE);
        tvEdit.setText(getString(R.string.comment_publish));
        // The counter starts hidden and appears only once the trimmed text is non-empty.
        tvMessageCount.setVisibility(View.GONE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvMessageCount.setVisibility(View.VISIBLE);
                // Shows the characters left out of 300, counted on the trimmed text; "  hello "
                // has a trimmed length of 5 and leaves 295.
                tvMessageCount.setText(300 - etContent.getText().toString().trim().length() + "");
                if (etContent.getText().toString().trim().length() == 0) {
                    tvMessageCount.setVisibility(View.GONE);
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new QuestionImgAdapter(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.tv_edit)
    void commit() {
        String reply = etContent.getText().toString();
        // Checks run in order: login, content, network, then upload state, and a guest is sent to
        // login without sending anything. Empty text is accepted only when isPublishEnable() is 1,
        // meaning there is at least one image and none is pending. With no images (2) or a pending
        // upload (0), an empty reply is refused.
        if (!UserManager.checkUserLogin()) {
            startActivity(new Intent(QuestionCommentActivity.this, LoginNewActivity.class));
        } else if (TextUtils.isEmpty(reply) && isPublishEnable() != 1) {
            CustomToast.showToast("请输入评论内容");
        } else if (CheckNetWorkTools()) {
            // States 1 and 2 both publish and 0 blocks. For example, the text "ok" with no images
            // gives state 2 and is sent without photos.
            if (isPublishEnable() != 0) {
                if (communityId > 0) {
                    addCommunityReply(reply);
                } else {
                    addQuestionReply(reply);
                }
                // The dialog opens after the request starts, and the result callbacks of both send
                // paths close it.
                showProgressDialog(QuestionCommentActivity.this);
            } else {
                Toasts.showShort(getString(R.string.upload_pic_failure));
            }
        }
    }

    /**
     * 提交问答评论
     */
    public void addQuestionReply(String content) {
        RequestParameter paramter = new RequestParameter();
        paramter.setQuestionId(objectHuDong.getQuestionId());
        paramter.setContent(content);
        // Photos are added only when uploadList exists, and toJsonList keeps only entries that
        // have a non-empty new name.
        if (uploadList != null) {
            paramter.setPhotos(toJsonList());
        }
        DataManager.getInstance().getDataFromServer("userQuestionService/addQuestionReply.do", JSON.toJSONString(paramter), new RequestCallback() {
            @Override
            public void onResult(final AppResultData appResultData, final int statusCode, String errorMessage) {
                hideProgressDialog();
                // The callback hides the dialog before any branch, so every outcome leaves the
                // screen usable. Success needs an OK status, a non-null result and error code "0".
                // Codes 100073 and 100072 show the server's own message, and anything else shows
                // the generic failure text.
                if (statusCode == DataManager.RESULT_OK && appResultData != null) {
                    if (appResultData.getErrorCode().equals("0")) {
                        //评论成功
                        Toasts.showShort(getString(R.string.comment_success));
                        // Result code 1000 marks a posted reply for the calling screen and is used
                        // on both send paths.
                        setResult(1000);
                        finish();
                    } else if (appResultData.getErrorCode().equals("100073")) {
                        Toasts.showShort(appResultData.getErrorMessage());
                    } else if (appResultData.getErrorCode().equals("100072")) {
                        Toasts.showShort(appResultData.getErrorMessage());
                    } else {
                        Toasts.showShort(getString(R.string.comment_failure));
                    }
                } else {
                    Toasts.showShort(getString(R.string.comment_failure));
                }
            }
        });
    }

    /**
     * 帖子添加评论
     */
    public void addCommunityReply(String content) {
        RequestParameter paramter = new RequestParameter();
        // Post fields are assigned directly, and the post id is sent as a string.
        paramter.postId = "" + communityId;
        paramter.postCommentContent = content;
        if (uploadList != null) {
            paramter.picList = toJsonList();
        }
        // A community reply also carries the current longitude and latitude from LocationManager.
        paramter.postPx = LocationManager.getLongitude();
        paramter.postPy = LocationManager.getLatitude();
        DataManager.getZuulData("community/person/addPostRemark.do", JSON.toJSONString(paramter))
                .compose(bindToLifecycle())/*Activity销毁时取消订阅*/
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        hideProgressDialog();
                        // Unlike the question path, success here goes through the bonus dialog.
                        // The points are read from savedPoints, and the screen sets its result and
                        // closes only when that dialog is dismissed.
                        if (appResultData.getErrorCode().equals("0")) {
                            //评论成功
                            final int point = FastJsonUtil.GetJsonInt(appResultData, "savedPoints");
                            BonusPointHelper.getInstance().showBonusDialog(QuestionCommentActivity.this, point, getString(R.string.comment_success),new BonusPointHelper.OnDialogDismiss() {
                                @Override
                                public void dialogDismiss() {
                                    setResult(1000);
                                    finish();
                                }
                            });
                        } else if (appResultData.getErrorCode().equals("100073")) {
                            Toasts.showShort(appResultData.getErrorMessage());
                        } else if (appResultData.getErrorCode().equals("100072")) {
                            // 100072 also shows the server's message, while 130003, compared
                            // ignoring case, opens the feedback prompt instead of a toast.
                            Toasts.showShort(appResultData.getErrorMessage());
                        } else if (appResultData.getErrorCode().equalsIgnoreCase("130003")) {
                            //被禁言
                            showForbidenDialog(appResultData.getErrorMessage());
                        } else {
                            Toasts.showShort(getString(R.string.comment_failure));
                        }
                    }

                    // Left empty because loadSuccess and loadError already close the dialog.
                    @Override
                    public void loadComplete() {
                    }

                    @Override
                    public void loadError(String msg) {
                        // A failed request ends here, closing the dialog and showing the generic
                        // failure text.
                        hideProgressDialog();
                        Toasts.showShort(getString(R.string.comment_failure));
                    }
                });
    }

    /**
     * Shows the server's message with cancel and confirm buttons. Confirm opens FeedBackActivity
     * with type 1, and both buttons dismiss the shared dialog instance.
     */
    public void showForbidenDialog(String content){
        AlertDialogs.getInstance().showConfirmDialog(QuestionCommentActivity.this, content,
                "", "取消", "确定", new AlertDialogs.ConfirmClickListener() {
                    @Override
                    public void doConfirm() {
                        startActivity(new Intent(QuestionCommentActivity.this, FeedBackActivity.class).putExtra("type", 1));
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                }, new AlertDialogs.ConcelClickListener() {
                    @Override
                    public void doCancel() {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                });
    }

    /**
     * mList preselects the images already chosen. The result handler treats each event as the full
     * current selection: it drops uploads for images no longer chosen and uploads only images it
     * is not yet tracking.
     */
    @Override
    public void openPicker(List<MediaBean> mList) {
        //设置选择裁剪后的图片路径
        RxGalleryFinalApi.setImgSaveRxSDCard(DBUtil.getSDPath() + File.separator + "cameras/");
        RxGalleryFinalApi
                .getInstance(this)
                .selected(mList)
                .setType(801, 2)
                .setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        if (adapter == null || imageMultipleResultEvent == null) {
                            return;
                        }
                        // Example: uploads for A and B exist and the new result is B and C.
                        // Pruning leaves B. B is kept unless its status is 3, in which case it is
                        // removed and uploaded again. C is new, so it is added and uploaded.
                        final List<MediaBean> result = imageMultipleResultEvent.getResult();
                        adapter.setData(result);
                        //添加uploadBean
                        if (result != null) {
                            removeUploadBean(result);
                            for (MediaBean mediaBean : result) {
                                if (!uploadListContains(mediaBean)) {
                                    // The dialog opens for each new image, and uploadCallback
                                    // closes it once no entry is pending.
                                    showProgressDialog(QuestionCommentActivity.this);
                                    final UploadBean uploadBean = new UploadBean();
                                    uploadBean.setObj(mediaBean);
                                    uploadBean.setFile(new File(mediaBean.getOriginalPath()));
                                    // The bean is added before compression starts, so a quick
                                    // reselection finds it in uploadListContains and does not
                                    // upload the image twice.
                                    uploadList.add(uploadBean);
                                    //压缩图片
                                    Flowable.just(uploadBean.getFile())
                                            .observeOn(Schedulers.io())
                                            .map(new Function<File, File>() {
                                                @Override
                                                public File apply(@NonNull File file) throws Exception {
                                                    // This runs on an io thread because
                                                    // observeOn(Schedulers.io()) comes before map, which
                                                    // keeps both compression and the upload call off the
                                                    // main thread.
                                                    File newFile = Luban.with(QuestionCommentActivity.this).load(file).get();
                                                    // The compressed file replaces the original on the
                                                    // bean before upload, so the upload sends the
                                                    // compressed file.
                                                    uploadBean.setFile(newFile);
                                                    // The upload folder tag and route follow the same
                                                    // communityId test that commit() uses to pick the
                                                    // endpoint.
                                                    if (communityId > 0) {
                                                        RetrofitController.uploadFileZuul(uploadBean, "community_comment_photo", uploadCallback);
                                                    } else {
                                                        RetrofitController.uploadFile(uploadBean, "question", uploadCallback);
                                                    }
                                                    return newFile;
                                                }
                                            })
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<File>() {
                                                // Nothing to do on success; upload progress reaches
                                                // the screen only through uploadCallback.
                                                @Override
                                                public void accept(File file) throws Exception {
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    // Dropped, so it does not wait for good and a
                                                    // later pick uploads it again.
                                                    uploadList.remove(uploadBean);
                                                    hideProgressDialog();
                                                }
                                            });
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
                    break;
                }
            }
        }
    }

    //删除uploadList中已不在所选图片里的项
    public void removeUploadBean(List<MediaBean> mediaBeanList) {
        // Assumes uploadList is non-null. Entries are kept only if their image is still selected.
        // For example, uploads [A,B,C] and selection [A,C] give [A,C].
        ArrayList<UploadBean> newBean = new ArrayList<>();
        for (UploadBean uploadBean : uploadList) {
            if (mediaBeanList.contains(uploadBean.getObj())) {
                newBean.add(uploadBean);
            }
        }
        // Clearing and refilling keeps the same list instance instead of assigning a new one.
        uploadList.clear();
        uploadList.addAll(newBean);
    }

    /**
     * 如果当前uploadList存在该图片
     * 1成功则不需要再上传
     * 2失败则删除
     * 3等待中则也不需要上传
     *
     * @return 是否有该图片
     */
    public boolean uploadListContains(MediaBean mediaBean) {
        boolean contains = false;
        // Assumes uploadList is non-null. A status 3 entry is removed and reported as absent, so
        // openPicker uploads that image again, while any other status counts as present. Returning
        // right after remove stops the loop from stepping over the modified list.
        for (UploadBean uploadBean : uploadList) {
            if (uploadBean.getObj().equals(mediaBean)) {
                if (uploadBean.getStatus() == 3) {
                    uploadList.remove(uploadBean);
                } else {
                    contains = true;
                }
                return contains;
            }
        }
        return contains;
    }

    /**
     * 当前有图片时.是否等待中
     * 等待中:0
     * 无等待中的图片:1
     * 没有图片:2
     */
    public int isPublishEnable() {
        // An entry that has neither succeeded (2) nor failed (3) counts as waiting. One waiting
        // entry is enough to return 0.
        int state = 2;
        // Example: statuses [2, 3] give 1, so a failed image does not block publishing. [2, 1]
        // gives 0, because 1 is neither 2 nor 3.
        if (uploadList != null && uploadList.size() > 0) {
            for (UploadBean uploadBean : uploadList) {
                if (uploadBean.getStatus() != 2 && uploadBean.getStatus() != 3) {
                    return state = 0;
                }
            }
            state = 1;
            return state;
        }
        return state;
    }

    /**
     * 转化成JSONArray发送，一次请求传送
     */
    public ArrayList<String> toJsonList() {
        // Assumes uploadList is non-null; both callers check it first. Entries whose new name is
        // null or empty are skipped, so names [x, empty, y] give [x, y].
        ArrayList<String> jsonArray = new ArrayList<>();
        for (UploadBean uploadBean : uploadList) {
            if (!TextUtils.isEmpty(uploadBean.getNewName())) {
                jsonArray.add(uploadBean.getNewName());
            }
        }
        return jsonArray;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // =============================== Umeng 统计分析：页面使用统计 =======================================
        MobclickAgent.onResume(this);
        // Pairs with onPageEnd in onPause through the same page string.
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_question_comment));
        // =============================== Umeng 统计分析：页面使用统计 =======================================
    }

    @Override
    protected void onPause() {
        super.onPause();
        // =============================== Umeng 统计分析：页面使用统计 =======================================
        MobclickAgent.onPause(this);
        // This must match the name passed to onPageStart so the page visit is closed.
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_question_comment));
        // =============================== Umeng 统计分析：页面使用统计 =======================================
    }
}
