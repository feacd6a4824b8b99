/*
 * Binds question search results to hudong_list_item rows through BaseQuickAdapter's convert. Each
 * row shows an HTML-parsed title and description, author, company, date, capped reply count,
 * solved state, avatar and an industry-coloured category tag. The photo area has three layouts
 * chosen by photo count: a three-column grid backed by AdapterSearchQuestionPhotoList for more
 * than one, a single sized image for exactly one, and nothing for none or null. Two helpers turn a
 * photo list into ObjectHuDong.Photo copies or into full picture URLs.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.SearchQuestionEntity;
import com.vellevan.lky4CustIntegClient.model.ObjectHuDong;
import com.vellevan.lky4CustIntegClient.util.ColorUtil;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterSearchQuestion extends BaseQuickAdapter<SearchQuestionEntity.RsBean.RsListBean, BaseViewHolder> {


    public AdapterSearchQuestion(@Nullable List<SearchQuestionEntity.RsBean.RsListBean> data) {
        super(R.layout.hudong_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchQuestionEntity.RsBean.RsListBean item) {

        // The reply count is capped for display, e.g. 150 shows "99+" and 7 shows "7".
        helper.setText(R.id.hd_name, Html.fromHtml(item.getName()))
                .setText(R.id.hd_desc, Html.fromHtml(item.getDesc()))
                .setText(R.id.textview_name, item.getAddUserName())
                .setText(R.id.company_name, item.getAddUserCompany())
                .setText(R.id.tv_date, "发表于" + CommonUtils.getQusestionDate(item.getSortTimeStamp()))
                .setText(R.id.tv_count, item.getReplyNum() > 99 ? "99+" : item.getReplyNum() + "");
        ImageView imgHead = (ImageView) helper.getView(R.id.imageview_head);
        TextView tvSolve = (TextView) helper.getView(R.id.tv_solve);
        // tv_solve is always made visible. Any solved value above 0 counts as solved; zero or
        // below takes the unsolved text, colour and background.
        helper.setVisible(R.id.tv_solve, true);
        RecyclerView photoRecycler = (RecyclerView) helper.getView(R.id.photo_recycler);  //多图
        ImageView photoView = (ImageView) helper.getView(R.id.iv_photo);  //单图
        CustomTextView textCate = (CustomTextView) helper.getView(R.id.tagview);  //一级分类
        if (item.getIsSlove() > 0) {
            tvSolve.setText(mContext.getString(R.string.question_solved));
            tvSolve.setTextColor(mContext.getResources().getColor(R.color.color_bbbbbb));   //已解决
            tvSolve.setBackgroundResource(R.drawable.shape_rect_f8f8f8_radius_4px);
        } else {
            tvSolve.setText(mContext.getString(R.string.question_unsolve));
            tvSolve.setTextColor(mContext.getResources().getColor(R.color.colorPrimary)); //未解决
            tvSolve.setBackgroundResource(R.drawable.shape_rect_f1f1f1_radius_4px);
        }

        // The avatar path is resolved by UrlUtil.getImageUrl, and head_normal is shown if loading
        // fails.
        Glide.with(MyApplication.getContext())
                .load(UrlUtil.getImageUrl(item.getAddUserLogo()))
                .error(R.drawable.head_normal)
                .into(imgHead);
        textCate.setText(item.getCatTypeName());
        // One industry colour is used for both the text and the stroke, with stroke width argument
        // 2.
        textCate.setTextColor(ColorUtil.getIndustryColor(item.getIndustryDesc()));
        textCate.setStrokeColorAndWidth(2, ColorUtil.getIndustryColor(item.getIndustryDesc()));
        // 加载图片
        if (item.getPhotoList() != null && item.getPhotoList().size() > 1) {
            photoRecycler.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.GONE);
            //多图使用三列网格
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            photoRecycler.setLayoutManager(layoutManager);
            AdapterSearchQuestionPhotoList adapterQuestionPhotoList = new AdapterSearchQuestionPhotoList(item.getPhotoList());
            photoRecycler.setAdapter(adapterQuestionPhotoList);
        } else if (item.getPhotoList() != null && item.getPhotoList().size() == 1) {
            // Both branches set the visibility of both views, so a recycled row cannot show grid
            // and single image at once.
            photoView.setVisibility(View.VISIBLE);
            photoRecycler.setVisibility(View.GONE);
            //加载单图
            Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(item.getPhotoList().get(0).getPictrue()))
                    .override(710, 464)
                    .error(R.drawable.no_image_homepage)
                    .into(photoView);
        } else {
            // With a null or empty photo list both photo views are hidden.
            photoView.setVisibility(View.GONE);
            photoRecycler.setVisibility(View.GONE);
        }

    }

    /**
     * 将搜索结果的图片转换为互动图片
     */
    private List<ObjectHuDong.Photo> castToInteractionPhoto(List<SearchQuestionEntity.RsBean.RsListBean.Photo> list) {
        // Copies the picture and thumbnail fields into new ObjectHuDong.Photo objects in the same
        // order; a null list throws.
        ArrayList<ObjectHuDong.Photo> photos = new ArrayList<>();
        for (SearchQuestionEntity.RsBean.RsListBean.Photo photo : list) {
            ObjectHuDong.Photo p = new ObjectHuDong.Photo();
            p.setPictrue(photo.getPictrue());
            p.setThumbnail(photo.getThumbnail());
            photos.add(p);
        }
        return photos;
    }

    /**
     * 取出图片的完整地址列表
     */
    public ArrayList<String> imgUrlList(List<SearchQuestionEntity.RsBean.RsListBean.Photo> list) {
        // Resolves each photo's picture field, not its thumbnail, through UrlUtil.getImageUrl,
        // keeping the input order.
        ArrayList<String> strings = new ArrayList<>();
        for (SearchQuestionEntity.RsBean.RsListBean.Photo photo : list) {
            strings.add(UrlUtil.getImageUrl(photo.getPictrue()));
        }
        return strings;
    }

}
