/*
 * Binds a list of ObjectProduct records into ListView rows, reusing inflated rows through a
 * ViewHolder kept in the row's tag. Each bind sets the product name, greyed when its id matches
 * the id VisitManager currently holds, and shows the brand badge and text only when a brand
 * exists. The price is shown only when present and not the placeholder text, and the image URL is
 * resolved from the thumb path. The verified icon is toggled, and a tap opens the product detail
 * through ProductManager with this activity.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.manager.VisitManager;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.model.ObjectProduct;

import java.util.List;

public class AdapterProductFAV extends BaseAdapter {
	/**
	 * Caller's list, read directly on every call; it must be non-null.
	 */
	private List<ObjectProduct> data;
	private Activity context;
	private LayoutInflater mInflater = null;

	public AdapterProductFAV(Activity context, List<ObjectProduct> data) {
		this.context = context;
		this.data = data;
		mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return data.size();
	}

	public ObjectProduct getItem(int i) {
		return data.get(i);
	}

	public long getItemId(int i) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Child views are looked up only when a row is first inflated; recycled rows reuse the
		// holder from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.list_item_product, null);

			holder.iv_product = (ImageView) convertView.findViewById(R.id.iv_product);
			holder.tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
			holder.tv_product_brand = (TextView) convertView.findViewById(R.id.tv_product_brand);
			holder.tv_product_price = (TextView) convertView.findViewById(R.id.tv_product_price);
			holder.tv_brand = (CustomTextView) convertView.findViewById(R.id.tv_brand);
			holder.iv_product_verfied = (ImageView) convertView.findViewById(R.id.iv_product_verfied);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tv_product_name.setText("" + data.get(position).getProductName());
		// The product id is turned into text to compare with VisitManager's visit id, which must
		// be non-null; non-matching rows get the normal colour back because rows are recycled.
		if (VisitManager.getInstance().getVisitProductId().equals("" + data.get(position).getProductId())) {
			holder.tv_product_name.setTextColor(context.getResources().getColor(R.color.gray));
		} else {
			holder.tv_product_name.setTextColor(context.getResources().getColor(R.color.login_text_color));
		}
		// Badge and brand text are set together so a recycled row never shows the previous item's
		// brand.
		if (TextUtils.isEmpty(data.get(position).getBrandName())) {
			holder.tv_brand.setVisibility(View.GONE);
			holder.tv_product_brand.setText("");
		} else {
			holder.tv_brand.setVisibility(View.VISIBLE);
			holder.tv_product_brand.setText(data.get(position).getBrandName());
		}
		// The placeholder literal is treated like a missing price and leaves the price text empty.
		if (!TextUtils.isEmpty(data.get(position).getProductPrice()) && !data.get(position).getProductPrice().equals("暂无")) {
			holder.tv_product_price.setText(ProductManager.getInstance().getSpannableProductPrice(data.get(position).getProductPrice(), 17, 13));
		} else {
			holder.tv_product_price.setText("");

		}
		String imgurl;
		// A thumb starting with "/product" gets the company id inserted, e.g. company 12 and
		// "/product/a.jpg" give prefix + "/12/product/a.jpg"; getThumb must not be null.
		if (data.get(position).getThumb().startsWith("/product")) {
			imgurl = AppModel.app_url_profix + "/" + data.get(position).getCompanyId() + data.get(position).getThumb();
		} else {
			imgurl = AppModel.app_url_profix + "/" + data.get(position).getThumb();
		}
		Log.i("AdapterProductFAV", "getView: "+imgurl);
		CommonUtils.setGlideImage(imgurl, holder.iv_product);

		// Replaced on each bind so a recycled row opens its current item; the size check covers a
		// list that shrank before the tap.
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (position < data.size()) {
					ProductManager.getInstance().showProductDetail(data.get(position).getCompanyId() + "", data.get(position).getProductName(), data.get(position).getProductId() + "", context);
				}
			}
		});

		if (data.get(position).getIsCompAddrVerfied() == 1) {
			holder.iv_product_verfied.setVisibility(View.VISIBLE);
		} else {
			holder.iv_product_verfied.setVisibility(View.GONE);
		}
		return convertView;
	}


	/**
	 * Caches the row's child views so getView avoids repeated lookups.
	 */
	public static class ViewHolder {
		public ImageView iv_product;
		public CustomTextView tv_brand;
		public TextView tv_product_brand, tv_product_name;
		public TextView tv_product_price;
		public ImageView iv_product_verfied;
	}
}
