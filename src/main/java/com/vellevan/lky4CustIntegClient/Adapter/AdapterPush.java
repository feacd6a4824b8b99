/*
 * Shows push messages in a ListView with one row per company message: a send-time label, the
 * company name and one block per content item. The first content item fills the fixed views held
 * in MyHolder. Every later item is inflated and appended to layout_message, which is emptied on
 * each bind so a recycled row keeps no old blocks. Tapping a block or its image opens
 * CommWebViewActivity through startWebView with the company and content ids. Long presses go to
 * the OnItemLongClickListener with the row position, so setOnItemLongClickListener must be called
 * before any row is long-pressed.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vellevan.Controller.AppModel;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.util.FirstDayUtils;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.model.CompanyListPushMessage;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.OvalImageView;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapterPush extends BaseAdapter {

    /**
     * Used both to inflate rows and as the caller of startActivity when a block is tapped.
     */
    private Context mContext;
    /**
     * The constructor and setmList store the caller's list reference rather than a copy, so
     * changes the caller makes show up after the next notifyDataSetChanged.
     */
    private List<CompanyListPushMessage.MessageListBean> mList = new ArrayList<>();
    private OnItemLongClickListener listener;


    public AdapterPush(Context context,List<CompanyListPushMessage.MessageListBean> mList){
        this.mContext = context;
        this.mList = mList;
    }

    /**
     * Swaps in the new list and asks the ListView to rebind; any exception thrown by the notify
     * call is ignored.
     */
    public void setmList(List<CompanyListPushMessage.MessageListBean> list){
        mList = list;
        try {
            notifyDataSetChanged();
        }catch(Exception e){}
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener){
        this.listener = listener;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CompanyListPushMessage.MessageListBean getItem(int position) {
        // Returns null for a null or empty list or a position at or past the end, instead of
        // throwing.
        return mList == null || mList.size() <= 0 ? null : position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot and not the message when the
        // list changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final MyHolder holder;
        final CompanyListPushMessage.MessageListBean bean = mList.get(position);
        // A row is inflated only when the ListView has no view to recycle; the holder is stored
        // under the PUSH_MSG_TAG key and read back from recycled views.
        if(convertView == null){
            convertView = View.inflate(mContext, R.layout.list_item_push_msg,null);
            holder = new MyHolder();
            holder.layout_message = (LinearLayout)convertView.findViewById(R.id.layout_message);
            holder.tv_push_time = (TextView)convertView.findViewById(R.id.tv_push_time);
            holder.tv_company_name = (TextView)convertView.findViewById(R.id.tv_company_name);
            holder.tv_push_title = (TextView)convertView.findViewById(R.id.tv_push_title);
            holder.tv_push_content = (TextView)convertView.findViewById(R.id.tv_push_content);
            holder.layout_message_one = (RelativeLayout)convertView.findViewById(R.id.layout_message_one);
            holder.iv_push_msg_head = (OvalImageView)convertView.findViewById(R.id.iv_push_msg_head);
            convertView.setTag(R.id.PUSH_MSG_TAG,holder);
        }
        else {
            holder = (MyHolder)convertView.getTag(R.id.PUSH_MSG_TAG);
        }

        // Picks a label from sendDate in milliseconds: today gives HH:mm, yesterday prefixes 昨天,
        // earlier this week prefixes 星期 and the weekday from FirstDayUtils, and anything older
        // gets the full year-month-day form. For example, a message sent yesterday at 14:05 shows
        // 昨天 14:05. The checks run in this order, so a yesterday that also falls in this week
        // still gets the yesterday label.
        long time = bean.getSendDate();
        String timeStr = "";
        if (FirstDayUtils.isToday(time)) {//今天
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            timeStr = dateFormat.format(new Date(time));
        } else if (FirstDayUtils.isYeterday(time)) {//昨天
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            timeStr = "昨天 " + dateFormat.format(new Date(time));
        } else if (FirstDayUtils.isThisWeek(time)) {//星期几
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            timeStr = "星期" + FirstDayUtils.getWeekDay(time) + " " + dateFormat.format(new Date(time));
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            timeStr = dateFormat.format(new Date(time));
        }
        holder.tv_push_time.setText(timeStr);
        holder.tv_push_time.setVisibility(View.VISIBLE);
        holder.tv_company_name.setText(bean.getComapnyName());

        // Removes blocks appended by an earlier bind; without this a recycled row would also show
        // the extra items of the message it showed before.
        holder.layout_message.removeAllViews();
        if (bean.getContentList() != null && bean.getContentList().size() > 0) {
            for (int i = 0;i < bean.getContentList().size();i++){
                final CompanyListPushMessage.MessageListBean.ContentListBean contentlistBean = bean.getContentList().get(i);
                // Index 0 is drawn into the row's own views; only later items get new views.
                if (i == 0){
                    // Whether the image shows depends on picName, while the loaded URL is built
                    // from thumbPic. The color resource fills the view while loading and on
                    // failure, and the application context keeps the load from being tied to an
                    // activity's lifecycle.
                    if (!TextUtils.isEmpty(contentlistBean.getPicName())) {
                        holder.iv_push_msg_head.setVisibility(View.VISIBLE);
                        Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(contentlistBean.getThumbPic())).placeholder(R.color.comapnymessage).error(R.color.comapnymessage).into(holder.iv_push_msg_head);

                        holder.iv_push_msg_head.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startWebView(bean.getCompanyId(),contentlistBean.getContentId());
                            }
                        });
                    }else
                        holder.iv_push_msg_head.setVisibility(View.GONE);

                    holder.tv_push_title.setText(contentlistBean.getTitle());
                    holder.tv_push_content.setText(contentlistBean.getHtmlDesc());
                    // The click and long-click handlers are set again on every bind, replacing
                    // those of the item this recycled row showed last.
                    holder.layout_message_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startWebView(bean.getCompanyId(),contentlistBean.getContentId());
                        }
                    });
                    holder.layout_message_one.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            listener.itemLongClickListener(view,position);
                            // Returning false leaves the long press unconsumed, so Android still
                            // performs the click when the finger lifts.
                            return false;
                        }
                    });
                }else{
                    // Each extra item gets a freshly inflated layout_push_message view with the
                    // same image rule, texts and handlers as the first item. Its long press
                    // reports the row position, not the item index.
                    RelativeLayout view = (RelativeLayout)LayoutInflater.from(mContext).inflate(R.layout.layout_push_message,null);
                    OvalImageView iv_push_msg_head = (OvalImageView) view.findViewById(R.id.iv_push_msg_head);
                    TextView tv_push_title = (TextView)view.findViewById(R.id.tv_push_title);
                    TextView tv_push_content = (TextView) view.findViewById(R.id.tv_push_content);

                    if (!TextUtils.isEmpty(contentlistBean.getPicName())) {
                        iv_push_msg_head.setVisibility(View.VISIBLE);
                        Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(contentlistBean.getThumbPic())).placeholder(R.color.comapnymessage).error(R.color.comapnymessage).into(iv_push_msg_head);

                        iv_push_msg_head.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startWebView(bean.getCompanyId(),contentlistBean.getContentId());
                            }
                        });
                    }else
                        iv_push_msg_head.setVisibility(View.GONE);

                    tv_push_title.setText(contentlistBean.getTitle());
                    tv_push_content.setText(contentlistBean.getHtmlDesc());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startWebView(bean.getCompanyId(),contentlistBean.getContentId());
                        }
                    });
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            listener.itemLongClickListener(view,position);
                            return false;
                        }
                    });
                    holder.layout_message.addView(view);
                }
            }
        }else{
            // With no content items, the fixed block is blanked and made unclickable so the
            // recycled row drops the previous message's text and handlers.
            holder.iv_push_msg_head.setVisibility(View.GONE);
            holder.tv_push_title.setText("");
            holder.tv_push_content.setText("");
            holder.layout_message_one.setOnClickListener(null);
            holder.layout_message_one.setOnLongClickListener(null);
            holder.layout_message_one.setClickable(false);
            holder.layout_message_one.setLongClickable(false);
        }
        // The whole row also forwards long presses with its position, not only the content blocks.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                listener.itemLongClickListener(view,position);
                return false;
            }
        });

        return convertView;
    }

    /**
     * Builds the detail URL by replacing the @ placeholders in AppModel.app_push_msg_url one at a
     * time and in order: first with the htmlver preference, then companyId, then contentId. The
     * app_phone_url_profix preference, with its first @ removed, goes in front. For example,
     * template x/@/y/@/z/@ with htmlver v2, company 7 and content 9 becomes x/v2/y/7/z/9 before
     * the prefix is added. With an empty template no webUrl extra is set, but the activity still
     * starts with the title.
     */
    private void startWebView(int companyId,int contentId){
        Intent intent = new Intent(mContext, CommWebViewActivity.class);
        if(AppModel.app_push_msg_url.toString() != null && AppModel.app_push_msg_url.toString().length() > 0){
            String app_phone_url_profix = PreferenceUtils.getPrefString(mContext, "app_phone_url_profix",null).replaceFirst("@","");

            String url = AppModel.app_push_msg_url.toString().replaceFirst("@", PreferenceUtils.getPrefString(mContext,"htmlver",null)).replaceFirst("@", companyId+"").replaceFirst("@", contentId+"");

            url = app_phone_url_profix + url;
            intent.putExtra("webUrl", url);
        }
        intent.putExtra("title","消息详情");
        mContext.startActivity(intent);
    }

    /**
     * Caches the fixed views of a row so recycled rows skip findViewById; only the first content
     * item's views live here.
     */
    static class MyHolder{
        public TextView tv_push_time,tv_company_name,tv_push_title;
        public TextView tv_push_content;
        public LinearLayout layout_message;
        public RelativeLayout layout_message_one;
        public OvalImageView iv_push_msg_head;
    }

    /**
     * Receives the long-pressed view and the row position; every block in a row reports the same
     * position.
     */
    public interface OnItemLongClickListener{
        void itemLongClickListener(View view, int position);
    }
}
