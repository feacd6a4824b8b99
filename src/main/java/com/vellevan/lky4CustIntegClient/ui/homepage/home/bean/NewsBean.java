/*
 * Plain data holder for one article: each field has an unchecked get and set pair, so strings
 * start null and the ints start 0 until set.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home.bean;

/**
 * Detail of one news article for the news page: share data and the user's upvote and favourite
 * state (non-zero means set).
 */
public class NewsBean {

    private String title;
    private String description;
    private String coverImage;
    private String shareUrl;
    /**
     * Kept apart from upvoteNum: the flag says whether this user upvoted, the number is a separate
     * value, and changing one through its setter does not update the other.
     */
    private int isUpvote;
    private int upvoteNum;
    /**
     * An int flag like isUpvote, so 0 from an unset field reads as not favourite.
     */
    private int isFav;
    private int commentNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getIsUpvote() {
        return isUpvote;
    }

    public void setIsUpvote(int isUpvote) {
        this.isUpvote = isUpvote;
    }

    public int getUpvoteNum() {
        return upvoteNum;
    }

    public void setUpvoteNum(int upvoteNum) {
        this.upvoteNum = upvoteNum;
    }

    public int getIsFav() {
        return isFav;
    }

    public void setIsFav(int isFav) {
        this.isFav = isFav;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
}
