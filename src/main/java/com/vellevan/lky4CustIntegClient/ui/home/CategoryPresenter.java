/*
 * Loads and holds the category data behind CategoryFragment. requestCategoryTitle fetches the
 * top-level titles and picks one to select; selectCategoryTitle then fetches that title's
 * subcategories into a flat list of header and item sections. Both lists are owned here and shared
 * by reference with adapterTitle and adatperCategory, so each change is followed by
 * notifyDataSetChanged. Every response first calls the view's loadComplete, and every callback
 * returns early once the view is gone. initData must run before either request, because the
 * responses use the adapters it creates.
 */
package com.vellevan.lky4CustIntegClient.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterCategorySection;
import com.vellevan.lky4CustIntegClient.Adapter.AdapterTitle;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.base.BasePresenter;
import com.vellevan.lky4CustIntegClient.entity.CategorySub;
import com.vellevan.lky4CustIntegClient.model.CategorySectionEntity;
import com.vellevan.lky4CustIntegClient.model.CategoryTitle;
import com.vellevan.lky4CustIntegClient.ui.product.ProductActivity;
import com.vellevan.lky4CustIntegClient.util.CustomToast;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.AppResultData;
import com.vellevan.retrofit.DataManager;
import com.vellevan.retrofit.RequestCallback;
import com.vellevan.retrofit.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class CategoryPresenter extends BasePresenter<HomeContract.CategoryView> implements HomeContract.CatePresenter {

    /**
     * Backing list of adapterTitle; cleared and refilled on each successful title response.
     */
    public List<CategoryTitle> categoryTitles = new ArrayList<>();
    /**
     * Backing list of adatperCategory: for each subcategory group, one header entry followed by
     * that group's items.
     */
    public List<CategorySectionEntity> categorySections = new ArrayList<>();

    public AdapterTitle adapterTitle;
    public AdapterCategorySection adatperCategory;
    private Context context;
    /**
     * Sent with both requests; it stays 0 unless setFlag is called, which the fragment does with 1
     * in the mall case.
     */
    private int wxtMallFlag;
    /**
     * Id of the title to preselect; 0 by default, and when no title matches, the first title is
     * chosen.
     */
    private int categoryId;

    public CategoryPresenter(HomeContract.CategoryView mView) {
        super.attachView(mView);
    }

    public void setCategoryId(int categoryId){
        this.categoryId = categoryId;
    }

    /**
     * Index in categoryTitles of the title currently marked selected; reset to 0 before each title
     * load.
     */
    private int mSelectedPos = 0;

    public void initData(Context context) {
        this.context = context;
        adapterTitle = new AdapterTitle(categoryTitles, context);
        adatperCategory = new AdapterCategorySection(categorySections,context);
        adatperCategory.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item_cover child have an effect, and only for non-header
                // entries, which are handed to the view to open.
                if (view.getId() == R.id.item_cover) {
                    Object response = adapter.getItem(position);
                    if (response != null && response instanceof CategorySectionEntity) {
                        CategorySectionEntity bean = (CategorySectionEntity) response;

                        if (!bean.isHeader) {
                            Intent intent = new Intent(context, ProductActivity.class);
                            intent.putExtra("title", bean.t.getCategoryName());
                            intent.putExtra("categoryId",bean.t.getId());
                            mView.goToDetailActivity(bean);
                        }

                    }
                }
            }
        });
    }

    /**
     * On success both lists are cleared and the selection reset before parsing. Example: titles
     * with ids 5, 8, 12 and categoryId 8 set mSelectedPos to 1, and selectCategoryTitle(1) then
     * marks that title and loads its subcategories. If no id matches, index 0 is used.
     */
    public void requestCategoryTitle() {

        final String params = RequestParams.GetIndustryId(wxtMallFlag);

        DataManager.getInstance().getDataFromServer("ProductService/loadTopCategoryList.do",
                params, new RequestCallback() {
                    @Override
                    public void onResult(AppResultData MsgPack, int responseCode, String message) {
                        if (mView == null) {
                            return;
                        }
                        mView.loadComplete();
                        if (responseCode == DataManager.RESULT_OK) {
                            categoryTitles.clear();
                            categorySections.clear();
                            mSelectedPos = 0;
                            // Notifying right after clearing stops the RecyclerViews from showing
                            // rows for items that were just removed.
                            adapterTitle.notifyDataSetChanged();
                            adatperCategory.notifyDataSetChanged();
                            if (MsgPack != null) {
                                List<CategoryTitle> categoryTitleList = FastJsonUtil.fromJsonToList(MsgPack, CategoryTitle.class);

                                if (categoryTitleList != null && categoryTitleList.size() > 0) {
                                    for (int i = 0; i < categoryTitleList.size(); i++) {
                                        // Clearing isSelect on every incoming title ensures the
                                        // already-selected check in selectCategoryTitle does not
                                        // skip the load for the chosen position.
                                        categoryTitleList.get(i).setSelect(false);
                                        if (categoryId == categoryTitleList.get(i).getId()){
                                            mSelectedPos = i;
                                        }
                                    }

                                    categoryTitles.addAll(categoryTitleList);
                                    selectCategoryTitle(mSelectedPos);
                                } else {
                                    adapterTitle.notifyDataSetChanged();
                                    adatperCategory.notifyDataSetChanged();
                                }
                            }
                        } else {
                            CustomToast.showToast(message);
                        }

                    }
                });
    }

    /**
     * 切换类型
     *
     * @param position
     */
    public void selectCategoryTitle(final int position) {

        // Selecting the current title again sends no request; loadComplete still runs so the
        // dialog opened for the tap is closed.
        if (categoryTitles.size() != 0 && categoryTitles.get(position).isSelect()) {
            mView.loadComplete();
            return;
        }
        // The old selection is cleared before mSelectedPos is overwritten, so only one title is
        // marked at a time.
        categoryTitles.get(mSelectedPos).setSelect(false);
        categoryTitles.get(position).setSelect(true);
        adapterTitle.notifyDataSetChanged();
        mSelectedPos = position;
        final String params = RequestParams.GetCategory(categoryTitles.get(position).getId(), wxtMallFlag);

        DataManager.getInstance().getDataFromServer("ProductService/loadSubCategoryList.do",
                params, new RequestCallback() {
                    @Override
                    public void onResult(AppResultData MsgPack, int responseCode, String message) {
                        if (mView == null) {
                            return;
                        }
                        mView.loadComplete();
                        if (responseCode == DataManager.RESULT_OK) {
                            // Flattening example: group A with items a1 and a2, plus group B with
                            // none, gives sections [header A, a1, a2, header B]; a null
                            // subcategory list adds only the header.
                            categorySections.clear();
                            if (MsgPack != null) {
                                List<CategorySub> categories = FastJsonUtil.fromJsonToList(MsgPack, CategorySub.class);
                                if (categories != null) {
                                    for (CategorySub category : categories) {
                                        categorySections.add(new CategorySectionEntity(true, category.getCategoryName()));
                                        if (category.getSubCategoryList() != null) {
                                            for (CategorySub.SubCategoryListBean subCategory : category.getSubCategoryList()) {
                                                categorySections.add(new CategorySectionEntity(subCategory));
                                            }
                                        }
                                    }
                                }

                            }
                            // Runs even when MsgPack is null, so the grid shows the cleared list.
                            adatperCategory.notifyDataSetChanged();

                        } else {
                            CustomToast.showToast(message);
                        }

                    }
                });
    }

    @Override
    protected void networtConnected() {
        requestCategoryTitle();
    }

    public void setFlag(int flag) {
        wxtMallFlag = flag;
    }
}
