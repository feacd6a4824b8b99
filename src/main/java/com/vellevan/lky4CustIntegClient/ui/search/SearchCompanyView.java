/*
 * Lets the company presenter ask the fragment to redraw after the shared list changes.
 */
package com.vellevan.lky4CustIntegClient.ui.search;

import com.vellevan.commonlib.base.IDataView;

/**
 * 搜索企业列表
 */

public interface SearchCompanyView extends IDataView {


    void loadCompanyList();
}
