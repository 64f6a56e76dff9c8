// Stand-in: ML Kit's installation register call under an invented name (a = try once).
package app.fragment;

public final class RegisterCall implements ai_2 {
    public InstallationClient client;
    public InstallationId installationId;
    public Trace trace;

    @Override
    public boolean a() {
        return client.register(installationId, trace);
    }
}
