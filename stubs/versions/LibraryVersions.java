// Stand-in: gms LibraryVersion under an invented name; hands on to a5.i_2, which reads the library's properties.
package versions;

public final class LibraryVersions {
    public static final LibraryVersions instance = new LibraryVersions();

    public String versionOf(String library) {
        return a5.i_2.c.a(library);
    }
}
