package com.vellevan.lky4CustIntegClient.model;

/**
 * A company as shown by the company list view.
 */
public class CompanyModel {
}
