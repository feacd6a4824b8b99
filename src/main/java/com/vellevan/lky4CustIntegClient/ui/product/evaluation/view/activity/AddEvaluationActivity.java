/*
 * Lets a signed-in user rate one product from an order, write text and attach images, then publish
 * the evaluation through AddEvaluationPresenter. The product bean and order id arrive as intent
 * extras. Each picked image is compressed with Luban on an io thread and uploaded, and every pick
 * is tracked as an UploadBean in the inherited uploadList. isPublishEnable reads those upload
 * statuses to decide whether publish may send, and toJsonList turns the uploads that have a new
 * name into the list sent with the comment. A successful submit shows a bonus dialog, and
 * dismissing it sets REFRESH_DATA as the result and closes the screen.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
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

import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.db.DBUtil;
import com.vellevan.laikeyi.util.Util;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.EvaluationBaseActivity;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter.EvaluationImgAdapter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.MultiEvaluationBean;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.presenter.AddEvaluationPresenter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.AddEvaluationView;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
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

public class AddEvaluationActivity extends EvaluationBaseActivity<AddEvaluationPresenter> implements AddEvaluationView {
    /**
     * Result code set only after a successful submit, once the bonus dialog is dismissed; leaving
     * through goBack sets none.
     */
    public static final int REFRESH_DATA = 1000;
    /**
     * Read from the "MultiEvaluationBean" extra, which must be present, since initViews reads its
     * image URL at once and publish reads its product id.
     */
    private MultiEvaluationBean productsBean;
    /**
     * Null when the intent has no "orderId" extra; it is passed as-is to addProductComment.
     */
    private String orderId;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.rating)
    TextView rating;
    @BindView(R.id.prod_img)
    ImageView prodImg;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    private EvaluationImgAdapter adapter;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_evaluation;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        // Registered with AppManager here and removed again in onDestroy.
        AppManager.getInstance().addBaseStck(this);
        titleName.setText(R.string.evaluate_production);
        tvPublish.setVisibility(View.VISIBLE);
        productsBean = (MultiEvaluationBean) getIntent().getSerializableExtra("MultiEvaluationBean");
        orderId = getIntent().getStringExtra("orderId");
        GlideUtil.loadImageViewErr(getApplicationContext(), UrlUtil.getImageUrl(productsBean.getProductImageUrl()),
                prodImg, R.drawable.no_image_homepage);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows 300 minus the trimmed length, so "  nice  " leaves 296.
                tvMessageCount.setText("" + (300 - etContent.getText().toString().trim().length()));
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new EvaluationImgAdapter(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float value, boolean fromUser) {
                // RatingBar reports a programmatic setRating with fromUser false, so this guard
                // keeps the rounding from re-entering itself. Math.ceil turns 2.5 into 3 and
                // leaves 3.0 at 3, so a user-set rating is always whole stars.
                if (fromUser) {
                    double rounded = Math.ceil(value);
                    ratingBar.setRating((float) rounded);
                }
            }
        });
    }

    @Override
    protected AddEvaluationPresenter createPresenter() {
        return new AddEvaluationPresenter(this);
    }

    @OnClick(R.id.rl_goBack)
    void goBack() {
        finish();
    }

    @OnClick(R.id.tv_publish)
    void publish() {
        // When no user is logged in, the login screen opens with request code 15 and nothing is
        // sent; the typed text stays in place.
        if (!UserManager.checkUserLogin()) {
            Intent it = new Intent(this,LoginNewActivity.class);
            startActivityForResult(it, 15);
            return;
        }
        // This runs before the text check, so an upload state that blocks publishing is reported
        // even when the text is empty.
        if (!isPublishEnable()) {
            CustomToast.showToast(getString(R.string.upload_pic_failure));
        }else{
            String content = etContent.getText().toString();
            // The untrimmed text is checked and sent, so text made only of spaces passes this
            // check.
            if (TextUtils.isEmpty(content)) {
                CustomToast.showToast(getString(R.string.please_input_text_evaluation));
            }else{
                if (!Util.hasNetwork(this)) {
                    Toast.makeText(this, getString(R.string.internet_no_connect), Toast.LENGTH_SHORT).show();
                } else {
                    float stars = ratingBar.getRating();
                    // With no tracked uploads, img stays null rather than becoming an empty list;
                    // otherwise only entries with a non-empty new name are included.
                    ArrayList<String> img = null;
                    if (uploadList != null && uploadList.size() != 0){
                        img = toJsonList();
                    }
                    // productId + "" turns the id into a string, and (int) drops any fraction, so
                    // a rating of 4.0 is sent as "4".
                    mPresenter.addProductComment(productsBean.getProductId() + "", orderId, content, (int) stars + "", img);
                }
            }
        }

    }

    /**
     * Opens the gallery with mList preselected. On confirmation the whole selection replaces the
     * adapter's images, deselected images are dropped from uploadList, and each image not yet
     * tracked gets one compress-and-upload job. An image whose earlier entry had status 3 is
     * removed by uploadListContains and so is uploaded again.
     */
    @Override
    public void openPicker(final List<MediaBean> mList) {
        RxGalleryFinalApi.setImgSaveRxSDCard(DBUtil.getSDPath() + File.separator + "cameras/"); // 保存图片的目录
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
                                adapter.setData(result);
                                if (result != null) {
                                    // Pruning runs before the loop, so uploadListContains only
                                    // sees entries for images that are still selected.
                                    removeUploadBean(result);
                                    for (final MediaBean mediaBean : result) {
                                        if (!uploadListContains(mediaBean)) {
                                            // The dialog is hidden in uploadCallback, once
                                            // isPublishEnable turns true or an upload fails.
                                            showProgressDialog();
                                            final UploadBean uploadBean = new UploadBean();
                                            uploadBean.setObj(mediaBean);
                                            uploadBean.setFile(new File(mediaBean.getOriginalPath()));
                                            // The bean is added before compression starts, so
                                            // isPublishEnable already sees this image while its
                                            // upload runs.
                                            uploadList.add(uploadBean);
                                            // Compression and the uploadFile call both run inside
                                            // map on an io thread. The success consumer ignores
                                            // the file, so upload results reach the screen only
                                            // through uploadCallback and the error consumer.
                                            Disposable disposable = Flowable
                                                    .just(uploadBean.getFile())
                                                    .observeOn(Schedulers.io())
                                                    .map(new Function<File, File>() {
                                                        @Override
                                                        public File apply(@NonNull File file) throws Exception {
                                                            File compressed = Luban.with(getApplicationContext()).load(file).get();
                                                            // The compressed file replaces the original on the
                                                            // bean before the upload, so the compressed file is
                                                            // the one sent.
                                                            uploadBean.setFile(compressed);
                                                            RetrofitController.uploadFile(uploadBean, "product_comment", uploadCallback);
                                                            return compressed;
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
                                                            // Dropped, so it neither holds publishing back nor
                                                            // stops a later pick from uploading it again.
                                                            uploadList.remove(uploadBean);
                                                            hideProgressDialog();
                                                        }
                                                    });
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

    /**
     * Success hides the dialog only once isPublishEnable turns true; a failure always hides it.
     */
    RetrofitController.UploadCallback uploadCallback = new RetrofitController.UploadCallback() {
        @Override
        public void success() {
            if (isPublishEnable()){
                hideProgressDialog();
            }
        }

        @Override
        public void failure() {
            hideProgressDialog();
        }
    };
    /**
     * Removes only the first entry whose image equals mediaBean; returning right after the removal
     * keeps the for-each iterator from running on the changed list, which would throw
     * ConcurrentModificationException.
     */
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
     * An entry is kept only if its image is still in the new selection. Uploads [A, B, C] with
     * selection [A, C] keep [A, C].
     */
    public void removeUploadBean(List<MediaBean> mediaBeanList) {
        // A new list is built instead of removing entries inside the loop, which the for-each
        // iterator over uploadList would not allow.
        ArrayList<UploadBean> newBean = new ArrayList<>();
        for (UploadBean uploadBean : uploadList) {
            if (mediaBeanList.contains(uploadBean.getObj())) {
                newBean.add(uploadBean);
            }
        }
        uploadList.clear();
        uploadList.addAll(newBean);
    }
    /**
     * Returns true when mediaBean has a tracked entry whose status is not 3. An entry with status
     * 3 is removed and false is returned, so openPicker uploads that image again. The break after
     * the removal ends the loop before the iterator touches the changed list.
     */
    public boolean uploadListContains(MediaBean mediaBean) {
        boolean contains = false;
        for (UploadBean uploadBean : uploadList) {
            if (uploadBean.getObj().equals(mediaBean)) {
                if (uploadBean.getStatus() == 3) {
                    uploadList.remove(uploadBean);
                }else{
                    contains = true;
                }
                break;
            }
        }
        return contains;
    }
    /**
     *
     * @return 没有图片，或没有图片仍在上传且至少有一张图片状态为 2 时返回 true，否则返回 false
     */
    public boolean isPublishEnable() {
        // Example traces: statuses [2, 3] give true, [3, 3] give false, and [2, 1] returns false
        // on reaching the 1. Any status other than 2 or 3 blocks publishing at once.
        boolean isEnable = true;
        if (uploadList != null && uploadList.size() > 0) {
            isEnable = false;
            for (UploadBean uploadBean : uploadList) {
                if (uploadBean.getStatus() == 2) {
                    isEnable = true;
                } else if (uploadBean.getStatus() != 3) {
                    return false;
                }
            }
        }
        return isEnable;
    }

    /**
     * Collects getNewName of each upload in list order, skipping null or empty names; three
     * uploads where one has no name yield two entries.
     */
    public ArrayList<String> toJsonList() {
        ArrayList<String> jsonArray = new ArrayList<>();
        for (UploadBean uploadBean : uploadList) {
            if (!TextUtils.isEmpty(uploadBean.getNewName()))
                jsonArray.add(uploadBean.getNewName());
        }
        return jsonArray;
    }

    @Override
    public void submitSuccess(int point) {
        // Shows the earned points with the publish-success text; setting the result and finishing
        // wait until the dialog is dismissed.
        BonusPointHelper.getInstance().showBonusDialog(AddEvaluationActivity.this,
                point, getString(R.string.publish_success), new BonusPointHelper.OnDialogDismiss() {
                    @Override
                    public void dialogDismiss() {
                        setResult(REFRESH_DATA);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().killBaseActivity(this);
    }
    @Override
    public void loadComplete() {}
}
