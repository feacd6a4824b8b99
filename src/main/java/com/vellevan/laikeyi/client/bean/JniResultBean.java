/*
 * Parsed reply shape used by Client.getResultBeanByJson. It holds a raw result array and an error
 * status object.
 */
package com.vellevan.laikeyi.client.bean;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class JniResultBean extends ConvertBeanAndMap<JniResultBean>{
	/**
	 * Rows that Client.conJsonArrayToObject converts into beans, one element each.
	 */
	@Expose
	private JsonArray result;
	/**
	 * Read by Client.resultListConvert, which treats status 0 as success.
	 */
	@Expose
	private JniResultStatusBean error;

	public JsonArray getResult() {
		return result;
	}

	public void setResult(JsonArray result) {
		this.result = result;
	}

	public JniResultStatusBean getError() {
		return error;
	}

	public void setError(JniResultStatusBean error) {
		this.error = error;
	}
}
