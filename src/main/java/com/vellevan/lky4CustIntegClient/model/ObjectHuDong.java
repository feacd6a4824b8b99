/*
 * Holds one record with author details, a category, text content, several flags kept as ints, a
 * reply count, industry data and a list of photos, each photo with a picture and a thumbnail
 * string. Both this class and Photo are Serializable, so a record serializes only when its list
 * instance and every Photo in it can be serialized too.
 */
package com.vellevan.lky4CustIntegClient.model;

import java.io.Serializable;
import java.util.List;

public class ObjectHuDong implements Serializable{

	private long addTime;
	private int addUserId;
	private String addUserLogo;
	private String addUserName;
	private String addUserCompany;
	private int catId;
	private String catTypeName;
	private String content;
	private int favId;
	/**
	 * isFav, isSlove and isTop are ints, not booleans, so their meaning rests on the values the
	 * populating code uses; this class checks none of them.
	 */
	private int isFav;
	private int isSlove;
	private int isTop;
	private int questionId;
	private int replyNum;
	private String source;
	private String title;
	private String industryColor;
	private int industryId;
	/**
	 * A boxed Boolean, so it can be left unset; the getter turns that null into false.
	 */
	private Boolean showDetete;
	/**
	 * Null until set; getPhotoList returns this same instance, so changes made through it also
	 * show up in the record.
	 */
	private List<Photo> photoList;

	/**
	 * Maps a null flag to false, so callers always get a non-null result; calling
	 * setShowDetete(null) later returns the getter to that default.
	 */
	public Boolean getShowDetete() {
		if (showDetete == null){
			return false;
		}else{
			return showDetete;
		}
	}

	public void setShowDetete(Boolean showDetete) {
		this.showDetete = showDetete;
	}

	public String getAddUserLogo() {
		return addUserLogo;
	}

	public void setAddUserLogo(String addUserLogo) {
		this.addUserLogo = addUserLogo;
	}

	public int getFavId() {
		return favId;
	}

	public void setFavId(int favId) {
		this.favId = favId;
	}

	public int getIsFav() {
		return isFav;
	}

	public void setIsFav(int isFav) {
		this.isFav = isFav;
	}

	public int getIsTop() {
		return isTop;
	}

	public void setIsTop(int isTop) {
		this.isTop = isTop;
	}

	public String getAddUserCompany() {
		return addUserCompany;
	}

	public void setAddUserCompany(String addUserCompany) {
		this.addUserCompany = addUserCompany;
	}

	public long getAddTime() {
		return addTime;
	}

	public void setAddTime(long addTime) {
		this.addTime = addTime;
	}

	public int getAddUserId() {
		return addUserId;
	}

	public void setAddUserId(int addUserId) {
		this.addUserId = addUserId;
	}

	public String getAddUserName() {
		return addUserName;
	}

	public void setAddUserName(String addUserName) {
		this.addUserName = addUserName;
	}

	public int getCatId() {
		return catId;
	}

	public void setCatId(int catId) {
		this.catId = catId;
	}

	public String getCatTypeName() {
		return catTypeName;
	}

	public void setCatTypeName(String catTypeName) {
		this.catTypeName = catTypeName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getIsSlove() {
		return isSlove;
	}

	public void setIsSlove(int isSlove) {
		this.isSlove = isSlove;
	}

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public int getReplyNum() {
		return replyNum;
	}

	public void setReplyNum(int replyNum) {
		this.replyNum = replyNum;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

    public String getIndustryColor() {
        return industryColor;
    }

    public void setIndustryColor(String industryColor) {
        this.industryColor = industryColor;
    }

	public int getIndustryId() {
		return industryId;
	}

	public void setIndustryId(int industryId) {
		this.industryId = industryId;
	}

	public List<Photo> getPhotoList() {
		return photoList;
	}

	public void setPhotoList(List<Photo> photoList) {
		this.photoList = photoList;
	}

	/**
	 * Static nested class, so a Photo can be created without an enclosing record, and it must stay
	 * Serializable for the photo list to serialize.
	 */
	public static class Photo implements Serializable{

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
