/*
 * Holds one community post as fastjson decodes it, and many fields accept either of two JSON key
 * names through alternateNames, so differently shaped payloads fill the same bean. Most accessors
 * pass values straight through, but four getters derive what they return. The add time falls back
 * from a numeric timestamp to parsing a text time. Distance is rendered as a metre or kilometre
 * label. The post type is computed from the comment-top flag and state number when none was set.
 * The owner's identity text is filled from the identity type when blank.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommunityItemBean {

    /**
     * With alternateNames, fastjson fills this field from whichever listed key appears, so
     * payloads using either spelling decode into the same property.
     */
    @JSONField(alternateNames = {"categoryName", "postCategoryDesc"})
    private String postCategoryDesc;
    /**
     * Typed as Object, so whatever JSON value arrives is kept without conversion and callers must
     * check its runtime type.
     */
    private Object postCategoryTy;

    /**
     * Read by getPostType, where a value of 1 selects the 1/2 pair of derived types and any other
     * value selects the 3/4 pair; postStateNum below 100 then picks within the pair.
     */
    private int postCommentTop;
    private int postStateNum;
    private int sortNum;
    /**
     * Epoch milliseconds; when positive it takes priority over postAddTime in getPostAddTime.
     */
    private long createDate;
    @JSONField(alternateNames = {"postOwnerIdentType", "postIdentificationType"})
    private int postOwnerIdentType;
    private int postOwnerIdentStatus;

    @JSONField(alternateNames = {"postUserId", "postOwnerUserId"})
    private int postOwnerUserId;

    @JSONField(alternateNames = {"postUserLogo", "postOwnerUserLogo"})
    private String postOwnerUserLogo;

    private String postOwnerIdentDesc;
    @JSONField(alternateNames = {"postOwnerOccupation", "postUserPosition"})
    private String postOwnerOccupation;
    @JSONField(alternateNames = {"postContent", "postDesc"})
    private String postDesc;
    /**
     * Text time in the pattern yyyy-MM-dd HH:mm, read only by getPostAddTime when createDate is
     * zero or negative, and never handed back as text.
     */
    private String postAddTime;
    private int sortValNum;
    @JSONField(alternateNames = {"postCommentNum", "commentNum"})
    private int commentNum;
    private int postIndustryId;
    /**
     * Starts as an empty string, so the getter returns "" rather than null when the key is absent.
     */
    private String postTitle = "";
    @JSONField(alternateNames = {"postId", "id"})
    private int id;
    @JSONField(alternateNames = {"address", "postAddress"})
    private String address;
    /**
     * Stored as a String, not a boolean, so the text sent under either key is kept unchanged.
     */
    @JSONField(alternateNames = {"postIsUserFav", "isFans"})
    private String isFans;

    @JSONField(alternateNames = {"postAd", "postAddr"})
    private PostAddrBean postAddr;
    /**
     * Starts as an empty string like postTitle, so a missing name key leaves "" rather than null.
     */
    @JSONField(alternateNames = {"postUserName", "postOwnerUserName"})
    private String postOwnerUserName = "";
    @JSONField(alternateNames = {"photos", "postImages"})
    private List<String> postImages;
    private int postImageLibId;
    private String distance;
    /**
     * Zero means unset, which makes getPostType derive a value instead of returning this field.
     */
    private int postType;

    public int getPostCommentTop() {
        return postCommentTop;
    }

    public void setPostCommentTop(int postCommentTop) {
        this.postCommentTop = postCommentTop;
    }

    public int getPostStateNum() {
        return postStateNum;
    }

    public void setPostStateNum(int postStateNum) {
        this.postStateNum = postStateNum;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getPostOwnerIdentType() {
        return postOwnerIdentType;
    }

    public void setPostOwnerIdentType(int postOwnerIdentType) {
        this.postOwnerIdentType = postOwnerIdentType;
    }

    public int getPostOwnerIdentStatus() {
        return postOwnerIdentStatus;
    }

    public void setPostOwnerIdentStatus(int postOwnerIdentStatus) {
        this.postOwnerIdentStatus = postOwnerIdentStatus;
    }

    public String getPostOwnerOccupation() {
        return postOwnerOccupation;
    }

    public void setPostOwnerOccupation(String postOwnerOccupation) {
        this.postOwnerOccupation = postOwnerOccupation;
    }

    /**
     * Returns createDate when positive; otherwise parses postAddTime with the device's default
     * locale and time zone. Any exception, such as text not matching the pattern, is printed and 0
     * is returned, so 0 means no usable time.
     */
    public long getPostAddTime() {
        if (createDate > 0)
            return createDate;
        else {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                Date date = dateFormat.parse(postAddTime);
                return date.getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    public void setPostAddTime(String postAddTime) {
        this.postAddTime = postAddTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Null or empty gives "0m". Values above 1000 are divided by 1000 with integer division, so
     * "1500" gives "1km", "2999" gives "2km", and "1000" stays "1000m". Text that isn't an integer
     * makes Integer.parseInt throw NumberFormatException to the caller.
     */
    public String getDistance() {
        if (TextUtils.isEmpty(distance)) return "0m";
        int dis = Integer.parseInt(distance);
        return dis > 1000 ? ((dis / 1000) + "km") : (dis + "m");
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * A non-zero type is returned as set. Otherwise postCommentTop 1 gives 2 when postStateNum is
     * below 100 and 1 when it is 100 or more; any other postCommentTop gives 4 below 100 and 3
     * otherwise. For example, postCommentTop 0 with postStateNum 150 yields 3.
     */
    public int getPostType() {
        if (postType == 0) {
            return postCommentTop == 1 ? (postStateNum < 100 ? 2 : 1) : (postStateNum < 100 ? 4 : 3);
        }
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public String getPostOwnerUserLogo() {
        return postOwnerUserLogo;
    }

    public void setPostOwnerUserLogo(String postOwnerUserLogo) {
        this.postOwnerUserLogo = postOwnerUserLogo;
    }

    public String getPostDesc() {
        return postDesc;
    }

    public void setPostDesc(String postDesc) {
        this.postDesc = postDesc;
    }

    public String getIsFans() {
        return isFans;
    }

    public void setIsFans(String isFans) {
        this.isFans = isFans;
    }

    public int getPostImageLibId() {
        return postImageLibId;
    }

    public void setPostImageLibId(int postImageLibId) {
        this.postImageLibId = postImageLibId;
    }

    public String getPostCategoryDesc() {
        return postCategoryDesc;
    }

    public void setPostCategoryDesc(String postCategoryDesc) {
        this.postCategoryDesc = postCategoryDesc;
    }

    public int getSortValNum() {
        return sortValNum;
    }

    public void setSortValNum(int sortValNum) {
        this.sortValNum = sortValNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getPostOwnerUserId() {
        return postOwnerUserId;
    }

    public void setPostOwnerUserId(int postOwnerUserId) {
        this.postOwnerUserId = postOwnerUserId;
    }

    public String getPostOwnerUserName() {
        return postOwnerUserName;
    }

    public void setPostOwnerUserName(String postOwnerUserName) {
        this.postOwnerUserName = postOwnerUserName;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getPostIndustryId() {
        return postIndustryId;
    }

    public void setPostIndustryId(int postIndustryId) {
        this.postIndustryId = postIndustryId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getPostCategoryTy() {
        return postCategoryTy;
    }

    public void setPostCategoryTy(Object postCategoryTy) {
        this.postCategoryTy = postCategoryTy;
    }

    /**
     * A non-empty stored description is returned unchanged. When it is null or empty, types 1, 2
     * and 3 map to fixed built-in labels, and any other type falls through to return the stored
     * null or empty value.
     */
    public String getPostOwnerIdentDesc() {
        if (TextUtils.isEmpty(postOwnerIdentDesc)) {
            switch (postOwnerIdentType) {
                case 1:
                    return "买家";
                case 2:
                    return "卖家";
                case 3:
                    return "专家";
            }
        }
        return postOwnerIdentDesc;
    }

    public void setPostOwnerIdentDesc(String postOwnerIdentDesc) {
        this.postOwnerIdentDesc = postOwnerIdentDesc;
    }

    public PostAddrBean getPostAddr() {
        return postAddr;
    }

    public void setPostAddr(PostAddrBean postAddr) {
        this.postAddr = postAddr;
    }

    public List<String> getPostImages() {
        return postImages;
    }

    public void setPostImages(List<String> postImages) {
        this.postImages = postImages;
    }

    /**
     * Both coordinates default to 0.0 when absent from the payload.
     */
    public static class PostAddrBean {
        /**
         * lon : 120.28405
         * lat : 36.13284
         */

        private double lon;
        private double lat;

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }
}
