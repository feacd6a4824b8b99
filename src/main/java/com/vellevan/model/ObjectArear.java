/*
 * Carries a province, city and county, each as an int id and a name, and implements Parcelable so
 * it can travel inside an Intent or Bundle. writeToParcel writes the six fields in one fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.vellevan.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The province, city and county picked for an address; the region picker hands it back in its
 * result intent.
 */
public class ObjectArear implements Parcelable {

    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private int countyId;
    private String countyName;

    /**
     * Lets the object be filled field by field; ids start at 0 and names at null.
     */
    public ObjectArear() {
    }

    /**
     * Reads must match writeToParcel exactly (int, string, int, string, int, string); changing one
     * side without the other shifts every later field.
     */
    protected ObjectArear(Parcel in) {
        provinceId = in.readInt();
        provinceName = in.readString();
        cityId = in.readInt();
        cityName = in.readString();
        countyId = in.readInt();
        countyName = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<ObjectArear> CREATOR = new Creator<ObjectArear>() {
        @Override
        public ObjectArear createFromParcel(Parcel in) {
            return new ObjectArear(in);
        }

        @Override
        public ObjectArear[] newArray(int size) {
            return new ObjectArear[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(provinceId);
        dest.writeString(provinceName);
        dest.writeInt(cityId);
        dest.writeString(cityName);
        dest.writeInt(countyId);
        dest.writeString(countyName);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCountyId() {
        return countyId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }
}
