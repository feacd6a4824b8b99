/*
 * ListView adapter for the favorite-company list. getView inflates list_item_company only when no
 * recycled view is offered, caches its child views in a ViewHolder stored as the view's tag, and
 * then rebinds the name, brand icon, logo and default-company markers from the DataBean at that
 * position. Clicks on the more icon and on the logo are forwarded, with the row's DataBean, to the
 * onCompanyItemClickListener given at construction. The data list is held by reference, so the
 * count and items follow whatever that list contains when the ListView asks.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.ActivityMyFavCompanyList;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.ColorUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.model.ObjectCompanyFavList;

import java.util.List;

public class AdapterMyFavAllCompany extends BaseAdapter {

    /**
     * Callback supplied by the owning screen. onMoreClick also receives the clicked view, while
     * onPicClick gets only the row's bean.
     */
    public interface onCompanyItemClickListener {
        void onMoreClick(View view, final ObjectCompanyFavList.DataBean dataBean);

        void onPicClick(final ObjectCompanyFavList.DataBean dataBean);
    }

    /**
     * Holds the child views found once per inflated row, so rebinding a recycled view avoids
     * repeated findViewById calls.
     */
    public static class ViewHolder {
        public TextView textview_name;
        public ImageView imageview_more;
        public CustomTextView textview_type01;
        public CustomTextView textview_type02;
        public CustomTextView textview_type03;
        public ImageView iv_company_default;
        public ImageView iv_icon_brand;
        public ImageView image_head;
        public ImageView image_default;
        public View line_default;
        public View line;

    }

    private LayoutInflater mInflater = null;
    private List<ObjectCompanyFavList.DataBean> data;
    private ActivityMyFavCompanyList context;
    private onCompanyItemClickListener listener;

    public AdapterMyFavAllCompany(ActivityMyFavCompanyList context, List<ObjectCompanyFavList.DataBean> data, final onCompanyItemClickListener listener) {
        this.context = context;
        this.data = data;
        this.mInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public ObjectCompanyFavList.DataBean getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int id) {
        // Every row reports id 0, whatever its position.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();

            // The layout is inflated with a null parent, so no parent is used to build the root's
            // layout params.
            convertView = this.mInflater.inflate(R.layout.list_item_company, null);


            viewHolder.textview_name = (TextView) convertView.findViewById(R.id.textview_name);


            viewHolder.imageview_more = (ImageView) convertView.findViewById(R.id.imageview_more);
            viewHolder.iv_company_default = (ImageView) convertView.findViewById(R.id.iv_company_default);
            viewHolder.iv_icon_brand = (ImageView) convertView.findViewById(R.id.iv_icon_brand);
            viewHolder.image_head = (ImageView) convertView.findViewById(R.id.image_head);
            viewHolder.image_default = (ImageView) convertView.findViewById(R.id.image_default);
            viewHolder.line_default = convertView.findViewById(R.id.line_default);
            viewHolder.line = convertView.findViewById(R.id.line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textview_name.setText(this.data.get(position).getCompName());



        // A flag of 0 hides the brand icon and any other value shows it. Both branches set
        // visibility because the view may be reused from another row.
        if (data.get(position).getIsBrandSelect() == 0) {
            viewHolder.iv_icon_brand.setVisibility(View.GONE);
        } else {
            viewHolder.iv_icon_brand.setVisibility(View.VISIBLE);
        }

        // A new listener is attached on every bind so that it captures this position. A reused
        // view therefore reports the row it currently shows.
        viewHolder.imageview_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onMoreClick(view, getItem(position));
            }
        });


        // A non-null logo path is appended to the app URL prefix after a slash; for example,
        // "logo/a.png" becomes prefix + "/logo/a.png". Both a failed load and a null path end on
        // the default company logo.
        if (data.get(position).getLogoUrl() != null) {
            Glide.with(context)
                    .load(AppModel.app_url_profix + "/" + data.get(position).getLogoUrl())
                    .error(R.drawable.default_company_logo)
                    .fitCenter()
                    .into(viewHolder.image_head);
        } else {
            Glide.with(context)
                    .load(R.drawable.default_company_logo)
                    .into(viewHolder.image_head);
        }

        // Only the exact string "true" marks the default company: its badge, default line and
        // default icon show, and the ordinary divider hides. A null or any other value gives the
        // reverse.
        if (data.get(position).getIsDefaultCom() != null && data.get(position).getIsDefaultCom().equals("true")) {
            viewHolder.image_default.setVisibility(View.VISIBLE);
            viewHolder.line_default.setVisibility(View.VISIBLE);
            viewHolder.iv_company_default.setVisibility(View.VISIBLE);
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.image_default.setVisibility(View.GONE);
            viewHolder.line_default.setVisibility(View.GONE);
            viewHolder.iv_company_default.setVisibility(View.GONE);
            viewHolder.line.setVisibility(View.VISIBLE);
        }

        viewHolder.image_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPicClick(getItem(position));
            }
        });
        return convertView;
    }

    /**
     * 显示行业
     *
     * @param textView
     * @param industryName
     */
    public void showIndustry(CustomTextView textView, String industryName) {
        // A null or empty industry name hides the label. Otherwise the color ColorUtil picks for
        // that name is used for both the text and a stroke of width 1.
        if (!TextUtils.isEmpty(industryName)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(industryName);
            int color = ColorUtil.getIndustryColor(industryName);
            textView.setTextColor(color);
            textView.setStrokeColorAndWidth(1, color);

        } else {
            textView.setVisibility(View.GONE);
        }
    }

}
