package com.vellevan.lky4CustIntegClient.ui.community.model;

/**
 * One row of a user's own posts, own replies or favourite posts. For a post, id is the post id;
 * for a reply row, postId is the post replied to, flag tells a comment (1) from a reply to a
 * comment (other), and flagId is the id of that comment or reply.
 */
public class DynamicBean {

    private long id;
    private long postId;
    private String postTitle;
    private String categoryDesc;
    private int postCommentNum;
    private long createDate;
    private String commentContent;
    private String replyToUserName;
    private int flag;
    private int flagId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public int getPostCommentNum() {
        return postCommentNum;
    }

    public void setPostCommentNum(int postCommentNum) {
        this.postCommentNum = postCommentNum;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getReplyToUserName() {
        return replyToUserName;
    }

    public void setReplyToUserName(String replyToUserName) {
        this.replyToUserName = replyToUserName;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFlagId() {
        return flagId;
    }

    public void setFlagId(int flagId) {
        this.flagId = flagId;
    }
}
