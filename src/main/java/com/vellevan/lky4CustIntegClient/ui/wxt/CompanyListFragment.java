/*
 * Shows a paged, pull-to-refresh list of companies with an ad banner and sort and address filter
 * controls, acting as the view for CompanyListPresenter. The adapter wraps the presenter's
 * objCompList, so the presenter fills that list and calls back loadCompanyList, noData,
 * loadAllData or loadComplete, and the fragment only tells the adapter to redraw. The filter
 * controls exist twice: once in the list header, and once in a pinned bar that appears after
 * scrolling passes the banner height. updateFilter repaints both copies from presenter state and
 * reloads page 1. EventBus events trigger row redraws and scroll-to-top; the fragment registers in
 * initData and unregisters in onDestroy.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.commonlib.base.BaseFragment;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterCompany;
import com.vellevan.lky4CustIntegClient.EventBus.ScrollToTopMessageEvent;
import com.vellevan.lky4CustIntegClient.EventBus.VisitCompanyMessageEvent;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.banner.CompanyListBanner;
import com.vellevan.lky4CustIntegClient.cache.WxtCache;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.ui.OnCompanyChange;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.AdHelper;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.wxt.view.AddressPopupWindow;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.UIUtils;
import com.vellevan.lky4CustIntegClient.widgets.CompanyInfoPopupWindow;
import com.vellevan.lky4CustIntegClient.widgets.CompanyListFooterPopupWindow;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.DefaultHeader;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.lky4CustIntegClient.widgets.WrapContentLinearLayoutManager;
import com.vellevan.model.ObjectCompanyList;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 企业列表-页卡
 */
public class CompanyListFragment extends BaseFragment<CompanyListPresenter> implements WxtContract.CompView, SpringView.OnFreshListener {

    /**
     * Anchor view for the company popups and the address popup.
     */
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Pinned copy of the header's sort and filter bar in the fragment layout; it stays hidden
     * until the list scrolls past the banner.
     */
    @BindView(R.id.layout_filter)
    View mLayoutFilter;
    @BindView(R.id.tv_sort_type)
    TextView mSortType;
    @BindView(R.id.tv_new_sort)
    TextView mNewSort;
    @BindView(R.id.tv_filter)
    TextView mFilter;
    @BindView(R.id.layout_popup_bg)
    View mLayoutPopupBg;

    @BindDrawable(R.drawable.icon_rank_down_unselect) Drawable downUnSelect;
    @BindDrawable(R.drawable.icon_rank_down_select) Drawable downSelect;
    @BindDrawable(R.drawable.icon_filter_select) Drawable filterSelect;
    @BindDrawable(R.drawable.icon_filter_unselect) Drawable filterUnSelect;
    @BindColor(R.color.colorPrimary) int colorPrimary;
    @BindColor(R.color.color_text_999999) int colorGray;

    private AdapterCompany mAdapter;
    private CompanyListBanner mBanner;
    /**
     * Inflated list header holding the banner and the scrolling copy of the filter bar; it sits at
     * adapter position 0.
     */
    private View header;
    private TextView mHeadSortType,mHeadNewSort,mHeadFilter;
    /**
     * Running sum of vertical scroll deltas in pixels, used as the list's scroll offset; it is
     * reset to 0 whenever the code jumps the list to the top.
     */
    private int mDy;
    /**
     * Scroll offset past which the pinned bar shows. getBanner sets it to 0 when there are no ads,
     * so any downward scroll then shows the bar.
     */
    private int mBannerHeight = UIUtils.dip2px(100);

