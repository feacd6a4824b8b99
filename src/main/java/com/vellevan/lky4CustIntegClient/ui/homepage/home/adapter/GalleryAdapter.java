/*
 * ViewPager adapter that shows live list entries as pages. instantiateItem inflates a new view for
 * each page, adds it to the container and returns it as its own key; isViewFromObject matches that
 * key by identity, and destroyItem removes it. The entry's status picks the icon and the contents
 * of the time row. Page clicks go to the listener given through setListener.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.LiveListEntity;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class GalleryAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied. getCount reads its size each time, so the caller must call
     * notifyDataSetChanged after changing it, and the list must not be null.
     */
    private List<LiveListEntity> mData;
    private Context context;

    public GalleryAdapter(List<LiveListEntity> data, Context context) {
        this.mData = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override

    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LiveListEntity videoBean = mData.get(position);
        View view = View.inflate(context, R.layout.item_home_live, null);
        ImageView imageView = view.findViewById(R.id.iv_live_img);
        GlideUtil.loadImageView(context, UrlUtil.getImageUrl(videoBean.getPhysicalPath()), imageView);
        TextView textLiveTitle = view.findViewById(R.id.tv_live_name);
        TextView tv_desc = view.findViewById(R.id.tv_desc);
        TextView textStartTime = view.findViewById(R.id.tv_live_start_time);
        ImageView imageStatus = view.findViewById(R.id.iv_status);
        TextView tv_pay_type = view.findViewById(R.id.tv_pay_type);

        textLiveTitle.setText(videoBean.getVideoName());
        // INVISIBLE rather than GONE keeps the label's space when there is no charge text.
        tv_pay_type.setVisibility(TextUtils.isEmpty(videoBean.getChargeDesc()) ? View.INVISIBLE : View.VISIBLE);
        tv_pay_type.setText(videoBean.getChargeDesc());
        // Charged entries get the pay background with dark text; free entries get the free
        // background with white text.
        tv_pay_type.setBackgroundResource(videoBean.getIsCharge() ? R.drawable.shape_live_pay : R.drawable.shape_live_free);
        tv_pay_type.setTextColor(videoBean.getIsCharge() ? context.getResources().getColor(R.color.textcolor_333333) :
                context.getResources().getColor(R.color.white));
        //1预告2直播4回放
        switch (videoBean.getStatus()) {
            // For a preview the start time is filled in but kept invisible. The drawable needs
            // bounds set, here its minimum size, before setCompoundDrawables will draw it.
            case 1:
                imageStatus.setImageResource(R.drawable.icon_yugao);
                textStartTime.setText(videoBean.getStartTime());
                textStartTime.setVisibility(View.INVISIBLE);
                Drawable drawable1 = MyApplication.getContext().getResources().getDrawable(R.drawable.icon_live_start_time);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                textStartTime.setCompoundDrawables(drawable1, null, null, null);
                break;
            // During a live broadcast the time row is removed from the layout entirely.
            case 2:
                imageStatus.setImageResource(R.drawable.icon_live);
                textStartTime.setVisibility(View.GONE);
                break;
            // For a replay the time row shows the duration instead of the start time.
            case 4:
                imageStatus.setImageResource(R.drawable.icon_huifang);
                textStartTime.setVisibility(View.VISIBLE);
                textStartTime.setText(videoBean.getDuration());
                break;
            // Any other status leaves the icon and time row as the layout defines them.
            default:
                break;
        }
        // For a preview the description is the live time label plus the start time. Otherwise a
        // watch count prefix is added only when it is non-zero, for example 35 gives "35人次观看 | "
        // followed by the start time. A null start time becomes empty.
        StringBuilder stringBuilder = new StringBuilder();
        if (1 == videoBean.getStatus()) {
            stringBuilder.append("直播时间：");
        } else {
            if (videoBean.getWatchNumber() != 0) {
                stringBuilder.append(videoBean.getWatchNumber()).append("人次观看").append(" | ");
            }
        }
        stringBuilder.append(Strings.nullToEmpty(videoBean.getStartTime()));
        tv_desc.setText(stringBuilder.toString());

        container.addView(view);
        view.setTag(position);
        // The listener field is read when the click happens, so setListener must have been called
        // before any page is tapped.
        view.setOnClickListener(view1 -> listener.onClick(position));

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The default returns POSITION_UNCHANGED, so notifyDataSetChanged does not rebuild pages
        // that already exist.
        return super.getItemPosition(object);
    }

    private OnClickListener listener;

    public interface OnClickListener {
        void onClick(int position);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
