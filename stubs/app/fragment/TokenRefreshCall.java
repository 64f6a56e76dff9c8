// Stand-in: ML Kit's installation token refresh call under an invented name (a = try once).
package app.fragment;

public final class TokenRefreshCall implements ai_2 {
    private final InstallationClient client;
    private final Trace trace;

    public TokenRefreshCall(InstallationClient client, int kind, Trace trace) {
        this.client = client;
        this.trace = trace;
    }

    @Override
    public boolean a() {
        return client.refresh(trace);
    }
}
