/*
 * Holds a list of chat sessions. Each SessionListBean carries the other party's user id, name and
 * company name, a company id, a logo URL, an unread message count, and a nested LastMsgBean with
 * sender, message text, target and time. Both nested classes are static, so they can be created
 * without an enclosing instance. Every accessor stores and returns its value unchanged.
 */
package com.vellevan.model;

import java.util.List;

public class ObjectIMList {

    /**
     * Null until setSessionList is called, so callers iterating it must check for null first.
     */
    private List<SessionListBean> sessionList;

    public List<SessionListBean> getSessionList() {
        return sessionList;
    }

    public void setSessionList(List<SessionListBean> sessionList) {
        this.sessionList = sessionList;
    }

    public static class SessionListBean {

        private String FRIEND_USER_ID;
        private String FRIEND_USER_COMP_NAME;
        private String COMP_ID;
        private String FRIEND_USER_NAME;
        /**
         * Null when no last message was set, so a chained call such as getLastMsg().getMSG()
         * throws NullPointerException for such a session.
         */
        private LastMsgBean lastMsg;
        private String logourl;
        /**
         * A primitive int, so a session whose count was never set reports 0 unread.
         */
        private int unReadMsgNum;

        public String getFRIEND_USER_ID() {
            return FRIEND_USER_ID;
        }

        public void setFRIEND_USER_ID(String FRIEND_USER_ID) {
            this.FRIEND_USER_ID = FRIEND_USER_ID;
        }

        public int getUnReadMsgNum() {
            return unReadMsgNum;
        }

        public void setUnReadMsgNum(int unReadMsgNum) {
            this.unReadMsgNum = unReadMsgNum;
        }

        public String getLogourl() {
            return logourl;
        }

        public void setLogourl(String logourl) {
            this.logourl = logourl;
        }

        public String getFRIEND_USER_COMP_NAME() {
            return FRIEND_USER_COMP_NAME;
        }

        public void setFRIEND_USER_COMP_NAME(String FRIEND_USER_COMP_NAME) {
            this.FRIEND_USER_COMP_NAME = FRIEND_USER_COMP_NAME;
        }

        public String getCOMP_ID() {
            return COMP_ID;
        }

        public void setCOMP_ID(String COMP_ID) {
            this.COMP_ID = COMP_ID;
        }

        public String getFRIEND_USER_NAME() {
            return FRIEND_USER_NAME;
        }

        public void setFRIEND_USER_NAME(String FRIEND_USER_NAME) {
            this.FRIEND_USER_NAME = FRIEND_USER_NAME;
        }

        public LastMsgBean getLastMsg() {
            return lastMsg;
        }

        public void setLastMsg(LastMsgBean lastMsg) {
            this.lastMsg = lastMsg;
        }

        public static class LastMsgBean {

            private String SEND;
            private String MSG;
            private String TARGET;
            /**
             * Stored as a plain long with no conversion, and 0 when never set.
             */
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

}
