/*
 * Holds the product-category result, made of a list of top-level categories and a total product
 * count, and passes it between Android components as a Parcelable. The list goes into the parcel
 * first and the count after it, and the Parcel constructor reads them in that same order because a
 * Parcel carries no field names.
 */
package com.vellevan.lky4CustIntegClient.category.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

import java.util.List;

public class CategoryProdResultBean extends ConvertBeanAndMap<CategoryProdResultBean> implements Parcelable {

    @Expose
    private List<CategoryProdFirstBean> custCatList;

    @Expose
    private int prodTotalNum;

    public List<CategoryProdFirstBean> getCustCatList() {
        return custCatList;
    }

    public void setCustCatList(List<CategoryProdFirstBean> custCatList) {
        this.custCatList = custCatList;
    }

    public int getProdTotalNum() {
        return prodTotalNum;
    }

    public void setProdTotalNum(int prodTotalNum) {
        this.prodTotalNum = prodTotalNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each CategoryProdFirstBean writes itself and its children, so the whole category tree is
        // flattened into this one parcel.
        dest.writeTypedList(this.custCatList);
        dest.writeInt(this.prodTotalNum);
    }

    public CategoryProdResultBean() {
    }

    protected CategoryProdResultBean(Parcel in) {
        // Rebuilt through CategoryProdFirstBean.CREATOR, and a list written as null above comes
        // back as null.
        this.custCatList = in.createTypedArrayList(CategoryProdFirstBean.CREATOR);
        this.prodTotalNum = in.readInt();
    }

    public static final Parcelable.Creator<CategoryProdResultBean> CREATOR = new Parcelable.Creator<CategoryProdResultBean>() {
        @Override
        public CategoryProdResultBean createFromParcel(Parcel source) {
            return new CategoryProdResultBean(source);
        }

        @Override
        public CategoryProdResultBean[] newArray(int size) {
            return new CategoryProdResultBean[size];
        }
    };
}
