// Stand-in: ML Kit's installation store under an invented name, over SharedPreferences.
package app.fragment;

public final class InstallationStore {
    private final android.content.SharedPreferences prefs;

    public InstallationStore(android.content.Context context) {
        prefs = context.getSharedPreferences("mlkit_installation", android.content.Context.MODE_PRIVATE);
    }

    public InstallationToken load(Trace trace) {
        String id = prefs.getString("id", null);
        return id == null ? null
                : new InstallationToken(id, prefs.getString("token", null), prefs.getLong("expiry", 0L));
    }

    public void save(InstallationToken token, Trace trace) {
        prefs.edit().putString("id", token.id).putString("token", (String) token.token)
                .putLong("expiry", token.expiresAtMillis).apply();
    }
}
