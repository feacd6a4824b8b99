/*
 * Builds the JSON string for a custom attachment: packData always writes the type and adds data
 * only when it is non-null, so a null data gives an object holding type alone.
 */
package com.vellevan.lky4CustIntegClient.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * The wire form of custom chat attachments: {"type": CustomAttachmentType, "data": {...}}.
 */
public class CustomAttachParser {
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
