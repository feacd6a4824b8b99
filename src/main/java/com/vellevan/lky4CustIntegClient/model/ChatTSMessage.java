/*
 * Holds a list of chat entries like the plain chat holder, but each entry also carries a company
 * id and name, and its time is a boxed Long.
 */
package com.vellevan.lky4CustIntegClient.model;

import java.util.ArrayList;

public class ChatTSMessage {

	public ArrayList<ChatList> chatlist;

	public ArrayList<ChatList> getChatlist() {
		return chatlist;
	}

	public void setChatlist(ArrayList<ChatList> chatlist) {
		this.chatlist = chatlist;
	}

	/**
	 * Non-static inner class, so a ChatList can only be built from an enclosing ChatTSMessage
	 * instance.
	 */
	public class ChatList {

		/**
		 * Fields are public and also have accessors, so direct writes and setter calls reach the
		 * same value.
		 */
		public String MSG;
		public String SEND;
		public String TARGET;
		/**
		 * Boxed Long, so it stays null when never set, and unboxing it into a long then throws
		 * NullPointerException.
		 */
		public Long TIME;

		public String companyId;
		public String companyName;

		public String getMSG() {
			return MSG;
		}

		public void setMSG(String MSG) {
			this.MSG = MSG;
		}

		public String getCompanyName() {
			return companyName;
		}

		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}

		public String getCompanyId() {
			return companyId;
		}

		public void setCompanyId(String companyId) {
			this.companyId = companyId;
		}

		public String getTARGET() {
			return TARGET;
		}

		public void setTARGET(String TARGET) {
			this.TARGET = TARGET;
		}

		public String getSEND() {
			return SEND;
		}

		public void setSEND(String SEND) {
			this.SEND = SEND;
		}

		public Long getTIME() {
			return TIME;
		}

		public void setTIME(Long TIME) {
			this.TIME = TIME;
		}
	}
}
