/*
 * Lets a logged-in user write a community post with a title, body, category, optional map location
 * and picked images, then sends it to the server. Picked images arrive through openPicker: each
 * new one is added to uploadList, compressed on an io thread and uploaded. The status checks in
 * isPublishEnable decide when the progress dialog hides and whether publishing may go ahead.
 * publish() checks the inputs, gathers the uploaded names with toJsonList and posts a
 * RequestParameter as JSON, while onActivityResult brings back the category, the location and the
 * login outcome. A category passed in the starting intent locks the category row.
 */
package com.vellevan.lky4CustIntegClient.ui.community.view.activity;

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
import android.widget.RelativeLayout;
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
import com.amap.api.services.core.PoiItem;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.db.DBUtil;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.laikeyi.util.Util;
import com.vellevan.lky4CustIntegClient.Adapter.QuestionImgAdapter;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.PickBaseActivity;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.setting.feedback.FeedBackActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.InputUtils;
import com.vellevan.lky4CustIntegClient.util.SPUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.UploadBean;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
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

public class CommunityPublishActivity extends PickBaseActivity {
    /**
     * Request code for the login screen started from checkLogin; onActivityResult closes this
     * screen unless that login returns LoginNewActivity.LOGIN_WAHT.
     */
    private static final int CODE_REQUEST_FOR_LOGIN = 0x1111;
    /**
     * Empty means no category is chosen yet, and publish() refuses to send until it is set, either
     * from the starting intent or from the selector's result.
     */
    private String cateId = "";
    private String cateName;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.et_title)
    EditText mEditTextTitle;
    @BindView(R.id.et_content)
    EditText mEditTextContent;
    @BindView(R.id.tv_category)
    TextView mTextCate;
    @BindView(R.id.tv_message_count)
    TextView mTextContentCount;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_select)
    RelativeLayout layoutSelect;

    private QuestionImgAdapter adapter;
    /**
     * Location chosen in the map picker; while it is null, publish() sends no coordinates or
     * address.
     */
    private PoiItem poiItem;

    /**
     * Hides the keyboard for both text fields; onBackPressed calls it as well.
     */
    @OnClick(R.id.layout_root)
    void hide() {
        InputUtils.hideSoftInput(this, mEditTextTitle);
        InputUtils.hideSoftInput(this, mEditTextContent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_publish);
        ButterKnife.bind(this);
        // Registers this screen with AppManager; onBackPressed removes it again through
        // killBaseActivity.
        AppManager.getInstance().addBaseStck(this);
        initView();
        // Runs after initView, so the form is already built when the login screen opens on top of
        // it.
        checkLogin();
    }

    private void initView() {
        // A missing or non-positive cate_id leaves cateId empty; for example 0 stays empty while 7
        // becomes "7". Only an empty cateId leaves the category row enabled for selection.
        int cateId = getIntent().getIntExtra("cate_id", 0);
        if (cateId > 0) {
            this.cateId = "" + cateId;
        }
        this.cateName = getIntent().getStringExtra("cate_name");
        if (!TextUtils.isEmpty(this.cateId)) {
            layoutSelect.setEnabled(false);
            mTextCate.setText(cateName);
        }

        tv_title.setText("发布帖子");
        tv_edit.setVisibility(View.VISIBLE);
        tv_edit.setText("发布");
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
                // Shows how many of 5000 characters remain, counted on the trimmed text; for
                // example "  hello world " trims to 11 characters and shows 4989.
                int lefSize = 5000;
                mTextContentCount.setText("" + (lefSize - mEditTextContent.getText().toString().trim().length()));
            }
        });

        // Three-column grid of the picked images, filled by openPicker through adapter.setData.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new QuestionImgAdapter(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /***
     * 返回
     */
    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    /***
     * 选择
     */
    @OnClick(R.id.layout_select)
    void select() {
        Intent intent = new Intent(this, CommunityCategorySelectActivity.class);
        // Request 15 pairs with result 16 in onActivityResult, which then reads cateId and
        // cateName from the returned intent.
        startActivityForResult(intent, 15);
    }

    @OnClick(R.id.layout_pos)
    void pickAddress() {
        // The picker reports back through onActivityResult with LOAD_MAP_REQUEST and
        // LOAD_MAP_RESULT.
        MapPoiActivity.startForResult(this);
    }

    /***
     * 发布
     */
    @OnClick(R.id.tv_edit)
    void onPublish() {
        publish();
    }

    /***
     * 发表帖子
     */
    private void publish() {
        // Runs before the text checks; it is false while any image upload is unfinished, or when
        // every queued image ended with status 3.
        if (!isPublishEnable()) {
            CustomToast.showToast(getString(R.string.upload_pic_failure));
            return;
        }
        String title = mEditTextTitle.getText().toString();
        String content = mEditTextContent.getText().toString();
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

        // With no stored user id the login screen is opened with request 15, and the method then
        // carries on to the network check.
        String userId = SPUtils.with().getString("userid",null);
        if(userId == null){
            Intent it = new Intent(this, LoginNewActivity.class);
            startActivityForResult(it, 15);
        }

        if (!Util.hasNetwork(this)) {
            Toast.makeText(this, getString(R.string.internet_no_connect), Toast.LENGTH_SHORT).show();
        } else {
            // The industry id falls back to an empty string when none is stored.
            String userIdustryId =SPUtils.with().getString("industry_id","");

            RequestParameter paramter = new RequestParameter();
            paramter.postContent = content;
            paramter.postTitle = title;
            paramter.postCategoryId = cateId;
            paramter.postIndustryId = userIdustryId;

            // Photos are set only when something was queued; toJsonList leaves out entries that
            // have no server name.
            if (uploadList != null && uploadList.size() > 0) {
                paramter.setPhotos(toJsonList());
            }

            if (poiItem != null) {
                // Longitude goes to postPx and latitude to postPy, both as strings.
                paramter.postPx = poiItem.getLatLonPoint().getLongitude() + "";
                paramter.postPy = poiItem.getLatLonPoint().getLatitude() + "";
                paramter.postAddress = poiItem.getTitle();
            }
            // The dialog is hidden in loadComplete, and bindToLifecycle ties the request to this
            // activity's lifecycle.
            showProgressDialog(this);
            DataManager.getZuulData("community/person/addPost.do", JSON.toJSONString(paramter))
                    .compose(bindToLifecycle()).subscribe(new BaseObserver() {
                @Override
                public void loadSuccess(AppResultData appResultData) {
                    // On code "0" the bonus dialog shows the savedPoints value from the response,
                    // and the activity returns RESULT_OK and closes only when that dialog is
                    // dismissed. Code 130003 shows the server message through showForbidenDialog,
                    // and other codes get no message here.
                    if ("0".equals(appResultData.getErrorCode())) {
                        int point = FastJsonUtil.GetJsonInt(appResultData, "savedPoints");
                        BonusPointHelper.getInstance().showBonusDialog(CommunityPublishActivity.this, point, "发布成功", new BonusPointHelper.OnDialogDismiss() {
                            @Override
                            public void dialogDismiss() {
                                CommunityPublishActivity.this.setResult(RESULT_OK);
                                finish();
                            }
                        });
                    } else if (appResultData.getErrorCode().equalsIgnoreCase("130003")) {
                        showForbidenDialog(appResultData.getErrorMessage());
                    }
                }

                @Override
                public void loadComplete() {
                    hideProgressDialog();
                }

                @Override
                public void loadError(String msg) {
                    CustomToast.showToast("发表帖子失败，请稍后重试");
                }
            });
        }
    }

    /**
     * Confirm opens FeedBackActivity with type 1 and then closes the dialog; cancel only closes
     * it.
     */
    public void showForbidenDialog(String content) {
        AlertDialogs.getInstance().showConfirmDialog(CommunityPublishActivity.this, content, "", "取消", "确定", new AlertDialogs.ConfirmClickListener() {
            @Override
            public void doConfirm() {
                startActivity(new Intent(CommunityPublishActivity.this, FeedBackActivity.class).putExtra("type", 1));
                AlertDialogs.getInstance().dismissConfirmDialog();
            }
        }, new AlertDialogs.ConcelClickListener() {
            @Override
            public void doCancel() {
                AlertDialogs.getInstance().dismissConfirmDialog();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The category selector answers request 15 with result 16. The address picker answers
        // LOAD_MAP_REQUEST with LOAD_MAP_RESULT and a "poi_item" extra.
        if (requestCode == 15 && resultCode == 16) {
            //CategorySelect
            cateId = data.getStringExtra("cateId");
            mTextCate.setText(data.getStringExtra("cateName"));
        } else if (requestCode == MapPoiActivity.LOAD_MAP_REQUEST && resultCode == MapPoiActivity.LOAD_MAP_RESULT) {
            if (data.getParcelableExtra("poi_item") != null) {
                poiItem = data.getParcelableExtra("poi_item");
                String location = poiItem.getTitle();
                tvAddress.setText(location);
            }
        }

        // Checked apart from the branches above: any login result other than LOGIN_WAHT closes
        // this screen, including backing out of the login screen.
        if (requestCode == CODE_REQUEST_FOR_LOGIN) {
            if (resultCode != LoginNewActivity.LOGIN_WAHT) {
                finish();
            }
        }
    }

    /***
     * 检验登陆
     */
    private void checkLogin() {
        // Opens the login screen with CODE_REQUEST_FOR_LOGIN when no user is logged in.
        if (!UserManager.checkUserLogin()) {
            Intent intent = new Intent();
            intent.setClass(this, LoginNewActivity.class);
            startActivityForResult(intent, CODE_REQUEST_FOR_LOGIN);
        }
    }

    @Override
    public void onBackPressed() {
        // hide and killBaseActivity run after the default back handling.
        super.onBackPressed();
        hide();
        AppManager.getInstance().killBaseActivity(this);
    }

    @Override
    public void openPicker(final List<MediaBean> mList) {
        // Camera shots are saved in a cameras/ folder under the path DBUtil returns.
        RxGalleryFinalApi.setImgSaveRxSDCard(DBUtil.getSDPath() + File.separator + "cameras/");
        // The current selection mList is passed to the picker through selected().
        RxGalleryFinalApi.getInstance(this)
                .selected(mList)
                .setType(801, 2)
                .setImageMultipleResultEvent(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                    @Override
                    protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
                        // Each result event replaces the adapter's data with the whole new
                        // selection, so the grid always shows the latest pick.
                        if (adapter != null && imageMultipleResultEvent != null) {
                            List<MediaBean> result = imageMultipleResultEvent.getResult();
                            adapter.setData(result);
                            if (result != null) {
                                // Runs before new entries are added. Entries whose object is no
                                // longer in the selection are dropped.
                                removeUploadBean(result);
                                for (final MediaBean mediaBean : result) {
                                    if (!uploadListContains(mediaBean)) {
                                        //不在uploadList中就添加
                                        showProgressDialog(CommunityPublishActivity.this);
                                        final UploadBean uploadBean = new UploadBean();
                                        uploadBean.setObj(mediaBean);
                                        uploadBean.setFile(new File(mediaBean.getOriginalPath()));
                                        // Added before the upload starts, so isPublishEnable
                                        // counts it as pending and uploadListContains skips it on
                                        // the next pick.
                                        uploadList.add(uploadBean);
                                        // Luban compression and the upload request both run on the
                                        // io scheduler, and the compressed file replaces the
                                        // original in the bean before it is uploaded.
                                        Disposable disposable = Flowable.just(uploadBean.getFile()).observeOn(Schedulers.io()).map(new Function<File, File>() {
                                            @Override
                                            public File apply(@NonNull File file) throws Exception {
                                                File f = Luban.with(CommunityPublishActivity.this.getApplicationContext()).load(file).get();
                                                uploadBean.setFile(f);
                                                RetrofitController.uploadFileZuul(uploadBean, "community_photo", uploadCallback);
                                                return f;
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
                                        // Handed to RxBus's collection of disposables.
                                        RxBus.getDefault().add(disposable);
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
     * Rebuilds uploadList in place and keeps its order, instead of removing entries while
     * iterating over the list.
     */
    public void removeUploadBean(List<MediaBean> mediaBeanList) {
        // An entry is kept only if its object is still in the selection, so e.g. uploads [A,B,C]
        // with selection [A,C] keep A and C.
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
     * Finds the entry for mediaBean by equals. An entry with status 3 is removed and reported as
     * absent, so openPicker queues and uploads that image again; returning right after the removal
     * stops the loop from going on.
     */
    public boolean uploadListContains(MediaBean mediaBean) {
        for (UploadBean uploadBean : uploadList) {
            if (uploadBean.getObj().equals(mediaBean)) {
                if (uploadBean.getStatus() == 3) {
                    uploadList.remove(uploadBean);
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True when nothing is queued, or when no upload is still running (status 2 or 3 each) and at
     * least one has status 2.
     */
    public boolean isPublishEnable() {
        if (uploadList != null && uploadList.size() > 0) {
            boolean uploaded = false;
            for (UploadBean uploadBean : uploadList) {
                // For example, statuses [2,3] give true, [3,3] give false, and [2,1] return false
                // as soon as the 1 is reached.
                if (uploadBean.getStatus() == 2) {
                    uploaded = true;
                } else if (uploadBean.getStatus() != 3) {
                    return false;
                }
            }
            return uploaded;
        } else {
            return true;
        }
    }

    /**
     * Builds the list of server-side names of uploaded images in queue order, and leaves out
     * entries that have no name yet.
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

    /**
     * Success hides the progress only once isPublishEnable() holds; a failure always hides it.
     */
    RetrofitController.UploadCallback uploadCallback = new RetrofitController.UploadCallback() {
        @Override
        public void success() {
            // With several images queued, the dialog stays up until the last pending upload
            // finishes.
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
    protected void onResume() {
        super.onResume();
        // Page tracking under the umeng_question_publish string; onPause ends the same page.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_question_publish));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_question_publish));
    }

    @Override
    protected void onDestroy() {
        mEditTextTitle.addTextChangedListener(null);
        mEditTextContent.addTextChangedListener(null);
        super.onDestroy();
    }
}
