/*
 * Keeps a list of task observers and forwards each result or progress call to every observer
 * registered at that moment.
 */
package com.vellevan.lky4CustIntegClient.common.infra;

import java.util.ArrayList;
import java.util.List;

/**
 * The observers of one task; progress and results are passed to each of them.
 */
public class TaskObservable {
    private final List<TaskObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(TaskObserver observer) {
        // Null and duplicate registrations are ignored, so each observer is told once per event.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unregisterObserver(TaskObserver observer) {
        observers.remove(observer);
    }

    public void onTaskResult(Task task, Object[] result) {
        // Iterates a copy taken under the lock, so an observer may unregister during its callback,
        // and callbacks run without holding the lock.
        for (TaskObserver observer : snapshot()) {
            observer.onTaskResult(task, result);
        }
    }

    public void onTaskProgress(Task task, Object[] progress) {
        for (TaskObserver observer : snapshot()) {
            observer.onTaskProgress(task, progress);
        }
    }

    private synchronized List<TaskObserver> snapshot() {
        return new ArrayList<>(observers);
    }
}
