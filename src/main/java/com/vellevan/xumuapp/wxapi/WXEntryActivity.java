/*
 * Reuses the inherited entry activity unchanged under this package; it adds no members.
 */
package com.vellevan.xumuapp.wxapi;

public class WXEntryActivity extends com.vellevan.lky4CustIntegClient.wxapi.WXEntryActivity {

}
