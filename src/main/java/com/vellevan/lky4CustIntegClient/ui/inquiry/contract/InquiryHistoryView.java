/*
 * Callbacks through which InquiryHistoryPresenter reports list pages, the end of the list, an
 * empty result and one loaded inquiry detail.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.contract;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.inquiry.model.InquiryBean;

public interface InquiryHistoryView extends IBaseView {
    void loadInquiryInfo();
    void loadAllComplete();
    void noData();
    void loadInquiryDetail(InquiryBean inquiryBean);
}
