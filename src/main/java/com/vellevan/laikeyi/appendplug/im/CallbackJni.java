package com.vellevan.laikeyi.appendplug.im;

/**
 * The object that the native chat library calls back; JniInvoke hands it over when it starts.
 */
public interface CallbackJni {
}
