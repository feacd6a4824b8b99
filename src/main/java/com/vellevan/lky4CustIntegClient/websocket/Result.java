/*
 * Immutable outcome holder that pairs a StatusValue code with an optional payload and error. The
 * factories set the status, so callers test isSuccess instead of comparing codes.
 */
package com.vellevan.lky4CustIntegClient.websocket;

import android.support.annotation.Nullable;

public class Result<Data> {
    public final int status;
    @Nullable
    public final Data data;
    @Nullable
    public final Throwable errors;

    public Result(int status, @Nullable Data data, @Nullable Throwable errors) {
        this.status = status;
        this.data = data;
        this.errors = errors;
    }

    public static <T> Result<T> success(T data) {
        return new Result<T>(StatusValue.SUCCESS, data, null);
    }

    public static <T> Result<T> failure(@Nullable Throwable errors) {
        // Delegates with a null payload, so a failure built here carries only the error.
        return failure(null, errors);
    }

    public static <T> Result<T> failure(@Nullable T data, @Nullable Throwable errors) {
        return new Result<T>(StatusValue.FAILURE, data, errors);
    }

    public boolean isSuccess() {
        return status == StatusValue.SUCCESS;
    }
}
