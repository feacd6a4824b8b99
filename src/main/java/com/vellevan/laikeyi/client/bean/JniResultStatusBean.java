/*
 * Status record for a reply. It holds a code string, a level, a description and an action. It
 * offers int access to the code and can be parcelled so it can travel between Android components.
 */
package com.vellevan.laikeyi.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;

public class JniResultStatusBean implements Parcelable {
	@Expose
	private String ERRORCODE;
	@Expose
	private String ERRORLEVE;
	@Expose
	private String ERRORDESC;
	/**
	 * Not written to the parcel, so a bean restored from a parcel has action 0.
	 */
	@Expose
	private int action;

	public int getAction() {
		return this.action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public String getERRORCODE() {
		return ERRORCODE;
	}

	/**
	 * Returns 109 when the code is null or empty. Otherwise the code string is parsed through
	 * CommonUtils.parseInt.
	 */
	public int getStatus() {
		if (ERRORCODE != null && ERRORCODE.length() > 0) {
			return CommonUtils.parseInt(ERRORCODE);
		} else {
			return 109;
		}
	}

	public void setERRORCODE(String status) {
		this.ERRORCODE = status;
	}

	/**
	 * Stores the number as text, so 103 becomes "103" and getStatus reads it back.
	 */
	public void setStatus(int status) {
		this.ERRORCODE = String.valueOf(status);
	}

	public String getERRORLEVE() {
		return ERRORLEVE;
	}

	public void setERRORLEVE(String action) {
		this.ERRORLEVE = action;
	}

	public String getERRORDESC() {
		return ERRORDESC;
	}

	/**
	 * getMsg, setMsg, getERRORDESC and setERRORDESC all use the same description field.
	 */
	public String getMsg() {
		return ERRORDESC;
	}

	public void setMsg(String msg) {
		this.ERRORDESC = msg;
	}

	public void setERRORDESC(String msg) {
		this.ERRORDESC = msg;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads the three strings in the same order that writeToParcel writes them. Changing one order
	 * without the other would mix up the fields.
	 */
	public static final Parcelable.Creator<JniResultStatusBean> CREATOR = new Parcelable.Creator<JniResultStatusBean>() {

		@Override
		public JniResultStatusBean[] newArray(int size) {
			return new JniResultStatusBean[size];
		}

		@Override
		public JniResultStatusBean createFromParcel(Parcel source) {
			JniResultStatusBean data = new JniResultStatusBean();
			data.ERRORCODE = source.readString();
			data.ERRORLEVE = source.readString();
			data.ERRORDESC = source.readString();
			return data;
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(ERRORCODE);
		dest.writeString(ERRORLEVE);
		dest.writeString(ERRORDESC);
	}

	public static Parcelable.Creator<JniResultStatusBean> getCreator() {
		return CREATOR;
	}
}
