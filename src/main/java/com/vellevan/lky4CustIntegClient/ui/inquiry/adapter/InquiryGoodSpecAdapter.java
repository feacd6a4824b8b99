/*
 * Renders each SpecBean row as a FlowLayout of tappable tags, one for each ProductSpecBean option.
 * Tapping an inactive tag makes it the only checked option of that SpecBean. It also records its
 * index in InquiryGoodsSpecDialog.checked, rebinds all rows and notifies the ChangeSpec listener.
 * Tag appearance is rebuilt from each option's checked flag on every bind.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nex3z.flowlayout.FlowLayout;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.inquiry.model.ProductSpecBean;
import com.vellevan.lky4CustIntegClient.ui.inquiry.model.SpecBean;
import com.vellevan.lky4CustIntegClient.ui.inquiry.view.InquiryGoodsSpecDialog;
import com.vellevan.lky4CustIntegClient.widgets.AddViewHolder;

import java.util.List;

/**
 *规格型号
 */
public class InquiryGoodSpecAdapter extends BaseQuickAdapter<SpecBean, BaseViewHolder> {
    /**
     * Must be set before any tag is tapped, because onClick calls it directly.
     */
    private ChangeSpec listerner;

    public void setChangeListerner(ChangeSpec listerner) {
        this.listerner = listerner;
    }

    public InquiryGoodSpecAdapter(@Nullable List<SpecBean> data) {
        super(R.layout.item_inquiry_goods_spec, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SpecBean item) {
        final FlowLayout fbl_tag = (FlowLayout) helper.getView(R.id.fl_spec_tag);
        // Rows are recycled, so previously added tags are removed first; otherwise tags would pile
        // up on every rebind.
        fbl_tag.removeAllViews();
        if (item.getDatas() != null && item.getDatas().size() > 0) {
            for (int i = 0; i < item.getDatas().size(); i++) {
                final AddViewHolder addViewHolder = new AddViewHolder(mContext, R.layout.view_goods_spec_tv);
                final TextView tv_tag = (TextView) addViewHolder.getView(R.id.tv_tag);
                tv_tag.setText(item.getDatas().get(i).getProductModelName());
                // Activated state and text colour both mirror the option's checked flag.
                if (item.getDatas().get(i).isChecked()) {
                    tv_tag.setActivated(true);
                    tv_tag.setTextColor(mContext.getResources().getColorStateList(R.color.white));
                } else {
                    tv_tag.setActivated(false);
                    tv_tag.setTextColor(mContext.getResources().getColorStateList(R.color.color_black_333333));
                }
                final int finalI = i;
                tv_tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tag that is already active does nothing.
                        if (!tv_tag.isActivated()) {
                            tv_tag.setActivated(true);
                            // Clears every option before checking the tapped one. Example: with
                            // options A, B, C and A checked, tapping C sets all three false, then
                            // C true.
                            initCheck(item);
                            // Stores the tapped index in a static field shared across the whole
                            // app.
                            InquiryGoodsSpecDialog.checked = finalI;
                            item.getDatas().get(finalI).setChecked(true);
                            // Rebinding is what deactivates the previously checked tag's view.
                            notifyDataSetChanged();
                            listerner.changeOnclickListerner();
                        }
                    }
                });
                fbl_tag.addView(addViewHolder.getCustomView());
            }
        }
    }

    /**
     * Expects getDatas() to be non-null, since it iterates it directly.
     */
    public void initCheck(SpecBean item) {
        for (ProductSpecBean bean : item.getDatas()) {
            bean.setChecked(false);
        }
    }

    public interface ChangeSpec {
        void changeOnclickListerner();
    }
}
