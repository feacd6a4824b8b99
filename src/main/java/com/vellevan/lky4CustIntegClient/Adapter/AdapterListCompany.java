/*
 * Binds company entries in a two-column grid through BaseRecyclerAdapter's onCreate and onBind
 * hooks, which receive the real data position. Each entry shows the title, a price prefixed with ¥
 * and a fixed goods drawable. A tap reports the entry and its position to the listener passed in.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.CompanyListModel;
import com.vellevan.lky4CustIntegClient.util.UIUtils;

public class AdapterListCompany extends BaseRecyclerAdapter<CompanyListModel> {
    private Activity mContext;
    /**
     * Column width in pixels: the screen width minus three 10dp gaps, halved. For example, on a
     * 1080px screen where 10dp is 30px, this gives (1080 - 90) / 2 = 495.
     */
    private int with;
    private AdapterListCompany.OnRecyclerViewItemClickListener listener = null;
    public AdapterListCompany(Activity context,AdapterListCompany.OnRecyclerViewItemClickListener l) {
        mContext = context;
        int screenWith = UIUtils.getwidthHeight()[0];
        with = (screenWith-UIUtils.dip2px(10)*3)/2;
        listener = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int type) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_lv, parent, false);
        return new AdapterListCompany.MallHolder(holder);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, CompanyListModel data)
    {
       // Only MallHolder instances are filled; any other holder type passed in is left untouched.
       if(viewHolder instanceof MallHolder){
           MallHolder mallHolder = ((MallHolder)viewHolder);
           mallHolder.tvGoodName.setText(data.getTitleName());
           mallHolder.tvGoodPriceNow.setText("¥"+data.getPrice());
           // The image is always the bundled goods drawable; no image from the model is loaded
           // here.
           mallHolder.ivGood.setImageResource(R.drawable.image_goods);
           mallHolder.bind(getmDatas().get(RealPosition), listener,RealPosition);
           // New layout params replace the XML ones on every bind, and the margins are raw pixels,
           // not dp. Odd positions (the right column) get 20px on both sides, and even positions
           // get 20px on the left only. This leaves one 20px gap between the columns and equal
           // 20px outer edges.
           RelativeLayout.LayoutParams params = new  RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
           if(RealPosition%2 == 1){
               params.setMargins(20,20,20,0);
           }else {
               params.setMargins(20,20,0,0);
           }
           mallHolder.rayGoodsItem.setLayoutParams(params);
       }
    }

    class MallHolder extends RecyclerView.ViewHolder{

        public TextView tvGoodName,tvGoodPriceNow;
        public ImageView ivGood;
        public RelativeLayout rayGoodsItem;

        public MallHolder(View itemView) {
            super(itemView);
            this.ivGood = (ImageView) itemView.findViewById(R.id.iv_goods);
            this.tvGoodName = (TextView)itemView.findViewById(R.id.tv_good_name);
            this.tvGoodPriceNow = (TextView) itemView.findViewById(R.id.tv_good_price_now);
            this.rayGoodsItem = (RelativeLayout) itemView.findViewById(R.id.rayGoodsItem);
        }

        /**
         * Sets a new click listener on each bind. The listener is called without a null check, so
         * the one given to the constructor must be non-null.
         */
        public void bind(final CompanyListModel itemBean, final AdapterListCompany.OnRecyclerViewItemClickListener listener,final int  position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(itemBean,position);
                }
            });
        }
    }
    /**
     * Receives the tapped company entry and the data position it had when it was bound.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(CompanyListModel item, int position);
    }
}
