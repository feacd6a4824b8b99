/*
 * Gathers the order screen's actions in one shared instance: it maps order status codes to status
 * images, maps payment channel numbers to channel codes and icons, and starts the activities for
 * paying, refunds, logistics, order detail and reviews. Canceling an order and confirming receipt
 * each first show a yes/no dialog, and only the confirm button sends the server request. A
 * successful request posts an OrderRefreshMessageEvent on the default EventBus so order lists can
 * reload. Refund entry first asks the server for the order's current status, because that status
 * decides which refund screen opens.
 */
package com.vellevan.lky4CustIntegClient.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.util.AlertDialogs;
import com.vellevan.lky4CustIntegClient.EventBus.OrderRefreshMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusPointHelper;
import com.vellevan.lky4CustIntegClient.ui.business.ExpressInfoActivity;
import com.vellevan.lky4CustIntegClient.ui.business.OrderDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.business.PayActivity;
import com.vellevan.lky4CustIntegClient.ui.business.RefundAllDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.business.RefundDetailActivity;
import com.vellevan.lky4CustIntegClient.ui.business.RefundReasonActivity;
import com.vellevan.lky4CustIntegClient.ui.business.RefundSelectActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean.MultiEvaluationBean;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity.AddEvaluationActivity;
import com.vellevan.lky4CustIntegClient.ui.product.evaluation.view.activity.MultiOrderEvaluationActivity;
import com.vellevan.lky4CustIntegClient.util.OpenThirdAppUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;

import org.greenrobot.eventbus.EventBus;

public class OrderManager {

    /**
     * Shared instance, created lazily by getInstance and kept for the life of the process.
     */
    private static volatile OrderManager instance = null;

    public OrderManager() {
    }

    /**
     * Returns the shared instance, building it on the first call. Later calls return the same
     * object.
     */
    public static OrderManager getInstance() {
        if (instance == null) {
            synchronized (OrderManager.class) {
                instance = new OrderManager();
            }
        }
        return instance;
    }

    //订单状态
    public static final String TOBE_PAY = "10";                 //待付款
    /**
     * Order status codes are strings, compared with equals against values sent by the server. PAID
     * (15) falls between awaiting payment (10) and awaiting receipt (20).
     */
    public static final String PAID = "15";
    public static final String TOBE_RECEIPT = "20";                 //待收货
    public static final String COMPLETE = "30";                 //完成
    public static final String ORDER_CLOSED = "40";                 //订单关闭
    public static final String REFUNDING = "50";                 //退款中
    /**
     * Tag used by cancelOrder when it posts a refresh event, rather than one specific status.
     */
    public static final String ALL = "all";

    //退款状态
    public static final String REFUND_CANCLE = "50";                 //退款取消
    /**
     * Refund status codes, kept apart from the order status codes even where the numbers overlap,
     * such as 50 in both groups.
     */
    public static final String REFUND_WAIT_AGREE = "10";
    public static final String REFUND_AGREE = "20";
    public static final String REFUND_REFUSE = "30";
    public static final String REFUND_SEND = "23";                 //客户发货
    public static final String REFUND_AUTO = "60";                 //自动退款
    public static final String REFUND_COMPLETE = "60";


    /**
     * Flags for whether an order may still be reviewed, stored as the strings "1" and "0".
     */
    public static final String CAN_COMMENT = "1";               //可评论
    public static final String CAN_NOT_COMMENT = "0";

    //评论类型
    public static final String ORDER_EVALUATION = "100";
    /**
     * Date pattern with minute precision and a 24-hour clock.
     */
    public static final String ORDER_FORMAT_TYPE = "yyyy-MM-dd HH:mm";

    public static final int ORDER_TIME = 3600;

    public String mPayOrderId;

    /**
     * Display labels for Alipay, WeChat Pay and UnionPay, in that order.
     */
    public static String[] mPays = {"支付宝支付", "微信支付", "银联支付"};

    public static final int PAY_WITH_CREDIT = 101;
    public static final int PAY_WITH_ALI = 1;
    public static final int PAY_WITH_WECHAT = 2;
    public static final int PAY_WITH_UNION = 3;

