/*
 * Stand-in for the NetEase IM SDK (NIM; not served by a registry): log-in and log-out.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    /** Answers 200 for an account with a token, 302 otherwise. */
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();

    InvocationFuture<Void> kickOtherClient(OnlineClient client);
}
