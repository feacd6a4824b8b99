/*
 * Holds a parsed link: the original string, the rule stored as host, the path and the query
 * parameters. Builder writes into one instance and attaches the parameter map on build.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 描述: Router支持多种解析格式，解析结果的封装
 */

public class DeeplinkUri {

    private String deepLink;

    /**
     * Holds whatever the parser set; DefaultDeepLinkParser puts the open parameter's value here,
     * not the URI's authority.
     */
    private String host;

    private Map<String, String> params;

    private String path;


    private DeeplinkUri() {
    }


    private String getParam(String key) {
        if (params != null) {
            return params.get(key);
        }
        return null;
    }

    /**
     * 迭代器
     */
    public Set<Map.Entry<String, String>> getAllEntry() {
        // Returns a live view of the map, or null when no parameter was added, so callers must
        // check for null.
        return params == null ? null : params.entrySet();
    }

    /**
     * DeepLink
     */
    public String getUrl() {
        return deepLink;
    }

    /**
     * host
     */
    public String getHost() {
        return host;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder paramString = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                paramString.append(entry.getKey()).append("=").append(entry.getValue())
                        .append("&");
            }
        }
        // Each pair ends with '&', the last one included, and a null host or path prints as the
        // text null.
        return String.format("%1$s://%2$s?%3$s", host, path, paramString.toString());
    }

    public static class Builder {
        private DeeplinkUri uri;

        private Map<String, String> queryParams;

        public Builder() {
            uri = new DeeplinkUri();
        }

        public void addParam(String key, String value) {
            if (queryParams == null) {
                queryParams = new HashMap<>();
            }
            queryParams.put(key, value);
        }


        public Builder setHost(String host) {
            uri.host = host;
            return this;
        }

        public Builder setPath(String path) {
            uri.path = path;
            return this;
        }

        public Builder setUrl(String deeplink) {
            uri.deepLink = deeplink;
            return this;
        }


        /**
         * Returns the same instance on each call, so setters used after build change an object
         * already handed out.
         */
        public DeeplinkUri build() {
            uri.params = queryParams;
            return uri;
        }
    }

}
