/*
 * Binds each feed post into one item_community row: photos, avatar, name, identity badge, styled
 * title, text, time, comment count, follow marker, and a topic and location line. Rows are
 * recycled, so convert sets each view it touches in both states rather than only when data is
 * present. Posts with several images get a nested three-column grid fed by CommunityPhotoAdapter,
 * while a single image goes straight into one ImageView. The type field, set through setType,
 * decides what the location line holds.
 */
package com.vellevan.lky4CustIntegClient.ui.community.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.vellevan.lky4CustIntegClient.util.SpanUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.RoundedImageView;

import java.util.List;

public class CommunityListAdapter extends BaseQuickAdapter<CommunityItemBean, BaseViewHolder> {

    /**
     * Location mode, read on each bind and starting at 0. Mode 0 shows the topic and the address,
     * mode 1 shows the topic and the distance, and mode 2 shows the address with no topic. Any
     * other value writes neither view.
     */
    private int type = 0;

    public CommunityListAdapter(List<CommunityItemBean> data) {
        super(R.layout.item_community,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityItemBean item) {
        // Registers these child views so that taps on the follow marker and the avatar reach the
        // adapter's item-child click listener rather than the row click.
        helper.addOnClickListener(R.id.tv_follow);
        helper.addOnClickListener(R.id.iv_head);
        RecyclerView photoRecycler = helper.getView(R.id.photo_recycler);
        ImageView photoView = helper.getView(R.id.iv_photo);
        // A null or empty list hides the photo area. Two or more images use the grid and exactly
        // one uses the single view; each branch hides the other view so a recycled row never shows
        // both.
        if (item.getPostImages() != null && item.getPostImages().size() != 0) {
            helper.setVisible(R.id.layout_photos,true);
            if (item.getPostImages().size() >1){
                photoRecycler.setVisibility(View.VISIBLE);
                photoView.setVisibility(View.GONE);
                // A fresh layout manager and photo adapter are set on each bind, so the grid
                // always holds this post's list; with four images, three fill the first row and
                // one starts a second.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext,3);
                photoRecycler.setLayoutManager(layoutManager);
                CommunityPhotoAdapter photoAdapter = new CommunityPhotoAdapter(item.getPostImages());
                photoRecycler.setAdapter(photoAdapter);
            }else if (item.getPostImages().size() == 1){
                photoView.setVisibility(View.VISIBLE);
                photoRecycler.setVisibility(View.GONE);
                // The single image is decoded at a fixed 710 by 464 size, and no_image_homepage is
                // shown if loading fails.
                Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(item.getPostImages().get(0)))
                        .override(710,464)
                        .error(R.drawable.no_image_homepage)
                        .into(photoView);
            }
        }else{
            helper.setVisible(R.id.layout_photos,false);
        }
        GlideUtil.loadImageViewErr(mContext, UrlUtil.getImageUrl(item.getPostOwnerUserLogo()), (RoundedImageView) helper.getView(R.id.iv_head), R.drawable.head_normal);

        helper.setText(R.id.tv_name,item.getPostOwnerUserName());
        helper.setText(R.id.tv_title, SpanUtil.communityTitle(mContext,item.getPostTitle(),item.getPostType()));
        helper.setText(R.id.tv_content, item.getPostDesc());
        helper.setText(R.id.tv_position,item.getPostOwnerOccupation());
        helper.setText(R.id.tv_date,DateUtil.getDetailTime(item.getPostAddTime()));
        // Counts above 99 are capped: 42 shows as the label plus 42, and 150 shows as the label
        // plus 99+.
        helper.setText(R.id.tv_comment,"评论 "+(item.getCommentNum()>99 ? "99+" : item.getCommentNum()));

        if (TextUtils.isEmpty(item.getPostOwnerOccupation())){
            helper.setVisible(R.id.tv_position,false);
        }else{
            helper.setVisible(R.id.tv_position,true);
        }

        // The empty check must come before the switch, because switching on a null String throws.
        // Any label other than the three listed clears the background with resource 0.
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

        // The marker shows only for a non-empty value other than "0", ignoring case: "1" shows it,
        // while "0", "" or null hide it.
        if (!TextUtils.isEmpty(item.getIsFans()) && !item.getIsFans().equalsIgnoreCase("0")){
            helper.setVisible(R.id.tv_follow,true);
        }else {
            helper.setVisible(R.id.tv_follow,false);
        }

        // The separator becomes a bar and two spaces only when a topic is shown, so topic "A" with
        // address "B" reads "|  B".
        String location ="";
        switch (type){
            case 0:
                if (TextUtils.isEmpty(item.getPostCategoryDesc())){
                    helper.setVisible(R.id.tv_topic,false);
                }else{
                    helper.setVisible(R.id.tv_topic,true);
                    helper.setText(R.id.tv_topic,item.getPostCategoryDesc());
                    location = "|  ";
                }

                if(!TextUtils.isEmpty(item.getAddress())){
                    helper.setText(R.id.tv_location,location +item.getAddress());
                }else {
                    helper.setText(R.id.tv_location,"");
                }

                break;
            case 1:
                if (TextUtils.isEmpty(item.getPostCategoryDesc())){
                    helper.setVisible(R.id.tv_topic,false);
                }else{
                    helper.setVisible(R.id.tv_topic,true);
                    helper.setText(R.id.tv_topic,item.getPostCategoryDesc());
                    location = "|  ";
                }

                // Mode 1 puts the distance string in place of the address and keeps the same
                // separator rule.
                if(!TextUtils.isEmpty(item.getDistance())){
                    helper.setText(R.id.tv_location,location+item.getDistance());
                }else{
                    helper.setText(R.id.tv_location,"");
                }

                break;
            case 2:
                // In mode 2 the separator is never set, so the address shows on its own.
                helper.setVisible(R.id.tv_topic,false);
                if(!TextUtils.isEmpty(item.getAddress())){
                    helper.setText(R.id.tv_location,location+item.getAddress());
                }else{
                    helper.setText(R.id.tv_location,"");
                }
                break;

        }

        // Only identity type 3 shows the expert icon.
        if (item.getPostOwnerIdentType() == 3){
            helper.setVisible(R.id.iv_expert,true);
        }else{
            helper.setVisible(R.id.iv_expert,false);
        }
    }

    /**
     * Only stores the mode. Rows already on screen keep their old location line until they are
     * bound again.
     */
    public void setType(int type) {
        this.type = type;
    }
}
