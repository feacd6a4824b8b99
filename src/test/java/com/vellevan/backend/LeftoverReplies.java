package com.vellevan.backend;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * All test classes run in one JVM, so a stand-in reply that a finished test left in flight may land
 * while the next test's application starts. On a device the platform's default handler ends such a
 * crash; a plain JVM has none, and Tinker's handler, which hands every crash on to the default one,
 * then fails in the next test's set-up. This listener gives the JVM a default handler that reports
 * the leftover instead.
 */
public class LeftoverReplies extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) ->
                System.err.println("left over from an earlier test: " + error));
    }
}
