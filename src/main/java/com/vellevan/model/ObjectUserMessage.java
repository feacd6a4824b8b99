package com.vellevan.model;

/**
 * The profile of the chat partner.
 */
public class ObjectUserMessage extends ObjectBase {
}
