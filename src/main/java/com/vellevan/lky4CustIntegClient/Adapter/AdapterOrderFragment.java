/*
 * Binds a list of ObjectTransOrder records to ListView rows inflated from
 * list_item_order_fragment. Each row's child views are looked up once and cached in a ViewHolder
 * stored as the row's tag, so recycled rows skip the lookups. Every bind fills the product name,
 * optional model and brand, unit price, a Glide-loaded image, a status label, quantity, total
 * price and provider company. The row's detail button first runs CheckNetWorkTools. Only if the
 * network is available does it start ActivityOrderAboutTwo with the user id, order id and company
 * name. The adapter keeps the caller's list reference, so getCount and getView always read its
 * current contents.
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
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.ActivityOrderAboutTwo;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.model.ObjectTransOrder;

import java.util.List;

public class AdapterOrderFragment extends BaseAdapter {
	private LayoutInflater mInflater = null;//布局装载器对象
	private List<ObjectTransOrder> data;
	private Context context = null;
	/**
	 * Passed unchanged as the "userid" extra to every detail screen this adapter opens.
	 */
	private String userid = "";
	public AdapterOrderFragment(Context context,
                                List<ObjectTransOrder> data,String userid) {
		this.context = context;//设置上下文
		this.data = data;//设置数据
		mInflater = LayoutInflater.from(context);
		this.userid = userid;
	}

	public int getCount() {
		// The list must be non-null; its size is read on every call, with no copy or null check.
		return data.size();
	}

	public ObjectTransOrder getItem(int i) {
		return data.get(i);
	}

	public long getItemId(int i) {
		// Every row reports id 0, so any item lookup must go by position, as the click handler
		// does.
		return 0;
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent){
		ViewHolder holder = null;
			// A row is inflated only when the ListView has none to recycle. Inflating with a null
			// parent means the layout's root layout params are not applied here.
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = mInflater.inflate(R.layout.list_item_order_fragment, null);
				holder.image_head= (ImageView) convertView.findViewById(R.id.image_head);
				holder.textview_name = (TextView) convertView.findViewById(R.id.textview_name);
				holder.textview_type = (TextView) convertView.findViewById(R.id.textview_type);
				holder.textview_typename = (TextView) convertView.findViewById(R.id.textview_typename);
				holder.textview_price = (TextView) convertView.findViewById(R.id.textview_price);
				holder.imagebuttonleft = (ImageButton) convertView.findViewById(R.id.imagebuttonleft);
				holder.imagebuttonright = (ImageButton) convertView.findViewById(R.id.imagebuttonright);
				holder.btncenter = (Button) convertView.findViewById(R.id.btncenter);
				holder.textcount = (TextView)convertView.findViewById(R.id.textcount);
				holder.textviewallmoney = (TextView)convertView.findViewById(R.id.textviewallmoney);
				holder.btnabout = (Button)convertView.findViewById(R.id.btnabout);
				holder.textvieorderno = (TextView)convertView.findViewById(R.id.textvieorderno);
				holder.textview_statues = (TextView)convertView.findViewById(R.id.textview_statues);

				convertView.setTag(holder);

			} else {
				// The cast holds only because every row this adapter creates gets a ViewHolder tag
				// before it is returned.
				holder = (ViewHolder) convertView.getTag();

			}

			// getProdList() must be non-null for every order, or this and the following reads
			// throw.
			holder.textview_name.setText(data.get(position).getProdList().getProduct_name());

			// The model line is shown only when it is non-null and non-blank after trimming; "  "
			// hides it. Both branches set visibility, so a recycled row that showed a model is
			// reset.
			if(data.get(position).getProdList().getProduct_model_name()!=null && !data.get(position).getProdList().getProduct_model_name().equals(null) && data.get(position).getProdList().getProduct_model_name().toString().trim().length()>0) {
				holder.textview_type.setText("规格：" + data.get(position).getProdList().getProduct_model_name().toString().trim());
				holder.textview_type.setVisibility(View.VISIBLE);
			}else
			{
				holder.textview_type.setText(" ");
				holder.textview_type.setVisibility(View.GONE);
			}
			// A blank brand clears the text but leaves the view's visibility as it was.
			if(data.get(position).getProdList().getProduct_brand_name()!=null && !data.get(position).getProdList().getProduct_brand_name().equals(null) &&  data.get(position).getProdList().getProduct_brand_name().trim().length()>0) {
				holder.textview_typename.setText("品牌：" + data.get(position).getProdList().getProduct_brand_name().trim());
			}else
			{
				holder.textview_typename.setText("");
			}
			// The ¥ sign is prefixed to the untrimmed price string. A blank price leaves the field
			// empty.
			if(data.get(position).getProdList().getProduct_unit_price()!=null && !data.get(position).getProdList().getProduct_unit_price().equals(null) && data.get(position).getProdList().getProduct_unit_price().trim().length()>0) {
				holder.textview_price.setText("¥" + data.get(position).getProdList().getProduct_unit_price());
			}else
			{
				holder.textview_price.setText("");
			}

			 // Whichever inner branch runs, the URL is the app prefix, a slash, then the relative
			 // path; for example prefix P and path "img/a.jpg" give "P/img/a.jpg".
			 if(data.get(position).getProdList().getProduct_image_url()!=null) {

				 String haedurl = AppModel.app_url_profix;
				 if (data.get(position).getProdList().getProduct_image_url().contains("notfound")) {
					  haedurl = haedurl+"/"+data.get(position).getProdList().getProduct_image_url();

				 }else
				 {
					  haedurl = haedurl+"/"+data.get(position).getProdList().getProduct_image_url();
				 }
				 Glide.with(MyApplication.getContext()).load(haedurl).into(holder.image_head);

			 }else
			 {
				 // Loading a null model lets Glide clear the target, so a recycled row does not
				 // keep the previous order's picture.
				 Glide.with(MyApplication.getContext()).load((String) null).into(holder.image_head);
			 }
			//订单状态
			holder.textview_statues.setText("");
			// The label is reset first, and only codes "1", "4", "7" and "10" get text: awaiting
			// confirmation, confirmed, cancelled and closed. Any other code leaves the label
			// empty.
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
			holder.textcount.setText("x"+data.get(position).getProdList().getProduct_quantity());

			//总价格
			holder.textviewallmoney.setText("¥"+data.get(position).getTotalPrice());
			//供应商名称
			holder.textvieorderno.setText(""+data.get(position).getProviderCompanyName());
			//查看详情
			holder.btnabout.setOnClickListener(new View.OnClickListener() {
				// A new listener is attached on every bind, so a recycled row's button always uses
				// the position captured at its latest bind.
				@Override
				public void onClick(View view) {
					// When the check fails, CheckNetWorkTools has already shown a toast and no
					// screen is opened.
					if (CheckNetWorkTools()) {
						Intent its = new Intent(context, ActivityOrderAboutTwo.class);
						its.putExtra("userid", userid);
						// Concatenating "" turns the id into a String; a null id becomes the text
						// "null".
						its.putExtra("orderid", data.get(position).getOrderId() + "");
						its.putExtra("companyName", data.get(position).getProviderCompanyName() + "");
						// NEW_TASK is required because the activity is started from the
						// application context, which is not an Activity.
						its.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.getApplicationContext().startActivity(its);

					}
				}
			});



		return convertView;
	}

	/**
	 * Caches the row's child views, found once per inflated row and reused on every later bind.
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
	/**
	 * Converts a click into a call with a position read from the clicked view's tag. The view must
	 * carry an Integer tag, or the cast or unboxing throws.
	 */
	public static abstract class MyClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			myOnClick((Integer) v.getTag(), v);
		}
		public abstract void myOnClick(int position, View v);
	}
	/**
	 * 判断网络是否可用
	 * @return 可用：true  不可用：false
	 */
	public Boolean CheckNetWorkTools(){
		// A fresh NetWorkUtil is built per check; an unavailable connection shows a long toast and
		// yields false.
		NetWorkUtil nwu = new NetWorkUtil(context);
		//检测网络给出提示
		if(nwu.checkNetConn() == false){
			Toast.makeText(context, "网络不给力，请检查网络后重试", Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}
}
