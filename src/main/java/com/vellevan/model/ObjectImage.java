package com.vellevan.model;

/**
 * A picture answer.
 */
public class ObjectImage extends ObjectBase {
}
