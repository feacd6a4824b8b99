/*
 * Screen callbacks the login presenter drives: bind page, code sent, full login success and a new
 * user's gift.
 */
package com.vellevan.lky4CustIntegClient.ui.login.contract;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.login.bean.UserGiftBean;

public interface ILoginView extends IBaseView {
    void gotoBindPage(boolean newUser);
    void sendMsgSuccess();
    void loginAllSuccess();
    void OpenNewUserGift(UserGiftBean model, String userName);
}
