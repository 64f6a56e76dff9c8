// Stand-in: gms LibraryVersion; the library's version properties are not here.
package versions;

public final class LibraryVersions {
    public static final LibraryVersions instance = new LibraryVersions();

    public String versionOf(String library) {
        return "UNKNOWN";
    }
}
