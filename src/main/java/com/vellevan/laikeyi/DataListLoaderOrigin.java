package com.vellevan.laikeyi;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * A loader that runs doInBack on a background thread and hands its result to the loader's
 * callbacks; it keeps the last result and delivers it again when the screen comes back.
 * releaseResources frees a result that is no longer used.
 */
public abstract class DataListLoaderOrigin<T> extends AsyncTaskLoader<T> {

    private T mData;

    public DataListLoaderOrigin(Context context) {
        super(context);
    }

    /** Produces the result; runs on a background thread. */
    public abstract T doInBack();

    /** Frees what a result that is no longer used holds. */
    public abstract void releaseResources(T data);

    @Override
    public T loadInBackground() {
        return doInBack();
    }

    @Override
    public void deliverResult(T data) {
        if (isReset()) {
            if (data != null) {
                releaseResources(data);
            }
            return;
        }
        T oldData = mData;
        mData = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
        if (oldData != null && oldData != data) {
            releaseResources(oldData);
        }
    }

    @Override
    protected void onStartLoading() {
        if (mData != null) {
            deliverResult(mData);
        }
        if (takeContentChanged() || mData == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(T data) {
        super.onCanceled(data);
        if (data != null) {
            releaseResources(data);
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        if (mData != null) {
            releaseResources(mData);
            mData = null;
        }
    }
}
