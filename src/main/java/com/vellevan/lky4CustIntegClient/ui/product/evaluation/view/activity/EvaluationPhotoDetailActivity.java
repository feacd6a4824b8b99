/*
 * Shows a comment's photos in a full-screen pager. onCreate reads the CommentProduct, the start
 * position and the addition flag from the intent. It builds the list of image URLs from either the
 * additional or the original photo list and shows the matching comment text. Tapping a photo or a
 * pager item shows or hides the top bar and the comment area together, and each page change
 * updates the "n of total" title. Saving downloads the current image with Glide on an io thread,
 * copies it to a new file and adds it to the gallery on the main thread. Two links open the detail
 * screen, and one of them asks it to scroll to the comments.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.ui.adapter.PhotoDetailAdapter;
import cn.finalteam.rxgalleryfinal.ui.widget.ClickableViewPager;
import cn.finalteam.rxgalleryfinal.utils.ImgUtils;
import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.vellevan.commonlib.utils.FileUtil;
import com.vellevan.commonlib.utils.NetworkUtils;
import com.vellevan.commonlib.utils.ToastUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class EvaluationPhotoDetailActivity extends AppCompatActivity implements ClickableViewPager.OnItemClickListener,ViewPager.OnPageChangeListener {
    /**
     * Image URLs in pager order. The list is built once in onCreate, so a pager index is also an
     * index here.
     */
    private ArrayList<String> photos;
    private int position;
    private ClickableViewPager mViewPager;
    private RelativeLayout mRlTopBar;
    private PhotoDetailAdapter mMediaPreviewAdapter;
    private TextView tvTitle;
    private CommentProduct product;
    /**
     * When true, the additional photos and the additional comment text are shown instead of the
     * original ones.
     */
    private boolean addition;
    /**
     * These three fields are filled by ButterKnife.bind; the other views are looked up with
     * findViewById.
     */
    @BindView(R.id.evaluation_content)
    TextView evaluationContent;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.comment_area)
    RelativeLayout commentArea;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_photo_detail);
        // bind must follow setContentView so the views exist, and it must come before
        // evaluationContent is used below.
        ButterKnife.bind(this);
        setTheme();
        // The CommentProduct extra is required: product is dereferenced below with no null check.
        product = (CommentProduct) getIntent().getSerializableExtra("CommentProduct");
        // Without a position extra the pager opens on the first photo.
        position = getIntent().getIntExtra("position", 0);
        addition = getIntent().getBooleanExtra("addition", false);
        mViewPager = (ClickableViewPager) findViewById(R.id.view_pager);
        mRlTopBar = (RelativeLayout) findViewById(R.id.rl_top_bar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePhoto();
            }
        });
        photos = new ArrayList<>();
        // A null photo list leaves photos empty, but the comment text is still set.
        if(addition){
            List<CommentProduct.PhotoListBean> photoList = product.getAddPhotoList();
            if(photoList!=null) {
                for (CommentProduct.PhotoListBean photoListBean : photoList) {
                    photos.add(UrlUtil.getImageUrl(photoListBean.getPictrue()));
                }
            }
            evaluationContent.setText(product.getAddtionalComment());
        }else {
            List<CommentProduct.PhotoListBean> photoList = product.getPhotoList();
            if(photoList!=null){
                for (CommentProduct.PhotoListBean photoListBean : photoList) {
                    photos.add(UrlUtil.getImageUrl(photoListBean.getPictrue()));
                }
            }
            evaluationContent.setText(product.getComment());
        }
        mMediaPreviewAdapter = new PhotoDetailAdapter(this, photos);
        // A photo tap flips both views at once. isShown decides the direction, and it is true only
        // when the bar and all its ancestors are visible.
        mMediaPreviewAdapter.setOnTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (mRlTopBar.isShown()) {
                    mRlTopBar.setVisibility(View.GONE);
                    commentArea.setVisibility(View.GONE);
                } else {
                    mRlTopBar.setVisibility(View.VISIBLE);
                    commentArea.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onOutsidePhotoTap() {

            }
        });
        mViewPager.setAdapter(mMediaPreviewAdapter);
        mViewPager.setOnItemClickListener(this);
        mViewPager.setOnPageChangeListener(this);
        // The current item is set after the adapter, so the requested page exists when it is
        // selected.
        mViewPager.setCurrentItem(position);
        // The page number is 1-based. For example, position 2 with 5 photos passes 3 and 5 into
        // the gallery_page_title format.
        tvTitle.setText(getString(R.string.gallery_page_title, (position + 1), photos.size()));
        // The reply count is turned into text by concatenation, because an int passed to setText
        // would be read as a string resource id.
        tvNum.setText(product.getReplyNum() + "");
    }

    private void savePhoto() {
        try {
            if (photos != null) {
                // The URL is taken from the page being shown. On an empty list get throws, and the
                // outer catch shows the failure toast.
                String url = photos.get(mViewPager.getCurrentItem());
                if(NetworkUtils.isConnected(this)){
                    // The first observeOn moves the download and copy in map onto an io thread,
                    // and the second moves delivery back to the main thread for the toasts.
                    Observable.just(url)
                            .observeOn(Schedulers.io())
                            .map(new Function<String, File>() {
                                @Override
                                public File apply(@NonNull String s) throws Exception {
                                    // downloadOnly(...).get() blocks until Glide has the
                                    // original-size image as a file, which is why it runs on the
                                    // io thread.
                                    File file = Glide.with(getApplicationContext())
                                            .load(s)
                                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                            .get();
                                    // The extension is the text after the last dot of the last path
                                    // segment, so "a/b.jpg?x=1" gives "jpg". With no dot there it is empty.
                                    String name = s.split("[?#]")[0];
                                    String[] strings = name.substring(name.lastIndexOf('/') + 1).split("\\.");
                                    File f = new File(FileUtil.getPicName(strings.length > 1 ? strings[strings.length - 1] : ""));
                                    // The copy, not Glide's downloaded file, is returned and then
                                    // added to the gallery in onNext.
                                    FileUtil.copyFile(file, f);
                                    return f;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<File>() {
                                @Override
                                public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@io.reactivex.annotations.NonNull File file) {
                                    // The boolean result of adding the file to the gallery chooses
                                    // between the success toast and the failure toast.
                                    if (ImgUtils.saveImageToGallery(EvaluationPhotoDetailActivity.this, file)) {
                                        Toast.makeText(EvaluationPhotoDetailActivity.this, "图片已保存", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(EvaluationPhotoDetailActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                                    Toast.makeText(EvaluationPhotoDetailActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }else {
                    // Without a network connection no download is started; only a toast is shown.
                    ToastUtils.showToast(EvaluationPhotoDetailActivity.this,getString(R.string.internet_no_connect));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(EvaluationPhotoDetailActivity.this,"图片保存失败");
        }
    }

    protected void setTheme() {
        // Resolves the theme's gallery status bar colour and falls back to the default widget
        // colour when the attribute is not set.
        int statusBarColor = ThemeUtils
                .resolveColor(this, R.attr.gallery_color_statusbar,R.color.gallery_default_ucrop_color_widget);
        ThemeUtils.setStatusBarColor(statusBarColor, getWindow());
    }

    @Override
    public void onItemClick(int position) {
        if (mRlTopBar.isShown()) {
            mRlTopBar.setVisibility(View.GONE);
            commentArea.setVisibility(View.GONE);
        } else {
            mRlTopBar.setVisibility(View.VISIBLE);
            commentArea.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        tvTitle.setText(getString(R.string.gallery_page_title, (position + 1), photos.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.tv_detail)
    void goDetail(){
        // Opens the full evaluation screen with the same CommentProduct this screen received.
        Intent intent = new Intent(this,EvaluationDetailActivity.class);
        intent.putExtra("CommentProduct",product);
        startActivity(intent);
    }

    @OnClick(R.id.tv_num)
    void goDetailComment(){
        Intent intent = new Intent(this,EvaluationDetailActivity.class);
        intent.putExtra("CommentProduct",product);
        // The extra scroll_comment asks the detail screen to scroll to the comment section.
        intent.putExtra("scroll_comment",true);
        startActivity(intent);
    }
}
