/*
 * Binds ObjectAllCompanyOrder records to rows of list_item_allcompnay, showing the company name,
 * its logo, at most one industry tag and an order-count badge. A ViewHolder is filled once per new
 * row and kept as the view's tag. A BadgeView is attached to the more icon, which is hidden, and
 * shows getDftStatusOrderCount capped at "99+". Because rows are recycled, each bind resets the
 * badge and the default image.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.BadgeView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.ColorUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.model.ObjectAllCompanyOrder;

import java.util.List;

public class AdapterAllCompanyOrderList extends BaseAdapter {
	private LayoutInflater mInflater = null;
	private List<ObjectAllCompanyOrder> data ;
	private Context context;
    public AdapterAllCompanyOrderList(Context context,List<ObjectAllCompanyOrder> data) {
		this.context = context;
		this.data=data;
		mInflater = LayoutInflater.from(context);
    }

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public ObjectAllCompanyOrder getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the same id, 0.
		return 0;
	}

	public static class ViewHolder {
        public TextView textview_name;
        public ImageView imageview_more;
        public RelativeLayout realayout_imageview_more;
        public ImageView image_head;
        public ImageView image_default;
        public TextView textview_type;
		public View target;
		public LinearLayout linear_addfav;
		public LinearLayout linear_hasfav;
		public CustomTextView textview_type01;
		public CustomTextView textview_type02;
		public CustomTextView textview_type03;
		public BadgeView badge;
		public LinearLayout linear_bage;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
    	final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating with a null parent means the root's XML layout params are not applied; the
			// list view gives the row default params.
			convertView = mInflater.inflate(R.layout.list_item_allcompnay,
					null);
	        holder.textview_name = (TextView) convertView.findViewById(R.id.textview_name);
			holder.linear_addfav = (LinearLayout) convertView.findViewById(R.id.linear_addfav);
			holder.linear_hasfav = (LinearLayout) convertView.findViewById(R.id.linear_hasfav);
	        holder.imageview_more = (ImageView) convertView.findViewById(R.id.imageview_more);
	        // Hidden once, when the row is created; the icon still serves as the anchor the badge
	        // is attached to.
	        holder.imageview_more.setVisibility(View.GONE);
	        holder.realayout_imageview_more = (RelativeLayout) convertView.findViewById(R.id.realayout_imageview_more);
	        holder.image_head = (ImageView) convertView.findViewById(R.id.image_head);
			holder.textview_type03 = (CustomTextView) convertView.findViewById(R.id.textview_type03);
			holder.linear_bage = (LinearLayout) convertView.findViewById(R.id.linear_bage);
			holder.target = convertView.findViewById(R.id.default_target);
	        holder.image_default = (ImageView) convertView.findViewById(R.id.image_default);
	        // The badge is made only for new rows and reused on recycled ones, which is why its
	        // text and visibility are set again on every bind below.
	        holder.badge=new BadgeView(context, holder.imageview_more);
	        holder.badge.setTextColor(Color.WHITE);
	        holder.badge.setTextSize(11);
	        convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// For example, a count of 0 hides the badge, 57 shows "57" and 150 shows "99+".
		if(data.get(position).getDftStatusOrderCount()>0){
			if(data.get(position).getDftStatusOrderCount()>99){
				holder.badge.setText("99+");
			}else {
				holder.badge.setText(data.get(position).getDftStatusOrderCount()+"");
			}
			holder.badge.show();
		}else {
			holder.badge.hide();
		}

			holder.image_default.setVisibility(View.GONE);
	        holder.textview_name.setText(data.get(position).getCompanyName());
			// Only the third industry is shown: fewer than three entries hide the tag, exactly
			// three show the entry at index 2, and more than three add the suffix "等" to it.
			if(data.get(position).getIndList()!=null)
			{	if(data.get(position).getIndList().size()>2){
				if(data.get(position).getIndList().size()>3){
					showIndustry(holder.textview_type03,data.get(position).getIndList().get(2)+"等");
				}else {
					showIndustry(holder.textview_type03,data.get(position).getIndList().get(2));
				}
			}
			else{
				holder.textview_type03.setVisibility(View.GONE);
			}
			}


	        if (data.get(position).getLogoUrl() != null)
	        {
				// The URL is the app prefix, a slash and the logo path; if the load fails, the
				// default company logo is shown.
				Glide.with(MyApplication.getContext()).load(AppModel.app_url_profix+"/"+ data.get(position).getLogoUrl())
						.error(R.drawable.default_company_logo) //设置错误图片
						.into(holder.image_head);
	        }
	        else
	        {
				// Loading a null model makes Glide show the error drawable, which also replaces
				// any logo left in a recycled row.
				Glide.with(MyApplication.getContext()).load((String) null)
						.error(R.drawable.default_company_logo)
						.into(holder.image_head);
	        }

		return convertView;
	}

    /**
     * Same as the industry tag helper in the company list, but with 1 instead of 2 as the first
     * stroke argument; null or empty names hide the view.
     */
    public void showIndustry(CustomTextView textView, String industryName){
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
