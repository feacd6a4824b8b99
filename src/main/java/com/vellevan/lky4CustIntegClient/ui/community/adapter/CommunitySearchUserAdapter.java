/*
 * Binds each user in a search result to one row of the nearby-user layout. The row shows the
 * avatar, the name parsed as HTML, the occupation, the distance, a follow button and an expert
 * badge. The follow button is registered as a child click target, so the hosting screen handles
 * the tap. Its enabled state and label come from the item's fans flag, and the badge's visibility
 * comes from the identity type.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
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

public class CommunitySearchUserAdapter extends BaseQuickAdapter<CommunityUserBean, BaseViewHolder> {


    /**
     * The list may be null; the row layout is fixed for every item.
     */
    public CommunitySearchUserAdapter(@Nullable List<CommunityUserBean> data) {
        super(R.layout.item_community_near_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityUserBean item) {
        // Taps on tv_focus go to the adapter's child-click listener, and the enabled state set
        // below decides whether the button can be tapped.
        helper.addOnClickListener(R.id.tv_focus);
        // The head_normal drawable is used when the avatar fails to load; iv_header must be a
        // RoundedImageView or the cast fails.
        GlideUtil.loadImageViewErr(mContext, UrlUtil.getImageUrl(item.getUserImage()), (RoundedImageView) helper.getView(R.id.iv_header), R.drawable.head_normal);
        helper.setText(R.id.tv_name, Html.fromHtml(item.getUserName()));
        helper.setText(R.id.tv_position, item.getUserOccupation());

        TextView focus = helper.getView(R.id.tv_focus);
        // An empty flag or "0" (any case) means not yet followed, so the button is enabled with "+
        // 关注"; any other value, such as "1", disables it with "已关注". Both branches set both
        // properties because recycled rows keep the previous state.
        if (TextUtils.isEmpty(item.getIsFans()) || item.getIsFans().equalsIgnoreCase("0")) {
            focus.setEnabled(true);
            focus.setText("+ 关注");
        } else {
            focus.setEnabled(false);
            focus.setText("已关注");
        }

        helper.setText(R.id.tv_distance, "距您" + item.getDistance());
        // Only identity type "3" shows the badge, compared case-insensitively; the else branch
        // hides it again on reused rows.
        if (!TextUtils.isEmpty(item.getUserIdentTy()) && item.getUserIdentTy().equalsIgnoreCase("3")) {
            helper.setVisible(R.id.iv_expert, true);
        } else {
            helper.setVisible(R.id.iv_expert, false);
        }

    }
}
