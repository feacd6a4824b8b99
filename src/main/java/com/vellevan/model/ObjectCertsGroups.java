/*
 * Holds one certificate image group (totals, id, title, URLs, cover image, description, sort order
 * and type) and can travel between Android components in a Parcel. writeToParcel and the Parcel
 * constructor must handle the same nine fields in the same order with matching types, because a
 * Parcel carries no field names. CREATOR is the hook Android uses to rebuild instances, and its
 * newArray serves typed arrays.
 */
package com.vellevan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjectCertsGroups implements Parcelable {
    private int total;
    private int imgGroupId;
    private String title;
    private String orgUrl;
    private String topImg;
    private String description;
    private int sortNo;
    private String url;
    private int certType;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getImgGroupId() {
        return imgGroupId;
    }

    public void setImgGroupId(int imgGroupId) {
        this.imgGroupId = imgGroupId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrgUrl() {
        return orgUrl;
    }

    public void setOrgUrl(String orgUrl) {
        this.orgUrl = orgUrl;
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

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCertType() {
        return certType;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is total, imgGroupId, title, orgUrl, topImg, description, sortNo, url,
        // certType. Changing one side without the other shifts every later read; for example,
        // swapping the title and orgUrl writes would fill title with the URL.
        dest.writeInt(this.total);
        dest.writeInt(this.imgGroupId);
        dest.writeString(this.title);
        dest.writeString(this.orgUrl);
        dest.writeString(this.topImg);
        dest.writeString(this.description);
        dest.writeInt(this.sortNo);
        dest.writeString(this.url);
        dest.writeInt(this.certType);
    }

    /**
     * No-arg constructor for building instances directly: the ints start at 0 and the strings at
     * null.
     */
    public ObjectCertsGroups() {
    }

    /**
     * Reads in exactly the write order, and writeString/readString carry null strings through as
     * null.
     */
    protected ObjectCertsGroups(Parcel in) {
        this.total = in.readInt();
        this.imgGroupId = in.readInt();
        this.title = in.readString();
        this.orgUrl = in.readString();
        this.topImg = in.readString();
        this.description = in.readString();
        this.sortNo = in.readInt();
        this.url = in.readString();
        this.certType = in.readInt();
    }

    /**
     * Android finds this by the exact name CREATOR in a public static final field, and
     * unparcelling fails without it.
     */
    public static final Parcelable.Creator<ObjectCertsGroups> CREATOR = new Parcelable.Creator<ObjectCertsGroups>() {
        @Override
        public ObjectCertsGroups createFromParcel(Parcel source) {
            return new ObjectCertsGroups(source);
        }

        @Override
        public ObjectCertsGroups[] newArray(int size) {
            // Only allocates the array, so its slots stay null until filled.
            return new ObjectCertsGroups[size];
        }
    };
}
