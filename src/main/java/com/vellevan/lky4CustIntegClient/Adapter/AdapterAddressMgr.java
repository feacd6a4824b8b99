/*
 * Feeds a list of ObjectAddress records into an Android list view, with one row per address
 * inflated from list_item_address. getView reuses a recycled row when it gets one and finds the
 * row's child views only once, through a ViewHolder that stores itself as the row's tag. It then
 * fills in the consignee name, a phone number, the joined province, city, county and detail
 * address, and a marker for the default address. The list passed to the constructor is held by
 * reference, not copied.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.view.AdaptableTextView;
import com.vellevan.model.ObjectAddress;

import java.util.ArrayList;
import java.util.List;

public class AdapterAddressMgr extends BaseAdapter{
	/**
	 * The empty list set here is replaced by the constructor argument, so a null argument makes
	 * getCount throw.
	 */
	private List<ObjectAddress> mList = new ArrayList<ObjectAddress>();
	private Context context;

	public AdapterAddressMgr(List<ObjectAddress> mAppLists,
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
	public int getItemViewType(int position) {
		// Returns 1 for the default address (getDefaultInd equal to 1) and 2 for any other
		// address.
		return (getItem(position).getDefaultInd()==1)?1:2;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parentView) {
		if(view==null) {
			view = View.inflate(context, R.layout.list_item_address, null);
			// The ViewHolder constructor stores itself as the view's tag, so the result needs no
			// variable and the getTag call below works for new and recycled rows alike.
			new ViewHolder(view);
		}
		ViewHolder holder = (ViewHolder) view.getTag();
		ObjectAddress objectAddress = getItem(position);
		if(objectAddress.getDefaultInd()==1) {
			holder.textview_moren.setText("[默认]");
			holder.textview_moren.setVisibility(View.VISIBLE);
		}else {
			// Blanking the text stops a recycled row that showed the default marker from carrying
			// it over to a non-default address.
			holder.textview_moren.setText("");
		}
		holder.tv_name.setText(objectAddress.getConsigneeName());
		holder.textview_phone.setText(objectAddress.getMobileNum());
		// Falls back to the landline when the mobile number is null or only whitespace; for
		// example "  " trims to length 0, so getTelNum is shown instead.
		if(objectAddress.getMobileNum()==null||objectAddress.getMobileNum().equals(null)||objectAddress.getMobileNum().trim().length()<1){
			holder.textview_phone.setText(objectAddress.getTelNum());
		}
		// The four parts are joined with no separator, and string concatenation turns any null
		// part into the text "null".
		holder.vision.setText(objectAddress.getProvince()+objectAddress.getCity()
				 +objectAddress.getCounty()+objectAddress.getDetailAddr());
		return view;
	}

	class ViewHolder {
		TextView tv_name;
		TextView textview_moren;
		TextView textview_phone; 
		AdaptableTextView vision;
		public ViewHolder(View view) {
			this.tv_name = (TextView) view.findViewById(R.id.textview_name);
			this.textview_moren = (TextView) view.findViewById(R.id.textview_moren);
			this.textview_phone = (TextView) view.findViewById(R.id.textview_phone);
			this.vision = (AdaptableTextView) view.findViewById(R.id.vision);
			view.setTag(this);
		}
	}  
}
