/*
 * Parses a link string into a DeeplinkUri. DefaultDeepLinkParser takes the rule from the open
 * query parameter and copies every query parameter.
 */
package com.vellevan.lky4CustIntegClient.util.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import com.vellevan.commonlib.utils.CollectionsUtil;

import java.util.Set;

/**
 * 描述: DeepLink解析接口.
 *
 **/

public interface DeeplinkParser {

    DeeplinkUri parse(String deeplink);

    class DefaultDeepLinkParser implements DeeplinkParser {
        @Override
        public DeeplinkUri parse(String deeplink) {

            DeeplinkUri.Builder builder = new DeeplinkUri.Builder();

            // Empty or null input yields a DeeplinkUri whose fields are all null, not null itself.
            if (TextUtils.isEmpty(deeplink)) {
                return builder.build();
            }

            builder.setUrl(deeplink);

            // Every '#' is removed first, because Uri treats the text after '#' as the fragment; a
            // query placed after it would be invisible to getQueryParameter.
            Uri uri = Uri.parse(deeplink.replace("#", ""));

            String host = uri.getQueryParameter(DeepLinkRules.OPEN);

            builder.setHost(host);

            builder.setPath(uri.getPath());

            Set<String> keys = uri.getQueryParameterNames();

            if (CollectionsUtil.isEmpty(keys)) {
                return builder.build();
            }

            for (String key : keys) {
                builder.addParam(key, uri.getQueryParameter(key));
            }

            return builder.build();
        }
    }
}
