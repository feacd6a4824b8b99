/*
 * Carries one comment notice as plain properties plus a nested holder for the commented post's id.
 * Nothing is computed, so readers must handle whatever was set, including nulls.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

/**
 * One comment notice: who commented on the user's post, and when. data carries the post the
 * comment belongs to; read turns true once the notice was opened.
 */
public class CommunityNoticeCommentBean {

    private String messageId;
    private String userName;
    private String userLogoUrl;
    private String content;
    private long createDate;
    /**
     * False in a new instance, so a notice counts as unread until setRead(true) is called.
     */
    private boolean read;
    /**
     * Null until setData is called, so code that needs the post id has to check this before
     * calling getPostId on it.
     */
    private DataBean data;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The commented post.
     */
    public static class DataBean {
        /**
         * DataBean is static, so it is built without an outer instance. postId is a String here,
         * while the post ids in DynamicBean are long.
         */
        private String postId;

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }
    }
}
