/*
 * Holds a page of push messages as three nested mutable beans: the outer object carries the
 * message list and an unread count, each MessageListBean carries its sender company and send time
 * plus a list of ContentListBean, and each content carries its own id, title, pictures and page
 * text. Nothing here fills or checks the data. Every getter returns the stored reference, so lists
 * may be null, and a caller that changes a returned list changes the bean's list too.
 */
package com.vellevan.lky4CustIntegClient.model;

import java.util.List;

/**
 * A page of a company's push messages: the messages and how many of them are unread.
 */
public class CompanyListPushMessage {
    private List<MessageListBean> messageList;
    /**
     * Set only through its setter and not derived from messageList, so it can disagree with the
     * list's size; 0 when never set.
     */
    private int unreadNum;

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageListBean> messageList) {
        this.messageList = messageList;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    /**
     * One push message of a company; it holds one or more contents (articles).
     */
    public static class MessageListBean {
        private int messageId;
        private int companyId;
        private String comapnyName;
        /**
         * Stored as a raw long; this class applies no unit or time zone to it.
         */
        private long sendDate;
        private List<ContentListBean> contentList;

        public int getMessageId() {
            return messageId;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getComapnyName() {
            return comapnyName;
        }

        public void setComapnyName(String comapnyName) {
            this.comapnyName = comapnyName;
        }

        public long getSendDate() {
            return sendDate;
        }

        public void setSendDate(long sendDate) {
            this.sendDate = sendDate;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public void setContentList(List<ContentListBean> contentList) {
            this.contentList = contentList;
        }

        /**
         * One content of a push message: title, picture and the text of its page.
         */
        public static class ContentListBean {
            private int contentId;
            private String title;
            /**
             * Holds page markup as text; nothing here parses or escapes it.
             */
            private String htmlDesc;
            private String picName;
            /**
             * thumbPic and picName are independent strings; neither is derived from the other.
             */
            private String thumbPic;

            public int getContentId() {
                return contentId;
            }

            public void setContentId(int contentId) {
                this.contentId = contentId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getHtmlDesc() {
                return htmlDesc;
            }

            public void setHtmlDesc(String htmlDesc) {
                this.htmlDesc = htmlDesc;
            }

            public String getPicName() {
                return picName;
            }

            public void setPicName(String picName) {
                this.picName = picName;
            }

            public String getThumbPic() {
                return thumbPic;
            }

            public void setThumbPic(String thumbPic) {
                this.thumbPic = thumbPic;
            }
        }
    }
}
