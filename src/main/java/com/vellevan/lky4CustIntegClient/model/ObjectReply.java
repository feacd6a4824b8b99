/*
 * Holds one reply to a question as a Serializable bean: who wrote it and when, its text, its
 * praise state and count, attached photos, and whom it answers. Java serialization needs every
 * element of photoList to be serializable as well, so PhotoReply implements the interface too. No
 * serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing members changes it and makes earlier serialized forms unreadable. The fields are plain
 * values with getters and setters and no checks.
 */
package com.vellevan.lky4CustIntegClient.model;

import java.io.Serializable;
import java.util.List;

public class ObjectReply implements Serializable {
    /**
     * A raw long; this class applies no unit or time zone to it.
     */
    private long addTime;
    private String addUserCompany;
    private int addUserId;
    private String addUserLogo;
    private String addUserName;
    private String content;
    /**
     * An int flag, not a boolean; this class does not define which values mean praised.
     */
    private int isPraise;
    private List<PhotoReply> photoList;
    private int praiseNum;
    private int questionId;
    private int replyId;
    /**
     * replyToUserName and reply_to are set separately and never checked against each other.
     */
    private String replyToUserName;
    private int reply_to;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getAddUserCompany() {
        return addUserCompany;
    }

    public void setAddUserCompany(String addUserCompany) {
        this.addUserCompany = addUserCompany;
    }

    public int getAddUserId() {
        return addUserId;
    }

    public void setAddUserId(int addUserId) {
        this.addUserId = addUserId;
    }

    public String getAddUserLogo() {
        return addUserLogo;
    }

    public void setAddUserLogo(String addUserLogo) {
        this.addUserLogo = addUserLogo;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public List<PhotoReply> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoReply> photoList) {
        this.photoList = photoList;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public String getReplyToUserName() {
        return replyToUserName;
    }

    public void setReplyToUserName(String replyToUserName) {
        this.replyToUserName = replyToUserName;
    }

    public int getReply_to() {
        return reply_to;
    }

    public void setReply_to(int reply_to) {
        this.reply_to = reply_to;
    }

    /**
     * Holds one attached photo as a full picture string and a thumbnail string; Serializable so it
     * can be written out inside an ObjectReply.
     */
    public static class PhotoReply implements Serializable {
        private String pictrue;
        private String thumbnail;

        public String getPictrue() {
            return pictrue;
        }

        public void setPictrue(String pictrue) {
            this.pictrue = pictrue;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
