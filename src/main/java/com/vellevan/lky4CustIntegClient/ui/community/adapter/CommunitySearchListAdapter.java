/*
 * Binds search result posts into the same item_community row as the feed, with the same photo,
 * badge, comment-count and follow rules. It differs in four ways: the name and title are parsed as
 * HTML, the title does not go through SpanUtil, only the follow marker is a click target, and the
 * location line always uses the address.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.model.CommunityItemBean;
import com.vellevan.lky4CustIntegClient.util.DateUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.RoundedImageView;

import java.util.List;

public class CommunitySearchListAdapter extends BaseQuickAdapter<CommunityItemBean, BaseViewHolder> {

    public CommunitySearchListAdapter(List<CommunityItemBean> data) {
        super(R.layout.item_community,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityItemBean item) {
        helper.addOnClickListener(R.id.tv_follow);
        RecyclerView photoRecycler = helper.getView(R.id.photo_recycler);
        ImageView photoView = helper.getView(R.id.iv_photo);
        // A null or empty list hides the photo area. Two or more images go into a new three-column
        // grid of CommunityPhotoAdapter cells, and exactly one goes into the single view at 710 by
        // 464. Each branch hides the other view, because rows are recycled.
        if (item.getPostImages() != null && item.getPostImages().size() != 0) {
            helper.setVisible(R.id.layout_photos,true);
            if (item.getPostImages().size() >1){
                photoRecycler.setVisibility(View.VISIBLE);
                photoView.setVisibility(View.GONE);
                GridLayoutManager layoutManager = new GridLayoutManager(mContext,3);
                photoRecycler.setLayoutManager(layoutManager);
                CommunityPhotoAdapter photoAdapter = new CommunityPhotoAdapter(item.getPostImages());
                photoRecycler.setAdapter(photoAdapter);
            }else if (item.getPostImages().size() == 1){
                photoView.setVisibility(View.VISIBLE);
                photoRecycler.setVisibility(View.GONE);
                Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(item.getPostImages().get(0)))
                        .override(710,464)
                        .error(R.drawable.no_image_homepage)
                        .into(photoView);
            }
        }else{
            helper.setVisible(R.id.layout_photos,false);
        }
        GlideUtil.loadImageViewErr(mContext, UrlUtil.getImageUrl(item.getPostOwnerUserLogo()), (RoundedImageView) helper.getView(R.id.iv_head), R.drawable.head_normal);

        // Html.fromHtml turns markup in these two fields into styled spans, so tags in the result
        // text are rendered rather than shown as text.
        helper.setText(R.id.tv_name, Html.fromHtml(item.getPostOwnerUserName()));
        helper.setText(R.id.tv_title, Html.fromHtml(item.getPostTitle()));
        helper.setText(R.id.tv_content, item.getPostDesc());
        helper.setText(R.id.tv_position,item.getPostOwnerOccupation());
        helper.setText(R.id.tv_date,DateUtil.getDetailTime(item.getPostAddTime()));
        // Counts over 99 are capped: 120 comments show as the label plus 99+, and 7 shows as the
        // label plus 7.
        helper.setText(R.id.tv_comment,"评论 "+(item.getCommentNum()>99 ? "99+" : item.getCommentNum()));

        // The empty check comes before the switch, because a null String in a switch throws.
        // Unknown labels clear the background with resource 0.
        if (TextUtils.isEmpty(item.getPostOwnerIdentDesc())){
            helper.setVisible(R.id.tv_expert,false);
        }else{
            helper.setVisible(R.id.tv_expert,true);
            helper.setText(R.id.tv_expert,item.getPostOwnerIdentDesc());
            switch (item.getPostOwnerIdentDesc()){
                case "专家":
                    helper.setBackgroundRes(R.id.tv_expert,R.drawable.shape_community_expert_bg);
                    break;
                case "买家":
                    helper.setBackgroundRes(R.id.tv_expert,R.drawable.shape_community_buyer_bg);
                    break;
                case "卖家":
                    helper.setBackgroundRes(R.id.tv_expert,R.drawable.shape_community_seller_bg);
                    break;
                default:
                    helper.setBackgroundRes(R.id.tv_expert,0);
                    break;
            }
        }

        // The marker shows only when the value is non-empty and not "0", ignoring case; null is
        // caught by the empty check first.
        if (!TextUtils.isEmpty(item.getIsFans()) && !item.getIsFans().equalsIgnoreCase("0")){
            helper.setVisible(R.id.tv_follow,true);
        }else {
            helper.setVisible(R.id.tv_follow,false);
        }

        String location ="";
        // The bar separator is added only when a topic is shown. Topic "A" with address "B" gives
        // "|  B", and with no topic the line is just "B".
        if (TextUtils.isEmpty(item.getPostCategoryDesc())){
            helper.setVisible(R.id.tv_topic,false);
        }else{
            helper.setVisible(R.id.tv_topic,true);
            helper.setText(R.id.tv_topic,item.getPostCategoryDesc());
            location = "|  ";
        }

        if(!TextUtils.isEmpty(item.getAddress())){
            helper.setText(R.id.tv_location,location +item.getAddress());
        }else{
            helper.setText(R.id.tv_location,"");
        }

        // Only identity type 3 shows the expert icon; any other value hides it.
        if (item.getPostOwnerIdentType() == 3){
            helper.setVisible(R.id.iv_expert,true);
        }else{
            helper.setVisible(R.id.iv_expert,false);
        }
    }
}
