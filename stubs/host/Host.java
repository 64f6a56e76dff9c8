// Stand-in: a library's event host under an invented name (R8-merged lambda target of DispatchTask kind 2): its events
// are handled on its executor.
package host;

import java.util.concurrent.Executor;

public abstract class Host {
    public final Executor executor;

    protected Host(Executor executor) {
        this.executor = executor;
    }

    public abstract void handle(HostEvent event);
}
