/*
 * Shows a swipeable full-screen pager of image paths or URLs passed in the launch intent, with a
 * top bar holding a back button, a save button and a page counter. start packs the list and
 * starting index into extras, onCreate reads them back, builds the adapter, and onPageSelected
 * keeps the counter in step. Tapping a photo or a page shows or hides the top bar. Saving needs
 * write permission: either the save button or the permission callback calls savePhoto, which
 * downloads the current page through Glide on the io scheduler, copies it to a new picture file
 * and hands that file to the gallery on the main thread.
 */
package cn.finalteam.rxgalleryfinal.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.rxgalleryfinal.R;
import cn.finalteam.rxgalleryfinal.ui.adapter.PhotoDetailAdapter;
import cn.finalteam.rxgalleryfinal.ui.widget.ClickableViewPager;
import cn.finalteam.rxgalleryfinal.utils.ImgUtils;
import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;
import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.vellevan.commonlib.utils.FileUtil;
import com.vellevan.commonlib.utils.NetworkUtils;
import com.vellevan.commonlib.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoDetailActivity extends AppCompatActivity implements ClickableViewPager.OnItemClickListener, ViewPager.OnPageChangeListener {

    /**
     * Extra keys written by start and read back in onCreate, so both sides must use these same
     * constants.
     */
    private static final String PARAMS_PHOTO = "photos";
    private static final String PARAMS_POSITION = "position";

    private PhotoDetailAdapter mMediaPreviewAdapter;
    private ClickableViewPager mViewPager;
    private RelativeLayout mRlTopBar;
    private TextView tvTitle;
    /**
     * Starting page index, read once in onCreate; the position parameters of the listener methods
     * shadow this field.
     */
    private int position;
    /**
     * The same list object is handed to the adapter, so savePhoto indexes exactly the items the
     * pager shows.
     */
    private ArrayList<String> photos;

    public static void start(Context context, ArrayList<String> photos) {
        // Opens the viewer on the first photo.
        start(context, photos, 0);
    }

    public static void start(Context context, ArrayList<String> photos, int position) {
        Intent starter = new Intent(context, PhotoDetailActivity.class);
        starter.putStringArrayListExtra(PARAMS_PHOTO, photos);
        starter.putExtra(PARAMS_POSITION, position);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_detail);
        setTheme();
        photos = getIntent().getStringArrayListExtra(PARAMS_PHOTO);
        // A launch without a position extra starts at page 0.
        position = getIntent().getIntExtra(PARAMS_POSITION, 0);
        mViewPager = (ClickableViewPager) findViewById(R.id.view_pager);
        mRlTopBar = (RelativeLayout) findViewById(R.id.rl_top_bar);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });

        findViewById(R.id.tv_save).setOnClickListener(view -> {
            // Request code 10001 must match the check in onRequestPermissionsResult: with
            // permission already held the save runs now, otherwise the result callback retries it.
            if (PermissionCheckUtils.checkWriteExternalPermission(PhotoDetailActivity.this, "", 10001)) {
                savePhoto();
            }
        });
        mMediaPreviewAdapter = new PhotoDetailAdapter(this, photos);
        // Set before setAdapter, so the adapter can attach this listener to every page it builds.
        mMediaPreviewAdapter.setOnTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (mRlTopBar.isShown()) {
                    mRlTopBar.setVisibility(View.GONE);
                } else {
                    mRlTopBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onOutsidePhotoTap() {

            }
        });
        mViewPager.setAdapter(mMediaPreviewAdapter);
        mViewPager.setOnItemClickListener(this);
        mViewPager.setOnPageChangeListener(this);
        mViewPager.setCurrentItem(position);
        // The counter for the starting page is set here, and later pages update it in
        // onPageSelected; for example, position 2 of 5 photos formats the numbers 3 and 5.
        tvTitle.setText(getString(R.string.gallery_page_title, position + 1, photos.size()));
    }

    private void savePhoto() {

        try {
            if (photos != null) {
                // Uses the pager's current item rather than the starting position field, so the
                // page on screen is the one saved.
                String url = photos.get(mViewPager.getCurrentItem());
                // Without a connection nothing is downloaded and only a toast is shown.
                if (NetworkUtils.isConnected(PhotoDetailActivity.this)) {
                    // just emits on the calling thread, and observeOn moves the map step to the io
                    // scheduler, where the blocking Glide get() can wait for the download off the
                    // main thread.
                    Observable.just(url)
                            .observeOn(Schedulers.io())
                            .map(path -> {
                                File cachedFile = null;
                                cachedFile = Glide.with(PhotoDetailActivity.this)
                                        .load(path)
                                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                        .get();
                                // keep the original file extension from the url
                                String name = url.split("[?#]")[0];
                                name = name.substring(name.lastIndexOf('/') + 1);
                                String[] s = name.split("\\.");
                                // Example: "img/cat.png?x=1" gives the name "cat.png", which splits
                                // into ["cat", "png"], and "png" is used. With no dot in the last
                                // path segment, the extension is empty.
                                File galleryFile = new File(FileUtil.getPicName(s.length > 1 ? s[s.length - 1] : ""));

                                // The downloaded file sits in Glide's cache. The copy in galleryFile
                                // is the one handed to the gallery.
                                FileUtil.copyFile(cachedFile, galleryFile);

                                return galleryFile;
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<File>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull File file) {
                                    // Runs back on the main thread; the toast reports whatever
                                    // ImgUtils returns for the copied file.
                                    if (ImgUtils.saveImageToGallery(PhotoDetailActivity.this, file)) {
                                        Toast.makeText(PhotoDetailActivity.this, "图片已保存", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(PhotoDetailActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    // Any exception thrown inside map, from the download or the
                                    // file copy, arrives here instead of in the catch block below.
                                    Toast.makeText(PhotoDetailActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                } else {
                    ToastUtils.showToast(PhotoDetailActivity.this, getString(R.string.internet_no_connect));
                }
            }
        } catch (Exception e) {
            // Catches only failures raised while building and subscribing the chain, such as the
            // list lookup.
            e.printStackTrace();
            ToastUtils.showToast(PhotoDetailActivity.this, "图片保存失败");
        }


    }

    protected void setTheme() {
        // Reads the status bar color from the theme attribute, falling back to the default color
        // resource when the theme does not set it.
        int statusBarColor = ThemeUtils.resolveColor(this, R.attr.gallery_color_statusbar, R.color.gallery_default_ucrop_color_widget);
        ThemeUtils.setStatusBarColor(statusBarColor, getWindow());
    }

    @Override
    public void onItemClick(int position) {
        // Same toggle as the photo tap listener: a shown bar is hidden, a hidden one is shown.
        if (mRlTopBar.isShown()) {
            mRlTopBar.setVisibility(View.GONE);
        } else {
            mRlTopBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Converts the zero-based page index to a one-based counter over the list size.
        tvTitle.setText(getString(R.string.gallery_page_title, position + 1, photos.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions,
                                           @android.support.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, so its length is checked
        // before reading the first entry; any other outcome shows a toast asking the user to grant
        // permission.
        if (requestCode == 10001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //写文件
            savePhoto();
        } else {
            ToastUtils.showToast(this, "图片保存失败，请同意权限后重试");
        }
    }
}
