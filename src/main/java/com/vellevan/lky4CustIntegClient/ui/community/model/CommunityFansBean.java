package com.vellevan.lky4CustIntegClient.ui.community.model;

/**
 * One row of the friends, follows or fans list. isFollowed is 1 when the current user already
 * follows this user; the expert badge shows for identity 3 (userIdentTy in the friends and follows
 * lists, identificationType in the fans list). distance is a number as text, in metres.
 */
public class CommunityFansBean {

    private int userId;
    private String userName;
    private String userImage;
    private String userOccupation;
    private String distance;
    private int isFollowed;
    private int userIdentTy;
    private int identificationType;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getUserIdentTy() {
        return userIdentTy;
    }

    public void setUserIdentTy(int userIdentTy) {
        this.userIdentTy = userIdentTy;
    }

    public int getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(int identificationType) {
        this.identificationType = identificationType;
    }
}
