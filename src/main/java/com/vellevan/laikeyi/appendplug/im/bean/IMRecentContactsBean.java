/*
 * Describes one recent-contact entry: a peer's jid, names, company fields, a count and the last
 * message exchanged. The entry travels through a Parcel in one fixed field order. LASTRECORD is
 * nested as a full IMChatMsgBean parcelable, so it is subject to that class's own rule that only
 * nine of its fields survive.
 */
package com.vellevan.laikeyi.appendplug.im.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class IMRecentContactsBean extends ConvertBeanAndMap<IMRecentContactsBean> implements Parcelable{

	public static final Parcelable.Creator<IMRecentContactsBean> CREATOR = new Creator<IMRecentContactsBean>() {  
        @Override
        public IMRecentContactsBean[] newArray(int size) {  
            return new IMRecentContactsBean[size];  
        }  
  
        @Override
        public IMRecentContactsBean createFromParcel(Parcel source) {  
        	IMRecentContactsBean bean = new IMRecentContactsBean();  
        	// The reads must line up type for type with writeToParcel: four values, then the
        	// nested bean, then two strings.
        	bean.USERJID = source.readString();
        	bean.USERNAME = source.readString();
        	bean.COMPNAME = source.readString();
        	bean.CHATNUM = source.readInt();
        	// same order as writeToParcel
        	bean.LASTRECORD = source.readParcelable(IMChatMsgBean.class.getClassLoader());
        	bean.COMPANYID = source.readString();
        	bean.NEEDPUSHMSG = source.readString();
            return bean;  
        }  
	};
	
	    @Expose
		private String USERJID;
		@Expose
		private String USERNAME;
		@Expose
		private String COMPNAME;
		@Expose
		private int CHATNUM;
		@Expose
		private String COMPANYID;
		/**
		 * The nested message keeps its parceled fields only. After unparceling, its POSITION and
		 * display flags are back at their defaults.
		 */
		@Expose
		private IMChatMsgBean LASTRECORD;
		/**
		 * Held as a String rather than a boolean, so callers must compare its text.
		 */
		@Expose
		private String NEEDPUSHMSG;
        
		
		public String getNEEDPUSHMSG() {
			return NEEDPUSHMSG;
		}

		public void setNEEDPUSHMSG(String nEEDPUSHMSG) {
			NEEDPUSHMSG = nEEDPUSHMSG;
		}

		public String getCOMPANYID() {
			return COMPANYID;
		}

		public void setCOMPANYID(String cOMPANYID) {
			COMPANYID = cOMPANYID;
		}

		public String getCOMPNAME() {
			return COMPNAME;
		}

		public void setCOMPNAME(String cOMPNAME) {
			COMPNAME = cOMPNAME;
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

		
		public int getCHATNUM() {
			return CHATNUM;
		}

		public void setCHATNUM(int cHATNUM) {
			CHATNUM = cHATNUM;
		}

		
		public IMChatMsgBean getLASTRECORD() {
			return LASTRECORD;
		}

		public void setLASTRECORD(IMChatMsgBean lASTRECORD) {
			LASTRECORD = lASTRECORD;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(USERJID);
			dest.writeString(USERNAME);
			dest.writeString(COMPNAME);
			dest.writeInt(CHATNUM);
			// writeParcelable stores the nested class name, which createFromParcel resolves
			// through IMChatMsgBean's class loader. The flags argument is passed as 0, not the
			// caller's flags.
			dest.writeParcelable(LASTRECORD, 0);
			dest.writeString(COMPANYID);
			dest.writeString(NEEDPUSHMSG);
		}

		@Override
		public int describeContents() {
			return 0;
		}
}
