/*
 * Pairs two jids with an integer PRESENCE value. The parcel order is USERJIDROSTER, USERJIDSELF,
 * then PRESENCE, which differs from the order of the field declarations.
 */
package com.vellevan.laikeyi.appendplug.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

/**
 * 对方在线状态
 */
public class IMUserStatusBean extends ConvertBeanAndMap<IMUserStatusBean> implements Parcelable {

	public static final Parcelable.Creator<IMUserStatusBean> CREATOR = new Creator<IMUserStatusBean>() {  
        @Override
        public IMUserStatusBean[] newArray(int size) {  
            return new IMUserStatusBean[size];  
        }  
  
        @Override
        public IMUserStatusBean createFromParcel(Parcel source) {  
        	IMUserStatusBean bean = new IMUserStatusBean();  
        	// Follows the write order, not the declaration order: two strings first, then the int.
        	// Reading PRESENCE first would consume a string's length word as the presence value.
        	bean.USERJIDROSTER = source.readString();
        	bean.USERJIDSELF = source.readString();
        	bean.PRESENCE = source.readInt();
            return bean;  
        }  
	};
	
	/**
	 * Stays 0 until set, and an unset value also crosses the parcel as 0.
	 */
	@Expose
	private int PRESENCE;
	@Expose
	private String USERJIDROSTER;
	@Expose
	private String USERJIDSELF;
	
	public int getPRESENCE() {
		return PRESENCE;
	}

	public void setPRESENCE(int pRESENCE) {
		PRESENCE = pRESENCE;
	}

	public String getUSERJIDROSTER() {
		return USERJIDROSTER;
	}

	public void setUSERJIDROSTER(String uSERJIDROSTER) {
		USERJIDROSTER = uSERJIDROSTER;
	}

	public String getUSERJIDSELF() {
		return USERJIDSELF;
	}

	public void setUSERJIDSELF(String uSERJIDSELF) {
		USERJIDSELF = uSERJIDSELF;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(USERJIDROSTER);
		dest.writeString(USERJIDSELF);
		dest.writeInt(PRESENCE);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
