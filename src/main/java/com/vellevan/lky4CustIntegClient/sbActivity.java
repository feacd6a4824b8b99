package com.vellevan.lky4CustIntegClient;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.utils.ImgUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.Controller.Factory;
import com.vellevan.commonlib.utils.FileUtil;
import com.vellevan.laikeyi.view.imageview.ImageBrowserAdapter;
import com.vellevan.laikeyi.view.imageview.ScrollViewPager;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.model.ObjectImageUrl;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class sbActivity extends BaseAppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Intent extra key under which start() stores the URL and from which onCreate reads it.
     */
    private static final String PARAMS_URL = "url";
    private Dialog loadingDialog;

    private RelativeLayout relative_top, relative_bottom, relative_center;
    private TextView tv_title, textview_page, textview_desc;

    private ScrollViewPager mSvpPager;
    private ImageBrowserAdapter mAdapter;
    private int mPosition, mTotal;
    private String mType,BaseURL;

    private View view_line;

    /**
     * Gallery-mode images in page order. This list stays empty for a single image, and savePhoto
     * uses that to choose its branch.
     */
    private ArrayList<ObjectImageUrl> data_list = new ArrayList<>();

    /**
     * Whether the top and bottom bars are currently visible; message 4 flips it.
     */
    private Boolean showTitle = true;
    /**
     * Set to true only in gallery mode; it decides whether onPageSelected shows each image's name
     * and description.
     */
    private Boolean ShowDesc = false;

    /**
     * Total page count taken from the URL's "page" parameter and shown as the second number of the
     * page label.
     */
    private String pageCount = "";

    // 4: 切换标题栏显示, 5: 显示描述, 6: 隐藏描述
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4:
                    if (showTitle) {
                        relative_top.setVisibility(View.GONE);
                        relative_bottom.setVisibility(View.GONE);
                        showTitle = false;
                    } else {
                        relative_top.setVisibility(View.VISIBLE);
                        relative_bottom.setVisibility(View.VISIBLE);
                        showTitle = true;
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
                default:
                    break;
            }
        }
    };

    /**
     * Builds the dialog only on the first call, and later calls keep it. It cannot be dismissed
     * with back, and dimAmount 0 leaves the screen behind it undimmed.
     */
    public void createLoadingDialog(Context context) {
        if (loadingDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(this); //LayoutInflater.from(this) 与 getLayoutInflater() 是一样的
            View v = inflater.inflate(R.layout.loading_dialog, null);//得到加载界面layout
            LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
            loadingDialog = new android.app.Dialog(this, R.style.loading_dialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            Window window = loadingDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.0f;
            window.setAttributes(lp);

        }
    }

    String url;

    /**
     * Launches this activity with the URL to show; onCreate decides the display mode from it.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, sbActivity.class);
        starter.putExtra(PARAMS_URL, url);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_show);

        initViews();
        initEvents();

        url = getIntent().getStringExtra(PARAMS_URL);
        // With a missing or empty URL nothing is loaded and the save button gets no listener.
        if (!TextUtils.isEmpty(url)) {
            // A URL containing prodId selects gallery mode. Here the adapter is created only
            // later, in RefreshDataTask.onPostExecute, once the first images arrive.
            if (url.contains("prodId")) {
                Uri uri = Uri.parse(url);
                prodid = uri.getQueryParameter("prodId");
                reportid = uri.getQueryParameter("reportId");
                pageCount= uri.getQueryParameter("page");
                RefreshDataTask refreshDataTask = new RefreshDataTask();
                refreshDataTask.execute();
                ShowDesc = true;
                String pageCountFormat = this.getResources().getString(R.string.imagepagecount);
                // The label starts at page 1 out of the "page" parameter until onPageSelected
                // updates it.
                String pageText = String.format(pageCountFormat, "1", pageCount);
                textview_page.setText(pageText);

            } else {
                mAdapter = new ImageBrowserAdapter();
                mAdapter.SetDataSource(data_list, handler, tv_title, textview_desc);

                mSvpPager.setAdapter(mAdapter);
                if (url.contains("editorFiles")) {
                    List<ObjectImageUrl> photos = new ArrayList<>();
                    ObjectImageUrl objectImageUrl = new ObjectImageUrl();
                    objectImageUrl.setPath(url.replace("lky://", AppModel.app_url_profix + "/"));
                    objectImageUrl.setName("");
                    photos.add(objectImageUrl);
                    mAdapter.SetDataSource(photos, handler, tv_title, textview_desc);
                    mAdapter.notifyDataSetChanged();
                    String pageCountFormat = this.getResources().getString(R.string.imagepagecount);
                    String pageText = String.format(pageCountFormat, "1", "1");
                    textview_page.setText(pageText);
                    ShowDesc = false;

                } else {
                    List<ObjectImageUrl> photos = new ArrayList<>();
                    ObjectImageUrl objectImageUrl = new ObjectImageUrl();
                    objectImageUrl.setPath(url.replace("lky:/http://", "http://").replace("lky://", "http://"));
                    objectImageUrl.setName("");
                    photos.add(objectImageUrl);
                    mAdapter.SetDataSource(photos, handler, tv_title, textview_desc);
                    mAdapter.notifyDataSetChanged();
                    String pageCountFormat = this.getResources().getString(R.string.imagepagecount);
                    String pageText = String.format(pageCountFormat, "1", "1");
                    textview_page.setText(pageText);
                    ShowDesc = false;

                }
            }
            findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    savePhoto();
                }
            });

        }

    }

    /**
     * In paged mode the image on the current pager page is saved. Otherwise data_list is empty and
     * the intent URL is rewritten the same way as in onCreate.
     */
    private void savePhoto() {
        // In gallery mode, being on pager item 3 saves data_list.get(3). Otherwise the URL is
        // rewritten as in onCreate, and the result is stored back into url.
        if (data_list != null && data_list.size() > 0) {
            url = data_list.get(mSvpPager.getCurrentItem()).getPath();
        } else if (url.contains("editorFiles")) {
            url = url.replace("lky://", AppModel.app_url_profix + "/");
        } else {
            url = url.replace("lky:/http://", "http://").replace("lky://", "http://");
        }

        // Glide's blocking get() must not run on the main thread, so the download and copy happen
        // on the io scheduler. The toast is posted back on the main thread, and any failure ends
        // in the error toast.
        Flowable.just(url).observeOn(Schedulers.io()).map(new Function<String, Object>() {
            @Override
            public Object apply(@NonNull String s) throws Exception {

                File file = Glide.with(sbActivity.this).load(s)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
                FileUtil.createFileDir(FileUtil.getDefaultPath());
                // A timestamp file name keeps repeated saves from overwriting one another.
                File file1 = new File(FileUtil.getDefaultPath() + File.separator + System.currentTimeMillis() + ".jpg");

                FileUtil.copyFile(file, file1);
                ImgUtils.saveImageToGallery(sbActivity.this, file1);
                // The emitted value is the Glide cache file, and the success consumer ignores it.
                return file;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object file) throws Exception {
                CustomToast.showToast("图片已保存");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                CustomToast.showToast("图片失败");
            }
        });

    }

    /**
     * 初始化视图
     */
    protected void initViews() {
        relative_top = (RelativeLayout) findViewById(R.id.relative_top);
        relative_bottom = (RelativeLayout) findViewById(R.id.relative_bottom);
        tv_title = (TextView) findViewById(R.id.tv_title);
        textview_page = (TextView) findViewById(R.id.textview_page);
        textview_desc = (TextView) findViewById(R.id.textview_desc);
        relative_center = (RelativeLayout) findViewById(R.id.relative_center);
        mSvpPager = (ScrollViewPager) findViewById(R.id.imagebrowser_svp_pager);
        view_line = (View) findViewById(R.id.view_line);
        relative_center.setOnClickListener(this);

    }

    /**
     * 初始化事件监听
     */
    protected void initEvents() {
        findViewById(R.id.imageview_back).setOnClickListener(this);
        // Page selection drives the page label, the description display and loading of further
        // gallery images.
        mSvpPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }
    /**
     * Cleared once a fetch returns no usable image for the next page; after that no further loads
     * start.
     */
    private Boolean hasNestPage = true;
    /**
     * Number of gallery images loaded so far. RefreshDataTask sets it to 1 or 2, and each image
     * MoreDataTask adds raises it by one.
     */
    private Integer pageSize = 1;
    /**
     * True while a MoreDataTask is in flight, so selecting the last page again cannot start a
     * second load.
     */
    private Boolean runingMore = false;
    @Override
    public void onPageSelected(int arg0) {

        mPosition = arg0;
        Log.d("CCC", "当前位置" + String.valueOf(mPosition) + "1");
        // After the first load pageSize is 2, so selecting index 1 starts MoreDataTask(2), which
        // requests pages 3 and 4.
        if ((mPosition + 1 == pageSize) && hasNestPage && !runingMore) {
            MoreDataTask moreDataTask = new MoreDataTask(pageSize);
            moreDataTask.execute();
        }

        String pageCountFormat = this.getResources().getString(R.string.imagepagecount);
        // Index arg0 is zero-based, so the label shows arg0 + 1.
        String pageText = String.format(pageCountFormat, (arg0 + 1) + "", pageCount);
        textview_page.setText(pageText);

        // In gallery mode message 5 shows the description line when the image has one, and message
        // 6 hides it otherwise. Single-image mode always hides it.
        if (ShowDesc) {
            tv_title.setText(data_list.get(arg0).getName());
            if (data_list.get(arg0).getDescs() != null) {
                textview_desc.setText(data_list.get(arg0).getDescs());
                Message msg1 = new Message();
                msg1.what = 5;
                handler.sendMessage(msg1);
            } else {
                textview_desc.setText("");
                Message msg2 = new Message();
                msg2.what = 6;
                handler.sendMessage(msg2);
            }
        } else {
            textview_desc.setText("");
            Message msg2 = new Message();
            msg2.what = 6;
            handler.sendMessage(msg2);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.imageview_back:

                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    private String prodid, reportid;

    /**
     * Fetches the two pages after newpage, that is newpage+1 and newpage+2, and appends any usable
     * images to data_list.
     */
    private class MoreDataTask extends AsyncTask<Void, Void, String[]> {
        ObjectImageUrl shop_list1 = null;
        ObjectImageUrl shop_list2 = null;
        int newpage;
        public MoreDataTask(int page) {
            this.newpage=page;
            // Set in the constructor, which runs on the UI thread, so the flag is already on
            // before the next page-selected event can check it.
            runingMore=true;
        }

        @Override
        protected String[] doInBackground(Void... params) {
            try {
                Boolean isSendToServerBack = true;
                String response = AppController.GetImageURLResource(handler, (newpage+1)+"", prodid, reportid);
                String response2 = AppController.GetImageURLResource(handler, (newpage+2)+"", prodid, reportid);
                Log.d("CCC", "返回内容是:" + response);
                Log.d("CCC", "返回内容是:" + response2);
                // A reply equal to "100012" is not parsed and counts as no image for that page.
                if (!response.equals("100012")) {
                    shop_list1 = (ObjectImageUrl) Factory.CreateInstance(AppController.ServerAPI.GetImageUrl, response);
                }
                if (!response2.equals("100012")) {
                    shop_list2 = (ObjectImageUrl) Factory.CreateInstance(AppController.ServerAPI.GetImageUrl, response2);
                }

                // The shared list is cleared first so onPostExecute appends only this run's
                // images; on an exception it is left empty.
                AppModel.MyImageUrlList.clear();
                // An image counts only with status "0" and a non-null path. The second page is
                // taken only if the first succeeded, and any miss ends paging.
                if (shop_list1!=null&&shop_list1.status.equals("0") && shop_list1.getPath() != null) {
                    pageSize++;
                    AppModel.MyImageUrlList.add(shop_list1);
                    if (shop_list2!=null&&shop_list2.status.equals("0") && shop_list2.getPath() != null) {
                        AppModel.MyImageUrlList.add(shop_list2);
                        pageSize++;
                    } else {
                        hasNestPage = false;
                    }

                } else {
                    hasNestPage = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppModel.MyImageUrlList.clear();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {

            if (AppModel.MyImageUrlList != null) {
                // New images go after the existing ones, so positions already shown keep their
                // index.
                data_list.addAll(AppModel.MyImageUrlList);
                mAdapter.notifyDataSetChanged();
            }
            // Cleared only after the images are appended, which lets the next load compare against
            // the updated pageSize.
            runingMore=false;
            super.onPostExecute(result);

        }
    }

    /**
     * Loads gallery pages 1 and 2 and installs the pager adapter; paged mode has no adapter until
     * this finishes.
     */
    private class RefreshDataTask extends AsyncTask<Void, Void, String[]> {
        ObjectImageUrl shop_list1 = null;
        ObjectImageUrl shop_list2 = null;
        @Override
        protected String[] doInBackground(Void... params) {
            try {
                String response = AppController.GetImageURLResource(handler, 1+"", prodid, reportid);
                String response2 = AppController.GetImageURLResource(handler, 2+"", prodid, reportid);
                Log.d("CCC", "返回内容是:" + response);
                Log.d("CCC", "返回内容是:" + response2);
                if (!response.equals("100012")) {
                    shop_list1 = (ObjectImageUrl) Factory.CreateInstance(AppController.ServerAPI.GetImageUrl, response);
                }
                if (!response2.equals("100012")) {
                    shop_list2 = (ObjectImageUrl) Factory.CreateInstance(AppController.ServerAPI.GetImageUrl, response2);
                }

                AppModel.MyImageUrlList.clear();
                // If page 1 is unusable, nothing is added and pageSize keeps its previous value.
                if (shop_list1!=null&&shop_list1.status.equals("0") && shop_list1.getPath() != null) {
                    pageSize=1;
                    AppModel.MyImageUrlList.add(shop_list1);
                    if (shop_list2!=null&&shop_list2.status.equals("0") && shop_list2.getPath() != null) {
                         pageSize=2;
                        AppModel.MyImageUrlList.add(shop_list2);

                    } else {
                        hasNestPage = false;
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                AppModel.MyImageUrlList.clear();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String[] result) {

            data_list.addAll(AppModel.MyImageUrlList);
            // A fresh adapter over data_list is set here because gallery mode skipped adapter
            // creation in onCreate.
            mAdapter = new ImageBrowserAdapter();
            mAdapter.SetDataSource(data_list, handler, tv_title, textview_desc);
            mSvpPager.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // The first image's name becomes the title, because onPageSelected does not fire for
            // the initial page.
            if (data_list!=null&&data_list.size()>0&&data_list.get(0).getName() != null) {
                tv_title.setText(data_list.get(0).getName());
            }
            super.onPostExecute(result);

        }
    }


}
