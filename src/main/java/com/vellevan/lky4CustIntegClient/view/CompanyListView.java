/*
 * View contract that renders a collection of CompanyModel items and shows one chosen company.
 */
package com.vellevan.lky4CustIntegClient.view;

import com.vellevan.lky4CustIntegClient.model.CompanyModel;

import java.util.Collection;

public interface CompanyListView extends LoadDataView
{
    void renderCompanyList(Collection<CompanyModel> comapanies);

    void viewCompany(CompanyModel company);
}
