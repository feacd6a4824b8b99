package com.vellevan.lky4CustIntegClient.ui.inquiry.model;

/**
 * Entry of the inquiry screen's type list. The screen keeps the list but reads no field of it.
 */
public class TypeBean {
}
