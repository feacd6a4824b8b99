/*
 * Lets a signed-in user add a follow-up to an existing product comment. The screen shows the
 * original comment, takes the follow-up text and picked photos, and publishes them through the
 * presenter. Each photo is compressed with Luban and uploaded as soon as it is picked, and is
 * tracked as an UploadBean in the shared uploadList. The upload callback and isPublishEnable
 * decide when the progress dialog closes and whether publishing may proceed. The presenter calls
 * back initHeadDetail with the loaded comment, submitSuccess after publishing and loadComplete to
 * end a dialog, while publish sends the server-side names that toJsonList collects from finished
 * uploads.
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
import cn.finalteam.rxgalleryfinal.ui.activity.PhotoDetailActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.db.DBUtil;
import com.vellevan.laikeyi.util.Util;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.EvaluationBaseActivity;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter.AdapterPhotoList;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter.EvaluationImgAdapter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.presenter.AddSubEvaluationPresenter;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.AddSubEvaluationView;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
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
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.Luban;

public class AddSubEvaluationActivity extends EvaluationBaseActivity<AddSubEvaluationPresenter> implements
        AddSubEvaluationView {
    @BindView(R.id.prod_img)
    ImageView prodImg;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.photo_recycler)
    RecyclerView photoRecycler;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Shows the currently picked images in a three-column grid; openPicker replaces its data with
     * each new selection from the gallery.
     */
    private EvaluationImgAdapter adapter;
    /**
     * Result code handed to setResult after a successful publish, so the calling screen can tell
     * that it should reload.
     */
    public static final int REFRESH_DATA = 1000;
    /**
     * Id of the comment being followed up, read from the intent; it is -1 when the extra is
     * absent.
     */
    private int productCommentId;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_sub_evaluation;
    }

    @Override
    protected void initViews() {
        // Registers this screen with AppManager; onDestroy removes it again, so the two calls stay
        // paired.
        AppManager.getInstance().addBaseStck(this);
        tvTitle.setText(R.string.add_sub_evaluation);
        tvEdit.setText("发表");
        tvEdit.setVisibility(View.VISIBLE);
        productCommentId = getIntent().getIntExtra("productCommentId", -1);
        // Only a positive id loads the header, so with 0 or -1 the header views stay empty, yet
        // publish still sends that id.
        if (productCommentId > 0) {
            mPresenter.loadProductCommentDetail(productCommentId);
        }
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
                // The counter is 300 minus the trimmed length, so leading and trailing spaces are
                // not counted; for example "  good  " shows 296.
                tvMessageCount.setText("" + (300 - etContent.getText().toString().trim().length()));
            }
        });
    }

    @Override
    protected AddSubEvaluationPresenter createPresenter() {
        return new AddSubEvaluationPresenter(this);
    }

    @OnClick(R.id.btn_publish)
    void publish() {
        // When nobody is logged in, the login screen opens with request code 15 and nothing is
        // sent; the typed text and the picked photos stay on screen.
        if (!UserManager.checkUserLogin()) {
            Intent it = new Intent(this, LoginNewActivity.class);
            startActivityForResult(it, 15);
            return;
        }
        // The upload state is checked before the text, so an unfinished or failed upload blocks
        // publishing even when text is present.
        if (!isPublishEnable()) {
            CustomToast.showToast(getString(R.string.upload_pic_failure));
        } else {
            String content = etContent.getText().toString();
            // The content is not trimmed, so text made only of spaces passes this check and is
            // sent as it is.
            if (TextUtils.isEmpty(content)) {
                CustomToast.showToast(getString(R.string.please_input_text_evaluation));
            } else if (!Util.hasNetwork(this)) {
                Toast.makeText(this, getString(R.string.internet_no_connect), Toast.LENGTH_SHORT).show();
            } else {
                showProgressDialog();
                // With no picked photos the image argument is null, not an empty list; otherwise
                // only entries that have a new name are sent. The dialog shown here is closed by
                // submitSuccess or loadComplete.
                mPresenter.addSubComment(productCommentId, content,
                        uploadList == null || uploadList.size() == 0 ? null : toJsonList());
            }
        }
    }

    @Override
    public void initHeadDetail(final CommentProduct commentProduct) {
        //商品头部详情
        GlideUtil.loadImageView(this, UrlUtil.getImageUrl(commentProduct.getThumb()), prodImg);
        // The header layout depends on the photo count: more than one photo uses a grid with
        // tap-to-enlarge, exactly one uses the single image view at 710x464, and none or a null
        // list hides both views.
        tvDate.setText(CommonUtils.getQusestionDate(commentProduct.getCommentTime()));
        tvContent.setText(commentProduct.getComment());
        ratingBar.setNumStars(5);
        ratingBar.setRating(commentProduct.getRate());
        //动态适配ivPhoto和recycleView的显示
        if (commentProduct.getPhotoList() != null && commentProduct.getPhotoList().size() > 1) {
            photoRecycler.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.GONE);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            photoRecycler.setLayoutManager(layoutManager);
            AdapterPhotoList photoAdapter = new AdapterPhotoList(commentProduct.getPhotoList());
            photoRecycler.setAdapter(photoAdapter);
            photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_media_image:
                            // Passes every photo URL together with the tapped position, so the
                            // viewer opens on the photo that was touched.
                            Intent intent = new Intent(AddSubEvaluationActivity.this, PhotoDetailActivity.class);
                            ArrayList<String> list = new ArrayList<>();
                            if (commentProduct.getPhotoList() != null) {
                                for (CommentProduct.PhotoListBean photo : commentProduct.getPhotoList()) {
                                    list.add(UrlUtil.getImageUrl(photo.getPictrue()));
                                }
                                intent.putStringArrayListExtra("photos", list);
                                intent.putExtra("position", position);
                                startActivity(intent);
                            }
                            break;
                    }
                }
            });
        } else if (commentProduct.getPhotoList() != null && commentProduct.getPhotoList().size() == 1) {
            ivPhoto.setVisibility(View.VISIBLE);
            photoRecycler.setVisibility(View.GONE);
            Glide.with(MyApplication.getContext())
                    .load(UrlUtil.getImageUrl(commentProduct.getPhotoList().get(0).getPictrue()))
                    .override(710, 464)
                    .error(R.drawable.no_image_homepage)
                    .into(ivPhoto);
        } else {
            ivPhoto.setVisibility(View.GONE);
            photoRecycler.setVisibility(View.GONE);
        }
        // The listener is set in every branch, but ivPhoto is visible only when there is exactly
        // one photo, and a GONE view receives no clicks.
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentProduct != null && commentProduct.getPhotoList().get(0) != null) {
                    Intent intent = new Intent(AddSubEvaluationActivity.this, PhotoDetailActivity.class);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(UrlUtil.getImageUrl(commentProduct.getPhotoList().get(0).getPictrue()));
                    intent.putStringArrayListExtra("photos", list);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void submitSuccess() {
        hideProgressDialog();
        CustomToast.showToast(getString(R.string.publish_success));
        // Sets the result before finish, so the caller receives REFRESH_DATA when this screen
        // closes.
        setResult(REFRESH_DATA);
        finish();
    }

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
    }

    @Override
    public void openPicker(List<MediaBean> mList) {
        // Camera shots taken from the picker are saved in a cameras folder under the path that
        // DBUtil returns.
        RxGalleryFinalApi.setImgSaveRxSDCard(DBUtil.getSDPath() + File.separator + "cameras/");
        RxGalleryFinalApi.getInstance(this)
                .selected(mList)
                .setType(801, 2)
                .setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        if (adapter != null && imageMultipleResultEvent != null) {
                            List<MediaBean> result = imageMultipleResultEvent.getResult();
                            adapter.setData(result);
                            // 当没有选择任何图片时，需要将之前添加到uploadList中的bean删除
                            if (result != null) {
                                // Drops uploads whose image was deselected, then starts an upload
                                // for each image that is not yet tracked. For example, tracked
                                // [A,B] and selection [B,C] drop A, keep B and upload C.
                                removeUploadBean(result);
                                for (MediaBean mediaBean : result) {
                                    // uploadListContains also removes an entry whose status is 3
                                    // and reports it as absent, so that image is uploaded again
                                    // here.
                                    if (!uploadListContains(mediaBean)) {
                                        // The dialog is shown once per new image; uploadCallback
                                        // hides it once isPublishEnable() is true or an upload
                                        // fails.
                                        showProgressDialog();
                                        final UploadBean uploadBean = new UploadBean();
                                        uploadBean.setObj(mediaBean);
                                        // Starts with the original file; the map step swaps in
                                        // Luban's compressed file before the upload.
                                        uploadBean.setFile(new File(mediaBean.getOriginalPath()));
                                        // The entry is added before the upload starts, so
                                        // isPublishEnable counts it at once and a repeated pick of
                                        // the same image finds it.
                                        uploadList.add(uploadBean);
                                        // Compression and the upload call both run inside map on
                                        // the io scheduler. The upload result arrives through
                                        // uploadCallback, not through this chain, whose success
                                        // consumer does nothing.
                                        Disposable disposable = Flowable.just(uploadBean.getFile())
                                                .observeOn(Schedulers.io())
                                                .map(new Function<File, File>() {
                                                    @Override
                                                    public File apply(@NonNull File file) throws Exception {
                                                        File f = Luban.with(getApplicationContext())
                                                                .load(file)
                                                                .get();
                                                        uploadBean.setFile(f);
                                                        RetrofitController.uploadFile(uploadBean, "product_comment",
                                                                uploadCallback);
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
                                        RxBus.getDefault().add(disposable);
                                    }
                                }
                            }
                        }
                    }
                }).open();
    }

    /**
     * Success hides the dialog only when isPublishEnable() holds; a failure always hides it.
     */
    RetrofitController.UploadCallback uploadCallback = new RetrofitController.UploadCallback() {
        @Override
        public void success() {
            // Each success re-checks the whole list, so with two uploads the first success leaves
            // the dialog up while the other entry's status is neither 2 nor 3.
            if (isPublishEnable()) {
                hideProgressDialog();
            }
        }

        @Override
        public void failure() {
            hideProgressDialog();
        }
    };

    @Override
    public void removeUploadBean(MediaBean mediaBean) {
        if (uploadList != null) {
            Iterator<UploadBean> iterator = uploadList.iterator();
            while (iterator.hasNext()) {
                UploadBean uploadBean = iterator.next();
                if (uploadBean.getObj().equals(mediaBean)) {
                    uploadList.remove(uploadBean);
                    break;
                }
            }
        }
    }

    /**
     * Keeps an entry only if its image is still in the new selection. Example: uploads [A,B,C] and
     * selection [A,C] keep [A,C].
     */
    public void removeUploadBean(List<MediaBean> mediaBeanList) {
        // Matching relies on MediaBean equality through contains. The contents are replaced in
        // place, so the same uploadList object, which the upload chains also touch, stays in use.
        ArrayList<UploadBean> newBean = new ArrayList<UploadBean>();
        for (UploadBean uploadBean : uploadList) {
            if (mediaBeanList.contains(uploadBean.getObj())) {
                newBean.add(uploadBean);
            }
        }
        uploadList.clear();
        uploadList.addAll(newBean);
    }

    public boolean uploadListContains(MediaBean mediaBean) {
        // Only the first matching entry is examined, and the loop ends right after any removal.
        boolean contains = false;
        for (UploadBean uploadBean : uploadList) {
            if (uploadBean.getObj().equals(mediaBean)) {
                if (uploadBean.getStatus() == 3) {
                    uploadList.remove(uploadBean);
                } else {
                    contains = true;
                }
                break;
            }
        }
        return contains;
    }

    /**
     * Publishing is allowed when nothing was picked, or when no upload is still running (status
     * 2 or 3 each) and at least one has status 2. Otherwise it returns false.
     */
    public boolean isPublishEnable() {
        // A null or empty list allows publishing. Traced through the loop: statuses [2,3] give
        // true, [3,3] give false because no entry is 2, and [2,1] give false as soon as the 1 is
        // reached.
        if (uploadList != null && uploadList.size() > 0) {
            boolean uploaded = false;
            Iterator<UploadBean> iterator = uploadList.iterator();
            while (iterator.hasNext()) {
                UploadBean uploadBean = iterator.next();
                int status = uploadBean.getStatus();
                if (status == 2) {
                    uploaded = true;
                } else if (status != 3) {
                    return false;
                }
            }
            return uploaded;
        }
        return true;
    }

    public ArrayList<String> toJsonList() {
        // Entries with an empty new name are skipped, and the order follows uploadList; for
        // example, names "a", "" and "b" give ["a","b"].
        ArrayList<String> jsonArray = new ArrayList<String>();
        for (UploadBean uploadBean : uploadList) {
            if (!TextUtils.isEmpty(uploadBean.getNewName())) {
                jsonArray.add(uploadBean.getNewName());
            }
        }
        return jsonArray;
    }

    @Override
    public void loadComplete() {
        // Also ends the publish dialog when the addition was not saved.
        hideProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the AppManager stack that initViews added it to.
        AppManager.getInstance().killBaseActivity(this);
    }
}
