/*
 * Holds one page of news search results as plain beans: the outer object wraps an RsBean, which
 * carries the offset from and the list of RsListBean rows. Each accessor only reads or writes its
 * own field, so nothing here checks for null or range, and callers must handle a missing rs or
 * rsList. RsListBean implements MultiItemEntity, so a multi-item adapter from the com.chad.library
 * package can call getItemType on each row to pick its layout.
 */
package com.vellevan.lky4CustIntegClient.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The news or activities a search found: rs.rsList, starting at result rs.from.
 */
public class SearchNewsEntity {
    /**
     * Stays null until setRs is called; getRs returns that same object, not a copy.
     */
    private RsBean rs;

    public RsBean getRs() {
        return rs;
    }

    public void setRs(RsBean rs) {
        this.rs = rs;
    }

    public static class RsBean {
        /**
         * An int, so it reads 0 when no value was set.
         */
        private int from;
        /**
         * getRsList returns the stored reference, so adding to or removing from the returned list
         * changes this bean's list.
         */
        private List<RsListBean> rsList;

        public int getFrom() {
            return from;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public List<RsListBean> getRsList() {
            return rsList;
        }

        public void setRsList(List<RsListBean> rsList) {
            this.rsList = rsList;
        }

        /**
         * A news article (item type 1, or 2 with three pictures) or activity (3) found; name may hold
         * highlight markup.
         */
        public static class RsListBean implements MultiItemEntity {
            private int itemType;
            private String infoId;
            private int industryId;
            private String name;
            private String desc;
            private String categoryNm;
            private String publishTime;
            /**
             * Kept as a String, unlike the long sortTimeStamp of question results, so any numeric
             * use needs the caller to parse it.
             */
            private String timeStamp;
            private int pageViews;
            private String address;
            /**
             * Holds whatever list setImage stored, or null if it was never set; nothing here
             * limits its size.
             */
            private List<String> image;
            private String shareUrl;
        {
            // Runs on every construction, so a row reports item type 1 unless setItemType later
            // replaces it; without this line an unset row would report 0.
            itemType = 1;
        }

            /**
             * Implements MultiItemEntity and returns whatever setItemType last stored, or 1 from
             * the initializer.
             */
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getInfoId() {
                return infoId;
            }

            public void setInfoId(String infoId) {
                this.infoId = infoId;
            }

            public int getIndustryId() {
                return industryId;
            }

            public void setIndustryId(int industryId) {
                this.industryId = industryId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getCategoryNm() {
                return categoryNm;
            }

            public void setCategoryNm(String categoryNm) {
                this.categoryNm = categoryNm;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(String timeStamp) {
                this.timeStamp = timeStamp;
            }

            public int getPageViews() {
                return pageViews;
            }

            public void setPageViews(int pageViews) {
                this.pageViews = pageViews;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }
        }
    }
}
