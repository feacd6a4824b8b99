/*
 * Callback taking a company id to switch to, or returning to list.
 */
package com.vellevan.lky4CustIntegClient.ui;

public interface OnCompanyChange {
    public  void  changeToCompany(String companyId);
    public  void  changeToList();
}
