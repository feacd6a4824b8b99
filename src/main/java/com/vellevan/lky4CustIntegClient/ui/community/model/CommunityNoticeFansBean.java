/*
 * Carries one new-fan notice as plain properties with getters and setters and no logic. Unlike the
 * comment notice, it names the follower by a numeric userId and carries no post.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

/**
 * One new-fan notice: the user who followed, and when. read turns true once the notice was opened.
 */
public class CommunityNoticeFansBean {

    private String messageId;
    /**
     * An int that starts at 0, while messageId is a String that starts at null; a notice that was
     * never filled has neither.
     */
    private int userId;
    private String userName;
    private String userLogoUrl;
    private String content;
    private long createDate;
    /**
     * False in a new instance, so the notice reads as unread until setRead(true) is called.
     */
    private boolean read;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserLogoUrl() {
        return userLogoUrl;
    }

    public void setUserLogoUrl(String userLogoUrl) {
        this.userLogoUrl = userLogoUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
