/*
 * Carries a bind flag for event delivery; getIsbind reports a null flag as false.
 */
package com.vellevan.laikeyi.appendplug.feedback;

public class BindDataEvent {

	private Boolean isbind;

	public BindDataEvent(Boolean bind) {
		isbind = bind;
	}

	public Boolean getIsbind() {
		return isbind == null ? Boolean.valueOf(false) : isbind;
	}
}
