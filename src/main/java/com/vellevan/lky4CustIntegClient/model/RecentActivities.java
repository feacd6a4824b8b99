/*
 * Plain holder for one entry with an address, remaining days, an info id, an industry id and a
 * cover image, each behind its own getter and setter.
 */
package com.vellevan.lky4CustIntegClient.model;

public class RecentActivities {

	private String address;
	/**
	 * remainDays and infoId are strings, so any numeric use needs the caller to parse them, while
	 * industryId is an int that is 0 until set.
	 */
	private String remainDays;
	private String infoId;
	private int industryId;
	private String coverImage;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getRemainDays() {
		return remainDays;
	}

	public void setRemainDays(String remainDays) {
		this.remainDays = remainDays;
	}

	public String getInfoId() {
		return infoId;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public int getIndustryId() {
		return industryId;
	}

	public void setIndustryId(int industryId) {
		this.industryId = industryId;
	}

	public String getCoverImage() {
		return coverImage;
	}

	public void setCoverImage(String coverImage) {
		this.coverImage = coverImage;
	}
}
