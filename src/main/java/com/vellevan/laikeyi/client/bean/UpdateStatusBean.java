/*
 * Holds an update status as a string, marked for JSON conversion through the ConvertBeanAndMap
 * base.
 */
package com.vellevan.laikeyi.client.bean;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class UpdateStatusBean extends ConvertBeanAndMap<UpdateStatusBean> {

	@Expose
	private String STATUS;

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}
}
