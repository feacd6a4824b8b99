/*
 * Wraps a request parameter object held as a raw Gson JsonObject, for JSON conversion through the
 * ConvertBeanAndMap base.
 */
package com.vellevan.laikeyi.client.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

public class JniParamJsonBean extends ConvertBeanAndMap<JniParamJsonBean> {
	/**
	 * The field is named in lower case, while its accessors use PARAM.
	 */
	@Expose
	private JsonObject param;

	public JsonObject getPARAM() {
		return param;
	}

	public void setPARAM(JsonObject pARAM) {
		param = pARAM;
	}
}
