/*
 * Holds a route's launch settings and starts it. Each start path builds an Intent to the
 * destination class that carries the extras and flags, and appends a final interceptor wrapping
 * that Intent (and a fragment, when there is one) to the inherited list. It then runs the chain
 * through BaseProtocolImpl.start. With a result observer set and a FragmentActivity host, the
 * launch goes through the headless fragment from ResultDispatcher.with instead of the caller, and
 * exceptions in the start methods are printed, not thrown.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.vellevan.lky4CustIntegClient.util.deeplink.interceptor.ActivityRouteInterceptor;
import com.vellevan.lky4CustIntegClient.util.deeplink.interceptor.FragmentCompatRouteInterceptor;
import com.vellevan.lky4CustIntegClient.util.deeplink.interceptor.FragmentRouteInterceptor;
import com.vellevan.lky4CustIntegClient.util.deeplink.interceptor.InterceptorChainException;

/**
 * 描述: RouteInternal内部辅助类实现
 */

public class RouteInternal extends BaseProtocolImpl {
    /**
     * Null when the rule had no registered class; intentFor then refuses to build an Intent.
     */
    protected Class<?> dest = null;
    /**
     * Holds the rule given by DeepLinkRouter, which getRule returns.
     */
    protected String url = "";
    protected Bundle extras = new Bundle();
    protected Bundle options = new Bundle();
    /**
     * addFlag replaces this value instead of combining it: addFlag(A) followed by addFlag(B)
     * leaves only B.
     */
    protected int flags = 0;
    /**
     * -1 until anim is called; intentFor does not read either value.
     */
    protected int inAnim = -1;
    protected int exitAnim = -1;
    protected int requestCode = -1;
    protected ResultDispatcher.OnActivityResultObserver resultObserver = null;

    public RouteInternal(String url, Class<?> destActivity) {
        this.url = url;
        this.dest = destActivity;
    }

    @Override
    public IActivityProtocol requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public IActivityProtocol extras(Bundle bundle) {
        if (bundle != null) {
            // putAll merges, so repeated calls add up and later keys override earlier ones.
            extras.putAll(bundle);
        }
        return this;
    }

    @Override
    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public IActivityProtocol addFlag(int flag) {
        this.flags = flag;
        return this;
    }

    @Override
    public IActivityProtocol anim(int in, int out) {
        this.inAnim = in;
        this.exitAnim = out;
        return this;
    }


    @Override
    public IActivityProtocol options(Bundle ops) {
        // Stores the Bundle itself, null included, replacing the earlier one.
        this.options = ops;
        return this;
    }


    @Override
    public int getEnterAnim() {
        return inAnim;
    }

    @Override
    public int getExitAnim() {
        return exitAnim;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    @Override
    public Bundle getOptions() {
        return options;
    }

    /**
     * 启动一个Activity的Intent辅助方法 private
     */
    private Intent intentFor(Context context) throws IllegalArgumentException {
        // 目标Activity
        if (dest == null) {
            throw new IllegalArgumentException("destination not found");
        }

        Intent intent = new Intent(context, dest);
        // 添加额外参数
        if (extras != null) {
            // putExtras copies the entries at this point, so later changes to extras do not reach
            // this Intent.
            intent.putExtras(extras);
        }

        // 添加FLAG
        if (flags != -1) {
            // A value of -1 skips this call, and the default 0 adds no flag bits.
            intent.addFlags(flags);
        }

        return intent;
    }

    /**
     * 启动
     */
    @Override
    public void start(Context activity) {
        try {
            // Null unless the Context is itself an Activity.
            Activity currentActivity = RouterUtils.getActivity(activity);
            //针对onActivityResult添加单独处理
            if (resultObserver != null && currentActivity instanceof FragmentActivity){

                // Passes the headless fragment to the support-Fragment overload, so that fragment,
                // not the caller, is the one the final interceptor wraps.
                start(ResultDispatcher.with(currentActivity, requestCode, resultObserver));

            } else {
                // 构建启动目标Activity的Intent
                Intent intent = intentFor(currentActivity == null ? activity : currentActivity);
                // add final interceptor, to start target activity
                this.addInterceptor(new ActivityRouteInterceptor(intent));

                // The launching interceptor was just appended after the global and rule
                // interceptors, so it is last in the list the chain starts from.
                super.start(activity);
            }
        } catch (InterceptorChainException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // Catches "destination not found" from intentFor; failures inside the chain are
            // already printed by BaseProtocolImpl.start.
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void start(Fragment fr) {
        try {
            Activity activity = fr.getActivity();
            Intent intent = intentFor(activity);
            // add final interceptor, to start target activity
            this.addInterceptor(new FragmentCompatRouteInterceptor(intent, fr));

            super.start(fr.getActivity());
        } catch (InterceptorChainException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void start(android.app.Fragment fr) {
        try {
            Activity activity = fr.getActivity();
            //针对onActivityResult添加单独处理
            if (activity instanceof FragmentActivity && resultObserver != null){

                startWithCallback(ResultDispatcher.with(activity, requestCode, resultObserver));

            } else {
                Intent intent = intentFor(fr.getActivity());
                // add final interceptor, to start target activity
                this.addInterceptor(new FragmentRouteInterceptor(intent, fr));

                super.start(fr.getActivity());
            }
        } catch (InterceptorChainException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getRule() {
        return this.url;
    }

    @Override
    public IActivityProtocol addOnResultObserver(ResultDispatcher.OnActivityResultObserver observer) {
        // Replaces any earlier observer. The observer is ignored when the launching activity is
        // not a FragmentActivity, and the route then starts without it.
        this.resultObserver = observer;
        return this;
    }

    @Override
    public ResultDispatcher.OnActivityResultObserver getResultObserver() {
        return resultObserver;
    }

    /**
     * Same steps as start(support Fragment), reached from the platform-Fragment overload with the
     * headless fragment.
     */
    private void startWithCallback(Fragment fr) {
        try {
            Intent intent = intentFor(fr.getActivity());
            // add final interceptor, to start target activity
            this.addInterceptor(new FragmentCompatRouteInterceptor(intent, fr));

            super.start(fr.getActivity());
        } catch (InterceptorChainException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
