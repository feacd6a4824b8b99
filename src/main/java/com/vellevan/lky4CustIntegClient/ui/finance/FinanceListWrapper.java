/*
 * Response holder for a finance list page: the product records plus the advertisements pinned
 * above them.
 */
package com.vellevan.lky4CustIntegClient.ui.finance;

import com.vellevan.lky4CustIntegClient.ui.finance.bean.FinanceBase;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;

import java.util.List;

public class FinanceListWrapper {

    public List<FinanceBase> records; //列表
    public List<AdBean> topAdList; //置顶广告

}
