package com.vellevan.lky4CustIntegClient.common.infra;

/**
 * Something that runs tasks and can be asked how many are pending and told to stop.
 */
public interface TaskManager {
    /**
     * The number of tasks not yet finished.
     */
    int count();

    /**
     * Cancels the pending tasks and accepts no more.
     */
    void shutdown();
}
