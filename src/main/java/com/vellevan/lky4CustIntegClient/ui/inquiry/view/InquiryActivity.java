/*
 * Builds a price-inquiry form for one product passed in the launching Intent and sends it through
 * InquiryPresenter. initViews wraps that product in a one-item list for InquiryAdapter, then
 * initFooterView inflates a footer whose widgets and listeners write the form state into this
 * activity's fields. addInquiry reads those fields and the footer's text views and hands them to
 * the presenter, which answers through loadComplete and addSuccess. The footer can only be added
 * once the adapter exists, so initFooterView runs last in initViews.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.ThemeUtils;

import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.ActivityAddAddressSJX;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.ui.community.view.activity.CommunityExpertModifyActivity;
import com.vellevan.lky4CustIntegClient.ui.inquiry.adapter.InquiryAdapter;
import com.vellevan.lky4CustIntegClient.ui.inquiry.contract.InquiryView;
import com.vellevan.lky4CustIntegClient.ui.inquiry.model.ProductSpecBean;
import com.vellevan.lky4CustIntegClient.ui.inquiry.model.TypeBean;
import com.vellevan.lky4CustIntegClient.ui.inquiry.presenter.InquiryPresenter;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.StatusBarUtil;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.view.wheelView.TimePickerWheelView;
import com.vellevan.lky4CustIntegClient.widgets.SwitchButton;
import com.vellevan.model.ObjectAddress;
import com.vellevan.model.ObjectProduct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InquiryActivity extends BaseActivity<InquiryPresenter> implements InquiryView {

    @BindView(R.id.rcv_inquiry)
    RecyclerView mRecycleView;
    @BindView(R.id.title_name)
    TextView mTitleName;
    private InquiryAdapter mAdapter;

    private ArrayList<TypeBean> mList = new ArrayList<>();
    /**
     * Holds exactly the product from the Intent, so the adapter shows one product row above the
     * footer.
     */
    private List<ObjectProduct> datas = new ArrayList<>();
    TextView tvCity;
    /**
     * 1 while the switch is checked, 0 otherwise; it starts at 0, so an untouched switch sends 0.
     */
    private int urgent;
    private ObjectAddress address;
    /**
     * These three are filled only in onActivityResult and stay null until an address has been
     * picked.
     */
    private String proviceId;
    private String cityId;
    private String countyId;
    private String spec;
    /**
     * The chosen spec id as a decimal string; it stays null if no spec is chosen.
     */
    private String specIds;
    private int stockCountNum;
    /**
     * Starts at 1, and the minus button never takes it below 1.
     */
    private int purchaseQuantity = 1;
    /**
     * Comma-separated picker options; each picker splits the string again and uses the returned
     * wheel position as an index into that split list.
     */
    private String deliveryDatas = "1周内,1个月,3个月,6个月,9个月";
    private String validatyDatas = "3天内,1周,2周,1个月,2个月";
    TextView tvSpec;
    TextView tvDeliveryDate;
    TextView tvValidity;
    EditText etRemark;
    private ObjectProduct objectProduct;
    private String comId;
    /**
     * 1 while the checkbox is checked, 0 otherwise.
     */
    private int customized;

    TextView tvTitle;
    TextView tvBrand;
    SwitchButton switchButton;
    TextView tvNum;
    TextView tvWordNum;

    /**
     * 1 or 0, following the two-state label tvPattern; it starts at 0.
     */
    private int pattern = 0;
    CheckBox cbDz;
    TextView tvPattern;

    @Override
    public void loadComplete() {
        hideProgressDialog();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_inquiry;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.statusBarLightModeHasTheme(this);
        ThemeUtils.setStatusBarColor(getResources().getColor(R.color.white), getWindow());
        mTitleName.setText("询价");
        findViewById(R.id.iv_right_btn).setVisibility(View.VISIBLE);
        // The product comes from the "object" extra and the company id from "comId"; the spec
        // click and addInquiry both read objectProduct.
        objectProduct = (ObjectProduct) getIntent().getSerializableExtra("object");
        comId = getIntent().getStringExtra("comId");
        datas.add(objectProduct);
        mAdapter = new InquiryAdapter(datas);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.scrollToPosition(0);
        // Must follow setAdapter, because initFooterView attaches the footer to mAdapter.
        initFooterView();
    }

    private void initFooterView() {
        View footerView = View.inflate(this, R.layout.view_inquiry_footer, null);
        mAdapter.addFooterView(footerView);
        tvCity = (TextView) footerView.findViewById(R.id.tv_city);
        tvSpec = (TextView) footerView.findViewById(R.id.tv_spec);
        tvDeliveryDate = (TextView) footerView.findViewById(R.id.tv_delivery_date);
        tvValidity = (TextView) footerView.findViewById(R.id.tv_time);
        etRemark = (EditText) footerView.findViewById(R.id.et_remark);
        tvTitle = (TextView) footerView.findViewById(R.id.tv_title);
        tvBrand = (TextView) footerView.findViewById(R.id.tv_brand);
        tvNum = (TextView) footerView.findViewById(R.id.tv_num);
        switchButton = (SwitchButton) footerView.findViewById(R.id.switch_button);
        cbDz = (CheckBox) footerView.findViewById(R.id.cb_dz);
        tvWordNum = (TextView) footerView.findViewById(R.id.tv_word_num);
        tvPattern = (TextView) footerView.findViewById(R.id.tv_pic);

        // numWatcher keeps the remaining-characters label in step with the remark text.
        etRemark.addTextChangedListener(numWatcher);
        etRemark.clearFocus();
        tvNum.clearFocus();

        cbDz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    customized = 1;
                } else {
                    customized = 0;
                }
            }
        });

        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    urgent = 1;
                } else {
                    urgent = 0;
                }
            }
        });

        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 matches the check in onActivityResult, which reads the picked
                // address.
                Intent it = new Intent(InquiryActivity.this, ActivityAddAddressSJX.class);
                it.putExtra("parent", CommunityExpertModifyActivity.EXPERT_ADDRESS_UPDATE);
                startActivityForResult(it, 1);
            }
        });

        tvValidity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard(etRemark);
                // For example, wheel position 2 selects the third entry of the validity list.
                TimePickerWheelView.alertBottomWheelOption(InquiryActivity.this, Arrays.asList(validatyDatas.split(",")), "报价有效期", new TimePickerWheelView.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvValidity.setText(Arrays.asList(validatyDatas.split(",")).get(postion));
                        // The darker text colour marks the field as filled in.
                        tvValidity.setTextColor(UIUtils.getColor(R.color.textcolor_333333));
                    }
                });
            }
        });
        tvDeliveryDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard(etRemark);
                TimePickerWheelView.alertBottomWheelOption(InquiryActivity.this, Arrays.asList(deliveryDatas.split(",")), "交货期", new TimePickerWheelView.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        tvDeliveryDate.setText(Arrays.asList(deliveryDatas.split(",")).get(postion));
                        tvDeliveryDate.setTextColor(UIUtils.getColor(R.color.textcolor_333333));
                    }
                });
            }
        });

        tvSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard(etRemark);
                // The spec dialog opens only when the product has model infos; otherwise a toast
                // is shown.
                if(objectProduct.getProductModelInfos()!=null&&objectProduct.getProductModelInfos().size() >0){
                    InquiryGoodsSpecDialog inquiryGoodsSpecDialog = new InquiryGoodsSpecDialog();
                    // The dialog starts from the current purchaseQuantity and returns a quantity
                    // together with the chosen spec.
                    inquiryGoodsSpecDialog.show(InquiryActivity.this,  objectProduct.getProductModelInfos(), purchaseQuantity, new InquiryGoodsSpecDialog.OkOnClickListener() {
                        @Override
                        public void onClick(int num, ProductSpecBean info) {
                            // Stores the spec's name, id and stock and the dialog quantity for
                            // addInquiry, then passes the spec price to the adapter so the product
                            // row shows it.
                            spec = info.getProductModelName();
                            specIds = info.getProductModeId()+"";
                            purchaseQuantity = num;
                            stockCountNum = info.getStockCount();//保存库存数量
                            tvSpec.setText(spec);
                            tvSpec.setTextColor(UIUtils.getColor(R.color.textcolor_333333));
                            //价格
                            mAdapter.setPrice(info.getPrice());
                        }
                    })   ;
                }else{
                    CustomToast.showToast("该产品无规格");
                }
            }
        });

        footerView.findViewById(R.id.ll_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper bound here.
                purchaseQuantity++;
                tvNum.setText(purchaseQuantity + "");
            }
        });

        footerView.findViewById(R.id.ll_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 a tap does nothing, so this button keeps the quantity at least 1.
                if (purchaseQuantity > 1) {
                    purchaseQuantity--;
                    tvNum.setText(purchaseQuantity + "");
                }
            }
        });

        tvPattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text holds the state: each tap flips it between the two strings, and
                // pattern follows as 1 or 0.
                if ("有".equals(tvPattern.getText().toString())) {
                    tvPattern.setText("无");
                    pattern =0 ;
                } else {
                    tvPattern.setText("有");
                    pattern =1 ;
                }
            }
        });

        tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the typed-quantity dialog, starting from the current value.
                showOrderDialog(purchaseQuantity+"");
            }
        });
    }


    //采购数量输入弹层
    public void showOrderDialog(String number){
        // On confirm the dialog is dismissed and the entered text becomes purchaseQuantity; cancel
        // only dismisses it.
        AlertDialogs.getInstance().showConfirmOrderDialog(this, number,
             1,"取消", "确定",
                new AlertDialogs.ConfirmClickListenerretunnum() {
                    @Override
                    public void doConfirm(String num) {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                        //设置采购数量
                        int maxNo = CommonUtils.parseInt(num==null||num.toString().trim().length()==0?"1":num);
                        purchaseQuantity = maxNo;
                        tvNum.setText(purchaseQuantity+"");
                    }
                }, new AlertDialogs.ConcelClickListener() {
                    @Override
                    public void doCancel() {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                });

    }

    @OnClick(R.id.iv_right_btn)
    void inquiryHistory() {
        startActivity(new Intent(this, InquiryHistoryActivity.class));
    }


    @Override
    protected InquiryPresenter createPresenter() {
        // The presenter keeps this activity as its view, so its results come back to loadComplete
        // and addSuccess.
        return new InquiryPresenter(this);
    }

    @OnClick(R.id.add_inquiry)
    void addInquiry() {
        // Submission goes ahead only when CheckNetWorkTools returns true.
        if (CheckNetWorkTools()) {
            // Zero is rejected before the progress dialog opens, so no spinner is left showing.
            if (purchaseQuantity == 0) {
                CustomToast.showToast("采购数量不能为0");
                return;
            }
            // Hidden again in loadComplete.
            showProgressDialog();
            // Delivery date and validity are sent as the displayed option text, not as an index;
            // the address is sent both as the three region values and as the combined tvCity
            // label.
            mPresenter.addInquiry(comId, etRemark.getText().toString(), objectProduct.getProductId() + "", objectProduct.getTitle(), urgent, purchaseQuantity,
                    customized, spec, specIds, tvDeliveryDate.getText().toString(), tvValidity.getText().toString(), proviceId, cityId, countyId, pattern, objectProduct.getBrandName(),tvCity.getText().toString());
        }

    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    /**
     * setCompoundDrawablesRelativeWithIntrinsicBounds needs API 17.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves the previous address and labels unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            address = (ObjectAddress) data.getSerializableExtra("info");
            // Province, city and county are joined with no separator.
            tvCity.setText(address.getProvince() + address.getCity() + address.getCounty());

            // The values sent as region ids are these same address strings.
            proviceId = address.getProvince();
            cityId = address.getCity();
            countyId = address.getCounty();
            tvCity.setTextColor(UIUtils.getColor(R.color.textcolor_333333));
            tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.right_go, 0);
        }
    }


    @Override
    public void addSuccess() {
        // Closing the form after success returns the user to the previous screen.
        CustomToast.showToast("添加成功");
        finish();
    }

    /**
     * 隐藏键盘
     *
     * @param editText
     */
    public void hideKeyBoard(EditText editText) {
        // Hides the keyboard attached to the given field's window.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
        // This also sets the window so that the keyboard stays hidden when the window regains
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    TextWatcher numWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String string = s.toString().trim();
            // Shows 200 minus the trimmed length: "hello " counts 5 characters and shows 195.
            // Above 200 the label is left as it was.
            if (string.length() <= 200)
                tvWordNum.setText(200 - string.length() + "");
        }
    };


}
