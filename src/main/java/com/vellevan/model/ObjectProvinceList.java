/*
 * Holds ObjectProvince items in the public list objaddress. Lookup and size() read it at call
 * time.
 */
package com.vellevan.model;

import java.util.ArrayList;

public class ObjectProvinceList extends ObjectBase{

	public ArrayList<ObjectProvince> objaddress = new ArrayList<ObjectProvince>();

	public ArrayList<ObjectProvince> getObjaddress() {
		return objaddress;
	}

	public void setObjaddress(ArrayList<ObjectProvince> objaddress) {
		this.objaddress = objaddress;
	}

	/**
	 * Out-of-range postion throws IndexOutOfBoundsException.
	 */
	public ObjectProvince getObjProvinceList(int postion) {
		return objaddress.get(postion);
	}

	public int size() {
		return objaddress.size();
	}
}
