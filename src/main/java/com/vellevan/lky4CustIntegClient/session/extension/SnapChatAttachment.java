/*
 * Serializes and restores a file attachment for the snap-chat message kind. toJson writes the
 * path, md5, url and size keys into a JSON object and packs it under the SnapChat type code. The
 * JSONObject constructor reads the same keys back through load.
 */
package com.vellevan.lky4CustIntegClient.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class SnapChatAttachment extends FileAttachment {
    private static final String KEY_PATH = "path";
    private static final String KEY_URL = "url";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_SIZE = "size";

    public SnapChatAttachment() {
        super();
    }

    public SnapChatAttachment(JSONObject data) {
        super();
        load(data);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        try {
            // The local path goes in only when send is false, so the sent form carries just md5,
            // url and size.
            if(!send){
                if(!TextUtils.isEmpty(path)) data.put(KEY_PATH, path);
            }
            if(!TextUtils.isEmpty(md5)) data.put(KEY_MD5, md5);
            data.put(KEY_URL, url);
            data.put(KEY_SIZE, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CustomAttachParser.packData(CustomAttachmentType.SnapChat, data);
    }

    private void load(JSONObject data) {
        this.path = data.getString(KEY_PATH);
        this.md5 = data.getString(KEY_MD5);
        this.url = data.getString(KEY_URL);
        // A missing size key leaves size at 0.
        this.size = data.containsKey(KEY_SIZE) ? data.getLong(KEY_SIZE) : 0;
    }
}
