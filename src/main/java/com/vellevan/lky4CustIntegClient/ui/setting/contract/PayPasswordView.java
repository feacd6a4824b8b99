/*
 * Declares the callbacks a pay-password view receives to reset, create or modify the password.
 */
package com.vellevan.lky4CustIntegClient.ui.setting.contract;

import com.vellevan.lky4CustIntegClient.base.IView;

public interface PayPasswordView extends IView {
    void resetPassword(boolean isFirst);
    void createPassword(boolean isFirst);
    void modifyPassword(boolean isFirst);
}
