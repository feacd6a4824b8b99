package com.sina.weibo.sdk.b;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class c<Params, Progress, Result> {
    Params[] U;
    // current task state, one of the constants in b
    volatile int Q = b.Z;
    // thread priority used while o() runs
    int T = 5;
    // delivers the result to onPostExecute on the main thread
    Handler x = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            a obj = (a) message.obj;
            switch (message.what) {
                case 1:
                    obj.X.onPostExecute(obj.Y[0]);
                    // Q becomes b.ab only after onPostExecute returns; clearing obj drops the
                    // message's reference to the task.
                    obj.X.Q = b.ab;
                    message.obj = null;
                    break;
                default:
                    break;
            }
        }
    };
    final d<Params, Result> R = new d<Params, Result>() {
        @Override
        public final Result call() {
            android.os.Process.setThreadPriority(c.this.T);
            return c.this.o();
        }
    };
    /**
     * done() runs on whichever thread completes or cancels the task; a cancelled task goes
     * straight to b.ab without posting, so onPostExecute never runs for it.
     */
    public final FutureTask<Result> S = new c_2(R) {
        @Override
        protected final void done() {
            if (isCancelled()) {
                c.this.Q = b.ab;
                return;
            }
            // An interrupted or failed o() still posts a message, so onPostExecute receives null.
            Object data = null;
            try {
                data = get();
            } catch (InterruptedException e) {
                // result stays null
            } catch (ExecutionException e) {
                // result stays null
            }
            Message message = c.this.x.obtainMessage();
            message.what = 1;
            message.obj = new a(c.this, data);
            message.sendToTarget();
        }

        // Returns 0 for every pair, so a priority queue treats all these tasks as equal.
        @Override
        public int compareTo(Object other) {
            return 0;
        }
    };

    protected void onPostExecute(Result result) {}

    protected abstract Result o();

    private static final class a<Data> {
        final c X;
        final Data[] Y;

        /**
         * The varargs wrap the single result into Y, which handleMessage reads back as Y[0].
         */
        a(c task, Data... data) {
            X = task;
            Y = data;
        }
    }

    private abstract class c_2 extends FutureTask<Result> implements Comparable<Object> {
        int priority;

        public c_2(d callable) {
            super(callable);
            // Copied at construction, so it is 10 unless the callable's priority changed before
            // this.
            priority = callable.priority;
        }
    }

    private abstract static class d<Params, Result> implements Callable<Result> {
        Params[] ad;
        int priority = 10;

        private d() {}
    }

    public static final class b {
        public static final int Z;
        public static final int aa;
        public static final int ab;
        private static final int[] ac;

        static {
            Z = 1;
            aa = 2;
            ab = 3;
            ac = new int[]{Z, aa, ab};
        }

        /**
         * Returns a copy, so callers cannot alter the shared array of states 1, 2 and 3.
         */
        public static int[] p() {
            return ac.clone();
        }

        protected b() {}
    }
}
