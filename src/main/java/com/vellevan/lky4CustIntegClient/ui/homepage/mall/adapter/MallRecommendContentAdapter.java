/*
 * Supplies ObjectProduct rows to a classic AdapterView such as a ListView or GridView. Each row
 * uses item_mall_recomend_recycler to show an image, a name and a price. getView reuses recycled
 * rows through a holder stored in the view's tag. changeData swaps in a new list and asks attached
 * views to redraw.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.model.ObjectProduct;

import java.util.ArrayList;

public class MallRecommendContentAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<ObjectProduct> list;

    public MallRecommendContentAdapter(Context mContext, ArrayList<ObjectProduct> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so nothing is drawn until changeData supplies data.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the product when
        // the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecommendHolder recommendHolder;
        // A new row is inflated only when no recycled view is passed in. The holder is saved in
        // the tag so that later calls skip findViewById.
        if (convertView == null) {
            recommendHolder = new RecommendHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mall_recomend_recycler, parent, false);
            recommendHolder.prodImg = (ImageView) convertView.findViewById(R.id.prod_img);
            recommendHolder.prodName = (TextView) convertView.findViewById(R.id.prod_name);
            recommendHolder.prodPrice = (TextView) convertView.findViewById(R.id.prod_price);

            convertView.setTag(recommendHolder);
        } else {
            recommendHolder = (RecommendHolder) convertView.getTag();
        }
        ObjectProduct objectProduct = list.get(position);
        GlideUtil.loadImageView(mContext, UrlUtil.getImageUrl(objectProduct.getThumb()), recommendHolder.prodImg);
        recommendHolder.prodName.setText(objectProduct.getProductName());
        // Only a null price falls back to "暂无". Any other string, including an empty one, goes to
        // the price formatter.
        recommendHolder.prodPrice.setText(
                objectProduct.getProductPrice() == null ?
                        "暂无" : ProductManager.getInstance().getSpannableProductPrice(objectProduct.getProductPrice(), 16, 14));

        return convertView;
    }

    public void changeData(ArrayList<ObjectProduct> list) {
        // The caller's list object itself is kept. getView reads from it on each redraw, so
        // changes the caller makes to it appear then.
        this.list = list;
        notifyDataSetChanged();
    }

    class RecommendHolder {
        ImageView prodImg;
        TextView prodName;
        TextView prodPrice;
    }
}
