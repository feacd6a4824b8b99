/*
 * Process-wide static fields that any class may read or overwrite at any time. Values last for the
 * life of the process until reassigned, and the class adds no synchronization of its own.
 */
package com.vellevan.laikeyi.appendplug.im;

import com.vellevan.model.ObjectUserMessage;

public class MainStatic {
	public static int MesageCount = 0;
	public static String ConpanyID = "3777";// 默认公司ID
	public static String Packageowner = "";// 判断包名
	/**
	 * Starts at -2; nothing in this class changes it.
	 */
	public static int MessageAPP = -2;
	public static String OwerID = "";
	public static String CustonID = "";
	public static String blackStatus="";
	public static ObjectUserMessage objectUserMessage = null;
	public static String templatesID="";
	public static String temp_id="";
	
	
}
