/*
 * Carries one TOTALNUM string as its only parceled value. The count is kept as text, so readers
 * must parse it, and a null value survives the parcel as null.
 */
package com.vellevan.laikeyi.appendplug.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class UnreadMsgBean extends ConvertBeanAndMap<UnreadMsgBean> implements Parcelable {

	public static final Creator<UnreadMsgBean> CREATOR = new Creator<UnreadMsgBean>() {
		@Override
		public UnreadMsgBean[] newArray(int size) {
			return new UnreadMsgBean[size];
		}

		@Override
		public UnreadMsgBean createFromParcel(Parcel source) {
			UnreadMsgBean bean = new UnreadMsgBean();
			bean.TOTALNUM = source.readString();
			return bean;
		}
	};

	private String TOTALNUM;

	public String getTOTALNUM() {
		return TOTALNUM;
	}

	public void setTOTALNUM(String tOTALNUM) {
		TOTALNUM = tOTALNUM;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(TOTALNUM);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
