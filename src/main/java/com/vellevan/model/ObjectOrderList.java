/*
 * Order query result: ObjectOrder rows in a public list, alongside a separately stored count and a
 * query time kept as a string.
 */
package com.vellevan.model;

import java.util.ArrayList;

public class ObjectOrderList extends ObjectBase{
	/**
	 * Not tied to objectOrders: setting it to 25 while the list holds 10 rows still gives size()
	 * 10.
	 */
	private int orderCount;

	private String queryDateTime;
	
	public int getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(int orderCount) {
		this.orderCount = orderCount;
	}

	public String getQueryDateTime() {
		return queryDateTime;
	}

	public void setQueryDateTime(String queryDateTime) {
		this.queryDateTime = queryDateTime;
	}

	public ArrayList<ObjectOrder> objectOrders = new ArrayList<ObjectOrder>();
	public ArrayList<ObjectOrder> getObjectOrders() {
		return objectOrders;
	}

	public void setObjectOrders(ArrayList<ObjectOrder> objectOrders) {
		this.objectOrders = objectOrders;
	}

	public ObjectOrder getObjectOrderList(int position) {
		return objectOrders.get(position);
	}

	public int size() {
		return objectOrders.size();
	}
}
