/*
 * Stand-in for the Tencent QQ open SDK (not served by a registry): routes QQ results back to the screen that asked (held
 * by the login screen; nothing comes back without the QQ app).
 */
package com.tencent.connect.dataprovider;

public class CallbackManager {
}
