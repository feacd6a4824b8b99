/*
 * Mutable Serializable bean with the same address fields as ObjectAddress, but without the
 * ObjectBase parent and the ckeckable flag. Here the region ids are ints and the default indicator
 * is a String. Accessors pass values through unchanged.
 */
package com.vellevan.model;

import java.io.Serializable;

/**
 * A delivery address as the address list service sends it.
 */
public class ObjectAddressNew implements Serializable {

    private int id;
    private int accountId;
    private String consigneeName;
    private String mobileNum;
    private String telNum;
    private String province;
    /**
     * Each int id reads as 0 until it is set.
     */
    private int provinceId;
    private String city;
    private int cityId;
    private String county;
    private int countyId;
    private String detailAddr;
    private String zipCode;
    /**
     * Kept as the raw string; no value of it is interpreted in this class.
     */
    private String defaultInd;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public String getTelNum() {
        return telNum;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getDefaultInd() {
        return defaultInd;
    }

    public void setDefaultInd(String defaultInd) {
        this.defaultInd = defaultInd;
    }
}
