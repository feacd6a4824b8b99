/*
 * Builds a company's recommended-products screen: a two-column grid of product cards under a
 * header that holds an ad carousel, a rotating news headline and a horizontal coupon strip.
 * onCreateView inflates the layout, reads compId from the arguments, wires the grid and header in
 * initView, then initData starts four AppController requests whose replies all arrive on handler
 * and are dispatched by msg.what. Products build up page by page in list, which mAdapter displays,
 * and pageNumber advances on each load-more request. The headline rotates through timer ticks that
 * run task, which posts the next index to textViewHandler. onDestroyView stops the timer and drops
 * pending messages, and onDestroy cancels task.
 */
package com.vellevan.lky4CustIntegClient.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.vellevan.Controller.AppController;
import com.vellevan.Controller.AppModel;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.CompanyIndexBanner;
import com.vellevan.lky4CustIntegClient.banner.widget.Banner.base.BaseBanner;
import com.vellevan.lky4CustIntegClient.base.BaseMainFragment;
import com.vellevan.lky4CustIntegClient.manager.OpenActivityManager;
import com.vellevan.lky4CustIntegClient.manager.UserManager;
import com.vellevan.lky4CustIntegClient.ui.login.view.LoginNewActivity;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter.CompanyCouponAdapter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.adapter.ProductCardAdapter;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.view.CouponUseDetailActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.UrlUtil;
import com.vellevan.lky4CustIntegClient.view.activity.home.CommWebViewActivity;
import com.vellevan.lky4CustIntegClient.view.activity.home.ProductWebViewActivity;
import com.vellevan.lky4CustIntegClient.widget.decoration.ProductCardDecoration;
import com.vellevan.lky4CustIntegClient.widgets.ViewPagerHorizontalRecycleView;
import com.vellevan.model.ObjectAdList;
import com.vellevan.model.ObjectNewsList;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.GlobalConstant;
import com.vellevan.retrofit.RetrofitController;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the adapter's load-more listener, so onLoadMoreRequested is called when the grid
 * needs the next page of products.
 */
