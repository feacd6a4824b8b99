/*
 * Runs a Task on an executor chosen for that task, then reports the outcome. execute picks the
 * subclass's host for background tasks, or TaskExecutor.IMMEDIATE_EXECUTOR otherwise, wraps
 * task.schedule() in a Runnable and hands it over. Once schedule returns, the ExecuteCallback, if
 * set, gets the task and its boolean result.
 */
package com.vellevan.lky4CustIntegClient.common.infra;

import java.util.concurrent.Executor;

public abstract class AbstractTaskWorker {
    public interface ExecuteCallback {
        void onExecuted(Task task, boolean result);
    }

    private ExecuteCallback executeCallback;

    public void setExecuteCallback(ExecuteCallback callback) {
        this.executeCallback = callback;
    }

    public void execute(Task task) {
        Executor executor = getExecutor(task);
        Runnable runnable = getRunnable(task);
        executor.execute(runnable);
    }

    private final Executor getExecutor(Task task) {
        if (task.info.background) {
            Executor host = getTaskHost(task);
            if (host != null)
                return host;
        }
        // Also reached when getTaskHost returns null, so a background task falls back to this
        // executor instead of failing.
        return TaskExecutor.IMMEDIATE_EXECUTOR;
    }

    private final Runnable getRunnable(Task task) {
        return new Runnable() {
            @Override
            public void run() {
                boolean result = task.schedule();
                // The field is read when the Runnable runs, not when execute was called, so
                // whichever callback is set at that moment is notified.
                if (executeCallback != null) {
                    executeCallback.onExecuted(task, result);
                }
            }
        };
    }

    protected abstract Executor getTaskHost(Task task);
}
