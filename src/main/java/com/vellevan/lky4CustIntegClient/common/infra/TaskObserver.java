/*
 * Callbacks for a task's progress and its final result, each passed as an Object array.
 */
package com.vellevan.lky4CustIntegClient.common.infra;

public interface TaskObserver
{
	void onTaskProgress(Task task, Object[] progress);

	void onTaskResult(Task task, Object[] result);
}
