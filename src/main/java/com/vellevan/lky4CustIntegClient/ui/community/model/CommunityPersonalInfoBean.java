/*
 * Carries one user's profile as fastjson decodes it by property name, with no alternate key names,
 * so each JSON key must match a property exactly. The fields cover identity and verification
 * state, contact and occupation, and location held both as userService strings and as resolved
 * name strings. They also hold social counts and a parallel set prefixed pending with the same
 * types as the fields it mirrors. The class only stores and returns values and derives or checks
 * nothing.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

public class CommunityPersonalInfoBean {

    /**
     * Declared as long, while the post and user beans keep their ids as int, so values move
     * between them only through a cast or conversion.
     */
    private long id;
    /**
     * Held as a String, unlike the int userId in CommunityUserBean and the int postOwnerUserId in
     * CommunityItemBean, so comparing them needs a conversion.
     */
    private String userId;
    /**
     * Primitive ints, so an absent type or status decodes as 0, which callers can't tell from an
     * explicit 0.
     */
    private int identificationType;
    private int identificationStatus;
    /**
     * Same int types as the current identification fields, so both sets can be read side by side.
     */
    private int pendingIdentificationType;
    private int pendingIdentificationStatus;
    private String userName;
    private String userTelephone;
    private String userOccupation;
    private String userServiceCountry;
    /**
     * Resolved location names sit beside the userService strings, and the bean never keeps the two
     * in step.
     */
    private String countryName;
    private String provinceName;
    private String cityName;
    private String countyName;
    private String userServiceDesc;
    private String identificationDesc;
    /**
     * Counts are primitive ints that default to 0 when absent, and nothing in this bean updates
     * them.
     */
    private int followedNum;
    private int fansNum;
    private int friendNum;
    private String userImage;
    private String userServiceProvince;
    private String userServiceCity;
    /**
     * A String rather than a boolean, so the bean stores the server's text unchanged and callers
     * decide which values mean followed.
     */
    private String isFollowed;
    /**
     * Defaults to 0 when the key is missing.
     */
    private int status;
    /**
     * The pending String fields below follow the same naming as the current occupation, service
     * location and resolved name fields, with a pending prefix.
     */
    private String pendingUserOccupation;
    private String pendingUserServiceProvince;
    private String pendingUserServiceCity;
    private String pendingUserServiceCounty;
    private String pendingUserServiceDesc;
    private String pendingCountyName;
    private String pendingCityName;
    private String pendingProvinceName;


    /**
     * Fastjson finds each property through these getter and setter names, so renaming an accessor
     * changes the JSON key it binds to.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(int identificationType) {
        this.identificationType = identificationType;
    }

    public int getIdentificationStatus() {
        return identificationStatus;
    }

    public void setIdentificationStatus(int identificationStatus) {
        this.identificationStatus = identificationStatus;
    }

    public int getPendingIdentificationType() {
        return pendingIdentificationType;
    }

    public void setPendingIdentificationType(int pendingIdentificationType) {
        this.pendingIdentificationType = pendingIdentificationType;
    }

    public int getPendingIdentificationStatus() {
        return pendingIdentificationStatus;
    }

    public void setPendingIdentificationStatus(int pendingIdentificationStatus) {
        this.pendingIdentificationStatus = pendingIdentificationStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTelephone() {
        return userTelephone;
    }

    public void setUserTelephone(String userTelephone) {
        this.userTelephone = userTelephone;
    }

    public String getUserOccupation() {
        return userOccupation;
    }

    public void setUserOccupation(String userOccupation) {
        this.userOccupation = userOccupation;
    }

    public String getUserServiceCountry() {
        return userServiceCountry;
    }

    public void setUserServiceCountry(String userServiceCountry) {
        this.userServiceCountry = userServiceCountry;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getUserServiceDesc() {
        return userServiceDesc;
    }

    public void setUserServiceDesc(String userServiceDesc) {
        this.userServiceDesc = userServiceDesc;
    }

    public String getIdentificationDesc() {
        return identificationDesc;
    }

    public void setIdentificationDesc(String identificationDesc) {
        this.identificationDesc = identificationDesc;
    }

    public int getFollowedNum() {
        return followedNum;
    }

    public void setFollowedNum(int followedNum) {
        this.followedNum = followedNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    /**
     * Placed before the province accessor; accessor order has no effect on decoding, which goes by
     * name.
     */
    public String getUserServiceCity() {
        return userServiceCity;
    }

    public void setUserServiceCity(String userServiceCity) {
        this.userServiceCity = userServiceCity;
    }

    public String getUserServiceProvince() {
        return userServiceProvince;
    }

    public void setUserServiceProvince(String userServiceProvince) {
        this.userServiceProvince = userServiceProvince;
    }

    public String getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(String isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPendingUserOccupation() {
        return pendingUserOccupation;
    }

    public void setPendingUserOccupation(String pendingUserOccupation) {
        this.pendingUserOccupation = pendingUserOccupation;
    }

    public String getPendingUserServiceProvince() {
        return pendingUserServiceProvince;
    }

    public void setPendingUserServiceProvince(String pendingUserServiceProvince) {
        this.pendingUserServiceProvince = pendingUserServiceProvince;
    }

    public String getPendingUserServiceCity() {
        return pendingUserServiceCity;
    }

    public void setPendingUserServiceCity(String pendingUserServiceCity) {
        this.pendingUserServiceCity = pendingUserServiceCity;
    }

    public String getPendingUserServiceCounty() {
        return pendingUserServiceCounty;
    }

    public void setPendingUserServiceCounty(String pendingUserServiceCounty) {
        this.pendingUserServiceCounty = pendingUserServiceCounty;
    }

    public String getPendingUserServiceDesc() {
        return pendingUserServiceDesc;
    }

    public void setPendingUserServiceDesc(String pendingUserServiceDesc) {
        this.pendingUserServiceDesc = pendingUserServiceDesc;
    }

    public String getPendingCountyName() {
        return pendingCountyName;
    }

    public void setPendingCountyName(String pendingCountyName) {
        this.pendingCountyName = pendingCountyName;
    }

    public String getPendingCityName() {
        return pendingCityName;
    }

    public void setPendingCityName(String pendingCityName) {
        this.pendingCityName = pendingCityName;
    }

    public String getPendingProvinceName() {
        return pendingProvinceName;
    }

    public void setPendingProvinceName(String pendingProvinceName) {
        this.pendingProvinceName = pendingProvinceName;
    }
}
