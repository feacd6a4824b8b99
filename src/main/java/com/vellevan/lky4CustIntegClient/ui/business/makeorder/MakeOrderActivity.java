/*
 * Order confirmation screen that lists the products to buy, grouped by company, with an address
 * header and a price footer. The user can pick a delivery address and per-company coupons, then
 * submit the order. The presenter owns the company list and the cost result. The activity asks it
 * to reload the cost whenever the address, a quantity or a coupon changes, and the presenter
 * answers through loadCostSuccess, loadAddress, noAddress and addOrder. mAddress is the state
 * shared by cost requests and the commit; it stays null until an address arrives. A successful
 * commit opens the pay screen and closes this one.
 */
package com.vellevan.lky4CustIntegClient.ui.business.makeorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.lky4CustIntegClient.ActivityAddressAdd;
import com.vellevan.lky4CustIntegClient.ActivityAddressSelect;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.OrderCommitParameter;
import com.vellevan.lky4CustIntegClient.entity.OrderProduct;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.business.PayActivity;
import com.vellevan.lky4CustIntegClient.ui.business.bean.RequestOrderCost;
import com.vellevan.lky4CustIntegClient.ui.business.makeorder.adapter.AdapterMakeOrder;
import com.vellevan.lky4CustIntegClient.ui.business.purchaselist.PurchaseListPresenter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.OrderCoupon;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponListPopupWindow;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.model.ObjectAddress;
import com.vellevan.model.ObjectAddressNew;
import com.vellevan.model.ObjectOrderSuccess;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MakeOrderActivity extends BaseActivity<MakeOrderPresenter> implements MakeOrderView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView mTextPrice;
    @BindView(R.id.tv_express_price)
    TextView mTextExpresPrice;
    @BindView(R.id.layout_express_description)
    View mViewDescription;
    private AdapterMakeOrder mAdapter;
    private View mHeaderView;
    private View mFooterView;
    private View mLayoutAddr;
    private View mLayoutAddAddr;
    private Button mBtnAddAddress;
    private TextView mTextAddrName;
    private TextView mTextAddrPhone;
    private TextView mTextAddr;
    /**
     * Created lazily on the first coupon click and reused after that; back() sets it to null.
     */
    private CouponListPopupWindow mCouponListPopupWindow;

    private TextView mTextGoodsPrice;//商品总价
    private TextView mTextExpressPrice;//运费
    private TextView mTextPlatformCoupon;//平台优惠券
    private TextView mTextCoupon;//企业优惠券
    private View mLayoutPlatforCoupon;
    private View mLayoutCoupon;
    private TextView mTextCompany;
    /**
     * Makes the shipping-description banner appear at most once. After the user closes it, later
     * cost reloads do not show it again.
     */
    private boolean firstLoad = true;//该界面运费说明只加载一次

    /**
     * Null until loadAddress runs; commit() refuses to submit while it is null, and reLoadCost
     * sends no address code without it.
     */
    private ObjectAddressNew mAddress;//当前使用的地址

    @Override
    public void loadComplete() {
        hideProgressDialog();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_write_order;
    }

    @Override
    protected void initViews() {
        tv_title.setText("填写订单");
        AppManager.getInstance().addBaseStck(this);

        // Data is requested only when the network check passes, but the adapter below is still
        // built over the presenter's list, so it shows results once the presenter fills that list.
        if (CheckNetWork()) {
            showProgressDialog();
            mPresenter.getData();
        }

        // The adapter shares the presenter's list rather than a copy, so presenter updates appear
        // after notifyDataSetChanged.
        mAdapter = new AdapterMakeOrder(mPresenter.getmData(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//解决刷新闪动问题
        // Header and footer are added after setAdapter; both init methods need mAdapter to exist
        // already.
        mRecyclerView.setAdapter(mAdapter);
        initHeader();
        initFooter();
        // Any quantity change in a row triggers a full cost request, because shipping and coupon
        // amounts depend on the whole order.
        mAdapter.setOnProductCountChangedListener(new AdapterMakeOrder.OnProductCountChangedListener() {
            @Override
            public void changeProduct() {
                //重新获取运费及总价
                reLoadCost();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.tv_select_coupon) {

                    // The popup is built only on the first click, from the clicked company's
                    // coupon list. Later clicks re-show the same popup and refresh it.
                    if (mCouponListPopupWindow == null) {
                        List<CouponInfo> list = mPresenter.getmData().get(position).getSatisfyCouponList();
                        // Defaults to the first coupon. If several coupons match the applied
                        // coupon id, the last match wins. getApplyCoupon() must be non-null here.
                        int selectPosition = 0;
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setFull_name(mPresenter.getmData().get(position).getCompanyName());
                            if (list.get(i).getId() == mPresenter.getmData().get(position).getApplyCoupon().getCouponId()) {
                                selectPosition = i;
                            }
                        }
                        mCouponListPopupWindow = new CouponListPopupWindow(MakeOrderActivity.this, CouponListPopupWindow.CouponType.CouponOrder, list, selectPosition);
                        // The listener captures the position of the click that created the popup,
                        // so a selection writes the coupon to that company and then recomputes
                        // cost.
                        mCouponListPopupWindow.setListener(new CouponListPopupWindow.OnCouponSelectListener() {
                            @Override
                            public void selectCoupon(OrderCoupon coupon) {
                                mPresenter.getmData().get(position).setApplyCoupon(coupon);
                                reLoadCost();
                            }
                        });
                    } else {
                        mCouponListPopupWindow.show();
                        mCouponListPopupWindow.notifyCoupon();
                    }

                }

            }
        });
    }

    /**
     * Inflates the address header that holds two alternate layouts: filled address details and an
     * add-address prompt. loadAddress and noAddress switch between them.
     */
    private void initHeader() {
        mHeaderView = View.inflate(this, R.layout.view_make_order_address, null);
        mAdapter.addHeaderView(mHeaderView);
        mLayoutAddr = mHeaderView.findViewById(R.id.relativeaddress);
        mLayoutAddAddr = mHeaderView.findViewById(R.id.relate_addaddress);
        mBtnAddAddress = mHeaderView.findViewById(R.id.btnaddaddress);

        mTextAddrName = mHeaderView.findViewById(R.id.textview_name);
        mTextAddrPhone = mHeaderView.findViewById(R.id.textview_tel);
        mTextAddr = mHeaderView.findViewById(R.id.textview_address);
        mLayoutAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent it = new Intent(MakeOrderActivity.this, ActivityAddressSelect.class);
                it.putExtra("id", UserManager.getUserId());
                it.putExtra("parent", this.getClass().getName().toString());
                it.putExtra("type", "select");// 判断是由订单进入还是由我的界面进入
                it.putExtra("addressid", 0);
                // Request code 11 is shared with the add-address button; onActivityResult handles
                // both through the result code.
                startActivityForResult(it, 11);

            }
        });
    }

    /**
     * The footer holds the price breakdown rows that loadCostSuccess fills: goods total, shipping
     * and the two coupon discounts.
     */
    private void initFooter() {
        mFooterView = View.inflate(this, R.layout.view_make_order_footer, null);
        mTextGoodsPrice = mFooterView.findViewById(R.id.tv_goods_price);
        mTextExpressPrice = mFooterView.findViewById(R.id.tv_express_price);
        mTextPlatformCoupon = mFooterView.findViewById(R.id.tv_coupon_platform_price);
        mTextCoupon = mFooterView.findViewById(R.id.tv_coupon_price);
        mLayoutPlatforCoupon = mFooterView.findViewById(R.id.rl_coupon_platform_price);
        mLayoutCoupon = mFooterView.findViewById(R.id.rl_coupon_price);
        mAdapter.addFooterView(mFooterView);
    }

    /**
     * Rebuilds the cost request from the presenter's current data: for each company, its products
     * with counts and models plus the applied coupon. Numeric ids become strings by concatenating
     * with "".
     */
    private void reLoadCost() {
        RequestOrderCost request = new RequestOrderCost();
        List<RequestOrderCost.OrdersBean> orders = new ArrayList<>();
        for (OrderProduct orderProduct : mPresenter.getmData()) {
            List<RequestOrderCost.OrdersBean.ProductsBean> products = new ArrayList<>();
            for (OrderProduct.ProductsBean product : orderProduct.getProducts()) {
                RequestOrderCost.OrdersBean.ProductsBean bean = new RequestOrderCost.OrdersBean.ProductsBean();
                bean.setProductId("" + product.getProductId());
                bean.setCounts(product.getCounts());
                bean.setProductModelId(product.getProductModelId());
                bean.setProductModelName(product.getProductModelName());
                products.add(bean);
            }
            // A company with no products is left out. With two companies where one has zero
            // products, only one order is sent.
            if (products.size() > 0) {
                RequestOrderCost.OrdersBean order = new RequestOrderCost.OrdersBean();
                order.setCompanyId("" + orderProduct.getCompanyId());
                order.setProducts(products);
                order.setApplyCoupon(orderProduct.getApplyCoupon());
                orders.add(order);
            }
        }
        request.setOrders(orders);
        showProgressDialog();
        // The address code is the county id. Without an address the request goes out without it.
        if (mAddress != null) {
            request.setAddressCode("" + mAddress.getCountyId());
        }
        mPresenter.loadProductCost(request);
    }


    @Override
    protected MakeOrderPresenter createPresenter() {
        return new MakeOrderPresenter(this);
    }

    /**
     * Runs the normal back path, which finishes and unregisters the activity, then drops the popup
     * reference.
     */
    @OnClick(R.id.btn_back)
    void back() {
        onBackPressed();
        mCouponListPopupWindow = null;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes this activity from the app's activity stack, which initViews registered it in,
        // so every back path keeps that stack in step.
        AppManager.getInstance().killBaseActivity(this);
    }

    /**
     * Called after the presenter has stored a new cost. It shows the shipping hint when needed,
     * sums the coupon discounts per company, and fills the footer and the payable label from the
     * presenter's order bean.
     */
    @Override
    public void loadCostSuccess() {
        boolean hasDescription = false;
        for (OrderProduct product : mPresenter.getmData()){
            for (OrderProduct.ProductsBean bean : product.getProducts()) {
                if (!TextUtils.isEmpty(bean.getLogiDescription())) {
                    // Only the first cost load that finds a description shows the banner.
                    // hasDescription is still tracked on every load so the price hint can be
                    // applied.
                    if (firstLoad) {
                        mViewDescription.setVisibility(View.VISIBLE);//如果有一个商品有运费说明就显示该东西
                        firstLoad = false;
                    }
                    hasDescription = true;
                }
            }
        }
        // Once set, this hint is not cleared by any later load in this class.
        if (hasDescription) {//有任何一个商品显示了运费说明
            mTextExpresPrice.setText("(请参考运费说明)");
        }
        double platformCoupon = 0;
        double companyCoupon = 0;
        double expressPrice = 0;
        DecimalFormat df = new DecimalFormat("#0.00");
        // Empty coupon strings are skipped. A non-empty value must parse as a number, or
        // parseDouble throws.
        for (OrderProduct product : mPresenter.getmData()) {
            if (!TextUtils.isEmpty(product.getPlatformCouponPrice())) {
                platformCoupon += Double.parseDouble(product.getPlatformCouponPrice());
            }
            if (!TextUtils.isEmpty(product.getCompanyCouponPrice())) {
                companyCoupon += Double.parseDouble(product.getCompanyCouponPrice());
            }
        }

        // Each coupon row is shown only when its summed discount is positive and hidden otherwise.
        // For example, 1.5 + 2 shows "-3.50" through the "#0.00" format.
        if (platformCoupon > 0) {
            mLayoutPlatforCoupon.setVisibility(View.VISIBLE);
            mTextPlatformCoupon.setText("-" + ProductManager.getInstance().getSpannableProductPrice(df.format(platformCoupon), 16, 12));
        } else {
            mLayoutPlatforCoupon.setVisibility(View.GONE);
        }

        if (companyCoupon > 0) {
            mLayoutCoupon.setVisibility(View.VISIBLE);
            mTextCoupon.setText("-" + ProductManager.getInstance().getSpannableProductPrice(df.format(companyCoupon), 16, 12));
        } else {
            mLayoutCoupon.setVisibility(View.GONE);
        }

        // Payable is used as-is for the total label and is parsed below without an empty check, so
        // the presenter must supply a numeric value.
        mTextPrice.setText(ProductManager.getInstance().getSpannableProductPrice(mPresenter.getmOrderBean().getPayable(), 20, 14));

        if (!TextUtils.isEmpty(mPresenter.getmOrderBean().getTotalLogCost())) {
            expressPrice = Double.parseDouble(mPresenter.getmOrderBean().getTotalLogCost());
        }
        mTextExpressPrice.setText("+ " + ProductManager.getInstance().getSpannableProductPrice(df.format(expressPrice), 16, 12));
        // Goods price is derived by removing shipping and adding the discounts back. For example,
        // payable 95.00, shipping 10, platform coupon 3 and company coupon 2 give 95 - 10 + 3 + 2
        // = 90.00.
        double goodsPrice = Double.parseDouble(mPresenter.getmOrderBean().getPayable()) - expressPrice + platformCoupon + companyCoupon;
        mTextGoodsPrice.setText(ProductManager.getInstance().getSpannableProductPrice(df.format(goodsPrice), 16, 12));
        // Refreshes the rows so per-company subtotals and coupon text from the new cost appear.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the banner; because firstLoad is already false, later cost loads do not bring it back.
     */
    @OnClick(R.id.iv_close_des)
    void closeDes() {
        mViewDescription.setVisibility(View.GONE);
    }

    /**
     * Shows the address details, stores the address as the current one, and requests cost with it.
     */
    @Override
    public void loadAddress(ObjectAddressNew address) {
        mLayoutAddr.setVisibility(View.VISIBLE);
        mLayoutAddAddr.setVisibility(View.GONE);
        mAddress = address;
        mTextAddrName.setText(address.getConsigneeName());
        // Shows the mobile number when present and falls back to the landline. commit() later
        // reads this label, so the same choice is what gets submitted.
        mTextAddrPhone.setText(!TextUtils.isEmpty(address.getMobileNum()) ? address.getMobileNum() : address.getTelNum());
        mTextAddr.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getDetailAddr());
        // Reuses the cost request passed in the intent and sets its address code. Without one, a
        // new empty request is sent instead.
        RequestOrderCost param = (RequestOrderCost) getIntent().getSerializableExtra("param");
        if (param != null) {
            param.setAddressCode("" + mAddress.getCountyId());
        } else {
            param = new RequestOrderCost();
        }
        mPresenter.loadProductCost(param);
    }

    /**
     * Used when the user has no address: cost is requested without an address code, and the
     * add-address prompt replaces the details layout.
     */
    @Override
    public void noAddress() {
        RequestOrderCost param = null;
        if (getIntent().getSerializableExtra("param") != null) {
            param = (RequestOrderCost) getIntent().getSerializableExtra("param");
        }
        mPresenter.loadProductCost(param);
        mLayoutAddr.setVisibility(View.GONE);
        mLayoutAddAddr.setVisibility(View.VISIBLE);

        // The listener is set each time this runs; setting it again replaces the previous one.
        mBtnAddAddress.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 跳转界面  传递登录者的id
                Intent intent = new Intent(MakeOrderActivity.this, ActivityAddressAdd.class);
                intent.putExtra("id", UserManager.getUserId());
                intent.putExtra("parent", this.getClass().getName().toString());
                intent.putExtra("type", "GetAddress");// 判断是由当前界面写入地址等跳转到新增地址页面的
                startActivityForResult(intent, 11);
            }
        });
    }

    @Override
    public void networkConnect() {
        mPresenter.getData();
        hideProgressDialog();
    }

    /**
     * After the order is placed, opens the pay screen with the order ids and total, then closes
     * this screen through onBackPressed so it also leaves the activity stack.
     */
    @Override
    public void addOrder(ObjectOrderSuccess orderSuccess) {
        //已下订单 去支付界面
        Intent intent = new Intent(this, PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderSuccess.getOrderIdList());
        bundle.putString("price", orderSuccess.getTotalPriceStr());
        intent.putExtras(bundle);
        startActivity(intent);
        onBackPressed();
    }

    /**
     * Both address screens return under request code 11. Result 15 carries an edited address in
     * "objaddress"; result 16 makes the presenter reload the address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11) {
            if (resultCode == 15) {
                ObjectAddress objectAddress = (ObjectAddress) data.getSerializableExtra("objaddress");
                // Fields are copied into the existing address object and cost is reloaded. If no
                // address was loaded yet, the returned address is ignored.
                if (mAddress != null) {
                    mAddress.setConsigneeName(objectAddress.getConsigneeName());
                    mAddress.setMobileNum(objectAddress.getMobileNum());

                    mAddress.setProvince(objectAddress.getProvince());
                    mAddress.setCity(objectAddress.getCity());
                    mAddress.setCounty(objectAddress.getCounty());
                    mAddress.setDetailAddr(objectAddress.getDetailAddr());

                    mAddress.setZipCode(objectAddress.getZipCode());
                    // Region ids come back in a form that CommonUtils.parseInt converts for the
                    // int setters.
                    mAddress.setCountyId(CommonUtils.parseInt(objectAddress.getCountyId()));
                    mAddress.setProvinceId(CommonUtils.parseInt(objectAddress.getProvinceId()));
                    mAddress.setCityId(CommonUtils.parseInt(objectAddress.getCityId()));
                    loadAddress(mAddress);
                }
            } else if (resultCode == 16) {
                mPresenter.loadAddress();
            }
        }
    }

    /**
     * Builds the commit parameter from the current address and every company in the presenter's
     * data, then sends it. Nothing is sent without a network connection or an address.
     */
    @OnClick(R.id.btn_commit_order)
        //提交订单
    void commit() {
        if (CheckNetWorkTools()) {
            if (mAddress == null) {
                CustomToast.showToast("请选择收货地址");
            } else {
                OrderCommitParameter parameter = new OrderCommitParameter();
                parameter.setDeliverAddress(mAddress.getProvince() + mAddress.getCity() + mAddress.getCounty() + mAddress.getDetailAddr());
                // The phone number is read from the header label, which holds the mobile number or
                // the landline fallback chosen in loadAddress.
                parameter.setDeliverMobileNo(mTextAddrPhone.getText().toString());
                parameter.setDeliverUserName(mAddress.getConsigneeName());
                parameter.setDeliverZipCode(mAddress.getZipCode());
                parameter.setDeliverProvinceId("" + mAddress.getProvinceId());
                parameter.setDeliverCityId("" + mAddress.getCityId());
                parameter.setDeliverCountryId("" + mAddress.getCountyId());
                List<OrderCommitParameter.CompanysBean> companys = new ArrayList<>();
                // One company entry is built per presenter item. Unlike reLoadCost, companies with
                // no products are kept.
                for (OrderProduct orderCompany : mPresenter.getmData()) {
                    OrderCommitParameter.CompanysBean company = new OrderCommitParameter.CompanysBean();
                    company.setProviderCompanyId("" + orderCompany.getCompanyId());
                    company.setSubTotal(orderCompany.getTotal());
                    company.setApplyCoupon(orderCompany.getApplyCoupon());
                    company.setPlatformCouponPrice(orderCompany.getPlatformCouponPrice());
                    company.setCompanyCouponPrice(orderCompany.getCompanyCouponPrice());

                    List<OrderCommitParameter.CompanysBean.ProductsBean> products = new ArrayList<>();
                    for (OrderProduct.ProductsBean bean : orderCompany.getProducts()) {
                        OrderCommitParameter.CompanysBean.ProductsBean product = new OrderCommitParameter.CompanysBean.ProductsBean();
                        product.setProductId(CommonUtils.parseInt(bean.getProductId()));
                        product.setProductName(bean.getProductName());
                        product.setProdcutBrandName(bean.getBrandName());
                        product.setProductImageUrl(bean.getProdImgUrl());
                        product.setProdcutUnitPrice(bean.getUnitPrice());
                        product.setProdcutQuantity(bean.getCounts());
                        product.setProductModelId(bean.getProductModelId());
                        product.setProductModelName(bean.getProductModelName());
                        products.add(product);
                        // Each committed product model is removed from the purchase-list selection
                        // before the request is sent.
                        PurchaseListPresenter.deleteSelectMap("" + bean.getProductModelId());
                    }
                    company.setProducts(products);
                    // A note is attached only when the adapter's note map has a non-empty text for
                    // this company id; blank notes are left off.
                    if (mAdapter.getNoteMap().containsKey(orderCompany.getCompanyId()) && !TextUtils.isEmpty((CharSequence) mAdapter.getNoteMap().get(orderCompany.getCompanyId()))) {
                        OrderCommitParameter.CompanysBean.NotesBean note = new OrderCommitParameter.CompanysBean.NotesBean();
                        note.setContent(mAdapter.getNoteMap().get(orderCompany.getCompanyId()));
                        note.setNotesType("1");
                        note.setRole("B");
                        note.setType("1");
                        note.setCreateBy(UserManager.getUserId());
                        company.setNotes(note);
                    }
                    companys.add(company);

                }
                parameter.setCompanys(companys);
                // The county id doubles as the address code, matching the code used in cost
                // requests.
                parameter.setAddressCode("" + mAddress.getCountyId());
                mPresenter.commitOrder(parameter);

                // The progress dialog is shown after the commit call has been issued; loadComplete
                // hides it.
                showProgressDialog();
            }
        }
    }
}
