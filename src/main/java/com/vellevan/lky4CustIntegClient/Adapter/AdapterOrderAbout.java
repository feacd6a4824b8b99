/*
 * Shows the products of one order as a read-only list in which no row can be tapped. Each row
 * shows the name and, when present and non-blank, the spec, brand and unit price. It also shows
 * the quantity as "x" plus the number and a two-decimal subtotal of quantity times unit price.
 * Thumbnails load through Glide from AppModel.app_url_profix joined to the product's image path.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.model.ObjectOrderAbout;

import java.util.List;

// 订单中的商品列表
public class AdapterOrderAbout extends BaseAdapter {
	/**
	 * 上下文
	 */

	private Context context;
	private LayoutInflater mInflater = null;

	/**
	 * Product entries of a single order, displayed as given and never changed here.
	 */
	private List<ObjectOrderAbout.products> data;

	public AdapterOrderAbout(Context context, List<ObjectOrderAbout.products> data) {
		this.context = context;
		this.data = data;
		this.mInflater = LayoutInflater.from(context);

	}

	/**
	 * Together with isEnabled returning false for every position, no row responds to taps or shows
	 * a selection highlight.
	 */
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public ObjectOrderAbout.products getItem(int i) {
		// There is no bounds check, so an index outside the list throws from List.get.
		return data.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Child views are looked up once at inflation and cached in the holder stored as the tag,
		// and reused rows skip the lookups.
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = mInflater.inflate(R.layout.list_item_order_about, null);

			holder.image_head = (ImageView) convertView.findViewById(R.id.image_head);
			holder.textview_name = (TextView) convertView.findViewById(R.id.textview_name);
			holder.textview_type = (TextView) convertView.findViewById(R.id.textview_type);
			holder.textview_typename = (TextView) convertView.findViewById(R.id.textview_typename);
			holder.textview_price = (TextView) convertView.findViewById(R.id.textview_price);
			holder.textcount = (TextView) convertView.findViewById(R.id.textcount);
			holder.textviewallmoney = (TextView) convertView.findViewById(R.id.textviewallmoney);

			// 利用convertView设置一标签

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 商品名字
		holder.textview_name.setText(data.get(position).getProductName());
		// 商品规格
		if (data.get(position).getProductModelName() != null
				&& data.get(position).getProductModelName().toString().trim().length() > 0) {
			// The spec, brand and price fields are set when a value is present and cleared otherwise.
			holder.textview_type.setText("规格：" + data.get(position).getProductModelName().toString().trim());
		} else {
			holder.textview_type.setText("");
		}
		// 品牌

		if (data.get(position).getProdcutBrandName() != null && data.get(position).getProdcutBrandName().trim().length() > 0) {
			holder.textview_typename.setText("品牌：" + data.get(position).getProdcutBrandName().trim());

		} else {
			holder.textview_typename.setText("");
		}

		// 价格

		if (data.get(position).getProdcutUnitPrice() != null && data.get(position).getProdcutUnitPrice().trim().length() > 0) {
			holder.textview_price.setText("¥" + data.get(position).getProdcutUnitPrice().trim());

		} else {
			holder.textview_price.setText("");
		}

		// When an image path exists, the URL is app_url_profix + "/" + path. For path "p/1.jpg"
		// that is the prefix followed by "/p/1.jpg". An empty path still passes and requests the
		// prefix plus "/".
		if (data.get(position).getProductImageUrl() != null && data.get(position).getProductImageUrl() != null) {
			Log.d("EEE", "图片地址是:" + data.get(position).getProductImageUrl());
			String haedurl = AppModel.app_url_profix;

			String imgurl = haedurl + "/" + data.get(position).getProductImageUrl();

			Glide.with(MyApplication.getContext()).load(imgurl).into(holder.image_head);

		} else {
			// Starting a new request into this view replaces any earlier one on it, so a reused
			// row does not keep loading the previous product's picture.
			Glide.with(MyApplication.getContext()).load((String) null).into(holder.image_head);
		}

		// 件数小计
		holder.textcount.setText("x" + data.get(position).getProdcutQuantity() + "");

		String unitprice = data.get(position).getProdcutUnitPrice();

		// A missing or blank unit price leaves the total empty; other non-numeric text throws. Example:
		// quantity 3, price "12.5" → 37.5, shown as "¥37.50".
		if (unitprice != null && unitprice.trim().length() > 0) {
			Double moneys = data.get(position).getProdcutQuantity() * Double.parseDouble(unitprice.trim());
			// String.format uses the default locale, so the decimal separator follows the device
			// setting.
			holder.textviewallmoney.setText("¥" + String.format("%.2f", moneys));
		} else {
			holder.textviewallmoney.setText("");
		}

		return convertView;

	}

	public static class ViewHolder {
		public TextView textview_name;// 商品的名字

		public TextView textview_type; // 商品的规格
		public TextView textview_typename; // 商品的品牌
		public TextView textview_price; // 商品的价格

		public TextView textcount;// 商品件数统计
		public TextView textviewallmoney;// 商品的总价统计

		public ImageView image_head;

	}

}
