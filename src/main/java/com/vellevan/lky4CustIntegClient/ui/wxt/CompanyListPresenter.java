/*
 * Pages a company search list from the server into objCompList and reports each outcome to the
 * bound view. refresh() resets to page 1 and reloads both the list and the banner, while
 * loadMore() advances the page before requesting. Each list reply reads the shared pageNumber to
 * decide whether to drop the reply, clear the list, append to it or step the counter back. The
 * sort type, address code and business model filters are read when each request is built.
 * loadAddress fills a static region cache, but only while that cache is empty.
 */
package com.vellevan.lky4CustIntegClient.ui.wxt;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.cache.WxtCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.LocationManager;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.wxt.bean.AddressBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.model.ObjectCompanyList;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class CompanyListPresenter implements IBasePresenter {
	
	public String searchKey;
	private int pageSize=20;
	public int pageNumber=1;
	private int totalNumber=0;
	public int type=4;
	/**
	 * Holds one of the SORT_TY_* values and is sent with every list request. It starts as
	 * SORT_TY_AUTO until setSortTy changes it.
	 */
	private int sortTy=SORT_TY_AUTO;
	private int addrCd=0;
	private int businessModel = -1;
	public static final int SORT_TY_AUTO=1;
	public static final int SORT_TY_POPULAR=2;
	public static final int SORT_TY_NEW=3;
	private WxtContract.CompView mView;
	/**
	 * Rows build up across pages. The list is cleared only when a page-1 reply gets past the early
	 * returns in loadSuccess.
	 */
	public List<ObjectCompanyList.RsListBean> objCompList = new ArrayList();

	public CompanyListPresenter(WxtContract.CompView view) {
		mView = view;
	}


	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey=searchKey;
	}


	public void loadCompanyList(){
		// Every load overwrites searchKey with the cached favourite industry, so a value passed to
		// setSearchKey does not reach the request.
		searchKey=IndustryCache.getInstance().getUserFavIndustry();

		String param = RequestParams.GetCompanyList(pageNumber,pageSize,""+type,searchKey,sortTy,addrCd,businessModel);
		// Captures the page this request asked for, so the callback can compare it with pageNumber
		// after refresh or loadMore have changed it.
		final int requestPage = pageNumber;
		DataManager.getData("SearchService/loadCompInfoByCompNm.do",param)
				.compose(mView.bindToLife())
				.subscribe(new BaseObserver("loadCompInfoByCompNm", false) {
					@Override
					public void loadSuccess(AppResultData appResultData) {
						// A reply for a page past the current one (sent before a refresh) is
						// dropped.
						if(requestPage>pageNumber)return;
						mView.loadComplete();
						if(appResultData==null)return;
						// no more data on a later page: step the page counter back
						if(appResultData.getErrorCode().equals("300000")&&pageNumber>1){
							// For example, loadMore moves from page 3 to page 4 and the server
							// answers 300000. pageNumber drops back to 3, so the next loadMore
							// asks for page 4 again. On page 1 this branch is skipped, and the
							// reply is handled as an empty first page.
							pageNumber--;
							return;
						}
						if(pageNumber==1){
							objCompList.clear();
						}
						List<ObjectCompanyList.RsListBean> mList = FastJsonUtil.fromJsonToList(appResultData, ObjectCompanyList.RsListBean.class);

						// Data is appended and shown. An empty first page means no results at all,
						// and an empty later page means every result is already loaded.
						if (mList.size() > 0){
							objCompList.addAll(mList);
							mView.loadCompanyList();
						} else if (pageNumber == 1) {
							mView.noData();
						}else {
							mView.loadAllData();
						}
					}

					@Override
					public void loadError(String errorMsg) {
						mView.loadComplete();
						// Rolls the counter back the same way on failure, so a failed page is
						// requested again. Page 1 is never decremented.
						if(pageNumber>1){
							pageNumber--;
						}
					}

					@Override
					public void loadComplete() {

					}
				});
	}

	public void loadBanner(){
		RequestParameter parameter=new RequestParameter();
		parameter.setIndustryId(IndustryCache.getInstance().getIndustryId());
		DataManager.getData("SearchService/loadAdsOfSearchList.do", JSON.toJSONString(parameter))
				.compose(mView.bindToLife())
				.subscribe(new BaseObserver() {
					@Override
					public void loadSuccess(AppResultData appResultData) {
						List<AdBean> data = FastJsonUtil.fromJsonToList(appResultData, AdBean.class);
						mView.getBanner(data);

					}

					@Override
					public void loadError(String errorMsg) {

					}

					@Override
					public void loadComplete() {

					}
				});

	}

	public void loadAddress(){
		// A failed call or a non-"0" reply leaves the cache empty, so the next call tries again.
		if(WxtCache.allAdress==null||WxtCache.allAdress.size()==0) {
			DataManager.getData("address/loadAllRegion.do", "{}")
					.compose(mView.bindToLife())
					.subscribe(new BaseObserver("address/loadAllRegion.do") {
						@Override
						public void loadSuccess(AppResultData appResultData) {
							if (appResultData.getErrorCode().equals("0")) {
								List<AddressBean> list = FastJsonUtil.fromJsonToList(appResultData, AddressBean.class);
								List<AddressBean.AreaListBean> entityList = new ArrayList<>();
								// Flattens the area list of every region into one list, with each
								// area name shortened by LocationManager before it is cached.
								for (AddressBean addressBean : list) {
									for (AddressBean.AreaListBean bean : addressBean.getAreaList()) {
										String shortName = LocationManager.getAbbreviation(bean.getName());
										bean.setName(shortName);
										entityList.add(bean);
									}
								}
								WxtCache.allAdress = entityList;
							}
						}

						@Override
						public void loadError(String errorMsg) {
						}

						@Override
						public void loadComplete() {

						}
					});
		}
	}

	@Override
	public void getData() {

	}

	/**
	 * A reply still in flight for an older page is ignored. For example, page 3 is pending and
	 * refresh sets pageNumber to 1; when page 3 arrives, 3 > 1, so it is dropped.
	 */
	public void refresh() {
		pageNumber = 1;
		loadCompanyList();
		loadBanner();
	}

	public void loadMore() {
		pageNumber++;
		loadCompanyList();
	}

	@Override
	public void networkConnected() {
		refresh();
	}

	public int getSortTy() {
		return sortTy;
	}

	public void setSortTy(int sortTy) {
		this.sortTy = sortTy;
	}

	public int getAddrCd() {
		return addrCd;
	}

	public void setBusinessModel(int businessModel) {
		this.businessModel = businessModel;
	}

	public int getBusinessModel() {
		return this.businessModel;
	}

	public void setAddrCd(int addrCd) {
		this.addrCd = addrCd;
	}
}
