/*
 * A support fragment without UI that keeps, per request code, a weak reference to an observer and
 * hands that observer the matching onActivityResult once.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import java.lang.ref.WeakReference;

public class OnResultDispatcherFragment extends Fragment {

    public static final String TAG = OnResultDispatcherFragment.class.getName();
    private final SparseArray<WeakReference<ResultDispatcher.OnActivityResultObserver>>
            mResultObservers = new SparseArray<>();

    public final void subscribe(int requestCode, @Nullable ResultDispatcher.OnActivityResultObserver observer){
        if (observer != null) {
            // SparseArray.append replaces an entry with the same key, so each request code keeps
            // one observer. The weak reference means an observer that has been collected misses
            // its result.
            mResultObservers.append(requestCode, new WeakReference<ResultDispatcher.OnActivityResultObserver>(observer));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained, so the observer map survives configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WeakReference<ResultDispatcher.OnActivityResultObserver> observerRef = mResultObservers.get(requestCode);
        ResultDispatcher.OnActivityResultObserver observer = observerRef == null ? null : observerRef.get();
        // Removed before the observer is notified, so an observer that subscribes the same code
        // again from its callback keeps that new subscription.
        mResultObservers.remove(requestCode);
        if (null != observer) {
            observer.onActivityResult(requestCode, resultCode, data);
        }
    }
    public final void removeObserver(int requestCode) {
        mResultObservers.remove(requestCode);
    }
}
