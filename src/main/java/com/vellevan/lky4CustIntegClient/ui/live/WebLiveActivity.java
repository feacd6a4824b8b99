/*
 * Declares WebLiveActivity as a plain class with no members.
 */
package com.vellevan.lky4CustIntegClient.ui.live;

public class WebLiveActivity {}
