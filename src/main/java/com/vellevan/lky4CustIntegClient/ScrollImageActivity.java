/*
 * Full-screen pager for browsing a list of images passed in the launching intent, with a title,
 * page counter, optional description and a save button. onCreate reads the list and a 1-based
 * start position, fills the ImageBrowserAdapter, and sets the first title and counter.
 * onPageSelected keeps those in step as the user swipes. Visibility changes go through the
 * handler's codes 4, 5 and 6, and the adapter receives the same handler. savePhoto fetches the
 * current image through Glide on an IO thread, while requestImage can fill the list from a server
 * call keyed by catgId, certType, pageSize and pageNumber.
 */
package com.vellevan.lky4CustIntegClient;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.utils.ImgUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.vellevan.Controller.AppController;
import com.vellevan.commonlib.utils.FileUtil;
import com.vellevan.laikeyi.view.imageview.ImageBrowserAdapter;
import com.vellevan.laikeyi.view.imageview.ScrollViewPager;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.model.CompCertDetailModel;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.model.ObjectImageUrl;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScrollImageActivity extends BaseAppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ScrollViewPager mSvpPager;
    private ImageBrowserAdapter mAdapter;
    /**
     * Replaced in onCreate by the list from the intent. requestImage appends to whichever list is
     * current.
     */
    private List<ObjectImageUrl> data_list = new ArrayList<ObjectImageUrl>();

    private String name;
    private Boolean hasNestPage = true;
    /**
     * Page size and number sent to loadCertImagesByGroupId. When pageNumber is 1 the adapter is
     * rebuilt; for later pages it is only updated.
     */
    private int pageSize = 1000;
    private int pageNumber = 1;
    private Boolean runingMore = false;
    /**
     * True while the top and bottom bars are visible. Handler code 4 flips it.
     */
    private Boolean showTitle=true;
    private int mTotal;
    private int mPosition;
    private String mType;
    private String url;
    private String BaseURL;
    private Dialog loadingDialog;

    //控件
    private RelativeLayout relative_top;
    private RelativeLayout relative_bottom;
    private TextView tv_title;
    private TextView textview_desc;
    private TextView textview_page;
    private RelativeLayout relative_center;
    private View view_line;
    private ProgressBar progress;

    private String prodid;
    private String reportid;

    /**
     * While false, onPageSelected always clears and hides the description.
     */
    private Boolean ShowDesc = false;
    private int catgId;
    private String certType;
    /**
     * Total page count as text for the counter, set from the list size in onCreate.
     */
    private String pageCount="1";
    /**
     * Builds the dialog only on the first call, and later calls keep the existing one. The user
     * cannot cancel it, and dimAmount 0 leaves the screen behind it undimmed.
     */
    public  void createLoadingDialog(Context context){
        if(loadingDialog==null) {
            LinearLayout view = null;
            view = (LinearLayout) LayoutInflater.from(this).inflate(
                    R.layout.loading_dialog, null);
            LinearLayout dialog_view = (LinearLayout) view.findViewById(R.id.dialog_view);
            loadingDialog = new Dialog(this, R.style.loading_dialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(dialog_view,
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            Window window = loadingDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.0f;
            window.setAttributes(lp);
        }
    }
    // 定义一个Handler对象，在主线程中更新UI控件（这是Android编程的规则）
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4:
                    if(showTitle){
                        relative_top.setVisibility(View.GONE);
                        relative_bottom.setVisibility(View.GONE);
                        showTitle=false;
                    }else {
                        relative_top.setVisibility(View.VISIBLE);
                        relative_bottom.setVisibility(View.VISIBLE);
                        showTitle=true;
                    }
                    break;
                case 5:
                    view_line.setVisibility(View.VISIBLE);
                    textview_desc.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    view_line.setVisibility(View.GONE);
                    textview_desc.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_show);
        // The views must be bound before the intent data below is applied to them.
        progress = (ProgressBar) findViewById(R.id.progress);
        initViews();
        initEvents();
        Intent intent = getIntent();
        // The list arrives through getSerializableExtra. If the extra is missing, the value is
        // null and the size call below throws.
        data_list =(List<ObjectImageUrl>) intent.getSerializableExtra("imageList");
        pageCount=data_list.size()+"";
        // position is 1-based: page 1 is pager index 0, which is why one is subtracted here and
        // below.
        int position=intent.getIntExtra("position",0);
        mAdapter = new ImageBrowserAdapter();
        mAdapter.SetDataSource(data_list, handler, tv_title, textview_desc);
        mSvpPager.setAdapter(mAdapter);
        mSvpPager.setCurrentItem(position - 1);
        // Names longer than 16 characters are cut to their first 16 plus "...". A 20-character
        // name shows 16 characters and the ellipsis.
        if(data_list.get(position -1).getName().length()>16) {
            tv_title.setText(data_list.get(position -1).getName().substring(0,16) + "...");
        }else {
            tv_title.setText(data_list.get(position -1).getName());
        }
        String pageCountFormat = getResources().getString(R.string.imagepagecount);
        // Fills the imagepagecount format with the current page and the total; for position 3 of
        // 10 images the arguments are "3" and "10".
        String pageText = String.format(pageCountFormat, position+"",pageCount);
        textview_page.setText(pageText);
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePhoto();
            }
        });
    }

    private void  savePhoto(){
        if(data_list!=null){
           // Uses the pager's current index to pick the image to save.
           String url= data_list.get(mSvpPager.getCurrentItem()).getPath();
           // observeOn(Schedulers.io()) before map moves the blocking download and copy off the
           // main thread. The second observeOn brings the result back to the main thread for the
           // toast.
           Flowable.just(url).observeOn(Schedulers.io()).map(new Function<String, Object>() {
               @Override
               public Object apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                   // get() blocks until Glide has the original-size file, which may come from its
                   // cache.
                   File file = Glide.with(ScrollImageActivity.this)
                           .load(s)
                           .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                   FileUtil.createFileDir(FileUtil.getDefaultPath());
                   // Named by the current time in milliseconds, so repeated saves produce separate
                   // files.
                   File target = new File(FileUtil.getDefaultPath() + File.separator + System.currentTimeMillis() + ".jpg");
                   FileUtil.copyFile(file,target);
                   // The gallery insert is given Glide's file, not the copy just made.
                   ImgUtils.saveImageToGallery(ScrollImageActivity.this, file);
                   return file;
               }
           }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
               @Override
               public void accept(Object o) throws Exception {
                   CustomToast.showToast("图片已保存");
               }
           }, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                   // Any failure in the download, copy or gallery insert ends here and is logged,
                   // with a failure toast.
                   Log.e("ScrollImageActivity", "save image failed", throwable);
                   CustomToast.showToast("图片保存失败");
               }
           });
        }
    }
    public void requestImage() {
        // A new handler is made on each call. It reacts only to LOAD_CERT_IMAGE_BY_GROUP_ID and
        // ignores results whose error code is not "0".
        Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == GlobalConstant.LOAD_CERT_IMAGE_BY_GROUP_ID) {
                    AppResultData resultData = (AppResultData) msg.obj;
                    if (resultData.getErrorCode().equals("0")) {
                        List<CompCertDetailModel> compCertDetailModel = RetrofitController.fromJsonToList(resultData, CompCertDetailModel.class);

                        // Each detail becomes an image entry with its description, the shared name
                        // and a full image URL from UrlUtil.
                        for (int i = 0; i < compCertDetailModel.size(); i++) {
                            ObjectImageUrl objectImageUrl = new ObjectImageUrl();
                            objectImageUrl.setDescs(compCertDetailModel.get(i).getDescription());
                            objectImageUrl.setName(name);
                            objectImageUrl.setPath(UrlUtil.getImageUrl(compCertDetailModel.get(i).getOrgUrl()));
                            data_list.add(objectImageUrl);
                        }
                        // The first page creates a fresh adapter, and later pages pass the grown
                        // list to the existing one.
                        if (pageNumber == 1) {
                            mAdapter = new ImageBrowserAdapter();
                            mAdapter.SetDataSource(data_list, handler, tv_title, textview_desc);
                            mSvpPager.setAdapter(mAdapter);
                        } else {
                            mAdapter.updateDataSource(data_list);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        // Results arrive through mHandler, so the list and adapter are changed on the thread that
        // called requestImage.
        AppController.loadCertImagesByGroupId(catgId, pageSize, pageNumber, certType, mHandler);
    }

    protected void initViews() {
        relative_top=(RelativeLayout)findViewById(R.id.relative_top);
        relative_bottom=(RelativeLayout)findViewById(R.id.relative_bottom);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(name);
        textview_page=(TextView)findViewById(R.id.textview_page);
        textview_desc=(TextView)findViewById(R.id.textview_desc);
        relative_center=(RelativeLayout)findViewById(R.id.relative_center);
        mSvpPager = (ScrollViewPager) findViewById(R.id.imagebrowser_svp_pager);
        view_line=findViewById(R.id.view_line);
        // The center area reports clicks to onClick, which acts only on the back button.
        relative_center.setOnClickListener(this);

    }

    protected void initEvents() {
        findViewById(R.id.imageview_back).setOnClickListener(this);
        // Page changes reach onPageSelected, which updates the title, counter and description.
        mSvpPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        mPosition = arg0;
        Log.d("CCC", "当前位置" + arg0 + "1");
        if ((mPosition + 1) % pageSize == pageSize && hasNestPage && !runingMore) {
            pageNumber++;
        }
        String pageCountFormat = getResources().getString(R.string.imagepagecount);
        // arg0 is 0-based, so arg0+1 is the page number shown.
        String pageText = String.format(pageCountFormat, arg0+1+"",pageCount);
        textview_page.setText(pageText);
        if(data_list.get(arg0).getName().length()>16) {
            tv_title.setText(data_list.get(arg0).getName().substring(0,16) + "...");
        }else {
            tv_title.setText(data_list.get(arg0).getName());
        }


        // A description is shown only when enabled and present; otherwise the text is cleared and
        // code 6 hides it. The visibility change is posted to the handler instead of being made
        // here.
        if(ShowDesc == true ){
            if(data_list.get(arg0).getDescs() != null){
                textview_desc.setText(data_list.get(arg0).getDescs());
                Message msg1 = new Message();
                msg1.what = 5;
                handler.sendMessage(msg1);
            }else
            {
                textview_desc.setText("");
                Message msg1 = new Message();
                msg1.what = 6;
                handler.sendMessage(msg1);
            }

        }else {
            textview_desc.setText("");
            Message msg1 = new Message();
            msg1.what = 6;
            handler.sendMessage(msg1);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageview_back:
                // The back button closes the viewer.
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // A back press finishes the activity directly.
        finish();
    }

}
