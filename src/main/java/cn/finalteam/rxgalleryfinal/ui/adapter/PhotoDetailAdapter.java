/*
 * Builds the pages of the photo viewer pager, one zoomable PhotoView per image path or URL, loaded
 * through Glide with a placeholder and an error image.
 */
package cn.finalteam.rxgalleryfinal.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.rxgalleryfinal.R;

import com.bumptech.glide.Glide;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoDetailAdapter extends RecyclingPagerAdapter {
    private PhotoViewAttacher.OnPhotoTapListener listener;
    private Context mContext;

    private final List<String> mMediaList;

    public PhotoDetailAdapter(Context context, List<String> list) {
        mContext = context;
        mMediaList = list;
    }

    public void setOnTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        // The recycling base class passes back an earlier page view when one is free, so inflation
        // happens only when none is available.
        if (convertView == null) {
            convertView = View.inflate(container.getContext(), R.layout.gallery_media_image_preview_item, null);
        }
        PhotoView ivImage = (PhotoView) convertView.findViewById(R.id.iv_media_image);
        // The application context lets the load outlive the activity's own context.
        Glide.with(mContext.getApplicationContext()).load(mMediaList.get(position)).fitCenter().placeholder(R.drawable.loading_img_big)
                .error(R.drawable.no_image_homepage).into(ivImage);
        // The listener is attached only when a page is bound, so it must be set before the adapter
        // goes into the pager.
        if (listener != null) {
            ivImage.setOnPhotoTapListener(listener);
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return mMediaList.size();
    }

}
