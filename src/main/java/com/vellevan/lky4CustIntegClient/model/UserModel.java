package com.vellevan.lky4CustIntegClient.model;

/**
 * A user as shown by the user list and detail views.
 */
public class UserModel {
}
