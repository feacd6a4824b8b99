/*
 * Callbacks through which CreditPresenter hands results to the screen; either method may receive
 * null when the server reports no data.
 */
package com.vellevan.lky4CustIntegClient.ui.credit.contract;

import com.vellevan.lky4CustIntegClient.base.IView;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.CreditHistory;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.CreditInfo;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.PageWrapper;

public interface CreditView extends IView {

    void getCredit(CreditInfo credit);
    void getCreditHistory(PageWrapper<CreditHistory> data);

}
