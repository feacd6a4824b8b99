/*
 * Holds an unread count and a list of messages, each with a company id and name, a message id, a
 * send date as a long and a list of content entries. Each content entry has an id, a description,
 * a name, its own message id, a sort value, a title and a picture name. All three levels are
 * Serializable with plain accessors, so the whole tree serializes only if each list instance can
 * as well.
 */
package com.vellevan.lky4CustIntegClient.model;

import java.io.Serializable;
import java.util.List;

public class PushMessage implements Serializable{

	/**
	 * Stored apart from messageList; nothing here keeps it in step with the list size or with any
	 * read state.
	 */
	private int unreadNum;

	private List<MessageListBean> messageList;

	public int getUnreadNum() {
		return unreadNum;
	}

	public void setUnreadNum(int unreadNum) {
		this.unreadNum = unreadNum;
	}

	public List<MessageListBean> getMessageList() {
		return messageList;
	}

	public void setMessageList(List<MessageListBean> messageList) {
		this.messageList = messageList;
	}

	/**
	 * Static nested, so a message can be created and serialized without an outer PushMessage.
	 */
	public static class MessageListBean implements Serializable{
		private int COMPANY_ID;
		private String COMPANY_NAME;
		private int MSG_ID;
		/**
		 * Kept as a long, so it can hold values beyond int range; this class does not fix its
		 * unit.
		 */
		private long SEND_DATE;

		private List<CONTENTLISTBean> CONTENT_LIST;

		public int getCOMPANY_ID() {
			return COMPANY_ID;
		}

		public void setCOMPANY_ID(int COMPANY_ID) {
			this.COMPANY_ID = COMPANY_ID;
		}

		public String getCOMPANY_NAME() {
			return COMPANY_NAME;
		}

		public void setCOMPANY_NAME(String COMPANY_NAME) {
			this.COMPANY_NAME = COMPANY_NAME;
		}

		public int getMSG_ID() {
			return MSG_ID;
		}

		public void setMSG_ID(int MSG_ID) {
			this.MSG_ID = MSG_ID;
		}

		public long getSEND_DATE() {
			return SEND_DATE;
		}

		public void setSEND_DATE(long SEND_DATE) {
			this.SEND_DATE = SEND_DATE;
		}

		public List<CONTENTLISTBean> getCONTENT_LIST() {
			return CONTENT_LIST;
		}

		public void setCONTENT_LIST(List<CONTENTLISTBean> CONTENT_LIST) {
			this.CONTENT_LIST = CONTENT_LIST;
		}

		public static class CONTENTLISTBean implements Serializable{
			private int CONTENT_ID;
			private String HTML_DESC;
			private String HTML_NAME;
			/**
			 * Each content entry repeats a MSG_ID next to its parent message's MSG_ID; this class
			 * does not check that the two match.
			 */
			private int MSG_ID;
			/**
			 * Stored only; nothing here orders the content list by it, so callers that need that
			 * order must sort it themselves.
			 */
			private int SORTS;
			private String TITLE;
			private String PIC_NAME;

			public int getCONTENT_ID() {
				return CONTENT_ID;
			}

			public void setCONTENT_ID(int CONTENT_ID) {
				this.CONTENT_ID = CONTENT_ID;
			}

			public String getHTML_DESC() {
				return HTML_DESC;
			}

			public void setHTML_DESC(String HTML_DESC) {
				this.HTML_DESC = HTML_DESC;
			}

			public String getHTML_NAME() {
				return HTML_NAME;
			}

			public void setHTML_NAME(String HTML_NAME) {
				this.HTML_NAME = HTML_NAME;
			}

			public int getMSG_ID() {
				return MSG_ID;
			}

			public void setMSG_ID(int MSG_ID) {
				this.MSG_ID = MSG_ID;
			}

			public int getSORTS() {
				return SORTS;
			}

			public void setSORTS(int SORTS) {
				this.SORTS = SORTS;
			}

			public String getTITLE() {
				return TITLE;
			}

			public void setTITLE(String TITLE) {
				this.TITLE = TITLE;
			}

			public String getPIC_NAME() {
				return PIC_NAME;
			}

			public void setPIC_NAME(String PIC_NAME) {
				this.PIC_NAME = PIC_NAME;
			}
		}
	}
}
