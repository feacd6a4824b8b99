/*
 * Holds the left cell of a category display row as a CategoryOriginBean and carries it between
 * Android components as a Parcelable. CategoryShowChildBean adds a right cell and calls the write
 * method and Parcel constructor here first, so any change to what is written here also moves where
 * the subclass reads its own field.
 */
package com.vellevan.lky4CustIntegClient.category.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class CategoryShowParentBean extends ConvertBeanAndMap<CategoryShowParentBean> implements Parcelable {

    @Expose
    private CategoryOriginBean leftBean;

    public CategoryOriginBean getLeftBean() {
        return leftBean;
    }

    public void setLeftBean(CategoryOriginBean leftBean) {
        this.leftBean = leftBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the cell's class name before its fields so that readParcelable
        // below can rebuild it.
        dest.writeParcelable(this.leftBean, flags);
    }

    public CategoryShowParentBean() {
    }

    protected CategoryShowParentBean(Parcel in) {
        // Gives null when leftBean was null at write time.
        this.leftBean = in.readParcelable(CategoryOriginBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CategoryShowParentBean> CREATOR = new Parcelable.Creator<CategoryShowParentBean>() {
        @Override
        public CategoryShowParentBean createFromParcel(Parcel source) {
            return new CategoryShowParentBean(source);
        }

        @Override
        public CategoryShowParentBean[] newArray(int size) {
            return new CategoryShowParentBean[size];
        }
    };
}
