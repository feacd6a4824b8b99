/*
 * Holds a user-exists flag as a string, marked for JSON conversion through the ConvertBeanAndMap
 * base.
 */
package com.vellevan.laikeyi.client.bean;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class UserExistBean  extends ConvertBeanAndMap<UserExistBean>   {
	@Expose
	private  String EXIST;

	public String getEXIST() {
		return EXIST;
	}

	public void setEXIST(String eXIST) {
		EXIST = eXIST;
	}
}
