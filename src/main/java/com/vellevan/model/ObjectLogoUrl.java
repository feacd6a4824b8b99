package com.vellevan.model;

/**
 * The logo of a company.
 */
public class ObjectLogoUrl extends ObjectBase {
}
