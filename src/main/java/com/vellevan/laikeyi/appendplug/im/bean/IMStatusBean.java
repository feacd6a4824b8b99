/*
 * Carries an integer ERROR and an INFO string. It is parceled as int then string and is nested
 * inside IMCallbackBean.
 */
package com.vellevan.laikeyi.appendplug.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class IMStatusBean extends ConvertBeanAndMap<IMStatusBean> implements Parcelable{

	public static final Parcelable.Creator<IMStatusBean> CREATOR = new Creator<IMStatusBean>() {  
        @Override
        public IMStatusBean[] newArray(int size) {  
            return new IMStatusBean[size];  
        }  
  
        @Override
        public IMStatusBean createFromParcel(Parcel source) {  
        	IMStatusBean bean = new IMStatusBean();  
        	// Order must match writeToParcel. An unset ERROR travels as 0 and an unset INFO as
        	// null.
        	bean.ERROR = source.readInt();
        	bean.INFO = source.readString();
            return bean;  
        }  
	};
	
	@Expose
	private int ERROR;
	@Expose
	private String INFO;
	
	public int getERROR() {
		return ERROR;
	}

	public void setERROR(int eRROR) {
		ERROR = eRROR;
	}

	public String getINFO() {
		return INFO;
	}

	public void setINFO(String iNFO) {
		INFO = iNFO;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(ERROR);
		dest.writeString(INFO);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
