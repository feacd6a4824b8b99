/*
 * Bridges to native code through three native methods. A lazily created singleton first registers
 * the IM callback stored by initCallBackJni. It then initializes the native side with a JSON
 * string holding the storage root, the server address, the MAC address, any saved IM token and a
 * fresh UUID. jniInvoke forwards a JniAction code and an argument string to Invoke.
 * initCallBackJni and DBUtil.initSDPath must run before the first getInstance, because both values
 * are read only once.
 */
package com.vellevan.laikeyi.jni;

import android.util.Log;

import com.google.gson.JsonObject;
import com.vellevan.laikeyi.appendplug.im.CallbackJni;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.laikeyi.db.DBUtil;
import com.vellevan.lky4CustIntegClient.PreferenceUtils;
import com.vellevan.lky4CustIntegClient.util.sys.SystemUtil;
import com.vellevan.model.ObjectIMToken;

public class JniInvoke {


    private native String Invoke(int action, String info);

    private native boolean InitDataInteraction(int id, String initInfo);

    private native void SetIMCallback(CallbackJni cb);

    private static JniInvoke instance;
    private static CallbackJni callbackJni;

    private JniInvoke() {
    }

    /**
     * 初始化回调
     */
    public static void initCallBackJni(CallbackJni callbackJni) {
        // A null argument is stored and then throws NullPointerException at the log call. A
        // callback set after the singleton exists never reaches native code.
        JniInvoke.callbackJni = callbackJni;
        Log.d("EEECS",callbackJni.toString());
    }

    /**
     * Synchronized, so concurrent first calls create one instance and run the native setup once.
     */
    public static synchronized JniInvoke getInstance() {
        if (null == instance) {

            instance = new JniInvoke();

            instance.SetIMCallback(callbackJni);

            instance.InitDataInteraction(JniAction.DEVICE_ID, initJsonData());
        }

        return instance;
    }

    public String jniInvoke(int bk, String arg) {
        return Invoke(bk, arg);
    }

    private static String initJsonData() {

        JsonObject json = new JsonObject();
        json.addProperty(JniAction.LOCAL_PATH_PARAM, DBUtil.getSDPath());
        json.addProperty(JniAction.SERVER_URL_PARAM, "https://api.server.example/api/");
        json.addProperty(JniAction.PARAM_MAC, SystemUtil.getMacAddress());

        // 32 upper-case hex characters, generated once per singleton and so once per process.
        String curUUID = java.util.UUID.randomUUID().toString().replace("-","").toUpperCase();

        ObjectIMToken objectIMToken = (ObjectIMToken) PreferenceUtils.readObject(MyApplication.getContext(), "objectIMToken");

        if(null != objectIMToken) {
            // Concatenating with "" turns a null token into the text "null".
            json.addProperty(JniAction.TOKEN, objectIMToken.getToken()+"");
        }

        json.addProperty(JniAction.UUID, curUUID);

        return json.toString();
    }


}
