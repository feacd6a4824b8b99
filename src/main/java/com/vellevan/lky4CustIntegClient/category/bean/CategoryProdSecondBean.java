/*
 * Holds one second-level product category: a title, order code, level id, description, leaf flag
 * and photo library id. It is the element type of the children list in CategoryProdFirstBean and
 * is parceled there through CREATOR by the typed-list calls. Its writeToParcel and Parcel
 * constructor must keep the same field order, because the parent reads each child straight out of
 * the shared parcel.
 */
package com.vellevan.lky4CustIntegClient.category.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class CategoryProdSecondBean extends ConvertBeanAndMap<CategoryProdSecondBean> implements Parcelable {
    private int innerLeveId;
    private String title;
    private int orderCode;
    private int levelId;
    private String description;
    private boolean isLeaf;
    private int photoLibraryId;

    public int getInnerLeveId() {
        return innerLeveId;
    }

    public void setInnerLeveId(int innerLeveId) {
        this.innerLeveId = innerLeveId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    public int getPhotoLibraryId() {
        return photoLibraryId;
    }

    public void setPhotoLibraryId(int photoLibraryId) {
        this.photoLibraryId = photoLibraryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.orderCode);
        dest.writeInt(this.levelId);
        dest.writeString(this.description);
        // true becomes byte 1 and false byte 0, and the read side treats any non-zero byte as
        // true.
        dest.writeByte(this.isLeaf ? (byte) 1 : (byte) 0);
        // This is the last value of one child; whatever follows belongs to the next child or to
        // the parent, so a new field must be added at the matching place in the Parcel constructor
        // as well.
        dest.writeInt(this.photoLibraryId);
    }

    public CategoryProdSecondBean() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; a mismatch here would also misread
     * every later child in the parent's list.
     */
    protected CategoryProdSecondBean(Parcel in) {
        this.title = in.readString();
        this.orderCode = in.readInt();
        this.levelId = in.readInt();
        this.description = in.readString();
        this.isLeaf = in.readByte() != 0;
        this.photoLibraryId = in.readInt();
    }

    public static final Parcelable.Creator<CategoryProdSecondBean> CREATOR = new Parcelable.Creator<CategoryProdSecondBean>() {
        @Override
        public CategoryProdSecondBean createFromParcel(Parcel source) {
            return new CategoryProdSecondBean(source);
        }

        @Override
        public CategoryProdSecondBean[] newArray(int size) {
            return new CategoryProdSecondBean[size];
        }
    };
}
