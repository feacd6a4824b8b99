/*
 * Shows an order's notes as chat-style rows. Role "B" appears on the right with the "我" label and
 * a right bubble, and any other role appears on the left under providerCompanyName with a left
 * bubble. Each branch sets all six side views, because BaseQuickAdapter reuses holders. Both sides
 * load the note's logo through UrlUtil, with head_normal shown on failure.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.OrderDetailEntity;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterOrderDetailNote extends BaseQuickAdapter<OrderDetailEntity.OrderNotesBean, BaseViewHolder> {
    /**
     * Read on every bind for left-side rows. It is null until the setter is called.
     */
    private String providerCompanyName;

    /**
     * Only rows bound after this call show the new name. Rows already on screen keep the old one
     * until they are rebound.
     */
    public void setProviderCompanyName(String providerCompanyName) {
        this.providerCompanyName = providerCompanyName;
    }

    public AdapterOrderDetailNote(@Nullable List<OrderDetailEntity.OrderNotesBean> data) {
        super(R.layout.list_item_order_detail_note, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailEntity.OrderNotesBean item) {
        // A null role throws. Every role other than "B" is drawn on the left.
        if (item.getRole().equals("B")) {
            helper.setVisible(R.id.tv_right, true)
                    .setVisible(R.id.tv_note_right, true)
                    .setVisible(R.id.iv_right, true)
                    .setVisible(R.id.tv_left, false)
                    .setVisible(R.id.tv_note_left, false)
                    .setVisible(R.id.iv_left, false)
                    .setText(R.id.tv_right, "我")
                    .setText(R.id.tv_note_right, item.getContent());

            helper.setBackgroundRes(R.id.tv_note_right, R.drawable.note_right);
            Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(item.getLogoUrl()))
                    .error(R.drawable.head_normal).into((ImageView) helper.getView(R.id.iv_right));
        }else{
            helper.setVisible(R.id.tv_right, false)
                    .setVisible(R.id.tv_note_right, false)
                    .setVisible(R.id.iv_right, false)
                    .setVisible(R.id.tv_left, true)
                    .setVisible(R.id.tv_note_left, true)
                    .setVisible(R.id.iv_left, true)
                    .setText(R.id.tv_left, providerCompanyName)
                    .setText(R.id.tv_note_left, item.getContent());

            helper.setBackgroundRes(R.id.tv_note_left, R.drawable.note_left);
            Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(item.getLogoUrl()))
                    .error(R.drawable.head_normal).into((ImageView) helper.getView(R.id.iv_left));
        }
    }
}
