/*
 * Holds one monitoring device with public fields for its channel, names, serial, encryption flag,
 * password, snapshot URL and online status. It implements Parcelable so it can travel in an
 * Intent, and its Wrapper carries a paged list result. Equality and hashing use every field except
 * status.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

/**
 * 监控实体类
 */

public class Watchdog implements Parcelable {
    public int channelNo;
    public String desc;
    public String deviceName;
    public String deviceSerial;
    public boolean encrypt;
    public String password;
    public String picUrl;
    public @Status int status;

    public Watchdog() {
    }

    /**
     * Only status 1 (ON_LINE) counts as online; any other value, including the default 0, is
     * treated as offline.
     */
    public boolean isOnline() {
        return status == Status.ON_LINE;
    }

    /**
     * Carries one page of devices together with the page counters of the list it belongs to.
     */
    public static class Wrapper {

        public List<Watchdog> list;
        public int currPage;
        public int totalCount;
        public int totalPage;
        public int pageSize;
    }

    public @interface Status {
        int OFF_LINE = 0, ON_LINE = 1;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with encrypt read as one
     * byte where any non-zero value means true; reordering only one side scrambles every field
     * after the change.
     */
    protected Watchdog(Parcel in) {
        channelNo = in.readInt();
        desc = in.readString();
        deviceName = in.readString();
        deviceSerial = in.readString();
        encrypt = in.readByte() != 0;
        password = in.readString();
        picUrl = in.readString();
        status = in.readInt();
    }

    public static final Creator<Watchdog> CREATOR = new Creator<Watchdog>() {
        @Override
        public Watchdog createFromParcel(Parcel in) {
            return new Watchdog(in);
        }

        @Override
        public Watchdog[] newArray(int size) {
            return new Watchdog[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof Watchdog) {
            Watchdog watchdog = (Watchdog) o;
            // Status is not compared, so the same device before and after an online change is
            // equal; hashCode below mixes the same fields, keeping equal objects at equal hashes.
            return channelNo == watchdog.channelNo &&
                    encrypt == watchdog.encrypt &&
                    Objects.equals(desc, watchdog.desc) &&
                    Objects.equals(deviceName, watchdog.deviceName) &&
                    Objects.equals(deviceSerial, watchdog.deviceSerial) &&
                    Objects.equals(password, watchdog.password) &&
                    Objects.equals(picUrl, watchdog.picUrl);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = channelNo;
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (deviceName != null ? deviceName.hashCode() : 0);
        result = 31 * result + (deviceSerial != null ? deviceSerial.hashCode() : 0);
        result = 31 * result + (encrypt ? 1 : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (picUrl != null ? picUrl.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(channelNo);
        dest.writeString(desc);
        dest.writeString(deviceName);
        dest.writeString(deviceSerial);
        // The boolean is stored as byte 1 or 0 to match the read in the Parcel constructor.
        dest.writeByte((byte) (encrypt ? 1 : 0));
        dest.writeString(password);
        dest.writeString(picUrl);
        dest.writeInt(status);
    }

    public enum ReverseCommand {
        VERTICAL(0), HORIZONTAL(1), CENTER(2);
        int command;

        ReverseCommand(int command) {
            this.command = command;
        }

        public int getCommand() {
            return command;
        }
    }
}
