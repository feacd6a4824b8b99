/*
 * Renders each ObjectAbout entry in a ListView as either an ordered-product row or a message row,
 * depending on whether getTypes() equals "products". Each row's views are inflated once, cached in
 * a ViewHolder through setTag, and reused when the ListView recycles the row. Recycled rows keep
 * their old state, so each branch sets the text and visibility of the sections it uses. Both round
 * avatars are loaded with Glide from the "usericon" and "comIdicon" preference strings. Product
 * rows work out a line total and may show the shared order total from AppModel.MyorderAbout.
 * Message rows pick one of two layouts, and the second one posts a LineContent check that chooses
 * between a single-line and a multi-line text view.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.model.ObjectAbout;

import java.util.Date;
import java.util.List;

public class AdapterOrderAboutTwo extends BaseAdapter {
	/** 上下文对象 */
	private Context context;
	
	/**
	 * Held by reference, not copied, so getCount and getView always read the list's current
	 * contents.
	 */
	private List<ObjectAbout> data;


	/**
	 * Created once in the constructor from the given context and used for every row that has no
	 * recycled view.
	 */
	private LayoutInflater mInflater = null;

	public AdapterOrderAboutTwo(Context context,List<ObjectAbout> data) {
		this.context=context;
		this.data=data;
		mInflater = LayoutInflater.from(context);
	}
	/**
	 * Together with isEnabled, this reports every row as disabled, so the ListView does not treat
	 * rows as clickable or selectable.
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
	public ObjectAbout getItem(int position) {
		return data.get(position);
	}
	/**
	 * Every row reports id 0, so ids cannot tell rows apart.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// With a null root, the layout params on the XML root are not resolved against the
			// parent.
			convertView = mInflater.inflate(R.layout.list_item_order_about_two, null);
			
			holder.image_head=(ImageView)convertView.findViewById(R.id.image_head);
			holder.textview_name=(TextView)convertView.findViewById(R.id.textview_name);
			holder.textview_type=(TextView)convertView.findViewById(R.id.textview_type);
			holder.textview_typename=(TextView)convertView.findViewById(R.id.textview_typename);
			holder.textview_price=(TextView)convertView.findViewById(R.id.textview_price);
			holder.textcount=(TextView)convertView.findViewById(R.id.textcount);
			holder.textviewallmoney=(TextView)convertView.findViewById(R.id.textviewallmoney);
			holder.relative_btmlien=(RelativeLayout)convertView.findViewById(R.id.relative_btmlien);
			holder.view_linesmiddle=convertView.findViewById(R.id.view_linesmiddle);
			holder.viewnotesbg=convertView.findViewById(R.id.viewnotesbg);
			
			holder.RelativeLayouttops =(RelativeLayout)convertView.findViewById(R.id.tops);
			holder.notenameone=(TextView)convertView.findViewById(R.id.notenameone);
			
			holder.textview_time=(TextView)convertView.findViewById(R.id.textview_time);
			holder.textview_desc=(TextView)convertView.findViewById(R.id.textview_desc);
			
			
			holder.RelativeLayouttoptwo =(RelativeLayout)convertView.findViewById(R.id.toptwo);
			holder.notenametwo=(TextView)convertView.findViewById(R.id.notenametwo);
			holder.textview_timetwo=(TextView)convertView.findViewById(R.id.textview_timetwo);
			
			holder.textview_desctwo=(TextView)convertView.findViewById(R.id.textview_desctwo);
			holder.textview_descthree=(TextView)convertView.findViewById(R.id.textview_descthree);
			
			
			holder.textviewallmoneycount=(TextView)convertView.findViewById(R.id.textviewallmoneycount);
			holder.view_countmoney=convertView.findViewById(R.id.view_countmoney);
			holder.relative_btmallmoney=(RelativeLayout)convertView.findViewById(R.id.relative_btmallmoney);
			holder.relativeLayouttop=(RelativeLayout)convertView.findViewById(R.id.top);
			holder.linear_notes=(RelativeLayout)convertView.findViewById(R.id.linear_notes);
			holder.image_heads=(RoundImage)convertView.findViewById(R.id.image_heads);
			holder.image_headtwo=(RoundImage)convertView.findViewById(R.id.image_headtwo);
			// The holder travels with the view, so a recycled row skips all the findViewById calls
			// above.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			
		}
		
		
		// The preference is read again for the load. When the key is missing, only the background
		// drawable is set.
		if(PreferenceUtils.getPrefString(context, "usericon", null)!=null){
			  Glide.with(MyApplication.getContext()).load(PreferenceUtils.getPrefString(context, "usericon", null)).into(holder.image_headtwo);
		  }else{
			   //没有图片就显示默认的图片
			   holder.image_headtwo.setBackgroundResource(R.drawable.buypersion);
		  }
		if(PreferenceUtils.getPrefString(context, "comIdicon", null)!=null){
			  Glide.with(MyApplication.getContext()).load(PreferenceUtils.getPrefString(context, "comIdicon", null)).into(holder.image_heads);
		  }else{
			   //没有图片就显示默认的图片
			   holder.image_heads.setBackgroundResource(R.drawable.sellpersion);
		  }
		
		
		// A null type throws here. Any value other than "products" is drawn as a message row.
		if(data.get(position).getTypes().equals("products")){
			holder.relativeLayouttop.setVisibility(View.VISIBLE);
			holder.linear_notes.setVisibility(View.GONE);
			holder.relative_btmlien.setVisibility(View.VISIBLE);
			holder.view_linesmiddle.setVisibility(View.VISIBLE);
			holder.viewnotesbg.setVisibility(View.GONE);
			
			//展示商品信息
			holder.textview_name.setText(data.get(position).getProducts().getProductName());
			// The spec line needs a non-null model name that is not blank after trimming.
			// Otherwise the text is cleared so a recycled row does not keep the previous item's
			// spec.
			if(data.get(position).getProducts().getProductModelName()!=null&&!data.get(position).getProducts().getProductModelName().equals(null)
					&&data.get(position).getProducts().getProductModelName().toString().trim().length()>0){
				holder.textview_type.setText("规格："+data.get(position).getProducts().getProductModelName().toString().trim());
			}else{
				holder.textview_type.setText("");
			}
			if(data.get(position).getProducts().getProdcutBrandName()!=null&&!data.get(position).getProducts().getProdcutBrandName().equals(null)
					&&data.get(position).getProducts().getProdcutBrandName().trim().length()>0){
				holder.textview_typename.setText("品牌："+data.get(position).getProducts().getProdcutBrandName().trim());
			}else{
				holder.textview_typename.setText("");
			}
			// The price is trimmed before display. A missing or blank price clears the field.
			if(data.get(position).getProducts().getProdcutUnitPrice()!=null&&data.get(position).getProducts().getProdcutUnitPrice().trim().length()>0){
				holder.textview_price.setText("¥"+data.get(position).getProducts().getProdcutUnitPrice().trim());
			}else{
				holder.textview_price.setText("");
			}
			if(data.get(position).getProducts().getProductImageUrl()!=null&&data.get(position).getProducts().getProductImageUrl()!=null){
				Log.d("EEE", "图片地址是:"+data.get(position).getProducts().getProductImageUrl());
				// The full URL is the AppModel prefix, a slash and the relative image path, joined
				// as plain strings.
				String haedurl = AppModel.app_url_profix;
				String imgurl=haedurl+"/"+data.get(position).getProducts().getProductImageUrl();
				 Glide.with(MyApplication.getContext()).load(imgurl).into(holder.image_head);
			}else{
				// Clearing cancels any Glide request still pending for this recycled ImageView, so
				// an earlier row's image cannot arrive late, and then the drawable is emptied.
				Glide.clear(holder.image_head);
				holder.image_head.setImageDrawable(null);
			}
			// The quantity is shown with an "x" in front, for example 3 gives "x3".
			holder.textcount.setText("x"+data.get(position).getProducts().getProdcutQuantity());
			// A missing or blank unit price leaves the total empty; other non-numeric text throws.
			// Example: quantity 3 with price " 12.5 " gives 37.5, shown as ¥37.50.
			if(data.get(position).getProducts().getProdcutUnitPrice()!=null&&data.get(position).getProducts().getProdcutUnitPrice().trim().length()>0){
				Double moneys=data.get(position).getProducts().getProdcutQuantity() * Double.parseDouble(data.get(position).getProducts().getProdcutUnitPrice().trim());
				holder.textviewallmoney.setText("¥"+String.format("%.2f", moneys));
			}else{
				holder.textviewallmoney.setText("");
			}
			
			// Only an entry whose getPosition() is -1 shows the total block. Its amount comes from
			// the static AppModel.MyorderAbout, not from this row's data.
			if(data.get(position).getPosition()==-1){
				holder.textviewallmoneycount.setText("¥"+AppModel.MyorderAbout.getTotalPrice());
				holder.relative_btmallmoney.setVisibility(View.VISIBLE);
				holder.view_countmoney.setVisibility(View.VISIBLE);
			}else{
				holder.relative_btmallmoney.setVisibility(View.GONE);
				holder.view_countmoney.setVisibility(View.GONE);
			}
		}else{
			holder.view_linesmiddle.setVisibility(View.GONE);
			holder.relativeLayouttop.setVisibility(View.GONE);
			holder.linear_notes.setVisibility(View.VISIBLE);
			holder.relative_btmallmoney.setVisibility(View.GONE);
			holder.view_countmoney.setVisibility(View.GONE);
			holder.relative_btmlien.setVisibility(View.GONE);
			// The message background is shown on the entry whose position is 0, or on every
			// message row when AppModel.MyNotesList holds exactly one element.
			if(data.get(position).getPosition()==0||AppModel.MyNotesList.size()==1){
				holder.viewnotesbg.setVisibility(View.VISIBLE);
			}else{
				holder.viewnotesbg.setVisibility(View.GONE);
			}
			//留言列表的展示
			if(data.get(position).getObjnotes().getType().equals("S")){
				holder.RelativeLayouttops.setVisibility(View.VISIBLE);
				holder.RelativeLayouttoptwo.setVisibility(View.GONE);
				holder.notenameone.setText(data.get(position).getObjnotes().getName());
				// Null or empty content is replaced with blank spaces, so a recycled row does not
				// keep the old text.
				if(data.get(position).getObjnotes().getContes()!=null&&data.get(position).getObjnotes().getContes().length()>0){
					holder.textview_desc.setText(data.get(position).getObjnotes().getContes());
				}else{
					holder.textview_desc.setText("  ");
				}
				// createtime must be a whole number in string form. If parsing fails, the
				// exception is logged and the time text stays empty.
				holder.textview_time.setText("");
				// The outer catch handles a null createtime or one that is not a whole number. The
				// inner catch handles conversion errors, and the two are logged under different
				// tags. For example, "12345" parses to 12345L, goes through
				// CommonUtils.longToDate, and is formatted back with the same pattern.
				try {
					String DateTimes=data.get(position).getObjnotes().getCreatetime().toString();
					 
				        long lcc = Long.parseLong(DateTimes);
				        try {
				        	Date d= CommonUtils.longToDate(lcc, "yyyy-MM-dd HH:mm:ss");	
				        	holder.textview_time.setText(CommonUtils.dateToString(d, "yyyy-MM-dd HH:mm:ss"));
				        	
						} catch (Exception e) {
							Log.d("EEE", e.toString());
						}
				} catch (Exception e) {
					Log.d("DVD", e.toString());
				}
			}else{
				holder.RelativeLayouttops.setVisibility(View.GONE);
				holder.RelativeLayouttoptwo.setVisibility(View.VISIBLE);
				holder.notenametwo.setText(data.get(position).getObjnotes().getName());
				// The time is cleared first, so a parse failure leaves it empty instead of showing
				// the recycled row's time.
				holder.textview_timetwo.setText("");
				 try {
					 String DateTimes=data.get(position).getObjnotes().getCreatetime().toString();
						
					  long lcc = Long.parseLong(DateTimes);
				        try {
				        	Date d= CommonUtils.longToDate(lcc, "yyyy-MM-dd HH:mm:ss");	
				        	holder.textview_timetwo.setText(CommonUtils.dateToString(d, "yyyy-MM-dd HH:mm:ss"));
						} catch (Exception e) {
							Log.d("EEE", e.toString());
						}
					} catch (Exception e) {
						Log.d("DVD", e.toString());
					}
				 
				if(data.get(position).getObjnotes().getContes()!=null&&data.get(position).getObjnotes().getContes().length()>0){
					// Both views get the same text with a trailing space: desctwo for one line and
					// descthree for several. With no content, they get two spaces and one space.
					holder.textview_desctwo.setText(data.get(position).getObjnotes().getContes()+" ");
					holder.textview_descthree.setText(data.get(position).getObjnotes().getContes()+" ");
				}else{
					holder.textview_desctwo.setText("  ");
					holder.textview_descthree.setText(" ");
				}
				// desctwo is made visible before the check so it can be laid out and measured.
				holder.textview_desctwo.setVisibility(View.VISIBLE);
				holder.textview_descthree.setVisibility(View.GONE);
				// post queues the check on the UI thread to run after getView returns, once the
				// new text has been set.
				holder.textview_desctwo.post(new LineContent(holder.textview_desctwo,holder.textview_descthree));
				
			}
			
			
			
		}
		
		return convertView;
	}

	/**
	 * Chooses, after layout, whether the single-line or the multi-line copy of a message is shown,
	 * based on how many lines the single-line view needs.
	 */
	class LineContent implements Runnable {
		//要检测的textview控件
		private  TextView mTarget;
		/**
		 * Holds the same text as mTarget, and is shown only when mTarget does not fit on one line.
		 */
		private TextView mMultiLineTarget;
		public LineContent(TextView target,TextView multiLineTarget){
			this.mTarget = target;
			this.mMultiLineTarget = multiLineTarget;
		}
		@Override
		public void run() {
			GetEachLineContent();
		}
	    
		private  void GetEachLineContent(){
			
			mTarget.getLayout();
			int lines = mTarget.getLineCount();
			Log.d("CCC", "行数:"+lines);
			// Exactly one line keeps mTarget. Two or more lines, or 0 when the TextView has no
			// layout yet, switch to the multi-line view.
			if(lines==1){
				mTarget.setVisibility(View.VISIBLE);
				mMultiLineTarget.setVisibility(View.GONE);
			}else{
				mMultiLineTarget.setVisibility(View.VISIBLE);
				mTarget.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Caches the views found in one inflated row. The fields are public and are filled once in
	 * getView when the row is first inflated.
	 */
	public static class ViewHolder {
		public ImageView image_head;
		
		public TextView textview_name;
		public TextView textview_type;
		public TextView textview_typename;
		public TextView textview_price;
		public TextView textcount;
		public TextView textviewallmoney;
		public View view_linesmiddle;
		public View viewnotesbg;
		/**
		 * Block for messages of type "S", holding notenameone, textview_time and textview_desc.
		 */
		public RelativeLayout RelativeLayouttops;
		/**
		 * Block for messages of any other type, holding the "two" views and the multi-line
		 * description.
		 */
		public RelativeLayout RelativeLayouttoptwo;
		
		
		public TextView notenameone;
		public TextView textview_time;
		public TextView textview_desc;
		
		public TextView notenametwo;
		public TextView textview_timetwo;
		public TextView textview_desctwo;
		public TextView textview_descthree;
		
		
		public RelativeLayout relative_btmlien;
		public RelativeLayout relative_btmallmoney;
		public RelativeLayout relativeLayouttop;
		public RelativeLayout linear_notes;
		
		public TextView textviewallmoneycount;
		public View view_countmoney;
		public RoundImage image_heads;
		public RoundImage image_headtwo;
		
	}

}
