/*
 * Holds one chat-session entry: the friend's ids and names, company id, logo, unread count, and a
 * nested last message. The @Expose fields map to and from JSON through ConvertBeanAndMap. The same
 * data can travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor read and write the fields in one fixed order, so adding a field means adding it at
 * the same position in both.
 */
package com.vellevan.imrecords.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class IMUsersItem extends ConvertBeanAndMap<IMUsersItem> implements
        Parcelable {
    @Expose
    private String FRIEND_USER_ID;
    @Expose
    private String FRIEND_USER_NAME;
    @Expose
    private String FRIEND_USER_COMP_NAME;
    /**
     * Nested object. It is written as its own Parcelable and rebuilt through LastMsgBean.CREATOR.
     */
    @Expose
    private LastMsgBean lastMsg;
    @Expose
    private String logourl;

    public String getCOMP_ID() {
        return COMP_ID;
    }

    public void setCOMP_ID(String COMP_ID) {
        this.COMP_ID = COMP_ID;
    }

    /**
     * The unread count is stored as text, so callers must parse it before doing arithmetic.
     */
    @Expose
    private String unReadMsgNum;
    @Expose
    private String COMP_ID;
    public String getUnReadMsgNum() {
        return unReadMsgNum;
    }

    public void setUnReadMsgNum(String unReadMsgNum) {
        this.unReadMsgNum = unReadMsgNum;
    }

    public String getFRIEND_USER_ID() {
        return FRIEND_USER_ID;
    }

    public void setFRIEND_USER_ID(String FRIEND_USER_ID) {
        this.FRIEND_USER_ID = FRIEND_USER_ID;
    }

    public String getFRIEND_USER_NAME() {
        return FRIEND_USER_NAME;
    }

    public void setFRIEND_USER_NAME(String FRIEND_USER_NAME) {
        this.FRIEND_USER_NAME = FRIEND_USER_NAME;
    }

    public String getFRIEND_USER_COMP_NAME() {
        return FRIEND_USER_COMP_NAME;
    }

    public void setFRIEND_USER_COMP_NAME(String FRIEND_USER_COMP_NAME) {
        this.FRIEND_USER_COMP_NAME = FRIEND_USER_COMP_NAME;
    }

    public LastMsgBean getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(LastMsgBean lastMsg) {
        this.lastMsg = lastMsg;
    }

    public String getLogourl() {
        return logourl;
    }

    public void setLogourl(String logourl) {
        this.logourl = logourl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is FRIEND_USER_ID, FRIEND_USER_NAME, FRIEND_USER_COMP_NAME, lastMsg,
     * logourl, unReadMsgNum, COMP_ID. The Parcel constructor must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FRIEND_USER_ID);
        dest.writeString(this.FRIEND_USER_NAME);
        dest.writeString(this.FRIEND_USER_COMP_NAME);
        // writeParcelable also accepts a null lastMsg and writes a null marker, which
        // readParcelable turns back into null.
        dest.writeParcelable(this.lastMsg, flags);
        dest.writeString(this.logourl);
        dest.writeString(this.unReadMsgNum);
        dest.writeString(this.COMP_ID);
    }

    public IMUsersItem() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. A mismatch would shift every
     * later string into the wrong field.
     */
    protected IMUsersItem(Parcel in) {
        this.FRIEND_USER_ID = in.readString();
        this.FRIEND_USER_NAME = in.readString();
        this.FRIEND_USER_COMP_NAME = in.readString();
        // The class loader lets the Parcel find LastMsgBean when it rebuilds the nested object.
        this.lastMsg = in.readParcelable(LastMsgBean.class.getClassLoader());
        this.logourl = in.readString();
        this.unReadMsgNum = in.readString();
        this.COMP_ID=in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild IMUsersItem objects and arrays from a
     * Parcel.
     */
    public static final Creator<IMUsersItem> CREATOR = new Creator<IMUsersItem>() {
        @Override
        public IMUsersItem createFromParcel(Parcel source) {
            return new IMUsersItem(source);
        }

        @Override
        public IMUsersItem[] newArray(int size) {
            return new IMUsersItem[size];
        }
    };

    /**
     * The latest message of the session. It is parcelled field by field in the order TIME, MSG,
     * SEND, TARGET.
     */
    public static class LastMsgBean implements Parcelable {
        @Expose
        private long TIME;
        @Expose
        private String MSG;
        @Expose
        private String SEND;
        @Expose
        private String TARGET;

        public long getTIME() {
            return TIME;
        }

        public void setTIME(long TIME) {
            this.TIME = TIME;
        }

        public String getMSG() {
            return MSG;
        }

        public void setMSG(String MSG) {
            this.MSG = MSG;
        }

        public String getSEND() {
            return SEND;
        }

        public void setSEND(String SEND) {
            this.SEND = SEND;
        }

        public String getTARGET() {
            return TARGET;
        }

        public void setTARGET(String TARGET) {
            this.TARGET = TARGET;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.TIME);
            dest.writeString(this.MSG);
            dest.writeString(this.SEND);
            dest.writeString(this.TARGET);
        }

        public LastMsgBean() {
        }

        /**
         * Must mirror writeToParcel: the long comes first, then the three strings in the same
         * order.
         */
        protected LastMsgBean(Parcel in) {
            this.TIME = in.readLong();
            this.MSG = in.readString();
            this.SEND = in.readString();
            this.TARGET = in.readString();
        }

        public static final Parcelable.Creator<LastMsgBean> CREATOR = new Parcelable.Creator<LastMsgBean>() {
            @Override
            public LastMsgBean createFromParcel(Parcel source) {
                return new LastMsgBean(source);
            }

            @Override
            public LastMsgBean[] newArray(int size) {
                return new LastMsgBean[size];
            }
        };
    }
}
