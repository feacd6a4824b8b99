/*
 * Describes one cell of a multi-type grid list: getItemType returns one of the type constants and
 * getSpanSize returns how many columns the cell spans. Both come from the constructor, and the
 * payload fields for news, brand, video, product and company data are filled separately and stay
 * null until set.
 */
package com.vellevan.lky4CustIntegClient.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * description：首页GridLayout的多条目
 */

public class HomeData implements MultiItemEntity {
	/**
	 * Each item type constant has its own value, so getItemType tells every row kind apart.
	 */
	public static final int LEFT = 0;
	public static final int ACTIVITIES = 2;
	public static final int ACTIVITIES_TITLE = 1;
	/**
	 * RIGHT and LIVE take 12 and 13 after the 0 to 11 run, so a new type needs a value not already
	 * used here.
	 */
	public static final int RIGHT = 12;
	public static final int BRAND = 4;
	public static final int BRAND_TITLE = 3;
	public static final int VIDEO = 6;
	public static final int VIDEO_TITLE = 5;
	public static final int LIVE = 13;//直播页面
	public static final int RECOMMEND_TITLE = 7;
	public static final int RECOMMEND_PRODUCT = 8;
	public static final int RECOMMEND_COMPANY = 9;
	public static final int EMPTY = 10;
	public static final int LOAD_FINISH = 11;

	/**
	 * Package-private, so other classes in this package can read or write these directly as well
	 * as through the accessors.
	 */
	List<NewsModel> activities;
	RecommendBrand brandList;
	Video videoList;
	Recommend products;
	Recommend companys;

	/**
	 * Starts at 0 and changes only through setPosition; nothing here ties it to the cell's index
	 * in the list.
	 */
	private int position = 0;

	private int itemType;

	/**
	 * spanSize is declared below this constructor, which Java allows, so it is still assigned here
	 * along with itemType.
	 */
	public HomeData(int itemType, int spanSize) {
		this.itemType = itemType;
		this.spanSize = spanSize;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	private int spanSize;

	@Override
	public int getItemType() {
		return itemType;
	}

	public int getSpanSize() {
		return spanSize;
	}


	public void setSpanSize(int spanSize) {
		this.spanSize = spanSize;
	}


	public List<NewsModel> getActivities() {
		return activities;
	}

	public void setActivities(List<NewsModel> activities) {
		this.activities = activities;
	}

	public RecommendBrand getBrandList() {
		return brandList;
	}

	public void setBrandList(RecommendBrand brandList) {
		this.brandList = brandList;
	}


	public Video getVideoList() {
		return videoList;
	}

	public void setVideoList(Video videoList) {
		this.videoList = videoList;
	}

	public Recommend getProducts() {
		return products;
	}

	public void setProducts(Recommend products) {
		this.products = products;
	}

	public Recommend getCompanys() {
		return companys;
	}

	public void setCompanys(Recommend companys) {
		this.companys = companys;
	}
}
