/*
 * Holds one page of question search results in the same shape as the news results: the outer
 * object wraps an RsBean with the offset from and a list of RsListBean rows, and each row may
 * carry a list of Photo entries. Every accessor only reads or writes its own field and returns
 * stored lists by reference, so callers share the same list objects and must handle nulls
 * themselves. Unlike the news rows, these rows do not implement MultiItemEntity and have no item
 * type.
 */
package com.vellevan.lky4CustIntegClient.entity;

import java.util.List;

/**
 * The questions a search found: rs.rsList, starting at result rs.from.
 */
public class SearchQuestionEntity {
    /**
     * Null until setRs is called.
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
         * Reads 0 when never set, since it is an int.
         */
        private int from;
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
         * A question found; name and desc may hold highlight markup.
         */
        public static class RsListBean {
            /**
             * An int here, while news rows keep their infoId as a String.
             */
            private int questionId;
            private String name;
            private String desc;
            private String addUserName;
            private String addUserCompany;
            private String addUserLogo;
            private String catTypeName;
            private String industryDesc;
            /**
             * Stored as a raw int with no range check; getIsSlove returns any value set unchanged.
             */
            private int isSlove;
            /**
             * A stored number, not counted from any list in this bean.
             */
            private int replyNum;
            /**
             * A long, unlike the String timeStamp of news rows; nothing in this bean sorts by it.
             */
            private long sortTimeStamp;
            /**
             * Null until setPhotoList is called; an empty list and a null list are both passed
             * through as set.
             */
            private List<Photo> photoList;

            public int getQuestionId() {
                return questionId;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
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

            public String getAddUserName() {
                return addUserName;
            }

            public void setAddUserName(String addUserName) {
                this.addUserName = addUserName;
            }

            public String getAddUserCompany() {
                return addUserCompany;
            }

            public void setAddUserCompany(String addUserCompany) {
                this.addUserCompany = addUserCompany;
            }

            public String getAddUserLogo() {
                return addUserLogo;
            }

            public void setAddUserLogo(String addUserLogo) {
                this.addUserLogo = addUserLogo;
            }

            public String getCatTypeName() {
                return catTypeName;
            }

            public void setCatTypeName(String catTypeName) {
                this.catTypeName = catTypeName;
            }

            public String getIndustryDesc() {
                return industryDesc;
            }

            public void setIndustryDesc(String industryDesc) {
                this.industryDesc = industryDesc;
            }

            public int getIsSlove() {
                return isSlove;
            }

            public void setIsSlove(int isSlove) {
                this.isSlove = isSlove;
            }

            public int getReplyNum() {
                return replyNum;
            }

            public void setReplyNum(int replyNum) {
                this.replyNum = replyNum;
            }

            public long getSortTimeStamp() {
                return sortTimeStamp;
            }

            public void setSortTimeStamp(long sortTimeStamp) {
                this.sortTimeStamp = sortTimeStamp;
            }

            public List<Photo> getPhotoList() {
                return photoList;
            }

            public void setPhotoList(List<Photo> photoList) {
                this.photoList = photoList;
            }

            /**
             * Holds two independent strings, pictrue and thumbnail; setting one does not fill the
             * other.
             */
            public static class Photo {
                private String pictrue;
                private String thumbnail;

                public String getPictrue() {
                    return pictrue;
                }

                public void setPictrue(String pictrue) {
                    this.pictrue = pictrue;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public void setThumbnail(String thumbnail) {
                    this.thumbnail = thumbnail;
                }
            }
        }
    }
}
