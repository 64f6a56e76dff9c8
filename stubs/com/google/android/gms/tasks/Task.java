// Stand-in: Play services' Task, as the ML Kit stand-ins use it: the work is done when the task is made, so a task
// is complete from the start with its result or its exception.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** Runs the work now. */
    static <T> Task<T> of(Callable<T> work) {
        try {
            return new Task<>(work.call(), null);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }
}
