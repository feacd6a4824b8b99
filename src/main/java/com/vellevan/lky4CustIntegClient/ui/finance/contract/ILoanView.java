/*
 * View callbacks for one screen, each delivering one result: a product id string, a code-success
 * signal, a ResultRecomBean, a page of FinanceBase items with a total count, or a LoanCompanyBean.
 */
package com.vellevan.lky4CustIntegClient.ui.finance.contract;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.FinanceBase;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.LoanCompanyBean;
import com.vellevan.lky4CustIntegClient.ui.finance.bean.ResultRecomBean;

import java.util.List;

public interface ILoanView extends IBaseView {
  void applyProduct(String financeId);

  void getCodeSuccess();

  void getEvalDetail(ResultRecomBean detail);

  void getRecommendSuccess(List<FinanceBase> dataList, int total);

  void getLoanCompany(LoanCompanyBean loanCompanyBean);
}
