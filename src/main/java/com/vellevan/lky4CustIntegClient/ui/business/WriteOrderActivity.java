/*
 * Order entry screen. It builds an OrderRequestParameter from the serialized orders and company
 * info in the intent, then hands its JSON to WriteOrderPresenter. The presenter loads the first
 * saved address and the priced products and calls back into this view. Quantity changes edit the
 * parameter in place and request a new cost, and each cost result replaces the adapter data. The
 * header holds the address and the payment choice. The message footer is attached on the first
 * cost result. Address picks return through onActivityResult with request code 11.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.ActivityAddressAdd;
import com.vellevan.lky4CustIntegClient.ActivityAddressSelect;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterWriteOrder;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.MvpActivity;
import com.vellevan.lky4CustIntegClient.entity.OrderProduct;
import com.vellevan.lky4CustIntegClient.entity.OrderRequestParameter;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;
import com.vellevan.model.ObjectAddress;
import com.vellevan.model.ObjectAddressNew;
import com.vellevan.model.ObjectCompInfo;
import com.vellevan.model.ObjectOrder;
import com.vellevan.model.ObjectOrderSuccess;

import java.util.ArrayList;
import java.util.List;

public class WriteOrderActivity extends MvpActivity<WriteOrderPresenter> implements BusinessContract.WriteOrderView {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private AdapterWriteOrder mAdapter;

    /**
     * Backing list of the adapter; loadProductCost clears and refills it so the adapter keeps the
     * same list reference.
     */
    public List<OrderProduct.ProductsBean> mData = new ArrayList<>();

    private ArrayList<ObjectOrder> objectOrders = new ArrayList<>();
    private ObjectCompInfo objectCompInfo;
    /**
     * Request body resent on every cost reload; its products keep the order of the orders passed
     * in the intent.
     */
    private OrderRequestParameter parameter;

    @BindView(R.id.tv_express_price)
    TextView mTextExpresPrice;//商品信息快递费
    @BindView(R.id.tv_price)
    TextView mTextPrice;//商品信息总价

    private ImageView mImgAlipay, mImgWxPay, mImgUnionPay;//支付选择
    private RelativeLayout mLayoutAliPay, mLayoutWxPay, mLayoutUnionPay;//支付选择
    private EditText mEditMessage;//订单留言
    private TextView mTextCompany;//商家名称

    private View mHeaderView;
    private View mLayoutAddr, mLayoutAddAddr;
    private Button mBtnAddAddress;//添加收货地址
    private TextView mTextAddrName, mTextAddrPhone, mTextAddr;//收货地址
    private ObjectAddressNew mAddress;//收货地址
    private View mFooterView;//订单留言footer
    /**
     * 1 = Alipay, 2 = WeChat Pay, 3 = UnionPay, matching the rows handled in setPaySelect.
     */
    private int mChannelId = 1;//支付方式

    /**
     * Makes sure the footer is attached only once, however many cost results arrive.
     */
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_order);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    @Override
    protected WriteOrderPresenter createPresenter() {
        return new WriteOrderPresenter(this);
    }

    private void initData() {
        // Both extras are required: objectCompInfo is dereferenced at once and objectOrders is
        // iterated below.
        objectOrders = (ArrayList<ObjectOrder>) getIntent().getSerializableExtra("obj");
        objectCompInfo = (ObjectCompInfo) getIntent().getSerializableExtra("objectCompInfo");

        parameter = new OrderRequestParameter();
        parameter.setCompanyId(objectCompInfo.getCompanyId());
        List<OrderRequestParameter.ProductsBean> list = new ArrayList<>();
        for (ObjectOrder objectOrder : objectOrders) {
            OrderRequestParameter.ProductsBean bean = new OrderRequestParameter.ProductsBean();
            // Concatenating with "" turns the product id into the string the request bean expects.
            bean.setProductId(objectOrder.getPRODUCTID() + "");
            bean.setCounts(objectOrder.getCountNo());
            list.add(bean);
        }
        parameter.setProducts(list);
        // The JSON is stored before the network check, so the presenter can rerun initData with it
        // when connectivity returns.
        mPresenter.setmParam(JSON.toJSONString(parameter));
        if (checkNetwork()) {
            // The dialog is shown only when a request is actually sent; the presenter's
            // loadComplete callback hides it.
            showProgressDialog(this);
            mPresenter.initData(JSON.toJSONString(parameter));
        }
    }


    private void initView() {
        tv_title.setText("填写订单");

        mAdapter = new AdapterWriteOrder(mData, this);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        initHeader();

        initFooter();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The current count comes from the server-returned products; notifyItem writes the
                // new value into the request parameter, not into mData.
                int count = mData.get(position).getCounts();
                switch (view.getId()) {
                    case R.id.imagebuttonleft:
                        // The minus button is ignored at 1, so a quantity never drops below 1 this
                        // way; e.g. 3 becomes 2, while 1 stays 1.
                        if (count > 1)
                            notifyItem(position, --count);
                        break;
                    case R.id.imagebuttonright:
                        notifyItem(position, ++count);
                        break;
                    case R.id.btncenter:
                        // The dialog is prefilled with the current quantity as text.
                        showOrderDialog(count + "", position);
                        break;
                }
            }
        });
    }

    public void initHeader() {
        mHeaderView = View.inflate(this, R.layout.view_ordersendtop, null);
        // The header belongs to the adapter, not the activity layout, so its views are found
        // through mHeaderView rather than ButterKnife.
        mAdapter.addHeaderView(mHeaderView);

        mLayoutAddr = mHeaderView.findViewById(R.id.relativeaddress);
        mLayoutAddAddr = mHeaderView.findViewById(R.id.relate_addaddress);//没有收货地址
        mBtnAddAddress = (Button) mHeaderView.findViewById(R.id.btnaddaddress);//添加收货地址
        mTextAddrName = (TextView) mHeaderView.findViewById(R.id.textview_name);//收货地址信息
        mTextAddrPhone = (TextView) mHeaderView.findViewById(R.id.textview_tel);//收货地址信息
        mTextAddr = (TextView) mHeaderView.findViewById(R.id.textview_address);//收货地址信息

        mLayoutAliPay = (RelativeLayout) mHeaderView.findViewById(R.id.layout_alipay);
        mLayoutWxPay = (RelativeLayout) mHeaderView.findViewById(R.id.layout_wx);
        mLayoutUnionPay = (RelativeLayout) mHeaderView.findViewById(R.id.layout_unionPay);
        mImgAlipay = (ImageView) mHeaderView.findViewById(R.id.iv_radio_alipay);
        mImgWxPay = (ImageView) mHeaderView.findViewById(R.id.iv_radio_wx);
        mImgUnionPay = (ImageView) mHeaderView.findViewById(R.id.iv_radio_unionPay);

        mTextCompany = (TextView) mHeaderView.findViewById(R.id.tv_companyName);

        // Alipay is preselected, with mChannelId = 1, before the configured payment list is read.
        setPaySelect(1);

        // Each payment row is shown when its keyword occurs anywhere in the configured string;
        // rows without a match keep the visibility set in the layout.
        String payment = WxtClient.getConfig("app_payment_list");

        if (payment.contains("alipay"))
            mLayoutAliPay.setVisibility(View.VISIBLE);
        if (payment.contains("wechatpay"))
            mLayoutWxPay.setVisibility(View.VISIBLE);
        if (payment.contains("unionpay"))
            mLayoutUnionPay.setVisibility(View.VISIBLE);


        mLayoutAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPaySelect(1);
            }
        });

        mLayoutWxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPaySelect(2);
            }
        });

        mLayoutUnionPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPaySelect(3);
            }
        });

        mLayoutAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Request code 11 is shared with the add-address screen; onActivityResult tells
                // the two apart by result code 15 or 16.
                Intent it = new Intent(WriteOrderActivity.this,
                        ActivityAddressSelect.class);
                it.putExtra("id", UserManager.getUserId());
                it.putExtra("parent", getClass().getName().toString());
                it.putExtra("type", "select");
                it.putExtra("addressid", 0);
                startActivityForResult(it, 11);
            }
        });
    }


    /**
     * All three radios are cleared first so exactly one ends up selected; any value other than 1
     * or 2 selects UnionPay, e.g. 3 or 0.
     */
    public void setPaySelect(int positon) {
        mChannelId = positon;
        mImgAlipay.setSelected(false);
        mImgWxPay.setSelected(false);
        mImgUnionPay.setSelected(false);
        if (positon == 1) {
            mImgAlipay.setSelected(true);
        } else if (positon == 2) {
            mImgWxPay.setSelected(true);
        } else {
            mImgUnionPay.setSelected(true);
        }
    }


    private void initFooter() {
        // The footer is only inflated here; loadProductCost attaches it after the first successful
        // cost load.
        mFooterView = View.inflate(this, R.layout.write_order_footer, null);
        mEditMessage = (EditText) mFooterView.findViewById(R.id.et_message);
    }


    @OnClick(R.id.iv_back)
    void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.btn_order_commit)
    void commit() {// 提交订单
    }

    // 弹出框
    public void showOrderDialog(String number, final int position) {
        AlertDialogs.getInstance().showConfirmOrderDialog(this, number, "",
                "取消", "确定", new AlertDialogs.ConfirmClickListenerretunnum() {// 确定
                    @Override
                    public void doConfirm(String num) {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                        // Blank or null input becomes "1", and the parsed value is clamped to at
                        // least 1; e.g. "0" gives 1 and "5" gives 5.
                        num = num == null || num.toString().trim().length() == 0 ? "1"
                                : num;
                        int value = CommonUtils.parseInt(num);
                        notifyItem(position, value < 1 ? 1 : value);
                    }
                }, new AlertDialogs.ConcelClickListener() {// 取消
                    @Override
                    public void doCancel() {
                        AlertDialogs.getInstance().dismissConfirmDialog();
                    }
                });
    }

    private void notifyItem(int position, int count) {
        // The quantity is changed in the shared parameter, and the whole parameter is resent so
        // the server reprices every product.
        parameter.getProducts().get(position).setCounts(count);

        if (CheckNetWorkTools()) {
            showProgressDialog(this);
            mPresenter.loadProductCost(JSON.toJSONString(parameter));
        }
    }

    /* ---------------------- WriteOrderView 回调 -------------------- */

    @Override
    public void loadAllComplete() {

    }

    @Override
    public void loadComplete() {
        // Hides the progress dialog shown before each request; the presenter calls this whether
        // the request succeeded or not.
        hideProgressDialog();
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadProductCost(OrderProduct mOrderProduct) {
        if (firstLoad) {
            // The footer is added after the first products arrive, so it follows the product rows.
            mAdapter.addFooterView(mFooterView);
            firstLoad = false;
        }

        // Only the exact string "0.00" counts as free shipping; e.g. "12.50" is shown as
        // "(含运费¥12.50)".
        if (mOrderProduct.getLogCostTotal().equals("0.00")) {
            mTextExpresPrice.setText("(免运费)");
        } else {
            mTextExpresPrice.setText("(含运费¥" + mOrderProduct.getLogCostTotal() + ")");
        }

        mTextCompany.setText(mOrderProduct.getCompanyName());

        mTextPrice.setText(ProductManager.getInstance().getSpannableProductPrice(mOrderProduct.getTotal(), 20, 14));

        // The list is cleared first; when the response has no product list it stays empty and the
        // adapter shows no rows.
        mData.clear();
        if (mOrderProduct != null && mOrderProduct.getProducts() != null)
            mData.addAll(mOrderProduct.getProducts());
        mAdapter.notifyDataSetChanged();// 更新数据
    }

    @Override
    public void loadAddress(ObjectAddressNew address) {
        mLayoutAddr.setVisibility(View.VISIBLE);
        mLayoutAddAddr.setVisibility(View.GONE);

        mAddress = address;
        mTextAddrName.setText(address.getConsigneeName());
        // The mobile number is preferred, and the landline number is shown only when the mobile
        // number is empty.
        mTextAddrPhone.setText(!TextUtils.isEmpty(address.getMobileNum()) ? address.getMobileNum() : address.getTelNum());
        mTextAddr.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getDetailAddr() + " （邮编：" + address.getZipCode() + "）");
    }

    @Override
    public void noAddress() {
        mLayoutAddr.setVisibility(View.GONE);
        mLayoutAddAddr.setVisibility(View.VISIBLE);

        // The listener is set again on each call, replacing any earlier one.
        mBtnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WriteOrderActivity.this, ActivityAddressAdd.class);
                intent.putExtra("id", UserManager.getUserId());
                intent.putExtra("parent", getClass().getName().toString());
                intent.putExtra("type", "GetAddress");
                startActivityForResult(intent, 11);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11) {
            // The chosen address is copied field by field into the existing mAddress, which an
            // earlier loadAddress callback must have set, and then redisplayed.
            if (resultCode == 15) {//收货地址选择
                ObjectAddress objectAddress = (ObjectAddress) data.getSerializableExtra("objaddress");

                mAddress.setConsigneeName(objectAddress.getConsigneeName());
                mAddress.setMobileNum(objectAddress.getMobileNum());
                mAddress.setTelNum(objectAddress.getTelNum());
                mAddress.setProvince(objectAddress.getProvince());
                mAddress.setCity(objectAddress.getCity());
                mAddress.setCounty(objectAddress.getCounty());
                mAddress.setDetailAddr(objectAddress.getDetailAddr());
                mAddress.setZipCode(objectAddress.getZipCode());
                loadAddress(mAddress);
            } else if (resultCode == 16) {//增加收货地址返回
                // After a new address is added, the list is fetched again and the presenter shows
                // its first entry.
                mPresenter.loadAddress();
            }
        }
    }

    @Override
    public void addOrder(ObjectOrderSuccess orderSuccess) {
        // Opens the payment screen with an empty bundle, then leaves this screen through
        // onBackPressed.
        Intent intent = new Intent(WriteOrderActivity.this, PayActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        startActivity(intent);
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking is paired: the page starts here and ends in onPause under the same
        // page name.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_transaction_order_input)); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_transaction_order_input));
    }

}
