/*
 * Shows at most the first three names of a list as tappable tags. The third tag gets the suffix 等
 * when more names exist. A tap forwards the name and its position to the listener given at
 * construction.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

import java.util.List;

public class AdapterIndustryNames extends RecyclerView.Adapter<AdapterIndustryNames.NamesHolder> {

        private List<String> tagsBeans;
        private Activity mContext;
        private OnRecyclerViewItemClickListener listener = null;

        public AdapterIndustryNames(Activity context, List<String> tagsBeans, OnRecyclerViewItemClickListener listener) {
            this.mContext = context;
            this.tagsBeans = tagsBeans;
            this.listener = listener;
        }

        @Override
        public NamesHolder onCreateViewHolder(ViewGroup parent, int i) {
            View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_industry_name, parent, false);
            return new NamesHolder(holder);
        }

        @Override
        public void onBindViewHolder(NamesHolder holder, int position) {
            // Positions 0 and 1 show the name as is; position 2 gets 等 only when the list holds
            // more than three names. For example, five names show a, b and c等, while exactly three
            // show c plain.
            if (position<2) {
                holder.txtItemTab.setText(tagsBeans.get(position));
            } else if (tagsBeans.size()>3){
                holder.txtItemTab.setText(tagsBeans.get(position)+"等");
            }else {
                holder.txtItemTab.setText(tagsBeans.get(position));
            }
            holder.bind(tagsBeans.get(position), listener,position);
        }

        @Override
        public int getItemCount() {
            // Caps the count at three and treats a null list as empty, so no position past 2 is
            // ever bound.
            int number = 0;
            if(tagsBeans!=null)
               number = (tagsBeans.size()>3)?3:tagsBeans.size();
            return number;
        }

        class NamesHolder extends RecyclerView.ViewHolder {
            public TextView txtItemTab;

            public NamesHolder(View itemView) {
                super(itemView);
                this.txtItemTab = (TextView) itemView.findViewById(R.id.textview_name);
            }

            public void bind(final String itemBean, final OnRecyclerViewItemClickListener listener, final int position) {
                // A fresh click listener is set on each bind, replacing the one from the holder's
                // previous item. The adapter's listener is called without a null check, so callers
                // must pass a non-null one.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(itemBean, position);
                    }
                });
            }

        }


        /**
         * Receives the tapped name and the adapter position it had when it was bound.
         */
        public interface OnRecyclerViewItemClickListener {
            void onItemClick(String item, int position);
        }
    }
