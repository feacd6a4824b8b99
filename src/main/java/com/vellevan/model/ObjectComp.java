/*
 * Adds private NAME and LOGOURL fields, with no accessors, to ObjectBase.
 */
package com.vellevan.model;

import java.io.Serializable;

public class ObjectComp extends ObjectBase implements Serializable {
	private String NAME;
	private String LOGOURL;

}
