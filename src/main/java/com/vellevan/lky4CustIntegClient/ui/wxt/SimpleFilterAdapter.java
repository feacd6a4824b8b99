/*
 * Draws each (code, label) pair as a text cell. The cell whose code equals indexCode gets the
 * selected background and all others get the gray one. setIndexCode does not redraw, so callers
 * must refresh the adapter themselves after changing the selection.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.support.annotation.Nullable;
import android.util.Pair;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Objects;
import com.vellevan.lky4CustIntegClient.R;

import java.util.List;

public class SimpleFilterAdapter extends BaseQuickAdapter<Pair<Integer, String>,BaseViewHolder> {

    /**
     * A value that matches no row's code leaves every cell gray.
     */
    private int indexCode = 0;

    public SimpleFilterAdapter(@Nullable List<Pair<Integer,String>> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Pair<Integer, String> item) {
        helper.setText(R.id.tv_address,item.second);
        // Objects.equal compares the boxed Integer with the autoboxed indexCode by value, so large
        // codes match too, not only cached small ones.
        helper.setBackgroundRes(R.id.tv_address, Objects.equal(item.first,indexCode) ?
                R.drawable.shap_bg_address_select : R.drawable.shape_address_rect_gray);
    }

    public void setIndexCode(int indexCode) {
        this.indexCode = indexCode;
    }

    public int getIndexCode() {
        return indexCode;
    }
}
