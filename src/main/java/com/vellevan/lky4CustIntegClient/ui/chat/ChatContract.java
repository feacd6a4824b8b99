package com.vellevan.lky4CustIntegClient.ui.chat;

import com.vellevan.laikeyi.appendplug.im.bean.IMUserInfoBean;
import com.vellevan.lky4CustIntegClient.base.IView;

/**
 * Contract between the IM contact card and its presenter.
 */
public interface ChatContract {

    interface View extends IView {
        /**
         * The parsed profile, or null when the reply does not parse.
         */
        void getImUserInfo(IMUserInfoBean imUserInfoBean);
    }

    interface Presenter {
        void getImUserInfo(String netId);
    }
}
