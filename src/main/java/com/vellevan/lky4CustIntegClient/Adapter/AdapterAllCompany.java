/*
 * Binds company records (ObjectCompanyList.RsListBean) to rows of list_item_company in a list
 * view. getView recycles rows through a ViewHolder kept in the view tag, then sets the name and
 * its colour, a business-model badge, domain text rendered from HTML, the logo loaded with Glide
 * and several flag icons. Taps on the more icon and on the logo go to the
 * onCompanyItemClickListener given at construction. The showMore flag, also fixed at construction,
 * shows the more icon and turns on greying of names that VisitManager reports as visited. The icon
 * wrapper is hidden only when both the more icon and the brand icon are hidden, so that check has
 * to run after both have been set.
 */
package com.vellevan.lky4CustIntegClient.Adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.common.base.Strings;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.manager.VisitManager;
import com.vellevan.lky4CustIntegClient.util.ColorUtil;
import com.vellevan.lky4CustIntegClient.util.GlideRoundTransform;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.model.ObjectCompanyList;

import java.util.ArrayList;
import java.util.List;

public class AdapterAllCompany  extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private List<ObjectCompanyList.RsListBean> data = new ArrayList<>();
    /**
     * Called from each row's click handlers; it is not null-checked, so a null listener throws on
     * the first tap.
     */
    private onCompanyItemClickListener listener;
    private boolean showMore = true;
       /**
        * Callbacks for the two tappable parts of a row; each one receives the bean at the tapped
        * position.
        */
       public interface onCompanyItemClickListener {
           void onMoreClick(View v, ObjectCompanyList.RsListBean bean);

           void onPicClick(ObjectCompanyList.RsListBean model);
       }
    private Context context;
    public AdapterAllCompany(onCompanyItemClickListener listener, List<ObjectCompanyList.RsListBean> list, Context context, boolean showMore){
        this.listener=listener;
        this.data=list;
        mInflater = LayoutInflater.from(context);
        this.context=context;
        this.showMore=showMore;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ObjectCompanyList.RsListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    public static class ViewHolder {
        public TextView textview_name;
        public ImageView imageview_more;
        public ImageView image_head;
        public ImageView image_default;
        public ImageView iv_company_default;
        public TextView tv_type;
        public View line_default;
        public View line;
        public CustomTextView tv_company_type;
        public ImageView iv_online;
        public ImageView iv_icon_brand;
        public ImageView iv_company_verfied;
        public View rl_icon_wrapper;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AdapterAllCompany.ViewHolder holder;
        if (convertView == null) {
            holder = new AdapterAllCompany.ViewHolder();
            // Inflating with the parent and false applies the parent's layout params without
            // attaching the row; the list view attaches it.
            convertView = mInflater.inflate(R.layout.list_item_company,parent, false);
            holder.textview_name = (TextView) convertView.findViewById(R.id.textview_name);
            holder.iv_company_default = (ImageView) convertView.findViewById(R.id.iv_company_default);
            holder.imageview_more = (ImageView) convertView.findViewById(R.id.imageview_more);
            holder.iv_icon_brand = (ImageView) convertView.findViewById(R.id.iv_icon_brand);
            holder.image_head = (ImageView) convertView.findViewById(R.id.image_head);
            holder.image_default = (ImageView) convertView.findViewById(R.id.image_default);
            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.line_default = convertView.findViewById(R.id.line_default);
            holder.line = convertView.findViewById(R.id.line);
            holder.tv_company_type = (CustomTextView) convertView.findViewById(R.id.tv_company_type);
            holder.iv_online = (ImageView) convertView.findViewById(R.id.iv_bussiness);
            holder.iv_company_verfied = (ImageView) convertView.findViewById(R.id.iv_comp_verfied);
            holder.rl_icon_wrapper = convertView.findViewById(R.id.rl_icon_wrapper);
            convertView.setTag(holder);
        } else {
            holder = (AdapterAllCompany.ViewHolder) convertView.getTag();
        }
        holder.textview_name.setText(data.get(position).getCompNm());
        // Visited state is looked up by the company id as a string (for example id 42 becomes
        // "42"), and only when showMore is on; otherwise the name always gets the normal text
        // colour.
        if(showMore&&VisitManager.getInstance().getVisitState(data.get(position).getCompId()+"")){
            holder.textview_name.setTextColor(context.getResources().getColor(R.color.gray));
        }else{
            holder.textview_name.setTextColor(context.getResources().getColor(R.color.login_text_color));
        }
        // INVISIBLE instead of GONE keeps the badge's space, so the row layout does not shift when
        // the business model is null or empty.
        holder.tv_company_type.setVisibility(TextUtils.isEmpty(data.get(position).getBusinessModel()) ? View.INVISIBLE : View.VISIBLE);
        holder.tv_company_type.setText(Strings.nullToEmpty(data.get(position).getBusinessModel()));
        // The domain field may hold HTML markup, which Html.fromHtml renders; nullToEmpty keeps
        // null from reaching it.
        holder.tv_type.setText(Html.fromHtml(Strings.nullToEmpty(data.get(position).getDomain())));
        // The brand icon is hidden only when the flag is exactly "0"; a null flag or any other
        // value, such as "1", shows it.
        if(data != null
                && data.get(position) != null
                && data.get(position).getIsBrandSelect() != null){
            if(data.get(position).getIsBrandSelect().equals("0")){
                holder.iv_icon_brand.setVisibility(View.GONE);
            } else {
                holder.iv_icon_brand.setVisibility(View.VISIBLE);
            }
        } else {
            holder.iv_icon_brand.setVisibility(View.VISIBLE);
        }

        // A new listener is made on each bind and captures this call's position, so a recycled row
        // reports the item it currently shows.
        holder.imageview_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoreClick(v,getItem(position));
            }
        });
        // With a null logo the default logo is loaded, replacing any earlier load into this view.
        if (data.get(position).getCompLogo() != null) {
            // The logo URL comes from UrlUtil.getImageUrl and is rounded by GlideRoundTransform;
            // the default logo shows as a placeholder while loading.
            Glide.with(MyApplication.getContext()).load(UrlUtil.getImageUrl(data.get(position).getCompLogo()))
                    .transform(new GlideRoundTransform(context, 2))
                    .placeholder(R.drawable.default_company_logo)
                    .into(holder.image_head);
        } else {
            Glide.with(MyApplication.getContext()).load(R.drawable.default_company_logo)
                    .into(holder.image_head);
        }
        holder.image_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPicClick(getItem(position));
            }
        });
        // Marks the default company only when the field equals the string "true"; null or any
        // other value hides the default markers and shows the plain divider line.
        if(data.get(position).getIsDefaultComp()!=null&&data.get(position).getIsDefaultComp().equals("true")){
            holder.image_default.setVisibility(View.VISIBLE);
            holder.line_default.setVisibility(View.VISIBLE);
            holder.iv_company_default.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.GONE);
        }else{
            holder.image_default.setVisibility(View.GONE);
            holder.line_default.setVisibility(View.GONE);
            holder.iv_company_default.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);
        }
        if(showMore){
            holder.imageview_more.setVisibility(View.VISIBLE);
        }else{
            holder.imageview_more.setVisibility(View.GONE);
        }
        // This flag and the verification flag below are compared without a null check, so both
        // must be non-null; "1" shows the icon and any other value hides it.
        if(data.get(position).getIsOpenTrade().equals("1")){
            holder.iv_online.setVisibility(View.VISIBLE);
        } else {
            holder.iv_online.setVisibility(View.GONE);
        }
        if(data.get(position).getIsCompAddrVerfied().equals("1")){
            holder.iv_company_verfied.setVisibility(View.VISIBLE);
        } else {
            holder.iv_company_verfied.setVisibility(View.GONE);
        }

        // Reads the visibilities set above, so it must stay after the showMore and brand-flag
        // branches.
        if(holder.imageview_more.getVisibility() == View.GONE && holder.iv_icon_brand.getVisibility() == View.GONE){
            holder.rl_icon_wrapper.setVisibility(View.GONE);
        } else {
            holder.rl_icon_wrapper.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

   /**
    * Shows a non-empty industry name with its text and stroke in one colour from
    * ColorUtil.getIndustryColor, and hides the view when the name is null or empty.
    */
   public void showIndustry(CustomTextView textView, String industryName){
        if (!TextUtils.isEmpty(industryName)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(industryName);
            int color = ColorUtil.getIndustryColor(industryName);
            textView.setTextColor(color);
            textView.setStrokeColorAndWidth(2, color);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
