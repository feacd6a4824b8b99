/*
 * Describes one cell of a category display: a type tag taken from the constants below, the text to
 * show, a reference to the bean the cell came from, and whether the cell is checked. It travels
 * between Android components as a Parcelable. The parcel carries type, showText and checkStatus,
 * in the same order on the writing and reading sides.
 */
package com.vellevan.lky4CustIntegClient.category.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class CategoryOriginBean extends ConvertBeanAndMap<CategoryOriginBean> implements Parcelable {

    /**
     * Each tag has its own int value from 0 to 6. type holds one of them, set through setType or
     * the int constructor, and an unset type is 0, which equals CATEGORY_PROD_FIRST.
     */
    public final static int CATEGORY_PROD_FIRST = 0;
    public final static int CATEGORY_PROD_CHILD = 1;
    public final static int CATEGORY_PROD_CHILD_ALL = 2;
    public final static int CATEGORY_BRAND_FIRST = 3;
    public final static int CATEGORY_BRAND_CHILD = 4;
    public final static int CATEGORY_BRAND_CHILD_ALL = 5;
    public final static int CATEGORY_BRAND_GAP_PROD = 6;

    @Expose
    private int type;

    @Expose
    private String showText;

    /**
     * Typed as Object, so any bean can be stored here and a reader must cast it to the type it
     * expects.
     */
    @Expose
    private Object originBean;

    @Expose
    private boolean checkStatus;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public Object getOriginBean() {
        return originBean;
    }

    public void setOriginBean(Object originBean) {
        this.originBean = originBean;
    }

    public boolean isCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.showText);
        // A boolean is stored as one byte, 1 for true and 0 for false, and the constructor below
        // turns any non-zero byte back into true.
        dest.writeByte(this.checkStatus ? (byte) 1 : (byte) 0);
    }

    public CategoryOriginBean() {
    }

    /**
     * Sets only the tag; showText stays null and checkStatus false until they are set.
     */
    public CategoryOriginBean(int type) {
        this.type = type;
    }

    /**
     * Reads in the exact order writeToParcel wrote; swapping two reads would shift every later
     * value.
     */
    protected CategoryOriginBean(Parcel in) {
        this.type = in.readInt();
        this.showText = in.readString();
        this.checkStatus = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CategoryOriginBean> CREATOR = new Parcelable.Creator<CategoryOriginBean>() {
        @Override
        public CategoryOriginBean createFromParcel(Parcel source) {
            return new CategoryOriginBean(source);
        }

        @Override
        public CategoryOriginBean[] newArray(int size) {
            return new CategoryOriginBean[size];
        }
    };
}
