// Stand-in: kotlinx.coroutines.JobImpl (what Job(parent) makes) under an invented name.
package concurrent;

public class WorkJob extends kotlinx.coroutines.JobImpl {
    public WorkJob(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    public final kotlinx.coroutines.DisposableHandle onCompletion(kotlin.jvm.functions.Function1 handler) {
        return invokeOnCompletion(handler);
    }
}
