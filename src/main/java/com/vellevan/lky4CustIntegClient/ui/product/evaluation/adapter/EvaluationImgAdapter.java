package com.vellevan.lky4CustIntegClient.ui.product.evaluation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.EvaluationBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The grid of picked images on the evaluation and feedback screens. The picked images come first,
 * each with a delete mark; while fewer than MAX_COUNT are picked, an add tile follows them, which
 * opens the activity's picker with the images picked so far. Deleting an image also drops its
 * upload from the activity.
 */
public class EvaluationImgAdapter extends RecyclerView.Adapter<EvaluationImgAdapter.ViewHolder> {

    private static final int MAX_COUNT = 9;

    private final EvaluationBaseActivity activity;
    private final List<MediaBean> data = new ArrayList<>();

    public EvaluationImgAdapter(EvaluationBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the given selection in place of the current one; null shows none.
     */
    public void setData(List<MediaBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<MediaBean> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluation_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.findViewById(R.id.tv_add_pic).setVisibility(position >= data.size() ? View.VISIBLE : View.GONE);
        if (position >= data.size()) {
            // The add tile.
            holder.deletePic.setVisibility(View.GONE);
            Glide.with(activity)
                    .load(R.drawable.icon_add_evaluation_img)
                    .into(holder.showPic);
            holder.showPic.setOnClickListener(v -> activity.openPicker(new ArrayList<>(data)));
            holder.deletePic.setOnClickListener(null);
        } else {
            final MediaBean mediaBean = data.get(position);
            holder.deletePic.setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .load(new File(mediaBean.getOriginalPath()))
                    .centerCrop()
                    .into(holder.showPic);
            holder.showPic.setOnClickListener(null);
            holder.deletePic.setOnClickListener(v -> {
                data.remove(mediaBean);
                activity.removeUploadBean(mediaBean);
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size() < MAX_COUNT ? data.size() + 1 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView showPic;
        ImageView deletePic;

        ViewHolder(View itemView) {
            super(itemView);
            showPic = (ImageView) itemView.findViewById(R.id.show_pic);
            deletePic = (ImageView) itemView.findViewById(R.id.delete_pic);
        }
    }
}
