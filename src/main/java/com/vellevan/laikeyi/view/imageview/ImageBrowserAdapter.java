package com.vellevan.laikeyi.view.imageview;

import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevan.model.ObjectImageUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the picture browser: one picture a page, fitted to the screen. A tap on a picture
 * sends message 4 to the screen's handler, which shows or hides its title and bottom bars.
 */
public class ImageBrowserAdapter extends PagerAdapter {

    /** Message to the screen: show or hide the bars. */
    private static final int MSG_TOGGLE_BARS = 4;

    private final List<ObjectImageUrl> mData = new ArrayList<>();
    private Handler mHandler;
    private TextView mTitle;
    private TextView mDesc;

    public void SetDataSource(List<ObjectImageUrl> data, Handler handler, TextView title, TextView desc) {
        mHandler = handler;
        mTitle = title;
        mDesc = desc;
        updateDataSource(data);
    }

    public void updateDataSource(List<ObjectImageUrl> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(MSG_TOGGLE_BARS);
                }
            }
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(container.getContext()).load(mData.get(position).getPath()).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // pages are rebuilt on notifyDataSetChanged, so added pictures show at once
        return POSITION_NONE;
    }
}
