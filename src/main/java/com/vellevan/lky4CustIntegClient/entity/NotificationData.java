/*
 * Models a push notification whose data part is Parcelable, so a DataBean can travel through an
 * Android Parcel on its own while the outer title and body stay plain fields. DataBean writes
 * dataType and then orderId, and its Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.vellevan.lky4CustIntegClient.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push notification: its title and body, and data saying what it is about (dataType, e.g.
 * "ORDER_DELIVER", and the id it refers to in orderId).
 */
public class NotificationData {
    private String title;
    private String body;
    private DataBean data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        private String dataType;
        private String orderId;

        public DataBean() {
        }

        /**
         * Reads must mirror writeToParcel. Swapping these two lines would put the order id into
         * dataType and the type into orderId.
         */
        protected DataBean(Parcel in) {
            dataType = in.readString();
            orderId = in.readString();
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(dataType);
            dest.writeString(orderId);
        }

        @Override
        public int describeContents() {
            // Zero: the bean holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild DataBean objects
         * from a Parcel and to make typed arrays of them.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