    /**
     * Reads mPresenter and the bound views, so it must run after both exist. It starts the address
     * load behind a progress dialog, then wires pull-to-refresh, the adapter, load-more and the
     * header.
     */
    private void initView() {
        showProgressDialog();
        mPresenter.loadAddress();

        mSpringView.setHeader(new DefaultHeader(getActivity()));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(this);

        // The adapter wraps the presenter's list itself, so later notify calls show whatever the
        // presenter has put in it.
        mAdapter = new AdapterCompany(mPresenter.objCompList, true,true);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setAutoLoadMoreSize(10);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Fast double taps are dropped, so one tap opens one company page.
                if (!CommonUtils.isFastDoubleClick()) {
                    CompanyManager.showCompanyIndex(getActivity(), mPresenter.objCompList.get(position).getCompId() + "", true);
                }
            }
        });

        // The latest value passed, 8, is the one the adapter keeps for triggering load-more.
        mAdapter.setAutoLoadMoreSize(8);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The presenter fetches the next page; loadComplete or loadAllData then ends the
                // loading footer.
                mPresenter.loadMore();
            }
        }, mRecyclerView);

        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(getActivity());
        customLoadMoreView.setLoadMoreEndText("没有更多企业了");
        mAdapter.setLoadMoreView(customLoadMoreView);


        // Clicks come from views inside each row: the more icon opens the action popup and the
        // avatar opens the info popup.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.imageview_more) {
                    onMoreClick(mPresenter.objCompList.get(position));
                }else if (view.getId() == R.id.image_head) {
                    onPicClick(mPresenter.objCompList.get(position));
                }
            }
        });

        // Must follow adapter creation, because the header is added to mAdapter.
        initHeaderView();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: with a 100dp banner at density 3 (300 px), deltas of 200 and 150 give
                // mDy 350 and the pinned bar shows. Scrolling back by 60 gives 290 and hides it.
                mDy = mDy + dy;
                Log.i("CompanyListFragment", "onScrolled: "+mDy+":"+mBannerHeight);
                // Show the pinned filter bar once the banner has scrolled out of view
                if (mDy > mBannerHeight) {
                    mLayoutFilter.setVisibility(View.VISIBLE);
                } else {
                    mLayoutFilter.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initHeaderView() {
        header = View.inflate(getContext(), R.layout.view_company_list_header, null);
        mBanner = (CompanyListBanner) header.findViewById(R.id.banner_company);

        mHeadSortType = (TextView) header.findViewById(R.id.tv_sort_type);
        mHeadNewSort = (TextView) header.findViewById(R.id.tv_new_sort);
        mHeadFilter = (TextView) header.findViewById(R.id.tv_filter);

        header.findViewById(R.id.layout_sort_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortType();
            }
        });
        header.findViewById(R.id.layout_new_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newSort();
            }
        });
        header.findViewById(R.id.layout_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterAddr();
            }
        });

        mAdapter.addHeaderView(header);
    }

    /**
     * Repaints both bars from presenter state, then restarts from page 1 behind a progress dialog.
     * loadCompanyList then scrolls to the top, because pageNumber is 1.
     */
    private void updateFilter() {
        // Newest sort highlights its own tab and greys the sort-type dropdown. Otherwise the
        // dropdown is highlighted and labelled auto or popular; any sort type other than auto gets
        // the popular label.
        if (mPresenter.getSortTy() == CompanyListPresenter.SORT_TY_NEW) {
            mHeadSortType.setTextColor(colorGray);
            mHeadSortType.setCompoundDrawablesWithIntrinsicBounds(null, null, downUnSelect, null);
            mHeadNewSort.setTextColor(colorPrimary);

            mSortType.setTextColor(colorGray);
            mSortType.setCompoundDrawablesWithIntrinsicBounds(null, null, downUnSelect, null);
            mNewSort.setTextColor(colorPrimary);

        } else {
            mHeadNewSort.setTextColor(colorGray);
            mHeadSortType.setTextColor(colorPrimary);
            mHeadSortType.setCompoundDrawablesWithIntrinsicBounds(null, null, downSelect, null);

            mNewSort.setTextColor(colorGray);
            mSortType.setTextColor(colorPrimary);
            mSortType.setCompoundDrawablesWithIntrinsicBounds(null, null, downSelect, null);
            if (mPresenter.getSortTy() == CompanyListPresenter.SORT_TY_AUTO) {
                mSortType.setText(mContext.getString(R.string.string_auto_order));
                mHeadSortType.setText(mContext.getString(R.string.string_auto_order));

            } else {
                mSortType.setText(mContext.getString(R.string.string_new_popular));
                mHeadSortType.setText(mContext.getString(R.string.string_new_popular));

            }
        }

        // Address code 0 greys the filter; any other code highlights it in both bars.
        if (mPresenter.getAddrCd() == 0) {
            mFilter.setTextColor(colorGray);
            mFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, filterUnSelect, null);

            mHeadFilter.setTextColor(colorGray);
            mHeadFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, filterUnSelect, null);
        } else {
            mFilter.setTextColor(colorPrimary);

            mHeadFilter.setTextColor(colorPrimary);
            mFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, filterSelect, null);
            mHeadFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, filterSelect, null);

        }

        showProgressDialog();
        mPresenter.pageNumber = 1;
        mPresenter.loadCompanyList();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_company_list;
    }

    @Override
    protected void initViews() {
        initData();
    }

    @Override
    protected CompanyListPresenter createPresenter() {
        return new CompanyListPresenter(this);
    }

    /**
     * getArguments must be non-null, and a missing "type" reads as 0. The first refresh runs only
     * when the network is available; otherwise the list stays empty until a pull refresh.
     */
    protected void initData() {
        Bundle bundle = getArguments();
        mPresenter.type = bundle.getInt("type");
        initView();
        if (checkNetWork()) {
            showProgressDialog();
            mPresenter.refresh();
        }
        // Registered after the views exist, because the handlers touch mAdapter and mRecyclerView.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(VisitCompanyMessageEvent event) {
        // Start position 1 skips the header at adapter position 0, so every company row is
        // redrawn.
        if (mAdapter != null)
            mAdapter.notifyItemRangeChanged(1, mPresenter.objCompList.size());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadComplete() {
        // Ends every loading indicator, whichever was active: the progress dialog, the load-more
        // footer or the pull refresh.
        hideProgressDialog();
        mAdapter.loadMoreComplete();
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void loadDataSuccess() {
    }

    @Override
    public void noData() {
        // Jumps to the top and resets mDy so the pinned bar's state matches, then shows the empty
        // view as the adapter footer.
        mRecyclerView.scrollToPosition(0);
        mDy = 0;
        View noDataView = View.inflate(getActivity(), R.layout.view_no_company, null);
        mAdapter.setFooterView(noDataView);
        mAdapter.notifyItemChanged(2);
    }

    @Override
    public void loadAllData() {
        // Switches the load-more footer to its end state, showing the text set in initView, so no
        // further loadMore calls fire.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void getBanner(final List<AdBean> adList) {
        // A null or empty list hides the banner area and zeroes mBannerHeight; otherwise the 100dp
        // threshold is restored.
        if (adList == null || adList.size() == 0) {
            header.findViewById(R.id.layout_banner).setVisibility(View.GONE);
            mBannerHeight = 0;
        } else {
            mBannerHeight = UIUtils.dip2px(100);
            header.findViewById(R.id.layout_banner).setVisibility(View.VISIBLE);
            int delay = 5;
            // A single ad does not auto-scroll; two or more rotate, with period and delay both set
            // to 5.
            if (adList.size() <= 1) {
                mBanner.setAutoScrollEnable(false);
            }else {
                mBanner.setAutoScrollEnable(true);
            }
            mBanner
                    .setSource(adList)
                    .setIndicatorSelectorRes(R.drawable.dot_unfoucs, R.drawable.dot_foucs)
                    .setPeriod(delay)
                    .setDelay(delay)
                    .startScroll();
            // The click uses the position to pick from adList, which the lambda captures; that is
            // why the parameter is final.
            mBanner.setOnItemClickL(position -> AdHelper.adClick(mContext, adList.get(position), 3));
        }
    }

    @Override
    public void loadCompanyList() {
        // Removes any no-data footer before redrawing the rows. On page 1 it also jumps to the top
        // and resets mDy.
        mAdapter.removeAllFooterView();
        mAdapter.notifyItemRangeChanged(1, mPresenter.objCompList.size());
        if (mPresenter.pageNumber == 1) {
            mRecyclerView.scrollToPosition(0);
            mDy = 0;
        }
    }

    public void onMoreClick(final ObjectCompanyList.RsListBean data) {
        // Does nothing without network. A change of default company reloads the list through
        // onRefresh.
        if (CheckNetWorkTools()) {
            CompanyListFooterPopupWindow companyListFooterPopupWindow = new CompanyListFooterPopupWindow(getActivity(), frameLayout, new CompanyListFooterPopupWindow.DefaultCompanyChanged() {
                @Override
                public void onDefaultCompanyChanged() {
                    onRefresh();
                }

                @Override
                public void onRemoveFav() {

                }
            });
            companyListFooterPopupWindow.showFootWindow(data);
        }
    }

    /**
     * Choosing a company in the info popup opens that company's index page.
     */
    public void onPicClick(final ObjectCompanyList.RsListBean data) {
        CompanyInfoPopupWindow companyInfoPopupWindow = new CompanyInfoPopupWindow(getActivity(), frameLayout, new OnCompanyChange() {
            @Override
            public void changeToCompany(String companyId) {
                CompanyManager.showCompanyIndex(getActivity(), companyId, true);
            }

            @Override
            public void changeToList() {

            }
        });
        companyInfoPopupWindow.showCompanyWindow(data);
    }

    @Override
    public void onRefresh() {
        // Without network no load starts, so loadComplete would never run; the pull-refresh
        // animation is therefore ended here at once.
        if (checkNetWork())
            mPresenter.refresh();
        else
            mSpringView.onFinishFreshAndLoad();
    }

    @Subscribe
    public void onEventMainThread(ScrollToTopMessageEvent event) {
        // Acts only while this fragment is visible and the event's scroll type is 102.
        if (isVisible && event.getScrollType() == 102) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }



    @OnClick(R.id.layout_sort_type)
    void sortType() {
        // Builds a full-width popup below whichever bar is currently showing, so it lines up with
        // the row the user tapped.
        PopupWindow popupWindow = new PopupWindow(getContext());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_company_sort, null);
        popupWindow.setContentView(view);
        // A transparent background keeps only the inflated content visible; focusable true makes
        // the popup take input. Because outside touches are off, the view_empty area is what
        // dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // On API 24 showAsDropDown misplaces the popup, so position it explicitly
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            if (mLayoutFilter.getVisibility() == View.VISIBLE) {
                int[] location = new int[2];
                mLayoutFilter.getLocationOnScreen(location);
                // NO_GRAVITY with x 0 puts the popup's top-left at the left screen edge, just below
                // whichever bar is showing.
                popupWindow.showAtLocation(mLayoutFilter, Gravity.NO_GRAVITY, 0, location[1] + mLayoutFilter.getHeight());
            } else {
                int[] location = new int[2];
                header.getLocationOnScreen(location);
                popupWindow.showAtLocation(header, Gravity.NO_GRAVITY, 0, location[1] + header.getHeight());
            }
        } else {
            if (mLayoutFilter.getVisibility() == View.VISIBLE) {
                popupWindow.showAsDropDown(mLayoutFilter);
            } else {
                popupWindow.showAsDropDown(header);
            }
        }

        TextView textSortAuto = (TextView) view.findViewById(R.id.tv_sort_auto);
        ImageView imgSortAuto = (ImageView) view.findViewById(R.id.iv_sort_select_auto);

        TextView textSortPopular = (TextView) view.findViewById(R.id.tv_sort_popular);
        ImageView imgSortPopular = (ImageView) view.findViewById(R.id.iv_sort_select_popular);

        // Newest sort marks neither option, because it is chosen from its own tab.
        if (mPresenter.getSortTy() == CompanyListPresenter.SORT_TY_AUTO) {
            imgSortAuto.setVisibility(View.VISIBLE);
            imgSortPopular.setVisibility(View.GONE);
            textSortAuto.setTextColor(colorPrimary);
            textSortPopular.setTextColor(colorGray);
        } else if (mPresenter.getSortTy() == CompanyListPresenter.SORT_TY_POPULAR) {
            imgSortAuto.setVisibility(View.GONE);
            imgSortPopular.setVisibility(View.VISIBLE);
            textSortAuto.setTextColor(colorGray);
            textSortPopular.setTextColor(colorPrimary);
        } else {
            imgSortAuto.setVisibility(View.GONE);
            imgSortPopular.setVisibility(View.GONE);
            textSortAuto.setTextColor(colorGray);
            textSortPopular.setTextColor(colorGray);
        }

        view.findViewById(R.id.layout_auto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sort is stored before updateFilter runs, since updateFilter reads it to
                // repaint and reload.
                mPresenter.setSortTy(CompanyListPresenter.SORT_TY_AUTO);
                popupWindow.dismiss();
                updateFilter();
            }
        });

        view.findViewById(R.id.layout_popular).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.setSortTy(CompanyListPresenter.SORT_TY_POPULAR);
                popupWindow.dismiss();
                updateFilter();
            }
        });

        view.findViewById(R.id.view_empty).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    @OnClick(R.id.layout_new_sort)
    void newSort() {
        // Sets newest sort and reloads at once, with no popup.
        mPresenter.setSortTy(CompanyListPresenter.SORT_TY_NEW);
        updateFilter();
    }

    @OnClick(R.id.layout_address)
    void filterAddr() {
        // Opens only when cached addresses exist; otherwise the tap does nothing. The popup shows
        // at the right of frameLayout, with the dim layer visible until it is dismissed.
        if (WxtCache.allAdress != null && WxtCache.allAdress.size() > 0) {
            AddressPopupWindow popupWindow = new AddressPopupWindow(getContext(), WxtCache.allAdress, mPresenter.getAddrCd(), true,mPresenter.getBusinessModel());
            popupWindow.showAtLocation(frameLayout, Gravity.RIGHT, 0, 0);
            mLayoutPopupBg.setVisibility(View.VISIBLE);
            popupWindow.setOnAddressSelect(new AddressPopupWindow.OnAddressSelect() {
                @Override
                public void addressSelectCode(Map<String, Object> params) {
                    // A null map changes nothing and reloads nothing. Each key is optional, and
                    // its value must be an Integer for the cast to succeed.
                    if (params != null) {
                        if (params.containsKey("addressCode"))
                            mPresenter.setAddrCd((Integer) params.get("addressCode"));
                        if (params.containsKey("businessModel"))
                            mPresenter.setBusinessModel((Integer) params.get("businessModel"));
                        updateFilter();
                    }
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mLayoutPopupBg.setVisibility(View.GONE);
                }
            });

        }
    }

}
