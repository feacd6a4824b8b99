/*
 * Shows the company or product list behind one advert slot, chosen by the dType intent extra, with
 * pull-to-refresh, paged load-more and a share button. initViews reads the extras, builds the
 * matching adapter and starts the first refresh. refresh and loadMore both set currentPage and
 * call getData. Its observer clears the lists on page 1, passes rows to dealData and steps the
 * page back when a load-more fails. The last parsed AdDetailBean supplies the header title and the
 * share link, so sharing does nothing until a response has produced it.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.secondarypage.ad;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.vellevan.Controller.AppModel;
import com.vellevan.commonlib.base.BaseActivity;
import com.vellevan.commonlib.base.IBasePresenter;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterCompany;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterProduct;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.cache.IndustryCache;
import com.vellevan.lky4CustIntegClient.entity.RequestParameter;
import com.vellevan.lky4CustIntegClient.manager.CompanyManager;
import com.vellevan.lky4CustIntegClient.manager.ProductManager;
import com.vellevan.lky4CustIntegClient.manager.WxtClient;
import com.vellevan.lky4CustIntegClient.ui.OnCompanyChange;
import com.vellevan.lky4CustIntegClient.ui.bouns.BonusTypeEnum;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdDetailBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.lky4CustIntegClient.widgets.CompanyInfoPopupWindow;
import com.vellevan.lky4CustIntegClient.widgets.CompanyListFooterPopupWindow;
import com.vellevan.lky4CustIntegClient.widgets.CustomLoadMoreView;
import com.vellevan.lky4CustIntegClient.widgets.ShareWindow;
import com.vellevan.lky4CustIntegClient.widgets.SpringView;
import com.vellevan.model.ObjectCompanyList;
import com.vellevan.model.ObjectProduct;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.BaseObserver;
import com.vellevan.retrofit.DataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 *   广告详情   */
public class AdDetailActivity extends BaseActivity implements SpringView.OnFreshListener{

    @BindView(R.id.tv_title)
    TextView textTitle;
    @BindView(R.id.rv_ad_detail)
    RecyclerView recyclerViewAd;
    @BindView(R.id.sv_ad_detail)
    SpringView springViewAd;
    /**
     * Anchor view for the company popups opened from list rows.
     */
    @BindView(R.id.layout_share)
    View viewShare;
    //分享
    @BindView(R.id.iv_right)
    ImageView mImageShare;

