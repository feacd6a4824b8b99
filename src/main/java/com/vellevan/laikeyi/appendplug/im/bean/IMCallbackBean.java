/*
 * Wraps a single IMStatusBean so it can cross a Parcel. The parcel holds only that nested bean,
 * written by writeToParcel and read back in the same form by CREATOR.
 */
package com.vellevan.laikeyi.appendplug.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class IMCallbackBean extends ConvertBeanAndMap<IMCallbackBean> implements Parcelable{

	public static final Parcelable.Creator<IMCallbackBean> CREATOR = new Creator<IMCallbackBean>() {  
        @Override
        public IMCallbackBean[] newArray(int size) {  
            return new IMCallbackBean[size];  
        }  
  
        @Override
        public IMCallbackBean createFromParcel(Parcel source) {  
        	IMCallbackBean bean = new IMCallbackBean();  
        	// Uses IMStatusBean's class loader so the nested bean's CREATOR can be found. This
        	// read must match the single writeParcelable call in writeToParcel.
        	bean.CALLBACKINFO = source.readParcelable(IMStatusBean.class.getClassLoader());
            return bean;  
        }  
	};
	
	@Expose
	private IMStatusBean CALLBACKINFO;

	public IMStatusBean getCALLBACKINFO() {
		return CALLBACKINFO;
	}

	public void setCALLBACKINFO(IMStatusBean cALLBACKINFO) {
		CALLBACKINFO = cALLBACKINFO;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeParcelable records the nested class name before its fields. A null CALLBACKINFO is
		// written as null and comes back as null from readParcelable.
		dest.writeParcelable(CALLBACKINFO, 0);
	}
}
