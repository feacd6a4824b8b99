/*
 * A single-method callback that receives a string tag.
 */
package com.vellevan.lky4CustIntegClient.util;

public interface WebViewJavaScriptFunction {
	void onJsFunctionCalled(String tag);
}
