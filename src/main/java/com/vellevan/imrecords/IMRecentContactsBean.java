/*
 * Holds one contact record (jid, name, company, logo, contact id, chat count and unread count)
 * that Gson can map and Android components can pass around as a Parcelable. createFromParcel
 * rebuilds the record by reading values in exactly the order writeToParcel writes them.
 */
package com.vellevan.imrecords;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class IMRecentContactsBean implements Parcelable {

    /**
     * Required by Parcelable; Android uses it to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<IMRecentContactsBean> CREATOR = new Creator<IMRecentContactsBean>() {
        @Override
        public IMRecentContactsBean[] newArray(int size) {
            return new IMRecentContactsBean[size];
        }

        @Override
        public IMRecentContactsBean createFromParcel(Parcel source) {
            // Reads must follow writeToParcel's order exactly: USERJID, USERNAME, COMPNAME,
            // CHATNUM, UNREADMSGNUM, CONTACTID, LOGOURL. A Parcel stores no field names, so
            // reordering either side shifts every later value into the wrong field.
            IMRecentContactsBean bean = new IMRecentContactsBean();
            bean.USERJID = source.readString();
            bean.USERNAME = source.readString();
            bean.COMPNAME = source.readString();
            bean.CHATNUM = source.readInt();
            bean.UNREADMSGNUM = source.readInt();
            bean.CONTACTID = source.readString();
            bean.LOGOURL = source.readString();

            return bean;
        }
    };

    @Expose
    private String USERJID;
    @Expose
    private String LOGOURL;
    @Expose
    private String USERNAME;
    @Expose
    private int CHATNUM;
    @Expose
    private String CONTACTID;
    @Expose
    private String COMPNAME;
    @Expose
    private int UNREADMSGNUM;

    public String getLOGOURL() {
        return LOGOURL;
    }

    public void setLOGOURL(String LOGOURL) {
        this.LOGOURL = LOGOURL;
    }

    public String getCONTACTID() {
        return CONTACTID;
    }

    public void setCONTACTID(String CONTACTID) {
        this.CONTACTID = CONTACTID;
    }

    public String getCOMPNAME() {
        return COMPNAME;
    }

    public void setCOMPNAME(String COMPNAME) {
        this.COMPNAME = COMPNAME;
    }

    public String getUSERJID() {
        return USERJID;
    }

    public void setUSERJID(String USERJID) {
        this.USERJID = USERJID;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public int getCHATNUM() {
        return CHATNUM;
    }

    public void setCHATNUM(int CHATNUM) {
        this.CHATNUM = CHATNUM;
    }

    public int getUNREADMSGNUM() {
        return UNREADMSGNUM;
    }

    public void setUNREADMSGNUM(int UNREADMSGNUM) {
        this.UNREADMSGNUM = UNREADMSGNUM;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order and must mirror createFromParcel.
        dest.writeString(this.USERJID);
        dest.writeString(this.USERNAME);
        dest.writeString(this.COMPNAME);
        dest.writeInt(this.CHATNUM);
        dest.writeInt(this.UNREADMSGNUM);
        dest.writeString(this.CONTACTID);
        dest.writeString(this.LOGOURL);
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors or other special objects are written.
        return 0;
    }
}
