/*
 * View callback that receives one loaded Finance object for a detail screen.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.contract;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.finance.Finance;

public interface IFinanceDetailView extends IBaseView {
  void getFinanceDetail(Finance data);
}
