/*
 * Serializable data holder for one reply to a product comment: the adding user's id, name and
 * logo, the add time as a long, the owning productCommentId, the reply's own id and text, and the
 * id and name of the user it answers. It holds only accessor pairs, with no checks, so unset ints
 * stay 0 and unset strings stay null. Instances arrive as elements of CommentListBean's reply
 * list.
 */
package com.vellevan.lky4CustIntegClient.ui.product.evaluation.bean;

import java.io.Serializable;

public class CommentBean implements Serializable{
    private String addUserLogo;
    private int replyToUserId;
    private long addTime;
    private int productCommentId;
    private int replyId;
    private String replyContent;
    private int addUserId;
    private String addUserName;
    /**
     * replyToUserNm is set independently of replyToUserId; nothing here keeps the two in step.
     */
    private String replyToUserNm;

    public String getAddUserLogo() {
        return addUserLogo;
    }

    public void setAddUserLogo(String addUserLogo) {
        this.addUserLogo = addUserLogo;
    }

    public int getReplyToUserId() {
        return replyToUserId;
    }

    public void setReplyToUserId(int replyToUserId) {
        this.replyToUserId = replyToUserId;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getProductCommentId() {
        return productCommentId;
    }

    public void setProductCommentId(int productCommentId) {
        this.productCommentId = productCommentId;
    }

    public int getAddUserId() {
        return addUserId;
    }

    public void setAddUserId(int addUserId) {
        this.addUserId = addUserId;
    }

    public String getReplyToUserNm() {
        return replyToUserNm;
    }

    public void setReplyToUserNm(String replyToUserNm) {
        this.replyToUserNm = replyToUserNm;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }
}
