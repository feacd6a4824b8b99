package com.vellevan.imrecords;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.vellevan.laikeyi.appendplug.im.bean.IMUserInfoBean;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.lky4CustIntegClient.BadgeView;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.ChatInfoCache;
import com.vellevan.lky4CustIntegClient.util.CommonCallBack;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.RoundImage;

import java.util.List;

/**
 * 会话聊天记录ADAPTER
 */
public  class ChattingRecordsListAdapter extends MyBaseAdapter {

	/**
	 * The same list object the caller passed in; edits made by either side are shared.
	 */
	private List<RecentContact> mList;
	private Context mContext;

	public void setmList(List<RecentContact> mList) {
		this.mList = mList;
	}

	/**
	 * Moves the entry with the same contact id to the top and stores updateItem in its place.
	 * Nothing changes if no id matches. Stored items must have a non-null contact id.
	 */
	public void updateItem(RecentContact updateItem) {
		for (int i = 0; i < mList.size(); i++) {
			RecentContact item = mList.get(i);
			if (item.getContactId().equals(updateItem.getContactId())) {
				// Returning right after the remove keeps the loop from running on shifted indexes.
				RecentContact contion = mList.remove(i);
				// 存到头部数据集合中
				mList.add(0, updateItem);
				return;
			}
		}
	}

	/**
	 * This only edits the list; call notifyDataSetChanged afterwards.
	 */
	public void addNewItem(RecentContact updateItem) {
		// 新接收到的item，直接添加到最上面
		mList.add(0, updateItem);
	}

	/**
	 * position must be in 0..size-1, or List.remove throws.
	 */
	public void deleteItem(int position) {
		mList.remove(position);
	}

	public boolean contianJIDItem(String jid) {
		if (CheckLogicUtil.isEmpty(mList))
			return false;
		return false;
	}

	/**
	 * 会话聊天记录ADAPTER
	 * 
	 * @param lists
	 */
	public ChattingRecordsListAdapter(Context ctx, List<RecentContact> lists) {
		super(ctx);
		this.mContext = ctx;
		this.mList = lists;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public RecentContact getItem(int position) {
		// Returns null instead of throwing for positions such as -1 or size.
		return position < mList.size() && position >= 0 ? mList.get(position)
				: null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change when rows move to the top.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyHolder holder;
		// Views are looked up once per new row; recycled rows take the holder from the tag.
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.qy_im_record_item,
					null);
			holder = new MyHolder();

			holder.iv_head = (RoundImage) convertView
					.findViewById(R.id.qy_iv_head);
			holder.tv_username = (TextView) convertView
					.findViewById(R.id.tv_username);
			holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.tv_content = (TextView) convertView
					.findViewById(R.id.tv_content);

			holder.fragmentmessagepoint = (FrameLayout) convertView
					.findViewById(R.id.fragmentmessagepoint);
			holder.tvUnReadnum = (TextView) convertView
					.findViewById(R.id.tv_num);

			convertView.setTag(holder);
		} else {
			holder = (MyHolder) convertView.getTag();
		}
		RecentContact item = mList.get(position);
		new BadgeView(mContext, holder.qy_im_unread);

			// The dot shows unless the unread value is empty or "0".
			if (!CheckLogicUtil.isEmpty(item.getUnreadCount()) && !"0".equals(item.getUnreadCount())) {
				holder.fragmentmessagepoint.setVisibility(View.VISIBLE);
			} else {
				holder.fragmentmessagepoint.setVisibility(View.GONE);
			}

		if (item.getContent() != null) {
			// Custom messages show the sticker label instead of their raw placeholder text.
			if (item.getContent().equals("[自定义消息]")) {
				holder.tv_content.setText("[贴图]");
			} else {
				holder.tv_content.setText(item.getContent());
			}
		} else {
			// Cleared so a recycled row does not keep old text.
			holder.tv_content.setText("");
		}
		if (item.getTime() != 0 && item.getTime() > 0) {
			try {
				if (item.getTime() == 0){
					holder.tv_date.setVisibility(View.INVISIBLE);
				} else {
					holder.tv_date.setVisibility(View.VISIBLE);
				}

			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		holder.tv_date.setText( FirstDayUtils.getShowTime( item.getTime()));
		}

		// 记录该视图当前对应的会话id
		holder.tv_username.setTag(item.getContactId());

		final MyHolder holder1 = holder;
		// The name falls back from company name to real name to the anonymous label. A null result
		// shows the anonymous label and the default avatar.
		ChatInfoCache.get().getChatInfo(item.getContactId(), new CommonCallBack<IMUserInfoBean>() {
			@Override
			public void apply(IMUserInfoBean imUserInfoBean) {
				if (imUserInfoBean ==  null ) {
					holder1.tv_username.setText( "匿名用户" );
					Glide.with(MyApplication.getContext()).load(R.drawable.head_normal01).placeholder(R.drawable.head_normal01).error(R.drawable.head_normal01).into(holder1.iv_head);
				} else {
					holder1.tv_username.setText(TextUtils.isEmpty(imUserInfoBean.getCOMPNM()) ? TextUtils.isEmpty(imUserInfoBean.getRealName()) ? "匿名用户" : imUserInfoBean.getRealName() : imUserInfoBean.getCOMPNM() );

					Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(imUserInfoBean.getLogourl())).placeholder(R.drawable.head_normal01).error(R.drawable.head_normal01).into(holder1.iv_head);
				}
			}
		});

		UserInfoHelper.getUserTitleName(item.getContactId(), null);

		return convertView;
	}

	static class MyHolder {
		public RoundImage iv_head;
		public TextView tv_username;
		public TextView tv_date;
		public TextView tv_content;
		public FrameLayout fragmentmessagepoint;
		public TextView qy_im_unread;
		public BadgeView badge;
		public TextView tvUnReadnum;


	}

}
