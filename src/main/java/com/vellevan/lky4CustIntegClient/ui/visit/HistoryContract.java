/*
 * Groups the view and presenter interfaces of the visit-history screen; the company view adds a
 * list-redraw callback to the shared empty-state and end-of-data ones.
 */
package com.vellevan.lky4CustIntegClient.ui.visit;

import com.vellevan.commonlib.base.IDataView;
import com.vellevan.lky4CustIntegClient.base.IPresenter;
import com.vellevan.lky4CustIntegClient.base.IView;

public interface HistoryContract {

    interface VisitView extends IView{
        void noData();
        void loadComplete();
    }

    interface CompView extends VisitView{
        void loadCompanyList();
    }

    interface CompPresenter extends IPresenter<CompView>{

    }

    interface ProdView extends IDataView{
        void getProdList();
    }
}
