/*
 * Callback contract for a feedback screen, reporting whether a submission succeeded or failed.
 */
package com.vellevan.lky4CustIntegClient.ui.setting.feedback;

import com.vellevan.commonlib.base.IBaseView;

public interface FeedBackView extends IBaseView {
    void submitSuccess();
    void submitFailure();
}
