/*
 * Adapts RxJava's Observer to three abstract callbacks for AppResultData. onNext logs the result
 * and may toast an error message. It then stores any returned token and passes the data to
 * loadSuccess. A failure goes to loadError and normal completion goes to loadComplete.
 */
package com.vellevan.retrofit;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.vellevan.commonlib.utils.Toasts;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.R;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Description:观察者基类 :
 * 继承此类之后会自动对错误结果进行弹窗提示
 * 同时你需要重写{@link #loadError}, {@link #loadSuccess}, {@link #loadComplete}三个方法来处理请求的结果或错误异常
 */

public abstract class BaseObserver implements Observer<AppResultData> {
    /**
     * This is used only as a suffix on the log tag; it defaults to empty.
     */
    private String apiStr = "";
    /**
     * When false, no toast is shown for an error code or a null result, but loadSuccess still runs
     * for non-null data.
     */
    private boolean showError = true;

    public BaseObserver() {
    }


    public BaseObserver(boolean showError) {
        this.showError = showError;
    }

    public BaseObserver(String apiStr) {
        this.apiStr = apiStr;
    }

    public BaseObserver(String apiStr, boolean showError) {
        this.apiStr = apiStr;
        this.showError = showError;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull AppResultData appResultData) {
        Log.i("RetrofitService:" + apiStr, "res: " + JSON.toJSONString(appResultData));
        // A null result never reaches loadSuccess; only the generic failure toast reports it, and
        // only if showError is on.
        if (appResultData != null) {
            if (showError) {
                // Codes 0, 100006, 100001, 300000, 100000 and 130003 never toast. For example,
                // code "500" with an empty message shows network_server_failed. getErrorCode must
                // be non-null here, or equals throws.
                if (!appResultData.getErrorCode().equals("0") && !appResultData.getErrorCode().equals("100006")) {
                    if (!appResultData.getErrorCode().equals("100001") && !appResultData.getErrorCode().equals("300000")) {
                        if (!appResultData.getErrorCode().equals("100000") && !appResultData.getErrorCode().equals("130003")) {
                            if (!TextUtils.isEmpty(appResultData.getErrorMessage())) {
                                Toasts.showShort(appResultData.getErrorMessage());
                            } else {
                                Toasts.showShort(MyApplication.getContext().getString(R.string.network_server_failed));
                            }
                        }
                    }
                }
            }

            // The token update ignores both the error code and showError, and it runs before
            // loadSuccess.
            if (!TextUtils.isEmpty(appResultData.getLky_token()))
                MyApplication.getInstance().updateAppToken(appResultData.getLky_token());

            loadSuccess(appResultData);
        } else if (showError)
            Toasts.showShort(MyApplication.getContext().getString(R.string.network_server_failed));
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // loadError receives the throwable's description when it has no message. RxJava does not call onComplete
        // after onError, so loadComplete never follows a failure.
        Log.i("RetrofitService:" + apiStr, "res: " + e.getMessage());
        if (e.getMessage() != null)
            loadError(e.getMessage());
        else
            loadError(e.toString());
    }

    @Override
    public void onComplete() {
        loadComplete();
    }

    public abstract void loadSuccess(AppResultData appResultData);

    public abstract void loadError(String msg);

    public abstract void loadComplete();
}
