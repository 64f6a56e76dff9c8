// Stand-in: kotlin.io.FilesKt (invented alias; only the members the app calls; UTF-8 as the real defaults).
package fileio;

import java.io.File;
import java.util.List;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class TextFiles {
    private TextFiles() {
    }

    public static void append(File file, String text) {
        FilesKt.appendText(file, text, Charsets.UTF_8);
    }

    public static List<String> readLines(File file) {
        return FilesKt.readLines(file, Charsets.UTF_8);
    }

    public static void write(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
