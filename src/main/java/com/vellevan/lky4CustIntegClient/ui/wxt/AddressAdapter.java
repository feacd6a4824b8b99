/*
 * Lists area names and gives the row whose id equals the stored address code the selected
 * background, while all other rows get the gray background.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.wxt.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean.AreaListBean, BaseViewHolder> {
    /**
     * Starts at 0, so no row is highlighted unless an area's id is 0.
     */
    private int addressCode=0;

    public AddressAdapter(@Nullable List<AddressBean.AreaListBean> areaListBeanList) {
        super(R.layout.item_address, areaListBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.AreaListBean item) {
        helper.setText(R.id.tv_address, item.getName());
        if(item.getId() != addressCode) {
            helper.setBackgroundRes(R.id.tv_address, R.drawable.shape_address_rect_gray);
        }else {
            helper.setBackgroundRes(R.id.tv_address, R.drawable.shap_bg_address_select);
        }
    }


    /**
     * Only stores the code. Rows show the new highlight once they are bound again, for example
     * after a data-set change notification.
     */
    public void setAddressCode(int addressCode) {
        this.addressCode = addressCode;
    }
}
