package com.vellevan.commonlib.view.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * One implementation per launcher family; getSupportLaunchers names the launchers that this
 * implementation applies to.
 */
public interface Badger {

    /**
     * 设置所有app的icon角标提示数
     *
     * @param context            应用上下文
     * @param componentName      该activity对应的component name
     * @param badgeCount         显示值
     * @throws ShortcutBadgeException 设置失败异常
     */
    void executeBadge(Context context, ComponentName componentName, int badgeCount)
            throws ShortcutBadgeException;

    /**
     * 手机厂商/launcher名字列表
     */
    List<String> getSupportLaunchers();
}
