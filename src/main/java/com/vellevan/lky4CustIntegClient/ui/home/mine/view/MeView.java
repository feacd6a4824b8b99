/*
 * Declares the callbacks through which the "me" screen receives its load results: failure and
 * end-of-data signals, a favourites count, a member ad, profile data, credit info and user info.
 */
package com.vellevan.lky4CustIntegClient.ui.home.mine.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.credit.entry.CreditInfo;
import com.vellevan.lky4CustIntegClient.ui.home.mine.model.MeProfileBean;
import com.vellevan.lky4CustIntegClient.ui.homepage.home.bean.AdBean;
import com.vellevan.model.ObjectUserInfo;

public interface MeView extends IBaseView {
    void loadFailure();

    void noMoreData();

    void getFavNumber(int number);

    void getMemberAd(AdBean adBean);

    void initData(MeProfileBean objects);

    void getCreditInfo(CreditInfo data);

    void getUserInfo(ObjectUserInfo objects);
}
