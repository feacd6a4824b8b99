/*
 * Binds a list of VisitProdModel records into product rows for a ListView, reusing each inflated
 * row through a ViewHolder kept in the row's tag. For each position getView builds the display
 * name from brand and product name and resolves the thumbnail against AppModel.app_url_profix. It
 * shows or hides the verified, enabled, sales and location views and picks between the list price
 * and a discounted real price, with the list price struck through. Tapping a row hands the company
 * id, name and product id to ProductManager to open the product detail with this activity. The
 * adapter keeps the caller's list, not a copy, so getCount and getView always read its current
 * contents.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.model.VisitProdModel;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;

import java.util.List;

@Deprecated
public class AdapterProdVisit extends BaseAdapter {
	/**
	 * Caller's list, indexed directly by getCount and getView; it must be non-null, or getCount
	 * throws.
	 */
	private List<VisitProdModel> data;
	private Activity context;
	private LayoutInflater mInflater = null;

	public AdapterProdVisit(Activity context, List<VisitProdModel> data) {
		this.context = context;
		this.data = data;
		mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return data.size();
	}

	public VisitProdModel getItem(int i) {
		return data.get(i);
	}

	public long getItemId(int i) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its child views are looked up once. Recycled rows fetch the
		// holder from the tag, so every view state below is set on both sides of each condition to
		// clear what the previous item left.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.list_item_product, null);

			holder.iv_product = (ImageView) convertView.findViewById(R.id.iv_product);
			holder.tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);

			holder.tv_tag1 = (CustomTextView) convertView.findViewById(R.id.tv_tag1);
			holder.tv_tag2 = (CustomTextView) convertView.findViewById(R.id.tv_tag2);
			holder.tv_tag3 = (CustomTextView) convertView.findViewById(R.id.tv_tag3);
			holder.tv_tag4 = (CustomTextView) convertView.findViewById(R.id.tv_tag4);

			holder.tv_product_price = (TextView) convertView.findViewById(R.id.tv_product_price);
			holder.tv_price_original = (TextView) convertView.findViewById(R.id.tv_price_original);

			holder.tv_sales = (TextView) convertView.findViewById(R.id.tv_sales);
			holder.tv_city = (TextView) convertView.findViewById(R.id.tv_city);
			holder.tv_product_verfied = (TextView) convertView.findViewById(R.id.tv_product_verfied);
			holder.tv_enable = (TextView) convertView.findViewById(R.id.tv_product_enable);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Example: brand "Acme" and name "Drill" give "Acme Drill"; an empty or null brand gives
		// just "Drill".
		String brandname = TextUtils.isEmpty(data.get(position).getBRANDNAME()) ? ""  :  data.get(position).getBRANDNAME()+ " ";
		holder.tv_product_name.setText(brandname + data.get(position).getPRODUCTNAME());
		String imgurl;

		// A thumb path starting with "/product" gets the company id inserted, e.g. company 12 and
		// "/product/a.jpg" give prefix + "/12/product/a.jpg"; any other path becomes prefix + "/"
		// + thumb. getTHUMB must not be null here.
		if (data.get(position).getTHUMB().startsWith("/product")) {
			imgurl = AppModel.app_url_profix + "/" + data.get(position).getCOMPANYID() + data.get(position).getTHUMB();
		} else {
			imgurl = AppModel.app_url_profix + "/" + data.get(position).getTHUMB();
		}
		CommonUtils.setGlideImage(imgurl, holder.iv_product);

		// The listener is replaced on every bind so a recycled row opens the item now at this
		// position; the size check covers a list that shrank before the tap.
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (position < data.size()) {
					ProductManager.getInstance().showProductDetail(data.get(position).getCOMPANYID() + "", data.get(position).getPRODUCTNAME(), data.get(position).getPRODUCTID() + "", context);
				}
			}
		});

		if (data.get(position).getIsCompAddrVerfied() == 1) {
			holder.tv_product_verfied.setVisibility(View.VISIBLE);
		} else {
			holder.tv_product_verfied.setVisibility(View.GONE);
		}
		// Sales text is blank when the value is empty or exactly "0"; the view stays visible with
		// empty text.
		holder.tv_sales.setText((!TextUtils.isEmpty(data.get(position).getProductSales()) && !data.get(position).getProductSales().equals("0")) ? "销量:" + (data.get(position).getProductSales()) : "");
		// Example: province "P" and city "C" give "P C"; only a city gives "C"; only a province
		// gives "P " with a trailing space.
		String city = (!TextUtils.isEmpty(data.get(position).getProvinceName())?data.get(position).getProvinceName() + " ":"") + (!TextUtils.isEmpty(data.get(position).getCityName())?data.get(position).getCityName():"");
		holder.tv_city.setText(city);
		holder.tv_city.setVisibility(TextUtils.isEmpty(data.get(position).getProvinceName()) && TextUtils.isEmpty(data.get(position).getCityName()) ? View.GONE : View.VISIBLE);

		// A flag of 1 shows the enabled marker and greys the name; any other value hides it and
		// restores the darker colour.
		if(data.get(position).getIsEnabled()==1){
			holder.tv_enable.setVisibility(View.VISIBLE);
			holder.tv_product_name.setTextColor(context.getResources().getColor(R.color.textcolor_999999));
		}else{
			holder.tv_enable.setVisibility(View.GONE);
			holder.tv_product_name.setTextColor(context.getResources().getColor(R.color.textcolor_333333));
		}

		VisitProdModel item = data.get(position);
		holder.tv_product_price.setText(ProductManager.getInstance().getSpannableProductPrice(item.getPRODUCTPRICE(), 17, 13));
		// The real price replaces the list price only when the activity list has exactly one entry
		// and it is "0" or "1"; ["0"] qualifies, ["0","2"] does not, and then the original price
		// view is hidden.
		if (item.getProductActivity()!=null&&item.getProductActivity().size() == 1 && (item.getProductActivity().get(0).equals("0") || item.getProductActivity().get(0).equals("1"))) {
			if(!TextUtils.isEmpty(item.getProdRealPrice())) {
				holder.tv_product_price.setText(ProductManager.getInstance().getSpannableProductPrice(item.getProdRealPrice(), 17, 13));
			}
			// Prices are compared as strings, e.g. real "80" and list "100" show 80 with "¥100"
			// struck through; "100" against "100.00" also counts as different.
			if(item.getProdRealPrice() != null && !item.getProdRealPrice().equals(item.getPRODUCTPRICE())) {
				SpannableString spanStr = new SpannableString("¥"  + item.getPRODUCTPRICE());
				StrikethroughSpan mStrikethroughSpan = new StrikethroughSpan();
				spanStr.setSpan(mStrikethroughSpan , 0, spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

				holder.tv_price_original.setVisibility(View.VISIBLE);
				holder.tv_price_original.setText(spanStr);

			}else{
				holder.tv_price_original.setVisibility(View.GONE);
			}
		} else {
			holder.tv_price_original.setVisibility(View.GONE);
		}
		// All four tags are hidden first, then each recognised activity code turns its tag on;
		// unknown codes are ignored and repeated codes are harmless.
		holder.tv_tag1.setVisibility(View.GONE);
		holder.tv_tag2.setVisibility(View.GONE);
		holder.tv_tag3.setVisibility(View.GONE);
		holder.tv_tag4.setVisibility(View.GONE);
		if (item.getProductActivity()!=null&&item.getProductActivity().size() > 0) {
			for (String s : item.getProductActivity()) {
				if (s.equals("0")) {
					holder.tv_tag1.setVisibility(View.VISIBLE);
				} else if (s.equals("1")) {
					holder.tv_tag2.setVisibility(View.VISIBLE);
				} else if (s.equals("2")) {
					holder.tv_tag3.setVisibility(View.VISIBLE);
				} else if (s.equals("3")) {
					holder.tv_tag4.setVisibility(View.VISIBLE);
				}
			}
		}
		return convertView;
	}


	/**
	 * One holder per inflated row, stored in the row's tag so later binds skip the view lookups.
	 */
	public static class ViewHolder {
		public ImageView iv_product;

		public TextView tv_product_name;
		public CustomTextView tv_tag1, tv_tag2, tv_tag3, tv_tag4;
		public TextView tv_sales;

		public TextView tv_product_verfied;
		public TextView tv_product_price;
		public TextView tv_price_original;
		public TextView tv_city;

		public TextView tv_enable;
	}
}
