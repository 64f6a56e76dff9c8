// Stand-in: ML Kit's Firebase installations client under an invented name (token = the last one got). The app
// talks to no Firebase backend, so registering and refreshing fail.
package app.fragment;

public final class InstallationClient {
    public final app.descriptors.ClientOptions options;
    public final app.javamapping.TaggedHolder logger;
    public InstallationToken token;

    public InstallationClient(app.descriptors.ClientOptions options, app.javamapping.TaggedHolder logger) {
        this.options = options;
        this.logger = logger;
    }

    public boolean register(InstallationId id, Trace trace) {
        trace.addError(TraceError.RPC_ERROR);
        return false;
    }

    public boolean refresh(Trace trace) {
        trace.addError(TraceError.RPC_ERROR);
        return false;
    }
}
