/*
 * Models the detail of one community post as a tree of plain mutable holders: the post record with
 * its images, its owner's profile, an int favourite flag, a total comment count, and a list of
 * entries that each pair a commenter profile with one comment record. Every accessor reads or
 * writes a single field directly, with no copying, checks or defaults beyond Java's own. Callers
 * therefore get back exactly the references they stored, and null for anything never set. The one
 * derived value is getPostType, recomputed on each call from two fields of the post record. The
 * nested classes are static, so each can be built and filled on its own, in any order.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

import java.util.List;

/**
 * A fresh instance holds 0 in both int fields and null in the three reference fields. Nothing here
 * fills them, so readers must allow for a null postInfo, postOwnerProf and comment list.
 */
public class CommunityDetailBean {

    /**
     * Kept apart from usrPostCommentDetailList, and nothing here derives one from the other. The
     * total can therefore differ from the list size, for example 25 here with only 10 entries in
     * the list.
     */
    private int postCommentTotalNum;
    /**
     * Post record; the derived post type lives on this nested object, not on the outer class.
     */
    private PostInfoBean postInfo;
    /**
     * Typed PostOwnerProfBean, whose field types differ from those of the commenter profile used
     * in each comment entry.
     */
    private PostOwnerProfBean postOwnerProf;
    /**
     * An int, not a boolean, and no code here interprets its values; a caller that never sets it
     * reads 0.
     */
    private int isFav;
    /**
     * The setter keeps the caller's list object itself, so adding to or clearing that list later
     * also changes what getUsrPostCommentDetailList returns.
     */
    private List<UsrPostCommentDetailListBean> usrPostCommentDetailList;

    public int getPostCommentTotalNum() {
        return postCommentTotalNum;
    }

    public void setPostCommentTotalNum(int postCommentTotalNum) {
        this.postCommentTotalNum = postCommentTotalNum;
    }

    /**
     * Returns null on a freshly built instance, so getPostInfo().getPostType() throws
     * NullPointerException until setPostInfo has been called.
     */
    public PostInfoBean getPostInfo() {
        return postInfo;
    }

    public void setPostInfo(PostInfoBean postInfo) {
        this.postInfo = postInfo;
    }

    public PostOwnerProfBean getPostOwnerProf() {
        return postOwnerProf;
    }

    public void setPostOwnerProf(PostOwnerProfBean postOwnerProf) {
        this.postOwnerProf = postOwnerProf;
    }

    public int getIsFav() {
        return isFav;
    }

    public void setIsFav(int isFav) {
        this.isFav = isFav;
    }

    /**
     * May return null rather than an empty list when the setter was never called.
     */
    public List<UsrPostCommentDetailListBean> getUsrPostCommentDetailList() {
        return usrPostCommentDetailList;
    }

    public void setUsrPostCommentDetailList(List<UsrPostCommentDetailListBean> usrPostCommentDetailList) {
        this.usrPostCommentDetailList = usrPostCommentDetailList;
    }

    /**
     * Post record. Its primitive fields default to 0 or false. The six Object-typed fields
     * (category type, comment count, both coordinates, topic id, sort number) start null and may
     * hold any type, so a reader must check the runtime type before casting.
     */
    public static class PostInfoBean {

        /**
         * Checked first by getPostType; within this class only setCommentTop changes it.
         */
        private boolean commentTop;
        private int createBy;
        /**
         * Held as a plain long with no conversion in this class; PostCommentInfoBean also uses
         * long for createDate, while both profile classes use Object.
         */
        private long createDate;
        private int id;
        /**
         * Only the exact value 1 counts as hot in getPostType; 0, 2 or -1 all fall into the
         * not-hot cases.
         */
        private int isHotPost;
        private int modifyBy;
        private long modifyDate;
        private int photoLibraryId;
        private String postAddress;
        private Object postCategoryType;
        /**
         * Object-typed and unrelated in code to the outer int postCommentTotalNum, so the two
         * counts are read and set separately.
         */
        private Object postCommentNum;
        private String postContent;
        private int postIndustryId;
        private Object postPx;
        private Object postPy;
        /**
         * A boolean read through isPostStatus, unlike the int isHotPost, which is read through
         * getIsHotPost.
         */
        private boolean postStatus;
        private String postTitle;
        private Object postTopicId;
        /**
         * source is a String here but an Object in both profile classes.
         */
        private String source;
        private int userId;
        private Object sortNum;
        /**
         * Null until setImagesBean is called, and getImagesBean does not create one, so callers
         * must guard before reading images.
         */
        private ImagesBeanBean imagesBean;
        private String categoryDesc;

