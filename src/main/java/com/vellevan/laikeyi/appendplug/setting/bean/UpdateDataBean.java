package com.vellevan.laikeyi.appendplug.setting.bean;

/**
 * The data of an app update that the update screen keeps.
 */
public class UpdateDataBean {
}
