/*
 * Binds ObjectOrderSearch search results to rows from the same list_item_order_fragment layout,
 * using the same tag-cached ViewHolder recycling. Each row shows only the first product in the
 * order's PROD_LIST. The total is computed locally from that product's quantity and unit price and
 * formatted to two decimals. The row shows the order id instead of a company name. The detail
 * button opens ActivityOrderAboutTwo directly with only the user id and order id, without a
 * connectivity check.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.ActivityOrderAboutTwo;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.model.ObjectOrderSearch;

import java.util.List;

public class AdapterOrderSearch extends BaseAdapter {
	private LayoutInflater mInflater = null;//布局装载器对象
	private List<ObjectOrderSearch> data;
	private Context context = null;
	private String userid = "";
	public AdapterOrderSearch(Context context,
                              List<ObjectOrderSearch> data,String userid) {
		this.context = context;//设置上下文
		this.data = data;//设置数据
		mInflater = LayoutInflater.from(context);
		this.userid = userid;
	}

	/**
	 * The list must be non-null; its size is read live on each call.
	 */
	public int getCount() {
		return data.size();
	}

	public ObjectOrderSearch getItem(int i) {
		return data.get(i);
	}

	/**
	 * Every row reports id 0; items are identified by position only.
	 */
	public long getItemId(int i) {
		return 0;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent){
		ViewHolder holder = null;
			// A row is inflated only when none is recycled, and its looked-up views are saved in
			// the tag for later binds.
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = mInflater.inflate(R.layout.list_item_order_fragment, null);
				holder.image_head = (ImageView) convertView.findViewById(R.id.image_head);
				holder.textview_name = (TextView) convertView.findViewById(R.id.textview_name);
				holder.textview_type = (TextView) convertView.findViewById(R.id.textview_type);
				holder.textview_typename = (TextView) convertView.findViewById(R.id.textview_typename);
				holder.textview_price = (TextView) convertView.findViewById(R.id.textview_price);
				holder.imagebuttonleft = (ImageButton) convertView.findViewById(R.id.imagebuttonleft);
				holder.imagebuttonright = (ImageButton) convertView.findViewById(R.id.imagebuttonright);
				holder.btncenter = (Button) convertView.findViewById(R.id.btncenter);
				holder.textcount = (TextView) convertView.findViewById(R.id.textcount);
				holder.textviewallmoney = (TextView) convertView.findViewById(R.id.textviewallmoney);
				holder.btnabout = (Button) convertView.findViewById(R.id.btnabout);
				holder.textvieorderno = (TextView) convertView.findViewById(R.id.textvieorderno);
				holder.textview_statues = (TextView) convertView.findViewById(R.id.textview_statues);

				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();

			}

			//商品名称
			holder.textview_name.setText(data.get(position).getPROD_LIST().get(0).getPRODUCT_NAME());
			//规格
			if (data.get(position).getPROD_LIST().get(0).getPRODUCT_MODEL_NAME() != null && !data.get(position).getPROD_LIST().get(0).getPRODUCT_MODEL_NAME().equals(null) && data.get(position).getPROD_LIST().get(0).getPRODUCT_MODEL_NAME().toString().trim().length() > 0) {
				// All product fields come from PROD_LIST.get(0), so each order must have a
				// non-empty product list or this bind throws.
				holder.textview_type.setText("规格：" + data.get(position).getPROD_LIST().get(0).getPRODUCT_MODEL_NAME().toString().trim());
				holder.textview_type.setVisibility(View.VISIBLE);
			} else {
				holder.textview_type.setText(" ");
				// GONE makes a blank model take no space, and resetting visibility here undoes a
				// recycled row's earlier VISIBLE state.
				holder.textview_type.setVisibility(View.GONE);
			}
			//品牌
			if (data.get(position).getPROD_LIST().get(0).getPRODUCT_BRAND_NAME() != null && !data.get(position).getPROD_LIST().get(0).getPRODUCT_BRAND_NAME().equals(null) && data.get(position).getPROD_LIST().get(0).getPRODUCT_BRAND_NAME().trim().length() > 0) {
				holder.textview_typename.setText("品牌：" + data.get(position).getPROD_LIST().get(0).getPRODUCT_BRAND_NAME().trim());
			} else {
				// Blank brand and price fields get a single space here, not an empty string.
				holder.textview_typename.setText(" ");
			}
			//单价
			if (data.get(position).getPROD_LIST().get(0).getPRODUCT_UNIT_PRICE() != null && data.get(position).getPROD_LIST().get(0).getPRODUCT_UNIT_PRICE().trim().length() > 0) {
				// The price is trimmed before display, e.g. " 12.5 " shows as "¥12.5".
				holder.textview_price.setText("¥" + data.get(position).getPROD_LIST().get(0).getPRODUCT_UNIT_PRICE().trim());
			} else {
				holder.textview_price.setText(" ");
			}
			//图片地址
			if (data.get(position).getPROD_LIST().get(0).getPRODUCT_IMAGE_URL() != null && !data.get(position).getPROD_LIST().get(0).getPRODUCT_IMAGE_URL().equals(null) && data.get(position).getPROD_LIST().get(0).getPRODUCT_IMAGE_URL() != null) {
				// Builds the URL as app prefix + "/" + relative path.
				String imgurl = AppModel.app_url_profix + "/" + data.get(position).getPROD_LIST().get(0).getPRODUCT_IMAGE_URL();
				Glide.with(MyApplication.getContext()).load(imgurl).into(holder.image_head);
			} else {
				// A null model clears the image so a recycled row shows no stale picture.
				Glide.with(MyApplication.getContext()).load((String) null).into(holder.image_head);
			}

			//订单状态
			holder.textview_statues.setText("");
			// Only codes "1", "4", "7" and "10" map to labels; any other status leaves the empty
			// text set just above.
			if(data.get(position).getSTATUS()!=null){
				String status = data.get(position).getSTATUS();
				if(status.equals("1")){
					holder.textview_statues.setText("待确认");
				}
				if(status.equals("4")){
					holder.textview_statues.setText("已确认");
				}
				if(status.equals("7")){
					holder.textview_statues.setText("已取消");
				}
				if(status.equals("10")){
					holder.textview_statues.setText("已关闭");
				}
			}
			//数量
			holder.textcount.setText("x"+data.get(position).getPROD_LIST().get(0).getPRODUCT_QUANTITY());

			//总价格
			int count = CommonUtils.parseInt(data.get(position).getPROD_LIST().get(0).getPRODUCT_QUANTITY());
			String unitPrice = data.get(position).getPROD_LIST().get(0).getPRODUCT_UNIT_PRICE();
			if (unitPrice != null && unitPrice.trim().length() > 0) {
				// The total is unit price times parsed quantity; "12.5" and quantity 3 give 37.5,
				// shown as "¥37.50". A non-numeric price makes parseDouble throw
				// NumberFormatException.
				Double moneys = Double.parseDouble(unitPrice.trim())*count;
				holder.textviewallmoney.setText("¥"+String.format("%.2f",moneys));
			} else {
				// With no unit price, no total is computed and the field shows a single space.
				holder.textviewallmoney.setText(" ");
			}
			//订单号
			holder.textvieorderno.setText("订单号："+data.get(position).getID());
			//查看详情
			holder.btnabout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// Unlike the order-fragment adapter, no company name is passed to the detail
					// screen.
					Intent its = new Intent(context, ActivityOrderAboutTwo.class);
					its.putExtra("userid", userid);
					its.putExtra("orderid", data.get(position).getID() + "");
					// NEW_TASK is needed because startActivity is called on the application
					// context.
					its.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.getApplicationContext().startActivity(its);
				}
			});


		return convertView;
	}

	/**
	 * Holds one row's child views, found once at inflation and reused by later binds.
	 */
	public static  class ViewHolder {
		public ImageView image_head;
		public TextView textview_name;
		public TextView textview_type;
		public TextView textview_typename;
		public TextView textview_price;
		public ImageButton imagebuttonleft;
		public ImageButton imagebuttonright;
		public Button btncenter;
		public TextView textcount;
		public TextView textviewallmoney;
		public Button btnabout;
		public TextView textvieorderno;
		public TextView textview_statues;

	}
}
