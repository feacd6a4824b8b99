package com.vellevan.model;

/**
 * The company data that the app-message service sends.
 */
public class ObjectCompany extends ObjectBase {
}
