package com.vellevan.commonlib.view.shortcutbadger;

/**
 * The launcher could not show the count on the app icon.
 */
public class ShortcutBadgeException extends Exception {

    public ShortcutBadgeException(String message) {
        super(message);
    }

    public ShortcutBadgeException(String message, Exception e) {
        super(message, e);
    }
}
