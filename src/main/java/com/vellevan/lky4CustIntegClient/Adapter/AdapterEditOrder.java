/*
 * A ListView adapter for editing an order before it is sent. Each row shows a product's name,
 * spec, brand, unit price and image, a quantity stepper (minus, a centre button that opens an
 * input dialog, and plus) and a remark field. Quantity and remark edits are written straight back
 * into the ObjectOrder objects. Listeners are attached only when a view is first inflated, and
 * they find their item through ViewHolder.position, which getView resets on every bind. That way a
 * recycled view always edits the item it currently shows. After each quantity change, the row
 * total is recomputed and the host activity's UpdateMoneyCount is called.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.ActivityOrderEditSend;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.model.ObjectOrder;

import java.util.List;

public class AdapterEditOrder extends BaseAdapter {

    /**
     * The adapter changes these ObjectOrder objects in place (orderCount and mark), so any other
     * holder of this list sees the edits.
     */
    private List<ObjectOrder> data;
    private LayoutInflater mInflater = null;
    /**
     * This is typed as ActivityOrderEditSend rather than a plain Context, because the quantity
     * listeners call its UpdateMoneyCount.
     */
    private ActivityOrderEditSend context;

    public AdapterEditOrder(ActivityOrderEditSend context, List<ObjectOrder> data) {
        this.context = context;
        this.data = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // There is no null check here, so the list must be non-null.
        return data.size();
    }

    @Override
    public ObjectOrder getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vViewHolder;
        // Child lookups and all listeners are set up only in this branch; a recycled view reuses
        // them through the tag.
        if (convertView == null) {
            vViewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.list_item_sendorder, null);
            vViewHolder.image_head = (ImageView) convertView.findViewById(R.id.image_head);
            vViewHolder.textview_name = (TextView) convertView.findViewById(R.id.textview_name);
            vViewHolder.textview_type = (TextView) convertView.findViewById(R.id.textview_type);
            vViewHolder.textview_typename=(TextView)convertView.findViewById(R.id.textview_typename);
            vViewHolder.textview_price = (TextView) convertView.findViewById(R.id.textview_price);
            vViewHolder.imagebuttonleft = (ImageButton) convertView.findViewById(R.id.imagebuttonleft);
            vViewHolder.imagebuttonright = (ImageButton) convertView.findViewById(R.id.imagebuttonright);
            vViewHolder.btncenter = (Button) convertView.findViewById(R.id.btncenter);
            vViewHolder.textviewallmoney = (TextView) convertView.findViewById(R.id.textviewallmoney);
            vViewHolder.editTextdesc = (EditText) convertView.findViewById(R.id.editTextdesc);
            // The watcher copies the whole remark text into the item at vViewHolder.position. It
            // also fires when getView calls setText on the field, which is why position is set
            // before that call.
            vViewHolder.editTextdesc.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    data.get(vViewHolder.position).setMark(vViewHolder.editTextdesc.getText().toString());
                }
            });
            vViewHolder.btncenter.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The dialog is seeded with the current quantity text, and doConfirm receives
                    // what the user typed.
                    AlertDialogs.getInstance().showConfirmOrderDialog(context, vViewHolder.btncenter.getText().toString(), "sd", "取消", "确定", new AlertDialogs.ConfirmClickListenerretunnum() {
                        @Override
                        public void doConfirm(String num) {
                            AlertDialogs.getInstance().dismissConfirmDialog();
                            // A blank or null entry becomes quantity "1".
                            if (num == null || num.toString().trim().length() == 0) {
                                num = "1";
                            }
                            vViewHolder.btncenter.setText(num);
                            int numbers = CommonUtils.parseInt(vViewHolder.btncenter.getText().toString());
                            // The minus button is drawn greyed at 1 and the plus button at 9999,
                            // the same limits the stepper buttons enforce.
                            if (numbers == 1) {
                                vViewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left_nopress);
                            } else {
                                vViewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left);
                            }
                            if (numbers == 9999) {
                                vViewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right_nopress);
                            } else {
                                vViewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right);
                            }
                            // The line total is price × quantity to two decimals, e.g. "12.5" × 3
                            // gives "¥37.50"; a quantity of 0 or less shows "¥0".
                            // An empty PRICE counts as 0; a non-numeric PRICE throws.
                            if (CommonUtils.parseInt(vViewHolder.btncenter.getText().toString()) > 0) {
                                vViewHolder.textviewallmoney.setText("¥" + String.format("%.2f", parsePrice(data.get(vViewHolder.position).getPRICE()) * CommonUtils.parseInt(vViewHolder.btncenter.getText().toString())));
                            } else {
                                vViewHolder.textviewallmoney.setText("¥" + 0);
                            }
                            // The new count is stored on the item before UpdateMoneyCount runs, so
                            // the activity's recount already sees it.
                            data.get(vViewHolder.position).setOrderCount(CommonUtils.parseInt(vViewHolder.btncenter.getText().toString()));
                            context.UpdateMoneyCount();
                        }
                    }, new AlertDialogs.ConcelClickListener() {

                        @Override
                        public void doCancel() {
                            AlertDialogs.getInstance().dismissConfirmDialog();
                        }
                    });
                }
            });
            // Decrements only while the quantity is above 1, so this button never takes it below
            // 1. For example, 3 becomes 2 with minus still active, and 2 becomes 1 with minus
            // greyed (the num == 2 case). The plus button is always re-enabled, because the value
            // has just dropped.
            vViewHolder.imagebuttonleft.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    int num = CommonUtils.parseInt(vViewHolder.btncenter.getText().toString());
                    if (num > 1) {
                        vViewHolder.btncenter.setText("" + (num - 1));

                        vViewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right);
                        if (num == 2) {
                            vViewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left_nopress);
                        } else {
                            vViewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left);
                        }
                        if (CommonUtils.parseInt(vViewHolder.btncenter.getText().toString()) > 0) {
                            // The row total is unit price × new quantity to two decimals, e.g.
                            // price "8" and quantity 2 give "¥16.00".
                            Double prices = parsePrice(data.get(vViewHolder.position).getPRICE());
                            Double allmoney = prices * CommonUtils.parseInt(vViewHolder.btncenter.getText().toString());
                            vViewHolder.textviewallmoney.setText("¥" + String.format("%.2f", allmoney));
                        }
                        data.get(vViewHolder.position).setOrderCount(CommonUtils.parseInt(vViewHolder.btncenter.getText().toString()));
                        context.UpdateMoneyCount();
                    } else {
                        vViewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left_nopress);
                    }
                }
            });
            // Increments only while the quantity is below 9999. When the old value is 9998, the
            // new value is 9999 and the plus button is greyed. The minus button is set to its
            // active image after every increment.
            vViewHolder.imagebuttonright.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    int num = CommonUtils.parseInt(vViewHolder.btncenter.getText().toString());
                    if (num < 9999) {
                        vViewHolder.btncenter.setText("" + (num + 1));
                        vViewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left);
                        if (num == 9998) {
                            vViewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right_nopress);
                        } else {
                            vViewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right);
                        }
                        if (CommonUtils.parseInt(vViewHolder.btncenter.getText().toString()) > 0) {
                            vViewHolder.textviewallmoney.setText("¥" + String.format("%.2f", parsePrice(data.get(vViewHolder.position).getPRICE()) * CommonUtils.parseInt(vViewHolder.btncenter.getText().toString())));
                        } else {
                            vViewHolder.textviewallmoney.setText("¥" + 0);
                        }
                        data.get(vViewHolder.position).setOrderCount(CommonUtils.parseInt(vViewHolder.btncenter.getText().toString()));
                        context.UpdateMoneyCount();
                    } else {
                        vViewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right_nopress);
                    }
                }
            });
            // Sets the first button states from the layout's default text, treating blank as "1".
            // The bind code further down sets them again from the item's count.
            String num = vViewHolder.btncenter.getText().toString().trim();
            if (num == null || num.equals(null) || num.length() == 0) {
                num = "1";
            }
            int numbers = CommonUtils.parseInt(num);
            if (numbers == 1) {
                vViewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left_nopress);
            } else {
                vViewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left);
            }
            if (numbers == 9999) {
                vViewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right_nopress);
            } else {
                vViewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right);
            }
            // The holder is stored as the tag so a recycled view gets it back in the else branch.
            convertView.setTag(vViewHolder);
        } else {
            vViewHolder = (ViewHolder) convertView.getTag();
        }
        // This must come before the setText calls below. The remark watcher fires on setText and
        // uses this index to pick which item receives the text, and every stepper listener reads
        // it too.
        vViewHolder.position = position;
        vViewHolder.textview_name.setText(data.get(position).getPRODUCTNAME());
        // The spec gets the "规格：" label only when it is non-blank after trimming. Otherwise it is
        // cleared, so a recycled row does not show another product's spec.
        if(data.get(position).getPRODSPECNAME()!=null&&!data.get(position).getPRODSPECNAME().equals(null)&&data.get(position).getPRODSPECNAME().toString().trim().length()>0){
            vViewHolder.textview_type.setText("规格：" + data.get(position).getPRODSPECNAME().toString().trim());
        }else{
            vViewHolder.textview_type.setText("");
        }
        // The brand follows the same rule, using the "品牌：" label.
        if(data.get(position).getBRANDNAME()!=null&&!data.get(position).getBRANDNAME().equals(null)&&data.get(position).getBRANDNAME().trim().length()>0) {
            vViewHolder.textview_typename.setText("品牌：" + data.get(position).getBRANDNAME().trim());
        }else{
            vViewHolder.textview_typename.setText("");
        }
        // The unit price is shown trimmed after "¥"; a null or blank price clears the view.
        if(data.get(position).getPRICE()!=null&&data.get(position).getPRICE().trim().length()>0) {
            vViewHolder.textview_price.setText("¥" + data.get(position).getPRICE().trim());
        }else{
            vViewHolder.textview_price.setText("");
        }
        // Restores the item's remark, or clears the field. Either way the watcher fires and writes
        // the same value back to this item.
        if(data.get(position).getMark()!=null&&!data.get(position).getMark().equals(null)&&!data.get(position).getMark().equals("")&&data.get(position).getMark().length()>0){
            vViewHolder.editTextdesc.setText(""+data.get(position).getMark());
        }else{
            vViewHolder.editTextdesc.setText("");
        }
        if (data.get(position).getFilePath() != null) {
            // The image URL is AppModel.app_url_profix + "/" + the file path; a null path clears
            // the image.
            String imgurl = AppModel.app_url_profix + "/" + data.get(position).getFilePath().toString();
            Glide.with(MyApplication.getContext()).load(imgurl).into(vViewHolder.image_head);
        } else {
            Glide.with(MyApplication.getContext()).load((String) null).into(vViewHolder.image_head);
        }
        // The stepper shows the item's stored orderCount, and the button states below are derived
        // from it.
        vViewHolder.btncenter.setText("" + data.get(position).getOrderCount());
        String price=data.get(position).getPRICE();
        // prices stays 0.0 for a null or empty PRICE and is otherwise parsed with
        // Double.parseDouble. It is used only to decide whether a total is shown.
        Double prices = 0.0;
        if(price!=null&&!price.equals(null)&&!price.equals("")) {
            Log.d("EEE1","price:"+price+"position:"+position);
            prices = Double.parseDouble(price);
            Log.d("EEE2","prices:"+prices);
        }
        // The total is computed only when PRICE parses to a positive value; otherwise the view
        // shows ¥0.
        if(data.get(position).getPRICE()!=null&&data.get(position).getPRICE().trim().length()>0&&!data.get(position).getPRICE().equals("")&&prices>0)
        {
            // With a positive count, the total is computed with Float.parseFloat × count and
            // formatted to two decimals, e.g. "12.5" with 3 gives "¥37.50". A count of 0 or less
            // shows "¥0".
            if (data.get(position).getOrderCount() > 0) {
                if(data.get(position).getPRICE()!=null&&data.get(position).getPRICE().trim().length()>0)
                    vViewHolder.textviewallmoney.setText("¥" + String.format("%.2f", Float.parseFloat(data.get(position).getPRICE()) * data.get(position).getOrderCount()));
            } else {
                if(data.get(position).getPRICE()!=null&&data.get(position).getPRICE().trim().length()>0)
                    vViewHolder.textviewallmoney.setText("¥" + 0);
            }
        } else {
            vViewHolder.textviewallmoney.setText("¥" + 0);
        }
        // The button images are derived again from the bound quantity, so a recycled row never
        // keeps the previous item's greyed state.
        int numbers = CommonUtils.parseInt(vViewHolder.btncenter.getText().toString().trim());
        if (numbers == 1) {
            vViewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left_nopress);
        } else {
            vViewHolder.imagebuttonleft.setBackgroundResource(R.drawable.share_price_left);
        }
        if (numbers == 9999) {
            vViewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right_nopress);
        } else {
            vViewHolder.imagebuttonright.setBackgroundResource(R.drawable.share_price_right);
        }
        return convertView;
    }

    /**
     * The stepper listeners use this for the unit price. A null or whitespace-only price counts as
     * 0.0; anything else goes to Double.parseDouble.
     */
    private static double parsePrice(String price) {
        if (price == null || price.trim().length() == 0) {
            return 0.0;
        }
        return Double.parseDouble(price);
    }

    /**
     * Holds one row's child views. position is the index of the item the row last bound, and every
     * listener on that row reads it.
     */
    public static class ViewHolder {
        public ImageView image_head;
        public TextView textview_name;
        public TextView textview_type;
        public TextView textview_typename;
        public TextView textview_price;
        public ImageButton imagebuttonleft;
        public Button btncenter;
        public ImageButton imagebuttonright;
        public TextView textviewallmoney;
        public EditText editTextdesc;
        public int position;
    }
}
