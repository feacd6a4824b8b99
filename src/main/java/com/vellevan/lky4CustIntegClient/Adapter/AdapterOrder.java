/*
 * Backs an order list with one row per order item, each with a checkbox, product details, a
 * thumbnail and a quantity stepper limited to 1–9999. The minus and plus buttons and a
 * number-entry dialog change the count. The new count is written to both this list and
 * AppModel.MyOrder at the same index, and then the adapter calls notifyDataSetChanged so getView
 * redraws from countNo. Checkbox state lives in a static position-keyed map shared with
 * ActivityOrderManager, which gets the whole map through ViewUpdate after each toggle. Rows whose
 * firstType is "YES" are disabled and show linear_other.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.ActivityOrderManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.model.ObjectOrder;

import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

public class AdapterOrder extends BaseAdapter {

	private List<ObjectOrder> data = null;

	private ActivityOrderManager context = null;

	private LayoutInflater mInflater = null;

	/**
	 * Checked state per row position, keyed like data. It is static, so it is shared across
	 * instances and the accessors below, and each constructor call replaces it with an empty map.
	 * An entry must exist for a position before that row's checkbox is toggled or bound, because
	 * get on a missing key returns null and unboxing it throws.
	 */
	private static HashMap<Integer, Boolean> isSelected;

	public AdapterOrder(ActivityOrderManager context, List<ObjectOrder> data) {
		this.context = context;
		this.data = data;
		this.mInflater = LayoutInflater.from(context);
		isSelected = new HashMap<Integer, Boolean>();

	}

	private static final int TYPE_ITEM = 0;

	private static final int TYPE_SEPARATOR = 1;

	private static final int TYPE_MAX_COUNT = TYPE_SEPARATOR + 1;

	/**
	 * Positions held here report TYPE_SEPARATOR from getItemViewType; every other position reports
	 * TYPE_ITEM.
	 */
	private TreeSet<Integer> set = new TreeSet<Integer>();

	@Override
	public int getItemViewType(int position) {

		return set.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
	}

	@Override
	public boolean isEnabled(int position) {
		// Rows whose firstType equals "YES" cannot be clicked; these are the same rows that show
		// linear_other in getView. A null firstType falls back to the default.
		return data.get(position).getFirstType() != null && data.get(position).getFirstType().equals("YES") ? false
				: super.isEnabled(position);
	}

	public static HashMap<Integer, Boolean> getIsSelected() {
		return isSelected;
	}

	public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
		AdapterOrder.isSelected = isSelected;
	}

	/**
	 * Flips the flag for one position and passes the whole map to the activity's ViewUpdate.
	 * Negative positions are ignored. The logic matches CheckBoxListenter.onClick.
	 */
	public void toggleChecked(int position) {
		if (position >= 0) {
			Log.d("EEE", "position" + position);
			if (isSelected.get(position)) {
				isSelected.put(position, false);
				AdapterOrder.setIsSelected(isSelected);
			} else {
				isSelected.put(position, true);
				AdapterOrder.setIsSelected(isSelected);
			}
			context.ViewUpdate(isSelected);
		}

	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public ObjectOrder getItem(int i) {
		// A null list or an index at or past the size yields null instead of throwing.
		return data != null && data.size() > i ? data.get(i) : null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		getItemViewType(position);
		// 自定义视图
		ViewHolder holder = null;
		if (convertView == null) {
			// 获取list_item布局文件的视图
			holder = new ViewHolder();
			// The listeners below are attached only when a row is first inflated, so they cannot
			// capture a position. They read the row's current index back from the hidden orderId
			// text, which is rewritten on every bind.
			convertView = mInflater.inflate(R.layout.list_item_order, null);
			holder.checkboxselect = (CheckBox) convertView.findViewById(R.id.imagenoselect);
			holder.image_head = (ImageView) convertView.findViewById(R.id.image_head);
			holder.textview_name = (TextView) convertView.findViewById(R.id.textview_name);
			holder.textview_type = (TextView) convertView.findViewById(R.id.textview_type);
			holder.textview_typename = (TextView) convertView.findViewById(R.id.textview_typename);
			holder.textview_price = (TextView) convertView.findViewById(R.id.textview_price);

			holder.imagebuttonleft = (ImageButton) convertView.findViewById(R.id.imagebuttonleft);
			holder.imagebuttonright = (ImageButton) convertView.findViewById(R.id.imagebuttonright);

			holder.btncenter = (Button) convertView.findViewById(R.id.btncenter);
			holder.linear_other = (LinearLayout) convertView.findViewById(R.id.linear_other);
			holder.orderId = (TextView) convertView.findViewById(R.id.orderId);
			final ViewHolder viewHolder = holder;

			holder.btncenter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// Opens a dialog seeded with the current count. On confirm, blank input keeps
					// the old text. The text is then parsed and the buttons are shaded: a count of
					// 1 greys the left button and 9999 greys the right one.
					AlertDialogs.getInstance().showConfirmOrderDialog(context, viewHolder.btncenter.getText().toString(), "sd", "取消", "确定",
							new AlertDialogs.ConfirmClickListenerretunnum() {

								@Override
								public void doConfirm(String num) {
									AlertDialogs.getInstance().dismissConfirmDialog();
									if (num != null && num.toString().trim().length() != 0) {

										viewHolder.btncenter.setText(num);
									}
									int numbers = CommonUtils.parseInt(viewHolder.btncenter.getText().toString());

									if (numbers == 1) {
										viewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left_nopress);
									} else {
										viewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left);
									}
									if (numbers == 9999) {
										viewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right_nopress);
									} else {
										viewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right);
									}
									// Both lists are indexed by the same pid, so data and
									// AppModel.MyOrder must stay position-aligned for the count to
									// land on the right item.
									Integer pid = CommonUtils.parseInt(viewHolder.orderId.getText().toString());
									data.get(pid).setProdcutQuantity(numbers);
									data.get(pid).setCountNo(numbers);
									AppModel.MyOrder.get(pid).setCountNo(numbers);
									AdapterOrder.this.notifyDataSetChanged();

								}
							}, new AlertDialogs.ConcelClickListener() {

								@Override
								public void doCancel() {

									AlertDialogs.getInstance().dismissConfirmDialog();
								}
							});

				}
			});

			holder.imagebuttonleft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int num = CommonUtils.parseInt(viewHolder.btncenter.getText().toString());
					// The lower bound is 1. For example, "2" becomes "1" and the left button
					// switches to its nopress image; at 1 a click only reapplies that image.
					if (num > 1) {
						viewHolder.btncenter.setText("" + (num - 1));
						viewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right);

						if (num == 2) {
							viewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left_nopress);
						} else {
							viewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left);
						}
						Integer pid = CommonUtils.parseInt(viewHolder.orderId.getText().toString());
						data.get(pid).setProdcutQuantity(CommonUtils.parseInt(viewHolder.btncenter.getText().toString()));
						data.get(pid).setCountNo(CommonUtils.parseInt(viewHolder.btncenter.getText().toString()));
						AppModel.MyOrder.get(pid).setCountNo(CommonUtils.parseInt(viewHolder.btncenter.getText().toString()));
						AdapterOrder.this.notifyDataSetChanged();
					} else {
						viewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left_nopress);

					}

				}
			}

			);
			holder.imagebuttonright.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int num = CommonUtils.parseInt(viewHolder.btncenter.getText().toString());
					// The upper bound is 9999. For example, 9998 becomes 9999 and the right button
					// is greyed; at 9999 a click only reapplies the greyed image.
					if (num < 9999) {
						viewHolder.btncenter.setText("" + (num + 1));
						viewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left);
						if (num == 9998) {
							viewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right_nopress);
						} else {
							viewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right);
						}
						Integer pid = CommonUtils.parseInt(viewHolder.orderId.getText().toString());
						data.get(pid).setProdcutQuantity(CommonUtils.parseInt(viewHolder.btncenter.getText().toString()));
						data.get(pid).setCountNo(CommonUtils.parseInt(viewHolder.btncenter.getText().toString()));
						AppModel.MyOrder.get(pid).setCountNo(CommonUtils.parseInt(viewHolder.btncenter.getText().toString()));
						AdapterOrder.this.notifyDataSetChanged();
					} else {
						viewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right_nopress);
					}

				}
			});
			// 根据当前数量设置左右按钮的状态

			int numbers = CommonUtils.parseInt(holder.btncenter.getText().toString());

			// This shading uses the layout's initial text. It is overwritten a few steps later by
			// the bind code, which shades from the item's countNo.
			if (numbers == 1) {
				holder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left_nopress);
			} else {
				holder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left);
			}
			if (numbers == 9999) {
				holder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right_nopress);
			} else {
				holder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right);
			}

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every bind, of a new or a recycled row, resets the count from the model so that a reused
		// view never shows another item's quantity.
		holder.btncenter.setText("" + data.get(position).getCountNo());

		int numbers = data.get(position).getCountNo();

		if (numbers == 1) {
			holder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left_nopress);
		} else {
			holder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left);
		}
		if (numbers == 9999) {
			holder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right_nopress);
		} else {
			holder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right);
		}

		// Keeps productQuantity in step with the countNo just displayed.
		data.get(position).setProdcutQuantity(numbers);
		// Records the bound position for the listeners attached at inflation.
		holder.orderId.setText("" + position);

		// 设置标题

		holder.textview_name.setText(data.get(position).getPRODUCTNAME());

		// 设置内容视图
		// 商品规格
		if (data.get(position).getPRODSPECNAME() != null && !data.get(position).getPRODSPECNAME().equals(null)
				&& data.get(position).getPRODSPECNAME().toString().trim().length() > 0) {
			Log.d("EEESCCC", "data.get(position).getPRODSPECNAME()规格：" + data.get(position).getPRODSPECNAME() + "....");
			holder.textview_type.setText("规格：" + data.get(position).getPRODSPECNAME().toString().trim());
		} else {
			holder.textview_type.setText("");
		}
		// 品牌
		if (data.get(position).getBRANDNAME() != null && data.get(position).getBRANDNAME().trim().length() > 0) {

			holder.textview_typename.setText("品牌：" + data.get(position).getBRANDNAME().trim());

		} else {
			holder.textview_typename.setText("");

		}
		if (data.get(position).getPRICE() != null && data.get(position).getPRICE().trim().length() > 0) {
			holder.textview_price.setText("¥" + data.get(position).getPRICE().trim());

		} else {
			holder.textview_price.setText("");

		}

		// Paths of two characters or fewer are skipped, and the view is cleared.
		if (data.get(position).getTHUMBPATH() != null && !data.get(position).getTHUMBPATH().equals("")
				&& data.get(position).getTHUMBPATH().length() > 2) {// 进行界面的赋值操作
			// imgurl is built only for the log line; the image itself is loaded from
			// UrlUtil.getImageUrl.
			String haedurl = AppModel.app_url_profix;
			String imgurl = haedurl + "/" + data.get(position).getTHUMBPATH();
			Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(data.get(position).getTHUMBPATH())).into(holder.image_head);

			Log.d("EEES", "IMAGEURL:" + imgurl);
		} else {
			// Clearing cancels any pending load on this reused view, so a picture requested for an
			// earlier row cannot appear here.
			Glide.clear(holder.image_head);
			holder.image_head.setImageDrawable(null);
		}

		// A new listener is set on each bind, so the position it toggles always matches the row
		// now shown.
		holder.checkboxselect.setOnClickListener(new CheckBoxListenter(position));

		// Checkbox state is applied only once the map has entries, and from then on it must hold
		// one for this position.
		if (data.size() > 0 && isSelected.size() > 0) {

			Log.d("EEE", "position:" + position);
			if (holder.checkboxselect != null) {
				holder.checkboxselect.setChecked(getIsSelected().get(position));
			}

		}

		// 控制linear_other的显示
		if (data.get(position).getFirstType() != null && data.get(position).getFirstType().equals("YES")) {
			holder.linear_other.setVisibility(View.VISIBLE);
		} else {
			holder.linear_other.setVisibility(View.GONE);
		}
		// 控制点击事件
		holder.linear_other.setClickable(false);
		// Parses the count text back into countNo. The text was set from countNo earlier in this
		// bind, so the same value makes the round trip.
		data.get(position).setCountNo(CommonUtils.parseInt(holder.btncenter.getText().toString()));
		return convertView;

	}

	public static class ViewHolder {
		public TextView textview_name;// 商品的名字
		public CheckBox checkboxselect; // 多选框是否选中
		public TextView textview_type; // 商品的规格
		public TextView textview_typename; // 商品的品牌
		public TextView textview_price; // 商品的价格

		public ImageButton imagebuttonleft; // 左按钮
		public ImageButton imagebuttonright; // 右按钮

		public Button btncenter;// 中间的数量按钮

		public LinearLayout linear_other;
		public ImageView image_head;// 商品图片

		public TextView orderId;// 为每个数据进行编号保存

	}


	/**
	 * Toggles the flag for the position captured at bind time and reports the map to the activity.
	 * It works like toggleChecked but has no check for negative positions.
	 */
	class CheckBoxListenter implements View.OnClickListener {

		private int postion;

		CheckBoxListenter(int pos) {
			postion = pos;
		}

		@Override
		public void onClick(View v) {
			if (isSelected.get(postion)) {
				isSelected.put(postion, false);
				setIsSelected(isSelected);
			} else {
				isSelected.put(postion, true);
				setIsSelected(isSelected);
			}
			context.ViewUpdate(isSelected);
		}

	}

}
