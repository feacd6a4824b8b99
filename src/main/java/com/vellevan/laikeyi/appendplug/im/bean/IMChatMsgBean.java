/*
 * Holds one chat message and moves it between components through a Parcel. Only nine fields go
 * into the parcel, in a fixed order shared by writeToParcel and CREATOR. Every other field is left
 * at its default after a round trip: POSITION, COMPANYID, THUMB_PIC_NM, the two display flags and
 * the public fields. Fields marked @Expose are the ones Gson includes when it is configured to
 * honour that annotation.
 */
package com.vellevan.laikeyi.appendplug.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class IMChatMsgBean extends ConvertBeanAndMap<IMChatMsgBean> implements Parcelable{

	public static final Parcelable.Creator<IMChatMsgBean> CREATOR = new Creator<IMChatMsgBean>() {  
        @Override
        public IMChatMsgBean[] newArray(int size) {  
            return new IMChatMsgBean[size];  
        }  
  
        @Override
        public IMChatMsgBean createFromParcel(Parcel source) {
        	// Reads in exactly the order writeToParcel writes, with matching types. Changing one
        	// side alone shifts every later value; for example, swapping MSGTYPE and MSGSUBJECT
        	// would read a string length as the type. Fields not read here stay at defaults, such
        	// as POSITION 0 and isShowTime false.
        	IMChatMsgBean bean = new IMChatMsgBean();  
        	bean.USERJIDFROM = source.readString();
        	bean.USERJIDTO = source.readString();
        	bean.MSGID = source.readString();
        	bean.MSGTYPE = source.readInt();
        	bean.MSGSUBJECT = source.readString();
        	bean.MSGBODY = source.readString();
        	bean.MSGTHREAD = source.readString();
        	bean.TIME = source.readLong();
        	bean.MESSAGETITLE = source.readString();
            return bean;  
        }  
	};
	
	private boolean isShowTime = false;	//是否显示时间
	private boolean isShowResend = false;	//是否显示重发按钮
	    @Expose
		private String USERJIDFROM;
		@Expose
		private String USERJIDTO;
		@Expose
		private String MSGID;
		@Expose
		private int MSGTYPE;
		@Expose
		private String MSGSUBJECT;
		@Expose
		private String MSGBODY;
		@Expose
		private String MSGTHREAD;
		@Expose
		private long TIME;
		@Expose
		private int POSITION;
		@Expose
		private String MESSAGETITLE;
		/**
		 * COMPANYID is likewise not parceled and reads back as null.
		 */
		@Expose
		private String COMPANYID;
		private String THUMB_PIC_NM;
		
	    public String TITLE;
		public String PIC_NAME;
		public String HTML_DESC;
		public String HTML_NAME;
		public int CONTENT_ID;
		/**
		 * Boxed Long, null until set, so unboxing getMSG_ID() into a long throws
		 * NullPointerException while it is unset.
		 */
		public Long MSG_ID;

	public int getPOSITION() {
		return POSITION;
	}

	public void setPOSITION(int pOSITION) {
		POSITION = pOSITION;
	}

	public String getMESSAGETITLE() {
		return MESSAGETITLE;
	}

	public void setMESSAGETITLE(String mESSAGETITLE) {
		MESSAGETITLE = mESSAGETITLE;
	}

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCOMPANYID(String cOMPANYID) {
		COMPANYID = cOMPANYID;
	}

	public String getTHUMB_PIC_NM() {
		return THUMB_PIC_NM;
	}

	public void setTHUMB_PIC_NM(String tHUMB_PIC_NM) {
		THUMB_PIC_NM = tHUMB_PIC_NM;
	}


	public boolean isShowTime() {
		return isShowTime;
	}

	public void setIsShowTime(boolean isShowTime) {
		this.isShowTime = isShowTime;
	}
	
	public boolean isShowResend() {
		return isShowResend;
	}

	public void setIsShowResend(boolean isShowResend) {
		this.isShowResend = isShowResend;
	}

	public String getUSERJIDFROM() {
		return USERJIDFROM;
	}

	public void setUSERJIDFROM(String uSERJIDFROM) {
		USERJIDFROM = uSERJIDFROM;
	}

	public String getUSERJIDTO() {
		return USERJIDTO;
	}

	public void setUSERJIDTO(String uSERJIDTO) {
		USERJIDTO = uSERJIDTO;
	}

	public String getMSGID() {
		return MSGID;
	}

	public void setMSGID(String mSGID) {
		MSGID = mSGID;
	}

	public int getMSGTYPE() {
		return MSGTYPE;
	}

	public void setMSGTYPE(int mSGTYPE) {
		MSGTYPE = mSGTYPE;
	}

	public String getMSGSUBJECT() {
		return MSGSUBJECT;
	}

	public void setMSGSUBJECT(String mSGSUBJECT) {
		MSGSUBJECT = mSGSUBJECT;
	}

	public String getMSGBODY() {
		return MSGBODY;
	}

	public void setMSGBODY(String mSGBODY) {
		MSGBODY = mSGBODY;
	}

	public String getMSGTHREAD() {
		return MSGTHREAD;
	}

	public void setMSGTHREAD(String mSGTHREAD) {
		MSGTHREAD = mSGTHREAD;
	}

	
	public long getTIME() {
		return TIME;
	}

	public void setTIME(long tIME) {
		TIME = tIME;
	}

	/**
	 * Writes the nine parceled values: seven strings, MSGTYPE as an int and TIME as a long. A null
	 * string is written as null and read back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(USERJIDFROM);
		dest.writeString(USERJIDTO);
		dest.writeString(MSGID);
		dest.writeInt(MSGTYPE);
		dest.writeString(MSGSUBJECT);
		dest.writeString(MSGBODY);
		dest.writeString(MSGTHREAD);
		dest.writeLong(TIME);
		dest.writeString(MESSAGETITLE);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getTITLE() {
		return TITLE;
	}

	public void setTITLE(String tITLE) {
		TITLE = tITLE;
	}

	public String getPIC_NAME() {
		return PIC_NAME;
	}

	public void setPIC_NAME(String pIC_NAME) {
		PIC_NAME = pIC_NAME;
	}

	public String getHTML_DESC() {
		return HTML_DESC;
	}

	public void setHTML_DESC(String hTML_DESC) {
		HTML_DESC = hTML_DESC;
	}

	public String getHTML_NAME() {
		return HTML_NAME;
	}

	public void setHTML_NAME(String hTML_NAME) {
		HTML_NAME = hTML_NAME;
	}

	public int getCONTENT_ID() {
		return CONTENT_ID;
	}

	public void setCONTENT_ID(int cONTENT_ID) {
		CONTENT_ID = cONTENT_ID;
	}

	public Long getMSG_ID() {
		return MSG_ID;
	}

	public void setMSG_ID(Long mSG_ID) {
		MSG_ID = mSG_ID;
	}
}
