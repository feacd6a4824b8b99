/*
 * Collects five strings and an Intent for one notification entry and passes them through a Parcel
 * in declaration order. None of the fields carries @Expose.
 */
package com.vellevan.laikeyi.appendplug.im.bean;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class NotificationBean extends ConvertBeanAndMap<NotificationBean> implements Parcelable{

	public static final Parcelable.Creator<NotificationBean> CREATOR = new Creator<NotificationBean>() {  
        @Override
        public NotificationBean[] newArray(int size) {  
            return new NotificationBean[size];  
        }  
  
        @Override
        public NotificationBean createFromParcel(Parcel source) {
        	NotificationBean bean = new NotificationBean();  
        	bean.ID = source.readString();
        	bean.ICON = source.readString();
        	bean.TICKER = source.readString();
			bean.CONTENT_TITLE = source.readString();
			bean.CONTENT_TEXT = source.readString();
        	// Uses Intent's class loader to resolve the nested Intent. A null innerIntent written
        	// as null is read back as null.
        	bean.innerIntent = source.readParcelable(Intent.class.getClassLoader());
            return bean;  
        }
	};
	
	private String ID;	//消息ID
	/**
	 * Held as a string, not a resource id, so whatever consumes it must interpret the text.
	 */
	private String ICON;//图标
	private String TICKER; //状态栏文字
	private String CONTENT_TITLE;//信息标题
	private String CONTENT_TEXT;//信息内容
	/**
	 * The Intent is parceled in full as the last value, so any extras it carries must themselves
	 * be parcelable.
	 */
	private Intent innerIntent;
	
	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getICON() {
		return ICON;
	}

	public void setICON(String iCON) {
		ICON = iCON;
	}

	public String getTICKER() {
		return TICKER;
	}

	public void setTICKER(String tICKER) {
		TICKER = tICKER;
	}

	public String getCONTENT_TITLE() {
		return CONTENT_TITLE;
	}

	public void setCONTENT_TITLE(String cONTENT_TITLE) {
		CONTENT_TITLE = cONTENT_TITLE;
	}

	public String getCONTENT_TEXT() {
		return CONTENT_TEXT;
	}

	public void setCONTENT_TEXT(String cONTENT_TEXT) {
		CONTENT_TEXT = cONTENT_TEXT;
	}

	public Intent getInnerIntent() {
		return innerIntent;
	}

	public void setInnerIntent(Intent innerIntent) {
		this.innerIntent = innerIntent;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(ID);
		dest.writeString(ICON);
		dest.writeString(TICKER);
		dest.writeString(CONTENT_TITLE);
		dest.writeString(CONTENT_TEXT);
		// Passes 0 rather than the incoming flags to the nested Intent.
		dest.writeParcelable(innerIntent, 0);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
