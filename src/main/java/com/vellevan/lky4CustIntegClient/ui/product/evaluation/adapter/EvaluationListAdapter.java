/*
 * Binds each CommentProduct review into an item_prod_evaluation_list row: the product header, the
 * reviewer's avatar, name and date, the star rating, the reply count, optional seller replies, the
 * review photos, and an optional follow-up review with its own photos. Photos are shown by count.
 * Two or more appear in a three-column grid of at most three AdapterPhotoList thumbnails, exactly
 * one appears as a single large image, and none hides the photo area. A tap on any photo opens
 * EvaluationPhotoDetailActivity with the whole item and the tapped position, plus an "addition"
 * flag for follow-up photos. Rows are recycled, so each branch sets the visibility of every photo
 * view it handles.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity.EvaluationPhotoDetailActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.DateUtil;
import com.vellevan.lky4CustIntegClient.util.SpanUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.List;

public class EvaluationListAdapter extends BaseQuickAdapter<CommentProduct, BaseViewHolder> {
    public EvaluationListAdapter(@Nullable List<CommentProduct> data) {
        super(R.layout.item_prod_evaluation_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentProduct item) {
        // Lets the owner's OnItemChildClickListener receive taps on the product header. The header
        // is made visible on every bind.
        helper.addOnClickListener(R.id.layout_product);
        helper.setVisible(R.id.layout_product, true);
        final ImageView imageView = helper.getView(R.id.iv_product);
        GlideUtil.loadImageViewErr(mContext,
                UrlUtil.getImageUrl(item.getProductPhoto()),
                imageView,
                R.drawable.bg_product_no_page);
        helper.setText(R.id.tv_product_name, item.getBrandName() + " " + item.getProdName());
        ImageView imageHead = helper.getView(R.id.iv_head);
        GlideUtil.loadImageViewErr(mContext,
                UrlUtil.getImageUrl(item.getAddUserLogo()),
                imageHead,
                R.drawable.head_normal);
        helper.setText(R.id.tv_date, CommonUtils.getQusestionDate(item.getCommentTime()));
        helper.setText(R.id.tv_content, item.getComment());
        helper.setText(R.id.tv_username, item.getAddUserName());
        // Appending "" turns the reply count into a String for setText.
        helper.setText(R.id.comment_num, item.getReplyNum() + "");
        final RatingBar ratingBar = helper.getView(R.id.rating_bar);
        final FrameLayout layoutEvaluation = helper.getView(R.id.layout_evaluation);
        final RecyclerView recyclerView = helper.getView(R.id.photo_recycler);
        final ImageView ivPhoto = helper.getView(R.id.iv_photo);
        final ImageView ivSubPhoto = helper.getView(R.id.iv_sub_photo);
        // Indicator mode makes the bar display-only. It shows five stars, filled to
        // item.getRate().
        ratingBar.setIsIndicator(true);
        ratingBar.setNumStars(5);
        ratingBar.setRating(item.getRate());
        // The seller reply row appears only when the text is not empty. toBold gets the range 0 to
        // 5, which covers exactly the five-character label in front of the reply.
        if (!TextUtils.isEmpty(item.getSellerReply())) {
            helper.setVisible(R.id.merchant_reply, true);
            helper.setText(R.id.merchant_reply_content, SpanUtil.toBold("卖家回复：" + item.getSellerReply(), 0, 5));
        } else {
            helper.setVisible(R.id.merchant_reply, false);
        }
        // Same rule for the seller's reply text from getSellerReplyAddComment.
        if (!TextUtils.isEmpty(item.getSellerReplyAddComment())) {
            helper.setVisible(R.id.merchant_add_reply, true);
            helper.setText(R.id.merchant_add_reply_content, SpanUtil.toBold("卖家回复：" + item.getSellerReplyAddComment(), 0, 5));
        } else {
            helper.setVisible(R.id.merchant_add_reply, false);
        }
        // More than one photo uses a three-column grid; a null or empty list falls to the last
        // branch. Example: with five photos, the grid shows only the first three, because cutList
        // trims the nested adapter's data.
        if (item.getPhotoList() != null && item.getPhotoList().size() > 1) {
            layoutEvaluation.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.GONE);
            // A new layout manager and a new AdapterPhotoList are set on every bind, because the
            // recycled RecyclerView may still hold another row's photos.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            recyclerView.setLayoutManager(layoutManager);
            AdapterPhotoList adapter = new AdapterPhotoList(item.getPhotoList());
            adapter.cutList();
            recyclerView.setAdapter(adapter);
            // The nested position indexes the same photo in item.getPhotoList(), because cutList
            // keeps the first three photos in order. The detail screen gets the whole item and
            // that position.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_media_image:
                            Intent intent = new Intent(mContext, EvaluationPhotoDetailActivity.class);
                            intent.putExtra("CommentProduct", item);
                            intent.putExtra("position", position);
                            mContext.startActivity(intent);
                            break;
                    }
                }
            });
        } else if (item.getPhotoList() != null && item.getPhotoList().size() == 1) {
            // Exactly one photo is shown large in ivPhoto, and the grid is hidden.
            layoutEvaluation.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // Glide is asked for a 710 by 464 pixel image, with no_image_homepage on failure and
            // no placeholder.
            Glide.with(MyApplication.getContext())
                    .load(UrlUtil.getImageUrl(item.getPhotoList().get(0).getPictrue()))
                    .override(710, 464)
                    .error(R.drawable.no_image_homepage)
                    .into(ivPhoto);
        } else {
            // With no photos, the grid, the single image and their container are all hidden.
            ivPhoto.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            layoutEvaluation.setVisibility(View.GONE);
        }
        // Set on every bind, whatever the branch. A GONE view gets no clicks, so this listener
        // fires only in the single-photo case, and it always opens position 0.
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, EvaluationPhotoDetailActivity.class);
                intent.putExtra("CommentProduct", item);
                intent.putExtra("position", 0);
                mContext.startActivity(intent);
            }
        });
        // The follow-up block is shown only when the flag equals "1", ignoring case. Any other
        // value hides sub_evaluation.
        if (item.getHasAddtionalComment().equalsIgnoreCase("1")) {
            final FrameLayout layoutSubEvaluation = helper.getView(R.id.layout_sub_evaluation);
            LinearLayout subEvaluation = helper.getView(R.id.sub_evaluation);
            final RecyclerView photoSubRecycler = helper.getView(R.id.photo_sub_recycler);
            // Made visible explicitly, because a recycled row may have been hidden by the else
            // branch below.
            subEvaluation.setVisibility(View.VISIBLE);
            // The time between the comment and the follow-up, taken from
            // DateUtil.getCommentDuration, is formatted into the add_sub_evaluation_date string.
            String date = DateUtil.getCommentDuration(item.getCommentTime(), item.getAddtionalCommentAddTime());
            helper.setText(R.id.add_sub_date, mContext.getResources().getString(R.string.add_sub_evaluation_date, date));
            helper.setText(R.id.sub_content, item.getAddtionalComment());
            // Follow-up photos use the same three-way rule by count as the main photos, with their
            // own grid, single image and container.
            if (item.getAddPhotoList() != null && item.getAddPhotoList().size() > 1) {
                layoutSubEvaluation.setVisibility(View.VISIBLE);
                photoSubRecycler.setVisibility(View.VISIBLE);
                ivSubPhoto.setVisibility(View.GONE);
                GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                AdapterPhotoList subAdapter = new AdapterPhotoList(item.getAddPhotoList());
                subAdapter.cutList();
                photoSubRecycler.setAdapter(subAdapter);
                photoSubRecycler.setLayoutManager(manager);
                // Same as the main grid listener, but it also sets the "addition" extra to true,
                // marking the position as one among the follow-up photos.
                subAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_media_image:
                                Intent intent = new Intent(mContext, EvaluationPhotoDetailActivity.class);
                                intent.putExtra("CommentProduct", item);
                                intent.putExtra("position", position);
                                intent.putExtra("addition", true);
                                mContext.startActivity(intent);
                                break;
                        }
                    }
                });
            } else if (item.getAddPhotoList() != null && item.getAddPhotoList().size() == 1) {
                layoutSubEvaluation.setVisibility(View.VISIBLE);
                ivSubPhoto.setVisibility(View.VISIBLE);
                photoSubRecycler.setVisibility(View.GONE);
                Glide.with(MyApplication.getContext())
                        .load(UrlUtil.getImageUrl(item.getAddPhotoList().get(0).getPictrue()))
                        .override(710, 464)
                        .error(R.drawable.no_image_homepage)
                        .into(ivSubPhoto);
            } else {
                ivSubPhoto.setVisibility(View.GONE);
                photoSubRecycler.setVisibility(View.GONE);
                layoutSubEvaluation.setVisibility(View.GONE);
            }
        } else {
            helper.setVisible(R.id.sub_evaluation, false);
        }
        // Like the main single-photo listener, but it also sends "addition" as true. It can fire
        // only when ivSubPhoto is visible.
        ivSubPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, EvaluationPhotoDetailActivity.class);
                intent.putExtra("CommentProduct", item);
                intent.putExtra("position", 0);
                intent.putExtra("addition", true);
                mContext.startActivity(intent);
            }
        });

    }
}
