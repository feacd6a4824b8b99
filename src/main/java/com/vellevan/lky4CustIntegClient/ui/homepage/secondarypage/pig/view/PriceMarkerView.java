/*
 * A chart marker that, when a point on the price line chart is highlighted, shows that point's
 * date along with its local and national prices and change ratios. The data comes from a
 * PricePlotBean.PlotDataBean set through setPlotDataBean; until that is set, refreshContent
 * updates nothing. getOffset makes the marker visible each time the chart asks where to draw it,
 * and hideRootView hides it again.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.pig.bean.PricePlotBean;

import java.text.DecimalFormat;

public class PriceMarkerView extends MarkerView {
  private TextView mTextDate;
  private TextView mTextLocal;
  private TextView mTextNation;
  private PricePlotBean.PlotDataBean mPlotDataBean;
  private MPPointF mOffset;
  private View mRootView;

  public PriceMarkerView(Context context, int layoutResource) {
    super(context, layoutResource);
  }

  public PriceMarkerView(Context context) {
    super(context, R.layout.view_price_marker);
    mTextDate = (TextView) findViewById(R.id.tv_date);
    mTextLocal = (TextView) findViewById(R.id.tv_local);
    mTextNation = (TextView) findViewById(R.id.tv_nation);
    mRootView = findViewById(R.id.layout_marker);
  }

  /**
   * The entry's x value is truncated to an int and used as the index into every list. For example,
   * x 3.0 reads displayDate[3], prices[1][3] for the local price and prices[0][3] for the national
   * price. DecimalFormat "0.00" turns 12.5 into "12.50".
   */
  @Override public void refreshContent(Entry e, Highlight highlight) {
    try {
      if (mPlotDataBean != null) {
        int x = (int) e.getX();
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        mTextDate.setText(mPlotDataBean.getDisplayDate().get(x));
        // Series index 1 holds local prices, index 0 national prices
        mTextLocal.setText(
            "本地" + decimalFormat.format(mPlotDataBean.getPrices().get(1).get(x)) + "(" + decimalFormat.format(
                mPlotDataBean.getPriceChangeRatio().get(1).get(x)) + "%)");
        mTextNation.setText(
            "全国" + decimalFormat.format(mPlotDataBean.getPrices().get(0).get(x)) + "(" + decimalFormat.format(
                mPlotDataBean.getPriceChangeRatio().get(0).get(x)) + "%)");

        super.refreshContent(e, highlight);
      }
    } catch (Exception e1) {

    }
  }

  @Override public MPPointF getOffset() {
    if (mOffset == null) {
      // Negative width and height place the marker's bottom-right corner at the highlighted point.
      // The offset is computed only once, from the marker's size at the first call.
      mOffset = new MPPointF(-getWidth(), -getHeight());
    }
    mRootView.setVisibility(View.VISIBLE);
    return mOffset;
  }

  public void hideRootView() {
    mRootView.setVisibility(View.GONE);
  }

  public void setPlotDataBean(PricePlotBean.PlotDataBean plotDataBean) {
    mPlotDataBean = plotDataBean;
  }
}
