/*
 * Binds certificate group cards with the group title, a fit-centred image and a count badge. The
 * Glide request for the image also hands the same resolved URL and image view to
 * GlideRequestListener.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.GlideRequestListener;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.model.ObjectCertsGroups;

import java.util.List;

/**
 * 列表的适配器
 */

public class AdapterListCertificateGroups extends BaseQuickAdapter<ObjectCertsGroups, BaseViewHolder> {

    public AdapterListCertificateGroups(List<ObjectCertsGroups> data) {
        super(R.layout.item_certificate_lv, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ObjectCertsGroups certsGroups) {
        baseViewHolder.setText(R.id.text_certificate_name, certsGroups.getTitle());
        Glide.with(MyApplication.getContext())
                .load(UrlUtil.getImageUrl(certsGroups.getUrl()))
                .fitCenter()
                .listener(GlideRequestListener.getListenner(UrlUtil.getImageUrl(certsGroups.getUrl()),(ImageView) baseViewHolder.getView(R.id.iv_certificate)))
                .into((ImageView) baseViewHolder.getView(R.id.iv_certificate));
        TextView tv_certNumber = baseViewHolder.getView(R.id.tv_certNumber);
        // The badge appears only for groups with more than one certificate and caps at 99+: 1
        // hides it, 42 shows 42 and 150 shows 99+. The GONE branch stops a recycled card from
        // keeping an old badge.
        if (certsGroups.getTotal() > 1) {
            tv_certNumber.setVisibility(View.VISIBLE);
            if (certsGroups.getTotal() > 99) {
                tv_certNumber.setText("99+");
            } else {
                tv_certNumber.setText("" + certsGroups.getTotal());
            }
        } else {
            tv_certNumber.setVisibility(View.GONE);
        }
    }


}
