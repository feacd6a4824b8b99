/*
 * Callbacks through which WatchdogPresenter hands the playback key and token, list pages and edit
 * success to the screen.
 */
package com.vellevan.lky4CustIntegClient.ui.watchdog.view;

import com.vellevan.commonlib.base.IBaseView;
import com.vellevan.lky4CustIntegClient.ui.watchdog.entry.Watchdog;

import java.util.List;

public interface WatchdogView extends IBaseView {

    void getWatchdogKeyToken(String apkKey,String token);

    void getWatchdogList(List<Watchdog> list);

    void reviseWatchdogInfoSuccess();

}
