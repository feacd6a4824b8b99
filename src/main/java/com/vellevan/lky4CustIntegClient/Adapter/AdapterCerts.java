/*
 * A sectioned adapter for certificate images: header rows from list_item_certs_header show the
 * section's header text, and item rows from list_item_cert load the thumbnail of an
 * ObjectCert.ImageListBean with Glide. Item images are centre-cropped, with a colour placeholder
 * shown while they load.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.CertsSection;
import com.vellevan.lky4CustIntegClient.entity.ObjectCert;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterCerts  extends BaseSectionQuickAdapter<CertsSection, BaseViewHolder> {


   public AdapterCerts(List<CertsSection> data) {
        super(R.layout.list_item_cert, R.layout.list_item_certs_header,data);
    }

    @Override
    protected void convertHead(BaseViewHolder holder, CertsSection certsSection) {
        // header is the section title text that the CertsSection entity carries.
        holder.setText(R.id.tv_certs_header,certsSection.header);
    }

    @Override
    protected void convert(BaseViewHolder holder, CertsSection certsSection) {
        ObjectCert.ImageListBean data = certsSection.t;
        // The thumbnail URL comes from UrlUtil.getImageUrl; Glide is bound to the application
        // context, so loads are tied to the app's lifecycle, not to an activity's.
        Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(data.getThumbImg()))
                .centerCrop()
                .placeholder(R.color.home_project_zhenshu)
                .into((ImageView) holder.getView(R.id.iv_cert));
    }
}
