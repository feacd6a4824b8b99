package com.vellevan.lky4CustIntegClient.common.infra;

/**
 * A unit of work that a worker runs, in the background or at once, as info says.
 */
public abstract class Task {
    /**
     * How the task is to be run.
     */
    public static class Info {
        /** True to run on the worker's background host, false to run at once. */
        public boolean background;
    }

    public final Info info = new Info();

    /**
     * Runs the task; true when it did its work.
     */
    public boolean schedule() {
        return execute();
    }

    protected abstract boolean execute();
}
