/*
 * Represents one user card in community lists and search results as fastjson fills it by property
 * name. Identity types are exposed as string constants of the same String type as userIdentTy.
 * Distance is stored as text and turned into a metre or kilometre label on each read. Several
 * fields are typed Object and keep whatever JSON value arrives, and a nested bean holds the
 * longitude and latitude.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

import android.text.TextUtils;

public class CommunityUserBean {

    /**
     * Kept as strings so they compare with userIdentTy through equals, whereas CommunityItemBean
     * stores its owner identity type as an int.
     */
    public static final String COMMUNITY_IDENT_BUYER = "1";

    public static final String COMMUNITY_IDENT_SELLER = "2";

    public static final String COMMUNITY_IDENT_EXPERT = "3";

    /**
     * This field and userIdentDesc are typed Object and accept any JSON value unconverted, so
     * callers must check the runtime type.
     */
    private Object userStatus;
    private String distance;
    private int sortValNum;
    private UserAddrBean userAddr;
    private Object userIdentDesc;
    private String userCompanyName;
    private String userName;
    private int userId;
    private String isFans;
    /**
     * A String here, whereas CommunityItemBean keeps the owner identity status as an int.
     */
    private String userIdentStatus;
    private String userImage;
    private String userOccupation;
    private int id;
    private String userIdentTy;  //#个人用户身份标识



    public Object getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Object userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Formats the same way as CommunityItemBean.getDistance. Null or empty gives "0m", values
     * above 1000 become whole kilometres by integer division ("1999" gives "1km"), and smaller
     * values stay in metres. Non-integer text throws NumberFormatException.
     */
    public String getDistance() {

        if (TextUtils.isEmpty(distance)) return "0m";
        int dis = Integer.parseInt(distance);
        return dis > 1000 ? ((dis / 1000) + "km") : (dis + "m");
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getIsFans() {
        return isFans;
    }

    public void setIsFans(String isFans) {
        this.isFans = isFans;
    }

    public UserAddrBean getUserAddr() {
        return userAddr;
    }

    public void setUserAddr(UserAddrBean userAddr) {
        this.userAddr = userAddr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSortValNum() {
        return sortValNum;
    }

    public void setSortValNum(int sortValNum) {
        this.sortValNum = sortValNum;
    }

    public Object getUserIdentDesc() {
        return userIdentDesc;
    }

    public void setUserIdentDesc(Object userIdentDesc) {
        this.userIdentDesc = userIdentDesc;
    }

    public String getUserCompanyName() {
        return userCompanyName;
    }

    public void setUserCompanyName(String userCompanyName) {
        this.userCompanyName = userCompanyName;
    }

    public String getUserIdentStatus() {
        return userIdentStatus;
    }

    public void setUserIdentStatus(String userIdentStatus) {
        this.userIdentStatus = userIdentStatus;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserOccupation() {
        return userOccupation;
    }

    public void setUserOccupation(String userOccupation) {
        this.userOccupation = userOccupation;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserIdentTy() {
        return userIdentTy;
    }

    public void setUserIdentTy(String userIdentTy) {
        this.userIdentTy = userIdentTy;
    }

    /**
     * Both coordinates default to 0.0 when the key is absent.
     */
    public static class UserAddrBean {
        /**
         * lon : 104
         * lat : 29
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
