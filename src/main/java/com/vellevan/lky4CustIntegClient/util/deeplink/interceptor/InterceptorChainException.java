/*
 * Unchecked error raised by the interceptor chain, for example by running past its end.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink.interceptor;

public class InterceptorChainException extends RuntimeException {

    public InterceptorChainException(String errorMsg) {
        super(errorMsg);
    }
}
