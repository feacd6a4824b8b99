/*
 * Source-only annotation holding the status codes, 0 and 1, that Result stores.
 */
package com.vellevan.lky4CustIntegClient.websocket;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StatusValue {
    int SUCCESS = 0;
    int FAILURE = 1;
}
