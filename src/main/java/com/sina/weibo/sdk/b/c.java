package com.sina.weibo.sdk.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class c<Params, Progress, Result> {
    Params[] params;
    // current task state, one of the constants in Status
    volatile int status = Status.PENDING;
    // thread priority used while doInBackground() runs
    int threadPriority = 5;
    // delivers the result to onPostExecute on the main thread
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            TaskResult obj = (TaskResult) message.obj;
            switch (message.what) {
                case 1:
                    obj.task.onPostExecute(obj.data[0]);
                    // status becomes Status.FINISHED only after onPostExecute returns; clearing
                    // obj drops the message's reference to the task.
                    obj.task.status = Status.FINISHED;
                    message.obj = null;
                    break;
                default:
                    break;
            }
        }
    };
    final WorkerCallable<Params, Result> worker = new WorkerCallable<Params, Result>() {
        @Override
        public final Result call() {
            android.os.Process.setThreadPriority(c.this.threadPriority);
            return c.this.doInBackground();
        }
    };
    /**
     * done() runs on whichever thread completes or cancels the task; a cancelled task goes
     * straight to Status.FINISHED without posting, so onPostExecute never runs for it.
     */
    public final FutureTask<Result> future = new PriorityFutureTask(worker) {
        @Override
        protected final void done() {
            if (isCancelled()) {
                c.this.status = Status.FINISHED;
                return;
            }
            // An interrupted or failed doInBackground() still posts a message, so onPostExecute
            // receives null.
            Object data = null;
            try {
                data = get();
            } catch (InterruptedException e) {
                // result stays null
            } catch (ExecutionException e) {
                // result stays null
            }
            Message message = c.this.handler.obtainMessage();
            message.what = 1;
            message.obj = new TaskResult(c.this, data);
            message.sendToTarget();
        }

        // Returns 0 for every pair, so a priority queue treats all these tasks as equal.
        @Override
        public int compareTo(Object other) {
            return 0;
        }
    };

    protected void onPostExecute(Result result) {}

    protected abstract Result doInBackground();

    private static final class TaskResult<Data> {
        final c task;
        final Data[] data;

        /**
         * The varargs wrap the single result into data, which handleMessage reads back as
         * data[0].
         */
        TaskResult(c task, Data... data) {
            this.task = task;
            this.data = data;
        }
    }

    private abstract class PriorityFutureTask extends FutureTask<Result> implements Comparable<Object> {
        int priority;

        public PriorityFutureTask(WorkerCallable callable) {
            super(callable);
            // Copied at construction, so it is 10 unless the callable's priority changed before
            // this.
            priority = callable.priority;
        }
    }

    private abstract static class WorkerCallable<Params, Result> implements Callable<Result> {
        Params[] params;
        int priority = 10;

        private WorkerCallable() {}
    }

    public static final class Status {
        public static final int PENDING;
        public static final int RUNNING;
        public static final int FINISHED;
        private static final int[] VALUES;

        static {
            PENDING = 1;
            RUNNING = 2;
            FINISHED = 3;
            VALUES = new int[]{PENDING, RUNNING, FINISHED};
        }

        /**
         * Returns a copy, so callers cannot alter the shared array of states 1, 2 and 3.
         */
        public static int[] values() {
            return VALUES.clone();
        }

        protected Status() {}
    }
}
