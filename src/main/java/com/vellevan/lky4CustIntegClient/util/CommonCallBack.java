package com.vellevan.lky4CustIntegClient.util;

/**
 * A callback that receives one value.
 */
public interface CommonCallBack<T> {
    void apply(T t);
}
