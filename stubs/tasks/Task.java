// Stand-in: com.google.android.gms.tasks.Task (a result that comes later) over a CompletableFuture.
package tasks;

import java.util.concurrent.CompletableFuture;

public final class Task<T> {
    public final CompletableFuture<T> future;

    public Task(CompletableFuture<T> future) {
        this.future = future;
    }

    public boolean isSuccessful() {
        return future.isDone() && !future.isCompletedExceptionally();
    }

    public T getResult() {
        return future.join();
    }
}
