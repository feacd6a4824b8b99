/*
 * Renders one public review per row: avatar, date, text, reply count, a read-only star rating,
 * optional seller replies and a photo area. When the review has a follow-up comment, a second
 * block repeats the same photo handling for the follow-up photos. Photos are shown by count: more
 * than one goes into a three-column nested grid, exactly one into a single resized image, and none
 * hides the area. Tapping a photo opens EvaluationPhotoDetailActivity with the whole
 * CommentProduct and the tapped index. Follow-up photos also pass an "addition" extra set to true.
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

/**
 * 产品评价列表Adapter
 */
public class ProdEvaluationListAdapter extends BaseQuickAdapter<CommentProduct, BaseViewHolder> {
    public ProdEvaluationListAdapter(@Nullable List<CommentProduct> data) {
        super(R.layout.item_prod_evaluation_list, data);
    }


    /**
     * The item parameter is final so the anonymous click listeners below can capture it. Each
     * listener therefore opens the detail screen for the review bound at that moment.
     */
    @Override
    protected void convert(BaseViewHolder helper, final CommentProduct commentProduct) {

        ImageView ivHead = helper.getView(R.id.iv_head);
        GlideUtil.loadImageViewErr(mContext, UrlUtil.getImageUrl(commentProduct.getAddUserLogo()), ivHead, R.drawable
                .head_normal);

        helper.setText(R.id.tv_date, CommonUtils.getQusestionDate(commentProduct.getCommentTime()));
        helper.setText(R.id.tv_content, commentProduct.getComment());
        helper.setText(R.id.tv_username, commentProduct.getAddUserName());
        // Appending "" makes the count a String, so the CharSequence overload of setText is used;
        // a bare int would be taken as a string resource id.
        helper.setText(R.id.comment_num, commentProduct.getReplyNum() + "");

        RatingBar ratingBar = helper.getView(R.id.rating_bar);

        FrameLayout layoutEvaluation = helper.getView(R.id.layout_evaluation);
        RecyclerView photoRecycler = helper.getView(R.id.photo_recycler);
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        ImageView ivSubPhoto = helper.getView(R.id.iv_sub_photo);

        // Indicator mode makes the bar display-only, so users cannot change the stored rating. For
        // example, a rate of 4 fills four of the five stars.
        ratingBar.setIsIndicator(true);
        ratingBar.setNumStars(5);
        ratingBar.setRating(commentProduct.getRate());

        // The bold range 0 to 5 covers exactly the five-character seller-reply prefix, colon
        // included, leaving the reply text in normal weight.
        if (!TextUtils.isEmpty(commentProduct.getSellerReply())) {
            helper.setVisible(R.id.merchant_reply, true);
            helper.setText(R.id.merchant_reply_content, SpanUtil
                    .toBold("卖家回复：" + commentProduct.getSellerReply(), 0, 5));
        } else {
            helper.setVisible(R.id.merchant_reply, false);

        }
        // Same pattern as above, for the seller's reply to the follow-up comment.
        if (!TextUtils.isEmpty(commentProduct.getSellerReplyAddComment())) {

            helper.setVisible(R.id.merchant_add_reply, true);
            helper.setText(R.id.merchant_add_reply_content, SpanUtil
                    .toBold("卖家回复：" + commentProduct.getSellerReplyAddComment(), 0, 5));
        } else {
            helper.setVisible(R.id.merchant_add_reply, false);

        }


        // Two or more photos take the grid branch. A new layout manager and photo adapter are
        // built on every bind, replacing whatever a recycled row held.
        if (commentProduct.getPhotoList() != null && commentProduct.getPhotoList().size() > 1) {

            layoutEvaluation.setVisibility(View.VISIBLE);
            photoRecycler.setVisibility(View.VISIBLE);
            ivPhoto.setVisibility(View.GONE);

            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            photoRecycler.setLayoutManager(layoutManager);

            AdapterPhotoList photoAdapter = new AdapterPhotoList(commentProduct.getPhotoList());
            photoAdapter.cutList();
            photoRecycler.setAdapter(photoAdapter);
            // Only taps on the iv_media_image child open the detail screen. The position passed is
            // the index within this nested photo list.
            photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_media_image:
                            Intent intent = new Intent(mContext, EvaluationPhotoDetailActivity.class);
                            intent.putExtra("CommentProduct", commentProduct);
                            intent.putExtra("position", position);
                            mContext.startActivity(intent);
                            break;
                    }
                }
            });
        } else if (commentProduct.getPhotoList() != null && commentProduct.getPhotoList().size() == 1) {
            layoutEvaluation.setVisibility(View.VISIBLE);

            ivPhoto.setVisibility(View.VISIBLE);
            photoRecycler.setVisibility(View.GONE);
            // Glide is tied to the application context, decodes at a fixed 710×464 size, and shows
            // no_image_homepage if loading fails.
            Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(commentProduct.getPhotoList()
                    .get(0)
                    .getPictrue())).override(710, 464).error(R.drawable.no_image_homepage).into(ivPhoto);

        } else {
            // A null or empty photo list hides the image, the grid and their container.
            ivPhoto.setVisibility(View.GONE);
            photoRecycler.setVisibility(View.GONE);
            layoutEvaluation.setVisibility(View.GONE);
        }
        // The listener is attached in every case but only fires when the single image is visible.
        // It always sends position 0 because that image is the first photo.
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EvaluationPhotoDetailActivity.class);
                intent.putExtra("CommentProduct", commentProduct);
                intent.putExtra("position", 0);
                mContext.startActivity(intent);
            }
        });
        //追加评论
        if (commentProduct.getHasAddtionalComment().equalsIgnoreCase("1")) {
            // Reached only when the follow-up flag is "1". The block is shown explicitly so a
            // recycled row that was hidden earlier reappears.
            FrameLayout layoutSubEvaluation = helper.getView(R.id.layout_sub_evaluation);
            LinearLayout subEvaluation = helper.getView(R.id.sub_evaluation);
            RecyclerView photoSubRecycler = helper.getView(R.id.photo_sub_recycler);

            subEvaluation.setVisibility(View.VISIBLE);

            // Duration between the original comment time and the follow-up time, inserted as the
            // format argument of add_sub_evaluation_date.
            String duration = DateUtil.getCommentDuration(commentProduct.getCommentTime(), commentProduct
                    .getAddtionalCommentAddTime());

            helper.setText(R.id.add_sub_date, mContext.getResources().getString(R.string
                    .add_sub_evaluation_date, duration));
            helper.setText(R.id.sub_content, commentProduct.getAddtionalComment());


            // The follow-up photos use the same three-way count split as the main photos, with
            // their own views.
            if (commentProduct.getAddPhotoList() != null && commentProduct.getAddPhotoList().size() > 1) {

                layoutSubEvaluation.setVisibility(View.VISIBLE);
                photoSubRecycler.setVisibility(View.VISIBLE);
                ivSubPhoto.setVisibility(View.GONE);

                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);

                AdapterPhotoList photoAdapter = new AdapterPhotoList(commentProduct.getAddPhotoList());
                photoAdapter.cutList();
                photoSubRecycler.setAdapter(photoAdapter);
                // Here the adapter is set before the layout manager, the reverse of the main grid.
                // The grid still lays out because RecyclerView waits until it has both.
                photoSubRecycler.setLayoutManager(layoutManager);


                photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_media_image:
                                Intent intent = new Intent(mContext, EvaluationPhotoDetailActivity.class);
                                intent.putExtra("CommentProduct", commentProduct);
                                intent.putExtra("position", position);
                                // The extra "addition" flag is the only difference from the
                                // main-photo intent.
                                intent.putExtra("addition", true);
                                mContext.startActivity(intent);
                                break;
                        }
                    }
                });
            } else if (commentProduct.getAddPhotoList() != null && commentProduct.getAddPhotoList().size() == 1) {
                layoutSubEvaluation.setVisibility(View.VISIBLE);
                ivSubPhoto.setVisibility(View.VISIBLE);
                photoSubRecycler.setVisibility(View.GONE);

                Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(commentProduct.getAddPhotoList()
                        .get(0)
                        .getPictrue())).override(710, 464).error(R.drawable.no_image_homepage).into(ivSubPhoto);

            } else {
                // No follow-up photos: the image, grid and container are all hidden.
                ivSubPhoto.setVisibility(View.GONE);
                photoSubRecycler.setVisibility(View.GONE);
                layoutSubEvaluation.setVisibility(View.GONE);
            }

        } else {
            // Any flag other than "1" hides the follow-up block so recycled rows drop a previous
            // item's follow-up.
            helper.setVisible(R.id.sub_evaluation, false);

        }
        // Attached on every bind like the main single-image listener. It opens the first follow-up
        // photo with the "addition" extra set.
        ivSubPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EvaluationPhotoDetailActivity.class);
                intent.putExtra("CommentProduct", commentProduct);
                intent.putExtra("position", 0);
                intent.putExtra("addition", true);
                mContext.startActivity(intent);
            }
        });
    }
}
