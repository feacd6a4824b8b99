/*
 * Binds ButtonBean items into a multi-type list, choosing a vertical or a horizontal item layout
 * from each bean's item type. Both layouts must contain tv_btn_name and iv_home_btn, because
 * convert fills them the same way whichever layout is used.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.ButtonBean;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class AdapterHomeBtn extends BaseMultiItemQuickAdapter<ButtonBean, BaseViewHolder> {


    public AdapterHomeBtn(@Nullable List<ButtonBean> data) {
        super(data);
        // Each bean's item type selects one of these two layouts. A type not registered here has
        // no layout.
        addItemType(ButtonBean.ITEM_TYPE_VERTICAL, R.layout.item_home_btn);
        addItemType(ButtonBean.ITEM_TYPE_HORIZONTAL, R.layout.item_home_btn_horizontal);
    }

    @Override
    protected void convert(BaseViewHolder helper, ButtonBean item) {
        helper.setText(R.id.tv_btn_name, item.getTitle());
        // The image path is turned into a full URL by UrlUtil and loaded as a circle that also
        // accepts GIFs.
        GlideUtil.loadCircleImageViewWithGif(MyApplication.getContext(), UrlUtil.getImageUrl(item.getInfo_img_url()), (ImageView)(helper.getView(R.id.iv_home_btn)));
    }
}
