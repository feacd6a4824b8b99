/*
 * Binds each nearby user into an item_community_near_user row: avatar, name, occupation, distance,
 * an expert icon and a follow button. Taps on the follow button and the avatar are registered as
 * child clicks, so the hosting screen's item-child listener handles them.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityUserBean;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.RoundedImageView;

import java.util.List;

public class CommunityNearUserAdapter extends BaseQuickAdapter<CommunityUserBean, BaseViewHolder> {


    public CommunityNearUserAdapter(@Nullable List<CommunityUserBean> data) {
        super(R.layout.item_community_near_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityUserBean item) {
        helper.addOnClickListener(R.id.tv_focus);
        helper.addOnClickListener(R.id.iv_header);
        //显示用户头像
        GlideUtil.loadImageViewErr(mContext, UrlUtil.getImageUrl(item.getUserImage()), (RoundedImageView) helper.getView(R.id.iv_header), R.drawable.head_normal);

        //显示用户名
        helper.setText(R.id.tv_name, item.getUserName());

        //显示用户职位
        helper.setText(R.id.tv_position, item.getUserOccupation());

        //显示是否关注
        TextView tvFocus = helper.getView(R.id.tv_focus);
        // A non-empty value other than "0" counts as already followed: the button is disabled and
        // shows the followed label. A value of "0", empty or null enables it with the add-follow
        // label. Both branches set both properties because holders are reused.
        if (!TextUtils.isEmpty(item.getIsFans()) && !item.getIsFans().equalsIgnoreCase("0")) {
            tvFocus.setEnabled(false);
            tvFocus.setText("已关注");
        } else {
            tvFocus.setEnabled(true);
            tvFocus.setText("+ 关注");
        }

        //显示距离
        helper.setText(R.id.tv_distance, "距您" + item.getDistance());

        // Here the identity type is a String, so "3" is compared as text; null or empty hides the
        // icon.
        if (!TextUtils.isEmpty(item.getUserIdentTy()) && item.getUserIdentTy().equalsIgnoreCase("3")) {
            helper.setVisible(R.id.iv_expert, true);
        } else {
            helper.setVisible(R.id.iv_expert, false);
        }
    }
}
