/*
 * Binds ObjectAddress records to rows of list_item_address_select for a list where the user picks
 * an address. Each row shows a check box mirroring the record's isCkeckable flag, the consignee, a
 * phone number, the joined address and the default marker. Rows are recycled through a ViewHolder
 * kept in the view tag, so every bind must overwrite each field it sets.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.view.AdaptableTextView;
import com.vellevan.lky4CustIntegClient.view.MyScrollView;
import com.vellevan.model.ObjectAddress;

import java.util.ArrayList;
import java.util.List;

public class AdapterAddressSelect extends BaseAdapter{
	/**
	 * Replaced by the constructor argument and held by reference, so the caller's list is the one
	 * displayed.
	 */
	private List<ObjectAddress> mList = new ArrayList<ObjectAddress>();
	private Context context;

	public AdapterAddressSelect(List<ObjectAddress> mAppLists,
			Context context) {
		this.context = context;
		this.mList = mAppLists;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public ObjectAddress getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parentView) {
		if(view==null) {
			view = View.inflate(context, R.layout.list_item_address_select, null);
			new ViewHolder(view);
		}
		ViewHolder holder = (ViewHolder) view.getTag();
		ObjectAddress objectAddress = getItem(position);
		// The check box is set in both branches, so a recycled row never keeps the checked state
		// of the address it showed before.
		if(objectAddress.isCkeckable()) {
			holder.imagenoselect.setChecked(true);
		}else {
			holder.imagenoselect.setChecked(false);
		}
		holder.tv_name.setText(objectAddress.getConsigneeName());
		holder.textview_phone.setText(objectAddress.getMobileNum());
		// Unlike the address management list, this check does not trim: a mobile number of "  "
		// has length 2 and is shown as is, and only a null or empty number falls back to
		// getTelNum.
		if(objectAddress.getMobileNum()==null||objectAddress.getMobileNum().equals(null)||objectAddress.getMobileNum().length()<1)
		{
			holder.textview_phone.setText(objectAddress.getTelNum());
		}
		holder.vision.setText(objectAddress.getProvince()+objectAddress.getCity()
				 +objectAddress.getCounty()+objectAddress.getDetailAddr());
			// The marker view is made visible on every bind, and only its text differs: the marker
			// for the default address, empty text for any other.
			holder.textview_moren.setVisibility(View.VISIBLE);
			if(objectAddress.getDefaultInd()==1)
		    {
			  holder.textview_moren.setText("[默认]");
			}else{
				holder.textview_moren.setText("");
			}
		return view;
	}
	
	class ViewHolder {
		TextView tv_name;
		TextView textview_moren;
		TextView textview_phone;
		AdaptableTextView vision;
		CheckBox imagenoselect;
    	MyScrollView mScroller;   
        TextView mText;  
        MyScrollView mJustifiedScroller;  
        TextView mJustifiedText; 
		/**
		 * Looks up five child views and stores the holder as the view's tag, which getView then
		 * reads back.
		 */
		public ViewHolder(View view) {
			this.tv_name = (TextView) view.findViewById(R.id.textview_name);
			this.textview_phone = (TextView) view.findViewById(R.id.textview_phone);
			this.vision = (AdaptableTextView) view.findViewById(R.id.vision);
			this.imagenoselect =  (CheckBox) view.findViewById(R.id.imagenoselect);
			this.textview_moren = (TextView) view.findViewById(R.id.textview_moren);
			view.setTag(this);
		}
	}  
}
