package com.vellevan.lky4CustIntegClient.upgrade;

import com.vellevan.model.ObjectAppUpdate;

public interface AppUpdateCallback {
    /**
     * 更新程序
     * @param appUpdate     服务器状态
     */
    void needUpdate(ObjectAppUpdate appUpdate);

    /**
     * 无需更新
     */
    void noUpdate();

    /**
     * 下载成功
     */
    void onDownloadSuccess();

    /**
     * 正在下载
     * @param progress      下载进度
     */
    void onDownloading(int progress);


    /**
     * 下载失败
     */
    void onDownloadFailed();

}
