/*
 * Holds an area's id and name as strings. The fields are marked for the JSON conversion that the
 * ConvertBeanAndMap base provides.
 */
package com.vellevan.laikeyi.client.bean;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class AreaBean extends ConvertBeanAndMap<AreaBean> {

	@Expose
	private String AREAID;
	@Expose
	private String NAME;

	public String getAREAID() {
		return AREAID;
	}

	public void setAREAID(String aREAID) {
		AREAID = aREAID;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

}
