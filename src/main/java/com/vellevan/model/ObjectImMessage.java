/*
 * Holds one message id plus a list of contentList items. Each item has a title, a picture name,
 * two HTML-related names, a numeric content id and a message id. All item fields are public and
 * also have getters and setters that store values unchanged.
 */
package com.vellevan.model;

import java.util.ArrayList;

public class ObjectImMessage extends ObjectBase {

    /**
     * A String, while each item's MSG_ID is a Long. The two are separate, and nothing keeps them
     * in step.
     */
    private String msgId;
    public ArrayList<contentList> contentList;

    public ArrayList<contentList> getContentList() {
        return contentList;
    }

    public void setContentList(ArrayList<contentList> contentList) {
        this.contentList = contentList;
    }


    /**
     * A non-static inner class, so an item can only be created with an enclosing ObjectImMessage,
     * as in message.new contentList(). Java keeps type and field names apart, so the field and the
     * class can share one name.
     */
    public class contentList {
        /**
         * TITLE : 字段标题
         * PIC_NAME : 图片文件名称（聊天窗口使用）
         * HTML_DESC : html页面文件名（聊天窗口使用）
         * HTML_NAME : 图片文件存放路径名（列表使用）
         * CONTENT_ID : 内容id（聊天窗口使用）
         * MSG_ID : 消息ID（列表使用）
         */

        public String TITLE;
        public String PIC_NAME;
        public String HTML_DESC;
        public String HTML_NAME;
        /**
         * CONTENT_ID is a primitive int that reads 0 when absent, whereas MSG_ID is a boxed Long
         * that stays null, so getMSG_ID() must be null-checked before unboxing.
         */
        public int CONTENT_ID;
        public Long MSG_ID;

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

        public int getCONTENT_ID() {
            return CONTENT_ID;
        }

        public void setCONTENT_ID(int CONTENT_ID) {
            this.CONTENT_ID = CONTENT_ID;
        }

        public Long getMSG_ID() {
            return MSG_ID;
        }

        public void setMSG_ID(Long MSG_ID) {
            this.MSG_ID = MSG_ID;
        }
    }

    //消息ID
    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
