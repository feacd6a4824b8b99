package com.vellevan.imrecords;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.joooonho.SelectableRoundedImageView;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.lky4CustIntegClient.BadgeView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.model.ObjectIMCompanyList;

import java.util.List;

/**
 * Adapter for company chat rows. It holds the caller's list object itself, so edits made here and
 * edits made by the caller both show up.
 */
public class ChattingCompanyListAdapter extends MyBaseAdapter {

	private List<ObjectIMCompanyList> mList;
	private Context mContext;

	public void setmList(List<ObjectIMCompanyList> mList) {
		this.mList = mList;
	}

	/**
	 * This only edits the list; call notifyDataSetChanged afterwards so the ListView redraws.
	 */
	public void addNewItem(ObjectIMCompanyList updateItem) {
		// 新接收到的item，直接添加到最上面
		mList.add(0, updateItem);
	}

	/**
	 * position must be in 0..size-1, or List.remove throws IndexOutOfBoundsException.
	 */
	public void deleteItem(int position) {
		mList.remove(position);
	}

	public boolean contianJIDItem(String compnjid) {
		if (CheckLogicUtil.isEmpty(mList))
			return false;

		return false;
	}

	public ChattingCompanyListAdapter(Context ctx, List<ObjectIMCompanyList> lists) {
		super(ctx );
		this.mContext = ctx;
		this.mList = lists;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public ObjectIMCompanyList getItem(int position) {
		// Returns null instead of throwing for an out-of-range position such as -1 or size.
		return position < mList.size() && position >= 0 ? mList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift whenever an item is added at the top or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyHolder holder;
		// Inflate and look up child views only for a new row; recycled rows reuse the holder kept
		// in the tag.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.company_im_record_item,
					null);
			holder = new MyHolder();

			holder.iv_head = (SelectableRoundedImageView) convertView
					.findViewById(R.id.qy_iv_head);
			holder.tv_username = (TextView) convertView
					.findViewById(R.id.tv_username);
			holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.tv_content = (TextView) convertView
					.findViewById(R.id.tv_content);

			holder.fragmentmessagepoint = (FrameLayout) convertView
					.findViewById(R.id.fragmentmessagepoint);

			convertView.setTag(holder);
		} else {
			holder = (MyHolder) convertView.getTag();
		}
		// No range check here: the ListView only asks for positions below getCount.
		ObjectIMCompanyList item = mList.get(position);

			// The dot shows for any non-empty unread value other than "0".
			if (!CheckLogicUtil.isEmpty(item.getUnreadNum()) && !"0".equals(item.getUnreadNum())) {
				holder.fragmentmessagepoint.setVisibility(View.VISIBLE);
			} else {
				holder.fragmentmessagepoint.setVisibility(View.GONE);
			}

		// Set empty text so a recycled row does not keep the previous item's title.
		if (item.getTitle() != null) {
			holder.tv_content.setText(item.getTitle());
		} else {
			holder.tv_content.setText("");
		}

		if (item.getSendDate() != 0 && item.getSendDate() > 0) {
			try {
				if (item.getSendDate() == 0) {
					holder.tv_date.setVisibility(View.INVISIBLE);
				} else {
					holder.tv_date.setVisibility(View.VISIBLE);
				}

			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			holder.tv_date.setText(FirstDayUtils.getShowTime(item.getSendDate()));
		}

		holder.tv_username.setText(item.getCompanyName());

		// Glide replaces any earlier request on this ImageView, so a recycled row shows this
		// item's logo.
		String imgurl = AppModel.app_url_profix + "/"+item.getLogoPath();
		final String url = imgurl;
		Glide.with(mContext)
				.load(url)
				.into( holder.iv_head);
		return convertView;
	}

	static class MyHolder {
		public SelectableRoundedImageView iv_head;
		public TextView tv_username;
		public TextView tv_date;
		public TextView tv_content;
		public FrameLayout fragmentmessagepoint;
		public TextView qy_im_unread;
		public BadgeView badge;

	}

}
