package com.vellevan.retrofit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer that reports a reply through onSuccess and any failure through onFailure(code, msg):
 * the HTTP status for an HTTP error, 0 with the exception message for a transport error (a
 * connect timeout gives "connect timed out"). onFinish runs after the stream ends either way.
 */
public abstract class SubscriberCallBack<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            onFailure(httpException.code(), httpException.message());
        } else {
            onFailure(0, e.getMessage());
        }
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public abstract void onSuccess(T model);

    public abstract void onFailure(int code, String msg);

    public abstract void onFinish();
}
