/*
 * Schedules tasks by type string, in the background or not, with a previous task and parameters;
 * it can also reschedule, cancel and count them.
 */
package com.vellevan.lky4CustIntegClient.common.infra;

public interface TaskScheduler
{
    Task schedule(boolean background, String type, Task previous, Object... params);

    Task scheduled(String type);

    void reschedule(Task task);

    void unschedule(Task task);

    void cancelAll();

    int count();
}
