/*
 * Collects every field any request might carry in one object with public fields, so a screen sets
 * just the ones its call uses. Integer, Long and Double fields start as null. picList and the
 * Object-typed fields hold whatever value the caller passes. Setters exist for only some fields,
 * and each one just assigns, so writing the field directly has the same effect.
 */
package com.vellevan.lky4CustIntegClient.entity;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The parameters of a request, sent as JSON (JSON.toJSONString). Each screen fills only the fields
 * its request needs; a field left null is not sent, so numbers are boxed.
 */
public class RequestParameter {
    public Integer addrCd;
    public String brand;
    /**
     * cat, catId, categoryId and catgId are four separate keys with different types (two Strings,
     * two Integers); setting one does not fill the others.
     */
    public String cat;
    public String catId;
    public Integer categoryId;
    public Integer catgId;
    public String channel;
    public String city;
    public Integer collectionId;
    public String columnId;
    public Integer commentId;
    public String commentIds;
    public String companyId;
    public String content;
    public String contentId;
    public String contentTypeId;
    public Integer countNo;
    public String county;
    public String couponId;
    public String coupon_style;
    public String coverageCity;
    public String coverageCountry;
    public String coverageProvince;
    public Integer currentPage;
    public Integer customized;
    public String deliveryDateFlag;
    public String detail;
    public String details;
    public Integer displayId;
    public String displayReplies;
    public String districtName;
    public Integer durationId;
    public String expressName;
    public String expressNameId;
    public String expressNo;
    /**
     * Declared as Object although setExtra accepts only a JSONObject, so assigning the field
     * directly can store any other type.
     */
    public Object extra;
    public Integer favId;
    public Integer favIndustIds;
    public Integer flag;
    public String followedUserId;
    public Integer from;
    public String highlight;
    public String id;
    public String identificationType;
    /**
     * images, photoLibId, photoList and photos are Object fields, so their shape in the request
     * depends on what the caller stores.
     */
    public Object images;
    public String industryId;
    public Integer infoId;
    public String infoType;
    public Integer informationId;
    public String inquiryCloseTimeFlag;
    public String inquiryId;
    public Integer isDel;
    public Integer isSolve;
    public String isTMail;
    public String isUpdate;
    public String itemId;
    public String keyType;
    public String latitude;
    public String longitude;
    public String mail;
    public String messageId;
    public String note;
    public String notesType;
    public String orderId;
    public String packageOwnerId;
    /**
     * pageSize, currentPage and size are independent boxed Integers; setting one leaves the others
     * null.
     */
    public Integer pageSize;
    public Integer parentDistrictCode;
    public Integer parentReplyId;
    public Integer pattern;
    public String pendingUserOccupation;
    public String pendingUserServiceCity;
    public String pendingUserServiceCounty;
    public String pendingUserServiceDesc;
    public String pendingUserServiceProvince;
    public Object photoLibId;
    public Object photoList;
    public Object photos;
    /**
     * The one field typed as a concrete ArrayList of Strings. The reference is stored, so later
     * edits to that list change this object's content.
     */
    public ArrayList<String> picList;
    public String pointsType;
    public String postAddress;
    public String postCategoryId;
    public String postCommentContent;
    public String postCommentId;
    public String postCommentReplyContent;
    public String postContent;
    public String postId;
    public String postIndustryId;
    public String postOwnerId;
    public String postPx;
    public String postPy;
    public String postRptId;
    public String postStatus;
    public String postTitle;
    public Integer praiseId;
    public Integer praiseType;
    public Integer productCommentId;
    public String productId;
    public String productIdList;
    /**
     * A Long, matching the long productModelId of the order beans, so large model ids are not cut
     * to int.
     */
    public Long productModelId;
    public String province;
    public Integer purchaseQuantity;
    public String queryOrderId;
    public String queryType;
    public Integer questionId;
    public String rate;
    public Integer reasonId;
    public String receivingAddress;
    /**
     * A Double, unlike the String refundAmount in RefundDetail's steps. For example, 12.5 is held
     * as a binary double, not as the text "12.50".
     */
    public Double refundAmount;
    public String refundRemark;
    public Integer refundType;
    public Integer replyId;
    public Integer replyTo;
    public Integer replyToReplyId;
    public Integer replyToReplyUserId;
    public Integer replyToUserId;
    public String reportTypeIds;
    public String role;
    public Integer sType;
    public String searchAddr;
    public String searchKeyNm;
    public String searchVal;
    /**
     * searchVal and searchValue are two distinct fields; filling one leaves the other null.
     */
    public String searchValue;
    public Integer shareChannel;
    public String shareUrl;
    public Integer size;
    public Integer sortTy;
    public String source;
    public String sourceFlag;
    public String spec;
    public String specId;
    public String status;
    public Integer subTy;
    public String targetUserId;
    public String title;
    public String totalPrice;
    public String trackId;
    public String trackIdType;
    public String ty;
    public Integer type;
    public Integer urgent;
    public String userId;
    public String userLocation;
    public String userReportDesc;
    public String userReportType;
    public Integer userTy;
    public Integer videoId;

    /**
     * Same as assigning catId directly; these setters add no checks or conversion.
     */
    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setExpressNameId(String expressNameId) {
        this.expressNameId = expressNameId;
    }

    /**
     * Accepts only an org.json JSONObject and stores it in the Object field unchanged.
     */
    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public void setIsSolve(Integer isSolve) {
        this.isSolve = isSolve;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public void setNotesType(String notesType) {
        this.notesType = notesType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Unlike setExtra, this setter takes any Object, so photos may hold a list, an array or a map,
     * as the caller chooses.
     */
    public void setPhotos(Object photos) {
        this.photos = photos;
    }

    public void setQueryOrderId(String queryOrderId) {
        this.queryOrderId = queryOrderId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public void setReplyId(Integer replyId) {
        this.replyId = replyId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
