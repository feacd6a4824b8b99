package com.vellevan.lky4CustIntegClient.category.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * A display row with a left cell inherited from CategoryShowParentBean and its own right cell.
 */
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
     * This does not call super.writeToParcel, so only rightBean is written and leftBean of a
     * rebuilt copy is null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.rightBean, flags);
    }

    public CategoryShowChildBean() {
    }

    protected CategoryShowChildBean(Parcel in) {
        // The implicit super() here is the no-argument parent constructor, which reads nothing
        // from the Parcel.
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
