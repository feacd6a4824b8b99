/*
 * applyCount and applyCountOrThrow set up the badger on first use from the app's launch activity,
 * found through the package manager, with a DefaultBadger that sends the badge broadcast. Both are
 * kept in static fields and reused by every later call. applyCountOrThrow wraps any failure in
 * ShortcutBadgeException, and applyCount logs it and returns false instead. removeCount applies a
 * count of 0.
 */
package com.vellevan.commonlib.view.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

/**
 * Shows a count (e.g. of unread messages) on the app's launcher icon, where the launcher supports
 * it.
 */
public final class ShortcutBadger {

    private static final String LOG_TAG = "ShortcutBadger";

    /**
     * Set together with sComponentName by initBadger and kept for the life of the process.
     */
    private static Badger sBadger;
    private static ComponentName sComponentName;

    private ShortcutBadger() {
    }

    /**
     * Shows badgeCount on the icon (0 removes it). Returns false when the launcher did not take it.
     */
    public static boolean applyCount(Context context, int badgeCount) {
        try {
            applyCountOrThrow(context, badgeCount);
            return true;
        } catch (ShortcutBadgeException e) {
            Log.d(LOG_TAG, "Unable to execute badge", e);
            return false;
        }
    }

    public static void applyCountOrThrow(Context context, int badgeCount) throws ShortcutBadgeException {
        // Setup is tried whenever no badger exists yet, so a failed attempt is repeated on the
        // next call.
        if (sBadger == null && !initBadger(context)) {
            throw new ShortcutBadgeException("No default launcher available");
        }
        try {
            sBadger.executeBadge(context, sComponentName, badgeCount);
        } catch (Exception e) {
            throw new ShortcutBadgeException("Unable to execute badge", e);
        }
    }

    public static boolean removeCount(Context context) {
        return applyCount(context, 0);
    }

    private static boolean initBadger(Context context) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch activity there is no component to name in the broadcast, so setup
        // fails.
        if (launchIntent == null || launchIntent.getComponent() == null) {
            return false;
        }
        sComponentName = launchIntent.getComponent();
        sBadger = new DefaultBadger();
        return true;
    }

    /**
     * The badge broadcast that many launchers listen to.
     */
    static class DefaultBadger implements Badger {

        private static final String INTENT_ACTION = "android.intent.action.BADGE_COUNT_UPDATE";
        private static final String INTENT_EXTRA_BADGE_COUNT = "badge_count";
        private static final String INTENT_EXTRA_PACKAGENAME = "badge_count_package_name";
        private static final String INTENT_EXTRA_ACTIVITY_NAME = "badge_count_class_name";

        @Override
        public void executeBadge(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException {
            Intent intent = new Intent(INTENT_ACTION);
            intent.putExtra(INTENT_EXTRA_BADGE_COUNT, badgeCount);
            intent.putExtra(INTENT_EXTRA_PACKAGENAME, componentName.getPackageName());
            intent.putExtra(INTENT_EXTRA_ACTIVITY_NAME, componentName.getClassName());
            // A broadcast is sent only if some receiver is registered for this action; otherwise
            // the exception makes applyCount return false.
            List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
            if (receivers == null || receivers.isEmpty()) {
                throw new ShortcutBadgeException("No receiver for " + INTENT_ACTION);
            }
            // sendBroadcast gives no result, so success here only means a receiver exists and the
            // broadcast was sent.
            context.sendBroadcast(intent);
        }

        @Override
        public List<String> getSupportLaunchers() {
            // Launcher package names this badger reports; nothing here reads the list.
            return Arrays.asList("fr.neamar.kiss", "com.quaap.launchtime", "com.quaap.launchtime_official");
        }
    }
}
