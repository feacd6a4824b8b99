/*
 * Holds ObjectProduct items in the public list objaddress, with indexed lookup and size().
 */
package com.vellevan.model;

import java.util.ArrayList;

public class ObjectProductList extends ObjectBase{

	public ArrayList<ObjectProduct> objaddress = new ArrayList<ObjectProduct>();

	public ArrayList<ObjectProduct> getObjaddress() {
		return objaddress;
	}

	public void setObjaddress(ArrayList<ObjectProduct> objaddress) {
		this.objaddress = objaddress;
	}

	/**
	 * Despite its name, returns the ObjectProduct at postion; an out-of-range postion throws
	 * IndexOutOfBoundsException.
	 */
	public ObjectProduct getObjProvinceList(int postion) {
		return objaddress.get(postion);
	}

	public int size() {
		return objaddress.size();
	}
}
