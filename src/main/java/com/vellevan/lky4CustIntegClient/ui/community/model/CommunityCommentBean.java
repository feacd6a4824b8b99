/*
 * Holds one community comment: its author's details, text, like and reply counts, picture list and
 * a nested list of replies. The replies use this same class, so comments can nest to any depth
 * through commentReply. Every getter and setter here reads or writes its field directly, with no
 * checks or copying. Lists passed in are therefore shared with the caller.
 */
package com.vellevan.lky4CustIntegClient.ui.community.model;

import java.util.List;

public class CommunityCommentBean {

    private int id;
    /**
     * Stored and returned as a raw long. Nothing here converts its unit.
     */
    private long create_date;
    private String replyUserName;
    private String post_comment_reply_content;
    /**
     * Typed as Object, as are post_py and post_library_id, so any value can be assigned. Callers
     * must cast or inspect it before use.
     */
    private Object post_px;
    private Object post_py;

    private String post_comment_content;
    private Object post_library_id;
    /**
     * Kept separately from isLiked. Changing one never updates the other.
     */
    private int like_num;
    private String user_occupation;
    private String user_image;
    /**
     * Starts as an empty string so the getter returns "" rather than null until it is set. The
     * setter can still store null.
     */
    private String user_name = "";
    private int user_id;
    /**
     * Like user_name, it defaults to "" and only becomes null if null is set explicitly.
     */
    private String user_company_name = "";
    /**
     * An int rather than a boolean, and it defaults to 0 when never set.
     */
    private int isLiked;
    private String userLogo;
    /**
     * An independent count. It is not derived from the size of commentReply, so the two can
     * disagree.
     */
    private int reply_num;

    /**
     * Stays null until setCommentReply runs, so callers iterating replies must handle null.
     */
    private List<CommunityCommentBean> commentReply;

    public List<CommunityCommentBean> getCommentReply() {
        return commentReply;
    }

    public void setCommentReply(List<CommunityCommentBean> commentReply) {
        this.commentReply = commentReply;
    }

    public List<ReplyPic> getPicList() {
        return picList;
    }

    public void setPicList(List<ReplyPic> picList) {
        this.picList = picList;
    }

    /**
     * Declared after its accessors, which has no effect on behavior. It is null until setPicList
     * is called.
     */
    private List<ReplyPic> picList;

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public String getUser_occupation() {
        return user_occupation;
    }

    public void setUser_occupation(String user_occupation) {
        this.user_occupation = user_occupation;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public Object getPost_py() {
        return post_py;
    }

    public void setPost_py(Object post_py) {
        this.post_py = post_py;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public Object getPost_px() {
        return post_px;
    }

    public void setPost_px(Object post_px) {
        this.post_px = post_px;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getPost_comment_content() {
        return post_comment_content;
    }

    public void setPost_comment_content(String post_comment_content) {
        this.post_comment_content = post_comment_content;
    }

    public Object getPost_library_id() {
        return post_library_id;
    }

    public void setPost_library_id(Object post_library_id) {
        this.post_library_id = post_library_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_company_name() {
        return user_company_name;
    }

    public void setUser_company_name(String user_company_name) {
        this.user_company_name = user_company_name;
    }

    public int getReply_num() {
        return reply_num;
    }

    public void setReply_num(int reply_num) {
        this.reply_num = reply_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public String getPost_comment_reply_content() {
        return post_comment_reply_content;
    }

    public void setPost_comment_reply_content(String post_comment_reply_content) {
        this.post_comment_reply_content = post_comment_reply_content;
    }

    /**
     * Static, so an instance needs no enclosing comment. It pairs a full picture string with a
     * thumbnail string, and both are null until set.
     */
    public static class ReplyPic {
        private String pic;
        private String thumbPic;

        public String getThumbPic() {
            return thumbPic;
        }

        public void setThumbPic(String thumbPic) {
            this.thumbPic = thumbPic;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
