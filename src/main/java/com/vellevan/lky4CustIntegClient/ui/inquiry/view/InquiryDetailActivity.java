/*
 * Shows one saved inquiry. start puts the id into the Intent; initViews reads it, gives it to
 * InquiryHistoryPresenter and asks for details. The presenter answers through loadInquiryDetail
 * with an InquiryBean and through loadComplete, which hides the progress dialog. loadInquiryDetail
 * turns each bean field into labelled text with a fallback for empty values, and keeps the product
 * id, title and company id for goToProduct. The list-related callbacks of InquiryHistoryView are
 * empty here.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.GlideUtil;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.inquiry.contract.InquiryHistoryView;
import com.vellevan.lky4CustIntegClient.ui.inquiry.model.InquiryBean;
import com.vellevan.lky4CustIntegClient.ui.inquiry.presenter.InquiryHistoryPresenter;
import com.vellevan.lky4CustIntegClient.util.DateUtil;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.RoundImage;
import com.vellevan.lky4CustIntegClient.view.activity.home.ProductWebViewActivity;

public class InquiryDetailActivity extends BaseActivity<InquiryHistoryPresenter> implements InquiryHistoryView {
  @BindView(R.id.tv_title)
  TextView titleName;
  @BindView(R.id.textView18)
  TextView tvProductName;
  @BindView(R.id.textView19)
  TextView tvInquiryTitle;
  @BindView(R.id.textView20)
  TextView tvNum;
  @BindView(R.id.textView21)
  TextView tvSpec;
  @BindView(R.id.textView23)
  TextView tvBrand;
  @BindView(R.id.textView24)
  TextView tvDz;
  @BindView(R.id.textView25)
  TextView tvPattern;
  @BindView(R.id.textView26)
  TextView tvReceiveAddress;
  @BindView(R.id.textView28)
  TextView tvNote;
  @BindView(R.id.textView280)
  TextView tvDeliveryDate;
  @BindView(R.id.textView29)
  TextView tvCloseTime;
  @BindView(R.id.textView30)
  TextView tvUserName;
  @BindView(R.id.textView31)
  TextView tvPosition;
  @BindView(R.id.textView32)
  TextView tvInquiryTime;
  @BindView(R.id.imageView24)
  ImageView ivOutOfDate;
  @BindView(R.id.imageView25)
  RoundImage ivUserLogo;
  @BindView(R.id.imageView20)
  ImageView ivProImage;

  private String inquiryId;
  private String productId;
  private String companyId;
  private String productName;

  @Override
  protected int attachLayoutRes() {
    return R.layout.activity_enquiry_detail;
  }

  @Override
  protected void initViews() {
    titleName.setText("询价详情");
    inquiryId = getIntent().getStringExtra("inquiryId");
    // The presenter is given the id before loading starts.
    mPresenter.inquiryId = inquiryId;
    // Without a network, nothing is loaded and no progress dialog is shown.
    if (CheckNetWork()) {
      showProgressDialog();
      mPresenter.loadInquiryDetail(inquiryId);
    }
  }

  @OnClick(R.id.iv_back)
  void back() {
    finish();
  }

  @Override
  protected InquiryHistoryPresenter createPresenter() {
    return new InquiryHistoryPresenter(this, 1);
  }

  @Override
  public void loadComplete() {
    hideProgressDialog();
  }

  @Override
  public void loadAllComplete() {

  }

  @Override
  public void loadInquiryInfo() {

  }

  @Override
  public void noData() {

  }

  /**
   * The only extra needed is "inquiryId", which initViews reads.
   */
  public static void start(Context context, String inquiryId) {
    Intent intent = new Intent(context, InquiryDetailActivity.class);
    intent.putExtra("inquiryId", inquiryId);
    context.startActivity(intent);
  }

  /**
   * setCompoundDrawablesRelativeWithIntrinsicBounds needs API 17.
   */
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
  @Override
  public void loadInquiryDetail(InquiryBean bean) {
    // A null bean leaves every view as the layout defines it.
    if (bean != null) {
      productId = bean.getProductId();
      productName = bean.getProductTtile();
      companyId = bean.getCompanyId();
      tvNum.setText("采购数量： " + bean.getPurchaseQuantity());
      tvSpec.setText("规格： " + (TextUtils.isEmpty(bean.getSpec()) ? "无" : bean.getSpec()));
      // Customized, urgent, pattern and overdue are compared with the string "1"; any other value,
      // null included, gives the "no" form.
      tvDz.setText("1".equals(bean.getCustomized()) ? "是否定制： 是" : "是否定制： 否");
      tvDeliveryDate.setText(TextUtils.isEmpty(bean.getDeliveryDateString()) ? "交货日期： 无" : "交货日期： " + bean.getDeliveryDateString());
      tvInquiryTitle.setText(bean.getInquiryTitle());

      if ("1".equals(bean.getUrgent())) {
        // The urgent icon goes at the start of the title.
        tvInquiryTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_urgent, 0, 0, 0);
      } else {
        tvInquiryTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
      }

      if (TextUtils.isEmpty(bean.getNote())) {
        tvNote.setText("您未填写备注信息");
      } else {
        // The note view is made visible only when a note exists.
        tvNote.setVisibility(View.VISIBLE);
        tvNote.setText(bean.getNote());
      }

      // The error drawables stand in when an image fails to load.
      GlideUtil.loadImageViewErr(this, UrlUtil.getImageUrl(bean.getUserLogo()), ivUserLogo, R.drawable.head_normal);
      GlideUtil.loadImageViewErr(this, UrlUtil.getImageUrl(bean.getThumbnail()), ivProImage, R.drawable.bg_product_no_page);

      tvPattern.setText("1".equals(bean.getPattern()) ? "图样： 有" : "图样： 无");

      if (TextUtils.isEmpty(bean.getBrand())) {
        tvProductName.setText(bean.getProductTtile());
      } else {
        // The brand comes first with a space: brand "X" and title "Y" show "X Y".
        tvProductName.setText(bean.getBrand() + " " + bean.getProductTtile());
      }

      tvBrand.setText(TextUtils.isEmpty(bean.getBrand()) ? "品牌： 无" : "品牌： " + bean.getBrand());
      tvReceiveAddress.setText(TextUtils.isEmpty(bean.getReceivingAddress()) ? "收货地： 无" : "收货地： " + bean.getReceivingAddress());
      // A close time of 0 or less shows the fallback instead of a date.
      tvCloseTime.setText("报价截止日期： " + (bean.getInquiryCloseTime() > 0 ? DateUtil.format(bean.getInquiryCloseTime()) : "无"));

      ivOutOfDate.setVisibility("1".equals(bean.getOverdue()) ? View.VISIBLE : View.GONE);

      tvUserName.setText(bean.getInquiryName());
      tvPosition.setText(bean.getInquirerCompany());

      tvInquiryTime.setText(DateUtil.getDetailTime(bean.getInquiryTime()));
    }
  }

  @OnClick(R.id.ll_first)
  void goToProduct() {
    Intent intent = new Intent(this, ProductWebViewActivity.class);
    // Uses the ids saved in loadInquiryDetail; until it runs they are null.
    intent.putExtra("webUrl", UrlUtil.getProductUrl(productId, productName, companyId));
    startActivity(intent);
  }
}
