package com.vellevan.lky4CustIntegClient.model;

/**
 * A comment on a news article or video, with its likes (isUpvote, upvoteNum) and the user it
 * replies to.
 */
public class CommentBean {
    private long commentDate;
    private int commentId;
    private String content;
    private int isUpvote;
    private int replyToUserId;
    private String replyToUserName;
    private int upvoteNum;
    private int userId;
    private String userLogo;
    private String userName;

    public long getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(long commentDate) {
        this.commentDate = commentDate;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsUpvote() {
        return isUpvote;
    }

    public void setIsUpvote(int isUpvote) {
        this.isUpvote = isUpvote;
    }

    public int getReplyToUserId() {
        return replyToUserId;
    }

    public void setReplyToUserId(int replyToUserId) {
        this.replyToUserId = replyToUserId;
    }

    public String getReplyToUserName() {
        return replyToUserName;
    }

    public void setReplyToUserName(String replyToUserName) {
        this.replyToUserName = replyToUserName;
    }

    public int getUpvoteNum() {
        return upvoteNum;
    }

    public void setUpvoteNum(int upvoteNum) {
        this.upvoteNum = upvoteNum;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
