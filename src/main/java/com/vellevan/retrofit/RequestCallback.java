/*
 * A single callback that receives a result along with its request-type code and URL.
 */
package com.vellevan.retrofit;

public interface RequestCallback {
    void onResult(AppResultData responseResult, int reqType, String url);
}
