/*
 * A bottom sheet popup that lists coupons in one of three modes chosen by CouponType. PlatForm
 * lets the user claim platform coupons. CouponPurchase fetches a company's coupons for given
 * products and lets the user claim them. CouponOrder lets the user pick or clear one coupon for an
 * order and reports it through OnCouponSelectListener. Both constructors build and show the window
 * at once. Showing and dismissing run createAnimation, which slides the content panel and fades
 * the whole view, and the real dismissal waits for the slide-out to end. Claims and fetches go
 * through DataManager and update mList in place, so the adapter keeps seeing the same list.
 */
package com.vellevan.lky4CustIntegClient.ui.mine.coupon.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.lky4CustIntegClient.EventBus.PurchaseProductDataEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter.CouponAdapter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter.ShoppingAdapter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.OrderCoupon;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widgets.WxtPopupWindow;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponListPopupWindow extends WxtPopupWindow {
    /**
     * Both slide directions use ANIMATION_IN_TIME as the animator duration.
     */
    public final static int ANIMATION_IN_TIME = 300;
    public final static int ANIMATION_OUT_TIME = 300;

    private RecyclerView mRecyclerView;
    private View mView;
    private View mViewTarget;
    private CouponAdapter mCouponAdapter;
    private ShoppingAdapter mPlatFormAdapter;

    /**
     * Every adapter built here shares this exact list object, so it is changed in place and never
     * replaced after setup.
     */
    private List<CouponInfo> mList = new ArrayList<>();
    /**
     * Index of the chosen coupon in CouponOrder mode; -1 means the user cleared the choice.
     */
    private int mSelectPosition = 0;

    private Context mContext;

    private OnCouponSelectListener mListener;
    private CouponType mCouponType;

    private String mCompId;

    private String mProductIds;

    private String mCompanyName;

    /**
     * Used for CouponPurchase: the company id and product ids form the coupon query, and
     * companyName is written onto each fetched coupon.
     */
    public CouponListPopupWindow(Context context, CouponType type, String companyId, String productIds, String companyName) {
        super(context);
        this.mCouponType = type;
        this.mCompId = companyId;
        this.mContext = context;
        this.mProductIds = productIds;
        this.mCompanyName = companyName;
        setPopupWindow();
    }

    /**
     * Used when the caller already has the coupons. The popup keeps the caller's list object
     * itself, so claims and fetches that change mList also change the caller's list.
     */
    public CouponListPopupWindow(Context context, CouponType type, List<CouponInfo> mList, int selectPosition) {
        super(context);
        this.mCouponType = type;
        this.mList = mList;
        this.mContext = context;
        mSelectPosition = selectPosition;
        setPopupWindow();
    }

    /**
     * The constructors call this last, after the mode, ids and list are set, because it reads all
     * of them and ends by showing the window.
     */
    private void setPopupWindow() {
        mView = UIUtils.inflate(R.layout.view_coupon_list_popupwindow);
        mViewTarget = mView.findViewById(R.id.layout_target);
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.rv_coupon_list);
        // The root fills the screen, so a tap on it outside the content panel runs the animated
        // dismiss.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (mCouponType == CouponType.PlatForm) {
            mPlatFormAdapter = new ShoppingAdapter(mContext, mList);
            mRecyclerView.setAdapter(mPlatFormAdapter);

            mPlatFormAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_use) {
                        // Platform claims pass an empty company id, so receiveCoupon leaves
                        // companyId off the request.
                        receiveCoupon(mList.get(position).getId() + "", "");
                    }
                }
            });
        } else if (mCouponType == CouponType.CouponOrder) {
            mCouponAdapter = new CouponAdapter(mContext, mList, CouponAdapter.CouponListStyle.CouponOrder);
            mCouponAdapter.setSelectNumber(mSelectPosition);
            mRecyclerView.setAdapter(mCouponAdapter);
            mCouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CouponInfo info = mList.get(position);
                    // A JSON round trip copies the shared fields of CouponInfo into a new
                    // OrderCoupon, leaving the list entry unchanged.
                    OrderCoupon selectCoupon = JSON.parseObject(JSON.toJSONString(info), OrderCoupon.class);
                    selectCoupon.setIsManual(1);
                    // Tapping the selected row again clears the choice. With position 2 selected,
                    // tapping 2 sets -1 and flags an empty company coupon, while tapping 0 selects
                    // 0. Either way the listener gets the coupon marked as a manual pick.
                    if (mSelectPosition == position) {
                        mSelectPosition = -1;
                        selectCoupon.setIsEmptyCompanyCoupon(1);
                    } else {
                        mSelectPosition = position;
                    }
                    if (mListener != null) {
                        mListener.selectCoupon(selectCoupon);
                    }
                    mCouponAdapter.notifyDataSetChanged();
                    dismiss();
                }
            });
        } else if (mCouponType == CouponType.CouponPurchase) {
            mCouponAdapter = new CouponAdapter(mContext, mList, CouponAdapter.CouponListStyle.CouponPurchase);
            mCouponAdapter.setSelectNumber(mSelectPosition);
            mRecyclerView.setAdapter(mCouponAdapter);
            mCouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Any child click in this mode claims that row's coupon for its own company.
                    receiveCoupon(mList.get(position).getId() + "", mList.get(position).getCompany_id());
                }
            });
            // The list in this mode comes from the server, so the fetch starts as soon as the
            // adapter exists.
            getCompanyCoupon();
        }

        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A transparent background drawable fills the window, so the dimming comes only from the
        // alpha animation.
        setBackgroundDrawable(new ColorDrawable(0));
        show();

        // The close button is wired after show; it uses the same animated dismiss as a tap on the
        // root.
        mView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show() {
        // The window is placed at the bottom first, then the panel slides up from below the
        // screen.
        showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        createAnimation(true, mView, mViewTarget, new AnimInterface() {
            @Override
            public void animEnd() {

            }
        });
    }

    /**
     * Pushes the current mSelectPosition into the adapter and redraws. It only works in modes that
     * created mCouponAdapter.
     */
    public void notifyCoupon() {
        mCouponAdapter.setSelectNumber(mSelectPosition);
        mCouponAdapter.notifyDataSetChanged();
    }

    /**
     * Overridden so every dismiss first plays the slide-out and closes the window only when the
     * animation ends.
     */
    @Override
    public void dismiss() {
        createAnimation(false, mView, mViewTarget, new AnimInterface() {
            @Override
            public void animEnd() {
                dismissPopup();
            }
        });
    }

    /**
     * Closes the window at once, with no animation; dismiss calls this when the slide-out ends.
     */
    public void dismissPopup() {
        super.dismiss();
    }

    public void setListener(OnCouponSelectListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Empty arguments are left off the request, so a platform claim sends only couponId.
     */
    private void receiveCoupon(final String couponId, String companyId) {
        RequestParameter parameter = new RequestParameter();
        if (!TextUtils.isEmpty(couponId)) {
            parameter.couponId = couponId;
        }
        if (!TextUtils.isEmpty(companyId)) {
            parameter.companyId = companyId;
        }

        DataManager.getZuulData("order/CouponService/receiveCoupon.do", JSON.toJSONString(parameter))
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode().equals("0")) {
                            CustomToast.showToast("领取成功");
                            if (mCouponType == CouponType.PlatForm) {
                                // Ids are compared as strings, matching the couponId passed in.
                                // Every entry with that id gets state 4, and the list is then
                                // redrawn.
                                for (CouponInfo info : mList) {
                                    if (couponId.equals(info.getId() + "")) {
                                        info.setState(4);
                                    }
                                }
                                mPlatFormAdapter.notifyDataSetChanged();
                            } else if (mCouponType == CouponType.CouponPurchase) {
                                // In purchase mode the whole coupon list is fetched again instead
                                // of patching a single entry.
                                getCompanyCoupon();
                            }
                            // Posted after every successful claim in any mode, so subscribers can
                            // reload product data. A failed claim shows nothing and posts nothing.
                            EventBus.getDefault().post(new PurchaseProductDataEvent());
                        }
                    }

                    @Override
                    public void loadError(String msg) {

                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    /**
     * The panel moves between screenHeight (off the bottom edge) and screenHeight minus 400dp. On
     * a 2000px screen where 400dp is 1200px, it slides in from y 2000 to y 800. The root alpha is
     * 1 minus the distance from 800 divided by 2000, so it rises from 0.4 to 1. Sliding out
     * reverses both.
     */
    public void createAnimation(final boolean isIn, final View rootView, final View target, final AnimInterface animInterface) {
        final int screenHeight = UIUtils.getScreenHeight(mContext);
        final int toYDelta = screenHeight - UIUtils.dip2px(400);

        ValueAnimator mValueAnimator = ValueAnimator.ofFloat(isIn ? screenHeight : toYDelta, isIn ? toYDelta : screenHeight);
        mValueAnimator.setDuration(ANIMATION_IN_TIME);
        mValueAnimator.setRepeatCount(0);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                target.setY(currentValue);
                // Alpha depends on the panel's distance from its resting y, so it reaches 1
                // exactly when the panel is fully up.
                rootView.setAlpha(1 - Math.abs(currentValue - toYDelta) / screenHeight);
            }
        });
        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The callback is optional; dismiss relies on it to close the window after the
                // slide-out.
                if (animInterface != null) {
                    animInterface.animEnd();
                }
            }
        });
        mValueAnimator.start();
    }

    /**
     * Receives the coupon picked or cleared in CouponOrder mode.
     */
    public interface OnCouponSelectListener {
        void selectCoupon(OrderCoupon info);
    }

    /**
     * Run once the slide animation ends.
     */
    public interface AnimInterface {
        void animEnd();
    }

    /**
     * Queries coupons for mCompId and mProductIds. On a success code it stamps each coupon with
     * mCompanyName and replaces the contents of mList. Other replies and errors leave the list
     * unchanged.
     */
    public void getCompanyCoupon() {
        RequestParameter parameter = new RequestParameter();
        parameter.companyId = mCompId;
        parameter.productIdList = mProductIds;

        DataManager.getData("CouponService/getCouponListForProduct.do", JSON.toJSONString(parameter))
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        if (appResultData.getErrorCode().equals("0")) {
                            List<CouponInfo> datas = FastJsonUtil.fromJsonToList(appResultData, CouponInfo.class);
                            for (CouponInfo data : datas) {
                                data.setFull_name(mCompanyName);
                            }
                            // Clearing and refilling mList, not assigning a new list, keeps the
                            // adapter bound to the data it displays.
                            mList.clear();
                            mList.addAll(datas);
                            mCouponAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void loadError(String msg) {

                    }

                    @Override
                    public void loadComplete() {

                    }
                });
    }

    /**
     * Chooses the adapter and click behaviour that setPopupWindow builds.
     */
    public enum CouponType {
        PlatForm, CouponPurchase, CouponOrder;
    }
}
