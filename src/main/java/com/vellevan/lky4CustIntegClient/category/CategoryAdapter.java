/*
 * Drives a two-column checkbox list of product levels and brands for a RecyclerView. Each row in
 * mDataSet has a left bean and, on item rows, an optional right bean, and the left bean's type
 * picks the row layout. Binding copies each bean's text and check status onto the views and tags
 * both checkboxes with the row position, so two shared listeners can find the row when a box is
 * toggled. The listeners write the new status back to the beans and spread it: clearing a type-1
 * or type-4 entry unchecks type-2 or type-5 entries, and a type-2 or type-5 change is copied down
 * to type-1 or type-4 entries. getBrandCheckIDList and getProdCheckIDList then read the same beans
 * section by section, where each section starts at a title row, and return the checked IDs as
 * strings.
 */
package com.vellevan.lky4CustIntegClient.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.vellevan.laikeyi.util.CheckLogicUtil;
import com.vellevan.lky4CustIntegClient.AppManager;
import com.vellevan.lky4CustIntegClient.R;
import com.vellevan.lky4CustIntegClient.category.bean.CategoryBrandBean;
import com.vellevan.lky4CustIntegClient.category.bean.CategoryBrandResultBean;
import com.vellevan.lky4CustIntegClient.category.bean.CategoryProdFirstBean;
import com.vellevan.lky4CustIntegClient.category.bean.CategoryProdSecondBean;
import com.vellevan.lky4CustIntegClient.category.bean.CategoryShowChildBean;
import com.vellevan.lky4CustIntegClient.category.bean.CategoryShowParentBean;
import com.vellevan.lky4CustIntegClient.category.viewholder.CategoryChildlHolder;
import com.vellevan.lky4CustIntegClient.category.viewholder.CategoryGapHolder;
import com.vellevan.lky4CustIntegClient.category.viewholder.CategoryNameHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static String TAG = "CategoryAdapter";  //标识

    private Context mContext;

    private LayoutInflater layoutInflater;

    /**
     * Rows in display order. Their indexes are the positions stored as checkbox tags, so this list
     * and those tags must stay in step. The constructors and setDataList store the given list
     * itself, not a copy.
     */
    private List<CategoryShowParentBean> mDataSet = new ArrayList<CategoryShowParentBean>();

    private RecycleClickListener mListener;

    /**
     * Both check listeners ask this activity whether it is computing layout before they change any
     * bean. Only the second constructor sets it.
     */
    private CategoryActivity categoryActivity;
    /**
     * A single listener instance serves every left checkbox, and the one below serves every right
     * checkbox. Each finds its row through the view's tag rather than through captured state.
     */
    private LeftChildCheckedChangeListener leftChildCheckedChangeListener = new LeftChildCheckedChangeListener();

    private RightChildCheckedChangeListener rightChildCheckedChangeListener = new RightChildCheckedChangeListener();

    /**
     * 创建对象
     */
    public CategoryAdapter(Context context, List<CategoryShowParentBean> originData) {   //第一次创建时执行
        // Keeps a reference to the caller's list, so later edits to that list show up here once
        // the adapter is notified.
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        mDataSet = originData;
    }

    /**
     * The activity serves as the inflater's context and as the source of isComputingLayout for the
     * listeners. mDataSet stays an empty list until setDataList is called.
     */
    public CategoryAdapter(CategoryActivity context) {   //第一次创建时执行
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        this.categoryActivity = context;
    }

    /**
     * 初始化数据
     */
    public void setDataList(List<CategoryShowParentBean> originData) {
        // Swaps the backing list without calling any notify method, so the caller must notify the
        // adapter before the new rows appear.
        mDataSet = originData;
    }

    public void setOnItemClickListener(RecycleClickListener listener) {
        mListener = listener;
    }

    /**
     * 根据类型 创建不同的布局
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // A view type outside 0 to 6 matches no case, so this method returns null for it.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {

            // product / brand section titles
            case 0:
            case 3:

                holder = new CategoryNameHolder(layoutInflater.inflate(R.layout.fragment_category_name_item, viewGroup, false));

                break;

            // product / brand check items
            case 1:
            case 2:

            case 4:
            case 5:

                holder = new CategoryChildlHolder(layoutInflater.inflate(R.layout.fragment_category_child_item, viewGroup, false));

                break;

            // gap between sections
            case 6:

                holder = new CategoryGapHolder(layoutInflater.inflate(R.layout.fragment_category_gap, viewGroup, false));

                break;

        }

        return holder;
    }

    /**
     * The view type is read from the row's left bean only, so both columns of a row share one
     * layout and the right bean's type has no effect on it.
     */
    @Override
    public int getItemViewType(int position) {
        return mDataSet.get(position).getLeftBean().getType();
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row's class has to agree with its left type, because the holder chosen for that type
        // decides which cast runs below.
        final CategoryShowParentBean item = mDataSet.get(position);

        if(holder instanceof CategoryNameHolder){
            //设置名称
            CategoryNameHolder titleHolder = (CategoryNameHolder)holder;
            titleHolder.getNameView().setText(item.getLeftBean().getShowText());

        }else if(holder instanceof CategoryChildlHolder){
            CategoryChildlHolder childlHolder = (CategoryChildlHolder)holder;
            //设置名称
            CategoryShowChildBean childBean = (CategoryShowChildBean)item;
            childlHolder.getLeftView().setText(childBean.getLeftBean().getShowText());

            if(childBean.getRightBean()==null){
                // INVISIBLE rather than GONE keeps the right column's space in the layout on rows
                // that have only a left entry.
                childlHolder.getRightView().setVisibility(View.INVISIBLE);
            }else {
                if(childlHolder.getRightView().getVisibility() != View.VISIBLE){
                    childlHolder.getRightView().setVisibility(View.VISIBLE);
                }
                childlHolder.getRightView().setText(childBean.getRightBean().getShowText());
            }

            CheckBox left = ((CategoryChildlHolder) holder).getLeftView();
            // Holders are reused, so status is restored on every bind. Otherwise a recycled box
            // would keep the check of the row it showed before.
            left.setChecked(childBean.getLeftBean().isCheckStatus());
            // The same checkbox moves between positions as the list scrolls, so the tag is
            // refreshed on every bind. This tag is all the shared listeners use to find the row.
            left.setTag(position);
            left.setOnCheckedChangeListener(leftChildCheckedChangeListener);

            CheckBox right = ((CategoryChildlHolder) holder).getRightView();
            // A row with no right bean forces its hidden box unchecked, so no state carries over
            // from the holder's previous row.
            right.setChecked(childBean.getRightBean()==null?false:childBean.getRightBean().isCheckStatus());
            right.setTag(position);
            right.setOnCheckedChangeListener(rightChildCheckedChangeListener);
        }else if(holder instanceof CategoryGapHolder){
            //不用管
        }

    }

    /**
     * Clears every left and right flag on item rows, leaves title and gap rows alone, and redraws
     * once at the end. When CheckLogicUtil.isEmpty reports mDataSet empty, nothing happens, not
     * even a redraw. Unlike the listeners, this does not check recyclerViewState or
     * isComputingLayout.
     */
    public void resetCheckStatus(){
        if(!CheckLogicUtil.isEmpty(mDataSet)){
            for (CategoryShowParentBean item : mDataSet){
                if(item instanceof CategoryShowChildBean){
                    CategoryShowChildBean childItem = (CategoryShowChildBean)item;
                    if(childItem.getLeftBean().isCheckStatus()){
                        childItem.getLeftBean().setCheckStatus(false);
                    }
                    if(childItem.getRightBean()!=null && childItem.getRightBean().isCheckStatus()){
                        childItem.getRightBean().setCheckStatus(false);
                    }
                }

            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the string IDs of every checked brand. A section runs from its type-3 title to its
     * last type-4 or type-5 row. That last row is read first, because one of its sides may stand
     * for a whole brand list, and in that case the rows between are skipped.
     */
    public Set<String> getBrandCheckIDList(){

        Set<String> brandIDSet = new HashSet<>();

        List<DataScope> brandScopeList = findBrandDataScope();
        for (DataScope item : brandScopeList){
            CategoryShowChildBean childShow = null;

            try{
                // If the end row is not a CategoryShowChildBean, for example a title row at the
                // default end of 0, childShow stays null and only the row loop below runs.
                childShow = (CategoryShowChildBean)mDataSet.get(item.getEndPosition());
            }catch (Exception ex){}


            // A checked type-5 left side stands for its whole list. If that list holds brands 11
            // and 12, the set gains "11" and "12" and the section's other rows are never read. If
            // the side is unchecked, the end row adds nothing and only the middle rows count.
            if(childShow!=null && childShow.getLeftBean().getType()== 5){

                if(childShow.getLeftBean().isCheckStatus()){
                    brandIDSet.addAll(getAllBrandIDsLeft(childShow));
                    continue;
                }

            }else if(childShow!=null){
                // For any other end row the right bean is read without a null check, so it must
                // exist. When it is checked, its origin bean is treated as a brand list, exactly
                // as in the type-5 case.
                if(childShow.getRightBean().isCheckStatus()){
                    brandIDSet.addAll(getAllBrandIDsRight(childShow));
                    continue;
                }else if(childShow.getLeftBean().isCheckStatus()){
                    // Otherwise a checked left side is a single brand, and its origin bean is one
                    // CategoryBrandBean.
                    CategoryBrandBean brandBean = (CategoryBrandBean)childShow.getLeftBean().getOriginBean();
                    brandIDSet.add(String.valueOf(brandBean.getId()));
                }
            }



            // The middle rows lie strictly between the title and the end row, so a scope of (4, 7)
            // visits rows 5 and 6. A failed cast is caught and the row is skipped. The right bean
            // is again read without a null check, so every middle row needs one.
            for (int i=item.getStartPosition()+1;i<item.getEndPosition();i++){
                CategoryShowChildBean curSelItem = null;

                try{
                    curSelItem = (CategoryShowChildBean)mDataSet.get(i);
                }catch (Exception ex){}

                if(curSelItem!=null && curSelItem.getLeftBean().isCheckStatus()){
                    brandIDSet.add(String.valueOf(((CategoryBrandBean)curSelItem.getLeftBean().getOriginBean()).getId()));
                }

                if(curSelItem!=null && curSelItem.getRightBean().isCheckStatus()){
                    brandIDSet.add(String.valueOf(((CategoryBrandBean)curSelItem.getRightBean().getOriginBean()).getId()));
                }


            }

        }

        return brandIDSet;

    }

    /**
     * Collects second-level product level IDs from the rows after each product title up to and
     * including its last product row. Unlike the brand version, nothing is caught. Every row
     * strictly between must be a CategoryShowChildBean with a non-null right bean, or this throws.
     */
    public Set<String> getProdCheckIDList(){

        Set<String> prodIDSet = new HashSet<>();

        List<DataScope> prodScopeList = findProdDataScope();
        for (DataScope item : prodScopeList){
            // This cast has no catch, so each product section must end on an item row. If a title
            // has no item rows after it, its end stays 0 and row 0 is cast instead.
            CategoryShowChildBean bean = (CategoryShowChildBean)mDataSet.get(item.getEndPosition());
            // Only type-1 sides of the end row count, so a checked type-2 side there adds nothing.
            // The value collected is levelId, not the innerLeveId that the listeners compare.
            if(bean.getLeftBean().getType()==1 && bean.getLeftBean().isCheckStatus()){
                prodIDSet.add(String.valueOf(((CategoryProdSecondBean)bean.getLeftBean().getOriginBean()).getLevelId()));
            }
            if(bean.getRightBean()!=null && bean.getRightBean().getType()==1 && bean.getRightBean().isCheckStatus()){
                prodIDSet.add(String.valueOf(((CategoryProdSecondBean)bean.getRightBean().getOriginBean()).getLevelId()));
            }

            // Middle rows are cast to CategoryProdSecondBean on both sides without any check of
            // their type, and each checked side adds its levelId.
            for (int i=item.getStartPosition()+1;i<item.getEndPosition();i++){
                CategoryShowChildBean curSelItem = (CategoryShowChildBean)mDataSet.get(i);

                if(curSelItem.getLeftBean().isCheckStatus()){
                    prodIDSet.add(String.valueOf(((CategoryProdSecondBean)curSelItem.getLeftBean().getOriginBean()).getLevelId()));
                }

                if(curSelItem.getRightBean().isCheckStatus()){
                    prodIDSet.add(String.valueOf(((CategoryProdSecondBean)curSelItem.getRightBean().getOriginBean()).getLevelId()));
                }
            }

        }

        return prodIDSet;

    }

    private Set<String> getAllBrandIDsLeft(CategoryShowChildBean childShow){
        return getAllBrandIDs(childShow,true);
    }

    private Set<String> getAllBrandIDsRight(CategoryShowChildBean childShow){
        return getAllBrandIDs(childShow,false);
    }

    /**
     * On this side the origin bean is a List of CategoryBrandBean rather than a single brand. The
     * unchecked cast is wrapped in a CategoryBrandResultBean and read back through getBrandList.
     * Duplicate IDs collapse in the set, and an empty list, as CheckLogicUtil.isEmpty judges it,
     * gives an empty set.
     */
    private Set<String> getAllBrandIDs(CategoryShowChildBean childShow,boolean isLeftAll){
        Set<String> ids = new HashSet<>();

        CategoryBrandResultBean originData = new CategoryBrandResultBean();
        if(isLeftAll){
            originData.setBrandList((List<CategoryBrandBean>)childShow.getLeftBean().getOriginBean());
        }else {
            originData.setBrandList((List<CategoryBrandBean>)childShow.getRightBean().getOriginBean());
        }

        if(!CheckLogicUtil.isEmpty(originData.getBrandList())){
            for (CategoryBrandBean brandItem : originData.getBrandList()){
                ids.add(String.valueOf(brandItem.getId()));
            }
        }

        return ids;

    }

    private Set<String> getAllProdCateIDsLeft(CategoryShowChildBean childShow){
        return getAllProdCateIDs(childShow,true);
    }

    private Set<String> getAllProdCateIDsRight(CategoryShowChildBean childShow){
        return getAllProdCateIDs(childShow,false);
    }

    /**
     * Returns a set with one entry, the levelId of the chosen side's CategoryProdFirstBean. If
     * that side's origin bean is another class, the cast throws ClassCastException.
     */
    private Set<String> getAllProdCateIDs(CategoryShowChildBean childShow,boolean isLeftAll){
        Set<String> ids = new HashSet<>();

        CategoryProdFirstBean originData;
        if(isLeftAll){
            originData = (CategoryProdFirstBean)childShow.getLeftBean().getOriginBean();
        }else {
            originData = (CategoryProdFirstBean)childShow.getRightBean().getOriginBean();
        }

        ids.add(String.valueOf(originData.getLevelId()));

        return ids;

    }

    /**
     * Splits mDataSet into brand sections in one pass. Each type-3 row opens a new DataScope, and
     * each later type-4 or type-5 row moves that scope's end, so the end settles on the last such
     * row before the next title. For example, rows of types 3, 4, 4, 5 at positions 4 to 7 give
     * start 4 and end 7. An item row before any title calls get(-1) and throws
     * IndexOutOfBoundsException, and a title with no items keeps end 0.
     */
    private List<DataScope> findBrandDataScope(){
        List<DataScope> brandDataScope = new ArrayList<>();

        for (int i=0;i<mDataSet.size();i++){
            if(mDataSet.get(i).getLeftBean().getType()==3){
                DataScope item = new DataScope();
                item.setStartPosition(i);
                brandDataScope.add(item);
            }else if(mDataSet.get(i).getLeftBean().getType()==4 || mDataSet.get(i).getLeftBean().getType()==5){
                DataScope item = brandDataScope.get(brandDataScope.size()-1);
                item.setEndPosition(i);
            }
        }

        return brandDataScope;
    }

    /**
     * Works the same way as findBrandDataScope, except that type 0 opens a product section and
     * types 1 and 2 extend it. The local list holds product sections despite its name.
     */
    private List<DataScope> findProdDataScope(){
        List<DataScope> brandDataScope = new ArrayList<>();

        for (int i=0;i<mDataSet.size();i++){
            if(mDataSet.get(i).getLeftBean().getType()==0){
                DataScope item = new DataScope();
                item.setStartPosition(i);
                brandDataScope.add(item);
            }else if(mDataSet.get(i).getLeftBean().getType()==1 || mDataSet.get(i).getLeftBean().getType()==2){
                DataScope item = brandDataScope.get(brandDataScope.size()-1);
                item.setEndPosition(i);
            }
        }

        return brandDataScope;
    }

    /**
     * Index pair for one section. startPosition is the title row and endPosition is the last item
     * row seen; both stay 0 until set.
     */
    public static class DataScope{
        private int startPosition;

        private int endPosition;

        public int getStartPosition() {
            return startPosition;
        }

        public void setStartPosition(int startPosition) {
            this.startPosition = startPosition;
        }

        public int getEndPosition() {
            return endPosition;
        }

        public void setEndPosition(int endPosition) {
            this.endPosition = endPosition;
        }
    }

    /**
     * Handles a toggle of any row's left checkbox, finding the row through the position tag that
     * onBindViewHolder sets.
     */
    private class LeftChildCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The cast unboxes the Integer set during binding, and the row at that position must
            // be a CategoryShowChildBean.
            int postion = (int) buttonView.getTag();
            CategoryShowChildBean childBean = (CategoryShowChildBean) mDataSet.get(postion);

            // The bean changes only when recyclerViewState is -1 or 0 and the activity is not
            // computing layout. Otherwise the box flips on screen but the bean keeps its old
            // status until the next bind resets the box.
            if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {
                childBean.getLeftBean().setCheckStatus(isChecked);

                // Clearing a type-1 or type-4 entry also clears the entries above it. Checking one
                // never checks a parent here.
                if (!isChecked && (childBean.getLeftBean().getType() == 1 || childBean.getLeftBean().getType() == 4)
                        ) {
                    // 如果没有开启编辑，则修改
                    if (!categoryActivity.isComputingLayout()) {

                        // cancel father
                        String childid = null;
                        if (childBean.getLeftBean().getType() == 1) {
                            // The child's inner level ID as a string is matched to parents by
                            // prefix. For child "1203", parent "12" matches and "20" does not.
                            childid = "" + ((CategoryProdSecondBean) childBean.getLeftBean().getOriginBean()).getInnerLeveId();
                        }


                        // Every row in the list is scanned, not just the current section. Title
                        // and gap rows fail the cast, stay null and are passed over.
                        for (int i = 0; i < mDataSet.size(); i++) {

                            CategoryShowChildBean cBean = null;
                            String pariendid = null;

                            try {
                                cBean = (CategoryShowChildBean) mDataSet.get(i);
                            } catch (Exception ex) {
                            }

                            if (childBean.getLeftBean().getType() == 1) {

                                // Only a type-2 side that is currently checked changes, and since
                                // isChecked is false on this path, it is unchecked. A redraw
                                // follows each match, so several matches cause several redraws.
                                if (cBean != null && cBean.getLeftBean() != null && cBean.getLeftBean().getType() == 2) {
                                    if (cBean != null) {
                                        pariendid = "" + ((CategoryProdFirstBean) cBean.getLeftBean().getOriginBean()).getInnerLeveId();
                                    }
                                    if (pariendid != null && childid.startsWith(pariendid)) {
                                        if (cBean.getLeftBean().isCheckStatus()) {
                                            cBean.getLeftBean().setCheckStatus(isChecked);
                                            if (AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) {
                                                // 如果没有开启编辑，则修改
                                                if (!categoryActivity.isComputingLayout()) {
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }
                                }

                                if (cBean != null && cBean.getRightBean() != null && cBean.getRightBean().getType() == 2) {
                                    if (cBean != null) {
                                        pariendid = "" + ((CategoryProdFirstBean) cBean.getRightBean().getOriginBean()).getInnerLeveId();
                                    }
                                    if (pariendid != null && childid.startsWith(pariendid)) {
                                        if (cBean.getRightBean().isCheckStatus()) {
                                            cBean.getRightBean().setCheckStatus(isChecked);
                                            if (AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) {
                                                // 如果没有开启编辑，则修改
                                                if (!categoryActivity.isComputingLayout()) {
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }
                                }

                            }


                            // For a type-4 entry no ID is compared: every checked type-5 side
                            // anywhere in the list is unchecked. childid stays null on this path
                            // and is not read.
                            if (childBean.getLeftBean().getType() == 4) {

                                if (cBean != null && cBean.getLeftBean() != null && cBean.getLeftBean().getType() == 5) {
                                    if (cBean.getLeftBean().isCheckStatus()) {
                                        cBean.getLeftBean().setCheckStatus(isChecked);
                                        if (AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) {
                                            // 如果没有开启编辑，则修改
                                            if (!categoryActivity.isComputingLayout()) {
                                                notifyDataSetChanged();
                                            }
                                        }
                                    }
                                }

                                if (cBean != null && cBean.getRightBean() != null && cBean.getRightBean().getType() == 5) {
                                    if (cBean.getRightBean().isCheckStatus()) {
                                        cBean.getRightBean().setCheckStatus(isChecked);
                                        if (AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) {
                                            // 如果没有开启编辑，则修改
                                            if (!categoryActivity.isComputingLayout()) {
                                                notifyDataSetChanged();
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }

                // cancel childs
                if (childBean.getLeftBean().getType() == 2 || childBean.getLeftBean().getType() == 5) {

                    // This pass runs whether the box was checked or unchecked, and it copies
                    // isChecked down to the child entries. Its guard repeats the outer one.
                    if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {

                        if (childBean.getLeftBean().getType() == 5) {
                            // A type-5 change is copied to every type-4 side in mDataSet, across
                            // all brand sections and whatever their current status.
                            for (int i = 0; i < mDataSet.size(); i++) {

                                CategoryShowChildBean cBean = null;

                                try {
                                    cBean = (CategoryShowChildBean) mDataSet.get(i);
                                } catch (Exception ex) {
                                }


                                if (cBean != null && cBean.getLeftBean() != null && cBean.getLeftBean().getType() == 4) {
                                    try {
                                        cBean.getLeftBean().setCheckStatus(isChecked);

                                        // 如果没有开启编辑，则修改
                                        if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {
                                            notifyDataSetChanged();
                                        }
                                    } catch (Exception ex) {
                                        Log.d("EEE", ex.toString());
                                    }

                                }

                                if (cBean != null && cBean.getRightBean() != null && cBean.getRightBean().getType() == 4) {
                                    try {
                                        cBean.getRightBean().setCheckStatus(isChecked);

                                        // 如果没有开启编辑，则修改
                                        if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {
                                            notifyDataSetChanged();
                                        }
                                    } catch (Exception ex) {
                                        Log.d("EEE", ex.toString());
                                    }

                                }

                            }
                        }

                        if (childBean.getLeftBean().getType() == 2) {
                            // The parent's ID is the prefix searched for in each child's inner
                            // level ID. For parent "12", child ID "1203" matches and "312" does not.
                            String parientid = "" + ((CategoryProdFirstBean) childBean.getLeftBean().getOriginBean()).getInnerLeveId();
                            for (int i = 0; i < mDataSet.size(); i++) {

                                String childid = null;

                                CategoryShowChildBean cBean = null;

                                try {
                                    cBean = (CategoryShowChildBean) mDataSet.get(i);
                                } catch (Exception ex) {
                                }

                                // childid is rebuilt for each row from whichever side is type 1. A
                                // row with no type-1 side leaves it null, and that row is passed
                                // over.
                                if (cBean != null && cBean.getLeftBean() != null && cBean.getLeftBean().getType() == 1) {
                                    if (cBean != null) {
                                        childid = "" + ((CategoryProdSecondBean) cBean.getLeftBean().getOriginBean()).getInnerLeveId();
                                    }
                                    if (childid != null && childid.startsWith(parientid)) {

                                        // 如果没有开启编辑，则修改
                                        try {
                                            if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {
                                                // A matching child takes the parent's new status in
                                                // both directions, so checking the parent also
                                                // checks it.
                                                cBean.getLeftBean().setCheckStatus(isChecked);
                                                notifyDataSetChanged();
                                            }
                                        } catch (Exception ex) {
                                            Log.d("EEE", ex.toString());
                                        }
                                    }
                                }

                                if (cBean != null && cBean.getRightBean() != null && cBean.getRightBean().getType() == 1) {
                                    if (cBean != null) {

                                        childid = "" + ((CategoryProdSecondBean) cBean.getRightBean().getOriginBean()).getInnerLeveId();
                                    }
                                    if (childid != null && childid.startsWith(parientid)) {
                                        try {
                                            cBean.getRightBean().setCheckStatus(isChecked);

                                            // 如果没有开启编辑，则修改
                                            if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {
                                                notifyDataSetChanged();
                                            }
                                        } catch (Exception ex) {
                                            Log.d("EEE", ex.toString());
                                        }
                                    }
                                }

                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Handles the right checkbox the same way the left listener handles the left one. It runs the
     * same guard, the parent-unchecking pass and the child-copying pass, all driven by the row's
     * right bean.
     */
    private class RightChildCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // The right bean is read below without a null check, so this expects the tagged row to
            // have one.
            int postion = (int) buttonView.getTag();
            CategoryShowChildBean childBean = (CategoryShowChildBean) mDataSet.get(postion);


            if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {
                // The new status is written before the passes below run. Those passes read this
                // bean's type but never its status.
                childBean.getRightBean().setCheckStatus(isChecked);

                // cancel father
                if (!isChecked && (childBean.getRightBean().getType() == 1 || childBean.getRightBean().getType() == 4)) {

                    String childid = null;
                    if (childBean.getRightBean().getType() == 1) {
                        childid = "" + ((CategoryProdSecondBean) childBean.getRightBean().getOriginBean()).getInnerLeveId();
                    }


                    // Any row that is not an item row fails the cast and stays null, so only item
                    // rows are compared.
                    for (int i = 0; i < mDataSet.size(); i++) {

                        CategoryShowChildBean cBean = null;
                        String pariendid = null;

                        try {
                            cBean = (CategoryShowChildBean) mDataSet.get(i);
                        } catch (Exception ex) {
                        }

                        if (childBean.getRightBean().getType() == 1) {

                            if (cBean != null && cBean.getLeftBean() != null && cBean.getLeftBean().getType() == 2) {
                                if (cBean != null) {
                                    pariendid = "" + ((CategoryProdFirstBean) cBean.getLeftBean().getOriginBean()).getInnerLeveId();
                                }
                                // A parent is unchecked only when it is currently checked and its
                                // inner ID string is a prefix of the child's.
                                if (pariendid != null && childid.startsWith(pariendid)) {
                                    if (cBean.getLeftBean().isCheckStatus()) {
                                        try {
                                            if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {
                                                cBean.getLeftBean().setCheckStatus(isChecked);
                                                notifyDataSetChanged();
                                            }
                                        } catch (Exception ex) {
                                            Log.d("EEE", ex.toString());
                                        }
                                    }
                                }
                            }

                            if (cBean != null && cBean.getRightBean() != null && cBean.getRightBean().getType() == 2) {
                                if (cBean != null) {
                                    pariendid = "" + ((CategoryProdFirstBean) cBean.getRightBean().getOriginBean()).getInnerLeveId();
                                }
                                if (pariendid != null && childid.startsWith(pariendid)) {
                                    if (cBean.getRightBean().isCheckStatus()) {
                                        try {
                                            if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {
                                                cBean.getRightBean().setCheckStatus(isChecked);
                                                notifyDataSetChanged();
                                            }
                                        } catch (Exception ex) {
                                            Log.d("EEE", ex.toString());
                                        }
                                    }
                                }
                            }

                        }


                        // For a type-4 entry, every checked type-5 side in the list is cleared,
                        // with no ID comparison.
                        if (childBean.getRightBean().getType() == 4) {

                            if (cBean != null && cBean.getLeftBean() != null && cBean.getLeftBean().getType() == 5) {
                                if (cBean.getLeftBean().isCheckStatus()) {
                                    try {
                                        if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {
                                            cBean.getLeftBean().setCheckStatus(isChecked);
                                            notifyDataSetChanged();
                                        }
                                    } catch (Exception ex) {
                                        Log.d("EEE", ex.toString());
                                    }
                                }
                            }

                            if (cBean != null && cBean.getRightBean() != null && cBean.getRightBean().getType() == 5) {
                                if (cBean.getRightBean().isCheckStatus()) {
                                    try {
                                        if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {
                                            cBean.getRightBean().setCheckStatus(isChecked);
                                            notifyDataSetChanged();
                                        }
                                    } catch (Exception ex) {
                                        Log.d("EEE", ex.toString());
                                    }
                                }
                            }

                        }
                    }
                }

                // cancel childs
                if (childBean.getRightBean().getType() == 2 || childBean.getRightBean().getType() == 5) {

                    // Unlike the left listener, this pass has no guard around the loop and no try
                    // blocks; each write is gated on its own.
                    if (childBean.getRightBean().getType() == 5) {
                        for (int i = 0; i < mDataSet.size(); i++) {

                            CategoryShowChildBean cBean = null;

                            try {
                                cBean = (CategoryShowChildBean) mDataSet.get(i);
                            } catch (Exception ex) {
                            }


                            // Every type-4 side takes the new status, whatever its status was
                            // before.
                            if (cBean != null && cBean.getLeftBean() != null && cBean.getLeftBean().getType() == 4) {
                                if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {

                                    cBean.getLeftBean().setCheckStatus(isChecked);
                                    notifyDataSetChanged();
                                }
                            }

                            if (cBean != null && cBean.getRightBean() != null && cBean.getRightBean().getType() == 4) {
                                if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {

                                    cBean.getRightBean().setCheckStatus(isChecked);
                                    notifyDataSetChanged();
                                }
                            }

                        }
                    }

                    if (childBean.getRightBean().getType() == 2) {
                        // The parent's inner level ID string is matched as the prefix of each
                        // child's ID string.
                        String parientid = "" + ((CategoryProdFirstBean) childBean.getRightBean().getOriginBean()).getInnerLeveId();
                        for (int i = 0; i < mDataSet.size(); i++) {

                            String childid = null;

                            CategoryShowChildBean cBean = null;

                            try {
                                cBean = (CategoryShowChildBean) mDataSet.get(i);
                            } catch (Exception ex) {
                            }

                            // childid is reset for each row and recomputed from the right side
                            // before the right-side test, so a left-side value never decides that
                            // test.
                            if (cBean != null && cBean.getLeftBean() != null && cBean.getLeftBean().getType() == 1) {
                                if (cBean != null) {
                                    childid = "" + ((CategoryProdSecondBean) cBean.getLeftBean().getOriginBean()).getInnerLeveId();
                                }
                                if (childid != null && childid.startsWith(parientid)) {

                                    // 如果没有开启编辑，则修改
                                    if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {

                                        cBean.getLeftBean().setCheckStatus(isChecked);
                                        notifyDataSetChanged();
                                    }

                                }
                            }

                            // A row can match on both sides, and each matching side is set and
                            // redrawn separately.
                            if (cBean != null && cBean.getRightBean() != null && cBean.getRightBean().getType() == 1) {
                                if (cBean != null) {
                                    childid = "" + ((CategoryProdSecondBean) cBean.getRightBean().getOriginBean()).getInnerLeveId();
                                }
                                if (childid != null && childid.startsWith(parientid)) {

                                    // 如果没有开启编辑，则修改
                                    if ((AppManager.getInstance().recyclerViewState == -1 || AppManager.getInstance().recyclerViewState == 0) && !categoryActivity.isComputingLayout()) {

                                        cBean.getRightBean().setCheckStatus(isChecked);
                                        notifyDataSetChanged();
                                    }

                                }
                            }

                        }
                    }

                }
            }
        }
    }
}
