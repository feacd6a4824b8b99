/*
 * Declares the Retrofit endpoints. Three of them POST to a caller-supplied relative path and one
 * GETs access_token with query parameters. The form methods send the same six fields and return
 * either a Call or an RxJava Observable.
 */
package com.vellevan.retrofit;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiStores {

    /**
     * encoded = true inserts url as given, so slashes in it stay path separators instead of being
     * percent-escaped.
     */
    @FormUrlEncoded
    @POST("{path}")
    Call<AppResultData> getCompanyInfo(@Path(value = "path", encoded = true) String url,
                                       @Field("client") String clientStr,
                                       @Field("parameter") String parameterStr,
                                       @Field("langCode") String langCode,
                                       @Field("source") String source,
                                       @Field("version") String version,
                                       @Field("lky_token") String lky_token);

    /**
     * The Observable return type depends on the RxJava2 call adapter that ApiManager registers;
     * without it Retrofit cannot create this method.
     */
    @FormUrlEncoded
    @POST("{path}")
    Observable<AppResultData> getData(@Path(value = "path", encoded = true) String url,
                                      @Field("client") String clientStr,
                                      @Field("parameter") String parameterStr,
                                      @Field("langCode") String langCode,
                                      @Field("source") String source,
                                      @Field("version") String version,
                                      @Field("lky_token") String lky_token);

    /**
     * 根据微信code获取access_token
     */
    @GET("access_token")
    Call<AppWXResultData> getWeixinInfo(@Query("appid") String appid, @Query("secret") String secret,
                                        @Query("code") String code, @Query("grant_type") String type);


    /**
     * Here the path is not marked encoded, so Retrofit escapes slashes in url. Each map entry
     * becomes a multipart part named by its key.
     */
    @Multipart
    @POST("{path}")
    Call<AppResultData> uploadFile(@Path("path") String url,
                                   @PartMap Map<String, RequestBody> params);
}
