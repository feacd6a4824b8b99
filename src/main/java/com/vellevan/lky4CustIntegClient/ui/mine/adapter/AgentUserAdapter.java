/*
 * Binds each AgentUserBean to an item_agent_user row with its real name and company name. It loads
 * the head image through GlideUtil from the path CommonUtils.getUserHeadPath builds, and passes
 * head_normal to loadImageViewErr.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.mine.bean.AgentUserBean;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;

import java.util.List;

public class AgentUserAdapter extends BaseQuickAdapter<AgentUserBean, BaseViewHolder> {

    public AgentUserAdapter(@Nullable List<AgentUserBean> data) {
        super(R.layout.item_agent_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentUserBean item) {
        helper.setText(R.id.tv_agent_name, item.getRealName())
                .setText(R.id.tv_agent_company, item.getCompanyName()).addOnClickListener(R.id.tv_agent_order);
        GlideUtil.loadImageViewErr(MyApplication.getContext(), CommonUtils.getUserHeadPath(item.getLogoUrl()), (ImageView) helper.getView(R.id.iv_head), R.drawable.head_normal);
    }
}
