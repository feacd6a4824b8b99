/*
 * Pairs the callbacks of a paged company list view with a presenter type adding no methods.
 */
package com.vellevan.lky4CustIntegClient.ui.mine;

import com.vellevan.lky4CustIntegClient.base.IPresenter;
import com.vellevan.lky4CustIntegClient.base.IView;

public class CompanyContract {


    interface CompanyView extends IView {
        void loadCompany();
        void noData();
        void loadComplete();
        void loadAllComplete();
    }

    interface CompanyP extends IPresenter<CompanyView> {

    }
}
