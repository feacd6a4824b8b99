/*
 * Holds one express company's name and id, plus a selected flag for a pick list, and moves them
 * through a Parcel in a fixed order.
 */
package com.vellevan.lky4CustIntegClient.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An express (delivery) company that a buyer can pick when sending goods back; handed between
 * screens as a Parcelable.
 */
public class Express implements Parcelable {
    private String expressName;
    private int expressNameId;
    /**
     * Selection state in the pick list, read through getSelect.
     */
    private boolean select;

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public int getExpressNameId() {
        return expressNameId;
    }

    public void setExpressNameId(int expressNameId) {
        this.expressNameId = expressNameId;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Express() {
    }

    protected Express(Parcel in) {
        // Reads name, then id, then flag, in the order writeToParcel writes them; a change to one
        // method needs the same change to the other.
        expressName = in.readString();
        expressNameId = in.readInt();
        // The flag travels as one byte: 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(expressName);
        dest.writeInt(expressNameId);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild Express objects and arrays from a Parcel.
     */
    public static final Creator<Express> CREATOR = new Creator<Express>() {
        @Override
        public Express createFromParcel(Parcel in) {
            return new Express(in);
        }

        @Override
        public Express[] newArray(int size) {
            return new Express[size];
        }
    };
}
