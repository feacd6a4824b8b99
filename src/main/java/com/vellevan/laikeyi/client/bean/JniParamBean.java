/*
 * Request parameters bean. It holds a PARAM key-value map, a FILTER list, and LIMIT and OFFSET
 * paging values. All of them are marked for JSON conversion through the ConvertBeanAndMap base.
 */
package com.vellevan.laikeyi.client.bean;

import com.google.gson.annotations.Expose;
import com.vellevan.laikeyi.util.ConvertBeanAndMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JniParamBean extends ConvertBeanAndMap<JniParamBean> {


	@Expose
	private Map<String, Object> PARAM;
	@Expose
	private List<String> FILTER;
	/**
	 * Defaults to -1 unless setLimit is called.
	 */
	@Expose
	private int LIMIT = -1;
	@Expose
	private int OFFSET;


	public Map<String, Object> getParam() {
		return PARAM;
	}

	public void setParam(Map<String, Object> param) {
		this.PARAM = param;
	}

	/**
	 * Creates the map on first use, so parameters can be added one at a time. Reusing a key
	 * replaces its value.
	 */
	public void setParam(String key, Object value) {
		if (this.PARAM == null) {
			this.PARAM = new HashMap<String, Object>();
		}
		this.PARAM.put(key, value);
	}

	public int getLimit() {
		return LIMIT;
	}

	public void setLimit(int limit) {
		this.LIMIT = limit;
	}

	public int getOffset() {
		return OFFSET;
	}

	public void setOffset(int offset) {
		this.OFFSET = offset;
	}

	public List<String> getFilter() {
		return FILTER;
	}

	public void setFilter(List<String> filter) {
		this.FILTER = filter;
	}
}
