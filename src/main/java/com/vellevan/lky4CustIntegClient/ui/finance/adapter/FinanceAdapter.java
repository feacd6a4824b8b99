/*
 * Fills one recycled list row per FinanceBase: name, area, a two-line limit and info block, and a
 * row of tag chips built in code. The type given to the constructor is fixed for the adapter's
 * life and decides, for every row, whether the cycle and pass-rate views are shown.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Strings;
import com.vellevan.commonlib.utils.CollectionsUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.FinanceBase;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UIUtils;

public class FinanceAdapter extends BaseQuickAdapter<FinanceBase, BaseViewHolder> {
  /**
   * Only 1 shows the cycle and the pass rate; any other value hides the pass rate.
   */
  private int mFinanceType = 0;

  public FinanceAdapter(int type) {
    super(R.layout.item_finace);
    mFinanceType = type;
  }

  @Override protected void convert(BaseViewHolder helper, FinanceBase item) {
    LinearLayout ll_tags = helper.getView(R.id.ll_tags);
    // A recycled row still holds the previous item's tag views; without clearing them here, chips
    // would pile up from row to row.
    ll_tags.removeAllViews();
    helper.setText(R.id.tv_name, Strings.nullToEmpty(item.productName));
    helper.setText(R.id.tv_area, String.format("地区：%1$s", Strings.nullToEmpty(item.area)));

    String limt = Strings.nullToEmpty(item.productLimit);
    String info = Strings.nullToEmpty(item.productInfo);
    SpannableString contentSpan = new SpannableString(String.format("%1$s\n%2$s", limt, info));
    // Both spans start at the end of the limit, so they cover the newline and the info: limit "A1"
    // and info "xyz" give "A1\nxyz", styled from 2 to 6, which leaves only the limit unstyled.
    contentSpan.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(12)), limt.length(), contentSpan.length(),
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    contentSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#949494")), limt.length(), contentSpan.length(),
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    helper.setText(R.id.ctv_content, contentSpan);
    // Row clicks go to the adapter's child-click listener rather than being handled here.
    helper.addOnClickListener(R.id.cl_parent);

    if (!CollectionsUtil.isEmpty(item.tags)) {
      int padding7 = UIUtils.dip2px(7);
      int padding3 = UIUtils.dip2px(3);
      int TextColor = Color.parseColor("#FF7B5B");
      for (FinanceBase.Tag tag : item.tags) {
        TextView text = new TextView(mContext);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        param.setMargins(padding3, 0, padding3, 0);
        text.setLayoutParams(param);
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        text.setPadding(padding7, 0, padding7, 0);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundResource(R.drawable.shape_orange_stroke_corners_3);
        text.setTextColor(TextColor);
        text.setText(tag.tagName);
        ll_tags.addView(text);
      }
    }

    // The pass rate is read as a fraction: "0.853" becomes 85.3 and shows as "85.30%". This branch
    // also replaces the area text with a caption.
    if (mFinanceType == 1) {
      helper.setVisible(R.id.tv_time_limit, true)
          .setVisible(R.id.tv_pass_rat, true)
          .setText(R.id.tv_time_limit, "周期：" + item.getProductTimeLimit())
          .setText(R.id.tv_pass_rat, String.format("%.2f", CommonUtils.parseDouble(item.getPassRate()) * 100) + "%")
          .setText(R.id.tv_area, "预估通过率：");
    } else {
      helper.setVisible(R.id.tv_pass_rat, false);
    }
  }
}
