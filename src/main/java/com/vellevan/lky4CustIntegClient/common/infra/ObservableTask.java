/*
 * A Task that passes its progress and results to registered TaskObserver objects through a private
 * TaskObservable; subclasses call the two notify methods, which add this task to the data.
 */
package com.vellevan.lky4CustIntegClient.common.infra;

abstract public class ObservableTask extends Task
{
	private TaskObservable observable = new TaskObservable();

	public ObservableTask()
	{
	}

	public void registerObserver(TaskObserver observer)
	{
		observable.registerObserver(observer);
	}

	public void unregisterObserver(TaskObserver observer)
	{
		observable.unregisterObserver(observer);
	}

	protected final void notifyTaskResult(Object[] result)
	{
		observable.onTaskResult(this, result);
	}

	protected final void notifyTaskProgress(Object[] progress)
	{
		observable.onTaskProgress(this, progress);
	}
}
