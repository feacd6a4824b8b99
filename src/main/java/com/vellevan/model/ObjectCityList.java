/*
 * Wraps an ArrayList of ObjectCity with the ObjectBase fields. The list starts empty, and
 * getObjCityList passes position straight to ArrayList.get, which throws when the position is out
 * of range.
 */
package com.vellevan.model;

import java.util.ArrayList;

public class ObjectCityList extends ObjectBase {
	public ArrayList<ObjectCity> objaddress = new ArrayList<ObjectCity>();

	public void setObjaddress(ArrayList<ObjectCity> objaddress) {
		this.objaddress = objaddress;
	}

	public ArrayList<ObjectCity> getObjaddress() {

		return objaddress;
	}

	public ObjectCity getObjCityList(int position) {

		return objaddress.get(position);
	}

	public int size() {

		return objaddress.size();

	}
}