    /**
     * Map from the PAY_WITH_* numbers to channel code strings, read through getPayChannels.
     */
    public static SparseArray<String> mChannels = new SparseArray<>();
    /**
     * Map from the same PAY_WITH_* numbers to the drawable for each channel, including the credit
     * option.
     */
    public static SparseIntArray mChannelsIcons = new SparseIntArray();

    static {
        mChannels.put(PAY_WITH_CREDIT, "credit");
        mChannels.put(PAY_WITH_ALI, "alipay");
        mChannels.put(PAY_WITH_WECHAT, "wx");
        mChannels.put(PAY_WITH_UNION, "upacp");

        mChannelsIcons.put(PAY_WITH_ALI, R.drawable.alipay);
        mChannelsIcons.put(PAY_WITH_WECHAT, R.drawable.wxpay);
        mChannelsIcons.put(PAY_WITH_UNION, R.drawable.unionpay);
        mChannelsIcons.put(PAY_WITH_CREDIT, R.drawable.icon_credit);
    }

    public static final int RESOURSE_ORDER_TOBEPAY = R.drawable.order_tobe_pay;
    public static final int RESOURSE_ORDER_TOBERECEIPT = R.drawable.order_tobe_receipt;
    public static final int RESOURSE_ORDER_RECEIPT = R.drawable.order_receipt;
    public static final int RESOURSE_ORDER_FINISH = R.drawable.order_finish;
    public static final int RESOURSE_ORDER_CLOSE = R.drawable.order_closed;
    public static final int RESOURSE_ORDER_REFUNDING = R.drawable.order_refunding;


    /**
     * Sets ivStatus to the image for a known status code, and leaves it unchanged for any other
     * code. orderStatus must not be null because equals is called on it. PAID shows the
     * to-be-received image and TOBE_RECEIPT shows the received image, so each status shows the
     * image of the next step.
     */
    public void showOrderSceneImage(String orderStatus, ImageView ivStatus) {
        if (orderStatus.equals(ORDER_CLOSED)) {
            ivStatus.setImageResource(RESOURSE_ORDER_CLOSE);
        } else if (orderStatus.equals(TOBE_PAY)) {
            ivStatus.setImageResource(RESOURSE_ORDER_TOBEPAY);
        } else if (orderStatus.equals(PAID)) {
            ivStatus.setImageResource(RESOURSE_ORDER_TOBERECEIPT);
        } else if (orderStatus.equals(COMPLETE)) {
            ivStatus.setImageResource(RESOURSE_ORDER_FINISH);
        } else if (orderStatus.equals(TOBE_RECEIPT)) {
            ivStatus.setImageResource(RESOURSE_ORDER_RECEIPT);
        } else if (orderStatus.equals(REFUNDING)) {
            ivStatus.setImageResource(RESOURSE_ORDER_REFUNDING);
        }
    }


    /**
     * 取消订单
     *
     * @param context
     * @param orderId
     */
    public void cancelOrder(final Context context, final String orderId) {
        // The dialog's "是" button maps to the confirm listener and "否" to the cancel listener. The
        // network request runs only after confirm.
        AlertDialogs.getInstance().showOrderDeleteConfirmDialog(context, "是否取消订单？", "", "否", "是", new AlertDialogs.ConfirmClickListener() {
            @Override
            public void doConfirm() {
                // Closes the dialog before the request starts, so the UI does not wait on the
                // server.
                AlertDialogs.getInstance().dismissConfirmDialog();
                RequestParameter mRequestBean = new RequestParameter();
                mRequestBean.setOrderId(orderId);
                DataManager
                        .getInstance()
                        .getDataFromServer("TransOrderService/removeOrderToCloseStatus.do", JSON.toJSONString(mRequestBean), new RequestCallback() {
                            @Override
                            public void onResult(AppResultData callbackData, int statusCode, String msg) {
                                // A non-OK HTTP status gives no message at all. Only an OK
                                // response is split into success, for error code "0", and failure
                                // for anything else.
                                if (statusCode == DataManager.RESULT_OK) {
                                    if (callbackData.getErrorCode().equals("0")) {
                                        Toasts.showShort("取消订单成功");
                                        // Posts ALL because a closed order leaves the to-be-paid
                                        // list, so every list has to reload.
                                        EventBus.getDefault().post(new OrderRefreshMessageEvent(ALL));
                                    } else {
                                        Toasts.showShort("取消订单失败");
                                    }
                                }
                            }
                        });
            }
        }, new AlertDialogs.ConcelClickListener() {
            @Override
            public void doCancel() {
                AlertDialogs.getInstance().dismissConfirmDialog();
            }
        });
    }

