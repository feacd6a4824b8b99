/*
 * Shared string constants for punctuation, separators, a settings name and an app id, held in a
 * class that cannot be instantiated.
 */
package com.vellevan.imrecords;

public class Constances {
	
	/**
	 * The private constructor keeps this a pure constant holder, so callers use only the static
	 * fields.
	 */
	private Constances() {}

	public static final String SPACK = " ";
	public static final String STAR = "***";
	public static final String BLANK = "";
	public static final String COMMA = ",";
	public static final String LINE = "-";
	public static final String UNDERLINE = "_";
	public static final String LIKE_FLAG = "%";
	public static final String POINT = ".";
	public static final String SINGLE_QUOTES = "'";
	public static final String AND = "&";
	public static final String SIGN_EQUAL = "=";
	public static final String SettingsName = "app_settings";
	public static final String BLANK_JSON = "{}";
	public static final String VERTICALLINE = "|";
	/** 斜杠:/ */
	public static final String SLASH = "/";
	/** 反斜杠:\ */
	public static final String BACK_SLASH = "\\";
	public static final String TENCENT_APP_ID="YOUR_TENCENT_APP_ID";
}
