/*
 * Holds a product count as a string, marked for JSON conversion through the ConvertBeanAndMap
 * base.
 */
package com.vellevan.laikeyi.client.bean;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class ProductCountBean  extends ConvertBeanAndMap<ProductCountBean> {

	@Expose
	private String COUNT;

	public String getCOUNT() {
		return COUNT;
	}

	public void setCOUNT(String cOUNT) {
		COUNT = cOUNT;
	}
}
