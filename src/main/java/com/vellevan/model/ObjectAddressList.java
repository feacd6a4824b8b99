/*
 * Wraps a list of ObjectAddress together with the ObjectBase fields. The list starts empty, so
 * size() returns 0 before any setter call.
 */
package com.vellevan.model;

import java.util.ArrayList;
import java.util.List;

public class ObjectAddressList extends ObjectBase {
	public List<ObjectAddress> objaddress = new ArrayList<ObjectAddress>();

	/**
	 * Replaces the list reference, and passing null makes size and the indexed getter throw.
	 */
	public void setObjaddress(List<ObjectAddress> objaddress) {
		this.objaddress = objaddress;
	}

	public List<ObjectAddress> getObjectAddressListList() {

		return objaddress;
	}

	/**
	 * position goes straight to List.get, so an out-of-range index throws
	 * IndexOutOfBoundsException.
	 */
	public ObjectAddress getObjectAddressListList(int position) {

		return objaddress.get(position);
	}

	public int size() {

		return objaddress.size();

	}
}
