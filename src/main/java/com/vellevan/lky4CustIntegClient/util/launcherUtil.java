/*
 * A public class with no fields or methods.
 */
package com.vellevan.lky4CustIntegClient.util;

public class launcherUtil{
}
