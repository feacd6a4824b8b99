package com.vellevan.lky4CustIntegClient.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.vellevan.laikeyi.appendplug.im.bean.IMUserInfoBean;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonUtil;
import com.vellevan.retrofit.DataManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The profiles of chat partners by IM account, loaded from the server once and then kept, so chat
 * lists do not ask again for every row.
 */
public class ChatInfoCache {
    private static final ChatInfoCache INSTANCE = new ChatInfoCache();
    private final Map<String, IMUserInfoBean> cache = new ConcurrentHashMap<>();

    public static ChatInfoCache get() {
        return INSTANCE;
    }

    /**
     * Hands callBack the profile of account: at once when known, else after loading it (null
     * when the server has none).
     */
    public void getChatInfo(final String account, final CommonCallBack<IMUserInfoBean> callBack) {
        if (TextUtils.isEmpty(account)) {
            callBack.apply(null);
            return;
        }
        IMUserInfoBean cached = cache.get(account);
        if (cached != null) {
            callBack.apply(cached);
            return;
        }
        JSONObject param = new JSONObject();
        param.put("netId", account);
        DataManager.getInstance().getDataFromServer("UserService/loadUserInfo.do", param.toJSONString(),
                (resultData, code, msg) -> {
                    IMUserInfoBean bean = null;
                    if (resultData != null && "0".equals(resultData.getErrorCode())) {
                        bean = FastJsonUtil.fromJson(resultData, IMUserInfoBean.class);
                        if (bean != null) {
                            cache.put(account, bean);
                        }
                    }
                    callBack.apply(bean);
                });
    }
}
