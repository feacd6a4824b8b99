package com.vellevan.retrofit;

/**
 * The reply envelope of every server call: an error code ("0" is success), a message, an optional
 * refreshed token and the payload. Callers convert the payload with RetrofitController.fromJson.
 */
public class AppResultData<T> {

    private String errorCode;
    private String errorMessage;
    private String lky_token;
    private T result;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getLky_token() {
        return lky_token;
    }

    public void setLky_token(String lky_token) {
        this.lky_token = lky_token;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
