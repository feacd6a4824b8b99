/*
 * Binds each official message to a row of item_list_official_msg, showing its formatted creation
 * date, title and content. It registers the detail label as a child click target, so taps on it
 * reach the hosting screen's item-child listener.
 */
package com.vellevan.lky4CustIntegClient.ui.notification.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.notification.model.OfficialMsgBean;
import com.vellevan.lky4CustIntegClient.util.DateUtil;

import java.util.List;

public class OfficialMsgAdapter extends BaseQuickAdapter<OfficialMsgBean, BaseViewHolder> {

    public OfficialMsgAdapter(@Nullable List<OfficialMsgBean> data) {
        super(R.layout.item_list_official_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficialMsgBean item) {

        // Without this registration the activity's OnItemChildClickListener never fires for
        // tv_detail.
        helper.addOnClickListener(R.id.tv_detail);

        helper.setText(R.id.tv_date, DateUtil.getDetailTime(item.getCreate_date()))
                .setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_describle, item.getContent());

    }

}
