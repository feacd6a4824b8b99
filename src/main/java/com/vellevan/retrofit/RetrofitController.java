/*
 * Sends the app's HTTP requests through Retrofit over the OkHttpClient returned by createClient(),
 * and hands the replies to Android handlers, upload callbacks or the caller. The form posts send a
 * method name plus fixed fields through ApiStores.getCompanyInfo. These fields are the client JSON
 * from getClient(), the request string, language "zh", a source, version "4.1" and the current app
 * token. The uploads send the same kind of fields as text parts plus one file part through
 * ApiStores.uploadFile. Accepted replies that carry a non-empty lky_token replace the token held
 * by MyApplication, so later requests send the newer one. The fromJson, fromJsonToList,
 * GetJsonString and GetJsonInt helpers read the result field of an AppResultData by writing it
 * back to JSON text with fastjson and parsing that again.
 */
package com.vellevan.retrofit;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.vellevan.Controller.AppModel;
import com.vellevan.Controller.GlobalSetting;
import com.vellevan.Controller.MessageHandler;
import com.vellevan.imrecords.net.NetClient;
import com.vellevan.laikeyi.application.MyApplication;
import com.vellevan.lky4CustIntegClient.BaseMainActivity;
import com.vellevan.lky4CustIntegClient.base.BaseAppCompatActivity;
import com.vellevan.lky4CustIntegClient.base.BaseMainFragment;
import com.vellevan.lky4CustIntegClient.channel.ChannelUtil;
import com.vellevan.lky4CustIntegClient.util.CommonUtils;
import com.vellevan.lky4CustIntegClient.util.NetWorkUtil;
import com.vellevan.lky4CustIntegClient.util.fastjson.FastJsonConverterFactory;
import com.vellevan.lky4CustIntegClient.util.log.LogerUtil;
import com.vellevan.lky4CustIntegClient.util.sys.SystemUtil;
import com.vellevan.lky4CustIntegClient.view.activity.base.BaseFragmentActivity;
import com.vellevan.model.UploadBean;
import com.vellevan.retrofit.okhttp.OkHttpImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * All members are static and keep no state of their own; every request method builds a fresh
 * Retrofit and ApiStores proxy on each call instead of reusing one.
 */
public class RetrofitController {
    /**
     * Used by asyncPost and syncPost. Retrofit requires a base URL ending in "/", which both
     * constants have, so the method name passed to ApiStores resolves beneath this path.
     */
    public static final String BASE_URL = "https://api.backend.example/lky_6_0/laikeyi-yhd/";
    /**
     * Used only by asyncZuulPost, which sends the same fields as asyncPost to this base instead.
     */
    public static final String BASE_URL_ZUUL = "https://api.backend.example/lky_6_0/zuul/";

    /**
     * Every Retrofit builder in this class takes its client from here, so all posts and uploads
     * share whatever OkHttpImpl.get() holds.
     */
    public static OkHttpClient createClient() {
        //获取OkHttpClient对象
        return OkHttpImpl.get().getClient();
    }

