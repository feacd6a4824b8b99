/*
 * Data model for a custom combination page: header, theme and share fields, category tabs, top
 * banner and alert ads, and coupons. CombinationActivity reads it as a whole. ItemWrapper carries
 * rows of Item, and each Item chooses its adapter view type from layoutType.
 */
package com.vellevan.lky4CustIntegClient.ui.combination;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.lky4CustIntegClient.ui.mine.coupon.bean.CouponInfo;

import java.util.ArrayList;
import java.util.List;

public class Combination {

    public Object addDate;
    public int addUid;
    public long beginDate;
    public String customPageId;
    public long endDate;
    public String id;
    public int industryId;
    public Object lastDate;
    public int lastUid;
    public int sortNo;
    public boolean status;
    /**
     * Parsed by ColorUtil in the activity, which falls back to a default color.
     */
    public String themeColorCode;
    public String title;
    public List<CategoryListBean> categoryList;
    public List<AdBean> topAdList;
    public ArrayList<AdBean> alertAdList;

    /**
     * Passed to Color.parseColor, and a failed parse only loses the coupon strip background.
     */
    public String couponColor;
    public List<CouponInfo> couponList;
    public String shareTitle;
    public String shareLinkUrl;
    public String shareContent;
    public String shareimgUrl;
    public static class CategoryListBean {

        public long addDate;
        public int addUid;
        public int categoryId;
        public long lastDate;
        public int lastUid;
        /**
         * pageId and categoryId together build the list fragment for this tab.
         */
        public int pageId;
        public int sortNo;
        public boolean status;
        /**
         * A first category titled "no_display" hides the tab bar.
         */
        public String title;
    }

    public static class ItemWrapper {
        /**
         * Each inner list is one row of items.
         */
        public List<List<Item>> detail;
    }

    public static class Item implements MultiItemEntity {


        public static final int LAYOUT_TYPE_ALL = 1;
        public static final int LAYOUT_TYPE_LEFT = 2;
        public static final int LAYOUT_TYPE_RIGHT = 3;
        public static final int LAYOUT_TYPE_THREE = 4;
        public static final int LAYOUT_TYPE_FOUR = 5;
        public static final int LAYOUT_TYPE_BANNER = 10;


        public int lineNo;
        public float scale;
        public int layoutType;
        public int infoId;
        public Object lastDate;
        public AdBean content;

        public List<AdBean> contents = new ArrayList<>();

        public int contentId;
        public int addUid;
        public long addDate;
        public Object lastUid;
        public int categoryId;
        public int height;

        @Override
        public int getItemType() {
            // Only LAYOUT_TYPE_BANNER (10) yields the banner view type. Every other value,
            // including 1 to 5 and unknown values, is shown as an image item.
            return this.layoutType == LAYOUT_TYPE_BANNER ? CombinationListAdapter.VIEW_TYPE_BANNER : CombinationListAdapter.VIEW_TYPE_IMAGE;
        }
    }
}
