/*
 * Purchase confirmation bean: order IDs as one string, purchaser contact and company details, and
 * the total price kept both as a double and as a string. It does not extend ObjectBase and has no
 * behaviour beyond its accessors.
 */
package com.vellevan.model;

public class ObjectOrderSuccess {
	/**
	 * One String, not a list, so how several IDs are separated is left to whoever sets it.
	 */
	private String orderIdList;
	private String purchaseContactName;
	private String purchaseContactNo;
	private String purchaseContactPosi;
	private String purchaseContactEmail;
	private String purchaseContactSetAdd;
	private String purchaseCompanyName;
	/**
	 * A double, so amounts like 0.1 are not exact. It is set apart from totalPriceStr, so setting
	 * 12.5 leaves totalPriceStr null until that is set too.
	 */
	private double totalPrice;
	private String totalPriceStr;

	public String getTotalPriceStr() {
		return totalPriceStr;
	}

	public void setTotalPriceStr(String totalPriceStr) {
		this.totalPriceStr = totalPriceStr;
	}
	public String getOrderIdList() {
		return orderIdList;
	}
	public void setOrderIdList(String orderIdList) {
		this.orderIdList = orderIdList;
	}
	public String getPurchaseCompanyName() {
		return purchaseCompanyName;
	}
	public void setPurchaseCompanyName(String purchaseCompanyName) {
		this.purchaseCompanyName = purchaseCompanyName;
	}
	public String getPurchaseContactEmail() {
		return purchaseContactEmail;
	}
	public void setPurchaseContactEmail(String purchaseContactEmail) {
		this.purchaseContactEmail = purchaseContactEmail;
	}
	public String getPurchaseContactName() {
		return purchaseContactName;
	}
	public void setPurchaseContactName(String purchaseContactName) {
		this.purchaseContactName = purchaseContactName;
	}
	public String getPurchaseContactNo() {
		return purchaseContactNo;
	}
	public void setPurchaseContactNo(String purchaseContactNo) {
		this.purchaseContactNo = purchaseContactNo;
	}
	public String getPurchaseContactPosi() {
		return purchaseContactPosi;
	}
	public void setPurchaseContactPosi(String purchaseContactPosi) {
		this.purchaseContactPosi = purchaseContactPosi;
	}
	public String getPurchaseContactSetAdd() {
		return purchaseContactSetAdd;
	}
	public void setPurchaseContactSetAdd(String purchaseContactSetAdd) {
		this.purchaseContactSetAdd = purchaseContactSetAdd;
	}
	public double getTotalPrice() {
		return totalPrice;
	}
	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}

}
