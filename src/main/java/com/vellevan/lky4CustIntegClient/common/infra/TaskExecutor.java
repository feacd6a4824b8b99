package com.vellevan.lky4CustIntegClient.common.infra;

import java.util.concurrent.Executor;

/**
 * Executors for tasks.
 */
public final class TaskExecutor {
    /** Runs a task at once on the calling thread. */
    public static final Executor IMMEDIATE_EXECUTOR = Runnable::run;

    private TaskExecutor() {
    }
}
