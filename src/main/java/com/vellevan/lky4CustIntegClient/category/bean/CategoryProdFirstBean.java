/*
 * Holds one top-level product category, with its display fields and a list of second-level
 * categories, and is Parcelable so the whole tree can be sent between Android components.
 * writeToParcel writes title, orderCode, levelId, description, the leaf flag and photoLibraryId,
 * then the children, and the Parcel constructor reads them back in that same order. Children go
 * through the typed-list calls with CategoryProdSecondBean.CREATOR, so each child is written and
 * rebuilt by that class's own parcel methods.
 */
package com.vellevan.lky4CustIntegClient.category.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellevan.laikeyi.util.ConvertBeanAndMap;

import java.util.List;

public class CategoryProdFirstBean extends ConvertBeanAndMap<CategoryProdFirstBean> implements Parcelable {
    private int innerLeveId;
    private String title;
    private int orderCode;
    private int levelId;
    private String description;
    private boolean isLeaf;
    private int photoLibraryId;

    /**
     * Nested second-level categories; this stays null until setChildren is called or a parcel
     * fills it.
     */
    private List<CategoryProdSecondBean> children;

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

    public List<CategoryProdSecondBean> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryProdSecondBean> children) {
        this.children = children;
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
        // The leaf flag goes out as byte 1 or 0 and is read back as true for any non-zero byte.
        dest.writeByte(this.isLeaf ? (byte) 1 : (byte) 0);
        dest.writeInt(this.photoLibraryId);
        // writeTypedList writes the size and then each child through its own writeToParcel,
        // without class names; a null list is written as size -1.
        dest.writeTypedList(this.children);
    }

    public CategoryProdFirstBean() {
    }

    protected CategoryProdFirstBean(Parcel in) {
        this.title = in.readString();
        this.orderCode = in.readInt();
        this.levelId = in.readInt();
        this.description = in.readString();
        this.isLeaf = in.readByte() != 0;
        this.photoLibraryId = in.readInt();
        // createTypedArrayList must use the creator of the same element type that was written, and
        // a size of -1 gives back null, so a null children list stays null.
        this.children = in.createTypedArrayList(CategoryProdSecondBean.CREATOR);
    }

    public static final Parcelable.Creator<CategoryProdFirstBean> CREATOR = new Parcelable.Creator<CategoryProdFirstBean>() {
        @Override
        public CategoryProdFirstBean createFromParcel(Parcel source) {
            return new CategoryProdFirstBean(source);
        }

        @Override
        public CategoryProdFirstBean[] newArray(int size) {
            return new CategoryProdFirstBean[size];
        }
    };
}
