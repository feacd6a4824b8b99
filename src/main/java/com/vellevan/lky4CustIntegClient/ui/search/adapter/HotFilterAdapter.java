package com.vellevan.lky4CustIntegClient.ui.search.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellevan.lky4CustIntegClient.R;

import java.util.List;

public class HotFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  private String searchKeyWord;

  public HotFilterAdapter(@Nullable List<String> data) {
    super(R.layout.item_list_hot_filter, data);
  }

  /**
   * Colors the keyword span dark and the text after it light, and leaves the text before it in the
   * default color. For example, with item "apple pie" and keyword "pie": pos 6, pos2 9, dark 6–9,
   * light 9–9. An item without the keyword is all light.
   */
  @Override protected void convert(BaseViewHolder helper, String item) {
    SpannableString spannableString = new SpannableString(item);
    int pos = 0;
    int pos2 = 0;
    if (item.indexOf(searchKeyWord) >= 0) {
      pos = item.indexOf(searchKeyWord);
      pos2 = pos + searchKeyWord.length();
    }
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), pos, pos2,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#cccccc")), pos2, item.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    helper.setText(R.id.tv_name, spannableString);
  }

  /**
   * Must be set before items are bound, because convert() calls indexOf and length() on it.
   */
  public void setSearchKeyWord(String searchKeyWord) {
    this.searchKeyWord = searchKeyWord;
  }
}
