/*
 * Lazily creates one shared ApiManager and builds Retrofit proxies of ApiStores on demand. Both
 * getters use a client from RetrofitController, FastJson conversion and the RxJava2 call adapter,
 * and differ only in base URL.
 */
package com.vellevan.retrofit;

import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiManager {

    private static ApiManager apiManager;
    private ApiStores mApi;


    public static ApiManager getInstance() {

        // Double-checked locking: the outer test skips the lock once an instance exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (apiManager == null) {
            synchronized (ApiManager.class) {
                if (apiManager == null) {
                    apiManager = new ApiManager();
                }
            }

        }
        return apiManager;
    }


    /**
     * A new Retrofit and proxy are built on every call; mApi only holds the latest one, and either
     * getter overwrites it.
     */
    public ApiStores getApiService() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.vendor.example/lky_6_0/laikeyi-yhd/")
                .client(RetrofitController.createClient())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        mApi = retrofit.create(ApiStores.class);
        return mApi;
    }

    /**
     * This uses the same setup as getApiService with a different base URL, so the relative paths
     * callers pass resolve under the zuul prefix.
     */
    public ApiStores getZuulApiService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.vendor.example/lky_6_0/zuul/")
                .client(RetrofitController.createClient())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        mApi = retrofit.create(ApiStores.class);
        return mApi;
    }
}
