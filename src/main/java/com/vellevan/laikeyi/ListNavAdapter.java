/*
 * Adapts a list of ShowTitleListener items for the action bar's list navigation, showing each
 * item's getShowTitle text. The closed bar uses actionbar_base_list_item with white text, while
 * the open drop-down uses actionbar_list_item. Both reuse recycled views through a ViewHolder
 * stored as the view's tag.
 */
package com.vellevan.laikeyi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;

import java.util.List;

public class ListNavAdapter extends BaseAdapter {

	private List<? extends ShowTitleListener> mData;
	private Context mContext;

	public ListNavAdapter(Context context,
			List<? extends ShowTitleListener> objects) {
		mContext = context;

		// Keeps the caller's list itself, so getCount and getItem read whatever it holds at the
		// time of the call.
		mData = objects;
	}

	@Override
	public View getDropDownView(int position, View view, ViewGroup parent) {

		ViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.actionbar_list_item, null);

			holder = new ViewHolder();

			// 初始化holder数据
			initHolder(view, holder);

			view.setTag(holder);
		} else {

			// A recycled view already carries the holder set when it was inflated, so findViewById
			// runs once per view.
			holder = (ViewHolder) view.getTag();
		}

		ShowTitleListener data = getItem(position);

		holder.name.setText(data.getShowTitle());

		return view;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.actionbar_base_list_item, null);

			holder = new ViewHolder();

			// 初始化holder数据
			initHolder(view, holder);

			view.setTag(holder);
		} else {

			holder = (ViewHolder) view.getTag();
		}

		ShowTitleListener data = getItem(position);

		holder.name.setText(data.getShowTitle());
		
		// Only the closed bar view forces white text; the drop-down keeps the layout's own color.
		holder.name.setTextColor(mContext.getResources().getColor(R.color.white));

		return view;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public ShowTitleListener getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id; for example, the third item has id 2.
		return position;
	}

	static class ViewHolder {
		public TextView name;
	}

	private void initHolder(View contentView, ViewHolder holder) {
		holder.name = (TextView) contentView
				.findViewById(R.id.actionbar_nav_item_txt);
	}

}
