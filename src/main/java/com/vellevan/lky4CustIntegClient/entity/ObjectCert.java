/*
 * Describes one named group of images and the images in it: the group carries a name, a String id
 * and a list of image entries, and each entry carries its own ids, display texts, ordering numbers
 * and three image strings. The classes only store values; they hold no logic, do not sort the list
 * and do not check that the entries belong to the group. Unlike the order classes, neither class
 * implements Serializable.
 */
package com.vellevan.lky4CustIntegClient.entity;

import java.util.List;

public class ObjectCert {

    private String groupName;
    private String imgGroupId;
    /**
     * Null until setImageList is called; the getter returns the stored list itself, not a copy.
     */
    private List<ImageListBean> imageList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getImgGroupId() {
        return imgGroupId;
    }

    public void setImgGroupId(String imgGroupId) {
        this.imgGroupId = imgGroupId;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    /**
     * All int fields read as 0 until set, so an unset id and a real id of 0 look the same.
     */
    public static class ImageListBean {

        private int position;
        private int catgId;
        private String title;
        private String topImg;
        private String description;
        private int certType;
        /**
         * This imgGroupId is an int while the enclosing group's imgGroupId is a String, so
         * matching an image to its group needs one side converted.
         */
        private int imgGroupId;
        private int ID;
        private String thumbImg;
        /**
         * position and sortNo are separate numbers; this class orders nothing by either, so any
         * sorting happens wherever the list is used.
         */
        private int sortNo;
        /**
         * topImg, thumbImg and orgImg are independent strings; none is derived from another, so
         * each must be set on its own.
         */
        private String orgImg;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public int getCatgId() {
            return catgId;
        }

        public void setCatgId(int catgId) {
            this.catgId = catgId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTopImg() {
            return topImg;
        }

        public void setTopImg(String topImg) {
            this.topImg = topImg;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getCertType() {
            return certType;
        }

        public void setCertType(int certType) {
            this.certType = certType;
        }

        public int getImgGroupId() {
            return imgGroupId;
        }

        public void setImgGroupId(int imgGroupId) {
            this.imgGroupId = imgGroupId;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getThumbImg() {
            return thumbImg;
        }

        public void setThumbImg(String thumbImg) {
            this.thumbImg = thumbImg;
        }

        public int getSortNo() {
            return sortNo;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        public String getOrgImg() {
            return orgImg;
        }

        public void setOrgImg(String orgImg) {
            this.orgImg = orgImg;
        }
    }
}
