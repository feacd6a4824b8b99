/*
 * Application entry point that does no app work itself: it hands startup to Tinker's loader, which
 * then runs the named application-like class.
 */
package com.vellevan.laikeyi.application;

import com.tencent.tinker.loader.app.TinkerApplication;

/**
 * 继承TinkerApplication
 */
public class WxtApplication extends TinkerApplication {
    /**
     * 这里引用应用ApplicationLike的全名字符串，第二个参数是 application 的代理类的名称
     */
    public WxtApplication() {
        super(7, "com.vellevan.laikeyi.application.MyApplication",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
