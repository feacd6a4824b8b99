/*
 * Shows comment photo thumbnails, one evaluation_list_photo_item per PhotoListBean, and can trim
 * its data to the first three photos with cutList.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.CommentProduct;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterPhotoList extends BaseQuickAdapter<CommentProduct.PhotoListBean, BaseViewHolder> {


    public AdapterPhotoList(@Nullable List<CommentProduct.PhotoListBean> data) {
        super(R.layout.evaluation_list_photo_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentProduct.PhotoListBean item) {
        // Registers the image as a child click target, so an OnItemChildClickListener set on this
        // adapter receives taps along with the item position.
        helper.addOnClickListener(R.id.iv_media_image);
        // Glide loads the thumbnail URL built by UrlUtil. It shows loading_img_small while loading
        // and no_image_homepage on error, and it crops the image to fill the view.
        Glide.with(MyApplication.getContext())
                .load(UrlUtil.getImageUrl(item.getThumbnail()))
                .placeholder(R.drawable.loading_img_small)
                .error(R.drawable.no_image_homepage)
                .centerCrop()
                .into((ImageView) helper.getView(R.id.iv_media_image));
    }

    /**
     * Replaces the adapter data through setNewData with a new list of at most three items.
     */
    public void cutList() {
        setNewData(cutData(getData()));
    }

    /**
     * Copies the items with an index below 3, in order. Five photos give the first three, two
     * photos give both, and an empty list gives an empty list.
     */
    private List<CommentProduct.PhotoListBean> cutData(List<CommentProduct.PhotoListBean> listNeedCut) {
        ArrayList<CommentProduct.PhotoListBean> cutList = new ArrayList<>();
        for (int i = 0; i < listNeedCut.size(); i++) {
            if (i < 3) {
                cutList.add(listNeedCut.get(i));
            }
        }
        return cutList;
    }
}
