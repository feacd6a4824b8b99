/*
 * A plain ListView adapter over CompanyListModel items. Each row shows a title and a "¥"-prefixed
 * price, plus the same fixed goods image on every row. A ViewHolder is built once per inflated
 * view and kept as the view's tag, so recycled views skip the findViewById lookups.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.CompanyListModel;

import java.util.ArrayList;

public class AdapterCompanyList extends BaseAdapter {

    private static final String TAG = "AdapterCompanyList";

    private Context mContext;

    private ArrayList<CompanyListModel> list;

    public AdapterCompanyList(Context mContex, ArrayList<CompanyListModel> list) {
        this.mContext = mContex;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView asks for no views.
        return list == null ? 0 : list.size();
    }


    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index and is not tied to the item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_company_lv, null);
            // the holder attaches itself to the view as its tag
            new ViewHolder(convertView);
        }
        // This works for new and recycled views alike, because the ViewHolder constructor has
        // already stored itself as the tag.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tv_good_name.setText(list.get(position).getTitleName());
        // The price is appended as it stands, e.g. a price of 12.5 shows "¥12.5".
        holder.tv_good_price.setText("¥" + list.get(position).getPrice());
        holder.iv_goods.setBackgroundResource(R.drawable.image_goods);
        return convertView;
    }

    /**
     * It looks up the three child views once per inflated view. The price goes into
     * tv_good_price_now.
     */
    class ViewHolder {
        TextView tv_good_name;
        TextView tv_good_price;
        ImageView iv_goods;

        public ViewHolder(View view) {
            tv_good_name = (TextView) view.findViewById(R.id.tv_good_name);
            tv_good_price = (TextView) view.findViewById(R.id.tv_good_price_now);
            iv_goods = (ImageView) view.findViewById(R.id.iv_goods);
            view.setTag(this);
        }
    }
}
