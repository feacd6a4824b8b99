/*
 * Plain serializable data holder for one reply row, pairing the reply's own fields with those of
 * the question it answers, each exposed only through a getter and a setter.
 * QuestionCommentPresenter builds a list of these from a server result with
 * FastJsonUtil.fromJsonToList and reads the last bean's replyId as its paging cursor. The parser
 * fills private properties through their setters, so a setter's name decides which JSON key
 * reaches its field; renaming one, setReplyConent and setIsSlove included, can leave that field at
 * its default.
 */
package com.vellevan.lky4CustIntegClient.ui.question.model;

import java.io.Serializable;

/**
 * Java serialization of a bean succeeds only while every Object-typed field holds a Serializable
 * value or null; otherwise writing it throws NotSerializableException.
 */
public class CommentReplyBean implements Serializable{

    /**
     * Paging cursor for QuestionCommentPresenter: after a full page, the last bean's replyId is
     * sent as the start point of the next request. It stays 0 when the payload carries no value,
     * and the presenter treats a cursor of 0 as a request for the first page.
     */
    private int replyId;
    private String questionContent;
    private int questionAddUserId;
    private String questionAddUserCompany;
    private int questionId;
    /**
     * A long timestamp kept exactly as received; nothing here converts or formats it, so its unit
     * is whatever the server payload uses.
     */
    private long replyAddTime;
    private String questionTitle;
    private String replyConent;
    /**
     * Typed Object, so the field keeps whatever value the JSON parser built for that key, or null
     * when the key is absent, and callers must check its runtime type before use. The same holds
     * for questionPhotoLibraryId and replyToUserName.
     */
    private Object replyPhotoLibraryId;
    private Object questionPhotoLibraryId;
    private int questionCatId;
    private String replyAddUserCompany;
    private int replyAddUserId;
    /**
     * An int rather than a boolean, so any value the server sends is kept unchanged; when the key
     * is missing it stays at 0.
     */
    private int isSlove;
    private String replyAddUserLogo;
    /**
     * Primitive int ids such as this cannot hold null, so a reply with no target user in the
     * payload reads back as 0 rather than as missing.
     */
    private int replyToUserId;
    private String replyAddUserName;
    private int questionIndustryId;
    private Object replyToUserName;
    private String questionAddUserName;
    private String questionAddUserLogo;

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public int getQuestionAddUserId() {
        return questionAddUserId;
    }

    public void setQuestionAddUserId(int questionAddUserId) {
        this.questionAddUserId = questionAddUserId;
    }

    public String getQuestionAddUserCompany() {
        return questionAddUserCompany;
    }

    public void setQuestionAddUserCompany(String questionAddUserCompany) {
        this.questionAddUserCompany = questionAddUserCompany;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public long getReplyAddTime() {
        return replyAddTime;
    }

    public void setReplyAddTime(long replyAddTime) {
        this.replyAddTime = replyAddTime;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getReplyConent() {
        return replyConent;
    }

    public void setReplyConent(String replyConent) {
        this.replyConent = replyConent;
    }

    public Object getReplyPhotoLibraryId() {
        return replyPhotoLibraryId;
    }

    public void setReplyPhotoLibraryId(Object replyPhotoLibraryId) {
        this.replyPhotoLibraryId = replyPhotoLibraryId;
    }

    public Object getQuestionPhotoLibraryId() {
        return questionPhotoLibraryId;
    }

    public void setQuestionPhotoLibraryId(Object questionPhotoLibraryId) {
        this.questionPhotoLibraryId = questionPhotoLibraryId;
    }

    public int getQuestionCatId() {
        return questionCatId;
    }

    public void setQuestionCatId(int questionCatId) {
        this.questionCatId = questionCatId;
    }

    public String getReplyAddUserCompany() {
        return replyAddUserCompany;
    }

    public void setReplyAddUserCompany(String replyAddUserCompany) {
        this.replyAddUserCompany = replyAddUserCompany;
    }

    public int getReplyAddUserId() {
        return replyAddUserId;
    }

    public void setReplyAddUserId(int replyAddUserId) {
        this.replyAddUserId = replyAddUserId;
    }

    public int getIsSlove() {
        return isSlove;
    }

    public void setIsSlove(int isSlove) {
        this.isSlove = isSlove;
    }

    public String getReplyAddUserLogo() {
        return replyAddUserLogo;
    }

    public void setReplyAddUserLogo(String replyAddUserLogo) {
        this.replyAddUserLogo = replyAddUserLogo;
    }

    public int getReplyToUserId() {
        return replyToUserId;
    }

    public void setReplyToUserId(int replyToUserId) {
        this.replyToUserId = replyToUserId;
    }

    public String getReplyAddUserName() {
        return replyAddUserName;
    }

    public void setReplyAddUserName(String replyAddUserName) {
        this.replyAddUserName = replyAddUserName;
    }

    public int getQuestionIndustryId() {
        return questionIndustryId;
    }

    public void setQuestionIndustryId(int questionIndustryId) {
        this.questionIndustryId = questionIndustryId;
    }

    public Object getReplyToUserName() {
        return replyToUserName;
    }

    public void setReplyToUserName(Object replyToUserName) {
        this.replyToUserName = replyToUserName;
    }

    public String getQuestionAddUserName() {
        return questionAddUserName;
    }

    public void setQuestionAddUserName(String questionAddUserName) {
        this.questionAddUserName = questionAddUserName;
    }

    public String getQuestionAddUserLogo() {
        return questionAddUserLogo;
    }

    public void setQuestionAddUserLogo(String questionAddUserLogo) {
        this.questionAddUserLogo = questionAddUserLogo;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }
}