        /**
         * Derived with no backing field and no setter, so it always reflects the current
         * commentTop and isHotPost, even after later setter calls. Worked cases: commentTop true
         * with isHotPost 1 gives 1; true with 0 gives 2; false with 1 gives 3; false with 5 gives
         * 4.
         */
        public int getPostType() {
            // 1 置顶热门
            // 2 置顶非热门
            // 3 非置顶热门
            // 4 非置顶非热门
            int postType;
            // The top flag is tested before the hot flag. Every post with commentTop set therefore
            // gets 1 or 2, a lower number than any post without it, whatever its hot value.
            if (commentTop) { // 置顶
                // Exact equality with 1, so the default 0 of an unset isHotPost counts as not hot.
                if (isHotPost == 1) { // 热门
                    postType = 1;
                } else { // 非热门
                    postType = 2;
                }
            } else { // 非置顶
                // Same hot test as in the top branch; any change to what counts as hot must be
                // made in both places to keep the four codes consistent.
                if (isHotPost == 1) { // 热门
                    postType = 3;
                } else { // 非热门
                    postType = 4;
                }
            }
            // Every path assigns postType exactly once, so the result is always one of 1, 2, 3 or
            // 4.
            return postType;
        }

        /**
         * Returns the raw stored int, not the 1-to-4 code from getPostType.
         */
        public int getIsHotPost() {
            return isHotPost;
        }

