package com.vellevan.lky4CustIntegClient.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.PickBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

/**
 * Grid of the images picked for a question, answer or post: each picked image with a delete
 * mark, then, while fewer than MAX_COUNT are picked, an add tile that opens the activity's picker
 * with the images picked so far. Deleting an image also drops its upload from the activity.
 */
public class QuestionImgAdapter extends RecyclerView.Adapter<QuestionImgAdapter.ViewHolder> {
    private static final int MAX_COUNT = 9;

    private final PickBaseActivity activity;
    private final List<MediaBean> data = new ArrayList<>();

    public QuestionImgAdapter(PickBaseActivity activity) {
        this.activity = activity;
    }

    /** Shows the given selection in place of the current one; null shows none. */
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.findViewById(R.id.tv_add_pic).setVisibility(position >= data.size() ? View.VISIBLE : View.GONE);
        if (position >= data.size()) {
            // the add tile
            holder.deletePic.setVisibility(View.GONE);
            holder.showPic.setImageResource(R.drawable.icon_add_question_img);
            holder.showPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.openPicker(new ArrayList<>(data));
                }
            });
            holder.deletePic.setOnClickListener(null);
        } else {
            final MediaBean mediaBean = data.get(position);
            holder.deletePic.setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .load(new File(mediaBean.getOriginalPath()))
                    .centerCrop()
                    .into(holder.showPic);
            holder.showPic.setOnClickListener(null);
            holder.deletePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.remove(mediaBean);
                    activity.removeUploadBean(mediaBean);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size() < MAX_COUNT ? data.size() + 1 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView showPic;
        final ImageView deletePic;

        ViewHolder(View itemView) {
            super(itemView);
            showPic = (ImageView) itemView.findViewById(R.id.show_pic);
            deletePic = (ImageView) itemView.findViewById(R.id.delete_pic);
        }
    }
}
