/*
 * Adds a private logoURL field, with no accessors, to the ObjectBase fields.
 */
package com.vellevan.model;

public class ObjFavCompany extends ObjectBase {
    private String logoURL;
}