        public void setIsHotPost(int isHotPost) {
            this.isHotPost = isHotPost;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public boolean isPostStatus() {
            return postStatus;
        }

        public void setPostStatus(boolean postStatus) {
            this.postStatus = postStatus;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public void setPostTitle(String postTitle) {
            this.postTitle = postTitle;
        }

        public String getPostContent() {
            return postContent;
        }

        public void setPostContent(String postContent) {
            this.postContent = postContent;
        }

        public int getPhotoLibraryId() {
            return photoLibraryId;
        }

        public void setPhotoLibraryId(int photoLibraryId) {
            this.photoLibraryId = photoLibraryId;
        }

        /**
         * Returns the Object as stored; no cast or parse happens here.
         */
        public Object getPostCategoryType() {
            return postCategoryType;
        }

        public void setPostCategoryType(Object postCategoryType) {
            this.postCategoryType = postCategoryType;
        }

        public Object getPostPx() {
            return postPx;
        }

        public void setPostPx(Object postPx) {
            this.postPx = postPx;
        }

        public Object getPostPy() {
            return postPy;
        }

        public void setPostPy(Object postPy) {
            this.postPy = postPy;
        }

        public Object getPostTopicId() {
            return postTopicId;
        }

        public void setPostTopicId(Object postTopicId) {
            this.postTopicId = postTopicId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public int getCreateBy() {
            return createBy;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public long getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(long modifyDate) {
            this.modifyDate = modifyDate;
        }

        public int getModifyBy() {
            return modifyBy;
        }

        public void setModifyBy(int modifyBy) {
            this.modifyBy = modifyBy;
        }

        public int getPostIndustryId() {
            return postIndustryId;
        }

        public void setPostIndustryId(int postIndustryId) {
            this.postIndustryId = postIndustryId;
        }

        public boolean isCommentTop() {
            return commentTop;
        }

        public void setCommentTop(boolean commentTop) {
            this.commentTop = commentTop;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Untyped and plays no part in getPostType.
         */
        public Object getSortNum() {
            return sortNum;
        }

        public void setSortNum(Object sortNum) {
            this.sortNum = sortNum;
        }

        public String getPostAddress() {
            return postAddress;
        }

        public void setPostAddress(String postAddress) {
            this.postAddress = postAddress;
        }

        public Object getPostCommentNum() {
            return postCommentNum;
        }

        public void setPostCommentNum(Object postCommentNum) {
            this.postCommentNum = postCommentNum;
        }

        public ImagesBeanBean getImagesBean() {
            return imagesBean;
        }

        public void setImagesBean(ImagesBeanBean imagesBean) {
            this.imagesBean = imagesBean;
        }

        public String getCategoryDesc() {
            return categoryDesc;
        }

        public void setCategoryDesc(String categoryDesc) {
            this.categoryDesc = categoryDesc;
        }

        /**
         * Carries the images both as one String and as a List of Strings. The two setters are
         * independent, so setting one leaves the other unchanged, and the two can disagree.
         */
        public static class ImagesBeanBean {

            private String images;
            /**
             * Kept by reference, not copied, and null until set.
             */
            private List<String> imagesList;

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            /**
             * Returns the stored list itself, so changes made through it alter this bean's
             * contents.
             */
            public List<String> getImagesList() {
                return imagesList;
            }

            public void setImagesList(List<String> imagesList) {
                this.imagesList = imagesList;
            }
        }
    }

    /**
     * Profile of the post owner. Of its 36 fields, 6 are String (identificationDesc,
     * identificationType, userImage, userName, userOccupation, isFollowed) and the other 30 are
     * Object. Most values therefore come back untyped and need a runtime type check before use.
     */
    public static class PostOwnerProfBean {

        /**
         * id and userId are Object here, unlike the int id and userId of PostInfoBean, so they
         * cannot be read as ints without a cast.
         */
        private Object id;
        private Object cityName;
        private Object countryName;
        private Object countyName;
        private Object createBy;
        private Object createDate;
        private Object fansNum;
        private Object followedNum;
        private String identificationDesc;
        private Object identificationStatus;
        private String identificationType;
        private Object industryId;
        private Object modifyBy;
        private Object provinceName;
        private Object userId;
        private String userImage;
        private String userName;
        private String userOccupation;
        private Object userServiceCity;
        private Object userServiceCountry;
        private Object userServiceCounty;
        private Object userServiceProvince;
        private Object friendNum;
        private Object userTelephone;
        private Object postPx;
        private Object postPy;
        private Object userServiceDesc;
        private Object source;
        private Object userCompanyName;
        /**
         * A String here but an Object in CommentUsrProfBean, so a value taken from one needs
         * conversion before it goes into the other.
         */
        private String isFollowed;
        private Object isFriend;
        private Object modifyDate;
        private Object pendingIdentificationType;
        private Object pendingIdentificationStatus;
        /**
         * Untyped, with no unit or number form fixed in this class.
         */
        private Object distance;
        private Object status;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public String getIdentificationType() {
            return identificationType;
        }

        public void setIdentificationType(String identificationType) {
            this.identificationType = identificationType;
        }

        public Object getIdentificationStatus() {
            return identificationStatus;
        }

        public void setIdentificationStatus(Object identificationStatus) {
            this.identificationStatus = identificationStatus;
        }

        public Object getPendingIdentificationType() {
            return pendingIdentificationType;
        }

        public void setPendingIdentificationType(Object pendingIdentificationType) {
            this.pendingIdentificationType = pendingIdentificationType;
        }

        public Object getPendingIdentificationStatus() {
            return pendingIdentificationStatus;
        }

        public void setPendingIdentificationStatus(Object pendingIdentificationStatus) {
            this.pendingIdentificationStatus = pendingIdentificationStatus;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getUserTelephone() {
            return userTelephone;
        }

        public void setUserTelephone(Object userTelephone) {
            this.userTelephone = userTelephone;
        }

        public String getUserOccupation() {
            return userOccupation;
        }

        public void setUserOccupation(String userOccupation) {
            this.userOccupation = userOccupation;
        }

        public Object getUserServiceCountry() {
            return userServiceCountry;
        }

        public void setUserServiceCountry(Object userServiceCountry) {
            this.userServiceCountry = userServiceCountry;
        }

        public Object getCountryName() {
            return countryName;
        }

        public void setCountryName(Object countryName) {
            this.countryName = countryName;
        }

        public Object getUserServiceProvince() {
            return userServiceProvince;
        }

        public void setUserServiceProvince(Object userServiceProvince) {
            this.userServiceProvince = userServiceProvince;
        }

        public Object getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(Object provinceName) {
            this.provinceName = provinceName;
        }

        public Object getUserServiceCity() {
            return userServiceCity;
        }

        public void setUserServiceCity(Object userServiceCity) {
            this.userServiceCity = userServiceCity;
        }

        public Object getCityName() {
            return cityName;
        }

        public void setCityName(Object cityName) {
            this.cityName = cityName;
        }

        public Object getUserServiceCounty() {
            return userServiceCounty;
        }

        public void setUserServiceCounty(Object userServiceCounty) {
            this.userServiceCounty = userServiceCounty;
        }

        public Object getCountyName() {
            return countyName;
        }

        public void setCountyName(Object countyName) {
            this.countyName = countyName;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(Object modifyDate) {
            this.modifyDate = modifyDate;
        }

        public Object getModifyBy() {
            return modifyBy;
        }

        public void setModifyBy(Object modifyBy) {
            this.modifyBy = modifyBy;
        }

        public Object getFansNum() {
            return fansNum;
        }

        public void setFansNum(Object fansNum) {
            this.fansNum = fansNum;
        }

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public Object getFriendNum() {
            return friendNum;
        }

        public void setFriendNum(Object friendNum) {
            this.friendNum = friendNum;
        }

        public Object getIndustryId() {
            return industryId;
        }

        public void setIndustryId(Object industryId) {
            this.industryId = industryId;
        }

        public Object getPostPx() {
            return postPx;
        }

        public void setPostPx(Object postPx) {
            this.postPx = postPx;
        }

        public Object getPostPy() {
            return postPy;
        }

        public void setPostPy(Object postPy) {
            this.postPy = postPy;
        }

        public Object getUserServiceDesc() {
            return userServiceDesc;
        }

        public void setUserServiceDesc(Object userServiceDesc) {
            this.userServiceDesc = userServiceDesc;
        }

        public Object getSource() {
            return source;
        }

        public void setSource(Object source) {
            this.source = source;
        }

        public Object getUserCompanyName() {
            return userCompanyName;
        }

        public void setUserCompanyName(Object userCompanyName) {
            this.userCompanyName = userCompanyName;
        }

        /**
         * Returns the String as stored; nothing here parses it to a boolean.
         */
        public String getIsFollowed() {
            return isFollowed;
        }

        public void setIsFollowed(String isFollowed) {
            this.isFollowed = isFollowed;
        }

        public Object getIsFriend() {
            return isFriend;
        }

        public void setIsFriend(Object isFriend) {
            this.isFriend = isFriend;
        }

        public String getIdentificationDesc() {
            return identificationDesc;
        }

        public void setIdentificationDesc(String identificationDesc) {
            this.identificationDesc = identificationDesc;
        }

        /**
         * Returns whatever object was stored; its number or text form is up to whoever called the
         * setter.
         */
        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public Object getFollowedNum() {
            return followedNum;
        }

        public void setFollowedNum(Object followedNum) {
            this.followedNum = followedNum;
        }

        /**
         * Untyped Object, separate from the boolean postStatus of PostInfoBean.
         */
        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }
    }

    /**
     * One comment entry, linking a comment record to the profile of its author. Both parts start
     * null and are set independently, so either may be missing.
     */
    public static class UsrPostCommentDetailListBean {

        private CommentUsrProfBean commentUsrProf;
        private PostCommentInfoBean postCommentInfo;

        /**
         * Null until setPostCommentInfo is called; an entry can carry a profile without a comment
         * record.
         */
        public PostCommentInfoBean getPostCommentInfo() {
            return postCommentInfo;
        }

        public void setPostCommentInfo(PostCommentInfoBean postCommentInfo) {
            this.postCommentInfo = postCommentInfo;
        }

        public CommentUsrProfBean getCommentUsrProf() {
            return commentUsrProf;
        }

        public void setCommentUsrProf(CommentUsrProfBean commentUsrProf) {
            this.commentUsrProf = commentUsrProf;
        }

        /**
         * Commenter profile with the same 36 field names as PostOwnerProfBean but looser types.
         * Only userName, userOccupation and userImage are String; the other 33 are Object,
         * including identificationType, identificationDesc and isFollowed, which are String in the
         * owner profile. The two classes share no supertype other than Object, so neither can be
         * passed where the other is expected.
         */
        public static class CommentUsrProfBean {

            private Object id;
            private Object userId;
            private Object identificationType;
            private Object identificationStatus;
            private Object pendingIdentificationType;
            private Object pendingIdentificationStatus;
            private String userName;
            private Object userTelephone;
            private String userOccupation;
            private Object userServiceCountry;
            private Object countryName;
            private Object userServiceProvince;
            private Object provinceName;
            private Object userServiceCity;
            private Object cityName;
            private Object userServiceCounty;
            private Object countyName;
            private Object createDate;
            private Object createBy;
            private Object modifyDate;
            private Object modifyBy;
            private Object fansNum;
            private String userImage;
            private Object friendNum;
            private Object industryId;
            private Object postPx;
            private Object postPy;
            private Object userServiceDesc;
            private Object source;
            private Object userCompanyName;
            private Object isFollowed;
            private Object isFriend;
            private Object identificationDesc;
            private Object distance;
            private Object followedNum;
            private Object status;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            /**
             * Returns Object here, while PostOwnerProfBean.getIdentificationType returns String,
             * so code written against one does not compile unchanged against the other.
             */
            public Object getIdentificationType() {
                return identificationType;
            }

            public void setIdentificationType(Object identificationType) {
                this.identificationType = identificationType;
            }

            public Object getIdentificationStatus() {
                return identificationStatus;
            }

            public void setIdentificationStatus(Object identificationStatus) {
                this.identificationStatus = identificationStatus;
            }

            public Object getPendingIdentificationType() {
                return pendingIdentificationType;
            }

            public void setPendingIdentificationType(Object pendingIdentificationType) {
                this.pendingIdentificationType = pendingIdentificationType;
            }

            public Object getPendingIdentificationStatus() {
                return pendingIdentificationStatus;
            }

            public void setPendingIdentificationStatus(Object pendingIdentificationStatus) {
                this.pendingIdentificationStatus = pendingIdentificationStatus;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public Object getUserTelephone() {
                return userTelephone;
            }

            public void setUserTelephone(Object userTelephone) {
                this.userTelephone = userTelephone;
            }

            public String getUserOccupation() {
                return userOccupation;
            }

            public void setUserOccupation(String userOccupation) {
                this.userOccupation = userOccupation;
            }

            public Object getUserServiceCountry() {
                return userServiceCountry;
            }

            public void setUserServiceCountry(Object userServiceCountry) {
                this.userServiceCountry = userServiceCountry;
            }

            public Object getCountryName() {
                return countryName;
            }

            public void setCountryName(Object countryName) {
                this.countryName = countryName;
            }

            public Object getUserServiceProvince() {
                return userServiceProvince;
            }

            public void setUserServiceProvince(Object userServiceProvince) {
                this.userServiceProvince = userServiceProvince;
            }

            public Object getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(Object provinceName) {
                this.provinceName = provinceName;
            }

            public Object getUserServiceCity() {
                return userServiceCity;
            }

            public void setUserServiceCity(Object userServiceCity) {
                this.userServiceCity = userServiceCity;
            }

            public Object getCityName() {
                return cityName;
            }

            public void setCityName(Object cityName) {
                this.cityName = cityName;
            }

            public Object getUserServiceCounty() {
                return userServiceCounty;
            }

            public void setUserServiceCounty(Object userServiceCounty) {
                this.userServiceCounty = userServiceCounty;
            }

            public Object getCountyName() {
                return countyName;
            }

            public void setCountyName(Object countyName) {
                this.countyName = countyName;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public Object getModifyDate() {
                return modifyDate;
            }

            public void setModifyDate(Object modifyDate) {
                this.modifyDate = modifyDate;
            }

            public Object getModifyBy() {
                return modifyBy;
            }

            public void setModifyBy(Object modifyBy) {
                this.modifyBy = modifyBy;
            }

            public Object getFansNum() {
                return fansNum;
            }

            public void setFansNum(Object fansNum) {
                this.fansNum = fansNum;
            }

            /**
             * One of the three String fields, typed the same as in the owner profile, so its value
             * can be copied across without conversion.
             */
            public String getUserImage() {
                return userImage;
            }

            public void setUserImage(String userImage) {
                this.userImage = userImage;
            }

            public Object getFriendNum() {
                return friendNum;
            }

            public void setFriendNum(Object friendNum) {
                this.friendNum = friendNum;
            }

            public Object getIndustryId() {
                return industryId;
            }

            public void setIndustryId(Object industryId) {
                this.industryId = industryId;
            }

            public Object getPostPx() {
                return postPx;
            }

            public void setPostPx(Object postPx) {
                this.postPx = postPx;
            }

            public Object getPostPy() {
                return postPy;
            }

            public void setPostPy(Object postPy) {
                this.postPy = postPy;
            }

            public Object getUserServiceDesc() {
                return userServiceDesc;
            }

            public void setUserServiceDesc(Object userServiceDesc) {
                this.userServiceDesc = userServiceDesc;
            }

            public Object getSource() {
                return source;
            }

            public void setSource(Object source) {
                this.source = source;
            }

            public Object getUserCompanyName() {
                return userCompanyName;
            }

            public void setUserCompanyName(Object userCompanyName) {
                this.userCompanyName = userCompanyName;
            }

            /**
             * Returns Object, not String as in PostOwnerProfBean.getIsFollowed.
             */
            public Object getIsFollowed() {
                return isFollowed;
            }

            public void setIsFollowed(Object isFollowed) {
                this.isFollowed = isFollowed;
            }

            public Object getIsFriend() {
                return isFriend;
            }

            public void setIsFriend(Object isFriend) {
                this.isFriend = isFriend;
            }

            public Object getIdentificationDesc() {
                return identificationDesc;
            }

            public void setIdentificationDesc(Object identificationDesc) {
                this.identificationDesc = identificationDesc;
            }

            public Object getDistance() {
                return distance;
            }

            public void setDistance(Object distance) {
                this.distance = distance;
            }

            public Object getFollowedNum() {
                return followedNum;
            }

            public void setFollowedNum(Object followedNum) {
                this.followedNum = followedNum;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }
        }

        /**
         * Comment record. id, userId and replyNum are int and createDate is long, so those read 0
         * when unset. The Object fields read null, and postCommentContent is the only String.
         */
        public static class PostCommentInfoBean {

            private int id;
            private int userId;
            /**
             * Object here, while PostInfoBean.id is an int, so comparing the two needs a
             * conversion first.
             */
            private Object postId;
            private Object postCommentStatus;
            private String postCommentContent;
            private Object postLibraryId;
            private Object postPx;
            private Object postPy;
            private long createDate;
            private Object createBy;
            private Object modifyDate;
            private Object modifyBy;
            /**
             * replyNum is an int and likeNum an Object, so an unset reply count reads 0 while an
             * unset like count reads null.
             */
            private int replyNum;
            private Object likeNum;
            private Object commentPostOwnerRead;
            /**
             * Typed Object, not ImagesBeanBean as in PostInfoBean, so a caller must check and cast
             * before reading image data.
             */
            private Object imagesBean;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * An int here, while the commenter profile's userId is Object, so the two are read in
             * different ways.
             */
            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public Object getPostId() {
                return postId;
            }

            public void setPostId(Object postId) {
                this.postId = postId;
            }

            public Object getPostCommentStatus() {
                return postCommentStatus;
            }

            public void setPostCommentStatus(Object postCommentStatus) {
                this.postCommentStatus = postCommentStatus;
            }

            /**
             * Returned as stored and possibly null.
             */
            public String getPostCommentContent() {
                return postCommentContent;
            }

            public void setPostCommentContent(String postCommentContent) {
                this.postCommentContent = postCommentContent;
            }

            public Object getPostLibraryId() {
                return postLibraryId;
            }

            public void setPostLibraryId(Object postLibraryId) {
                this.postLibraryId = postLibraryId;
            }

            public Object getPostPx() {
                return postPx;
            }

            public void setPostPx(Object postPx) {
                this.postPx = postPx;
            }

            public Object getPostPy() {
                return postPy;
            }

            public void setPostPy(Object postPy) {
                this.postPy = postPy;
            }

            /**
             * Same long type as PostInfoBean.getCreateDate, so the two values can be compared
             * directly as numbers.
             */
            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public Object getModifyDate() {
                return modifyDate;
            }

            public void setModifyDate(Object modifyDate) {
                this.modifyDate = modifyDate;
            }

            public Object getModifyBy() {
                return modifyBy;
            }

            public void setModifyBy(Object modifyBy) {
                this.modifyBy = modifyBy;
            }

            public int getReplyNum() {
                return replyNum;
            }

            public void setReplyNum(int replyNum) {
                this.replyNum = replyNum;
            }

            public Object getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(Object likeNum) {
                this.likeNum = likeNum;
            }

            /**
             * Untyped Object; no code here reads it as a flag.
             */
            public Object getCommentPostOwnerRead() {
                return commentPostOwnerRead;
            }

            public void setCommentPostOwnerRead(Object commentPostOwnerRead) {
                this.commentPostOwnerRead = commentPostOwnerRead;
            }

            public Object getImagesBean() {
                return imagesBean;
            }

            /**
             * Accepts any object, with no check that it matches the ImagesBeanBean shape used by
             * the post record.
             */
            public void setImagesBean(Object imagesBean) {
                this.imagesBean = imagesBean;
            }
        }
    }
}
