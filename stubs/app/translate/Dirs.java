// Stand-in: ML Kit's directory helper under an invented name (ensureExists).
package app.translate;

public final class Dirs {
    public static void ensureExists(java.io.File dir) throws java.io.IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new java.io.IOException("Could not create " + dir);
        }
    }
}
