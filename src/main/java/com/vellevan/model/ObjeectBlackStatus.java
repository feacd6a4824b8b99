/*
 * Pairs two plain records for a user and a friend, each a public static nested class of String
 * fields, plus one int in userInfo. Their getters and setters only store and return values. Unlike
 * the order classes, neither this class nor its nested classes implement Serializable.
 */
package com.vellevan.model;

public class ObjeectBlackStatus {

    /**
     * Both references are public and start null. getUserinfo and getFriendinfo return them as
     * stored, so callers must check for null before reading nested fields.
     */
    public userInfo userinfo;
    public friendInfo friendinfo;

    public ObjeectBlackStatus.userInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(ObjeectBlackStatus.userInfo userinfo) {
        this.userinfo = userinfo;
    }

    public ObjeectBlackStatus.friendInfo getFriendinfo() {
        return friendinfo;
    }

    public void setFriendinfo(ObjeectBlackStatus.friendInfo friendinfo) {
        this.friendinfo = friendinfo;
    }


    /**
     * Static nested, so new ObjeectBlackStatus.friendInfo() works without an outer instance, in
     * contrast to ObjectTransOrder.prodList.
     */
    public static class friendInfo {

        /**
         * Fields are public and upper-case, and getCOMPNM and the other accessors read and write
         * the same fields, so either access path sees the same value.
         */
        public String COMPNM;

        public String USERID;

        public String LOGOURL;

        public String EMAIL;

        public String COMPID;

        public String NAME;

        public String getCOMPNM() {
            return COMPNM;
        }
        public void setCOMPNM(String COMPNM) {
            this.COMPNM = COMPNM;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

        public String getLOGOURL() {
            return LOGOURL;
        }

        public void setLOGOURL(String LOGOURL) {
            this.LOGOURL = LOGOURL;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getCOMPID() {
            return COMPID;
        }

        public void setCOMPID(String COMPID) {
            this.COMPID = COMPID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

    }

    public static class userInfo {

        /**
         * Primitive int, so a record whose BLACKSTATUS was never set reads 0; no meaning is
         * assigned to particular values here.
         */
        public int BLACKSTATUS;

        public String NAME;

        public String COMPID;

        public String EMAIL;

        public String POSITION;

        /**
         * USERID is a String in both nested classes, and nothing here compares userinfo.USERID
         * with friendinfo.USERID.
         */
        public String USERID;

        public int getBLACKSTATUS() {
            return BLACKSTATUS;
        }

        public void setBLACKSTATUS(int BLACKSTATUS) {
            this.BLACKSTATUS = BLACKSTATUS;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getCOMPID() {
            return COMPID;
        }

        public void setCOMPID(String COMPID) {
            this.COMPID = COMPID;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getPOSITION() {
            return POSITION;
        }

        public void setPOSITION(String POSITION) {
            this.POSITION = POSITION;
        }

        public String getUSERID() {
            return USERID;
        }

        public void setUSERID(String USERID) {
            this.USERID = USERID;
        }

    }
}
