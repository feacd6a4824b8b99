/*
 * Holds ObjectOrderSearch items in the public list objaddress, plus an independently set
 * orderCount.
 */
package com.vellevan.model;

import java.util.ArrayList;

public class ObjectOrderSearchList extends ObjectBase{
	private int orderCount;

	public int getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(int orderCount) {
		this.orderCount = orderCount;
	}

	public ArrayList<ObjectOrderSearch> objaddress = new ArrayList<ObjectOrderSearch>();

	public ArrayList<ObjectOrderSearch> getObjaddress() {
		return objaddress;
	}

	public void setObjaddress(ArrayList<ObjectOrderSearch> objaddress) {
		this.objaddress = objaddress;
	}

	/**
	 * Despite its name, returns the ObjectOrderSearch at postion, throwing
	 * IndexOutOfBoundsException outside 0 to size()-1.
	 */
	public ObjectOrderSearch getObjProvinceList(int postion) {
		return objaddress.get(postion);
	}

	public int size() {
		return objaddress.size();
	}
}
