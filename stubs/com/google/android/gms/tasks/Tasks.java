// Stand-in: Play services' Tasks (call runs the work at once, see Task).
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> call(Callable<T> work) {
        return Task.of(work);
    }
}
