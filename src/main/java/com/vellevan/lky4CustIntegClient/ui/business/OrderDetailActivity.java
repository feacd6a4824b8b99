/*
 * Shows the detail screen for one order, whose id arrives as the intent extra "orderId", and lets
 * the user pay, cancel, confirm, refund, review, track shipping, chat with the seller or leave
 * notes. OrderDetailPresenter fetches the data and calls back getOrderInfo, getProducts, getNotes
 * and loadComplete. The product and note adapters are built on the presenter's mProductData and
 * mNoteData lists, so the presenter fills those lists and the callbacks only notify the adapters.
 * An RxJava countdown writes the deadline text into the header and reloads the order when it
 * reaches zero. Pull-to-refresh, an OrderRefreshMessageEvent, a finished countdown and a returning
 * child screen can each trigger a reload.
 */
package com.vellevan.lky4CustIntegClient.ui.business;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pingplusplus.android.Pingpp;
import com.umeng.analytics.MobclickAgent;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.utils.ResourcesUtil;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterOrderDetail;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterOrderDetailNote;
import com.vellevan.lky4CustIntegClient.EventBus.OrderRefreshMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.OrderDetailEntity;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.OrderManager;
import com.vellevan.lky4CustIntegClient.manager.PackageOwnerManager;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.business.orderdetail.OrderDetailView;
import com.vellevan.lky4CustIntegClient.ui.chat.ChatActivity;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.InputUtils;
import com.vellevan.lky4CustIntegClient.widgets.CustomTextView;
import com.vellevan.lky4CustIntegClient.widgets.DefaultHeader;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * full_description: 我的-订单-订单详情
 */

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView, SpringView.OnFreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.layout_bottom)
    ConstraintLayout mLayoutBottom;
    @BindView(R.id.tv_button0)
    CustomTextView mTextBtn0;
    @BindView(R.id.tv_button01)
    CustomTextView mTextBtn01;
    @BindView(R.id.tv_button02)
    CustomTextView mTextBtn02;
    @BindView(R.id.tv_button03)
    CustomTextView mTextBtn03;
    /**
     * Banner for the shipping-cost explanation. getProducts shows it when a product has a
     * logistics description, and closeDes hides it.
     */
    @BindView(R.id.layout_express_description)
    View mViewDescription;
    /**
     * The views below sit in the header and footer views that initHeaderView and initFooterView
     * inflate by hand, so they are found with findViewById rather than bound by ButterKnife.
     */
    private View mLayoutPay;
    private TextView mTextOrderStatus;
    private TextView mTextLeftTime;
    private TextView mTextOrderId;
    private TextView mTextOrderTime;
    private TextView mTextPayTime;
    private TextView mTextAddressContact;
    private TextView mTextAddressPhone;
    private TextView mTextAddress;
    private TextView mTextCompanyName;
    private EditText mEditNote;
    private AdapterOrderDetail mProductAdapter;
    private AdapterOrderDetailNote mNoteAdapter;
    private View mHeaderView;
    private View mFooterView;
    private View mFooterView2;
    private RecyclerView mRecyclerViewNotes;
    private TextView mTextGoodsPrice;
    private TextView mTextExpressPrice;
    private TextView mExpressPrice;
    private TextView mTextPlatformCoupon;
    private TextView mTextCoupon;
    private View mLayoutPlatforCoupon;
    private View mLayoutCoupon;
    private TextView mTextSendNote;
    private TextView mTextTotalPrice;
    private ImageView mImgPayType;
    private ImageView mImgOrderStatus;
    /**
     * Subscription of the running countdown, set in timerObserver.onSubscribe. countDown and
     * getOrderInfo dispose it so that only one timer writes to mTextLeftTime at a time.
     */
    private Disposable disposable;
    /**
     * Countdown text template with four "@" placeholders, filled in order with days, hours,
     * minutes and seconds on each tick. getOrderInfo sets it before each call to countDown.
     */
    private String mLeftTime;
    private int[] mPayResourse = new int[]{R.drawable.alipay, R.drawable.wxpay, R.drawable.unionpay};
    /**
     * Set once the user closes the shipping-explanation banner, so later product refreshes in
     * getProducts do not show it again.
     */
    private boolean descriptionClose = false;
    /**
     * True once any loaded product has a logistics description. getOrderInfo then adds a hint to
     * the shipping-price label, but only if getProducts has already run.
     */
    private boolean hasDescription = false;

    /**
     * Receives the remaining seconds from countDown on the main thread and renders them. On
     * completion it hides the label and reloads the order so that the status after the deadline
     * replaces the timer.
     */
    Observer<Integer> timerObserver = new Observer<Integer>() {

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(@NonNull Integer integer) {
            String timeText = mLeftTime;
            // Splits the remaining seconds into whole units. For example, 90061 gives 1 day
            // (86400), then 3661 % 3600 = 61 gives 1 hour, 61 / 60 gives 1 minute, and 1 second is
            // left over.
            int day = integer / 86400;
            int hour = integer % 86400 / 3600;
            int min = integer % 3600 / 60;
            int s = integer % 60;
            // Each replaceFirst consumes the next "@" placeholder, so the template must contain at
            // least four of them in day, hour, minute, second order.
            timeText = timeText.replaceFirst("@", day + "天");
            timeText = timeText.replaceFirst("@", hour + "时");
            timeText = timeText.replaceFirst("@", min + "分");
            timeText = timeText.replaceFirst("@", s + "秒");
            mTextLeftTime.setText(timeText);
            mTextLeftTime.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            disposable.dispose();
        }

        @Override
        public void onComplete() {
            // Reached after the tick for 0 seconds. Reloading lets the server report the status
            // change the deadline caused.
            mTextLeftTime.setVisibility(View.GONE);
            mPresenter.loadOrderDetail();
            disposable.dispose();
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initViews() {
        // Views must be bound before initView uses them, and initView must build the adapter
        // before initData starts a load whose callbacks notify that adapter.
        ButterKnife.bind(this);
        initView();
        initData();
        // Registration is paired with the unregister in onDestroy, so refresh events only reach
        // this screen while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, the bus would keep calling this destroyed activity for later
        // refresh events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads with the presenter's stored order id, so the request must have been made once
     * through initData before an event can refresh it.
     */
    @Subscribe
    public void onEventMainThread(OrderRefreshMessageEvent event) {
        /**
         * 如果在订单详情的界面收到订单刷新的消息，就去调用刷新订单数据的方法
         */
        mPresenter.initData(mPresenter.mOrderId);
    }

    private void initData() {
        // The progress dialog only appears when the network check passes, but the load below is
        // requested either way. loadComplete hides the dialog.
        if (CheckNetWork()) {
            showProgressDialog();
        }
        mPresenter.initData(getIntent().getStringExtra("orderId"));
    }

    private void initView() {
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setListener(this);
        tv_title.setText("订单详情");
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.drawable.titile_msg);

        // The adapter holds the presenter's product list itself, so later changes to that list
        // only need notifyDataSetChanged in getProducts.
        mProductAdapter = new AdapterOrderDetail(mPresenter.mProductData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mProductAdapter);
        // Both helpers attach views to mProductAdapter, so they must run after it is created.
        initHeaderView();
        initFooterView();
        mProductAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.layout_product) {
                    // Guards against a click while the product list is empty. The product page is
                    // opened with the seller's company id from the loaded order detail.
                    if (mPresenter.mProductData.size() > 0) {
                        OrderDetailEntity.ProductsBean product = mPresenter.mProductData.get(position);

                        ProductManager.startProduct(mPresenter.mOrderDetail.getProviderCompanyId() + "", product.getProductName(), product.getProductId() + "", OrderDetailActivity.this);
                    }
                }
            }
        });
    }

    private void initHeaderView() {
        // The header is inflated with no parent and handed to the adapter, which places it above
        // the product rows in the same RecyclerView.
        mHeaderView = View.inflate(this, R.layout.order_detail_header, null);
        mTextOrderStatus = (TextView) mHeaderView.findViewById(R.id.tv_order_status);
        mTextLeftTime = (TextView) mHeaderView.findViewById(R.id.tv_date);
        mTextOrderId = (TextView) mHeaderView.findViewById(R.id.tv_order_id);
        mTextOrderTime = (TextView) mHeaderView.findViewById(R.id.tv_order_time);
        mTextPayTime = (TextView) mHeaderView.findViewById(R.id.tv_pay_time);
        mTextAddressContact = (TextView) mHeaderView.findViewById(R.id.tv_name);
        mTextAddressPhone = (TextView) mHeaderView.findViewById(R.id.tv_phone);
        mTextAddress = (TextView) mHeaderView.findViewById(R.id.tv_address);
        mTextCompanyName = (TextView) mHeaderView.findViewById(R.id.tv_companyName);
        mImgOrderStatus = (ImageView) mHeaderView.findViewById(R.id.iv_status);
        mProductAdapter.setHeaderView(mHeaderView);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initFooterView() {
        mFooterView = View.inflate(this, R.layout.order_detail_footer, null);
        // Two footers are used: the first holds prices and the payment type, the second holds the
        // note list and the note input.
        mFooterView2 = View.inflate(this, R.layout.order_detail_footer2, null);
        mTextTotalPrice = (TextView) mFooterView.findViewById(R.id.tv_total_price);
        mLayoutPay = mFooterView.findViewById(R.id.layout_pay);
        mTextGoodsPrice = (TextView) mFooterView.findViewById(R.id.tv_goods_price);
        mTextExpressPrice = (TextView) mFooterView.findViewById(R.id.tv_express_price_info);
        mExpressPrice = (TextView) mFooterView.findViewById(R.id.tv_express_price);
        mTextPlatformCoupon = (TextView) mFooterView.findViewById(R.id.tv_coupon_platform_price);
        mTextCoupon = (TextView) mFooterView.findViewById(R.id.tv_coupon_price);
        mLayoutPlatforCoupon = mFooterView.findViewById(R.id.layout_platform_coupon);
        mLayoutCoupon = mFooterView.findViewById(R.id.layout_coupon);
        mTextSendNote = (TextView) mFooterView2.findViewById(R.id.tv_send_note);
        mImgPayType = (ImageView) mFooterView.findViewById(R.id.iv_pay_type);
        mEditNote = (EditText) mFooterView2.findViewById(R.id.et_note);
        mRecyclerViewNotes = (RecyclerView) mFooterView2.findViewById(R.id.recyclerView);
        mNoteAdapter = new AdapterOrderDetailNote(mPresenter.mNoteData);
        mRecyclerViewNotes.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewNotes.setAdapter(mNoteAdapter);
        // Footers are added in this order, so the price block sits above the notes. getNotes
        // relies on the notes footer being last when it scrolls.
        mProductAdapter.addFooterView(mFooterView);
        mProductAdapter.addFooterView(mFooterView2);
        mEditNote.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getId() == R.id.et_note) {
                    // While the finger is down on the note field, the parent list is asked not to
                    // intercept the touch, so the field can scroll its own text inside the
                    // scrolling list. The request is released on ACTION_UP.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        default:
                            break;
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still handles
                // focus, cursor and scrolling normally.
                return false;
            }
        });
        mTextSendNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckNetWorkTools()) {
                    String note = mEditNote.getText().toString();
                    // Input made only of whitespace is refused and cleared. Otherwise the
                    // untrimmed text is sent, keeping inner and edge spacing as typed.
                    if (note.trim().length() == 0) {
                        CustomToast.showToast("不能发送空白留言");
                        mEditNote.setText("");
                    } else if (note.trim().length() > 0) {
                        RequestParameter parameter = new RequestParameter();
                        parameter.setQueryOrderId(mPresenter.mOrderId);
                        // The note is saved against the presenter's order id with the current user
                        // id, note type "1" and role "B".
                        parameter.setNotesType("1");
                        parameter.setUserId(UserManager.getUserId());
                        parameter.setContent(note);
                        parameter.setRole("B");
                        DataManager.getInstance().getDataFromServer("NoteService/saveCommomNote.do", JSON.toJSONString(parameter), new RequestCallback() {
                            @Override
                            public void onResult(AppResultData appResult, int code, String msg) {
                                // Only a transport result of RESULT_OK together with server error
                                // code "0" counts as saved. In that case the notes are reloaded
                                // through the presenter, and the input is cleared and the keyboard
                                // closed. Any other result leaves the typed text in place.
                                if (code == DataManager.RESULT_OK && appResult.getErrorCode().equals("0")) {
                                    mPresenter.refreshNote();
                                    mEditNote.setText("");
                                    InputUtils.hideSoftInput(OrderDetailActivity.this, mEditNote);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void getOrderInfo(final OrderDetailEntity order) {
        // Renders a loaded order into the header, the price footer and the bottom buttons. It runs
        // on every reload, so each view it touches must be set in every branch.
        mNoteAdapter.setProviderCompanyName(order.getProviderCompanyName());
        // Stops any timer left from an earlier load, so a stale countdown cannot overwrite the
        // text chosen below.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            mTextLeftTime.setVisibility(View.GONE);
        }
        mTextOrderStatus.setText(order.getOrderLabel());
        // Order timestamps are in seconds, so they are multiplied by 1000 into milliseconds before
        // formatting.
        String createTime = CommonUtils.longToDateString(order.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm");
        Date currentDate = new Date(System.currentTimeMillis());
        // Current time in seconds, in the same unit as the order timestamps used for the deadlines
        // below.
        long now = currentDate.getTime() / 1000l;
        String status = order.getOrderStatus();
        // Status "10" counts down one hour from creation. An order created 1000 s ago gives 3600 -
        // 1000 = 2600, shown as 0 days 0 hours 43 minutes 20 seconds. A negative value starts no
        // timer and leaves the label hidden.
        if (status.equals("10")) {
            long recLen = 3600l - (now - order.getCreateTime());
            mLeftTime = "付款剩余@@@@自动关闭";
            countDown((int) recLen);
        } else if (order.getOrderStatus().equals("15")) {
            // Status "15" uses the delivery deadline in hours, counted from payment. A 48-hour
            // deadline paid 3600 s ago gives 172800 - 3600 = 169200 seconds.
            long recLen = order.getDeliveryDeadline() * 3600 - (now - order.getOrderPaymentTime());
            mLeftTime = "商家未发货，剩余@@@@，系统自动退款";
            countDown((int) recLen);
        } else if (order.getOrderStatus().equals("20")) {
            // Status "20" uses the confirm-receipt deadline in hours, counted from the delivery
            // time.
            long recLen = order.getConfirmReceiptDeadline() * 3600 - (now - order.getDeliveryTime());
            mLeftTime = "剩余@@@@，系统自动确认打款给商家";
            countDown((int) recLen);
        } else if (order.getOrderStatus().equals("50") && "30".equals(order.getRefundStatus()) && (!TextUtils.isEmpty(order.getExpressName())) && !TextUtils.isEmpty(order.getExpressNo())) {
            long recLen = order.getConfirmReceiptDeadline() * 3600 - (now - order.getDeliveryTime());
            mLeftTime = "剩余@@@@，系统自动确认打款给商家";
            countDown((int) recLen);
        } else if (TextUtils.isEmpty(order.getRefundLabel())) {
            mTextLeftTime.setVisibility(View.GONE);
        } else {
            mTextLeftTime.setVisibility(View.VISIBLE);
            mTextLeftTime.setText(order.getRefundLabel());
        }
        mTextOrderId.setText(String.format("订单编号：%1$s", order.getOrderId()));
        mTextOrderTime.setText(String.format("下单时间：%1$s", createTime));
        // Payment time is shown only for statuses "15", "20", "30" and "50". The pay-type row
        // hidden here is set again by the channel check below, which decides its final visibility.
        if (status.equals("15") || status.equals("20") || status.equals("30") || status.equals("50")) {
            mTextPayTime.setVisibility(View.VISIBLE);
            mTextPayTime.setText(String.format("付款时间：%1$s", CommonUtils.longToDateString(order.getOrderPaymentTime() * 1000L, "yyyy-MM-dd HH:mm")));
        } else {
            mTextPayTime.setVisibility(View.GONE);
            mLayoutPay.setVisibility(View.GONE);
        }
        mTextAddressContact.setText(order.getDeliverUserName());
        mTextAddressPhone.setText(order.getDeliverMobileNo());
        mTextAddress.setText(order.getDeliverAddress());
        mTextCompanyName.setText(order.getProviderCompanyName());
        mTextCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyManager.showCompanyIndex(OrderDetailActivity.this, order.getProviderCompanyId() + "", true);
            }
        });
        mTextTotalPrice.setText(ProductManager.getInstance().getSpannableProductPrice(order.getOrderTotalPrice(), 18, 14));
        // Depends on getProducts having set hasDescription earlier. The label is never cleared
        // here, so once it is set it stays.
        if (hasDescription) {
            mTextExpressPrice.setText("  (请参考运费说明)");
        }
        // The channel id is looked up in OrderManager's name map. A missing or empty name hides
        // the pay-type row, and otherwise the matching icon from mChannelsIcons is shown.
        if (TextUtils.isEmpty(OrderManager.mChannels.get(order.getChannelId()))) {
            mLayoutPay.setVisibility(View.GONE);
        } else {
            mLayoutPay.setVisibility(View.VISIBLE);
            mImgPayType.setImageResource(OrderManager.mChannelsIcons.get(order.getChannelId()));
        }
        OrderManager.getInstance().showOrderSceneImage(order.getStatus(), mImgOrderStatus);
        showOrderDetailStatusButton(order);
        // Coupon and shipping amounts start at 0 and are only parsed from non-empty strings, so
        // missing values do not change the goods subtotal.
        double platformCoupon = 0;
        double companyCoupon = 0;
        double expressPrice = 0;
        DecimalFormat df = new DecimalFormat("#0.00");
        // The platform discount row appears only when the order carries a platform coupon amount,
        // shown with a leading minus.
        if (!TextUtils.isEmpty(order.getPlatformCouponPrice())) {
            mLayoutPlatforCoupon.setVisibility(View.VISIBLE);
            platformCoupon = Double.parseDouble(order.getPlatformCouponPrice());
            mTextPlatformCoupon.setText(String.format("-%1$s", ProductManager.getInstance().getSpannableProductPrice(order.getPlatformCouponPrice(), 16, 12)));
        } else {
            mLayoutPlatforCoupon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(order.getCompanyCouponPrice())) {
            mLayoutCoupon.setVisibility(View.VISIBLE);
            companyCoupon = Double.parseDouble(order.getCompanyCouponPrice());
            mTextCoupon.setText(String.format("-%1$s", ProductManager.getInstance().getSpannableProductPrice(order.getCompanyCouponPrice(), 16, 12)));
        } else {
            mLayoutCoupon.setVisibility(View.GONE);
        }
        // Shipping is always shown, as "+ 0.00" when no logistics price is given.
        if (!TextUtils.isEmpty(order.getTotalLogisticsPrice())) {
            expressPrice = Double.parseDouble(order.getTotalLogisticsPrice());
        }
        mExpressPrice.setText(String.format("+ %1$s", ProductManager.getInstance().getSpannableProductPrice(df.format(expressPrice), 16, 12)));
        // Rebuilds the goods subtotal from the order total by removing shipping and adding back
        // both discounts. For example, 95.00 - 10.00 + 5.00 + 3.00 = 93.00.
        double goodsPrice = Double.parseDouble(order.getOrderTotalPrice()) - expressPrice + platformCoupon + companyCoupon;
        mTextGoodsPrice.setText(ProductManager.getInstance().getSpannableProductPrice(df.format(goodsPrice), 16, 12));
    }

    private void countDown(final int countTime) {
        // A negative count, meaning the deadline has already passed, starts no timer.
        if (countTime < 0) {
            return;
        }
        // Ends the previous countdown first so that two timers never write to the label at once.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Ticks every second starting at once, maps tick n to countTime - n, and take(countTime +
        // 1) stops after 0. For countTime 3 this emits 3, 2, 1, 0 and then completes, which
        // triggers the reload in timerObserver. Values are delivered on the main thread because
        // the observer updates views.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long aLong) throws Exception {
                        return countTime - aLong.intValue();
                    }
                }).take(countTime + 1)
                .compose(this.<Integer>bindToLife())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timerObserver);
    }


    /**
     * Chooses which bottom buttons show and what text they carry for the order's status.
     * mOrdreBtnClick later picks the action from that text, so the label set here also decides the
     * behaviour.
     */
    public void showOrderDetailStatusButton(final OrderDetailEntity item) {
        // All four buttons are hidden first, so buttons from a previous status do not stay visible
        // after a reload.
        mTextBtn0.setVisibility(View.GONE);
        mTextBtn01.setVisibility(View.GONE);
        mTextBtn02.setVisibility(View.GONE);
        mTextBtn03.setVisibility(View.GONE);
        // Unlisted statuses and "40" hide the whole bottom bar. Only status "30" with a reviewable
        // order sets the bar visible again.
        switch (item.getStatus()) {
            case "10":
                mTextBtn01.setVisibility(View.GONE);
                mTextBtn02.setVisibility(View.VISIBLE);
                mTextBtn03.setVisibility(View.VISIBLE);
                mTextBtn02.setText(R.string.order_cancel);
                mTextBtn02.setStrokeColorAndWidth(1, MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                mTextBtn02.setTextColor(MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                mTextBtn03.setText(R.string.order_go_pay);
                mTextBtn03.setStrokeColorAndWidth(1, MyApplication.mContext.getResources().getColor(R.color.pay_btn_color));
                mTextBtn03.setTextColor(MyApplication.mContext.getResources().getColor(R.color.pay_btn_color));
                break;
            case "15":
                mTextBtn01.setVisibility(View.GONE);
                mTextBtn02.setVisibility(View.GONE);
                mTextBtn03.setVisibility(View.VISIBLE);
                mTextBtn03.setText(R.string.order_refund);
                mTextBtn03.setStrokeColorAndWidth(1, MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                mTextBtn03.setTextColor(MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                break;
            case "20":
                mTextBtn01.setVisibility(View.VISIBLE);
                mTextBtn02.setVisibility(View.VISIBLE);
                mTextBtn03.setVisibility(View.VISIBLE);
                mTextBtn01.setText(R.string.order_refund);
                mTextBtn01.setStrokeColorAndWidth(1, MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                mTextBtn01.setTextColor(MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                mTextBtn02.setText(R.string.order_express_info);
                mTextBtn02.setStrokeColorAndWidth(1, MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                mTextBtn02.setTextColor(MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                mTextBtn03.setText(R.string.order_confirm);
                mTextBtn03.setStrokeColorAndWidth(1, MyApplication.mContext.getResources().getColor(R.color.colorPrimary));
                mTextBtn03.setTextColor(MyApplication.mContext.getResources().getColor(R.color.colorPrimary));
                break;
            case "50":
                // Refund status "30" offers refund history and refund. When both express number
                // and name exist, it also offers confirm receipt and, in the extra button,
                // shipping info.
                if (item.getRefundStatus() != null && item.getRefundStatus().equals("30")) {
                    mTextBtn01.setVisibility(View.VISIBLE);
                    mTextBtn02.setVisibility(View.VISIBLE);
                    mTextBtn01.setText(R.string.order_refund_history);
                    mTextBtn01.setStrokeColorAndWidth(1, MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                    mTextBtn01.setTextColor(MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                    // Widens the first button to 90 dp to fit the longer refund-history label.
                    ViewGroup.LayoutParams lp = mTextBtn01.getLayoutParams();
                    lp.width = CommonUtils.dip2px(this, 90);
                    mTextBtn01.setLayoutParams(lp);
                    mTextBtn02.setText(R.string.order_refund);
                    mTextBtn02.setStrokeColorAndWidth(1, MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                    mTextBtn02.setTextColor(MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                    if (TextUtils.isEmpty(item.getExpressNo()) || TextUtils.isEmpty(item.getExpressName())) {
                        mTextBtn03.setVisibility(View.GONE);
                    } else {
                        mTextBtn03.setVisibility(View.VISIBLE);
                        mTextBtn03.setText(R.string.order_confirm);
                        mTextBtn03.setStrokeColorAndWidth(1, MyApplication.mContext.getResources().getColor(R.color.colorPrimary));
                        mTextBtn03.setTextColor(MyApplication.mContext.getResources().getColor(R.color.colorPrimary));
                        mTextBtn0.setVisibility(View.VISIBLE);
                        mTextBtn0.setText(R.string.order_express_info);
                        mTextBtn0.setStrokeColorAndWidth(1, MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                        mTextBtn0.setTextColor(MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                    }
                } else {
                    // Any other refund status on "50" shows a refund-in-progress button. Shipping
                    // info is added only when express data exists and the refund status is not
                    // "23".
                    mTextBtn01.setVisibility(View.GONE);
                    mTextBtn03.setVisibility(View.VISIBLE);

                    mTextBtn03.setStrokeColorAndWidth(1, MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                    mTextBtn03.setTextColor(MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                    mTextBtn03.setText(R.string.order_refunding);

                    if (TextUtils.isEmpty(item.getExpressNo()) || TextUtils.isEmpty(item.getExpressName()) || "23".equals(item.getRefundStatus())) {
                        mTextBtn02.setVisibility(View.GONE);
                    } else {
                        mTextBtn02.setVisibility(View.VISIBLE);
                        mTextBtn02.setText(R.string.order_express_info);
                        mTextBtn02.setStrokeColorAndWidth(1, MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                        mTextBtn02.setTextColor(MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                    }
                }
                break;
            case "30":
                // Status "30" shows a single review button only when canComment equals "1",
                // ignoring case. Otherwise the bottom bar is hidden.
                if (item.getCanComment().equalsIgnoreCase("1")) {
                    mLayoutBottom.setVisibility(View.VISIBLE);
                    mTextBtn01.setVisibility(View.GONE);
                    mTextBtn02.setVisibility(View.GONE);
                    mTextBtn03.setVisibility(View.VISIBLE);
                    mTextBtn03.setStrokeColorAndWidth(1, MyApplication.mContext.getResources().getColor(R.color.colorPrimary));
                    mTextBtn03.setTextColor(MyApplication.mContext.getResources().getColor(R.color.colorPrimary));
                    mTextBtn03.setText(R.string.order_evaluation);
                } else {
                    mLayoutBottom.setVisibility(View.GONE);
                }
                break;
            case "40":
                mLayoutBottom.setVisibility(View.GONE);
                break;
            case "60":
                mTextBtn01.setVisibility(View.GONE);
                mTextBtn02.setVisibility(View.GONE);
                mTextBtn03.setVisibility(View.VISIBLE);
                mTextBtn03.setText(R.string.order_refund_success);
                mTextBtn03.setStrokeColorAndWidth(1, MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                mTextBtn03.setTextColor(MyApplication.mContext.getResources().getColor(R.color.main_text_color));
                break;
            default:
                mLayoutBottom.setVisibility(View.GONE);
                break;
        }
        // Listeners are attached on every call and all go to the same text-based dispatcher, so
        // the handlers need no knowledge of the status.
        mTextBtn01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrdreBtnClick(mTextBtn01);
            }
        });
        mTextBtn02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrdreBtnClick(mTextBtn02);
            }
        });
        mTextBtn03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrdreBtnClick(mTextBtn03);
            }
        });
        mTextBtn0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrdreBtnClick(mTextBtn0);
            }
        });
    }

    /**
     * Acts on a bottom-button tap by matching the button's current text against the string
     * resources. Nothing happens before the order detail has loaded.
     */
    private void mOrdreBtnClick(TextView tv_button) {
        if (mPresenter.mOrderDetail != null) {
            // Because matching is by displayed text, changing a label resource or its translation
            // changes which branch runs. The refund-in-progress, refund-success and refund-history
            // labels all open the refund detail.
            String textBtn = tv_button.getText().toString();
            if (textBtn.equals(getResources().getString(R.string.order_cancel))) {
                OrderManager.getInstance().cancelOrder(this, mPresenter.mOrderId);
            } else if (textBtn.equals(getResources().getString(R.string.order_express_info))) {
                OrderManager.getInstance().showExpress(this, mPresenter.mOrderId, mPresenter.mOrderDetail.getExpressNo());
            } else if (textBtn.equals(getResources().getString(R.string.order_go_pay))) {
                OrderManager.getInstance().goPay(this, mPresenter.mOrderId, mPresenter.mOrderDetail.getChannelId(), mPresenter.mOrderDetail.getOrderTotalPrice());
            } else if (textBtn.equals(getResources().getString(R.string.order_detail))) {
                OrderManager.getInstance().showOrderDetail(this, mPresenter.mOrderId);
            } else if (textBtn.equals(getResources().getString(R.string.order_confirm))) {
                OrderManager.getInstance().confirmOrder(this, mPresenter.mOrderId);
            } else if (textBtn.equals(getResources().getString(R.string.order_refund))) {
                OrderManager.getInstance().gotoRefund(this, mPresenter.mOrderId, mPresenter.mOrderDetail.getOrderTotalPrice(), mPresenter.mOrderDetail.getTotalLogisticsPrice(), !TextUtils.isEmpty(mPresenter.mOrderDetail.getExpressNo()));
            } else if (textBtn.equals(getResources().getString(R.string.order_refunding))) {
                OrderManager.getInstance().gotoRefundDetail(this, mPresenter.mOrderId, mPresenter.mOrderDetail.getRefundStatus());
            } else if (textBtn.equals(getResources().getString(R.string.order_refund_success))) {
                OrderManager.getInstance().gotoRefundDetail(this, mPresenter.mOrderId, mPresenter.mOrderDetail.getRefundStatus());
            } else if (textBtn.equals(getResources().getString(R.string.order_refund_history))) {
                OrderManager.getInstance().gotoRefundDetail(this, mPresenter.mOrderId, mPresenter.mOrderDetail.getRefundStatus());
            } else if (textBtn.equalsIgnoreCase(getString(R.string.order_evaluation))) {
                // With more than one product the whole order is reviewed, passing product id 0 and
                // no image. Otherwise the first product's id and image are passed for a
                // single-product review.
                if (mPresenter.mOrderDetail.getProducts().size() > 1) {
                    OrderManager.getInstance().evaluateOrder(this, false, mPresenter.mOrderId, 0, null);
                } else {
                    OrderManager.getInstance().evaluateOrder(this, true, mPresenter.mOrderId, mPresenter.mOrderDetail.getProducts().get(0).getProductId(), mPresenter.mOrderDetail.getProducts().get(0).getProductImageUrl());
                }
            }
        }
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    /**
     * Called when a load ends, closing both the first-load dialog and the pull-to-refresh header.
     */
    @Override
    public void loadComplete() {
        hideProgressDialog();
        mSpringView.onFinishFreshAndLoad();
    }

    @OnClick(R.id.layout_back)
    void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void getProducts() {
        // The adapter reads the presenter's list directly, so a notify is enough to show the new
        // rows.
        mProductAdapter.notifyDataSetChanged();
        for (OrderDetailEntity.ProductsBean productsBean : mPresenter.mProductData) {
            if (!TextUtils.isEmpty(productsBean.getLogiDescription())) {
                // The banner is shown again only if the user has not closed it. hasDescription is
                // set either way, so the shipping hint still appears in getOrderInfo.
                if (!descriptionClose) {
                    mViewDescription.setVisibility(View.VISIBLE);
                }
                hasDescription = true;
            }
        }
    }

    @OnClick(R.id.iv_close)
    void closeDes() {
        mViewDescription.setVisibility(View.GONE);
        descriptionClose = true;
    }

    /**
     * addNote is true after the user sends a note. The list then scrolls to the end so the new
     * note shows, and otherwise it returns to the top.
     */
    @Override
    public void getNotes(boolean addNote) {
        mNoteAdapter.notifyDataSetChanged();
        if (addNote) {
            // Scrolls to the last adapter item, the notes footer, and then further by the price
            // footer's height to bring the note list fully into view.
            mRecyclerView.scrollToPosition(mProductAdapter.getItemCount() - 1);
            mRecyclerView.scrollBy(0, mFooterView.getHeight());
        } else {
            mRecyclerView.scrollToPosition(0);
        }

    }

    @OnClick(R.id.iv_right)
    void imChat() {
        // Chat needs the seller's company id from the loaded order, so taps before the first load
        // are ignored.
        if (mPresenter.mOrderDetail == null) {
            return;
        }
        showProgressDialog();
        // Looks up the chat id for the seller company. The dialog shown above is hidden and the
        // chat opened only inside this callback.
        PackageOwnerManager.getInstance().loadUserImId(mPresenter.mOrderDetail.getProviderCompanyId() + "", new PackageOwnerManager.GetImIdListener() {
            @Override
            public void getImId(String ImId) {
                hideProgressDialog();
                ChatActivity.start(OrderDetailActivity.this, ImId);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the result of a Ping++ payment started from the pay button. The outcome is read
        // from the "pay_result" extra: "success" opens the success screen, "cancel" and anything
        // else only show a toast.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String error_msg = data.getExtras().getString("error_msg");
                String extra_msg = data.getExtras().getString("extra_msg");
                if (result.equals("success")) {
                    paySuccess();
                    CustomToast.showToast(getString(R.string.pay_success));
                } else if (result.equals("cancel")) {
                    CustomToast.showToast(getString(R.string.pay_cancel));
                } else {
                    CustomToast.showToast(getString(R.string.pay_failed));
                }
            }
        } else if (requestCode == 1000 && resultCode == 1000) {
            // A child screen returning 1000 for request 1000 triggers the pull-to-refresh, whose
            // onRefresh reloads this order.
            if (mSpringView != null) mSpringView.callFresh();
        }
    }

    /**
     * Opens the payment-success screen for the same order id.
     */
    private void paySuccess() {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("orderId", mPresenter.mOrderId);
        startActivity(intent);
    }

    /**
     * Pull-to-refresh reloads with the stored order id, and loadComplete ends the refresh
     * animation.
     */
    @Override
    public void onRefresh() {
        mPresenter.initData(mPresenter.mOrderId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page tracking starts here and ends in onPause with the same page name, so the
        // two calls must stay paired.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(ResourcesUtil.getResString(R.string.umeng_transaction_order_detail));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(ResourcesUtil.getResString(R.string.umeng_transaction_order_detail));
    }
}
