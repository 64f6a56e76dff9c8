// Stand-in: ML Kit's installation id under an invented name.
package app.fragment;

public final class InstallationId {
    public final String id;

    public InstallationId(String id) {
        this.id = id;
    }
}
