/*
 * Binds public question items to hudong_list_item rows: text fields, avatar, solved badge, pinned
 * tag, a category tag tinted with the industry colour, and one of two photo displays. Photos go
 * either to a nested three-column grid driven by AdapterQuestionPhotoList or to a single large
 * image view, picked by list size. Each branch sets visibility on both alternatives because
 * RecyclerView reuses row views, and a reused row would otherwise keep the previous item's photos
 * or tags.
 */
package com.vellevan.lky4CustIntegClient.ui.question.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterQuestionList extends BaseQuickAdapter<ObjectHuDong, BaseViewHolder> {
    /**
     * Set once at construction; its only effect is that, when true, pinned items never show the
     * pinned tag.
     */
    private final boolean isMine;

    public AdapterQuestionList(@Nullable List<ObjectHuDong> data, boolean isMine) {
        super(R.layout.hudong_list_item, data);
        this.isMine = isMine;
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjectHuDong item) {
        // The reply count is capped, so any value above 99 shows "99+".
        helper.setText(R.id.hd_name, item.getTitle()).setText(R.id.hd_desc, item.getContent())
                .setText(R.id.textview_name, item.getAddUserName())
                .setText(R.id.company_name, item.getAddUserCompany())
                .setText(R.id.tv_date, "发表于" + CommonUtils.getQusestionDate(item.getAddTime()))
                .setText(R.id.tv_count, item.getReplyNum() > 99 ? "99+" : "" + item.getReplyNum());

        ImageView imgHead = helper.getView(R.id.imageview_head);

        TextView tvSolve = helper.getView(R.id.tv_solve);
        RecyclerView photoRecycler = helper.getView(R.id.photo_recycler);
        ImageView photoView = helper.getView(R.id.iv_photo);
        // More than one photo: a new GridLayoutManager with three columns and a new photo adapter
        // are attached on every bind, so a reused row always shows the current item's images.
        if (item.getPhotoList() != null && item.getPhotoList().size()>1) {
            photoRecycler.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.GONE);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);

            photoRecycler.setLayoutManager(layoutManager);
            AdapterQuestionPhotoList adapterQuestionPhotoList = new AdapterQuestionPhotoList(item.getPhotoList());
            photoRecycler.setAdapter(adapterQuestionPhotoList);

        }else if (item.getPhotoList() != null && item.getPhotoList().size() == 1) {

            // Exactly one photo: it is loaded from its full picture path rather than the
            // thumbnail, resized to 710 by 464, with no_image_homepage on error.
            photoView.setVisibility(View.VISIBLE);
            photoRecycler.setVisibility(View.GONE);
            Glide.with(MyApplication.getContext())
                    .load(UrlUtil.getImageUrl(item.getPhotoList().get(0).getPictrue()))
                    .override(710, 464)
                    .error(R.drawable.no_image_homepage)
                    .into(photoView);

        }else {
            // A null or empty photo list hides both photo views.
            photoView.setVisibility(View.GONE);
            photoRecycler.setVisibility(View.GONE);
        }
        TextView tvTop = helper.getView(R.id.tv_top);
        // Only isTop equal to 1 counts as pinned, and only when isMine is false.
        if (!isMine && item.getIsTop() == 1) {
            tvTop.setVisibility(View.VISIBLE);
            tvTop.setText(mContext.getString(R.string.interaction_is_top));
        } else {
            tvTop.setVisibility(View.GONE);
        }
        CustomTextView textCate = helper.getView(R.id.tagview);

        // Any positive isSlove shows the solved text in grey; zero or negative shows the unsolved
        // text in the primary colour.
        if (item.getIsSlove() > 0) {
            tvSolve.setText(mContext.getString(R.string.question_solved));
            tvSolve.setTextColor(mContext.getResources().getColor(R.color.color_bbbbbb));
            tvSolve.setBackgroundResource(R.drawable.shape_rect_f8f8f8_radius_4px);
        } else {
            tvSolve.setText(mContext.getString(R.string.question_unsolve));
            tvSolve.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            tvSolve.setBackgroundResource(R.drawable.shape_rect_f1f1f1_radius_4px);
        }
        Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(item.getAddUserLogo())).error(R.drawable.head_normal).into(imgHead);
        textCate.setText(item.getCatTypeName());
        // Color.parseColor accepts a # prefix, not 0x, so the prefix is rewritten; for example
        // 0xFF3366 becomes #FF3366. The same colour tints the text and a stroke of width 2.
        textCate.setTextColor(Color.parseColor(item.getIndustryColor().replace("0x", "#")));
        textCate.setStrokeColorAndWidth(2, Color.parseColor(item.getIndustryColor().replace("0x", "#")));
    }

    /**
     * Maps each photo's full picture path through UrlUtil.getImageUrl, keeping list order; an
     * empty list gives an empty result.
     */
    public ArrayList<String> imgUrlList(List<ObjectHuDong.Photo> list) {
        ArrayList<String> strings = new ArrayList<>();
        for (ObjectHuDong.Photo photo : list) {
            strings.add(UrlUtil.getImageUrl(photo.getPictrue()));
        }
        return strings;
    }
}
