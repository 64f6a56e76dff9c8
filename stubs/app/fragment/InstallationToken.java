// Stand-in: ML Kit's installation auth token under an invented name (id, token, expiresAtMillis).
package app.fragment;

public final class InstallationToken {
    public final String id;
    public final Object token;
    public final long expiresAtMillis;

    public InstallationToken(String id, Object token, long expiresAtMillis) {
        this.id = id;
        this.token = token;
        this.expiresAtMillis = expiresAtMillis;
    }
}
