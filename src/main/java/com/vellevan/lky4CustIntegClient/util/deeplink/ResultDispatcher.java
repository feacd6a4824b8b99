/*
 * Attaches one tagged OnResultDispatcherFragment to a FragmentActivity, reuses it on later calls,
 * and subscribes an observer for a request code on it. RouteInternal then launches through that
 * fragment.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * 描述: onActivityResult 结果分发器
 */

public final class ResultDispatcher {

    public static Fragment with(@Nullable Activity activity, final int code, @Nullable OnActivityResultObserver observer) {
        Fragment fragment = null;
        // Any other activity, or null, gets null back and nothing is subscribed.
        if (activity instanceof FragmentActivity) {
            //对应的fragment
            FragmentManager fm = ((FragmentActivity)activity).getSupportFragmentManager();

            fragment = fm.findFragmentByTag(OnResultDispatcherFragment.TAG);

            if (fragment == null) {
                //若创建的对应的OnResultDispatcherFragment为null，则创建fragment并添加到事务管理中
                fragment = new OnResultDispatcherFragment();
                FragmentTransaction transaction = fm.beginTransaction();
                // Unlike commit, commitAllowingStateLoss does not throw after the state is saved.
                // The pending transaction then runs at once, so the fragment is attached and can
                // be found by tag before subscribe is called.
                transaction.add(fragment, OnResultDispatcherFragment.TAG).commitAllowingStateLoss();
                //保证提交后fragment的onCreate()已被调用
                fm.executePendingTransactions();
                //fragment分离时移除对应的回调
                fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
                        // The callback is registered only when the fragment is created and
                        // captures that call's code, so on detach only that code is removed. Codes
                        // subscribed by later calls stay until their result is delivered.
                        if (f instanceof OnResultDispatcherFragment) {
                            ((OnResultDispatcherFragment)f).removeObserver(code);
                        }
                        super.onFragmentDetached(fm, f);
                    }
                }, false);
            }

            if (fragment instanceof OnResultDispatcherFragment) {
                ((OnResultDispatcherFragment)fragment).subscribe(code, observer);
            }

        }
        return fragment;
    }

    public interface OnActivityResultObserver {

        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }
}
