/*
 * Holds one brand's id and name and carries them between screens as a Parcelable.
 */
package com.vellevan.lky4CustIntegClient.category.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

/**
 * One brand of the category screen's brand section: its id (sent back as a filter) and its name.
 */
public class CategoryBrandBean extends ConvertBeanAndMap<CategoryBrandBean> implements Parcelable {

    /**
     * Expose marks the field for a Gson instance that serializes only annotated fields.
     */
    @Expose
    private int id;
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id then name; the Parcel constructor must read them in this same order, or the
        // values shift.
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    public CategoryBrandBean() {
    }

    protected CategoryBrandBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CategoryBrandBean> CREATOR = new Parcelable.Creator<CategoryBrandBean>() {
        @Override
        public CategoryBrandBean createFromParcel(Parcel source) {
            return new CategoryBrandBean(source);
        }

        @Override
        public CategoryBrandBean[] newArray(int size) {
            return new CategoryBrandBean[size];
        }
    };
}