    /**
     * 去支付
     *
     * @param context
     * @param orderId
     * @param totalPrice
     */
    public void goPay(Activity context, String orderId, int payChannelIndex, String totalPrice) {
        // Only orderId and the price string go into the bundle for PayActivity, under the keys
        // "orderId" and "price".
        Intent intent = new Intent(context, PayActivity.class);
        Bundle data = new Bundle();
        data.putString("orderId", orderId);
        data.putString("price", totalPrice);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    /**
     * Returns the channel code for a PAY_WITH_* number, for example 2 gives "wx". SparseArray.get
     * returns null for a number that has no entry.
     */
    public String getPayChannels(int indexWithPayChannels) {
        return mChannels.get(indexWithPayChannels);
    }

    /**
     * Asks the server for the order's current status before choosing a refund screen. A paid order
     * that has not shipped goes straight to the reason form. Any other status opens
     * RefundSelectActivity so the user can pick the refund kind.
     */
    public void gotoRefund(final Context context, final String orderId, final String totalPrice, final String orderShippingFee, final boolean isDeliver) {
        RequestParameter parameter = new RequestParameter();
        parameter.setOrderId(orderId);

        DataManager.getInstance().getDataFromServer("orderRefundService/loadOrderStatusForRefund.do", JSON.toJSONString(parameter), new
                RequestCallback() {
                    @Override
                    public void onResult(AppResultData callbackData, int statusCode, String msg) {
                        if (statusCode == DataManager.RESULT_OK) {
                            int refundType = 0;
                            // GetJsonInt returns an int, which is turned into a string so it can
                            // be compared with PAID. For example, 15 becomes "15", which matches
                            // and selects refundType 1.
                            if (("" + FastJsonUtil.GetJsonInt(callbackData, "orderStatus")).equals(PAID)) {
                                refundType = 1;

                                gotoRefundReason(context, orderId, totalPrice, orderShippingFee, refundType, isDeliver);
                            } else {
                                Intent intent = new Intent(context, RefundSelectActivity.class);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("totalPrice", totalPrice);
                                // The shipping fee travels under the key "logisticsPrice", the
                                // same key gotoRefundReason uses.
                                intent.putExtra("logisticsPrice", orderShippingFee);
                                intent.putExtra("isDeliver", isDeliver);
                                context.startActivity(intent);
                            }
                        }
                    }
                });
    }

    /**
     * Opens the refund reason form with the amounts and refundType. gotoRefund calls it with type
     * 1 for paid orders, and other callers can pass other types.
     */
    public void gotoRefundReason(final Context context, final String orderId, final String totalPrice, final String orderShippingFee, int refundType, final boolean isDeliver) {
        Intent intent = new Intent(context, RefundReasonActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("refundType", refundType);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("logisticsPrice", orderShippingFee);
        intent.putExtra("isDeliver", isDeliver);
        context.startActivity(intent);
    }

    public void gotoRefundDetail(Context context, String orderId, String refundStatus) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("refund_status", refundStatus);
        // refundListType 1 is passed as a fixed value for every call of this method.
        intent.putExtra("refundListType", 1);
        context.startActivity(intent);
    }

    /**
     * Only orderId is put on the intent. The screen opens the full refund history for that order.
     */
    public void gotoHistoryRefund(Context context, String orderId, String refund_status) {
        Intent intent = new Intent(context, RefundAllDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }


    /**
     * 展示物流
     *
     * @param activity
     * @param orderId
     * @param shippingNb
     */
    public void showExpress(Activity activity, String orderId, String shippingNb) {
        // With no shipping number, the in-app logistics screen looks the shipment up by orderId
        // instead.
        if (TextUtils.isEmpty(shippingNb)) {
            Intent intent = new Intent(activity, ExpressInfoActivity.class);
            intent.putExtra("orderId", orderId);
            activity.startActivity(intent);
        } else {
            // Reads the "app_express_query_url" template from config and replaces its first "@"
            // with the shipping number. The resulting URL opens in an external browser.
            OpenThirdAppUtil.OpenBrower(Uri.parse(WxtClient.getConfig("app_express_query_url").replaceFirst("@", shippingNb)), activity);
        }
    }


    public void showOrderDetail(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * A multi-product order opens the per-order review list. A single product opens the add-review
     * screen directly, with a MultiEvaluationBean that carries that product's image and ID.
     */
    public void evaluateOrder(Context context, boolean isSingleOrder, String orderId, int productId, String imageUrl) {
        if (!isSingleOrder) {
            Intent intent = new Intent(context, MultiOrderEvaluationActivity.class);
            intent.putExtra("orderId", orderId);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, AddEvaluationActivity.class);
            intent.putExtra("orderId", orderId);
            MultiEvaluationBean beanNone = new MultiEvaluationBean();
            beanNone.setProductImageUrl(imageUrl);
            beanNone.setProductId(productId);
            intent.putExtra("MultiEvaluationBean", beanNone);
            ((Activity) context).startActivityForResult(intent, 1000);
        }
    }

    /**
     * Fragment variant of evaluateOrder. Starting through the fragment sends the 1000 result to
     * the fragment's onActivityResult rather than to its host activity's.
     */
    public void evaluateOrder(Fragment fragment, boolean isSingleOrder, String orderId, int productId, String imageUrl) {
        if (!isSingleOrder) {
            Intent intent = new Intent(fragment.getContext(), MultiOrderEvaluationActivity.class);
            intent.putExtra("orderId", orderId);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getContext(), AddEvaluationActivity.class);
            intent.putExtra("orderId", orderId);
            MultiEvaluationBean beanNone = new MultiEvaluationBean();
            beanNone.setProductImageUrl(imageUrl);
            beanNone.setProductId(productId);
            intent.putExtra("MultiEvaluationBean", beanNone);
            fragment.startActivityForResult(intent, 1000);
        }
    }


    /**
     * 完成订单
     *
     * @param context
     * @param orderId
     */
    public void confirmOrder(final Context context, final String orderId) {
        // "已收货" confirms and "未收货" cancels. Receipt is only marked complete after the user
        // confirms.
        AlertDialogs.getInstance().showOrderDeleteConfirmDialog(context, "您是否已收到该订单商品?", "", "未收货", "已收货", new AlertDialogs.ConfirmClickListener() {
            @Override
            public void doConfirm() {
                AlertDialogs.getInstance().dismissConfirmDialog();
                RequestParameter mRequestBean = new RequestParameter();
                mRequestBean.setOrderId(orderId);
                DataManager.getInstance()
                        .getDataFromServer("TransOrderService/changeOrderStatusToComplete.do", JSON.toJSONString(mRequestBean), new RequestCallback() {
                            @Override
                            public void onResult(AppResultData callbackData, int statusCode, String msg) {
                                // Network or server failure is ignored silently. Only a response
                                // with error code "0" shows the bonus dialog and posts the refresh
                                // event.
                                if (statusCode == DataManager.RESULT_OK && callbackData.getErrorCode().equals("0")) {
                                    // Points earned by completing the order, read from the
                                    // response and shown in the bonus dialog.
                                    int savedPoints = FastJsonUtil.GetJsonInt(callbackData, "savedPoints");
                                    BonusPointHelper.getInstance().showBonusDialog(context, savedPoints, "确认收货成功", new BonusPointHelper.OnDialogDismiss() {
                                        @Override
                                        public void dialogDismiss() {

                                        }
                                    });
                                    // Posted right away, not when the bonus dialog closes, whose
                                    // dismiss callback is empty.
                                    EventBus.getDefault().post(new OrderRefreshMessageEvent(COMPLETE));
                                }
                            }
                        });
            }
        }, new AlertDialogs.ConcelClickListener() {
            @Override
            public void doCancel() {
                AlertDialogs.getInstance().dismissConfirmDialog();
            }
        });
    }
}
