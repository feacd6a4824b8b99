/*
 * Binds each device entry to a list row showing a preview image, a name and a description, with
 * fallback text when the name or description is empty, and registers the row container as the
 * child-click target that the list fragment uses to open details.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.watchdog.entry.Watchdog;

public class WatchdogAdapter extends BaseQuickAdapter<Watchdog, BaseViewHolder> {

    public WatchdogAdapter() {
        super(R.layout.item_watchdog);
    }

    @Override
    protected void convert(BaseViewHolder helper, Watchdog item) {
        GlideUtil.loadImageView(helper.itemView.getContext(), item.picUrl, (ImageView) helper.getView(R.id.iv_watchdog_preview));
        // Loads the snapshot only when the device is online and a fixed offline picture otherwise,
        // falls back to a no-cover picture on load errors, and center-crops the result into the
        // same preview view.
        Glide.with(helper.convertView.getContext())
                .load(item.isOnline()?item.picUrl:R.mipmap.bg_watchdog_offline)
                .error(R.mipmap.bg_watchdog_no_cover)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_watchdog_preview));
        helper.setText(R.id.iv_watchdog_title,TextUtils.isEmpty(item.deviceName)? "暂无名称":item.deviceName);
        helper.setText(R.id.tv_watch_desc,TextUtils.isEmpty(item.desc)? "暂无描述":item.desc);
        helper.addOnClickListener(R.id.cl_parent);
    }
}