    /**
     * okhttp异步请求方法
     *
     * @param methordname  请求名称
     * @param requestParam 请求参数信息
     */
    public static void asyncPost(final String methordname, final String requestParam, final int what, final Handler handler) {

        CommonUtils.showLongLog("RetrofitService " + methordname, "requestParam: " + requestParam);
        // The token is read from MyApplication when logged and again when the call is built, so
        // both show the token in effect at call time.
        LogerUtil.RequestLog(methordname, MyApplication.getInstance().getAppToken());

        // FastJsonConverterFactory turns the reply body into AppResultData; the client and
        // converter are the same for all three posts.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(RetrofitController.createClient())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
        ApiStores apiServeice = retrofit.create(ApiStores.class);
        // The argument order is method name, client JSON, request string, language, source from
        // ChannelUtil, version and token. Because the token is read here, a token stored by an
        // earlier reply is the one sent.
        Call<AppResultData> resultCall = apiServeice.getCompanyInfo(methordname, getClient(), requestParam, "zh", ChannelUtil.getHttpSource(), "4.1", MyApplication.getInstance().getAppToken());
        try {
            // enqueue returns at once; Retrofit on Android delivers onResponse or onFailure later
            // through its default executor on the main thread.
            resultCall.enqueue(new Callback<AppResultData>() {
                @Override
                public void onResponse(Call<AppResultData> call, final Response<AppResultData> response) {
                    // Retrofit leaves body() null for a non-2xx status, so in that case only the
                    // status code is logged and the handler gets no message.
                    if (response.body() != null) {
                        AppResultData jsonObjectApiResponse = response.body();
                        // Only a reply with a non-null error code reaches the handler; one without
                        // a code is only logged below.
                        if (jsonObjectApiResponse != null && jsonObjectApiResponse.getErrorCode() != null) {
                            if (jsonObjectApiResponse.getErrorCode().equals("300000")) {
                            }
                            // The whole AppResultData goes out as obj with the caller's what, so
                            // one handler can tell several requests apart by what and read the
                            // error code itself.
                            Message msg = new Message();
                            msg.what = what;
                            msg.obj = jsonObjectApiResponse;
                            MessageHandler.SendMessage(handler, msg);
                            // The server may send a new token with any forwarded reply; storing it
                            // here makes the next request send it.
                            if (!TextUtils.isEmpty(jsonObjectApiResponse.getLky_token())) {
                                MyApplication.getInstance().updateAppToken(jsonObjectApiResponse.getLky_token());
                                LogerUtil.Responselog("uplaodfile", jsonObjectApiResponse.getLky_token());
                            }
                        }
                        CommonUtils.showLongLog("RetrofitController" + methordname, "resopnse:" + JSON.toJSONString(jsonObjectApiResponse));
                    } else {
                        // Logs the HTTP status from the raw OkHttp response, for example 500,
                        // since there is no body to show.
                        Log.i("RetrofitService " + methordname, "onResponse: " + response.raw().code());
                    }
                }

                @Override
                public void onFailure(Call<AppResultData> call, Throwable t) {
                    // Retrofit calls onFailure for network errors and for bodies the converter
                    // cannot parse.
                    Log.i("RetrofitService", t.toString());
                    // Screens are notified first, then the handler gets a made-up reply with error
                    // code "404" and a fixed message, so callers waiting on what still get an
                    // answer.
                    connectFailed();
                    AppResultData<String> resultData = new AppResultData<>();
                    resultData.setErrorCode("404");
                    resultData.setErrorMessage("服务器连接错误");
                    Message msg = new Message();
                    msg.what = what;
                    msg.obj = resultData;
                    MessageHandler.SendMessage(handler, msg);
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown by enqueue itself land here; the handler gets no message in
            // that case.
            connectFailed();
            e.printStackTrace();
        }
    }

    /**
     * okhttp异步请求方法
     *
     * @param methordname  请求名称
     * @param requestParam 请求参数信息
     */
    public static void asyncZuulPost(final String methordname, final String requestParam, final int what, final Handler handler) {

        CommonUtils.showLongLog("RetrofitService " + methordname, "requestParam: " + requestParam);
        LogerUtil.RequestLog(methordname, MyApplication.getInstance().getAppToken());

        // Only the base URL differs from asyncPost; the request fields and the reply handling
        // match it step for step.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL_ZUUL)
                .client(RetrofitController.createClient())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
        ApiStores apiServeice = retrofit.create(ApiStores.class);
        Call<AppResultData> resultCall = apiServeice.getCompanyInfo(methordname, getClient(), requestParam, "zh", ChannelUtil.getHttpSource(), "4.1", MyApplication.getInstance().getAppToken());
        try {
            resultCall.enqueue(new Callback<AppResultData>() {
                @Override
                public void onResponse(Call<AppResultData> call, final Response<AppResultData> response) {
                    // As in asyncPost, a null body (a non-2xx status) only logs the status and
                    // sends nothing to the handler.
                    if (response.body() != null) {
                        AppResultData jsonObjectApiResponse = response.body();
                        if (jsonObjectApiResponse != null && jsonObjectApiResponse.getErrorCode() != null) {
                            if (jsonObjectApiResponse.getErrorCode().equals("300000")) {
                            }
                            Message msg = new Message();
                            msg.what = what;
                            msg.obj = jsonObjectApiResponse;
                            MessageHandler.SendMessage(handler, msg);
                            // Token replacement here feeds both bases, since both posts read the
                            // same MyApplication token.
                            if (!TextUtils.isEmpty(jsonObjectApiResponse.getLky_token())) {
                                MyApplication.getInstance().updateAppToken(jsonObjectApiResponse.getLky_token());
                                LogerUtil.Responselog("uplaodfile", jsonObjectApiResponse.getLky_token());
                            }
                        }
                        CommonUtils.showLongLog("RetrofitController" + methordname, "resopnse:" + JSON.toJSONString(jsonObjectApiResponse));
                    } else {
                        Log.i("RetrofitService " + methordname, "onResponse: " + response.raw().code());
                    }
                }

                @Override
                public void onFailure(Call<AppResultData> call, Throwable t) {
                    Log.i("RetrofitService", t.toString());
                    // A failure here also calls connectFailed and answers the handler with code
                    // "404", as asyncPost does.
                    connectFailed();
                    AppResultData<String> resultData = new AppResultData<>();
                    resultData.setErrorCode("404");
                    resultData.setErrorMessage("服务器连接错误");
                    Message msg = new Message();
                    msg.what = what;
                    msg.obj = resultData;
                    MessageHandler.SendMessage(handler, msg);
                }
            });
        } catch (Exception e) {
            connectFailed();
            e.printStackTrace();
        }
    }

    /**
     * okhttp同步请求方法
     *
     * @param requestParam 请求信息
     */
    public static Object syncPost(final String methordname, final String requestParam) {
        // execute() below blocks the calling thread until the reply arrives; Android raises
        // NetworkOnMainThreadException if this runs on the main thread.
        CommonUtils.showLongLog("RetrofitService " + methordname, "request: " + requestParam);
        LogerUtil.RequestLog(methordname, MyApplication.getInstance().getAppToken());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(RetrofitController.createClient())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
        ApiStores apiServeice = retrofit.create(ApiStores.class);
        Call<AppResultData> resultCall = apiServeice.getCompanyInfo(methordname, getClient(), requestParam, "zh", ChannelUtil.getHttpSource(), "4.1", MyApplication.getInstance().getAppToken());
        try {
            Response<AppResultData> response = resultCall.execute();
            // Logs before the null check, so a missing body prints as "null".
            CommonUtils.showLongLog("RetrofitService " + methordname, "syncPost: " + JSON.toJSONString(response.body()));
            if (response.body() != null) {
                AppResultData jsonObjectApiResponse = response.body();
                // Unlike the async posts, the reply is returned whatever its error code, even a
                // null one, and its token is stored first.
                if (jsonObjectApiResponse != null) {
                    if ("300000".equals(jsonObjectApiResponse.getErrorCode())) {
                    }
                    if (!TextUtils.isEmpty(jsonObjectApiResponse.getLky_token())) {
                        MyApplication.getInstance().updateAppToken(jsonObjectApiResponse.getLky_token());
                        LogerUtil.Responselog("uplaodfile", jsonObjectApiResponse.getLky_token());
                    }
                    return jsonObjectApiResponse;
                }
            }
        } catch (IOException e) {
            // connectFailed runs only for an IOException; the method then falls through to the
            // code "-1" reply below.
            connectFailed();
            e.printStackTrace();
        }
        // Reached after a null body or a caught IOException, so on these paths the caller always
        // gets an AppResultData and can test for "-1" instead of null.
        AppResultData<String> resultData = new AppResultData<>();
        resultData.setErrorCode("-1");
        return resultData;
    }

    /**
     * 上传文件
     */
    public static void UploadFile(final String fileName, final Handler handler, final int what) {

        // UploadFile always sends the part and type as user_logo. The handler gets a message only
        // for a body with a non-null error code, or with code "404" for a transport failure.
        final File file = new File(fileName);
        // RequestBody.create(File) reads the file only when the request is written, so a missing
        // file surfaces later through onFailure, not here.
        okhttp3.MediaType MEDIA_TYPE_MARKDOWN = okhttp3.MediaType.parse("multipart/form-data");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
        // Splits the configured upload URL at its last slash. For a value such as a/b/put,
        // lastIndex is 3, the base becomes a/b/ and meth becomes put. The base keeps the slash so
        // Retrofit accepts it.
        int lastIndex = AppModel.app_file_upload_url.lastIndexOf("/");
        // This local BASE_URL hides the class constant for the rest of the method.
        String BASE_URL = AppModel.app_file_upload_url.substring(0, lastIndex + 1);
        String meth = AppModel.app_file_upload_url.substring(lastIndex + 1, AppModel.app_file_upload_url.length());
        // Uploads go through the shared OkHttpClient from createClient(), like the form posts,
        // so the settings made where it is built apply to them too.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(RetrofitController.createClient())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
        ApiStores apiServeice = retrofit.create(ApiStores.class);
        // 文件部分的key中带上filename
        Map<String, RequestBody> requestBodyMap = new HashMap<>();

        // Each plain field becomes a text/plain part through toRequstBody; unlike the posts,
        // source is a fixed literal here and parameter is an empty JSON object.
        requestBodyMap.put("client", RetrofitController.toRequstBody(getClient()));
        requestBodyMap.put("parameter", RetrofitController.toRequstBody("{}"));
        requestBodyMap.put("langCode", RetrofitController.toRequstBody("zh"));
        requestBodyMap.put("source", RetrofitController.toRequstBody("buss-side"));
        requestBodyMap.put("version", RetrofitController.toRequstBody("4.1"));
        requestBodyMap.put("lky_token", RetrofitController.toRequstBody(MyApplication.getInstance().getAppToken()));
        requestBodyMap.put("type", RetrofitController.toRequstBody("user_logo"));
        // When the map is sent as a Retrofit part map, the key is quoted into the part's
        // Content-Disposition name. For a file a.jpg this gives form-data;
        // name="user_logo";filename="a.jpg", which adds the filename the server sees.
        requestBodyMap.put("user_logo\";filename=\"" + file.getName(), requestBody);

        // meth is the relative path under the base split off above; the order of parts follows the
        // HashMap, which is not fixed.
        Call<AppResultData> resultCall = apiServeice.uploadFile(meth, requestBodyMap);
        resultCall.enqueue(new Callback<AppResultData>() {
            @Override
            public void onResponse(Call<AppResultData> call, Response<AppResultData> response) {
                // A null body (a non-2xx status) is ignored here: nothing is logged and the
                // handler gets no message.
                if (response.body() != null) {
                    AppResultData jsonObjectApiResponse = response.body();
                    if (jsonObjectApiResponse != null && jsonObjectApiResponse.getErrorCode() != null) {
                        Message msg = new Message();
                        msg.what = what;
                        msg.obj = jsonObjectApiResponse;
                        MessageHandler.SendMessage(handler, msg);
                        if (!TextUtils.isEmpty(jsonObjectApiResponse.getLky_token())) {
                            MyApplication.getInstance().updateAppToken(jsonObjectApiResponse.getLky_token());
                            LogerUtil.Responselog("uplaodfile", jsonObjectApiResponse.getLky_token());
                        }
                    }
                    // Logged with Gson rather than fastjson, for both forwarded and skipped
                    // replies.
                    CommonUtils.showLongLog("RetrofitService ", "uploadfile: " + new Gson().toJson(jsonObjectApiResponse));
                }
            }

            @Override
            public void onFailure(Call<AppResultData> call, Throwable t) {
                // Unlike the posts, upload failures do not call connectFailed.
                Log.i("RetrofitService", "onFailure: ");
                // As in asyncPost, a transport failure reaches the handler as code "404".
                AppResultData<String> resultData = new AppResultData<>();
                resultData.setErrorCode("404");
                resultData.setErrorMessage("服务器连接错误");
                Message msg = new Message();
                msg.what = what;
                msg.obj = resultData;
                MessageHandler.SendMessage(handler, msg);
            }
        });
    }

    /**
     * 上传文件
     */
    public static void uploadFile(final UploadBean uploadBean, String type, final UploadCallback uploadCallback) {

        // The bean is shared with the caller and updated in place, so the caller can read its
        // status, path and new name once a callback fires.
        final File file = uploadBean.getFile();

        // Status 1 is set before the request is built, 2 after a parsed success, and 3 on every
        // failure path below. An exception thrown before enqueue leaves it at 1.
        uploadBean.setStatus(1);
        okhttp3.MediaType MEDIA_TYPE_MARKDOWN = okhttp3.MediaType.parse("multipart/form-data");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
        // Same slash split of the upload URL as in UploadFile.
        int lastIndex = AppModel.app_file_upload_url.lastIndexOf("/");
        String BASE_URL = AppModel.app_file_upload_url.substring(0, lastIndex + 1);
        String meth = AppModel.app_file_upload_url.substring(lastIndex + 1, AppModel.app_file_upload_url.length());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(RetrofitController.createClient())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
        ApiStores apiServeice = retrofit.create(ApiStores.class);
        // 文件部分的key中带上filename
        Map<String, RequestBody> requestBodyMap = new HashMap<>();

        requestBodyMap.put("client", RetrofitController.toRequstBody(getClient()));
        requestBodyMap.put("parameter", RetrofitController.toRequstBody("{}"));
        requestBodyMap.put("langCode", RetrofitController.toRequstBody("zh"));
        requestBodyMap.put("source", RetrofitController.toRequstBody("buss-side"));
        requestBodyMap.put("version", RetrofitController.toRequstBody("4.1"));
        requestBodyMap.put("lky_token", RetrofitController.toRequstBody(MyApplication.getInstance().getAppToken()));
        // type serves as both the value of the type part and the name of the file part. For type
        // logo and file a.jpg, the file part is named logo with filename a.jpg.
        requestBodyMap.put("type", RetrofitController.toRequstBody(type));
        requestBodyMap.put(type + "\";filename=\"" + file.getName(), requestBody);


        Call<AppResultData> resultCall = apiServeice.uploadFile(meth, requestBodyMap);
        resultCall.enqueue(new Callback<AppResultData>() {
            @Override
            public void onResponse(Call<AppResultData> call, Response<AppResultData> response) {
                // The outcome is set on the bean and then reported through exactly one of
                // success() or failure() per reply; a null callback is allowed and skipped.
                if (response.body() != null) {
                    try {
                        AppResultData jsonObjectApiResponse = response.body();
                        // Any non-null error code, not only "0", counts as success here as long as
                        // the result holds both fields read below.
                        if (jsonObjectApiResponse != null && jsonObjectApiResponse.getErrorCode() != null) {
                            // The result is turned back into JSON text with fastjson and parsed
                            // with org.json. getString throws JSONException when filePath or
                            // newName is missing, and a null result becomes "null", which
                            // JSONObject also rejects; both reach the catch below.
                            JSONObject jsonObject = new JSONObject(JSON.toJSONString(jsonObjectApiResponse.getResult()));
                            String headUrl = jsonObject.getString("filePath");
                            String newName = jsonObject.getString("newName");
                            uploadBean.setFilePath(headUrl);
                            uploadBean.setNewName(newName);
                            // The bean is updated before success() runs, so the callback already
                            // sees the server path and name.
                            uploadBean.setStatus(2);
                            if (uploadCallback != null) {
                                uploadCallback.success();
                            }
                            // The token is stored after success() returns, so a request started
                            // inside success() still sends the old token.
                            if (!TextUtils.isEmpty(jsonObjectApiResponse.getLky_token())) {
                                MyApplication.getInstance().updateAppToken(jsonObjectApiResponse.getLky_token());
                                LogerUtil.Responselog("uplaodfile", jsonObjectApiResponse.getLky_token());
                            }
                        } else {
                            uploadBean.setStatus(3);
                            if (uploadCallback != null) {
                                uploadCallback.failure();
                            }
                        }
                        CommonUtils.showLongLog("RetrofitService ", "uploadfile: " + new Gson().toJson(jsonObjectApiResponse));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        uploadBean.setStatus(3);
                        if (uploadCallback != null) {
                            uploadCallback.failure();
                        }
                    }


                } else {
                    // A null body, as after a non-2xx status, is treated as a failed upload.
                    uploadBean.setStatus(3);
                    if (uploadCallback != null) {
                        uploadCallback.failure();
                    }
                }


            }

            @Override
            public void onFailure(Call<AppResultData> call, Throwable t) {
                // A transport failure sets status 3 and calls failure().
                uploadBean.setStatus(3);
                if (uploadCallback != null) {
                    uploadCallback.failure();
                }
                Log.i("RetrofitService", "onFailure: ");
            }
        });
    }

    /**
     * 上传文件
     */
    public static void uploadFileZuul(final UploadBean uploadBean, String type, final UploadCallback uploadCallback) {

        // Same flow as uploadFile; it differs only in the URL it reads, the parameter part and the
        // name of the file part.
        final File file = uploadBean.getFile();

        uploadBean.setStatus(1);
        okhttp3.MediaType MEDIA_TYPE_MARKDOWN = okhttp3.MediaType.parse("multipart/form-data");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_MARKDOWN, file);
        // Splits app_file_zuul_upload_url at its last slash, as the other uploads do with
        // app_file_upload_url.
        int lastIndex = AppModel.app_file_zuul_upload_url.lastIndexOf("/");
        String BASE_URL = AppModel.app_file_zuul_upload_url.substring(0, lastIndex + 1);
        String meth = AppModel.app_file_zuul_upload_url.substring(lastIndex + 1, AppModel.app_file_zuul_upload_url.length());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(RetrofitController.createClient())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
        ApiStores apiServeice = retrofit.create(ApiStores.class);
        // 文件部分的key中带上filename
        Map<String, RequestBody> requestBodyMap = new HashMap<>();

        requestBodyMap.put("client", RetrofitController.toRequstBody(getClient()));
        // Unlike uploadFile, parameter carries the type as JSON. For type logo, the text sent is
        // {"type":"logo"}.
        requestBodyMap.put("parameter", RetrofitController.toRequstBody("{\"type\":\"" + type + "\"}"));
        requestBodyMap.put("langCode", RetrofitController.toRequstBody("zh"));
        requestBodyMap.put("source", RetrofitController.toRequstBody("buss-side"));
        requestBodyMap.put("version", RetrofitController.toRequstBody("4.1"));
        requestBodyMap.put("lky_token", RetrofitController.toRequstBody(MyApplication.getInstance().getAppToken()));
        requestBodyMap.put("type", RetrofitController.toRequstBody(type));
        // The file part is always named uploadFile, whatever type is; type still goes in its own
        // text part.
        requestBodyMap.put("uploadFile\";filename=\"" + file.getName(), requestBody);


        Call<AppResultData> resultCall = apiServeice.uploadFile(meth, requestBodyMap);
        resultCall.enqueue(new Callback<AppResultData>() {
            @Override
            public void onResponse(Call<AppResultData> call, Response<AppResultData> response) {
                if (response.body() != null) {
                    try {
                        AppResultData jsonObjectApiResponse = response.body();
                        if (jsonObjectApiResponse != null && jsonObjectApiResponse.getErrorCode() != null) {
                            // The result must hold filePath and newName, or the JSONException path
                            // marks the upload failed.
                            JSONObject jsonObject = new JSONObject(JSON.toJSONString(jsonObjectApiResponse.getResult()));
                            String headUrl = jsonObject.getString("filePath");
                            String newName = jsonObject.getString("newName");
                            uploadBean.setFilePath(headUrl);
                            uploadBean.setNewName(newName);
                            uploadBean.setStatus(2);
                            if (uploadCallback != null) {
                                uploadCallback.success();
                            }
                            if (!TextUtils.isEmpty(jsonObjectApiResponse.getLky_token())) {
                                MyApplication.getInstance().updateAppToken(jsonObjectApiResponse.getLky_token());
                                LogerUtil.Responselog("uplaodfile", jsonObjectApiResponse.getLky_token());
                            }
                        } else {
                            // A reply with a null error code counts as failure.
                            uploadBean.setStatus(3);
                            if (uploadCallback != null) {
                                uploadCallback.failure();
                            }
                        }
                        CommonUtils.showLongLog("RetrofitService ", "uploadfile: " + new Gson().toJson(jsonObjectApiResponse));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        uploadBean.setStatus(3);
                        if (uploadCallback != null) {
                            uploadCallback.failure();
                        }
                    }


                } else {
                    uploadBean.setStatus(3);
                    if (uploadCallback != null) {
                        uploadCallback.failure();
                    }
                }


            }

            @Override
            public void onFailure(Call<AppResultData> call, Throwable t) {
                // A transport failure sets status 3 and calls failure(), as in uploadFile.
                uploadBean.setStatus(3);
                if (uploadCallback != null) {
                    uploadCallback.failure();
                }
                Log.i("RetrofitService", "onFailure: ");
            }
        });
    }

    /**
     * Implemented by callers of uploadFile and uploadFileZuul; each enqueued upload calls one of
     * the two methods after the bean's status has been set.
     */
    public interface UploadCallback {
        void success();

        void failure();
    }

    /**
     * The value must be non-null; OkHttp encodes the string as UTF-8 and adds that charset to the
     * text/plain part type.
     */
    public static RequestBody toRequstBody(String value) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

    /**
     * 获取访问客户端信息
     */
    public static String getClient() {
        // Builds a new JSON object and NetClient on every call, so the values reflect the device
        // state at request time.
        JSONObject middlejson = new JSONObject();
        NetClient netClient = new NetClient();
        try {
            middlejson.put("deviceType", GlobalSetting.device_ty);
            middlejson.put("macAddr", SystemUtil.getMacAddress());
            middlejson.put("uuid", netClient.getUUID());
            middlejson.put("ipAddr", NetWorkUtil.get3GIpAddress());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return middlejson.toString();
    }

    /**
     * 链接通知处理
     */
    private static void connectFailed() {
        // Sends the same empty message code to each of the four static notifyHandler fields that
        // is set; a null one is skipped, so any mix of open screens gets notified.
        if (BaseMainActivity.notifyHandler != null) {
            BaseMainActivity.notifyHandler.sendEmptyMessage(530);
        }
        if (BaseMainFragment.notifyHandler != null) {
            BaseMainFragment.notifyHandler.sendEmptyMessage(530);
        }
        if (BaseAppCompatActivity.notifyHandler != null) {
            BaseAppCompatActivity.notifyHandler.sendEmptyMessage(530);
        }
        if (BaseFragmentActivity.notifyHandler != null) {
            BaseFragmentActivity.notifyHandler.sendEmptyMessage(530);
        }
    }

    /**
     * 将result返回实体转化为result body数据实体
     */
    public static <T> T fromJson(AppResultData appResult, Class<T> clazz) {
        T t = null;
        try {
            // Returns null unless the error code is exactly "0" and the result is present. For
            // code "0" with result {"name":"x"}, clazz is filled from that JSON; parse errors are
            // logged and also give null.
            if (appResult != null && appResult.getErrorCode() != null && appResult.getErrorCode().equals("0") && appResult.getResult() != null) {
                String resultStr = JSON.toJSONString(appResult.getResult());
                t = JSON.parseObject(resultStr, clazz);
            }
        } catch (Exception e) {
            Log.i("RetrofitService", "fromJson: " + e.toString());
        }
        return t;
    }

    /**
     * 将result 返回实体转化为result 集合body实体
     */
    public static <T> List<T> fromJsonToList(AppResultData appResult, Class<T> clazz) {
        // Starts as an empty list, so any code other than "0" or a null result returns an empty
        // list instead of null.
        List<T> list = new ArrayList<T>();
        if (appResult != null && appResult.getErrorCode() != null && appResult.getErrorCode().equals("0") && appResult.getResult() != null) {
            String resultStr = JSON.toJSONString(appResult.getResult());
            // Unlike fromJson, fastjson exceptions here are not caught and reach the caller.
            list = JSON.parseArray(resultStr, clazz);
        }
        return list;
    }

    /**
     * 获取reuslt 集合里面的json对象的对应对象
     */
    public static String GetJsonString(AppResultData appResult , String name) {
        // appResult must be non-null, and its error code is not checked. A null result or a
        // missing key returns "", since getString throws and the catch swallows it.
        String errorString = "";
        try {
            if (appResult.getResult() != null) {
                JSONObject jsonObject = new JSONObject(JSON.toJSONString(appResult.getResult()));
                // org.json getString also turns non-string values into text, so a stored 12 comes
                // back as "12".
                errorString = jsonObject.getString(name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errorString;
    }

    /**
     * 获取reuslt 集合里面的json对象的对应对象
     */
    public static int GetJsonInt(AppResultData appResult , String name) {
        // Defaults to 0, so a missing key or a null result cannot be told apart from a stored 0.
        int errorString = 0;
        try {
            if (appResult.getResult() != null) {
                JSONObject jsonObject = new JSONObject(JSON.toJSONString(appResult.getResult()));
                // org.json getInt accepts numeric strings and truncates decimals, so "7" and 7.9
                // both give 7.
                errorString = jsonObject.getInt(name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errorString;
    }

}
