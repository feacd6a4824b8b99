/*
 * Lets InquiryPresenter tell its screen that submitting an inquiry succeeded.
 */
package com.vellevan.lky4CustIntegClient.ui.inquiry.contract;

import com.vellevan.commonlib.base.IBaseView;

public interface InquiryView extends IBaseView {
void addSuccess();
}
