/*
 * Binds a list of users for a follow list. Each row shows name, occupation, distance, avatar, a
 * follow button, and an expert badge. Unfollowed users get a blue "关注" button registered as a
 * child click, and followed users get a grey "已关注" label. The type set by the host picks which
 * identification field decides the expert badge.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.util.CommonUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityFansBean;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.RoundImage;

import java.math.BigDecimal;
import java.util.List;

public class CommunityFansAdapter extends BaseQuickAdapter<CommunityFansBean, BaseViewHolder> {

    /**
     * The same list passed to the base adapter, read here only to decide which row hides its
     * divider.
     */
    private List<CommunityFansBean> data;
    private int type;

    /**
     * Set before binding. Type 2 reads getIdentificationType for the badge, and any other value
     * reads getUserIdentTy.
     */
    public void setType(int type) {
        this.type = type;
    }


    public CommunityFansAdapter(@Nullable List<CommunityFansBean> data) {
        super(R.layout.item_community_fans, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityFansBean item) {
        helper.setText(R.id.tv_username, item.getUserName())
                .setText(R.id.tv_position, item.getUserOccupation());

        try {
            // The distance string is parsed with BigDecimal. A null or non-numeric value throws,
            // and the exception is caught, so tv_distance is cleared for that row.
            helper.setText(R.id.tv_distance, CommonUtil.getDistance(new BigDecimal(item.getDistance())));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.tv_distance, "");
        }

        // Only unfollowed rows register the follow button as a child click. Followed rows get the
        // grey style and no new registration.
        if (item.getIsFollowed() == 1) {
            helper.setText(R.id.tv_follow, "已关注")
                    .setTextColor(R.id.tv_follow, UIUtils.getColor(R.color.color_999999))
                    .setBackgroundRes(R.id.tv_follow, R.drawable.shape_community_follow_f1f1f1_4px);
        } else {
            helper.setText(R.id.tv_follow, "关注")
                    .setTextColor(R.id.tv_follow, UIUtils.getColor(R.color.color_white))
                    .setBackgroundRes(R.id.tv_follow, R.drawable.shape_community_not_follow_1496e8_4px);
            helper.addOnClickListener(R.id.tv_follow);
        }
        // The divider is hidden only where the layout position equals data.size(). With 5 items, a
        // row at layout position 5 has no line, and rows at 0 to 4 keep it.
        helper.setVisible(R.id.view_line, helper.getLayoutPosition() != data.size());
        GlideUtil.loadImageViewErr(mContext, UrlUtil.getImageUrl(item.getUserImage()), (RoundImage) helper.getView(R.id.iv_head), R.drawable.head_normal);
        // The expert badge shows when the chosen identification field equals 3, and is hidden
        // otherwise.
        if (type == 2) {
            helper.setVisible(R.id.iv_expert, item.getIdentificationType() == 3);
        } else {
            helper.setVisible(R.id.iv_expert, item.getUserIdentTy() == 3);

        }
    }
}
