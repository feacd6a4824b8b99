/*
 * Profile data for one user, parceled through a protected constructor instead of field assignments
 * inside CREATOR. Exactly twelve values are written and read back in the same order. userLogo,
 * realName and REALNAME have no parcel slot, so they come back null after a round trip. Only the
 * first seven fields carry @Expose.
 */
package com.vellevan.laikeyi.appendplug.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class IMUserInfoBean extends ConvertBeanAndMap<IMUserInfoBean> implements Parcelable {

	public static final Creator<IMUserInfoBean> CREATOR = new Creator<IMUserInfoBean>() {
		@Override
		public IMUserInfoBean createFromParcel(Parcel source) {
			// Delegates to the Parcel constructor, which keeps the read order in one place next to
			// writeToParcel.
			return new IMUserInfoBean(source);
		}

		@Override
		public IMUserInfoBean[] newArray(int size) {
			return new IMUserInfoBean[size];
		}
	};

	@Expose
	private String USERJID;
	@Expose
	private String USERNAME;
	@Expose
	private String MOBILE;
	@Expose
	private String EMAIL;
	@Expose
	private String DEPART;
	@Expose
	private String POSITION;
	@Expose
	private String COMPANY;
	private int COMPID;
	private String COMPNM;
	private String NAME;
	private int USERID;
	// 头像
	private String logourl;
    
	/**
	 * These three fields are not parceled. realName and REALNAME are separate fields that differ
	 * only by case, each with its own accessors, so setting one leaves the other unchanged.
	 */
	private String userLogo;
	private String realName;
    private String REALNAME;
	

	public String getUserLogo() {
		return userLogo;
	}

	public void setUserLogo(String userLogo) {
		this.userLogo = userLogo;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getREALNAME() {
		return REALNAME;
	}

	public void setREALNAME(String rEALNAME) {
		REALNAME = rEALNAME;
	}

	public String getLogourl() {
		return logourl;
	}

	public void setLogourl(String logourl) {
		this.logourl = logourl;
	}

	public String getUSERJID() {
		return USERJID;
	}

	public void setUSERJID(String uSERJID) {
		USERJID = uSERJID;
	}

	public String getUSERNAME() {
		return USERNAME;
	}

	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}

	public String getMOBILE() {
		return MOBILE;
	}

	public void setMOBILE(String mOBILE) {
		MOBILE = mOBILE;
	}

	public String getEMAIL() {
		return EMAIL;
	}

	public void setEMAIL(String eMAIL) {
		EMAIL = eMAIL;
	}

	public String getDEPART() {
		return DEPART;
	}

	public void setDEPART(String dEPART) {
		DEPART = dEPART;
	}

	public String getPOSITION() {
		return POSITION;
	}

	public void setPOSITION(String pOSITION) {
		POSITION = pOSITION;
	}

	public String getCOMPANY() {
		return COMPANY;
	}

	public void setCOMPANY(String cOMPANY) {
		COMPANY = cOMPANY;
	}

	public int getCOMPID() {
		return COMPID;
	}

	public void setCOMPID(int cOMPID) {
		COMPID = cOMPID;
	}

	public String getCOMPNM() {
		return COMPNM;
	}

	public void setCOMPNM(String cOMPNM) {
		COMPNM = cOMPNM;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public int getUSERID() {
		return USERID;
	}

	public void setUSERID(int uSERID) {
		USERID = uSERID;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(USERJID);
		dest.writeString(USERNAME);
		dest.writeString(MOBILE);
		dest.writeString(EMAIL);
		dest.writeString(DEPART);
		dest.writeString(POSITION);
		dest.writeString(COMPANY);
		dest.writeInt(COMPID);
		dest.writeString(COMPNM);
		dest.writeString(NAME);
		dest.writeInt(USERID);
		dest.writeString(logourl);
	}

	/**
	 * An explicit no-argument constructor is needed because declaring the Parcel constructor
	 * removes Java's implicit one. It leaves every field null or 0.
	 */
	public IMUserInfoBean() {
	}

	/**
	 * Each read mirrors writeToParcel one to one, for example COMPID as the 8th value and USERID
	 * as the 11th, both as ints. Adding a field means adding it at the same position on both
	 * sides.
	 */
	protected IMUserInfoBean(Parcel in) {
		USERJID = in.readString();
		USERNAME = in.readString();
		MOBILE = in.readString();
		EMAIL = in.readString();
		DEPART = in.readString();
		POSITION = in.readString();
		COMPANY = in.readString();
		COMPID = in.readInt();
		COMPNM = in.readString();
		NAME = in.readString();
		USERID = in.readInt();
		logourl = in.readString();
	}
}
