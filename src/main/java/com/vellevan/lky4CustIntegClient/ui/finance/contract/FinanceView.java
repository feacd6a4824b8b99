/*
 * Callback a finance list screen implements to receive a loaded FinanceListWrapper.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.contract;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.finance.FinanceListWrapper;

public interface FinanceView extends IBaseView {
  void getFinanceList(FinanceListWrapper result);
}
