/*
 * Holds a brand-category result, a total product count and a list of brand entries, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must visit
 * the fields in the same order, count first and list second, because a Parcel is read back by
 * position, not by name.
 */
package com.vellevan.lky4CustIntegClient.category.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

import java.util.ArrayList;
import java.util.List;

public class CategoryBrandResultBean extends ConvertBeanAndMap<CategoryBrandResultBean> implements Parcelable {

    @Expose
    private int prodTotalNum;
    @Expose
    private List<CategoryBrandBean> brandList;

    public int getProdTotalNum() {
        return prodTotalNum;
    }

    public void setProdTotalNum(int prodTotalNum) {
        this.prodTotalNum = prodTotalNum;
    }

    public List<CategoryBrandBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<CategoryBrandBean> brandList) {
        this.brandList = brandList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.prodTotalNum);
        // writeList stores each element together with its runtime type, so readList below needs a
        // class loader that can find CategoryBrandBean.
        dest.writeList(this.brandList);
    }

    public CategoryBrandResultBean() {
    }

    protected CategoryBrandResultBean(Parcel in) {
        this.prodTotalNum = in.readInt();
        // The list is created before readList fills it, so a list written as null reads back as an
        // empty list rather than null.
        this.brandList = new ArrayList<CategoryBrandBean>();
        in.readList(this.brandList, CategoryBrandBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CategoryBrandResultBean> CREATOR = new Parcelable.Creator<CategoryBrandResultBean>() {
        @Override
        public CategoryBrandResultBean createFromParcel(Parcel source) {
            return new CategoryBrandResultBean(source);
        }

        @Override
        public CategoryBrandResultBean[] newArray(int size) {
            return new CategoryBrandResultBean[size];
        }
    };
}
