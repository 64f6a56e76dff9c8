// Stand-in: ML Kit's Firelog logger: its library name, version and the last time each event was logged.
package firelog;

import java.util.HashMap;
import java.util.concurrent.CompletableFuture;

public final class FirelogLogger {
    public final String libraryName = "play-services-mlkit-text-recognition";
    public final HashMap<FirelogInputType, Long> lastLogTimes = new HashMap<>();
    public final tasks.Task<String> versionTask =
            new tasks.Task<>(CompletableFuture.completedFuture(versions.LibraryVersions.instance.versionOf(libraryName)));
}
