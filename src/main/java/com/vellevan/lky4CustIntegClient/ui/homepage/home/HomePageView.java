/*
 * Callbacks HomePagePresenter uses to push results to the screen: page data reloaded, follow state
 * changed with points earned, hot words, and member sign visibility.
 */
package com.vellevan.lky4CustIntegClient.ui.homepage.home;

import com.vellevan.commonlib.base.IBaseView;

import java.util.List;

public interface HomePageView extends IBaseView {
    void getHomeDataSuccess();

    void collectCompany(boolean isCollected, int position, int savedPoints);

    void getHomeHotWords(List<String> mHomeHotWords);

    void showMemberSign(boolean isShow);

}
