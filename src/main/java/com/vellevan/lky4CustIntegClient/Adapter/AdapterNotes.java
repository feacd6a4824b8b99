/*
 * Shows a list of ObjectNotes in rows inflated from one layout that holds two alternative blocks.
 * getView reuses rows through a ViewHolder stored as the view's tag, then shows one block and
 * hides the other based on the note's type. Type "S" notes fill the top block directly. Every
 * other note fills the second block, puts its content into both a single-line and a multi-line
 * text view, and posts a LineContent runnable. Once the text has been laid out, that runnable
 * keeps only the view that matches the real line count.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.model.ObjectNotes;

import java.util.ArrayList;

// Notes界面资源
public class AdapterNotes extends BaseAdapter {

    private Context context;

    /**
     * Shared with the caller rather than copied, and read directly for both the count and each
     * row's binding.
     */
    private ArrayList<ObjectNotes> data;
    private LayoutInflater mInflater = null;

    public AdapterNotes(Context context,
                        ArrayList<ObjectNotes> data) {
        this.context = context;
        this.data = data;

        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        int p = 0;
        p = data.size();
        return p;
    }

    @Override
    public ObjectNotes getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position, so item ids do not tell rows apart.
        return 0;
    }

    /**
     * Holds both blocks' views at once, because a recycled row may switch between the "S" block
     * and the other block.
     */
    public static class ViewHolder {
        public TextView notenameone;
        public TextView notenametwo;
        public TextView textview_time;
        public TextView textview_timetwo;
        public TextView textview_desc;
        public TextView textview_desctwo;
        public TextView textview_descthree;

        public RelativeLayout RelativeLayouttop;
        public RelativeLayout RelativeLayouttoptwo;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.list_item_notes, null);
            holder.RelativeLayouttop = (RelativeLayout) convertView.findViewById(R.id.top);
            holder.notenameone = (TextView) convertView.findViewById(R.id.notenameone);
            holder.textview_time = (TextView) convertView.findViewById(R.id.textview_time);
            holder.textview_desc = (TextView) convertView.findViewById(R.id.textview_desc);
            holder.RelativeLayouttoptwo = (RelativeLayout) convertView.findViewById(R.id.toptwo);
            holder.notenametwo = (TextView) convertView.findViewById(R.id.notenametwo);
            holder.textview_timetwo = (TextView) convertView.findViewById(R.id.textview_timetwo);
            holder.textview_desctwo = (TextView) convertView.findViewById(R.id.textview_desctwo);
            holder.textview_descthree = (TextView) convertView.findViewById(R.id.textview_descthree);
            convertView.setTag(holder);
        } else {
            // A recycled row keeps the views cached on first inflation, so findViewById runs once
            // per row view.
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the exact string "S" selects the top block; any other value, including "s", uses
        // the second block.
        if (data.get(position).getType().equals("S")) {
            holder.RelativeLayouttop.setVisibility(View.VISIBLE);
            holder.RelativeLayouttoptwo.setVisibility(View.GONE);
            holder.notenameone.setText(data.get(position).getName());
            if (null != data.get(position).getContes() && data.get(position).getContes().length() > 0) {
                holder.textview_desc.setText(data.get(position).getContes());
            } else {
                // Empty or null content is shown as blank spaces rather than left with the
                // previous row's text.
                holder.textview_desc.setText("  ");
            }
            try {
                // createtime is parsed as a long and shown to the minute. If it can't be parsed,
                // the exception is swallowed and the time text is cleared.
                String datetime = CommonUtils.dateToString(CommonUtils.longToDate(Long.parseLong(data.get(position).getCreatetime().toString()), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm");
                holder.textview_time.setText(datetime);
            } catch (Exception e) {
                holder.textview_time.setText("");
            }
        } else {
            holder.RelativeLayouttop.setVisibility(View.GONE);
            holder.RelativeLayouttoptwo.setVisibility(View.VISIBLE);
            holder.notenametwo.setText(data.get(position).getName());
            try {
                // The same timestamp handling as the top block. A parse failure clears the time
                // instead of leaving a recycled row's value.
                String datetime = CommonUtils.dateToString(CommonUtils.longToDate(Long.parseLong(data.get(position).getCreatetime().toString()), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm");
                holder.textview_timetwo.setText(datetime);
            } catch (Exception e) {
                holder.textview_timetwo.setText("");
            }
            if (null != data.get(position).getContes() && data.get(position).getContes().length() > 0) {
                // Both candidate views get identical text, and LineContent later picks which one
                // stays visible.
                holder.textview_desctwo.setText(data.get(position).getContes() + " ");
                holder.textview_descthree.setText(data.get(position).getContes() + " ");
            } else {
                holder.textview_desctwo.setText("  ");
                holder.textview_descthree.setText(" ");
            }
            // Visibility is reset on every bind because a recycled row may have been left with
            // desctwo hidden. It must be visible and laid out with the new text before its line
            // count is read.
            holder.textview_desctwo.setVisibility(View.VISIBLE);
            holder.textview_descthree.setVisibility(View.GONE);
            // Posting defers the check until after the pending layout pass, when getLineCount
            // reflects the text just set.
            holder.textview_desctwo.post(new LineContent(holder.textview_desctwo,
                    holder.textview_descthree));
        }

        return convertView;
    }

    // 根据行数决定显示单行或多行的 TextView
    class LineContent implements Runnable {
        private TextView mTarget;
        private TextView mMultiLineTarget;

        public LineContent(TextView text, TextView multiLineTarget) {
            mTarget = text;
            mMultiLineTarget = multiLineTarget;
        }

        public void run() {
            GetEachLineContent();
        }

        private void GetEachLineContent() {
            mTarget.getLayout();
            int lines = mTarget.getLineCount();
            Log.d("CCC", "行数:" + lines);
            // Only exactly one line keeps the single-line view. Any other count, including 0 when
            // no layout has happened yet, switches to the multi-line view.
            if (lines == 1) {
                mTarget.setVisibility(View.VISIBLE);//显示相应的文字
                mMultiLineTarget.setVisibility(View.GONE);//隐藏相应的文字
            } else {
                mMultiLineTarget.setVisibility(View.VISIBLE);//显示相应的文字
                mTarget.setVisibility(View.GONE);//隐藏相应的文字
            }
        }
    }


}
