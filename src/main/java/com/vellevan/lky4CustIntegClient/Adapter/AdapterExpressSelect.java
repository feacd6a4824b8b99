/*
 * Lists courier companies by name and highlights the single row whose id matches the id given to
 * the constructor, painting it category_unselect while all other rows are white. The selection is
 * fixed when the adapter is created, and this class gives no way to change it.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.Express;

import java.util.List;

/**
 * 物流公司列表
 */

public class AdapterExpressSelect extends BaseQuickAdapter<Express, BaseViewHolder> {

    /**
     * The courier id to highlight, compared against each Express item's getExpressNameId.
     */
    private int selectId;

    public AdapterExpressSelect(@Nullable List<Express> data, int id) {
        super(R.layout.list_logistics, data);

        selectId = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, Express item) {
        helper.setText(R.id.tv_express_name, item.getExpressName());
        View view = helper.getView(R.id.layout_root);
        // Both branches set a background, so a recycled row never keeps an earlier highlight.
        if (item.getExpressNameId() == selectId) {
            view.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.category_unselect));
        } else {
            view.setBackgroundColor(MyApplication.getContext().getResources().getColor(R.color.white));
        }
    }
}
