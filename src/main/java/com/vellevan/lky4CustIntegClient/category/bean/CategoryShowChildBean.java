/*
 * Extends the single-cell row of CategoryShowParentBean with a second, right-hand cell, so one row
 * holds two CategoryOriginBean cells. Parceling is layered: the parent's part is written and read
 * first, then rightBean, and each cell goes through writeParcelable with its class name.
 */
package com.vellevan.lky4CustIntegClient.category.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class CategoryShowChildBean extends CategoryShowParentBean {

    @Expose
    private CategoryOriginBean rightBean;

    public CategoryOriginBean getRightBean() {
        return rightBean;
    }

    public void setRightBean(CategoryOriginBean rightBean) {
        this.rightBean = rightBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This calls super.writeToParcel first, so the left cell is written before rightBean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.rightBean, flags);
    }

    public CategoryShowChildBean() {
    }

    protected CategoryShowChildBean(Parcel in) {
        // The parent Parcel constructor reads the left cell before rightBean is read.
        super(in);
        // readParcelable uses the CategoryOriginBean class loader to load the class named in the
        // parcel, and a rightBean written as null reads back as null.
        this.rightBean = in.readParcelable(CategoryOriginBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CategoryShowChildBean> CREATOR = new Parcelable.Creator<CategoryShowChildBean>() {
        @Override
        public CategoryShowChildBean createFromParcel(Parcel source) {
            return new CategoryShowChildBean(source);
        }

        @Override
        public CategoryShowChildBean[] newArray(int size) {
            return new CategoryShowChildBean[size];
        }
    };
}
