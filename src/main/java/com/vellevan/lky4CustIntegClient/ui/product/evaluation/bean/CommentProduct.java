/*
 * Carries one evaluation as plain mutable properties. Each getter returns its field, and each
 * setter stores the given value, lists included, without copying or checking it. The nested
 * PhotoListBean holds one picture's two image strings and makes up both photo lists, so
 * serializing this object writes the whole graph.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One evaluation of a bought product: the buyer's comment, rating and photos, the seller's reply,
 * and an optional follow-up comment (hasAddtionalComment "1") with its own photos and reply.
 * Serializable because the photo screen receives it as the "CommentProduct" extra.
 */
public class CommentProduct implements Serializable {

    /**
     * The three ids are ints that default to 0 until they are set.
     */
    private int productCommentId;
    private int productId;
    private int companyId;
    /**
     * productName and prodName are separate fields, and neither getter falls back to the other.
     */
    private String productName;
    private String prodName;
    private String brandName;
    private String productPhoto;
    private String thumb;
    private String addUserName;
    private String addUserLogo;
    /**
     * Both time fields are longs with no unit or conversion applied here, and they default to 0
     * when unset.
     */
    private long commentTime;
    private String comment;
    /**
     * This is a float, so fractional ratings are kept as given; nothing here limits the range.
     */
    private float rate;
    private int replyNum;
    private String sellerReply;
    private String sellerReplyAddComment;
    /**
     * Writing this object serializes the list too, so the list must be a Serializable
     * implementation such as ArrayList or writing fails with NotSerializableException. A null list
     * is simply written as null.
     */
    private List<PhotoListBean> photoList;
    /**
     * This is a String rather than a boolean, so it is read by comparing text. When unset it is
     * null, not a false value.
     */
    private String hasAddtionalComment;
    private String addtionalComment;
    private long addtionalCommentAddTime;
    /**
     * Holds the follow-up comment's photos separately from photoList, and the same serialization
     * rule applies.
     */
    private List<PhotoListBean> addPhotoList;

    public int getProductCommentId() {
        return productCommentId;
    }

    public void setProductCommentId(int productCommentId) {
        this.productCommentId = productCommentId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public void setProductPhoto(String productPhoto) {
        this.productPhoto = productPhoto;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public String getAddUserLogo() {
        return addUserLogo;
    }

    public void setAddUserLogo(String addUserLogo) {
        this.addUserLogo = addUserLogo;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getSellerReply() {
        return sellerReply;
    }

    public void setSellerReply(String sellerReply) {
        this.sellerReply = sellerReply;
    }

    public String getSellerReplyAddComment() {
        return sellerReplyAddComment;
    }

    public void setSellerReplyAddComment(String sellerReplyAddComment) {
        this.sellerReplyAddComment = sellerReplyAddComment;
    }

    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        // The caller's list itself is stored, so later changes to that list show through
        // getPhotoList.
        this.photoList = photoList;
    }

    public String getHasAddtionalComment() {
        return hasAddtionalComment;
    }

    public void setHasAddtionalComment(String hasAddtionalComment) {
        this.hasAddtionalComment = hasAddtionalComment;
    }

    public String getAddtionalComment() {
        return addtionalComment;
    }

    public void setAddtionalComment(String addtionalComment) {
        this.addtionalComment = addtionalComment;
    }

    public long getAddtionalCommentAddTime() {
        return addtionalCommentAddTime;
    }

    public void setAddtionalCommentAddTime(long addtionalCommentAddTime) {
        this.addtionalCommentAddTime = addtionalCommentAddTime;
    }

    public List<PhotoListBean> getAddPhotoList() {
        return addPhotoList;
    }

    public void setAddPhotoList(List<PhotoListBean> addPhotoList) {
        // As with setPhotoList, the given list is kept rather than copied.
        this.addPhotoList = addPhotoList;
    }

    /**
     * One photo of an evaluation: pictrue is the full picture, thumbnail the small one.
     */
    public static class PhotoListBean implements Serializable {
        /**
         * PhotoListBean must itself be Serializable, because it is written as an element of both
         * photo lists.
         */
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