public class RecommendProdListFragment extends BaseMainFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Both lists stay null until their reply arrives, and each reply replaces the whole list.
     */
    private List<ObjectAdList> adList = null;
    private List<ObjectNewsList> newsList = null;

    private static String newsUrl = "";
    /**
     * Index of the headline currently scheduled for display; task advances it and wraps it back to
     * 0.
     */
    private int countTitle = 0;
    /**
     * Handed to mAdapter at construction; the item click listener and requestProduct read and
     * clear this same list.
     */
    List<ObjectProduct> list = new ArrayList<ObjectProduct>();
    /**
     * Defaults to "1" but is overwritten from the fragment arguments in onCreateView before any
     * request is sent.
     */
    private String compId = "1";
    /**
     * One-based page index: reset to 1 in initData and incremented on each load-more request.
     */
    private int pageNumber = 1;

    /**
     * All three flags start true and are set false only when the matching reply comes back empty.
     */
    private boolean isHaveAd = true;
    private boolean isHaveNeWs = true;
    private boolean isHaveProd = true;

    private CompanyCouponAdapter companyCouponAdapter;
    /**
     * Backing list of companyCouponAdapter; it is cleared before each coupon request and refilled
     * from the reply.
     */
    private List<CouponInfo> companyCouponBeanList = new ArrayList<>();


    /**
     * Milliseconds, used both as the timer period and as the headline message delay, so a tick at
     * 0 ms changes the headline at about 4000 ms and the next tick's change lands at about 8000
     * ms.
     */
    private static final int DELAY_TIME = 4000;
    private Timer timer;
    View parentView;
    RecyclerView mRecyclerView;
    private CompanyIndexBanner comp_viewpager_banner;
    private TextView txtConpanyNews;
    private ImageView imageView;
    private LinearLayout layEducation;
    ProductCardAdapter mAdapter;
    ViewPagerHorizontalRecycleView couponRecycleView;//优惠券

    public RecommendProdListFragment() {

    }

    @Override
    public void RefrestData(Boolean isupdate) {

    }

    private void notShowThisPage() {
        if (!isHaveAd && !isHaveProd && isHaveNeWs) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the XML root are not applied.
        parentView = inflater.inflate(R.layout.fragment_recommend, null);
        // Precondition: the fragment must be created with an arguments bundle, because
        // getArguments() is used without a check.
        compId = getArguments().getString("compId");
        // Views must exist before initData, because replies to its requests write into the adapter
        // and the header views.
        initView();
        initData();
        return parentView;
    }

    private void initView() {
        mAdapter = new ProductCardAdapter(list);

        mRecyclerView = (RecyclerView) parentView.findViewById(R.id.id_stickynavlayout_innerscrollview);

        // Two product cards per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        //添加头部视图
        mAdapter.addHeaderView(getHeaderView());
        mRecyclerView.setAdapter(mAdapter);
        // Opens the product web page for the tapped card, built from that product's id and name
        // plus compId.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(getActivity(), ProductWebViewActivity.class);

                intent.putExtra("webUrl", UrlUtil.getProductUrl(list.get(i).getProductId() + "",
                        list.get(i).getProductName(), compId));
                getActivity().startActivity(intent);
            }
        });
        mAdapter.setOnLoadMoreListener(this);

        //添加自定义分割线
        ProductCardDecoration divider = new ProductCardDecoration(mAdapter.getHeaderLayoutCount());
        mRecyclerView.addItemDecoration(divider);
    }

    private void initData() {
        // Starting at page 1 makes requestProduct clear any earlier products before the first page
        // arrives.
        pageNumber = 1;
        // These four requests can answer in any order; each reply is handled on its own branch in
        // handler.
        AppController.GetAdListByCompIdData(handler, compId);
        AppController.GetExpressListByCompIdData(handler, compId);
        requestCoupon();//请求优惠券数据
        requestProduct();//请求商品
    }

    private void requestProduct() {
        // Only the first page resets the accumulated products; later pages are appended in the
        // LOAD_RECOMMEN_PRODUCT reply.
        if (pageNumber == 1) {
            list.clear();
        }
        // Asks for AppModel.PageSize products of page pageNumber; the reply arrives as
        // LOAD_RECOMMEN_PRODUCT.
        AppController.GetRecommendProdListData(handler, compId, AppModel.PageSize, pageNumber);
    }

    /**
     * 请求优惠券数据
     */
    private void requestCoupon() {
        // Emptied here and filled again from the LOAD_COMPANY_COUPON reply.
        companyCouponBeanList.clear();
        AppController.getCoupon(handler, compId);
    }

    private View getHeaderView() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.company_banner, null);
        // Header spans the full width and wraps its content height.
        view.setLayoutParams(new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.WRAP_CONTENT));

        txtConpanyNews = (TextView) view.findViewById(R.id.txtConpanyNews);
        comp_viewpager_banner = (CompanyIndexBanner) view.findViewById(R.id.comp_viewpager_banner);
        layEducation = (LinearLayout) view.findViewById(R.id.layEducation);
        imageView = (ImageView) view.findViewById(R.id.iv_bannersingle);
        couponRecycleView = (ViewPagerHorizontalRecycleView) view.findViewById(R.id.rcv_coupon);
        // Coupons scroll sideways inside the header.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity());
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        couponRecycleView.setLayoutManager(horizontalLayoutManager);
        // Binding to companyCouponBeanList lets the reply handler refill that list and call
        // notifyDataSetChanged.
        companyCouponAdapter = new CompanyCouponAdapter(companyCouponBeanList);
        couponRecycleView.setAdapter(companyCouponAdapter);

        // 设置优惠券监听
        companyCouponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_get:
                        // Without a logged-in user the tap opens the login screen and sends no
                        // claim request.
                        if (!UserManager.checkUserLogin()) {
                            startActivity(new Intent(getActivity(), LoginNewActivity.class));
                            return;
                        }
                        // Skips positions past the current list, which a successful claim clears
                        // while the refreshed coupons are loading.
                        if (position < companyCouponBeanList.size()) {
                            CouponInfo bean = companyCouponBeanList.get(position);
                            // The claim result comes back as RECEIVE_COMPANY_COUPON.
                            AppController.receiveCoupon(handler, bean.getCompany_id()+"", bean.getId()+"");
                        }
                        break;
                }
            }
        });
        companyCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the coupon body, rather than its claim button, opens that coupon's
                // detail page by id.
                CouponInfo item = (CouponInfo) adapter.getItem(position);
                CouponUseDetailActivity.start(getActivity(), item.getId() + "");
            }
        });

        return view;
    }

    private void setAdData() {
        // The single image view is hidden in both branches; only the carousel is shown, and only
        // when ads exist.
        if (adList != null && adList.size() > 0) {
            imageView.setVisibility(View.GONE);
            comp_viewpager_banner.setVisibility(View.VISIBLE);
            int spanCount = 5;
            // The same value 5 is passed as both period and delay before scrolling starts.
            comp_viewpager_banner.setSource(adList).setIndicatorSelectorRes(R.drawable.dot_unfoucs, R.drawable.dot_foucs)
                    .setPeriod(spanCount).setDelay(spanCount).startScroll();
            comp_viewpager_banner.setOnItemClickL(new BaseBanner.OnItemClickL() {
                @Override
                public void onItemClick(int position) {
                    startAd(position);
                }
            });
            comp_viewpager_banner.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
            comp_viewpager_banner.setVisibility(View.GONE);
        }
    }

    /**
     * 打开广告
     */
    private void startAd(int position) {
        // Any failure here, such as a position outside adList, is only printed, and the tap does
        // nothing.
        try {
            ObjectAdList bannerInfoBean = adList.get(position);
            // Ads with empty content are not clickable.
            if (TextUtils.isEmpty(bannerInfoBean.getContext())) {
                return;
            }
            // The URL prefix comes from preferences, with a built-in default, and its '@' is
            // replaced by the stored html version, "1" if unset; for example a prefix ending "/v@"
            // with version 3 becomes "/v3".
            String urlHead = PreferenceUtils.getPrefString(getActivity(), "app_phone_url_profix", "https://mobile.example/lky_4_0/v1_6/phone/v@");
            urlHead = urlHead.replace("@", PreferenceUtils.getPrefString(getActivity(), "htmlver", "1"));
            // A null title becomes "" so the encode and trim calls below get a string.
            if (bannerInfoBean.getTitle() == null) {
                bannerInfoBean.setTitle("");
            }
            // Only the title is URL-encoded; the ad content is appended as it is.
            String urlEnd = "/message/detail.html?url=" + bannerInfoBean.getContext() + "&title=" + URLEncoder.encode(bannerInfoBean.getTitle().toString());
            Log.i("TAG", "onItemClick: " + urlHead + urlEnd);
            Intent mIntent = new Intent(getActivity(), CommWebViewActivity.class);
            mIntent.putExtra("webUrl", urlHead + urlEnd);
            mIntent.putExtra("title", bannerInfoBean.getTitle().toString().trim());
            startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setExpressNews() {
        // With at least one headline the news bar is shown and rotation starts; otherwise the bar
        // is hidden.
        if (newsList !=null && newsList.size() > 0) {
            layEducation.setVisibility(View.VISIBLE);
            try {
                // The first headline shows at once; later ones come from task through
                // textViewHandler.
                txtConpanyNews.setText(newsList.get(0).getTitle());
                txtConpanyNews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startExpressNews(newsList.get(0));
                    }
                });
                // A TimerTask can be scheduled only once, so each call schedules a fresh wrapper
                // that runs task, after cancelling any earlier timer.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // The wrapper calls run on whatever task the field holds at this moment.
                final TimerTask rotate = task;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        rotate.run();
                    }
                }, 0, DELAY_TIME);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            layEducation.setVisibility(View.GONE);
        }
    }

    private void startExpressNews(ObjectNewsList infobean) {
        // Opens the news detail for this item's info id and industry id, passing 1 as the first
        // value.
        OpenActivityManager.NewsDetail(getActivity(), 1, infobean.getInfoId() + "", infobean.getIndustryId()+"");
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer and dropping queued headline messages keeps updates from reaching
        // txtConpanyNews after the view is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        textViewHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // task is cancelled only here, after onDestroyView has already stopped the timer that ran
        // it.
        task.cancel();
        task = null;
        // Null when no view was ever created for this fragment.
        if (comp_viewpager_banner != null) {
            comp_viewpager_banner.pauseScroll();
        }
        super.onDestroy();
    }


    /**
     * Receives every AppController reply on the thread that built the fragment; msg.obj is always
     * read as an AppResultData.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GlobalConstant.GET_AD_LIST) {
                AppResultData result = (AppResultData) msg.obj;
                adList = RetrofitController.fromJsonToList(result, ObjectAdList.class);
                // A non-empty list fills the carousel; an empty one only clears isHaveAd.
                if (adList.size() > 0) {
                    setAdData();
                } else {
                    isHaveAd = false;
                    notShowThisPage();
                }
            } else if (msg.what == GlobalConstant.GET_NEWS_LIST) {
                AppResultData result = (AppResultData) msg.obj;
                newsList = RetrofitController.fromJsonToList(result, ObjectNewsList.class);
                if (newsList.size() > 0) {
                    setExpressNews();
                } else {
                    isHaveNeWs = false;
                    notShowThisPage();
                }
            } else if (msg.what == GlobalConstant.LOAD_RECOMMEN_PRODUCT) {
                AppResultData result = (AppResultData) msg.obj;
                // This error code turns paging off and adds no products.
                if (result.getErrorCode().equals("100006")) {
                    mAdapter.setEnableLoadMore(false);
                } else {
                    List<ObjectProduct> prodlist = RetrofitController.fromJsonToList(result, ObjectProduct.class);
                    if (prodlist != null) {
                        // An empty first page clears isHaveProd; any other non-null result is
                        // appended.
                        if (pageNumber == 1 && prodlist.size() == 0) {
                            isHaveProd = false;
                            notShowThisPage();
                        } else {
                            // A short page is the last one: with a page size of 10 and 7 products
                            // returned, the 7 are appended and load-more is then turned off.
                            if (prodlist.size() < AppModel.PageSize) {
                                mAdapter.setEnableLoadMore(false);
                            }
                            for (int i = 0; i < prodlist.size(); i++) {
                            }
                            mAdapter.addData(prodlist);
                            // Ends the adapter's loading state so it can request the next page.
                            mAdapter.loadMoreComplete();
                        }
                    } else {
                        // A result that can't be parsed into a list also stops paging.
                        mAdapter.setEnableLoadMore(false);
                    }
                }
            } else if (msg.what == GlobalConstant.LOAD_COMPANY_COUPON) {
                AppResultData result = (AppResultData) msg.obj;
                List<CouponInfo> companyStoreCouponInfoList = RetrofitController.fromJsonToList(result, CouponInfo.class);
                // Coupons are replaced only when the reply holds some; an empty reply hides the
                // strip and leaves the list as it is.
                if (null != companyStoreCouponInfoList && companyStoreCouponInfoList.size() > 0) {
                    companyCouponBeanList.clear();
                    companyCouponBeanList.addAll(RetrofitController.fromJsonToList(result, CouponInfo.class));
                    companyCouponAdapter.notifyDataSetChanged();
                    couponRecycleView.setVisibility(View.VISIBLE);
                } else {
                    couponRecycleView.setVisibility(View.GONE);
                }
            } else if (msg.what == GlobalConstant.RECEIVE_COMPANY_COUPON) {
                AppResultData result = (AppResultData) msg.obj;
                // Each known result code shows its own toast; on "0" the coupons are also cleared
                // and requested again.
                if ("500002".equals(result.getErrorCode())) {
                    CustomToast.showToast("领取次数已用完");
                } else if ("500001".equals(result.getErrorCode())) {
                    CustomToast.showToast("优惠券已抢光");
                } else if ("0".equals(result.getErrorCode())) {
                    CustomToast.showToast("领取成功");
                    companyCouponBeanList.clear();
                    AppController.getCoupon(handler, compId);//刷新优惠券数量
                }
            }
        }
    };

    /**
     * 公司动态轮播
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // 需要做的事:发送消息
            try {
                // Runs on the timer's thread and advances the index, wrapping it: with 3 headlines
                // an index of 2 becomes 3, which is past the last index, so it resets to 0.
                countTitle = countTitle + 1;
                if (newsList!=null && newsList.size() > 0 && countTitle > newsList.size() - 1) {
                    countTitle = 0;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The text view is changed on textViewHandler's thread, so the timer thread only posts
            // the index as arg1.
            Message message = new Message();
            message.what = 0;
            message.arg1 = countTitle;
            textViewHandler.sendMessageDelayed(message, DELAY_TIME);
        }
    };

    /**
     * 滚动文字消息通道
     */
    private final Handler textViewHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Copied to a final local so the click listener opens the headline that was shown with
            // it.
            final int index = msg.arg1;
            // The message changes the view only when its index falls within the current headline
            // list.
            if (index < newsList.size() && newsList!=null && newsList.size()>0) {
                // An empty title shows blank text instead of the previous headline.
                if (!TextUtils.isEmpty(newsList.get(index).getTitle())) {
                    txtConpanyNews.setText(newsList.get(index).getTitle().trim());
                } else {
                    txtConpanyNews.setText("");
                }
                // The click target is rebound on every update so it follows the displayed
                // headline.
                txtConpanyNews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startExpressNews(newsList.get(index));
                    }
                });
            }

            super.handleMessage(msg);

        }
    };


    @Override
    public void onLoadMoreRequested() {
        // Runs on the RecyclerView's message queue after this callback returns; the page number is
        // raised before the request so that request fetches the next page.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                pageNumber++;
                requestProduct();
            }
        });
    }
}
