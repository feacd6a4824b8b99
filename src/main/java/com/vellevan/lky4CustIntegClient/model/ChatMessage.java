/*
 * Holds a list of chat entries, each with message text, sender, target and a long time value, all
 * reached through plain getters and setters.
 */
package com.vellevan.lky4CustIntegClient.model;

import java.util.ArrayList;

public class ChatMessage {

	/**
	 * Public and also exposed through the getter and setter, so writes through either path reach
	 * the same list.
	 */
	public ArrayList<ChatList> chatlist;

	public ArrayList<ChatList> getChatlist() {
		return chatlist;
	}

	public void setChatlist(ArrayList<ChatList> chatlist) {
		this.chatlist = chatlist;
	}

	/**
	 * A non-static inner class, so every ChatList is tied to an enclosing ChatMessage; creating
	 * one by hand needs an outer instance, as in outer.new ChatList().
	 */
	public class ChatList {

		private String MSG;
		private String SEND;
		private String TARGET;
		private long TIME;

		public long getTIME() {
			return TIME;
		}

		public void setTIME(long TIME) {
			this.TIME = TIME;
		}

		public String getMSG() {
			return MSG;
		}

		public void setMSG(String MSG) {
			this.MSG = MSG;
		}

		public String getSEND() {
			return SEND;
		}

		public void setSEND(String SEND) {
			this.SEND = SEND;
		}

		public String getTARGET() {
			return TARGET;
		}

		public void setTARGET(String TARGET) {
			this.TARGET = TARGET;
		}
	}
}
