/*
 * Callbacks the official-message presenter calls on its screen after list loads, end of paging,
 * clears and empty results.
 */
package com.vellevan.lky4CustIntegClient.ui.notification.contract;

import com.vellevan.commonlib.base.IBaseView;

public interface IOfficialView extends IBaseView {


    void loadOfficeMessageSuccess();
    void clearAllSuccess();
    void loadAllComplete();
    void clearLoadComplete();
    void noData();

}