    /**
     * Only the adapter matching dType is created and the other stays null, so every adapter call
     * below is guarded by the same dType test.
     */
    private AdapterCompany adapterCompany;
    private AdapterProduct adapterProduct;
    //广告位id
    private int infoId;
    private int dType;//1:企业   2产品
    /**
     * Sent unchanged as sType in every request; it defaults to 1 when the extra is absent.
     */
    private int sType;
    /**
     * Rows shown by the adapters; click handlers read them by adapter position, and a page-1
     * response clears both lists.
     */
    private List<ObjectCompanyList.RsListBean> companyList = new ArrayList<>();
    private List<ObjectProduct> productList = new ArrayList<>();
    /**
     * 1-based number of the last requested page.
     */
    private int currentPage = 1;
    /**
     * Sent with requests only when non-empty.
     */
    private String queryType;
    /**
     * Last parsed response, used for the header title and the share text; null before any response
     * has been parsed.
     */
    AdDetailBean adDetailBean;
    /**
     * Intent extra keys read by parentIntent.
     */
    public static final String INFO_ID = "infoid";
    public static final String DTYPE = "dtype";
    public static final String STYPE = "stype";
    public static final String QUERY_TYPE = "queryType";
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_ad_detail;
    }

    @Override
    protected void initViews() {
        // parentIntent must run first because initView picks the adapter from dType.
        parentIntent();
        initView();
        showProgressDialog();
        refresh();
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is used; requests go directly through DataManager in getData.
        return null;
    }

    /**
     * Missing extras fall back to infoId 0, dType 0 (which builds the product adapter), sType 1
     * and a null queryType.
     */
    private void parentIntent(){
        infoId = getIntent().getIntExtra(INFO_ID,0);
        dType = getIntent().getIntExtra(DTYPE,0);
        sType = getIntent().getIntExtra(STYPE,1);
        queryType = getIntent().getStringExtra(QUERY_TYPE);
    }

    private void initView(){
        springViewAd.setListener(this);
        recyclerViewAd.setLayoutManager(new LinearLayoutManager(this));
        // A single load-more footer is given the end text for whichever adapter gets built.
        CustomLoadMoreView customLoadMoreView = new CustomLoadMoreView(this);
        mImageShare.setImageResource(R.drawable.home_icon_share);
        mImageShare.setVisibility(View.VISIBLE);
        if (dType == 1){
            //企业
            adapterCompany = new AdapterCompany(companyList,true);
            customLoadMoreView.setLoadMoreEndText("没有更多企业了");
            adapterCompany.setLoadMoreView(customLoadMoreView);
            recyclerViewAd.setAdapter(adapterCompany);

            // Taps on a row's more icon and on its head image open different popups; taps on other
            // child views are ignored.
            adapterCompany.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.imageview_more){
                    onMoreClick(companyList.get(position));
                }else if (view.getId() == R.id.image_head){
                    onPicClick(companyList.get(position));
                }
            });
            // The adapter calls loadMore to fetch the next page.
            adapterCompany.setOnLoadMoreListener(() -> loadMore(), recyclerViewAd);
            // Tapping a company row opens that company's index page, passing its id as a string.
            adapterCompany.setOnItemClickListener((adapter, view, position) -> CompanyManager.showCompanyIndex(AdDetailActivity.this,companyList.get(position).getCompId()+"",true));
        }else{
            //产品
            adapterProduct = new AdapterProduct(productList);
            customLoadMoreView.setLoadMoreEndText("没有更多产品了");
            adapterProduct.setLoadMoreView(customLoadMoreView);
            recyclerViewAd.setAdapter(adapterProduct);
            adapterProduct.setOnLoadMoreListener(() -> loadMore(), recyclerViewAd);
            // Tapping a product row opens the product page with its company id, name and product
            // id.
            adapterProduct.setOnItemClickListener((adapter, view, position) -> {
                ObjectProduct product = productList.get(position);
                ProductManager.startProduct(product.getCompanyId()+"",product.getProductName(),product.getProductId()+"",AdDetailActivity.this);
            });
        }
        //分享点击
        mImageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored until a response has been parsed.
                if(null != adDetailBean){
                    String strUrl;
                    if(dType == 1){
                        // Each replaceFirst fills the next @ in the configured template, in the
                        // order industry id, dType, infoId, title. For example, with dType 1 and
                        // infoId 7, the second and third @ become 1 and 7. The title goes through
                        // quoteReplacement so that a $ or a backslash in it is inserted literally
                        // and is not read as a group reference.
                        strUrl = WxtClient.getConfig("app_banner_company_list_share")
                                .replaceFirst("@", IndustryCache.getInstance().getIndustryId())
                                .replaceFirst("@", dType + "")
                                .replaceFirst("@", infoId + "")
                                .replaceFirst("@", Matcher.quoteReplacement(adDetailBean.getTitle()));
                    }else{
                        // Uses the same four placeholders in the same order, read from the
                        // product-list share config.
                        strUrl = WxtClient.getConfig("app_banner_product_list_share")
                                .replaceFirst("@", IndustryCache.getInstance().getIndustryId())
                                .replaceFirst("@", dType + "")
                                .replaceFirst("@", infoId + "")
                                .replaceFirst("@", Matcher.quoteReplacement(adDetailBean.getTitle()));
                    }
                    // The title serves as both the share title and the share body.
                    String title = adDetailBean.getTitle();
                    String strContent = adDetailBean.getTitle();
                    ShareWindow.getInstance().showShareWindow(strUrl, AdDetailActivity.this.getWindow().getDecorView(), title, strContent, false, null, "", 1);
                    BonusTypeEnum.ContentTypeEnum iTpye;
                    if(dType ==1 ){
                        iTpye = BonusTypeEnum.ContentTypeEnum.ProductList ;
                    }else{
                        iTpye = BonusTypeEnum.ContentTypeEnum.ProductList ;
                    }
                    ShareWindow.getInstance().setContentTypeAndContentId(iTpye, "");
                }
            }
        });
    }

    @Override
    protected void networtConnected() {
        // A reconnect reloads from page 1.
        refresh();
        showProgressDialog();
    }

    private void refresh(){
        // Without a connection nothing is requested and currentPage keeps its value.
        if (CheckNetWork()){
            currentPage = 1;
            getData();
        }
    }

    private void loadMore(){
        // The page is advanced before the request and is rolled back only if the request fails.
        currentPage ++;
        getData();
    }

    private void getData(){
        RequestParameter parameter = new RequestParameter();
        parameter.infoId = infoId;
        parameter.setPageSize(AppModel.PageSize);
        //当前页
        final int page = currentPage;
        parameter.setCurrentPage(page);
        parameter.sType = sType;
        if(!TextUtils.isEmpty(queryType)){
            parameter.queryType = queryType;
        }
        DataManager.getData("main/loadAdvertDetailByInfoId.do", JSON.toJSONString(parameter))
                .compose(bindToLife())
                .subscribe(new BaseObserver() {
                    @Override
                    public void loadSuccess(AppResultData appResultData) {
                        // A first-page response replaces the list: both lists are emptied and the
                        // adapter is redrawn before any rows are appended, even when the response
                        // then ends load-more.
                        if (page == 1){
                            companyList.clear();
                            productList.clear();
                            if (dType == 1){
                                adapterCompany.notifyDataSetChanged();
                            }else{
                                adapterProduct.notifyDataSetChanged();
                            }
                        }
                        // Error code 100006 ends load-more without appending anything, so on page
                        // 1 the list stays empty.
                        if ("100006".equals(appResultData.getErrorCode())){
                            if (dType == 1){
                                adapterCompany.loadMoreEnd();
                            }else{
                                adapterProduct.loadMoreEnd();
                            }
                        }else{
                            adDetailBean = FastJsonUtil.fromJson(appResultData,AdDetailBean.class);
                            // A missing bean or resultList is handled as the end of the data; the
                            // title is updated only when a result list is present.
                            if (adDetailBean != null && adDetailBean.getResultList() != null ){
                                textTitle.setText(adDetailBean.getTitle());
                                dealData(adDetailBean.getResultList());
                            }else{
                                if (dType == 1){
                                    adapterCompany.loadMoreEnd();
                                }else{
                                    adapterProduct.loadMoreEnd();
                                }
                            }
                        }
                    }

                    @Override
                    public void loadComplete() {
                        // Hides the dialog shown by initViews or a reconnect and stops the spring
                        // view's refresh or load animation.
                        hideProgressDialog();
                        springViewAd.onFinishFreshAndLoad();
                    }

                    @Override
                    public void loadError(String msg) {
                        // Only a failed load-more that is still the latest page is rolled back.
                        // For example, a failed page 3 returns currentPage to 2, so the next
                        // loadMore asks for page 3 again. If a refresh has already reset
                        // currentPage to 1, the stale page-3 failure leaves it alone, and a failed
                        // first page changes nothing.
                        if (page > 1 && page == currentPage){
                            currentPage--;
                            if (dType == 1){
                                adapterCompany.loadMoreFail();
                            }else{
                                adapterProduct.loadMoreFail();
                            }
                        }
                    }
                });
    }
    //类型（1 企业 ；2 产品）
    private void dealData(List<Object> data){
            // The rows arrive as untyped objects, so they are serialised back to JSON and parsed
            // into the row type for the current dType; any other dType adds nothing.
            if (dType == 1){
                //企业
                List<ObjectCompanyList.RsListBean> companyLists = JSON.parseArray(JSON.toJSONString(data),ObjectCompanyList.RsListBean.class);
                // An empty page adds nothing and ends load-more.
                if (companyLists.size() > 0){
                    companyList.addAll(companyLists);
                    adapterCompany.loadMoreComplete();
                    adapterCompany.notifyDataSetChanged();
                }else{
                    adapterCompany.loadMoreEnd();
                }
            }else if (dType == 2){
                //产品
                List<ObjectProduct> objectProductList = JSON.parseArray(JSON.toJSONString(data),ObjectProduct.class);
                if (objectProductList.size() > 0){
                    productList.addAll(objectProductList);
                    adapterProduct.loadMoreComplete();
                    adapterProduct.notifyDataSetChanged();
                }else{
                    adapterProduct.loadMoreEnd();
                }
            }

    }

    @OnClick(R.id.iv_back)
    void back(){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void loadComplete() {

    }

    public void onMoreClick(ObjectCompanyList.RsListBean data) {
        // Opens the popup only when the network check passes; if the default company is changed
        // there, the whole list reloads from page 1.
        if(CheckNetWorkTools()){
            CompanyListFooterPopupWindow companyListFooterPopupWindow = new CompanyListFooterPopupWindow(this, viewShare,new CompanyListFooterPopupWindow.DefaultCompanyChanged() {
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

    public void onPicClick(ObjectCompanyList.RsListBean data){
        // Choosing a company in the info popup opens that company's index page; changeToList does
        // nothing here.
        CompanyInfoPopupWindow companyInfoPopupWindow = new CompanyInfoPopupWindow(this, viewShare, new OnCompanyChange() {
            @Override
            public void changeToCompany(String companyId) {
                CompanyManager.showCompanyIndex(AdDetailActivity.this, companyId, true);
            }

            @Override
            public void changeToList() {

            }
        });
        companyInfoPopupWindow.showCompanyWindow(data);
    }

    @OnClick(R.id.title)
    void scrollToTop(){
        // Tapping the title view scrolls the list back to its first row.
        recyclerViewAd.smoothScrollToPosition(0);
    }
}
